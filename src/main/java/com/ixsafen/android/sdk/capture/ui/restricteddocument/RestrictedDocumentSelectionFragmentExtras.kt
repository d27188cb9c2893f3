/*
 * Supplies view model CreationExtras: an explicit producer wins, otherwise the extras come from
 * the lazily resolved owner's defaults.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class RestrictedDocumentSelectionFragmentExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    /**
     * The owner is touched only when the producer is null; an owner without a default factory
     * yields CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: ownerDelegate.value.let {
        when (it) {
            is HasDefaultViewModelProviderFactory -> it.defaultViewModelCreationExtras
            else                                  -> CreationExtras.Empty
        }
    }
}
