/*
 * Handles a fetched reservation by requesting the car parks it needs. The reply goes to
 * ContractListCallback or ContractSingleCallback, which reach this object's flow and callback to
 * store the result.
 */
package com.lansara.hod.business;

import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceException;

import app.reservation.dto.Reservation;

class ContractLoadCallback implements ServiceCallback<Reservation> {
	final ReservationFlow flow;
	final ServiceCallback callback;

	ContractLoadCallback(ReservationFlow f, ServiceCallback cb) {
		flow = f;
		callback = cb;
	}

	@Override
	public void onError(WebServiceException e) {
		callback.onError(e);
	}

	@Override
	public void onResult(final Reservation contract) {
		// A null drop-off uid, or one equal to the pick-up uid, needs only a single car park
		// request.
		if ((contract.getDropOffCarParkUid() != null) && !contract.getDropOffCarParkUid().equals(contract.getPickUpCarParkUid())) {
			flow.xmlAsyncService.getCarParks(new ContractListCallback(this, contract),
					contract.getPickUpCarParkUid(), contract.getDropOffCarParkUid());
		} else {
			flow.xmlAsyncService.getCarPark(contract.getPickUpCarParkUid(),
					new ContractSingleCallback(this, contract));
		}
	}
}
