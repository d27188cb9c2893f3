/*
 * Requests profile settings by sending an empty profile message as payload, tagged
 * PROFILE_SETTINGS_QUERY by the inherited encode.
 */
package app.ble.commands

import com.talsanex.ble.profile.ProfileProto
import com.talsanex.ble.protocol.ProtocolMessages.ProtocolMessage.MessageType

class ProfileSettingsQuery : Command(MessageType.PROFILE_SETTINGS_QUERY) {
    override fun buildPayload(): ByteArray {
        return ProfileProto.EmptyProfileMessage.newBuilder()
            .build()
            .toByteArray()
    }
}
