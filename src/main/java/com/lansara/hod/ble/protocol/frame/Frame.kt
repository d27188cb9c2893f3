package com.lansara.hod.ble.protocol.frame

/**
 * One packet on the BLE link. Each packet starts with its type byte; ACK, NACK and PING ACK are
 * that byte alone, and a COMMAND packet carries a command frame after it
 * (`[CRC16][LEN][TYPE][payload]`, see protocol.decoder.CommandDecoder). [payload] holds the bytes
 * after the type byte.
 */
sealed class Frame(val type: Type, val payload: ByteArray) {
    enum class Type(val value: Byte) {
        COMMAND(0x01),
        ACK(0x02),
        NACK(0x03),
        PING_ACK(0x04);

        companion object {
            @JvmStatic
            fun fromValue(value: Byte): Type? = entries.firstOrNull { it.value == value }
        }
    }
}
