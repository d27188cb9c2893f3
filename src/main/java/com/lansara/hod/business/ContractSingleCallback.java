/*
 * Receives the single car park fetched for a reservation and stores the reservation with it at
 * each end whose uid matches.
 */
package com.lansara.hod.business;

import app.carpark.model.CarPark;

import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceException;

import app.reservation.dto.Reservation;

class ContractSingleCallback implements ServiceCallback<CarPark> {
	final ContractLoadCallback loadCallback;
	final Reservation reservation;

	ContractSingleCallback(ContractLoadCallback lc, Reservation r) {
		loadCallback = lc;
		reservation = r;
	}

	@Override
	public void onError(WebServiceException e) {
		loadCallback.callback.onError(e);
	}

	@Override
	public void onResult(CarPark result) {
		final CarPark startAddress = loadCallback.flow.matchContractUid(reservation.getPickUpCarParkUid(), result);
		// A null drop-off uid gives null here, since equals(null) is false, and storeContract then
		// leaves the end unset.
		final CarPark endAddress = loadCallback.flow.matchContractUid(reservation.getDropOffCarParkUid(), result);
		loadCallback.flow.storeContract(reservation, startAddress, endAddress, loadCallback.callback);
	}

}
