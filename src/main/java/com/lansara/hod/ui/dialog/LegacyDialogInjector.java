/*
 * Hilt entry point in the fragment component whose one method injects the @Inject fields, such as
 * the repository, into an AbstractTextInputDialogFragment instance.
 */
package com.lansara.hod.ui.dialog;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Declares member injection of AbstractTextInputDialogFragment for the FragmentComponent
 * component.
 */
@OriginatingElement(topLevelClass = AbstractTextInputDialogFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface LegacyDialogInjector {
	void inject(AbstractTextInputDialogFragment instance);
}
