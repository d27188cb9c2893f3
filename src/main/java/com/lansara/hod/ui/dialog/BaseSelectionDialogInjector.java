/*
 * Hilt entry point in the fragment component through which HiltInjectableDialog fills
 * AbstractSelectionDialog's injected fields.
 */
package com.lansara.hod.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AbstractSelectionDialog.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface BaseSelectionDialogInjector {

    void inject(AbstractSelectionDialog instance);
}
