package com.lansara.hod.documents;

import android.util.Base64;

/**
 * MIME Base64 (lines of 76 characters split by CRLF, no line break at the end) for devices
 * without java.util.Base64.
 */
public final class Base64Encoder {

    private static final Base64Encoder INSTANCE = new Base64Encoder();

    private Base64Encoder() {
    }

    public static Base64Encoder getInstance() {
        return INSTANCE;
    }

    public String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.CRLF).trim();
    }
}
