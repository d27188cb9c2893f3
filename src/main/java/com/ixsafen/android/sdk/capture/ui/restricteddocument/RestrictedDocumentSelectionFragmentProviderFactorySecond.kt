/*
 * Picks the ViewModelProvider.Factory for a view model, preferring the lazily resolved owner's
 * default factory and falling back to the fragment's own default factory.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class RestrictedDocumentSelectionFragmentProviderFactorySecond(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    /**
     * The first call forces the lazy owner; an owner without HasDefaultViewModelProviderFactory
     * falls through to the fragment.
     */
    override fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let {
        when (it) {
            is HasDefaultViewModelProviderFactory -> it.defaultViewModelProviderFactory
            else                                  -> thisViewModels.defaultViewModelProviderFactory
        }
    }
}
