/*
 * Builds view models by delegating to the fragment's viewModelProvider.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class RestrictedDocumentSelectionViewModelFactory(
    private val fragment: RestrictedDocumentSelectionFragment
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; whatever the provider returns is cast to the requested type T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = fragment.viewModelProvider.get() as T
}
