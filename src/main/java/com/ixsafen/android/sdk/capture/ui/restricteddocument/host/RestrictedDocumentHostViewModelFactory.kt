/*
 * Bridges the framework's saved-state ViewModel creation to the host fragment's own factory.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument.host

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

internal class RestrictedDocumentHostViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val fragment: RestrictedDocumentHostFragment,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * Ignores key and modelClass and casts unchecked to T, so callers must request the class that
     * fragment.factory.create(handle) builds.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T = fragment.factory.create(handle) as T
}
