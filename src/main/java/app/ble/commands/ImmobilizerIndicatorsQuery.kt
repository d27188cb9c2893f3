/*
 * Asks for immobilizer indicators: the inherited encode wraps an immobilizer query message with no
 * fields set under the IMMOBILIZER_INDICATORS_QUERY type.
 */
package app.ble.commands

import com.talsanex.ble.immobilizer.ImmobilizerProto
import com.talsanex.ble.protocol.ProtocolMessages.ProtocolMessage.MessageType

class ImmobilizerIndicatorsQuery : Command(MessageType.IMMOBILIZER_INDICATORS_QUERY) {
    override fun buildPayload(): ByteArray {
        return ImmobilizerProto.ImmobilizerIndicatorsQuery.newBuilder()
            .build()
            .toByteArray()
    }
}
