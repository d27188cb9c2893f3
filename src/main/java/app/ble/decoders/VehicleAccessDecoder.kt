package app.ble.decoders

import com.talsanex.ble.vehicleAccess.VehicleAccessProto
import com.google.protobuf.InvalidProtocolBufferException
import com.lansara.hod.ble.protocol.FrameDecoder
import com.lansara.hod.ble.protocol.FrameDecoder.DecodeResult

/**
 * This class provides methods to decode given byte array into [VehicleAccessProto.AccessStatus] protocol buffer message.
 */
class VehicleAccessDecoder : FrameDecoder<VehicleAccessProto.AccessStatus> {

    /**
     * Decodes given [data] into [VehicleAccessProto.AccessStatus] protocol buffer message.
     *
     * @param data contains binary data that represents a [VehicleAccessProto.AccessStatus] protocol buffer message.
     * @return a [DecodeResult.Frame] holding the message if given data can be decoded into a [VehicleAccessProto.AccessStatus] protocol buffer message.
     * Otherwise, a [InvalidProtocolBufferException] is thrown.
     */
    @Throws(InvalidProtocolBufferException::class)
    override fun decode(data: ByteArray): DecodeResult<VehicleAccessProto.AccessStatus> {
        // The reported size is always the full input length. Empty input yields a message with
        // every field unset. Invalid bytes throw InvalidProtocolBufferException for the caller to
        // handle.
        return DecodeResult.Frame(
            data.size,
            VehicleAccessProto.AccessStatus.parseFrom(data)
        )
    }
}
