/*
 * Relays Android GATT events for one device link to a BleEventListener and builds the
 * ZiboxConnection that incoming data is fed into. The steps run in a chain. A successful connect
 * calls onStart, and the manager then runs service discovery. onServicesDiscovered turns on
 * notifications by writing the descriptor, and a successful descriptor write creates the
 * connection and calls onStop. Any failed step calls onPause, and a disconnect calls onResume. The
 * owner sets both public fields and clears them when it releases the link.
 */
package com.lansara.hod.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.util.Log
import com.lansara.hod.ble.ZiboxConnectionManager.Companion.DESCRIPTOR_UUID
import com.lansara.hod.ble.ZiboxConnectionManager.Companion.NOTIFY_UUID
import com.lansara.hod.ble.ZiboxConnectionManager.Companion.TAG
import com.lansara.hod.ble.ZiboxConnectionManager.Companion.WRITE_UUID
import com.lansara.hod.ble.ZiboxConnectionManager.Companion.Z_BOX_SERVICE_UUID

@SuppressLint("MissingPermission")
internal class BleGattCallback : BluetoothGattCallback() {

    /**
     * Set before connectGatt and cleared on release, so callbacks that arrive after that reach no
     * listener.
     */
    var listener: BleEventListener? = null
    /**
     * Stays null until the descriptor write succeeds, so notifications that arrive earlier are
     * dropped by the safe call below.
     */
    var connection: ZiboxConnection? = null

    @Deprecated("Deprecated in Java")
    override fun onCharacteristicChanged(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?,
    ) {
        Log.v(TAG, "onCharacteristicChanged : gatt=$gatt, characteristic=$characteristic")

        // Only non-empty payloads from the NOTIFY_UUID characteristic get through these checks to
        // the connection; any other case returns without effect.
        if (characteristic == null){
            return
        }

        if(characteristic.uuid != NOTIFY_UUID){
            return
        }

        if (characteristic.value == null) {
            return
        }

        if (characteristic.value.isEmpty()) {
            return
        }

        connection?.receive(characteristic.value!!)
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?,
        status: Int,
    ) {
        Log.v(TAG, "onCharacteristicWrite : gatt=$gatt, characteristic=$characteristic")
        // Writes to any other characteristic are ignored. GATT_SUCCESS calls stopEncoder, and
        // every other status calls startEncoder.
        if (characteristic?.uuid == WRITE_UUID) {
            if (status == BluetoothGatt.GATT_SUCCESS){
                connection?.stopEncoder()
            }else{
                connection?.startEncoder()
            }
        }
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newSate: Int) {
        Log.v(TAG, "onConnectionStateChange : status=$status, newSate=$newSate")
        // Connected with GATT_SUCCESS and a non-null gatt calls onStart. Connected with a failing
        // status calls onPause, and disconnected calls onResume. The manager handles both of those
        // with a full disconnect. Intermediate states are ignored.
        when (newSate) {
            BluetoothProfile.STATE_DISCONNECTED -> {
                listener?.onResume()
            }
            BluetoothProfile.STATE_CONNECTED -> {
                if (status == BluetoothGatt.GATT_SUCCESS && gatt != null) {
                    listener?.onStart()
                } else {
                    listener?.onPause()
                }
            }
            else -> {
                //ignore
            }
        }
    }

    override fun onDescriptorWrite(
        gatt: BluetoothGatt?,
        descriptor: BluetoothGattDescriptor?,
        status: Int,
    ) {
        Log.v(TAG, "onDescriptorWrite : gatt=$gatt, descriptor=$descriptor, status=$status")
        // This handles only the descriptor write started in onServicesDiscovered. A success builds
        // the connection from the write characteristic, looked up again here. A null gatt leads to
        // no listener call at all.
        if (descriptor?.uuid == DESCRIPTOR_UUID) {
            if (gatt != null && status == BluetoothGatt.GATT_SUCCESS) {
                val service = gatt.getService(Z_BOX_SERVICE_UUID)
                if (service != null) {
                    val writeCharacteristic = service.getCharacteristic(WRITE_UUID)
                    if (writeCharacteristic != null) {
                        // Each successful descriptor write replaces any earlier connection object.
                        connection = ZiboxConnection(gatt, writeCharacteristic)
                        listener?.onStop()
                    } else {
                        listener?.onPause()
                    }
                } else {
                    listener?.onPause()
                }
            } else if (gatt != null) {
                Log.e(TAG, "onDescriptorWrite failure")
                listener?.onPause()
            }
        }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        Log.v(TAG, "onServicesDiscovered : gatt=$gatt, status=$status")
        // A discovery failure, a missing service or a missing characteristic each end the link
        // through onPause before anything is set up.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            listener?.onPause()
            return
        }
        Log.v(TAG, "onServiceDiscovered")
        val service = gatt.getService(Z_BOX_SERVICE_UUID)
        if (service == null) {
            Log.e(TAG, "service $Z_BOX_SERVICE_UUID not found")
            listener?.onPause()
            return
        } else {
            Log.d(TAG, "Found service $Z_BOX_SERVICE_UUID")
        }
        val notifyCharacteristic = service.getCharacteristic(NOTIFY_UUID)
        val writeCharacteristic = service.getCharacteristic(WRITE_UUID)
        if (notifyCharacteristic == null || writeCharacteristic == null) {
            Log.e(TAG, "characteristic $NOTIFY_UUID or $WRITE_UUID not found")
            listener?.onPause()
            return
        }
        Log.v(TAG, "Configure characteristics")
        // This is set before the connection is built, so writes through this characteristic go out
        // as write-without-response.
        writeCharacteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        // This only enables local delivery. The remote side is told through the descriptor write
        // below, and its result continues the chain in onDescriptorWrite.
        gatt.setCharacteristicNotification(notifyCharacteristic, true)
        val descriptor = notifyCharacteristic.getDescriptor(DESCRIPTOR_UUID)
        descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        gatt.writeDescriptor(descriptor)
    }
}
