/*
 * Returns the ViewModelStore of a lazily resolved owner, so view models are kept in that owner's
 * store.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class RestrictedDocumentSelectionFragmentViewModelStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
