/*
 * Adapts ProtocolDecoder results to the Message command, passing skip counts and errors through
 * unchanged and wrapping a decoded frame in Message. CommandDecoder calls it with the payload that
 * follows the type byte.
 */
package protocol.decoder

import app.ble.decoders.ProtocolDecoder
import com.lansara.hod.ble.protocol.FrameDecoder
import protocol.command.Message

class MessageDecoder : FrameDecoder<Message> {
    override fun decode(data: ByteArray): FrameDecoder.DecodeResult<Message> = when (val r = ProtocolDecoder().decode(data)) {
        is FrameDecoder.DecodeResult.Skip -> FrameDecoder.DecodeResult.Skip(r.skipCount)
        is FrameDecoder.DecodeResult.DecodeError -> FrameDecoder.DecodeResult.DecodeError(r.skipCount, r.exception)
        is FrameDecoder.DecodeResult.UnknownFrame -> FrameDecoder.DecodeResult.UnknownFrame(r.skipCount, r.exception)
        is FrameDecoder.DecodeResult.Frame -> FrameDecoder.DecodeResult.Frame(r.skipCount, Message(r.frame))
    }
}
