package com.lansara.hod.ui.reservation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

abstract class HiltReservationDashboardCarDetailsFragmentBase extends ReservationFragment {
	/**
	 * One wrapper per fragment instance, created on first need and kept for its lifetime.
	 */
	private ContextWrapper componentContext3;

	private boolean hiltAttached;

	private void initBaseContext() {
		if (componentContext3 == null) {
			componentContext3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			hiltAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	/**
	 * Injects ReservationDashboardCarDetailsFragment once. Repeated attach calls skip it.
	 */
	@Override
	protected void inject() {
		if (!injected) {
			injected = true;
			((ReservationDashboardCarDetailsFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
					.injectDashboardCarDetails(((ReservationDashboardCarDetailsFragment) UnsafeCasts.unsafeCast(this)));
		}
	}

	private boolean injected = false;

	/**
	 * Before attach this returns null. Once a wrapper exists and the flag is set, it is still
	 * returned after detach.
	 */
	@Override
	public Context getContext() {
		if (super.getContext() == null && !hiltAttached) {
			return null;
		}
		initBaseContext();
		return componentContext3;
	}

	@CallSuper
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initBaseContext();
		inject();
	}

	/**
	 * Views inflated here receive the component-wrapped context, not the plain host context.
	 */
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@CallSuper
	@Override
	@MainThread
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		ContextWrapper wrappedContext = componentContext3;
		// Rejects reattachment to a different activity, which would leave the wrapper pointing at
		// the old one.
		Preconditions.checkState(wrappedContext == null
				|| FragmentComponentManager.findActivity(wrappedContext) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

		initBaseContext();
		inject();
	}
}
