/*
 * Shows the preview through a SurfaceView that becomes the only child of the parent frame, sized
 * by performCenterCrop from the preview size and the parent's dimensions, and centered. Once the
 * holder reports the surface as created, its buffer is fixed to the preview size and the surface
 * is handed to onReady. getPreviewBitmap copies the current surface contents into a new ARGB_8888
 * bitmap with PixelCopy.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.view.preview

import android.graphics.Bitmap
import android.os.Build
import android.util.Size
import android.view.Gravity
import android.view.PixelCopy
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import com.ixsafen.android.sdk.capture.internal.util.logging.Timber

internal class SurfaceViewImpl(
    private val parentView: FrameLayout,
    private val previewSize: Size
) :
    AutoFitPreviewViewImpl() {

    private lateinit var surfaceView: SurfaceView

    @RequiresApi(Build.VERSION_CODES.N)
    override fun getPreviewBitmap(width: Int, height: Int): Bitmap {
        // The bitmap has the requested size, independent of the preview size; PixelCopy scales the
        // surface content to fit it.
        val previewBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val surface = surfaceView.holder.surface
        // Before surfaceCreated, or after the surface is destroyed, it is invalid, and the blank
        // new bitmap is returned without a copy.
        if (!surface.isValid) {
            return previewBitmap
        }

        val onPixelCopyFinishedListener = PixelCopy.OnPixelCopyFinishedListener { copyResult ->
            if (copyResult == PixelCopy.SUCCESS) {
                Timber.d("PreviewSurfaceView PixelCopy succeeded")
            } else {
                Timber.e("PreviewSurfaceView PixelCopy failed with error $copyResult")
            }
        }

        // The copy runs asynchronously on the view's handler and writes into previewBitmap; its
        // result is only logged.
        PixelCopy.request(
            surfaceView,
            previewBitmap,
            onPixelCopyFinishedListener,
            surfaceView.handler
        )

        return previewBitmap
    }

    override fun initialize(onReady: (Surface) -> Unit) = with(parentView) {
        // create surface view
        surfaceView = SurfaceView(context)

        // calc correct surface size to center crop within parent frame
        val correctSurfaceSize = performCenterCrop(
            previewSize,
            parentView.width,
            parentView.height
        )

        // Gravity.CENTER centres the view in the parent.
        surfaceView.layoutParams = FrameLayout.LayoutParams(
            correctSurfaceSize.width,
            correctSurfaceSize.height,
            Gravity.CENTER
        )

        // remove any previous views
        removeAllViews()
        // add to parent view
        addView(surfaceView)

        // register surface callbacks
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                Timber.d("surfaceChanged: $width x $height")
            }

            override fun surfaceCreated(holder: SurfaceHolder) {
                Timber.d("surfaceCreated: ${surfaceView.width} x ${surfaceView.height}")
                // match the buffer size to the preview size
                holder.setFixedSize(previewSize.width, previewSize.height)
                // onReady runs only after setFixedSize, so the surface it receives already has a
                // buffer matching the preview size.
                onReady(holder.surface)
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                Timber.d("surfaceDestroyed")
            }
        })

    }
}
