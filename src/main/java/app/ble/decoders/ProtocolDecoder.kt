/*
 * Decodes one incoming frame in two stages: it parses the outer protocol envelope, picks a payload
 * decoder by the envelope's message type, and runs that decoder on the payload bytes. Results are
 * re-wrapped so the consumed length covers the whole input, and parse failures or unlisted types
 * come back as UnknownFrame results instead of exceptions.
 */
package app.ble.decoders

import com.talsanex.ble.protocol.ProtocolMessages
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.MessageLite
import com.lansara.hod.ble.protocol.FrameDecoder
import com.lansara.hod.ble.protocol.FrameDecoder.DecodeResult
import com.lansara.hod.ble.protocol.message.decoder.UnknownProtoMessageTypeException

class ProtocolDecoder : FrameDecoder<MessageLite> {

    override fun decode(data: ByteArray): DecodeResult<MessageLite> {
        val protoMessage = try {
            ProtocolMessages.ProtocolMessage.parseFrom(data)
        } catch (e: InvalidProtocolBufferException) {
            // An envelope that does not parse is reported as unknown, consuming the full input
            // length.
            return DecodeResult.UnknownFrame(data.size, e)
        }

        // A payload that cannot be parsed is reported as an unknown frame as well
        val decodeResult = try {
            // Types with no decoder here, including the query types the commands send, return
            // UnknownFrame straight from decode and skip the re-wrapping below.
            val decoder: FrameDecoder<out MessageLite> = when (protoMessage.type) {
                ProtocolMessages.ProtocolMessage.MessageType.VEHICLE_ACCESS_EVENT -> VehicleAccessDecoder()
                ProtocolMessages.ProtocolMessage.MessageType.PROFILE_SETTINGS -> ProfileDecoder()
                ProtocolMessages.ProtocolMessage.MessageType.RESERVATION_INDICATORS -> ReservationDecoder()
                ProtocolMessages.ProtocolMessage.MessageType.RESERVATION_RESPONSE -> ReservationResponseDecoder()
                ProtocolMessages.ProtocolMessage.MessageType.VEHICLE_INDICATORS -> VehicleIndicatorsDecoder()
                ProtocolMessages.ProtocolMessage.MessageType.IMMOBILIZER_INDICATORS -> ImmobilizerDecoder()
                else -> return DecodeResult.UnknownFrame(
                    data.size,
                    UnknownProtoMessageTypeException("Unknown protoMessage type ${protoMessage.type}")
                )
            }
            decoder.decode(protoMessage.payload.toByteArray())
        } catch (e: InvalidProtocolBufferException) {
            return DecodeResult.UnknownFrame(data.size, e)
        }

        // Inner decoders count only payload bytes, so each length is replaced with data.size; e.g.
        // a 14-byte payload inside a 20-byte frame yields Frame(20, message). An inner
        // UnknownFrame becomes a DecodeError.
        return when (decodeResult) {
            is DecodeResult.Skip -> DecodeResult.Skip(data.size)
            is DecodeResult.DecodeError -> DecodeResult.DecodeError(
                data.size, decodeResult.exception
            )

            is DecodeResult.UnknownFrame -> DecodeResult.DecodeError(
                data.size, decodeResult.exception
            )

            is DecodeResult.Frame -> DecodeResult.Frame(data.size, decodeResult.frame)

        }
    }
}
