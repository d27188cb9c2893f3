/*
 * Hilt entry point on the fragment component; HiltCybersourceFragment.inject uses it to fill
 * CybersourceFragment's injected fields.
 */
package com.lansara.hod.ui.common.addpayment;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = CybersourceFragment.class)
@GeneratedEntryPoint
public interface CybersourceFragmentInjector {
    void injectCybersourceFragment(CybersourceFragment cybersourceFragment);
}
