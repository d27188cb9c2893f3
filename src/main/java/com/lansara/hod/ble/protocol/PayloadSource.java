/*
 * Declares something that encodes a possibly null byte payload or throws ProtocolException.
 */
package com.lansara.hod.ble.protocol;

import androidx.annotation.Nullable;

public interface PayloadSource
{
    final class ProtocolException extends Throwable {}

    @Nullable
    byte[] encode() throws ProtocolException;
}
