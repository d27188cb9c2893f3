/*
 * Declares the fragment-component entry point through which AbstractContactCountryFragment and its
 * subclasses receive their injected fields.
 */
package com.lansara.hod.ui.infos;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AbstractContactCountryFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ContactCountryFragmentInjector {

    void inject(AbstractContactCountryFragment unsafeInstance);
}
