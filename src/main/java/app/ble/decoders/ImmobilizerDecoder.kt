/*
 * Turns an immobilizer payload, already unwrapped from the protocol envelope, into immobilizer
 * indicators.
 */
package app.ble.decoders

import com.talsanex.ble.immobilizer.ImmobilizerProto
import com.google.protobuf.InvalidProtocolBufferException
import com.lansara.hod.ble.protocol.FrameDecoder
import com.lansara.hod.ble.protocol.FrameDecoder.DecodeResult

class ImmobilizerDecoder : FrameDecoder<ImmobilizerProto.ImmobilizerIndicators> {

    @Throws(InvalidProtocolBufferException::class)
    override fun decode(data: ByteArray): DecodeResult<ImmobilizerProto.ImmobilizerIndicators> {
        // Malformed bytes throw InvalidProtocolBufferException, which ProtocolDecoder catches; on
        // success the whole array counts as consumed.
        val protoMessage = ImmobilizerProto.ImmobilizerIndicators.parseFrom(
            data
        )

        return DecodeResult.Frame(data.size, protoMessage);
    }

}
