/*
 * Queries vehicle indicators; the payload is a vehicle indicators query with no fields set, typed
 * VEHICLE_INDICATORS_QUERY by Command.encode.
 */
package app.ble.commands

import com.talsanex.ble.protocol.ProtocolMessages.ProtocolMessage.MessageType
import com.talsanex.ble.vehicle.VehicleProto

class VehicleIndicatorsQuery : Command(MessageType.VEHICLE_INDICATORS_QUERY) {
    override fun buildPayload(): ByteArray {
        return VehicleProto.VehicleIndicatorsQuery.newBuilder()
            .build()
            .toByteArray()
    }
}
