package com.lansara.hod.ui.account;

import c5.a_2;

import dagger.hilt.InstallIn;

/**
 * Hilt entry point that injects the fields of DocumentCountryOfIssueActivity.
 */
@a_2(topLevelClass = DocumentCountryOfIssueActivity.class)
@InstallIn(u4.a_2.class)
@e5.e
public interface DocumentCountryOfIssueInjector {
    void injectDocumentCountryOfIssue(DocumentCountryOfIssueActivity documentCountryOfIssueActivity);
}
