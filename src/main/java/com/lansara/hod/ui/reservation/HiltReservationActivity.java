/*
 * Hilt base for ReservationActivity. The constructor registers a context-available listener, so
 * injection runs during onCreate before subclass code uses injected fields. The generated
 * component is cast to ReservationActivitySubcomponent to inject the activity.
 */
package com.lansara.hod.ui.reservation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lansara.hod.ui.common.AbstractSimpleStackFragmentMemberActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

abstract class HiltReservationActivity extends AbstractSimpleStackFragmentMemberActivity {
	HiltReservationActivity() {
		super();
		_initHiltInternal();
	}

	private void _initHiltInternal() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	private boolean injected = false;

	@Override
	protected void inject() {
		// The flag makes inject a no-op after the first call, whether that call came from the
		// listener or directly.
		if (!injected) {
			injected = true;
			((ReservationActivitySubcomponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this))
					.generatedComponent())
					.injectActivity(((ReservationActivity) UnsafeCasts.unsafeCast(this)));
		}
	}
}
