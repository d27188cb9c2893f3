/*
 * Hilt entry point in the fragment component whose injectInto fills the @Inject fields of a
 * BaseValidatedFragment, such as its dataService.
 */
package com.lansara.hod.ui.account;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BaseValidatedFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AccountFragmentInjector {
	void injectInto(BaseValidatedFragment fragment);
}
