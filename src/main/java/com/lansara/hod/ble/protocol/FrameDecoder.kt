/*
 * Decoding contract for a byte buffer: each result gives a skipCount of leading bytes for the
 * caller to drop. It then carries a decoded frame, an unknown-frame exception, a decode error, or
 * nothing yet.
 */
package com.lansara.hod.ble.protocol

import com.google.protobuf.InvalidProtocolBufferException

interface FrameDecoder<T> {

    @Throws(InvalidProtocolBufferException::class)
    fun decode(data: ByteArray): DecodeResult<T>

    sealed class DecodeResult<T> {
        class Frame<T>(val skipCount: Int, val frame: T) : DecodeResult<T>()
        class UnknownFrame<T>(val skipCount: Int = 0, val exception: Exception? = null) : DecodeResult<T>()
        class DecodeError<T>(val skipCount: Int = 0, val exception: Exception? = null) : DecodeResult<T>()
        class Skip<T>(val skipCount: Int = 0) : DecodeResult<T>()
    }
}
