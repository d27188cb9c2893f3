/*
 * Chooses the ViewModelProvider.Factory for a view model: the owner's default factory when the
 * owner offers one, else the given fragment's default factory.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class RestrictedDocumentSelectionFragmentProviderFactory(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    /**
     * Reading ownerDelegate.value resolves the lazy owner, so that owner must be obtainable by the
     * first call.
     */
    override fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let {
        when (it) {
            is HasDefaultViewModelProviderFactory -> it.defaultViewModelProviderFactory
            else                                  -> thisViewModels.defaultViewModelProviderFactory
        }
    }
}
