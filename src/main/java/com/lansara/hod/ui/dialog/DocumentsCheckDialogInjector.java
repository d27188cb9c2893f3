package com.lansara.hod.ui.dialog;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injection entry point for DocumentsCheckDialog, installed in the application-wide component.
 */
@OriginatingElement(topLevelClass = DocumentsCheckDialog.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DocumentsCheckDialogInjector {
    void injectDocumentsCheckDialog(DocumentsCheckDialog documentsCheckDialog);
}
