/*
 * Builds car park and reservation requests and sends them through the web service client held by
 * SyncServiceHolder. Both methods screen their input first and return null without calling the
 * service when nothing valid is left. A WebServiceException from the service passes through to the
 * caller.
 */
package com.lansara.hod.service.xml.sync;

import com.lansara.hod.ws.DefaultWebServiceClient;
import com.lansara.hod.ws.WebServiceException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ListIterator;

import app.booking.xml.GetReservationWithQuoteRequest;
import app.carpark.model.CarPark;
import app.carpark.model.GetCarParksRequest;
import app.reservation.dto.Reservation;

public class SyncQueryClient extends SyncServiceHolder {

    public SyncQueryClient(DefaultWebServiceClient service) {
        super(service);
    }

    public ArrayList<CarPark> fetchItems(String... keys) throws WebServiceException {
        if (keys == null || keys.length == 0)
            return null;

        // The varargs are copied into an ArrayList because the list from Arrays.asList has a fixed
        // size and cannot remove elements.
        ArrayList<String> lines = new ArrayList<>(Arrays.asList(keys));

        // Drop null keys before building the request
        ListIterator iter = lines.listIterator();
        while (iter.hasNext()) {
            if (iter.next() == null) {
                iter.remove();
            }
        }

        // Example: keys ("A", null) leave ["A"] and a request is sent, while keys (null, null)
        // leave nothing and return null.
        if (lines.size() == 0)
            return null;

        GetCarParksRequest request = new GetCarParksRequest(lines);
        return getService().listXmlItems(request);
    }

    public Reservation fetchRecord(int reservationId)
            throws WebServiceException {
        // Ids of zero or below return null before any request is built.
        if (reservationId <= 0)
            return null;
        GetReservationWithQuoteRequest request = new GetReservationWithQuoteRequest(reservationId);
        return getService().queryXmlItem(request);
    }
}
