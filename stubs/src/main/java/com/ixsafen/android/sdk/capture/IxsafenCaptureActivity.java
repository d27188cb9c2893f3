/*
 * Stand-in for the identity-document capture SDK (com.ixsafen.android.sdk.capture), which no
 * registry serves: only the public API that the app calls, doing the work in a small form.
 */
package com.ixsafen.android.sdk.capture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The capture screen: it captures the requested document at once and returns its type and
 * country; back (or no document to capture) cancels.
 */
public class IxsafenCaptureActivity extends Activity {
    static final String EXTRA_DOCUMENT_TYPE = "ixsafen.documentType";
    static final String EXTRA_COUNTRY_CODE = "ixsafen.countryCode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String documentType = getIntent().getStringExtra(EXTRA_DOCUMENT_TYPE);
        if (documentType == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putExtra(EXTRA_DOCUMENT_TYPE, documentType);
            result.putExtra(EXTRA_COUNTRY_CODE, getIntent().getStringExtra(EXTRA_COUNTRY_CODE));
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
