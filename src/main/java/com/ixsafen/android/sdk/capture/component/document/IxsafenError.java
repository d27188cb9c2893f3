package com.ixsafen.android.sdk.capture.component.document;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;

@Metadata(
   mv = {1, 7, 1},
   k = 1,
   d1 = {"\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bv\u0018\u00002\u00020\u0001R\u0012\u0010\u0002\u001a\u00020\u0003X\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0004\u0010\u0005\u0082\u0001\u0005\u0006\u0007\b\t\n\u00a8\u0006\u000b"},
   d2 = {"Lcom/ixsafen/android/sdk/capture/component/document/IxsafenError;", "", "errorDetails", "Lcom/ixsafen/android/sdk/capture/component/document/IxsafenErrorDetails;", "getErrorDetails", "()Lcom/ixsafen/android/sdk/capture/component/document/IxsafenErrorDetails;", "Lcom/ixsafen/android/sdk/capture/component/document/CameraNotAvailableError;", "Lcom/ixsafen/android/sdk/capture/component/document/CameraNotFoundError;", "Lcom/ixsafen/android/sdk/capture/component/document/PermissionsError;", "Lcom/ixsafen/android/sdk/capture/component/document/TakePictureError;", "Lcom/ixsafen/android/sdk/capture/component/document/UnknownError;", "ixsafen-capture-sdk-core_release"},
   xi = 48
)
public interface IxsafenError {
   @NotNull
   IxsafenErrorDetails getErrorDetails();
}
