/*
 * Hilt base for BleHiddenFragment. It wraps the fragment's context in a Hilt component context and
 * injects the fragment once it is attached. getContext and the layout inflater both hand out that
 * wrapped context, so code using them can reach the fragment's component. Injection casts the
 * generated component to ReservationFragmentInjector2.
 */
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

abstract class HiltBleHiddenFragmentBase extends ReservationFragment {
	private ContextWrapper componentContext2;

	private boolean hiltAttached;

	/**
	 * Creates the wrapper lazily, at most once per instance. hiltAttached records the
	 * FragmentGetContextFix flag at that moment.
	 */
	private void initBaseContext() {
		if (componentContext2 == null) {
			componentContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			hiltAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	protected void inject() {
		// The injected flag makes the second onAttach overload, or any later call, skip injection.
		if (!injected) {
			injected = true;
			((ReservationFragmentInjector2) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
					.inject(((BleHiddenFragment) UnsafeCasts.unsafeCast(this)));
		}
	}

	private boolean injected = false;

	@Override
	public Context getContext() {
		// With no base context, null is returned unless hiltAttached was recorded as true. In that
		// case the wrapper built earlier keeps being returned, even after detach.
		if (super.getContext() == null && !hiltAttached) {
			return null;
		}
		initBaseContext();
		return componentContext2;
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
		// The inflater is cloned into a component wrapper, so views inflated through it resolve to
		// this fragment's component.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@CallSuper
	@Override
	@MainThread
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// A re-attach is only allowed when the existing wrapper belongs to this same activity.
		// Otherwise checkState throws with the message below.
		ContextWrapper wrappedContext = componentContext2;
		Preconditions.checkState(wrappedContext == null
				|| FragmentComponentManager.findActivity(wrappedContext) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

		initBaseContext();
		inject();
	}
}
