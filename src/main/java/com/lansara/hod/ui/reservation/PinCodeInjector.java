/*
 * Hilt entry point in the fragment component. Its single inject method fills the @Inject fields of
 * a PinCodeFragment, such as vehicleAccess and reservationRepository.
 */
package com.lansara.hod.ui.reservation;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Injector for PinCodeFragment, installed in FragmentComponent.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PinCodeFragment.class
)
public interface PinCodeInjector {
    void inject(PinCodeFragment fragment);
}
