package decoder

import com.lansara.hod.ble.protocol.FrameDecoder
import com.lansara.hod.ble.protocol.FrameDecoder.DecodeResult
import com.lansara.hod.ble.protocol.command.decoder.UnknownCommandException
import com.lansara.hod.ble.protocol.frame.AckFrame
import com.lansara.hod.ble.protocol.frame.CommandFrame
import com.lansara.hod.ble.protocol.frame.Frame
import com.lansara.hod.ble.protocol.frame.NackFrame
import com.lansara.hod.ble.protocol.frame.PingAckFrame
import protocol.decoder.CommandDecoder

/**
 * Decodes the packet at the head of the buffer by its first byte (see [Frame]). Counts from the
 * command decoder are shifted by the type byte.
 */
class FrameDecoderImpl : FrameDecoder<Frame> {

    override fun decode(data: ByteArray): DecodeResult<Frame> {
        if (data.isEmpty())
            return DecodeResult.Skip(0)

        return when (Frame.Type.fromValue(data[0])) {
            Frame.Type.ACK -> DecodeResult.Frame(1, AckFrame())
            Frame.Type.NACK -> DecodeResult.Frame(1, NackFrame())
            Frame.Type.PING_ACK -> DecodeResult.Frame(1, PingAckFrame())
            Frame.Type.COMMAND -> {
                val frame = data.sliceArray(1 until data.size)
                when (val r = CommandDecoder().decode(frame)) {
                    is DecodeResult.Skip -> DecodeResult.Skip(r.skipCount + 1)
                    is DecodeResult.DecodeError -> DecodeResult.DecodeError(r.skipCount + 1, r.exception)
                    is DecodeResult.UnknownFrame -> DecodeResult.UnknownFrame(r.skipCount + 1, r.exception)
                    is DecodeResult.Frame -> DecodeResult.Frame(
                        r.skipCount + 1, CommandFrame(r.frame, frame.sliceArray(0 until r.skipCount))
                    )
                }
            }
            // Without a known type the frame boundaries are lost, so the whole buffer is dropped.
            null -> DecodeResult.UnknownFrame(data.size, UnknownCommandException("Unknown packet type ${data[0]}"))
        }
    }
}
