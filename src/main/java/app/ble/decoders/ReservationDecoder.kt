package app.ble.decoders

import com.talsanex.ble.reservation.ReservationMessages
import com.google.protobuf.InvalidProtocolBufferException
import com.lansara.hod.ble.protocol.FrameDecoder
import com.lansara.hod.ble.protocol.FrameDecoder.DecodeResult

/**
 * This class provides methods to decode given byte array into [ReservationMessages.ReservationStatusInfo] protocol buffer message.
 */
class ReservationDecoder : FrameDecoder<ReservationMessages.ReservationStatusInfo> {

    /**
     * Decodes given [data] into [ReservationMessages.ReservationStatusInfo] protocol buffer message.
     *
     * @param data contains binary data that represents a [ReservationMessages.ReservationStatusInfo] protocol buffer message.
     * @return a [DecodeResult.Frame] holding the message if given data can be decoded into a [ReservationMessages.ReservationStatusInfo] protocol buffer message.
     * Otherwise, a [InvalidProtocolBufferException] is thrown.
     */
    @Throws(InvalidProtocolBufferException::class)
    override fun decode(data: ByteArray): DecodeResult<ReservationMessages.ReservationStatusInfo> {
        // The reported size is always data.size, since parseFrom reads every byte. Malformed bytes
        // throw InvalidProtocolBufferException, which ProtocolDecoder reports as an unknown frame
        // rather than propagating.
        return DecodeResult.Frame(
            data.size,
            ReservationMessages.ReservationStatusInfo.parseFrom(data)
        )
    }
}
