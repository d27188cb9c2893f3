/*
 * Supplies a ViewModelStoreOwner by calling the untyped producer on each invoke; a null or
 * non-owner result makes the cast throw.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument.host

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProvider(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
