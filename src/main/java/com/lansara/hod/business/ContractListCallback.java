/*
 * Receives the car parks fetched for a reservation whose pick-up and drop-off differ. It picks out
 * each end by uid and passes both to storeContract, which reports to the outer callback.
 */
package com.lansara.hod.business;

import app.carpark.model.CarPark;

import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceException;

import app.reservation.dto.Reservation;

import java.util.ArrayList;

class ContractListCallback implements ServiceCallback<ArrayList<CarPark>> {

	final ContractLoadCallback loadCallback;
	final Reservation reservation;

	ContractListCallback(ContractLoadCallback lc, Reservation r) {
		loadCallback = lc;
		reservation = r;
	}

	@Override
	public void onError(WebServiceException e) {
		loadCallback.callback.onError(e);
	}

	@Override
	public void onResult(ArrayList<CarPark> result) {
		// A lookup yields null when no listed car park has that uid; storeContract then builds one
		// from the reservation's own name and uid.
		final CarPark startAddress = loadCallback.flow.findContractInList(reservation.getPickUpCarParkUid(), result);
		final CarPark endAddress = loadCallback.flow.findContractInList(reservation.getDropOffCarParkUid(), result);
		loadCallback.flow.storeContract(reservation, startAddress, endAddress, loadCallback.callback);
	}

}
