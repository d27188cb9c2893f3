/*
 * Hilt entry point on the fragment component that AdjustTimeDialogHiltBase.injectOnce calls to
 * inject an AdjustTimeDialog.
 */
package com.lansara.hod.ui.dialog;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = AdjustTimeDialog.class)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AdjustTimeDialogInjector {
    void injectAdjustTimeDialog(AdjustTimeDialog fragment);
}
