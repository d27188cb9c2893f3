/*
 * Computes the rotation in degrees, from 0 to 359, between the camera sensor and the display. It
 * uses the sensor orientation and lens facing read from the wrapped camera characteristics.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.util

import android.hardware.camera2.CameraCharacteristics
import android.view.Surface
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.camerawrapper.CameraWrapper

internal class CameraRotationUtil(
    private val cameraWrapper: CameraWrapper
) {

    @Suppress("MagicNumber")
    fun getRelativeRotation(displayRotation: Int = Surface.ROTATION_0): Int {
        // The !! throws if the characteristics have no sensor orientation.
        val sensorOrientation = cameraWrapper.characteristics[CameraCharacteristics.SENSOR_ORIENTATION]!!

        val displayRotationDegrees = when (displayRotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }

        val sign = if (cameraWrapper.characteristics[CameraCharacteristics.LENS_FACING] == CameraCharacteristics.LENS_FACING_FRONT) 1 else -1

        // Front lenses subtract the display rotation and other lenses add it. For example, a back
        // sensor at 90 with ROTATION_90 gives (90+90+360)%360 = 180. The +360 keeps the sum
        // non-negative before the modulo.
        return (sensorOrientation - displayRotationDegrees * sign + 360) % 360
    }
}
