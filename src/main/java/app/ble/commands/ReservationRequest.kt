/*
 * Sends a reservation command to the device, carrying the chosen command together with an id.
 */
package app.ble.commands

import com.talsanex.ble.protocol.ProtocolMessages.ProtocolMessage.MessageType
import com.talsanex.ble.reservation.ReservationMessages

class ReservationRequest(
    val command: ReservationMessages.ReservationCommand,
    val requestId: Long
) : Command(MessageType.RESERVATION_REQUEST) {
    override fun buildPayload(): ByteArray {
        val builder = ReservationMessages.ReservationCommandRequest.newBuilder()
        builder.command = command
        // The requestId property is written into the message's reservationId field.
        builder.reservationId = requestId
        return builder.build().toByteArray()
    }
}
