package com.google.android.datatransport;

public interface i_2 {
    @Deprecated
    <T> h<T> a(String transportName, Class<T> payloadType, g_2<T, byte[]> payloadTransformer);

    <T> h<T> b(String transportName, Class<T> payloadType, c_2 encoding, g_2<T, byte[]> payloadTransformer);
}
