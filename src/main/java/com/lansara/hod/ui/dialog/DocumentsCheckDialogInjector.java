package com.lansara.hod.ui.dialog;

import dagger.hilt.InstallIn;

import codegen.InjectorTarget;
import components.ApplicationModule;
import entrypoint.SingletonMarker;

/**
 * Injection entry point for DocumentsCheckDialog, installed in the application-wide component.
 */
@InjectorTarget(topLevelClass = DocumentsCheckDialog.class)
@InstallIn(ApplicationModule.class)
@SingletonMarker
public interface DocumentsCheckDialogInjector {
    void injectDocumentsCheckDialog(DocumentsCheckDialog documentsCheckDialog);
}
