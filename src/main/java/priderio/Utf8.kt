package priderio

import okio.Buffer
import java.io.EOFException

/**
 * Returns true if the prefix of this looks like UTF-8. This is not a perfect test but it should work
 * well in practice. Specifically this looks for unprintable control characters.
 */
fun Buffer.isProbablyUtf8(): Boolean {
    try {
        val prefix = Buffer()
        // Copies at most 64 bytes and leaves this buffer unread.
        val byteCount = size.coerceAtMost(64)
        copyTo(prefix, 0, byteCount)
        // 16 code points of up to 4 bytes each fit within the 64-byte prefix.
        for (i in 0 until 16) {
            if (prefix.exhausted()) {
                return true
            }
            val codePoint = prefix.readUtf8CodePoint()
            // Tab and newline pass as whitespace.
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        return true
    } catch (e: EOFException) {
        return false // Truncated UTF-8 sequence.
    }
}
