/*
 * Declares a Hilt entry point in FragmentComponent; callers cast the fragment's generated
 * component to this interface to inject PaymentMethodsFragment members.
 */
package com.lansara.hod.ui.reservation;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Declares member injection of PaymentMethodsFragment for the FragmentComponent component.
 */
@OriginatingElement(topLevelClass = PaymentMethodsFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ReservationInjector {
	/**
	 * The argument must be the fragment whose component was cast to this interface.
	 */
	void injectPaymentMethodsFragment(PaymentMethodsFragment fragment);
}
