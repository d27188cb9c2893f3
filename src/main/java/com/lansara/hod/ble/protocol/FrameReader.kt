/*
 * Gathers incoming byte chunks into one buffer and decodes frames from its front, dropping the
 * bytes each result names. Frames, decode errors and unknown frames go to their matching
 * callbacks. When the decoder reports an incomplete frame, a timer waits before discarding those
 * bytes and reporting a timeout, and any newly fed chunk cancels that timer and reparses. The
 * buffer and the timer are only touched under the reader's own monitor, which feed and the timer
 * task share.
 */
package com.lansara.hod.ble.protocol

import android.util.Log
import decoder.FrameDecoderImpl
import com.lansara.hod.ble.protocol.frame.CommandFrame
import com.lansara.hod.ble.protocol.frame.Frame
import java.util.Timer
import java.util.TimerTask

internal class FrameReader(
    private val callback: (Frame) -> Unit,
    private val frameErrorCallback: (Exception?) -> Unit,
    private val frameUnknownCallback: (Exception?) -> Unit,
    private val frameIncompleteTimeoutCallback: () -> Unit
) {

    private var buffer = byteArrayOf()
    private var timer: Timer? = null

    /**
     * The pending timeout is cancelled first because the new bytes may complete the frame that was
     * waiting.
     */
    fun feed(data: ByteArray) {
        synchronized(this) {
            timer?.cancel()
            timer = null
            buffer += data
            parseBuffer()
        }
    }

    /**
     * Removes the first count bytes, and a count at or past the end empties the buffer; for
     * example, count 5 on a 3-byte buffer gives an empty array.
     */
    private fun dropBytes(count: Int) {
        buffer = if (count >= buffer.size)
            byteArrayOf()
        else
            buffer.drop(count).toByteArray()
    }

    private fun parseBuffer() {
        if (buffer.isEmpty()) return

        // The buffer always starts at the first unconsumed byte, so each pass decodes from the
        // front.
        val result = FrameDecoderImpl().decode(buffer)

        when (result) {
            is FrameDecoder.DecodeResult.Skip -> {
                // Frame not complete yet: give more data a chance to arrive before dropping it
                timer?.cancel()
                val skipTimer = Timer()
                timer = skipTimer
                skipTimer.schedule(object : TimerTask() {
                    override fun run() {
                        synchronized(this@FrameReader) {
                            // A chunk fed since this task started has replaced or cleared the timer
                            if (timer !== skipTimer) return
                            // Reaching here means no feed ran since the timer was armed, so the
                            // buffer is unchanged and the captured skipCount still matches it.
                            dropBytes(result.skipCount)
                            reportIncompleteFrame()
                        }
                    }
                }, frameTimeoutMs)
            }

            is FrameDecoder.DecodeResult.DecodeError -> {
                dropBytes(result.skipCount)
                reportDecodeError(result.exception)
                // Parsing repeats until the buffer empties or the decoder returns Skip, so one fed
                // chunk can yield several frames or errors.
                parseBuffer()
            }

            is FrameDecoder.DecodeResult.UnknownFrame -> {
                dropBytes(result.skipCount)
                reportUnknownFrame(result.exception)
                parseBuffer()
            }

            is FrameDecoder.DecodeResult.Frame -> {
                dropBytes(result.skipCount)
                reportFrame(result.frame)
                parseBuffer()
            }
        }
    }

    private fun reportDecodeError(exception: Exception?) {
        Log.e(TAG, "Frame decoding error", exception)
        frameErrorCallback(exception)
    }

    private fun reportIncompleteFrame() {
        Log.w(TAG, "Frame incomplete after timeout")
        frameIncompleteTimeoutCallback()
    }

    private fun reportUnknownFrame(exception: Exception?) {
        Log.w(TAG, "Unknown Frame", exception)
        frameUnknownCallback(exception)
    }

    private fun reportFrame(frame: Frame) {
        Log.v(TAG, "Received frame: ${frame.payload}")

        if (frame is CommandFrame) {
            Log.v(TAG, "Received command: ${frame.command.type}")
        }

        callback(frame)
    }

    companion object {
        @JvmStatic
        val TAG = "ZiboxFrameReader"

        @JvmStatic
        val frameTimeoutMs = 2_000L
    }
}
