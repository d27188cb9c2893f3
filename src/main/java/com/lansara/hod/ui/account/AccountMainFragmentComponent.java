/*
 * Hilt entry point installed in the fragment component; its single method injects the fields of
 * MyAccountTabFragment.
 */
package com.lansara.hod.ui.account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MyAccountTabFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AccountMainFragmentComponent
{
    void inject(MyAccountTabFragment bindingTarget);
}
