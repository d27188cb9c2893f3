/*
 * Supplies CreationExtras from an explicit producer, else from the owner's defaults.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument.host

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Returns CreationExtras.Empty when neither exists; only reaching the owner branch forces
        // the lazy owner.
        return extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
