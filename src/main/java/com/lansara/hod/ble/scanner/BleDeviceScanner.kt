/*
 * Scans for Bluetooth LE devices advertising one service UUID and hands the caller only those
 * whose advertised name equals the name given to startScan2. Single and batch results both go
 * through one handler, which compares each device name against the stored deviceName. The same
 * callback object is passed to both startScan and stopScan, which is how the system links the two
 * calls. If the adapter has no LE scanner, both calls only log.
 */
package com.lansara.hod.ble.scanner

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.ParcelUuid
import android.util.Log
import java.util.UUID

@SuppressLint("MissingPermission")
class BleDeviceScanner(
  private val bluetoothAdapter: BluetoothAdapter,
  serviceUUID: UUID,
  onScanned: (BluetoothDevice) -> Unit
) {

  companion object {
    @JvmStatic
    val TAG = "BLEScanner"
  }

  /**
   * Name the running scan looks for: startScan2 sets it, stopScan resets it, and every result is
   * compared against it.
   */
  private var deviceName = ""

  /**
   * The system delivers only advertisements carrying this service UUID, so name matching in
   * handleResult is the second filter.
   */
  private val scanFilters = listOf(
    ScanFilter.Builder().setServiceUuid(ParcelUuid(serviceUUID)).build()
  )

  private val scanSettings: ScanSettings =
    ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()

  private val scanCallback = object : ScanCallback() {

    // A null result or device is dropped. Nothing records devices already reported, so onScanned
    // can fire many times for one device, once per matching advertisement.
    private fun handleResult(result: ScanResult?) {
      val device = result?.device ?: return
      val name = device.name
      when {
        // if it's a device we're expecting, return to the caller
        name == deviceName -> {
          onScanned(device)
        }
        else -> {
          // if it's a device with the UART service UUID, but wrong name, then just warn in logcat
          Log.w(TAG, "Found cachedDevice with UART support but different name: $name, expecting: $deviceName")
        }
      }
    }

    override fun onBatchScanResults(results: List<ScanResult>?) {
      Log.v(TAG, "onBatchScanResults, results=$results")
      results?.forEach {
        handleResult(it)
      }
    }

    override fun onScanResult(callbackType: Int, result: ScanResult?) {
      Log.v(TAG, "onScanResult, callbackType=$callbackType, result=$result")
      handleResult(result)
    }

    override fun onScanFailed(errorCode: Int) {
      Log.e(TAG, "Scan failed; errorCode: $errorCode")
    }
  }

  fun startScan2(deviceName: String){
    this.deviceName = deviceName
    // With no LE scanner (for example, Bluetooth off), the safe call starts nothing, yet the start
    // is still logged.
    bluetoothAdapter.bluetoothLeScanner?.startScan(scanFilters, scanSettings, scanCallback)
    Log.d(TAG, "Scan Started")
  }

    fun stopScan(){
    deviceName = ""
    bluetoothAdapter.bluetoothLeScanner?.stopScan(scanCallback)
    Log.d(TAG, "Scan Stopped")
  }
}
