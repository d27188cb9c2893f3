/*
 * Hilt entry point for the fragment component; its one inject method lets the component fill
 * AccountMenuFragment's injected fields, including those from its base classes.
 */
package com.lansara.hod.ui.account;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Field injection entry point for AccountMenuFragment, installed in FragmentComponent.
 */
@OriginatingElement(topLevelClass = AccountMenuFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AccountMenuFragmentComponent {
    void inject(AccountMenuFragment fragment);
}
