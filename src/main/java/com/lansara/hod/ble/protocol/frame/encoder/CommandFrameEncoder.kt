package com.lansara.hod.ble.protocol.frame.encoder

import com.lansara.hod.ble.protocol.Crc
import com.lansara.hod.ble.protocol.PayloadSource
import com.lansara.hod.ble.protocol.frame.Frame
import control.message.ControlMessage

/**
 * Builds the COMMAND packet for [message]: the packet type byte, then the command frame
 * `[CRC16 BE][LEN BE][TYPE][payload]`, where LEN counts the type byte and the payload and the CRC
 * covers them. The payload is encoded here, so an invalid one (e.g. a PIN that is not six digits)
 * throws [PayloadSource.ProtocolException] before anything is queued.
 */
class CommandFrameEncoder(val message: ControlMessage) {
    val bytes: ByteArray

    init {
        val body = byteArrayOf(message.type.value.toByte()) + message.payload
        if (body.size > MAX_LENGTH) {
            throw PayloadSource.ProtocolException()
        }
        val crc = Crc().calculate(body).toInt()
        bytes = byteArrayOf(
            Frame.Type.COMMAND.value,
            (crc shr 8).toByte(), crc.toByte(),
            (body.size shr 8).toByte(), body.size.toByte()
        ) + body
    }

    companion object {
        const val MAX_LENGTH = 1024
    }
}
