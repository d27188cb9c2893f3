/*
 * Reports reservation progress as a set of optional flags, packed into a progress-flags message
 * under the RESERVATION_WORKFLOW_EVENT type.
 */
package app.ble.commands

import com.talsanex.ble.protocol.ProtocolMessages.ProtocolMessage.MessageType
import com.talsanex.ble.reservation.ReservationMessages

class ReservationWorkflowEvent(
    val reserved: Boolean? = null,
    val checkedIn: Boolean? = null,
    val started: Boolean? = null,
    val finished: Boolean? = null,
    val cancelled: Boolean? = null,
    val expired: Boolean? = null
) : Command(MessageType.RESERVATION_WORKFLOW_EVENT) {
    override fun buildPayload(): ByteArray {
        val builder = ReservationMessages.ReservationProgressFlags.newBuilder()

        // A null flag leaves its field untouched on the builder, so only flags passed to the
        // constructor are set. Each property goes to a differently named field, e.g. reserved to
        // beginWelcome and expired to endFuelCard.
        if (reserved != null) builder.beginWelcome = reserved
        if (checkedIn != null) builder.beginDrivingLicense = checkedIn
        if (started != null) builder.beginDamage = started
        if (finished != null) builder.beginFuelCard = finished
        if (cancelled != null) builder.endDamage = cancelled
        if (expired != null) builder.endFuelCard = expired

        return builder.build().toByteArray()
    }
}
