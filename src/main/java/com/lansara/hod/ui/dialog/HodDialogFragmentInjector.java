/*
 * Hilt entry point on the fragment component through which a HodDialogFragment receives its
 * @Inject fields.
 */
package com.lansara.hod.ui.dialog;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = HodDialogFragment.class)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface HodDialogFragmentInjector {
    void injectHodDialogFragment(HodDialogFragment fragment);
}
