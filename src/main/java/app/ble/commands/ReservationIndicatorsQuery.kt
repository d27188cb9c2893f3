/*
 * Requests reservation indicators; the payload is an empty reservation message, and Command.encode
 * sets the RESERVATION_INDICATORS_QUERY type when it wraps it.
 */
package app.ble.commands

import com.talsanex.ble.protocol.ProtocolMessages.ProtocolMessage.MessageType
import com.talsanex.ble.reservation.ReservationMessages

class ReservationIndicatorsQuery : Command(MessageType.RESERVATION_INDICATORS_QUERY) {
    override fun buildPayload(): ByteArray {
        return ReservationMessages.ReservationEmptyMessage.newBuilder()
            .build()
            .toByteArray()
    }
}
