package com.lansara.hod.ui.dialog;

import codegen.InjectorTarget;
import components.ApplicationModule;
import dagger.hilt.InstallIn;
import generated.SingletonMarker;

/**
 * Declares member injection of BookingDoneDialog for the ApplicationModule component.
 */
@InjectorTarget(topLevelClass = BookingDoneDialog.class)
@InstallIn(ApplicationModule.class)
@SingletonMarker
public interface BookingDoneDialogInjector {
	void inject(BookingDoneDialog instance);
}
