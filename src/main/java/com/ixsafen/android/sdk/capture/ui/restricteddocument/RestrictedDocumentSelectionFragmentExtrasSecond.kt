/*
 * Supplies view model CreationExtras, using the given producer when present and otherwise falling
 * back to the lazily resolved owner's default extras.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class RestrictedDocumentSelectionFragmentExtrasSecond(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    /**
     * The lazy owner is resolved only if the producer is null; owners lacking
     * HasDefaultViewModelProviderFactory give CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: ownerDelegate.value.let {
        when (it) {
            is HasDefaultViewModelProviderFactory -> it.defaultViewModelCreationExtras
            else                                  -> CreationExtras.Empty
        }
    }
}
