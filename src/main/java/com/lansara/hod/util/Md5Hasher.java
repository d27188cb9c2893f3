/*
 * Returns the lowercase hex MD5 of the text's default-charset bytes, or null if MD5 is
 * unavailable.
 */
package com.lansara.hod.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Hasher {
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());

            StringBuilder result = new StringBuilder();

            for (int b : digest) {
                // OR-ing with 0x100 gives three hex digits, so the substring keeps a leading zero:
                // byte 0x0A gives 10a, then 0a.
                result.append(Integer.toHexString(b & 0xFF | 0x100).substring(1, 3));
            }

            return result.toString();
        } catch (NoSuchAlgorithmException ignored) {
        }
        return null;
    }
}
