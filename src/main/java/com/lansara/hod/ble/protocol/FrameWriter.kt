/*
 * Serialises outgoing BLE writes so that only one frame is in flight at a time, with ACK/NACK
 * responses queued apart from command frames and sent first. A command is split into 20-byte
 * chunks, and each chunk is written only after onDataWritten confirms the previous one. After the
 * last chunk, a timer waits for the device's ACK, NACK or PING ACK. Completion, timeout and write
 * failure clear the current slot and call dispatchNext to start the next frame, while a retry
 * restarts the same command instead. A false return from write counts as an immediate failure of
 * the current frame.
 */
package com.lansara.hod.ble.protocol

import android.util.Log
import protocol.command.Command
import control.message.CommandMessage
import control.message.PingMessage
import app.responses.AckResponse
import app.responses.BaseResponse
import com.lansara.hod.ble.protocol.frame.encoder.CommandFrameEncoder
import app.responses.NackResponse
import java.util.Timer
import java.util.TimerTask

internal class FrameWriter(
    private val write: (ByteArray) -> Boolean,
    private val callback: (CommandFrameEncoder, Boolean, Boolean) -> Unit,
    private val shouldRetry: (CommandFrameEncoder) -> Boolean
) {

    /**
     * Holds one ACK or NACK response together with its encoded bytes, which are consumed on the
     * first send.
     */
    class AckRequest {
        val encoder: BaseResponse
        var frame: ByteArray?

        constructor(ackFrameEncoder: AckResponse) {
            encoder = ackFrameEncoder
            frame = ackFrameEncoder.bytes
        }

        constructor(nackFrameEncoder: NackResponse) {
            encoder = nackFrameEncoder
            frame = nackFrameEncoder.bytes
        }
    }

    class AckQueue(
        val queue: Queue<AckRequest> = Queue(),
        var current: AckRequest? = null
    ) {
        fun reset() {
            current = null
            queue.clear()
        }
    }

    class CommandChunks(commandFrameEncoder: CommandFrameEncoder) {
        val encoder: CommandFrameEncoder = commandFrameEncoder
        /**
         * The encoded bytes are split into 20-byte pieces; for example, 45 bytes become chunks of
         * 20, 20 and 5.
         */
        val chunks: Queue<ByteArray> = Queue(
            commandFrameEncoder.bytes.toList().chunked(chunkSize).map { it.toByteArray() }.toMutableList()
        )
        /**
         * Becomes true once the last chunk is written, and while it is false no other frame may be
         * dispatched.
         */
        var awaitingAck: Boolean = false

        companion object {
            @JvmStatic
            val chunkSize = 20
        }
    }

    class CommandState(
        val queue: Queue<CommandChunks> = Queue(),
        var current: CommandChunks? = null
    ) {
        fun reset() {
            current = null
            queue.clear()
        }
    }

    private var timer: Timer? = null
    private val commandState = CommandState()
    private val ackState = AckQueue()

    private fun finishAckFrame(success: Boolean) {
        Log.v(TAG, "Finishing ACK/NACK frame, success=$success")
        synchronized(ackState) {
            ackState.current = null
        }
        dispatchNext()
    }

    private fun finishCommandFrame(success: Boolean, timeout: Boolean, pingOnly: Boolean) {
        val frameEncoder: CommandFrameEncoder
        synchronized(commandState) {
            // Nothing is in flight, for example when an ACK arrives after a timeout has already
            // finished the command.
            val current = commandState.current ?: return
            frameEncoder = current.encoder

            if (pingOnly && current.encoder.message !is PingMessage) {
                return // A PING ACK only finishes a PING command
            }

            // Cancelling the timer here keeps a pending timeout from finishing the next command.
            timer?.cancel()
            commandState.current = null

            val message = current.encoder.message
            if (message is CommandMessage)
                Log.v(
                    TAG,
                    "Finishing Command frame ${message.command.type.name}, success=$success, timeout=$timeout"
                )
            else
                Log.v(
                    TAG,
                    "Finishing Command frame ${message.type}, success=$success, timeout=$timeout"
                )

            // Only a timed-out command is retried, and only when shouldRetry allows it; a fresh
            // CommandChunks rebuilds the chunk queue, and the callback waits until the retry
            // itself finishes.
            if (!success && timeout && shouldRetry(current.encoder)) {
                val retry = CommandChunks(current.encoder)
                commandState.current = retry
                sendCommandChunk(retry)
                return
            }
        }

        // The callback and dispatchNext run outside the commandState lock.
        invokeCallback(frameEncoder, success, pingOnly)
        dispatchNext()
    }

    private fun invokeCallback(encoder: CommandFrameEncoder, success: Boolean, pingOnly: Boolean) {
        callback(encoder, success, pingOnly)
    }

    private fun reportAckTimeout() {
        Log.w(TAG, "Timeout: ACK or NACK not received")
        synchronized(commandState) {
            if (commandState.current == null) return // ACK happened
        }
        finishCommandFrame(false, true, false)
    }

    /**
     * Sending is two-phase: the first call writes the bytes and nulls the field, then the next
     * call from onDataWritten finds null and finishes the request successfully.
     */
    private fun sendAckRequest(request: AckRequest) {
        val byteArray = request.frame
        request.frame = null
        if (byteArray != null) {
            if (!write(byteArray)) {
                finishAckFrame(false)
            }
        } else {
            finishAckFrame(true)
        }
    }

    private fun sendCommandChunk(item: CommandChunks) {
        val chunk = item.chunks.poll()
        if (chunk != null) {
            if (!write(chunk)) {
                finishCommandFrame(false, false, false)
            }
        } else {
            val message = item.encoder.message
            if (message is CommandMessage)
                Log.v(TAG, "Sent command message: ${message.command.type.name}")
            else
                Log.v(TAG, "Sent command: ${message.type}")

            Log.v(TAG, "Waiting for ACK")
            item.awaitingAck = true
            // The field now holds a new timer, and the ACK wait depends on the command type: 2000
            // ms for PING and most commands, 3000 ms for PIN_CODE.
            timer = Timer()

            val timeoutMs = when (message.type) {
                Command.CommandType.PING -> pingTimeoutMs
                Command.CommandType.PIN_CODE -> pinCodeTimeoutMs
                else -> defaultTimeoutMs
            }

            timer?.schedule(object : TimerTask() {
                override fun run() = reportAckTimeout()
            }, timeoutMs)
        }
    }

    /**
     * A queued ACK/NACK may go out while a command awaits its ACK, but a new command starts only
     * when no command is current at all.
     */
    private fun dispatchNext() {
        synchronized(ackState) {
            if (ackState.current != null) {
                return // We are writing an ACK to the device.
            }
        }

        synchronized(commandState) {
            commandState.current?.let { command ->
                if (!command.awaitingAck) {
                    return // A command is still being written in chunks. Do not interleave other frames.
                }
            }
        }

        synchronized(ackState) {
            ackState.current = ackState.queue.poll()
            ackState.current
        }?.let {
            Log.v(TAG, "Sending: ${it.encoder.name}")
            sendAckRequest(it)
            return
        }

        synchronized(commandState) {
            if (commandState.current == null) {
                commandState.current = commandState.queue.poll()

                commandState.current?.let { item ->
                    val message = item.encoder.message
                    if (message is CommandMessage)
                        Log.v(TAG, "Sending command message ${message.command.type.name}")
                    else
                        Log.v(TAG, "Sending command: ${message.type}")

                    sendCommandChunk(item)
                    return
                }
            }
        }
    }

    fun onAckReceived() {
        Log.v(TAG, "ACK Received")
        finishCommandFrame(true, false, false)
    }

    fun onWriteError() {
        Log.e(TAG, "Data Write Error")
        // A write error is charged to the ACK/NACK in flight if there is one, otherwise to a
        // command still sending chunks; a command already awaiting its ACK is left to its timer.
        val ackCurrent = synchronized(ackState) { ackState.current != null }
        if (ackCurrent) {
            finishAckFrame(false)
            return
        }

        synchronized(commandState) {
            commandState.current?.let { command ->
                if (!command.awaitingAck) {
                    finishCommandFrame(false, false, false)
                }
            }
        }
    }

    /**
     * Called after each confirmed write, it finishes or advances the current ACK/NACK, otherwise
     * it sends the current command's next chunk, or logs and arms the ACK timer once the chunks
     * run out.
     */
    fun onDataWritten() {
        Log.v(TAG, "Data Written")
        synchronized(ackState) { ackState.current }?.let {
            sendAckRequest(it)
            return
        }

        synchronized(commandState) {
            commandState.current?.let { command ->
                if (!command.awaitingAck) {
                    sendCommandChunk(command)
                }
            }
        }
    }

    fun onNackReceived() {
        Log.d(TAG, "NACK Received")
        finishCommandFrame(false, false, false)
    }

    /**
     * Finishes the current command only when it is a PING, and any other command ignores the call.
     */
    fun onPingAckReceived() {
        Log.v(TAG, "PING ACK Received")
        finishCommandFrame(true, false, true)
    }

    /**
     * Drops both queues and the current frames without invoking callbacks, and cancels the timer
     * so that no timeout fires for the discarded command.
     */
    fun reset() {
        synchronized(commandState) {
            timer?.cancel()
            commandState.reset()
        }
        synchronized(ackState) {
            ackState.reset()
        }
    }

    fun queueAck() {
        synchronized(ackState) {
            ackState.queue.offer(AckRequest(AckResponse()))
        }
        dispatchNext()
    }

    /**
     * Enqueues the command and starts it right away if the writer is idle.
     */
    fun queueCommand(encoder: CommandFrameEncoder) {
        synchronized(commandState) {
            commandState.queue.offer(CommandChunks(encoder))
        }
        dispatchNext()
    }

    fun queueNack() {
        synchronized(ackState) {
            ackState.queue.offer(AckRequest(NackResponse()))
        }
        dispatchNext()
    }

    companion object {
        @JvmStatic
        val pingTimeoutMs = 2_000L
        @JvmStatic
        val pinCodeTimeoutMs = 3_000L
        @JvmStatic
        val defaultTimeoutMs = 2_000L

        @JvmStatic
        val TAG = "ZiboxFrameWriter"
    }
}
