/*
 * Hilt entry point in the fragment component, through which ContactMCCFragment receives its field
 * injection.
 */
package com.lansara.hod.ui.infos;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = ContactMCCFragment.class)
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ContactUsFragmentComponent {
    void inject(ContactMCCFragment fragment);
}
