/*
 * Wraps an owner-producing lambda; invoking it forwards straight to that lambda through Kotlin
 * interface delegation.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument

import androidx.lifecycle.ViewModelStoreOwner

internal class RestrictedDocumentSelectionFragmentOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> by ownerProducer
