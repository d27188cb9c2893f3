/*
 * Hilt base for CurrentReservationFragment. It builds a component-backed context wrapper on attach
 * and serves it from getContext and the layout inflater. It injects the fragment exactly once
 * through ReservationDashboardInjector, which ReservationDashboardMembersInjector's fields are
 * filled through.
 */
package com.lansara.hod.ui.reservation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.lansara.hod.ui.common.AbstractHODFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

abstract class HiltCurrentReservationFragmentBase extends AbstractHODFragment {
	private ContextWrapper componentContext;

	private boolean hiltAttached;

	/**
	 * Runs its body only while componentContext is null. The fix flag is captured then and never
	 * re-read.
	 */
	private void initBaseContext() {
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			hiltAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	protected void inject() {
		// The guard keeps both onAttach overloads from injecting twice when the platform calls
		// each of them.
		if (!injected) {
			injected = true;
			((ReservationDashboardInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
					.injectReservationDashboard(((CurrentReservationFragment) UnsafeCasts.unsafeCast(this)));
		}
	}

	private boolean injected = false;

	@Override
	public Context getContext() {
		// Before attach, this returns null unless the fix flag was disabled when the wrapper was
		// built. After that, the cached wrapper is returned even with no base context.
		if (super.getContext() == null && !hiltAttached) {
			return null;
		}
		initBaseContext();
		return componentContext;
	}

	@CallSuper
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initBaseContext();
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Views inflated by this fragment get a context tied to its Hilt component, not only to
		// the activity.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@CallSuper
	@Override
	@MainThread
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// Checks that any wrapper already built was made for this activity. A retained fragment
		// re-attached to a new activity fails this check.
		ContextWrapper wrappedContext = componentContext;
		Preconditions.checkState(wrappedContext == null
				|| FragmentComponentManager.findActivity(wrappedContext) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

		initBaseContext();
		inject();
	}
}
