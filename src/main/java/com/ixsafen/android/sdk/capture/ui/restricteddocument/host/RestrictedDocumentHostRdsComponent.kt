/*
 * Exposed as a no-argument function that, on each call, asks the SdkController singleton's SDK
 * component for its rdsHostComponentFactory and returns what create() gives.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument.host

import com.ixsafen.android.sdk.capture.common.SdkController
import com.ixsafen.android.sdk.capture.ui.restricteddocument.di.RestrictedDocumentSelectionHostComponent

internal object RestrictedDocumentHostRdsComponent : () -> RestrictedDocumentSelectionHostComponent {
    override fun invoke(): RestrictedDocumentSelectionHostComponent =
        SdkController.instance.getSdkComponent().rdsHostComponentFactory.create()
}
