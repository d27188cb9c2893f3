/*
 * Runs one BLE session with a vehicle box over a GATT connection. Outgoing queries and commands
 * are wrapped in CommandFrameEncoder objects and queued on a FrameWriter, which writes bytes
 * through the write characteristic and reports each finished frame to onFrameSent. Incoming bytes
 * pass through receive into a FrameReader, whose callbacks either drive the writer's ack and nack
 * handling or turn protobuf messages into the public state fields. Results are pushed to the
 * single ZiboxListener, and the latest decoded values stay readable in those fields. After close,
 * no further commands are queued and the access timeout is cancelled.
 */
package com.lansara.hod.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.util.Log
import app.ble.commands.Command
import app.ble.commands.ImmobilizerIndicatorsQuery
import app.ble.commands.PinCodeEncoder
import app.ble.commands.ProfileSettingsQuery
import app.ble.commands.ReservationIndicatorsQuery
import app.ble.commands.ReservationRequest
import app.ble.commands.ReservationWorkflowEvent
import app.ble.commands.VehicleAccessRequest
import app.ble.commands.VehicleIndicatorsQuery
import com.talsanex.ble.commonMessages.CommonMessages
import com.talsanex.ble.immobilizer.ImmobilizerProto.ImmobilizerIndicators
import com.talsanex.ble.profile.ProfileProto.ProfileSettings
import com.talsanex.ble.reservation.ReservationMessages.ReservationCommand
import com.talsanex.ble.reservation.ReservationMessages.ReservationIndicatorsResponse
import com.talsanex.ble.reservation.ReservationMessages.ReservationStatusInfo
import com.talsanex.ble.vehicle.VehicleProto.VehicleIndicators
import com.talsanex.ble.vehicleAccess.VehicleAccessProto.AccessStatus
import com.lansara.hod.ble.protocol.FrameReader
import com.lansara.hod.ble.protocol.FrameWriter
import com.lansara.hod.ble.protocol.PayloadSource.ProtocolException
import com.lansara.hod.ble.protocol.frame.AckFrame
import com.lansara.hod.ble.protocol.frame.CommandFrame
import com.lansara.hod.ble.protocol.frame.Frame
import com.lansara.hod.ble.protocol.frame.NackFrame
import com.lansara.hod.ble.protocol.frame.PingAckFrame
import com.lansara.hod.ble.protocol.frame.encoder.CommandFrameEncoder
import control.message.CommandMessage
import control.message.ControlMessage
import control.message.PinCodeMessage
import control.message.PingMessage
import java.util.Timer
import java.util.TimerTask
import protocol.command.Message
import protocol.command.Version

/**
 * Lint's Bluetooth permission check is suppressed for the whole class, so the caller must already
 * hold the connect permission before any method that writes to the characteristic runs.
 */
