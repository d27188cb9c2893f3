/*
 * Requests vehicle access by wrapping an access request with no fields set under the
 * VEHICLE_ACCESS_REQUEST message type.
 */
package app.ble.commands

import com.talsanex.ble.protocol.ProtocolMessages.ProtocolMessage.MessageType
import com.talsanex.ble.vehicleAccess.VehicleAccessProto

class VehicleAccessRequest : Command(MessageType.VEHICLE_ACCESS_REQUEST) {
    override fun buildPayload(): ByteArray {
        return VehicleAccessProto.AccessRequest.newBuilder()
            .build()
            .toByteArray()
    }
}
