/*
 * Returns the lazy owner's ViewModelStore, initialising the owner on first invoke and re-reading
 * its store every call.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument.host

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