@SuppressLint("MissingPermission")
class ZiboxConnection(
    private val gatt: BluetoothGatt,
    private val writeCharacteristic: BluetoothGattCharacteristic
) {
    /**
     * Latest decoded snapshots; onFrameReceived replaces each one whole when the matching message
     * arrives, and close leaves them untouched.
     */
    var profileState: Profile? = null
    var vehicleState: Vehicle? = null
    var reservation: Reservation? = null
    var immobilizerState: Immobilizer? = null
    /**
     * Holds the number carried by the last Version command, which is reported through onError
     * rather than through a success callback.
     */
    var statusCode: Int? = null
    /**
     * Single receiver of every outcome; with no listener set, decoded state is still stored but
     * nothing is reported.
     */
    var listener: ZiboxListener? = null
    companion object {
        const val TAG = "ZiboxImpl"

        /**
         * Starting budget for ping retries, consumed by shouldRetry.
         */
        @JvmStatic
        val MAX_RETRIES = 10
    }

    /**
     * Set only by startTimer; an AccessStatus, a refused VehicleAccessRequest frame and close all
     * cancel it and clear it.
     */
    private var timeoutTimer: Timer? = null

    /**
     * Outbound side: the writer pushes bytes through write, reports each finished frame to
     * onFrameSent and asks shouldRetry before resending a frame.
     */
    private val encoder: FrameWriter =
        FrameWriter(this::write, this::onFrameSent, this::shouldRetry)
    /**
     * Inbound side: one success callback and three error callbacks, each of which answers the box
     * with an ack or a nack.
     */
    private val decoder = FrameReader(
        this::onFrameReceived,
        this::onDecodeFrameError,
        this::onUnknownFrameError,
        this::onIncompleteFrameError,
    )
    /**
     * Shared by all pings for the life of this object; nothing here resets it, so once it is
     * spent, later pings are not retried either.
     */
    private var retriesLeft = MAX_RETRIES

    /**
     * Null until the first ping frame completes; decides whether VehicleIndicators also overwrite
     * the immobilizer state.
     */
    var protocolVersion: ProtocolVersion? = null

    /**
     * The callback fires only when the query cannot be queued (closed connection or encoder error)
     * and reports false; real data arrives later as an ImmobilizerIndicators message.
     */
    fun requestStateA() {
        sendRequest(ImmobilizerIndicatorsQuery()) {
            listener?.onImmobilizerUpdated(false)
        }
    }

    /**
     * Answered by a ProfileSettings message; the lambda is only the failure path.
     */
    fun requestStateB() {
        sendRequest(ProfileSettingsQuery()) {
            this.listener?.onProfileUpdated(false)
        }
    }

    fun requestStateC() {
        sendRequest(ReservationIndicatorsQuery()) {
            this.listener?.onReservationUpdated(false)
        }
    }

    fun requestStateD() {
        sendRequest(VehicleIndicatorsQuery()) {
            this.listener?.onVehicleUpdated(false)
        }
    }

    /**
     * onReservationOutcome(true) can only come from a later ReservationIndicatorsResponse with OK
     * status; the lambda reports false only when queuing fails.
     */
    fun sendRestartReservation(reservationId: Long) {
        sendRequest(
            ReservationRequest(
                ReservationCommand.RESTART,
                reservationId
            )
        ) {
            this.listener?.onReservationOutcome(false)
        }
    }

    /**
     * Sent as a PinCodeMessage rather than a CommandMessage, so onFrameSent reports its ack
     * through onPinCodeAck.
     */
    fun sendPinCode(pinCode: String) {
        sendCommand(PinCodeMessage(PinCodeEncoder(pinCode))) {
            this.listener?.onPinCodeAck(false)
        }
    }

    /**
     * Unlike sendCommand, a closed connection or an encoder error produces no callback here; the
     * ping's result shows up only through onFrameSent, which also sets protocolVersion.
     */
    fun sendPing() {
        if (!connected) {
            return
        }
        try {
            encoder.queueCommand(CommandFrameEncoder(PingMessage()))
        } catch (e: ProtocolException) {

        }
    }

    fun sendEndReservation(reservationId: Long) {
        sendRequest(
            ReservationRequest(
                ReservationCommand.END,
                reservationId
            )
        ) {
            this.listener?.onReservationOutcome(false)
        }
    }

    /**
     * Null flags are passed through unchanged to ReservationWorkflowEvent; both a queuing failure
     * and the sent frame's ack report through onWelcomeAck.
     */
    fun sendWorkflowFlags2(cancelled: Boolean?, expired: Boolean?) {
        sendRequest(
            ReservationWorkflowEvent(cancelled = cancelled, expired = expired)) {
                this.listener?.onWelcomeAck(false)
            }
    }

    /**
     * Same path as sendWorkflowFlags2, carrying the other four workflow flags.
     */
    fun sendWorkflowFlags4(
        reserved: Boolean?,
        checkedIn: Boolean?,
        started: Boolean?,
        finished: Boolean?,
    ) {
        sendRequest(
            ReservationWorkflowEvent(reserved = reserved, checkedIn = checkedIn, started = started, finished = finished)
        ) {
            this.listener?.onWelcomeAck(false)
        }
    }

    /**
     * Starts true, and only close sets it false; this instance has no way back to true.
     */
    private var connected = true

    /**
     * The returned flag says whether Android accepted the write for starting, not whether the box
     * received it; the value is set first because writeCharacteristic sends whatever value the
     * characteristic currently holds.
     */
    private fun write(bytes: ByteArray): Boolean {
        writeCharacteristic.value = bytes
        return gatt.writeCharacteristic(writeCharacteristic)
    }

    private fun onFrameSent(encoder: CommandFrameEncoder, ack: Boolean, sent: Boolean) {
        val message = encoder.message
        if (message is PinCodeMessage) {
            this.listener?.onPinCodeAck(ack)
        }
        else if (message is CommandMessage) {
            // Each listed query type reports to the listener method mapped below; commands not
            // listed here, such as reservation requests or the immobilizer query, report nothing
            // when sent.
            when (val command = message.command) {
                is ProfileSettingsQuery -> {
                    this.listener?.onTrunkAck(ack)
                }

                is VehicleIndicatorsQuery -> {
                    this.listener?.onLockAck(ack)
                }

                is ReservationIndicatorsQuery -> {
                    this.listener?.onUnlockAck(ack)
                }

                is ReservationWorkflowEvent -> {
                    this.listener?.onWelcomeAck(ack)
                }

                is VehicleAccessRequest -> {
                    // A refused access request ends the wait at once: the timer is cancelled so it
                    // cannot fire later, and onTimeout(false) is reported.
                    if (!ack) {
                        timeoutTimer?.cancel()
                        timeoutTimer = null
                        this.listener?.onTimeout(false)
                    }
                }

                else -> {}
            }
        }
        else if (message is PingMessage) {
            // Example: a ping completing with sent = true selects V4, which stops
            // VehicleIndicators from overwriting the immobilizer state; sent = false selects V3.
            this.protocolVersion = if (sent) ProtocolVersion.V4 else ProtocolVersion.V3
            this.listener?.onStartAck(ack)
        }
    }

    /**
     * Queuing is the only step here; the callback receives false on a closed connection or a
     * ProtocolException and is not called when queuing succeeds.
     */
    private fun sendCommand(message: ControlMessage, callback: ((Boolean) -> Unit)? = null) {
        if (!connected) {
            callback?.invoke(false)
            return
        }

        try {
            encoder.queueCommand(CommandFrameEncoder(message))
        } catch (e: ProtocolException) {
            Log.e(TAG, "Encoder exception", e)
            callback?.invoke(false)
        }
    }

    /**
     * Wraps a query or request in a CommandMessage so that onFrameSent can match it by command
     * class.
     */
    private fun sendRequest(command: Command, callback: ((Boolean) -> Unit)? = null) {
        sendCommand(CommandMessage(command), callback)
    }

    // Only pings are retried, up to MAX_RETRIES times in total
    private fun shouldRetry(frame: CommandFrameEncoder): Boolean {
        // Worked count: starting at 10, the first nine calls for pings leave 9 down to 1 and
        // return true, and the tenth drops the counter to 0 and returns false; for non-ping frames
        // the check short-circuits before the decrement.
        return frame.message is PingMessage && --retriesLeft > 0
    }

    /**
     * Control frames (ack, ping ack, nack) only advance the writer; a command frame is
     * acknowledged and then decoded, and any other frame type is nacked.
     */
    private fun onFrameReceived(frame: Frame) {
        when (frame) {
            is AckFrame -> encoder.onAckReceived()
            is PingAckFrame -> encoder.onPingAckReceived()
            is NackFrame -> encoder.onNackReceived()

            is CommandFrame -> {
                // The ack is queued before the payload is handled, so it goes out even when the
                // message type below is not matched.
                encoder.queueAck()
                when (val command = frame.command) {
                    is Message -> {
                        when (val data = command.message) {
                            is ReservationIndicatorsResponse -> {
                                // The response status is matched to ReservationResult by enum
                                // name; an unknown name leaves null, which counts as failure
                                // below.
                                var status: ReservationResult? = null
                                try {
                                    status = ReservationResult.valueOf(data.responseStatus.name)
                                } catch (ignored: IllegalArgumentException) {}
                                var reservation: Reservation? = null
                                if (data.hasReservationIndicators()) {
                                    val id = data.reservationIndicators.reservationId
                                    var status1: Reservation.ReservationStatus? = null
                                    if (data.reservationIndicators.hasStatus()) {
                                        try {
                                            status1 = Reservation.ReservationStatus.valueOf(data.reservationIndicators.status.name)
                                        } catch (ignored: IllegalArgumentException) {}
                                    }
                                    reservation = Reservation(id, status1)

                                }
                                // The outcome is always reported, and before the reservation
                                // update; only OK counts as success, and the stored reservation is
                                // replaced only when indicators were present.
                                this.listener?.onReservationOutcome(status == ReservationResult.OK)
                                if (reservation != null) {
                                    this.reservation = reservation
                                    this.listener?.onReservationUpdated(true)
                                }
                            }

                            is ImmobilizerIndicators -> {
                                this.immobilizerState = Immobilizer(
                                    if (data.hasActivated()) data.activated else null
                                )
                                this.listener?.onImmobilizerUpdated(true)
                            }
                            is VehicleIndicators -> {
                                // Fuel level is kept only when it is present, its source is set
                                // and is not UNAVAILABLE, and a level exists; otherwise it is
                                // null. The odometer value becomes mileage.
                                this.vehicleState = Vehicle(
                                    if (data.hasIgnitionOn()) data.ignitionOn else null,
                                    if (data.hasFuelLevel() && data.fuelLevel.hasSource() && data.fuelLevel.source != CommonMessages.FuelLevel.FuelLevelSource.UNAVAILABLE && data.fuelLevel.hasLevel()) data.fuelLevel.level else null,
                                    if (data.hasOdometer() && data.odometer.hasValue()) data.odometer.value else null
                                )
                                this.listener?.onVehicleUpdated(true)

                                // Until V4 is known, the immobilizer state is taken from the vehicle status
                                if (this.protocolVersion == null || this.protocolVersion == ProtocolVersion.V3) {
                                    this.immobilizerState = Immobilizer(
                                        if (data.hasActivated()) data.activated else null
                                    )
                                    this.listener?.onImmobilizerUpdated(true)
                                }
                            }

                            is ProfileSettings -> {
                                // Without a reservation workflow block the profile is cleared to
                                // null, even if the pin-code or end-reservation flags were sent,
                                // yet onProfileUpdated(true) still fires.
                                if (data.hasReservationWorkflow()) {
                                    val workflow = Workflow(
                                        if (data.reservationWorkflow.hasBeginWelcomeEnabled()) data.reservationWorkflow.beginWelcomeEnabled else null,
                                        if (data.reservationWorkflow.hasBeginDrivingLicenseEnabled()) data.reservationWorkflow.beginDrivingLicenseEnabled else null,
                                        if (data.reservationWorkflow.hasBeginDamageEnabled()) data.reservationWorkflow.beginDamageEnabled else null,
                                        if (data.reservationWorkflow.hasBeginFuelCardEnabled()) data.reservationWorkflow.beginFuelCardEnabled else null,
                                        if (data.reservationWorkflow.hasEndDamageEnabled()) data.reservationWorkflow.endDamageEnabled else null,
                                        if (data.reservationWorkflow.hasEndFuelCardEnabled()) data.reservationWorkflow.endFuelCardEnabled else null

                                    )
                                    this.profileState = Profile(
                                        if (data.hasBlePincodeEnabled()) data.blePincodeEnabled else null,
                                        if (data.hasEndReservationEnabled()) data.endReservationEnabled else null,
                                        workflow
                                    )
                                } else {
                                    this.profileState = null
                                }
                                this.listener?.onProfileUpdated(true)
                            }

                            is ReservationStatusInfo -> {
                                var status: Reservation.ReservationStatus? = null
                                if (data.hasStatus()) {
                                    try {
                                        status = Reservation.ReservationStatus.valueOf(data.status.name)
                                    } catch (ignored: IllegalArgumentException) {
                                    }
                                }
                                // Replaces any stored reservation, including its id; an absent or
                                // unknown status becomes null.
                                this.reservation = Reservation(data.reservationId, status)
                                this.listener?.onReservationUpdated(true)
                            }

                            is AccessStatus -> {
                                // Cancels the pending access timeout, so onTimeout reports only
                                // accessGranted and the timer does not report again.
                                timeoutTimer?.cancel()
                                timeoutTimer = null
                                this.listener?.onTimeout(data.accessGranted)
                            }
                        }
                    }

                    is Version -> {
                        // A Version command is treated as an error report: its number is kept in
                        // statusCode and onError is raised.
                        this.statusCode = command.version
                        this.listener?.onError()
                    }

                    else -> {}
                }
            }

            else -> {
                // Frame types not listed above are refused with a nack.
                encoder.queueNack()
            }
        }
    }

    /**
     * Unknown frames get an ack, while decode errors and incomplete frames get a nack.
     */
    private fun onUnknownFrameError(e: Exception?) {
        encoder.queueAck()
        Log.e(TAG, "Frame Unknown Error", e)
    }

    private fun onDecodeFrameError(e: Exception?) {
        encoder.queueNack()
        Log.e(TAG, "Frame Decode Error", e)
    }

    private fun onIncompleteFrameError() {
        encoder.queueNack()
        Log.e(TAG, "Frame Incomplete after timeout")
    }

    /**
     * Stops queuing, so later sendCommand calls report false. It also cancels any access timeout
     * without reporting it and resets the writer; decoded state fields keep their last values.
     */
    fun close() {
        connected = false
        timeoutTimer?.cancel()
        timeoutTimer = null
        encoder.reset()
    }

    /**
     * With delay > 0, a new Timer reports onTimeout(false) after delay milliseconds unless an
     * AccessStatus or a refused request cancels it first; with delay <= 0, only the previous timer
     * is cancelled. java.util.Timer runs its task on its own thread, so the listener may be called
     * off the caller's thread.
     */
    fun startTimer(delay: Long) {
        timeoutTimer?.cancel()
        if (delay > 0) {
            timeoutTimer = Timer()
            timeoutTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    listener?.onTimeout(false)
                }
            }, delay)
        }
        // The lambda ignores its argument and runs only when queuing fails, reporting
        // onTimeout(false) at once.
        sendRequest(
            VehicleAccessRequest(),
        ) { ack ->
            this.listener?.onTimeout(false)
        }
    }

    /**
     * Raw inbound bytes go straight to the decoder, which reports through onFrameReceived or one
     * of the three error handlers.
     */
    fun receive(data: ByteArray) {
        decoder.feed(data)
    }

    /**
     * Falls back to the device's own string form when its name is null.
     */
    override fun toString(): String {
        return gatt.device.name ?: gatt.device.toString()
    }

    data class Reservation(val id: Long, val status: ReservationStatus?) {
        /**
         * Names must match the protocol's status enum names exactly, because incoming values are
         * converted with valueOf by name; any other name becomes a null status.
         */
        enum class ReservationStatus {
            IDLE,
            READY,
            WAITING_START_CONDITIONS,
            HAPPENING,
            WAITING_END,
            WILL_RESTART,
            ENDED
        }
    }

    /**
     * V4 is chosen when a ping frame completes with sent true, and V3 otherwise.
     */
    enum class ProtocolVersion {
        V3, V4
    }

    data class Immobilizer(val activated: Boolean?)

    data class Workflow(
        val beginWelcomeEnabled: Boolean?,
        val beginDrivingLicenseEnabled: Boolean?,
        val beginDamageEnabled: Boolean?,
        val beginFuelCardEnabled: Boolean?,
        val endDamageEnabled: Boolean?,
        val endFuelCardEnabled: Boolean?
    )

    data class Profile(
        val blePincodeEnabled: Boolean?,
        val endReservationEnabled: Boolean?,
        val workflow: Workflow?
    )

    /**
     * mileage is filled from the odometer value when one is present.
     */
    data class Vehicle(
        val ignitionOn: Boolean?,
        val fuelLevel: Float?,
        val mileage: Int?
    )

    /**
     * Matched by name from the response status; only OK counts as success, and a status with no
     * matching name also counts as failure.
     */
    enum class ReservationResult {
        OK,
        FAILED
    }

    /**
     * For the update callbacks, true means fresh data arrived and false means the query could not
     * be queued. onTimeout carries accessGranted, or false on timer expiry, refusal or queuing
     * failure.
     */
    interface ZiboxListener {
        fun onVehicleUpdated(value: Boolean)
        fun onImmobilizerUpdated(value: Boolean)
        fun onTimeout(value: Boolean)
        fun onUnlockAck(value: Boolean)
        fun onLockAck(value: Boolean)
        fun onTrunkAck(value: Boolean)
        fun onWelcomeAck(value: Boolean)
        fun onReservationUpdated(value: Boolean)
        fun onError()
        fun onStartAck(value: Boolean)
        fun onProfileUpdated(value: Boolean)
        fun onReservationOutcome(success: Boolean)
        fun onPinCodeAck(value: Boolean)
    }

    /**
     * Delegates straight to the writer's onWriteError; stopEncoder likewise delegates to
     * onDataWritten, and neither does any other work here.
     */
    fun startEncoder() {
        encoder.onWriteError()
    }
    fun stopEncoder() {
        encoder.onDataWritten()
    }
}
