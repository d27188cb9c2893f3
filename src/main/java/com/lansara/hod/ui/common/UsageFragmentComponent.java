package com.lansara.hod.ui.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt usage fragment component
 */
@OriginatingElement(topLevelClass = AbstractUsageFragment.class)
@InstallIn(value = {FragmentComponent.class})
@GeneratedEntryPoint
public interface UsageFragmentComponent {

    /**
     * Inject the Usage fragment
     *
     * @param fragment The Usage fragment
     */
    void injectUsageFragment(AbstractUsageFragment fragment);
}
