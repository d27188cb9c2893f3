/*
 * Declares the entry point through which Hilt's activity component injects dependencies into
 * NFCOpenDoorsActivity.
 */
package com.lansara.hod.ui.reservation;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = NFCOpenDoorsActivity.class)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface NfcOpenDoorsComponent {
    void inject(NFCOpenDoorsActivity activity);
}
