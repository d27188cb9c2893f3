/*
 * Reports the outcome of a server reload of a reservation to a checkout view, clearing the pending
 * state and showing the error on failure.
 */
package com.lansara.hod.business;

import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceException;

import app.ui.view.CheckoutView;

class ActionCallback implements ServiceCallback<Void> {
	final ReservationFlow flow;
	final CheckoutView view;
	final boolean existed;

	ActionCallback(ReservationFlow f, CheckoutView cb, boolean r) {
		flow = f;
		view = cb;
		existed = r;
	}

	@Override
	public void onError(WebServiceException e) {
		view.setPending(false);
		view.handleError(e, true);
	}

	@Override
	public void onResult(Void result) {
		// A found local copy has already sent onCancelPayment, so a successful reload then only
		// hides processing.
		if (!existed) {
			view.onCancelPayment();
		} else {
			view.hideProcessing();
		}
	}

}
