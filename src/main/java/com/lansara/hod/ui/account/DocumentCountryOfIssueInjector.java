/*
 * Hilt entry point, installed in the activity component, through which a
 * DocumentCountryOfIssueActivity receives its injected fields.
 */
package com.lansara.hod.ui.account;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = DocumentCountryOfIssueActivity.class)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface DocumentCountryOfIssueInjector {
    void injectDocumentCountryOfIssue(DocumentCountryOfIssueActivity documentCountryOfIssueActivity);
}
