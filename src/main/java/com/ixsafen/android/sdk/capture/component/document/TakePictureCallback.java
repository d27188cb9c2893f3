package com.ixsafen.android.sdk.capture.component.document;

import androidx.annotation.AnyThread;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;

@Metadata(
   mv = {1, 7, 1},
   k = 1,
   d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u00e6\u0080\u0001\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H'\u00a8\u0006\u0006"},
   d2 = {"Lcom/ixsafen/android/sdk/capture/component/document/TakePictureCallback;", "", "onPictureTaken", "", "captureData", "Lcom/ixsafen/android/sdk/capture/component/document/CaptureData;", "ixsafen-capture-sdk-core_release"},
   xi = 48
)
public interface TakePictureCallback {
   @AnyThread
   void onPictureTaken(@NotNull CaptureData captureData);
}
