/*
 * Wraps a fixed fragment as a no-argument function that returns it unchanged.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument.host

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
