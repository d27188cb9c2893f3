/*
 * Hilt entry point in the fragment component through which a CancelDocumentsCheckDialog instance
 * gets its injected fields set.
 */
package com.lansara.hod.ui.dialog;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CancelDocumentsCheckDialog.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CancelDocumentsCheckDialogInjector {
    void injectCancelDocumentsCheckDialog(CancelDocumentsCheckDialog cancelDocumentsCheckDialog);
}
