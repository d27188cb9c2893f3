package com.lansara.hod.ble.protocol

/**
 * CRC-16/CCITT-FALSE (polynomial 0x1021, initial value 0xFFFF, no reflection, no final XOR) over
 * the type byte and payload of a command frame; "123456789" gives 0x29B1.
 */
class Crc {
    fun calculate(data: ByteArray): UShort {
        var crc = 0xFFFF
        for (b in data) {
            crc = crc xor ((b.toInt() and 0xFF) shl 8)
            for (i in 0 until 8) {
                crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1
            }
        }
        return (crc and 0xFFFF).toUShort()
    }
}
