/*
 * Declares three outcome callbacks: success with a possibly null IdentityDocumentType, an error
 * carrying a non-null exception, or cancellation.
 */
package com.lansara.hod.business.ixsafen;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import documents.IdentityDocumentType;

public interface IxsafenCallback {
    void onSuccess(@Nullable IdentityDocumentType type);

    void onError(@NotNull Exception e);

    void onCancel();
}
