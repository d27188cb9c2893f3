package com.lansara.hod.ui.dialog;

import dagger.hilt.InstallIn;

import codegen.InjectorTarget;
import components.ApplicationModule;
import entrypoint.SingletonMarker;

/**
 * Injection entry point for CancelDocumentsCheckDialog, installed in the application-wide
 * component.
 */
@InjectorTarget(topLevelClass = CancelDocumentsCheckDialog.class)
@InstallIn(ApplicationModule.class)
@SingletonMarker
public interface CancelDocumentsCheckDialogInjector {
    void injectCancelDocumentsCheckDialog(CancelDocumentsCheckDialog cancelDocumentsCheckDialog);
}
