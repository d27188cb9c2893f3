/*
 * Declares how the fragment-scoped Hilt component injects an AbstractPageFragment through
 * injectFragment.
 */
package com.lansara.hod.ui.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = AbstractPageFragment.class)
public interface FragmentInjectorComponent {
  void injectFragment(AbstractPageFragment argument);
}
