package app.ble.commands

import com.lansara.hod.ble.protocol.PayloadSource

/**
 * This class provides methods to validate given PIN code and build the corresponding
 * binary representation.
 *
 * @param pinCode the String representation of the PIN code entered by the user.
 */
class PinCodeEncoder(private val pinCode: String) : PayloadSource {

    /**
     * Validates the given PIN code as a [ByteArray]
     *
     * @return a ByteArray representation of a valid PIN code, one byte per digit.
     * If the given PIN code does not have the expected length, a [PayloadSource.ProtocolException] is thrown;
     * a character that is not a digit leads to a [NumberFormatException].
     */
    override fun encode(): ByteArray {
        // Each digit becomes its numeric value, not its character code: "123456" gives bytes
        // 1,2,3,4,5,6. A non-digit throws here, before the length check.
        val value = pinCode.map { ch -> ch.toString().toInt().toByte() }.toByteArray()

        // Empty input or five digits is rejected.
        if (value.size != pinLength) {
            throw PayloadSource.ProtocolException()
        }

        return value
    }

    companion object {

        /**
         * The required PIN code length
         */
        @JvmStatic
        val pinLength = 6
    }
}
