/*
 * Accepts a ping only when the payload is empty, reporting zero bytes. Any payload yields
 * UnknownFrame skipping all of it.
 */
package protocol.decoder

import com.lansara.hod.ble.protocol.FrameDecoder
import protocol.command.Ping
import com.lansara.hod.ble.protocol.command.decoder.UnknownCommandException

class PingDecoder : FrameDecoder<Ping> {
    override fun decode(data: ByteArray) : FrameDecoder.DecodeResult<Ping> = when(data.isEmpty()){
        true -> FrameDecoder.DecodeResult.Frame(0, Ping() )
        false -> FrameDecoder.DecodeResult.UnknownFrame(data.size, UnknownCommandException("Ping payload not empty" ))
    }
}
