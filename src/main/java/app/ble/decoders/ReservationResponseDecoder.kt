package app.ble.decoders

import com.talsanex.ble.reservation.ReservationMessages
import com.google.protobuf.InvalidProtocolBufferException
import com.lansara.hod.ble.protocol.FrameDecoder
import com.lansara.hod.ble.protocol.FrameDecoder.DecodeResult

/**
 * This class provides methods to decode given byte array into [ReservationMessages.ReservationIndicatorsResponse] protocol buffer message.
 */
class ReservationResponseDecoder : FrameDecoder<ReservationMessages.ReservationIndicatorsResponse> {

    /**
     * Decodes given [data] into [ReservationMessages.ReservationIndicatorsResponse] protocol buffer message.
     *
     * @param data contains binary data that represents a [ReservationMessages.ReservationIndicatorsResponse] protocol buffer message.
     * @return a [DecodeResult.Frame] holding the message if given data can be decoded into a [ReservationMessages.ReservationIndicatorsResponse] protocol buffer message.
     * Otherwise, a [InvalidProtocolBufferException] is thrown.
     */
    @Throws(InvalidProtocolBufferException::class)
    override fun decode(data: ByteArray): DecodeResult<ReservationMessages.ReservationIndicatorsResponse> {
        // The reported size is always data.size. An empty array yields a message with all fields
        // unset. Malformed bytes throw, and ProtocolDecoder turns that into an unknown frame.
        return DecodeResult.Frame(
            data.size,
            ReservationMessages.ReservationIndicatorsResponse.parseFrom(data)
        )
    }
}
