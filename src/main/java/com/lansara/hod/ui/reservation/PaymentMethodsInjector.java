/*
 * Hilt entry point in the fragment component. Its single inject method fills the @Inject fields of
 * a PaymentMethodsFragment from that component's bindings.
 */
package com.lansara.hod.ui.reservation;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Injector for PaymentMethodsFragment, installed in FragmentComponent.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PaymentMethodsFragment.class
)
public interface PaymentMethodsInjector {
    void inject(PaymentMethodsFragment fragment);
}
