package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.viewmodel.mapper

import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF

/**
 * This transformer is responsible for converting face coordinates expressed in the src frame size [IxsafenRectF] to the
 * dst size [IxsafenRectF]. Nothing fancy here since the position of the face determines the position on the dst frame,
 * but the size needs to change because typically the src frame size has higher resolution than the dst frame.
 * Regarding the ratio to scale the face from the src to the dst frame sizes, we don't care about any field of view
 * differences, so we scale the size of the boxes with the average of the width and height ratios.
 */
internal class ToPreviewCoordinatesTransformer {

    /**
     * With Float dimensions, a zero-width or zero-height src frame yields Infinity or NaN instead
     * of an exception. Example: src 1920x1080 to dst 960x540 gives ratio (0.5 + 0.5) / 2 = 0.5.
     */
    fun transform(srcFrameRect: IxsafenRectF, faceRect: IxsafenRectF, dstFrameRect: IxsafenRectF): IxsafenRectF {
        // 1. Find the average scale ratio between the dst and src frames
        val ratio = (dstFrameRect.width() / srcFrameRect.width() + dstFrameRect.height() / srcFrameRect.height()) / 2

        // 2. Find the semi dimensions (width & height): Multiply half width & height by the ratio obtained above.
        val scaledFaceHalfWidth = faceRect.width() / 2 * ratio
        val scaledFaceHalfHeight = faceRect.height() / 2 * ratio

        // 3. Find the position of the face expressed in the dst frame size dimensions
        val normalizedLeft = faceRect.left / srcFrameRect.width()
        // Position scales per axis, unlike size, so the face center lands in the same relative
        // spot even when the two aspect ratios differ.
        val normalizedTop = faceRect.top / srcFrameRect.height()
        val normalizedRight = faceRect.right / srcFrameRect.width()
        val normalizedBottom = faceRect.bottom / srcFrameRect.height()
        val previewCoordinates = IxsafenRectF(
            dstFrameRect.width() * normalizedLeft,
            dstFrameRect.height() * normalizedTop,
            dstFrameRect.width() * normalizedRight,
            dstFrameRect.height() * normalizedBottom
        )

        // 4. Find the center of the found previewCoordinate and build a new face rect using the new width & height
        val faceCenterX = previewCoordinates.centerX()
        val faceCenterY = previewCoordinates.centerY()

        // Only the center comes from the per-axis mapping. At ratio 0.5, a 200x100 face becomes a
        // 100x50 box around that center.
        return IxsafenRectF(
            faceCenterX - scaledFaceHalfWidth,
            faceCenterY - scaledFaceHalfHeight,
            faceCenterX + scaledFaceHalfWidth,
            faceCenterY + scaledFaceHalfHeight
        )
    }

}
