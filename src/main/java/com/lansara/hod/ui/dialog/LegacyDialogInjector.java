package com.lansara.hod.ui.dialog;

import codegen.InjectorTarget;
import components.ApplicationModule;
import dagger.hilt.InstallIn;
import generated.SingletonMarker;

/**
 * Declares member injection of AbstractTextInputDialogFragment for the ApplicationModule
 * component.
 */
@InjectorTarget(topLevelClass = AbstractTextInputDialogFragment.class)
@InstallIn(ApplicationModule.class)
@SingletonMarker
public interface LegacyDialogInjector {
	void inject(AbstractTextInputDialogFragment instance);
}
