/*
 * Chooses the ViewModelProvider.Factory: the owner's default factory, else the fragment's.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument.host

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    /**
     * The fragment fallback covers owners that do not implement
     * HasDefaultViewModelProviderFactory; reading owner.value always initialises the lazy owner.
     */
    override fun invoke(): ViewModelProvider.Factory = (owner.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
