/*
 * Drives a BLE session with a box. connect() stores the address and starts a scan through
 * ZiboxConnectionManager, whose state changes reach onStateChanged and are replayed on the main
 * looper by handleBleState. Once connected, a ping is sent and the box's acks arrive in
 * sessionListener: the start ack sends the stored address as a pin code, the pin ack can request
 * the box states, and each state update feeds updateState, which moves to READY or tears the link
 * down. Delayed runnables on one shared handler bound the scan and the pin wait, and each request
 * keeps one pending callback until its ack arrives.
 */
package com.lansara.hod.ble;

import dagger.hilt.android.qualifiers.ApplicationContext;

import android.app.ForegroundServiceStartNotAllowedException;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lansara.hod.ble.ZiboxConnection.Reservation.ReservationStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BleManager implements ZiboxConnectionManager.Listener {

    /**
     * READY is set only by updateState; handleBleState maps the controller's states onto the other
     * three values.
     */
    public enum ConnectionState {
        IDLE,
        SEARCHING,
        CONNECTING,
        READY
    }

    /**
     * Documents a profile can require; getRequiredDocuments reads them and submitDocuments reports
     * them back.
     */
    public enum DocumentType {
        WELCOME,
        DRIVING_LICENCE,
        FUEL,
        VEHICLE_CONDITION
    }

    /**
     * Checks reported by getPendingChecks and answered through submitChecks.
     */
    public enum ConditionType {
        FUEL,
        VEHICLE_CONDITION
    }

    public interface LevelListener {
        void onLevelChanged(Float fuelLevel);
    }

    public interface FlagListener {
        void onFlagChanged(boolean flag);
    }

    public interface StatusListener {
        void onStatusChanged(boolean status);
    }

    public interface PresenceListener {
        void onPresenceChanged(boolean presence);
    }

    public interface AvailabilityListener {
        void onAvailabilityChanged(boolean availability);
    }

    public interface FeatureListener {
        void onFeatureChanged(boolean features);
    }

    public interface ConnectionStateListener {
        void onConnectionStateChanged(ConnectionState connectionState);
    }

    public interface RideStateListener {
        void onRideStateChanged(ReservationStatus rideState);
    }

    public interface DisconnectListener {
        void onDisconnected();
    }

    /**
     * Shared by submitDocuments and submitChecks, which both fill pendingProfileCallback; the
     * welcome ack completes it.
     */
    public interface ProfileCallback {
        void onProfileResult(boolean success);
    }

    /**
     * Activation and config callbacks are both completed by the reservation-outcome ack, with the
     * same result.
     */
    public interface ActivationCallback {
        void onActivationResult(boolean success);
    }

    public interface ConfigCallback {
        void onConfigResult(boolean success);
    }

    public interface TimeoutCallback {
        void onTimeoutResult(boolean success);
    }

    private static final String TAG = BleManager.class.getSimpleName();

    /**
     * After this long, scanTimeoutRunnable calls disconnect(); it is cancelled once the controller
     * reaches the box-connecting, connected or idle state.
     */
    private static final long SCAN_TIMEOUT_MS = 10000L;
    /**
     * Passed to connection.startTimer by requestWithTimeout; the outcome comes back through
     * onTimeout.
     */
    private static final long CONNECT_TIMEOUT_MS = 5000L;

    private final Context context;
    /**
     * Bound to the main looper, so posted work and the three delayed runnables run on the main
     * thread in post order.
     */
    private final Handler handler;
    /**
     * Created only when BLE support is detected at construction; otherwise it stays null, and
     * connect, disconnect and refresh return early on the same check.
     */
    private ZiboxConnectionManager bleController;

    /**
     * Stored by connect() and sent as the pin code by sendDeviceAddress; while null, no pin code
     * is sent.
     */
    private String deviceAddress;

    /**
     * Concurrent sets: duplicate registrations collapse, and listeners may add or remove
     * themselves during a callback without a ConcurrentModificationException.
     */
    private final Set<LevelListener> levelListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private final Set<ConnectionStateListener> stateListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private final Set<DisconnectListener> disconnectListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private final Set<RideStateListener> rideStateListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private final Set<PresenceListener> presenceListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private final Set<StatusListener> statusListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private final Set<FeatureListener> featureListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private final Set<FlagListener> flagListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private final Set<AvailabilityListener> availabilityListeners = Collections.newSetFromMap(new ConcurrentHashMap<>());

    /**
     * Changed by handleBleState and updateState. Every path reaches them through the main looper
     * except onError, which calls updateState directly.
     */
    private ConnectionState state = ConnectionState.IDLE;
    /**
     * One slot per request kind. A second request before its ack replaces the first callback,
     * which then never runs. Each slot is cleared after it fires.
     */
    private ActivationCallback pendingActivationCallback;
    private ProfileCallback pendingProfileCallback;
    private ConfigCallback pendingConfigCallback;
    private TimeoutCallback pendingTimeoutCallback;

    /**
     * Kept as fields so handler.removeCallbacks can find them by identity; a fresh lambda for each
     * post could not be cancelled later.
     */
    private final Runnable sendAddressRunnable = () -> sendDeviceAddress();
    private final Runnable scanTimeoutRunnable = this::disconnect;
    private final Runnable sessionCheckRunnable = () -> ensureSessionStarted();

    /**
     * The manager is handed to the controller and also set as its listener, so controller state
     * changes reach onStateChanged.
     */
    @Inject
    public BleManager(@ApplicationContext Context context) {
        this.context = context;
        handler = new Handler(context.getMainLooper());
        if (isBluetoothLeSupported()){
            bleController = new ZiboxConnectionManager(context, this);
            bleController.setListener(this);
        }
    }

    // Switches to READY once the box has reported every state required for its protocol version
    /**
     * The box connection, null without one; a phone without BLE has no controller and never one.
     */
    private ZiboxConnection getConnection() {
        return bleController != null ? bleController.getConnection() : null;
    }

    /**
     * Judges readiness from the box's cached replies. Status code 1 counts at once, status code 2
     * needs profile, vehicle and reservation states, and on V4 it also needs the immobilizer
     * state. Example: V4, status 2, the three states present and no immobilizer state gives false.
     * On false while not READY, disconnect=true notifies disconnect listeners and tears the link
     * down, while disconnect=false just waits for more replies. Once READY, nothing here moves the
     * state back or disconnects.
     */
    private void updateState(boolean disconnect){

        boolean authResponse = false;

        var connection = getConnection();

        if (connection != null){
            // Any other status code, including null or a value above 2, leaves authResponse false.
            if (connection.getStatusCode() != null && connection.getStatusCode() == 1 ||
                    (connection.getStatusCode() != null && connection.getStatusCode() == 2 &&
                            connection.getProfileState() != null &&
                            connection.getVehicleState() != null &&
                            connection.getReservation() != null)){
                authResponse = true;
            }
        }

        boolean immResponse = authResponse;

        // Only V4 with status 2 tightens the rule; status 1 stays sufficient on every version.
        if (connection != null && connection.getProtocolVersion() != null){
            if (connection.getProtocolVersion() == ZiboxConnection.ProtocolVersion.V4){
                if (connection.getStatusCode() != null && connection.getStatusCode() == 2) {
                    if (authResponse && connection.getImmobilizerState() != null) {
                        immResponse = true;
                    }else{
                        immResponse = false;
                    }
                }
            }
        }

        final boolean finalAuthResponse = immResponse;

        // Listeners hear READY only on the transition, so later updates after readiness notify
        // nobody.
        if (state != ConnectionState.READY && finalAuthResponse) {
            state = ConnectionState.READY;
            for (var l : stateListeners) {
                l.onConnectionStateChanged(state);
            }
        } else if (state != ConnectionState.READY && disconnect) {
            for (var l : disconnectListeners){
                l.onDisconnected();
            }
            disconnect();
        }

    }

    /**
     * Runs 2 s after a pin-code ack that arrived with no status code. If there is still none,
     * status 1 is assumed, which updateState treats as ready, so the session proceeds without a
     * status reply.
     */
    private void ensureSessionStarted() {
        var connection = getConnection();

        if (connection == null) return;

        if (connection.getStatusCode() == null) {
            connection.setStatusCode(1);
        }
        updateState(false);
    }

    /**
     * Mirrors controller states into ConnectionState and manages the timers and the foreground
     * service. Within this class it is called only through onStateChanged's main-thread post.
     */
    private void handleBleState(@NonNull ZiboxConnectionManager.State bleState) {
        switch (bleState) {
            // Going idle stops the foreground service and cancels all three delayed runnables, so
            // none of them fires into the next session.
            case BLE_IDLE: {
                final var intent = new Intent(context, BLEService.class);
                context.stopService(intent);

                handler.removeCallbacks(scanTimeoutRunnable);
                handler.removeCallbacks(sendAddressRunnable);
                handler.removeCallbacks(sessionCheckRunnable);

                state = ConnectionState.IDLE;

                for (var l : stateListeners){
                    l.onConnectionStateChanged(state);
                }
                break;
            }

            // Re-arms the scan timeout on each scanning report, so the SCAN_TIMEOUT_MS window
            // counts from the latest one.
            case BLE_SCANNING:
                handler.removeCallbacks(scanTimeoutRunnable);
                handler.postDelayed(scanTimeoutRunnable, SCAN_TIMEOUT_MS);

                state = ConnectionState.SEARCHING;

                for (var l : stateListeners){
                    l.onConnectionStateChanged(state);
                }
                break;

            // A GATT connection is still shown as SEARCHING, and the scan timeout stays armed
            // through this step.
            case BLE_CONNECTING_GATT:
                state = ConnectionState.SEARCHING;

                for (var l : stateListeners){
                    l.onConnectionStateChanged(state);
                }
                break;

            // The box-level connection has been reached, so the scan timeout no longer applies.
            case BLE_CONNECTING_ZIBOX:
                handler.removeCallbacks(scanTimeoutRunnable);

                state = ConnectionState.CONNECTING;

                for (var l : stateListeners){
                    l.onConnectionStateChanged(ConnectionState.CONNECTING);
                }
                break;

            case BLE_CONNECTED: {
                handler.removeCallbacks(scanTimeoutRunnable);

                final var intent = new Intent(context, BLEService.class);
                // From API level S, starting a foreground service from the background can throw;
                // the link is then dropped instead of the exception propagating.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    try {
                        ContextCompat.startForegroundService(context, intent);
                    } catch (ForegroundServiceStartNotAllowedException e) {
                        Log.e(TAG, "ForegroundServiceStartNotAllowedException", e);
                        disconnect();
                    }
                } else {
                    ContextCompat.startForegroundService(context, intent);
                }

                final var connection = getConnection();

                if (connection == null) return;

                // Attaches the session listener, then pings; acks from the box arrive through
                // sessionListener below.
                connection.setListener(sessionListener);

                connection.sendPing();

                break;
            }
        }
    }

    /**
     * Reacts to box acks and state updates. Most callbacks post their work to the main looper, but
     * onError and onStartAck run on the thread that delivers them.
     */
    private final ZiboxConnection.ZiboxListener sessionListener = new ZiboxConnection.ZiboxListener() {

        // Cancels the pending session check and re-evaluates with disconnect=false, so an error
        // alone neither tears the link down nor notifies disconnect listeners.
        @Override
        public void onError() {
            handler.removeCallbacks(sessionCheckRunnable);
            updateState(false);
        }

        // disconnect=false means the pin code was refused: disconnect listeners are told and the
        // link is dropped. When it is true, the next step depends on the cached status code. With
        // none yet, a 2 s session check is armed. With 2 or more, states B, C and D are requested,
        // plus A on V4. Anything lower goes straight to updateState.
        @Override
        public void onPinCodeAck(boolean disconnect) {
            runOnMainThread(() -> {
                final var connection = getConnection();

                if (connection == null) return;

                if (disconnect) {
                    if (connection.getStatusCode() == null) {
                        // Removing before posting keeps a single pending check even if several
                        // acks arrive.
                        handler.removeCallbacks(sessionCheckRunnable);
                        handler.postDelayed(sessionCheckRunnable, 2000L);
                    } else {
                        if (connection.getStatusCode() >= 2) {
                            connection.requestStateB();
                            connection.requestStateC();
                            connection.requestStateD();
                            if (connection.getProtocolVersion() == ZiboxConnection.ProtocolVersion.V4) {
                                connection.requestStateA();
                            }
                        }else{
                            updateState(false);
                        }
                    }
                } else {
                    for (var l : disconnectListeners){
                        l.onDisconnected();
                    }
                    disconnect();
                }
            });
        }

        // A refused start, or a box with no protocol version yet, ends the session. Otherwise the
        // address goes out as the pin code, at once on V4 and after 200 ms on other versions. Any
        // earlier pending send is cancelled first, so only one is queued.
        @Override
        public void onStartAck(boolean connect) {
            if (!connect){
                for (var l : disconnectListeners){
                    l.onDisconnected();
                }
                disconnect();
            }else{
                handler.removeCallbacks(sendAddressRunnable);
                var connection = getConnection();

                if (connection == null || connection.getProtocolVersion() == null) {
                    for (var l : disconnectListeners){
                        l.onDisconnected();
                    }
                    disconnect();
                }else{
                    if (connection.getProtocolVersion() == ZiboxConnection.ProtocolVersion.V4){
                        sendDeviceAddress();
                    } else {
                        handler.postDelayed(sendAddressRunnable, 200);
                    }
                }
            }
        }

        // Completes the single pending profile callback, from submitDocuments or submitChecks,
        // with the box's answer, then clears it so a later ack finds nothing to call.
        @Override
        public void onWelcomeAck(boolean authorize) {
            runOnMainThread(() -> {
                if (pendingProfileCallback != null) {
                    pendingProfileCallback.onProfileResult(authorize);
                    pendingProfileCallback = null;
                }
            });
        }

        // When needsAttention is set and the profile has a status or presence flag, pushes those
        // flags to listeners. updateState then gets !needsAttention, so a reply with
        // needsAttention=false tears down a session that is not yet READY.
        @Override
        public void onProfileUpdated(boolean needsAttention) {
            runOnMainThread(() -> {
                final var connection = getConnection();

                if (connection == null) return;

                if (needsAttention & connection.getProfileState() != null) {
                    if (connection.getProfileState().component1() != null) {
                        for (var l : statusListeners){
                            var profileState = connection.getProfileState();
                            if (profileState != null){
                                l.onStatusChanged(profileState.component1() != null && profileState.component1());
                            }
                        }
                    }
                    if (connection.getProfileState().component2() != null) {
                        for (var l : presenceListeners) {
                            var profileState = connection.getProfileState();
                            if (profileState != null){
                                l.onPresenceChanged(profileState.component2() != null && profileState.component2());
                            }
                        }
                    }
                }

                updateState(!needsAttention);
            });
        }

        // One outcome serves both activate() and configure(): whichever callbacks are pending
        // receive the same valid flag.
        @Override
        public void onReservationOutcome(boolean valid) {
            runOnMainThread(() -> {
                if (pendingActivationCallback != null) {
                    pendingActivationCallback.onActivationResult(valid);
                    pendingActivationCallback = null;
                }
                if (pendingConfigCallback != null) {
                    pendingConfigCallback.onConfigResult(valid);
                    pendingConfigCallback = null;
                }
            });
        }

        // With reset=false this re-evaluates with disconnect=true, ending any session not yet
        // READY; reset=true is ignored. The lock and trunk acks below behave the same way.
        @Override
        public void onUnlockAck(boolean reset) {
            if (!reset){
                runOnMainThread(() -> {
                    updateState(true);
                });
            }
        }

        @Override
        public void onLockAck(boolean reset){
            if (!reset){
                runOnMainThread(() -> {
                    updateState(true);
                });
            }
        }

        @Override
        public void onTrunkAck(boolean reset) {
            if (!reset){
                runOnMainThread(() -> {
                    updateState(true);
                });
            }
        }

        // Delivers the outcome of requestWithTimeout once, then clears the slot.
        @Override
        public void onTimeout(boolean connectionExpired) {
            runOnMainThread(() -> {
                if (pendingTimeoutCallback != null) {
                    pendingTimeoutCallback.onTimeoutResult(connectionExpired);
                    pendingTimeoutCallback = null;
                }
            });
        }

        // Pushes the fuel level and the ignition flag when the update is flagged and the values
        // exist. As with the other updates, updated=false passes disconnect=true to updateState.
        @Override
        public void onVehicleUpdated(boolean updated) {
            runOnMainThread(() -> {
                var connection = getConnection();

                if (connection == null) return;

                if (updated && connection.getVehicleState() != null && connection.getVehicleState().getFuelLevel() != null){
                    for (var l : levelListeners){
                        l.onLevelChanged(connection.getVehicleState().getFuelLevel());
                    }
                }

                if (updated && connection.getVehicleState() != null && connection.getVehicleState().getIgnitionOn() != null){
                    for (var l : flagListeners){
                        l.onFlagChanged(connection.getVehicleState().getIgnitionOn());
                    }
                }

                updateState(!updated);
            });
        }

        // Same pattern for the immobilizer's activated flag; on V4 with status 2, updateState also
        // waits for this state before reaching READY.
        @Override
        public void onImmobilizerUpdated(boolean updated) {
            runOnMainThread(() -> {
                var connection = getConnection();

                if (connection == null) return;

                if (updated && connection.getImmobilizerState() != null && connection.getImmobilizerState().getActivated() != null){
                    for (var l : featureListeners){
                        l.onFeatureChanged(connection.getImmobilizerState().getActivated());
                    }
                }

                updateState(!updated);
            });
        }

        // Availability listeners get isWaitingForStart() and ride-state listeners get the new
        // status. An ENDED status disconnects and returns before updateState, so this reply never
        // leads to READY.
        @Override
        public void onReservationUpdated(boolean updated) {
            runOnMainThread(() -> {
                var connection = getConnection();

                if (connection == null) return;

                if (updated && connection.getReservation() != null && connection.getReservation().component2() != null){

                    for(var l : availabilityListeners){
                        l.onAvailabilityChanged(isWaitingForStart());
                    }

                    for(var l : rideStateListeners){
                        l.onRideStateChanged(connection.getReservation().component2());
                    }

                    if (connection.getReservation().component2().equals(ReservationStatus.ENDED)){
                        disconnect();
                        return;
                    }
                }

                updateState(!updated);
            });
        }
    };

    /**
     * Always posts, even when already on the main thread, so the work runs after anything already
     * queued.
     */
    private void runOnMainThread(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * Does nothing if connect() never set an address or the connection is gone.
     */
    private void sendDeviceAddress() {

        var connection = getConnection();

        if (connection == null) return;

        if (deviceAddress != null) {
            connection.sendPinCode(deviceAddress);
        }
    }

    /**
     * True only when the presence flag is true and the status is HAPPENING or WILL_RESTART; any
     * missing piece gives false.
     */
    public boolean isRideActive() {
        return (getConnection() != null &&
                getConnection().getProfileState() != null &&
                getConnection().getProfileState().component2() != null &&
                getConnection().getProfileState().component2() &&
                getConnection().getReservation() != null &&
                getConnection().getReservation().component2() != null &&
                (getConnection().getReservation().component2() == ReservationStatus.HAPPENING ||
                        getConnection().getReservation().component2() == ReservationStatus.WILL_RESTART));
    }

    /**
     * A missing connection or reservation gives false.
     */
    public boolean isWaitingToEnd() {
        return (getConnection() != null &&
                getConnection().getReservation() != null &&
                getConnection().getReservation().component2() == ReservationStatus.WAITING_END);
    }

    /**
     * Cancels all three timers before asking the controller to disconnect; a device without BLE
     * has no controller to tear down.
     */
    public void disconnect() {
        if (!isBluetoothLeSupported()) return;

        handler.removeCallbacks(scanTimeoutRunnable);
        handler.removeCallbacks(sendAddressRunnable);
        handler.removeCallbacks(sessionCheckRunnable);
        bleController.disconnect();
    }

    /**
     * The key goes to the scan, and the address is kept for the pin-code step after the start ack.
     * Timers left from a previous session are cancelled first.
     */
    public void connect(String key, String address) {
        if (!isBluetoothLeSupported()) return;

        deviceAddress = address;
        handler.removeCallbacks(scanTimeoutRunnable);
        handler.removeCallbacks(sendAddressRunnable);
        handler.removeCallbacks(sessionCheckRunnable);
        bleController.startScan(key);
    }

    /**
     * Without a connection the callback gets false at once, on the caller's thread. Otherwise the
     * mileage goes out as an end-reservation message, and the result arrives through
     * onReservationOutcome on the main looper.
     */
    public void activate(int mileage, ActivationCallback callback) {
        var connection = getConnection();

        if (connection == null) {
            callback.onActivationResult(false);
            return;
        }

        pendingActivationCallback = callback;
        connection.sendEndReservation(mileage);
    }

    public ConnectionState getState() {
        return state;
    }

    public Float getFuelLevel() {

        if (getConnection() != null && getConnection().getVehicleState() != null){
            return getConnection().getVehicleState().getFuelLevel();
        }

        return null;

    }

    /**
     * Returns the vehicle state's mileage value, or null without a connection or vehicle state.
     */
    public Integer getRemainingRange() {

        if (getConnection() != null && getConnection().getVehicleState() != null){
            return getConnection().getVehicleState().getMileage();
        }

        return null;

    }

    /**
     * Maps components 1, 2, 4 and 3 of the profile's third component to WELCOME, DRIVING_LICENCE,
     * FUEL and VEHICLE_CONDITION, in that order; null flags count as false. Example: components 1
     * and 4 true yield [WELCOME, FUEL]. A missing connection, profile or component yields an empty
     * list.
     */
    public List<DocumentType> getRequiredDocuments() {
        final var connection = getConnection();
        final var documents = new ArrayList<DocumentType>();

        if (connection != null && connection.getProfileState() != null && connection.getProfileState().component3() != null) {
            var profile = connection.getProfileState().component3();
            if (profile == null) return documents;

            if (profile.component1() != null && profile.component1()) {
                documents.add(DocumentType.WELCOME);
            }

            if (profile.component2() != null && profile.component2()) {
                documents.add(DocumentType.DRIVING_LICENCE);
            }

            if (profile.component4()!= null && profile.component4()) {
                documents.add(DocumentType.FUEL);
            }

            if (profile.component3()!= null && profile.component3()) {
                documents.add(DocumentType.VEHICLE_CONDITION);
            }

        }
        return documents;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public ReservationStatus getRentalState() {

        if (getConnection() != null && getConnection().getReservation() != null){
            return getConnection().getReservation().component2();
        }

        return null;

    }

    /**
     * Component 6 of the same profile maps to FUEL and component 5 to VEHICLE_CONDITION. An empty
     * list means nothing is pending or no profile is known.
     */
    public List<ConditionType> getPendingChecks() {
        final var connection = getConnection();
        final var checks = new ArrayList<ConditionType>();

        if (connection != null && connection.getProfileState() != null && connection.getProfileState().component3() != null) {
            var workflow = connection.getProfileState().component3();
            if (workflow.component6() != null && workflow.component6()) {
                checks.add(ConditionType.FUEL);
            }
            if (workflow.component5() != null && workflow.component5()) {
                checks.add(ConditionType.VEHICLE_CONDITION);
            }
        }
        return checks;
    }

    /**
     * Needs both the BLE system feature and an adapter from the Bluetooth service, checked afresh
     * on each call.
     */
    public boolean isBluetoothLeSupported() {
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) return false;

        final BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return bluetoothManager != null && bluetoothManager.getAdapter() != null;
    }

    /**
     * True only when the status flag is known and false; an unknown flag reads as not off.
     */
    public boolean isStatusOff() {

        return (getConnection() != null &&
                getConnection().getProfileState() != null &&
                getConnection().getProfileState().component1() != null &&
                !getConnection().getProfileState().component1());

    }

    public boolean isConnected() {
        return state == ConnectionState.READY;
    }

    /**
     * Needs status WAITING_START_CONDITIONS and at least one required document, so with no
     * documents required it is false even in that status.
     */
    public boolean isWaitingForStart() {
        return (getConnection() != null &&
                getConnection().getReservation() != null &&
                getConnection().getReservation().component2() != null &&
                getConnection().getReservation().component2() == ReservationStatus.WAITING_START_CONDITIONS &&
                getRequiredDocuments().size() > 0);
    }

    /**
     * Mirrors activate(): sends a restart-reservation message and shares onReservationOutcome for
     * the answer.
     */
    public void configure(int mileage, ConfigCallback callback) {
        var connection = getConnection();

        if (connection == null) {
            callback.onConfigResult(false);
            return;
        }

        pendingConfigCallback = callback;
        connection.sendRestartReservation(mileage);
    }

    /**
     * Missing map entries are passed as null. Flags are sent in the order WELCOME,
     * DRIVING_LICENCE, VEHICLE_CONDITION, FUEL, which differs from the list order of
     * getRequiredDocuments.
     */
    public void submitDocuments(Map<DocumentType, Boolean> documents, ProfileCallback callback) {
        var connection = getConnection();

        if (connection == null) {
            callback.onProfileResult(false);
            return;
        }
        pendingProfileCallback = callback;

        connection.sendWorkflowFlags4(
                documents.get(DocumentType.WELCOME),
                documents.get(DocumentType.DRIVING_LICENCE),
                documents.get(DocumentType.VEHICLE_CONDITION),
                documents.get(DocumentType.FUEL
                ));
    }

    /**
     * Sends VEHICLE_CONDITION, then FUEL. Like submitDocuments, it fills the one profile slot and
     * replaces any earlier pending callback.
     */
    public void submitChecks(Map<ConditionType, Boolean> checks, ProfileCallback callback) {
        var connection = getConnection();

        if (connection == null) {
            callback.onProfileResult(false);
            return;
        }
        pendingProfileCallback = callback;

        connection.sendWorkflowFlags2(
                checks.get(ConditionType.VEHICLE_CONDITION),
                checks.get(ConditionType.FUEL)
        );
    }

    /**
     * Only stops the controller's scan; nothing here starts a new one.
     */
    public void refresh() {
        if (!isBluetoothLeSupported()) return;
        bleController.stopScan();
    }

    /**
     * Posting makes handleBleState run on the main looper, whatever thread reported the change.
     */
    @Override
    public void onStateChanged(@NonNull ZiboxConnectionManager.State state) {
        runOnMainThread(() -> handleBleState(state));
    }

    /**
     * Registration is idempotent: a listener added twice is notified once.
     */
    public void addPresenceListener(PresenceListener presenceListener) {
        presenceListeners.add(presenceListener);
    }

    public void addDisconnectListener(DisconnectListener disconnectListener) {
        disconnectListeners.add(disconnectListener);
    }

    public void addStateListener(ConnectionStateListener stateListener) {
        stateListeners.add(stateListener);
    }

    public void addLevelListener(LevelListener levelListener) {
        levelListeners.add(levelListener);
    }

    public void addFlagListener(FlagListener flagListener) {
        flagListeners.add(flagListener);
    }

    public void addFeatureListener(FeatureListener featureListener) {
        featureListeners.add(featureListener);
    }

    public void addStatusListener(StatusListener statusListener) {
        statusListeners.add(statusListener);
    }

    public void addAvailabilityListener(AvailabilityListener availabilityListener) {
        availabilityListeners.add(availabilityListener);
    }

    public void addRideStateListener(RideStateListener rideStateListener) {
        rideStateListeners.add(rideStateListener);
    }

    /**
     * Without a connection, reports false at once; otherwise starts the box-side timer with
     * CONNECT_TIMEOUT_MS.
     */
    public void requestWithTimeout(TimeoutCallback callback) {
        var connection = getConnection();

        if (connection == null) {
            callback.onTimeoutResult(false);
            return;
        }
        pendingTimeoutCallback = callback;
        connection.startTimer(CONNECT_TIMEOUT_MS);
    }

    /**
     * Removing a listener that was never added does nothing.
     */
    public void removeFlagListener(FlagListener flagListener) {
        flagListeners.remove(flagListener);
    }

    public void removeFeatureListener(FeatureListener featureListener) {
        featureListeners.remove(featureListener);
    }

    public void removeAvailabilityListener(AvailabilityListener availabilityListener) {
        availabilityListeners.remove(availabilityListener);
    }

    public void removePresenceListener(PresenceListener presenceListener) {
        presenceListeners.remove(presenceListener);
    }

    public void removeDisconnectListener(DisconnectListener disconnectListener) {
        disconnectListeners.remove(disconnectListener);
    }

    public void removeStateListener(ConnectionStateListener stateListener) {
        stateListeners.remove(stateListener);
    }

    public void removeLevelListener(LevelListener levelListener) {
        levelListeners.remove(levelListener);
    }

    public void removeStatusListener(StatusListener statusListener) {
        statusListeners.remove(statusListener);
    }

    public void removeRideStateListener(RideStateListener rideStateListener) {
        rideStateListeners.remove(rideStateListener);
    }
}
