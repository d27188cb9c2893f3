/*
 * Bitmaps passed to process go into a subject, move to the computation scheduler, and each is run
 * through an ML Kit face detector (fast mode, with contours, landmarks and classification off),
 * giving one FaceDetectorResult per frame on a shared observable. A ready flag is set when the
 * stream is subscribed, cleared while a frame is being detected, and set again once a result is
 * emitted, so callers can check isReady before sending another frame. Detection failures arrive as
 * error results, not stream errors.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.facedetector

import android.graphics.Bitmap

import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import com.ixsafen.android.sdk.capture.utils.isMLKitModelUnavailableException

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Face detection for active video capture. Runs face detection on the computation scheduler.
 */
internal class FaceDetectorAvcImpl(schedulersProvider: SchedulersProvider) : FaceDetectorAvc {

    /**
     * Created lazily, so the ML Kit client is only built when the first frame is detected.
     */
    private val detector: FaceDetector by lazy {
        FaceDetection.getClient(
            FaceDetectorOptions.Builder()
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
                .setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE)
                .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_NONE)
                .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE)
                .build()
        )
    }

    private val imageSubject: PublishSubject<Bitmap> = PublishSubject.create()

    private val isReadyAtomic = AtomicBoolean(false)

    /**
     * share lets every subscriber use one detection pipeline, so each frame is detected once;
     * disposing a subscription clears the ready flag.
     */
    override val resultObservable: Observable<FaceDetectorResult> =
        imageSubject
            .observeOn(schedulersProvider.computation)
            .flatMapSingle { bitmap -> detect(bitmap) }
            .share()
            .doOnDispose { isReadyAtomic.set(false) }
            .doOnSubscribe { isReadyAtomic.set(true) }

    override val isReady: Boolean
        get() = isReadyAtomic.get()

    override fun process(bitmap: Bitmap) {
        imageSubject.onNext(bitmap)
    }

    @Synchronized
    private fun detect(bitmap: Bitmap): Single<FaceDetectorResult> {

        // Cleared before detection so isReady reads false while a frame is still being processed.
        isReadyAtomic.set(false)

        return Single.create { emitter ->
            val image = InputImage.fromBitmap(bitmap, 0)
            val inputRect = IxsafenRectF(bitmap.width, bitmap.height)

            if (!emitter.isDisposed) {
                detector.process(image)
                    .addOnSuccessListener { faces ->
                        handleOnSuccess(faces, inputRect, emitter)
                    }.addOnFailureListener { e ->
                        handleOnFailure(e, emitter)
                    }.addOnCompleteListener {
                        // Recycled after detection finishes, whether it succeeded or failed, so
                        // callers must not reuse a bitmap after passing it to process.
                        bitmap.recycle()
                    }
            } else {
                // When the emitter is already disposed, no detection runs, but the bitmap is still
                // recycled.
                bitmap.recycle()
            }
        }
    }

    private fun emitOnSuccess(
        emitter: SingleEmitter<FaceDetectorResult>,
        result: FaceDetectorResult
    ) {
        if (!emitter.isDisposed) {
            emitter.onSuccess(result)
            // Readiness is restored only when a result was actually delivered.
            isReadyAtomic.set(true)
        }
    }

    private fun handleOnFailure(e: Exception, emitter: SingleEmitter<FaceDetectorResult>) {
        // Exceptions that are not MlKitException are reported with code -1.
        val errorCode = if (e is MlKitException) e.errorCode else -1
        val errorMessage: String

        val result = if (e.isMLKitModelUnavailableException()) {
            errorMessage =
                "Face Detection Model is not available on the device. Error code: $errorCode"
            FaceDetectorResult.Error.FaceDetectionUnavailable(errorMessage, e)
        } else {
            // For example, a message "x" with no ML Kit code gives "xError code: -1".
            errorMessage = (e.message ?: "") + "Error code: $errorCode"
            FaceDetectorResult.Error.Other(errorMessage, e)
        }

        // Errors are emitted through onSuccess, so one failed frame does not terminate the shared
        // stream.
        emitOnSuccess(emitter, result)

        Timber.e(errorMessage)
    }

    private fun handleOnSuccess(
        faces: List<Face>,
        inputRect: IxsafenRectF,
        emitter: SingleEmitter<FaceDetectorResult>
    ) {
        if (faces.isNotEmpty()) {
            // Only the first face in the list is used, and any other faces are ignored.
            val highestConfidenceFace: Face = faces.first()
            val faceRect = IxsafenRectF.toIxsafenRectF(highestConfidenceFace.boundingBox)
            val rotation = highestConfidenceFace.f()
            emitOnSuccess(emitter, FaceDetectorResult.FaceDetected(inputRect, faceRect, rotation))
        } else {
            emitOnSuccess(emitter, FaceDetectorResult.FaceNotDetected)
        }
    }

    override fun close() {
        detector.close()
    }
}
