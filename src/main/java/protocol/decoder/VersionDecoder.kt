/*
 * Accepts exactly one payload byte as the Version value and reports one byte used. Any other size
 * yields UnknownFrame over the whole payload.
 */
package protocol.decoder

import com.lansara.hod.ble.protocol.FrameDecoder
import protocol.command.Version
import com.lansara.hod.ble.protocol.command.decoder.UnknownCommandException

class VersionDecoder : FrameDecoder<Version> {
    override fun decode(data: ByteArray) : FrameDecoder.DecodeResult<Version> = when (data.size) {
        1 -> FrameDecoder.DecodeResult.Frame(1, Version( data[0].toUByte()))
        else -> FrameDecoder.DecodeResult.UnknownFrame(data.size, UnknownCommandException("Version payload not of size 1"));
    }
}
