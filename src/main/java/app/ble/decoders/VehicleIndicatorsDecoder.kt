package app.ble.decoders

import com.talsanex.ble.vehicle.VehicleProto
import com.google.protobuf.InvalidProtocolBufferException
import com.lansara.hod.ble.protocol.FrameDecoder
import com.lansara.hod.ble.protocol.FrameDecoder.DecodeResult

/**
 * This class provides methods to decode given byte array into [VehicleProto.VehicleIndicators] protocol buffer message.
 */
class VehicleIndicatorsDecoder : FrameDecoder<VehicleProto.VehicleIndicators> {

    /**
     * Decodes given [data] into [VehicleProto.VehicleIndicators] protocol buffer message.
     *
     * @param data contains binary data that represents a [VehicleProto.VehicleIndicators] protocol buffer message.
     * @return a [DecodeResult.Frame] holding the message if given data can be decoded into a [VehicleProto.VehicleIndicators] protocol buffer message.
     * Otherwise, a [InvalidProtocolBufferException] is thrown.
     */
    @Throws(InvalidProtocolBufferException::class)
    override fun decode(data: ByteArray): DecodeResult<VehicleProto.VehicleIndicators> {
        // The reported size always equals data.size. An empty array gives an all-defaults message
        // rather than an error. Malformed bytes throw to the caller.
        return DecodeResult.Frame(
            data.size,
            VehicleProto.VehicleIndicators.parseFrom(data)
        )
    }
}
