package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.recorder.persistentsurface;

import kotlin.Metadata;

@Metadata(
   mv = {1, 7, 1},
   k = 1,
   d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000b\n\0\b`\u0018\u00002\u00020\u0001J\t\u0010\u0002\u001a\u00020\u0003H\u00a6\u0002\u00a8\u0006\u0004"},
   d2 = {"Lcom/ixsafen/android/sdk/capture/component/active/video/capture/presentation/capture/camera/recorder/persistentsurface/IsPersistentSurfaceSupportedUseCase;", "", "invoke", "", "ixsafen-capture-sdk-core_release"},
   xi = 48
)
public interface IsPersistentSurfaceSupportedUseCase {
   boolean invoke();
}
