/*
 * Hilt entry point for the fragment component; its one inject method lets the component set
 * PaymentMethodListFragment's injected fields, including the session view model and base services.
 */
package com.lansara.hod.ui.account;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Field injection entry point for PaymentMethodListFragment, installed in FragmentComponent.
 */
@OriginatingElement(topLevelClass = PaymentMethodListFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PaymentMethodListFragmentComponent {
    void inject(PaymentMethodListFragment fragment);
}
