/*
 * Manages the device lifecycle: it scans for devices that advertise the service, connects GATT to
 * the first device found, and tracks progress in State. The normal path is BLE_IDLE, then
 * BLE_SCANNING from startScan, BLE_CONNECTING_GATT from onScanned, BLE_CONNECTING_ZIBOX on
 * connect, and BLE_CONNECTED once notifications are set up. Errors and disconnects go through
 * disconnect back to BLE_IDLE. The gatt and gattCallback fields are created together per
 * connection and released together in releaseGatt. Each assignment to state is reported to the
 * Listener.
 */
package com.lansara.hod.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import com.lansara.hod.ble.scanner.BleDeviceScanner
import java.util.UUID
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

@SuppressLint("MissingPermission")
internal class ZiboxConnectionManager(
    private val context: Context,
    listener: Listener?,
) {

    interface Listener {
        fun onStateChanged(state: State)
    }

    /**
     * BleGattCallback imports these constants to find the service, characteristics and descriptor.
     */
    companion object {
        @JvmStatic
        val Z_BOX_SERVICE_UUID: UUID = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E")

        @JvmStatic
        val NOTIFY_UUID: UUID = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E")

        @JvmStatic
        val WRITE_UUID: UUID = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E")

        // Client characteristic configuration descriptor
        @JvmStatic
        val DESCRIPTOR_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        @JvmStatic
        val TAG: String = "ZiboxConnectionManager"
    }

    /**
     * Adapts the scanner's function-typed callback to the private onScanned method.
     */
    private class DeviceScanHandler(
        private val receiver: ZiboxConnectionManager,
    ) : (BluetoothDevice) -> Unit {
        override fun invoke(p1: BluetoothDevice) = receiver.onScanned(p1)
    }

    /**
     * Being an inner class, it reads the current listener at each change. afterChange runs on
     * every assignment, even when the value is unchanged, so disconnect while idle still reports
     * BLE_IDLE.
     */
    private inner class StateObserver(initialValue: State) :
        ObservableProperty<State>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: State, newValue: State) {
            listener?.onStateChanged(newValue)
        }
    }

    var listener: Listener? = listener
    /**
     * The initial BLE_IDLE is set without notifying the listener.
     */
    private val stateDelegate = StateObserver(State.BLE_IDLE)
    var state: State by this.stateDelegate
        private set

    private val adapter: BluetoothAdapter
    private val scanner  : BleDeviceScanner
    private var gatt     : BluetoothGatt? = null
    private var gattCallback: BleGattCallback? = null

    /**
     * Maps the callback's events onto the state machine. onPause and onResume both tear down
     * completely.
     */
    private val gattListener: BleEventListener = object : BleEventListener {
        override fun onStart() {
            // A repeated connected event after setup does not restart service discovery.
            if (state == State.BLE_CONNECTED) return
            state = State.BLE_CONNECTING_ZIBOX
            gatt?.discoverServices()
        }

        override fun onStop() {
            state = State.BLE_CONNECTED
        }

        override fun onPause() {
            Log.v(TAG, "onError")
            disconnect()
        }

        override fun onResume() {
            disconnect()
        }
    }

    /**
     * Construction throws when BLE or the adapter is unavailable, so no half-built manager exists.
     */
    init {
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            throw IllegalStateException("BLE not supported on this cachedDevice")
        }
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
            ?: throw RuntimeException("Bluetooth manager is null")
        this.adapter = manager.adapter
            ?: throw RuntimeException("Bluetooth adapter is null")
        this.scanner = BleDeviceScanner(
            bluetoothAdapter = this.adapter,
            serviceUUID = Z_BOX_SERVICE_UUID,
            onScanned = DeviceScanHandler(this)
        )
    }

    /**
     * This is null until the descriptor write succeeds, and null again after releaseGatt.
     */
    val connection: ZiboxConnection?
        get() = gattCallback?.connection

    /**
     * Scanning starts only from BLE_IDLE, and calls in other states do nothing. With Bluetooth
     * off, state is set to BLE_IDLE and nothing starts.
     */
    fun startScan(s: String?) {
        if (!isBluetoothEnabled()) {
            Log.e(TAG, "BLE is disabled")
            state = State.BLE_IDLE
            return
        }
        when (state) {
            State.BLE_IDLE -> {
                Log.v(TAG, "BLE Scan starting...")
                // A null argument is passed to startScan2 as an empty string.
                s?.let {
                    scanner.startScan2(it)
                } ?: scanner.startScan2("")
                state = State.BLE_SCANNING
            }
            else           -> {}
        }
    }

    /**
     * This can be called in any state and always ends at BLE_IDLE.
     */
    fun disconnect() {
        scanner.stopScan()
        releaseGatt()
        state = State.BLE_IDLE
    }

    /**
     * This acts only while scanning; during a connection, use disconnect instead.
     */
    fun stopScan() {
        if (state == State.BLE_SCANNING) {
            scanner.stopScan()
            state = State.BLE_IDLE
        }
    }

    private fun isBluetoothEnabled(): Boolean {
        return adapter.isEnabled
    }

    /**
     * The first result stops the scan and drops any previous gatt. A fresh callback per connection
     * keeps events from an old gatt away from the new one. If connectGatt returns null, disconnect
     * returns the manager to BLE_IDLE.
     */
    private fun onScanned(device: BluetoothDevice) {
        scanner.stopScan()
        releaseGatt()
        state = State.BLE_CONNECTING_GATT
        Log.d(TAG, "Connecting to : ${device.name}")
        gattCallback = BleGattCallback().apply {
            listener = gattListener
        }
        gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE).also {
            if (it == null) {
                Log.v(TAG, "connectGatt has returned null")
                disconnect()
            }
        }
    }

    /**
     * Listeners are detached before anything is closed, so callbacks that arrive during or after
     * close find null listeners. The connection is closed before the gatt.
     */
    private fun releaseGatt() {
        gattCallback?.listener = null
        gattCallback?.connection?.listener = null
        gattCallback?.connection?.close()
        gattCallback?.connection = null
        gattCallback = null
        gatt?.close()
        gatt = null
    }

    enum class State {
        BLE_IDLE,
        BLE_SCANNING,
        BLE_CONNECTING_GATT,
        BLE_CONNECTING_ZIBOX,
        BLE_CONNECTED,
        ;
    }

}
