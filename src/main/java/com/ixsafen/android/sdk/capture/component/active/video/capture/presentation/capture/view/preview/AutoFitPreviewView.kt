/*
 * Hosts the camera preview inside a frame layout and picks how it is drawn. On API level 24 and
 * below, a TextureViewImpl is created in onStart; otherwise a SurfaceViewImpl is created in
 * initialize. Both paths run inside post, store the Surface the implementation reports and then
 * call onReady. initialize must run before onStart, because onStart reads previewSize.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.view.preview

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.AttributeSet
import android.util.Size
import android.view.Surface
import android.widget.FrameLayout

internal class AutoFitPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private fun shouldUseTextureView(): Boolean =
        Build.VERSION.SDK_INT.let {
            it <= Build.VERSION_CODES.N
        }

    private lateinit var implementation: AutoFitPreviewViewImpl
    private lateinit var surface: Surface
    private lateinit var previewSize: Size

    /**
     * Throws if called before an implementation has been created, as does getSurface before
     * onReady has fired.
     */
    fun getPreviewBitmap(requiredSize: Size): Bitmap {
        return implementation.getPreviewBitmap(requiredSize.width, requiredSize.height)
    }

    fun getSurface() = surface

    fun initialize(previewSize: Size, onReady: () -> Unit) {
        this.previewSize = previewSize
        post {
            if (!shouldUseTextureView()) {
                implementation = SurfaceViewImpl(this, previewSize).apply {
                    initialize {
                        surface = it
                        onReady()
                    }
                }
            }
        }
    }

    fun onStart(onReady: () -> Unit) {
        post {
            if (shouldUseTextureView()) {
                implementation = TextureViewImpl(this, previewSize).apply {
                    initialize {
                        surface = it
                        onReady()
                    }
                }
            }
        }
    }
}
