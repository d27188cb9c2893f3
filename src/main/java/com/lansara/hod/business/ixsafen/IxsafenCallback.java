package com.lansara.hod.business.ixsafen;

import c8.l_2;
import c8.m_2;

import documents.IdentityDocumentType;

/**
 * Reports the result of a document check. onSuccess carries the document type, onError carries the
 * failure, and onCancel carries nothing.
 */
public interface IxsafenCallback {
    void onSuccess(@m_2 IdentityDocumentType type);

    void onError(@l_2 Exception e);

    void onCancel();
}
