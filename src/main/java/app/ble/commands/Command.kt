package app.ble.commands

import com.talsanex.ble.protocol.ProtocolMessages
import com.talsanex.ble.protocol.ProtocolMessages.ProtocolMessage.MessageType
import com.google.protobuf.ByteString
import com.lansara.hod.ble.protocol.PayloadSource

/**
 * Each subclass fixes the message type that prefixes its payload on the wire.
 */
abstract class Command(val type: MessageType) : PayloadSource {
    /**
     * Handles the composition of [ProtocolMessages.ProtocolMessage] message.
     */
    override fun encode(): ByteArray {
        // buildPayload runs on every encode call. ByteString.copyFrom copies the bytes, so later
        // changes to that array do not alter the message.
        val payload = buildPayload()

        return ProtocolMessages.ProtocolMessage.newBuilder()
            .setType(type)
            .setPayload(ByteString.copyFrom(payload))
            .build()
            .toByteArray()
    }

    /**
     * Handles the composition of request specific [ProtocolMessages.ProtocolMessage] payload.
     * For more information, refer to the [encode] method.
     */
    abstract fun buildPayload(): ByteArray
}
