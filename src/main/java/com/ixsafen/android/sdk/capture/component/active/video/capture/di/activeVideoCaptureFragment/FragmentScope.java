package com.ixsafen.android.sdk.capture.component.active.video.capture.di.activeVideoCaptureFragment;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.Metadata;

import app.kotlin.meta.AnnotationClassMarker;
import app.kotlin.meta.AnnotationRetention;
import app.kotlin.meta.RetentionAnnotation;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Metadata(
   mv = {1, 7, 1},
   k = 1,
   d1 = {"\0\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\0\b\u0081\u0002\u0018\u00002\u00020\u0001B\0\u00a8\u0006\u0002"},
   d2 = {"Lcom/ixsafen/android/sdk/capture/component/active/video/capture/di/activeVideoCaptureFragment/FragmentScope;", "", "ixsafen-capture-sdk-core_release"},
   xi = 48
)
@AnnotationClassMarker
@RetentionAnnotation(AnnotationRetention.RUNTIME)
public @interface FragmentScope {
}
