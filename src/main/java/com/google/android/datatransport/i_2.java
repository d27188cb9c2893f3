/*
 * Returns typed Transports built from a name, class and byte[] transformer.
 */
package com.google.android.datatransport;

public interface i_2 {
    /**
     * Deprecated; b differs only by an added Encoding argument.
     */
    @Deprecated
    <T> Transport<T> a(String transportName, Class<T> payloadType, Transformer<T, byte[]> payloadTransformer);

    <T> Transport<T> b(String transportName, Class<T> payloadType, Encoding encoding, Transformer<T, byte[]> payloadTransformer);
}
