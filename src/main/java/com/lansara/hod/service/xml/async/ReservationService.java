/*
 * Turns reservation and car park operations into validated request objects and forwards them to
 * the shared web service client, either reusing the caller's callback or wrapping it. Most methods
 * first reject an unusable id, a non-positive integer or a null string, by delivering a null
 * result without contacting the service. They then build the request inside a try block, so a
 * PatternValidationException is logged and passed to onError. Some replies are reshaped on the way
 * back, such as taking the first car park of a list or the position out of a locate response.
 * Quote searches delegate to the inherited quoteReservationGeneric.
 */
package com.lansara.hod.service.xml.async;

import android.util.Log;

import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceClient;
import com.lansara.hod.ws.WebServiceException;

import app.billing.GetReservationItemizedCostRequest;
import app.billing.GetReservationItemizedCostResponse;

import app.booking.xml.BookingField;
import app.booking.xml.CancelReservationRequest;
import app.booking.xml.GetReservationWithQuoteRequest;
import app.booking.xml.GetReservationsRequest;
import app.booking.xml.ModifyReservationRequest;
import app.booking.xml.ModifyValueAddedServicesRequest;
import app.booking.xml.Period;

import app.carpark.model.CarPark;
import app.carpark.model.DrivingPlanSelector;
import app.carpark.model.GetCarParksRequest;
import app.carpark.model.LocateVehicleRequest;
import app.carpark.model.LocateVehicleResponseElement;
import app.carpark.model.Position;
import app.carpark.model.RentalElement;
import app.carpark.model.ReservationQuote;
import app.carpark.model.StartOrEndReservationRequest;

import app.reservation.dto.Filter;
import app.reservation.dto.ReservationLight;
import app.reservation.dto.ReservationUsageType;
import app.reservation.dto.Reservation;

import billing.PaymentMethod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

public class ReservationService extends ReservationAsyncBase {

    /**
     * Log tag shared by every error log in this class.
     */
    private static final String TAG3 = "o";

    public ReservationService(WebServiceClient service) {
        super(service);
    }

    public void cancelReservation(int reservationId, ServiceCallback<Void> callback) {
        // Ids of zero or below count as no reservation: the callback gets null and no request is
        // sent.
        if (reservationId <= 0) {
            callback.onResult(null);
            return;
        }

        try {
            CancelReservationRequest args = new CancelReservationRequest(reservationId);
            // The caller's callback goes straight to submitFeedback, so the client's Void reply
            // reaches it unchanged.
            getService().submitFeedback(args, callback);
        } catch (PatternValidationException e) {
            Log.e(TAG3, "Error with cancelReservation arguments", e);
            callback.onError(e);
        }
    }

    public void getCarPark(String carParkId, final ServiceCallback<CarPark> callback) {
        if (carParkId == null) {
            callback.onResult(null);
            return;
        }

        // The request takes a list, so the single id is wrapped in a one-element list.
        ArrayList<String> carParkIds = new ArrayList<>(1);
        carParkIds.add(carParkId);

        try {
            GetCarParksRequest getCarParksArgs = new GetCarParksRequest(carParkIds);
            getService().listLocations(getCarParksArgs, new ServiceCallback<ArrayList<CarPark>>() {
                @Override
                public void onError(WebServiceException error) {
                    callback.onError(error);
                }

                @Override
                public void onResult(ArrayList<CarPark> carParks) {
                    // A null or empty list becomes a null car park, and if several come back only
                    // the first is delivered.
                    if (carParks == null || carParks.size() == 0) {
                        callback.onResult(null);
                    } else {
                        callback.onResult(carParks.get(0));
                    }
                }
            });
        } catch (PatternValidationException e) {
            Log.e(TAG3, "Error with getCarPark arguments", e);
            callback.onError(e);
        }
    }

    public void getCarParks(final ServiceCallback<ArrayList<CarPark>> callback,
                            String... carParkIds)
    {
        // A null array or a call with no ids yields a null list without any request.
        if (carParkIds == null || carParkIds.length == 0) {
            callback.onResult(null);
            return;
        }

        // The varargs array is copied into a new ArrayList, the same list type getCarPark passes
        // to GetCarParksRequest.
        ArrayList<String> carParks = new ArrayList<String>(Arrays.asList(carParkIds));
        try {
            GetCarParksRequest args = new GetCarParksRequest(carParks);
            getService().listLocations(args, new ServiceCallback<ArrayList<CarPark>>() {
                @Override
                public void onError(WebServiceException error) {
                    callback.onError(error);
                }

                @Override
                public void onResult(ArrayList<CarPark> carParks) {
                    // Unlike getCarPark, the list is forwarded exactly as received, including null
                    // or empty.
                    callback.onResult(carParks);
                }
            });
        } catch (PatternValidationException e) {
            Log.e(TAG3, "Error with getCarPark arguments", e);
            callback.onError(e);
        }
    }

    public void getItemizedCost(int reservationId, ServiceCallback<GetReservationItemizedCostResponse>
                                callback)
    {
        if (reservationId <= 0) {
            callback.onResult(null);
            return;
        }

        try {
            GetReservationItemizedCostRequest args
                    = new GetReservationItemizedCostRequest(reservationId);
            // The itemized cost request goes through getInvoice with the caller's callback passed
            // through.
            getService().getInvoice(args, callback);
        } catch (PatternValidationException e) {
            Log.e(TAG3, "Error with getItemizedCost arguments", e);
            callback.onError(e);
        }
    }

    public void getReservationWithQuote(int reservationId,
                                        ServiceCallback<Reservation> callback) {
        if (reservationId <= 0) {
            callback.onResult(null);
            return;
        }

        try {
            GetReservationWithQuoteRequest args
                    = new GetReservationWithQuoteRequest(reservationId);
            // getOrder receives the caller's callback directly, so the Reservation reply is not
            // reshaped here.
            getService().getOrder(args, callback);
        } catch (PatternValidationException e) {
            Log.e(TAG3, "Error with getReservationWithQuote arguments", e);
            callback.onError(e);
        }
    }

    public void getReservationsBetween(Calendar startDate, Calendar returnDate,
                                       ServiceCallback<ArrayList<ReservationLight>> callback) {
        GetReservationsRequest getReservationsArgs;
        try {
            // Both the Period and the request are built inside the try. A validation failure from
            // either ends the call through onError, without logging and without contacting the
            // service.
            Period period = new Period(startDate, returnDate);
            getReservationsArgs = new GetReservationsRequest(period);
        } catch (PatternValidationException e) {
            callback.onError(e);
            return;
        }
        getService().listOrders(getReservationsArgs, callback);
    }

    public void getRecentReservations(Calendar startDate,
                                      ServiceCallback<ArrayList<ReservationLight>> callback) {

        // The period starts seven days before the current time and ends at the caller's startDate.
        // Example: called with startDate set to now, the search covers the past week.
        Calendar returnDate = Calendar.getInstance();
        returnDate.add(Calendar.DAY_OF_MONTH, -7);  // Last 7 days
        getReservationsBetween(returnDate, startDate, callback);
    }

    public void locateVehicle(String unitId, final ServiceCallback<Position> callback) {
        if (unitId == null) {
            callback.onResult(null);
            return;
        }

        try {
            LocateVehicleRequest locateVehicleArgs = new LocateVehicleRequest(unitId);
            getService().getQuote(locateVehicleArgs, new ServiceCallback<LocateVehicleResponseElement>() {
                @Override
                public void onError(WebServiceException error) {
                    callback.onError(error);
                }

                @Override
                public void onResult(LocateVehicleResponseElement item) {
                    // A null reply is delivered as a null position rather than as an error.
                    Position position = item == null? null: item.getPosition();
                    callback.onResult(position);
                }
            });
        } catch (PatternValidationException e) {
            Log.e(TAG3, "Error with locateVehicle arguments", e);
            callback.onError(e);
        }
    }

    public void modifyReservation(int reservationId, Calendar orderDate, Calendar updatedReturnDate,
                                  PaymentMethod paymentMethod,
                                  Filter.UsageTypeName usageTypeName,
                                  String singleTripNumber,
                                  boolean superCoverWaiver, String destinationAddress, String pecAddressCode
            , ServiceCallback<Void> callback) {

        if (reservationId <= 0) {
            callback.onResult(null);
            return;
        }

        try {

            // The id and both dates go into the constructor, and everything else is attached
            // through setters before sending.
            ModifyReservationRequest modifyReservationArgs
                    = new ModifyReservationRequest(reservationId, orderDate, updatedReturnDate);

            modifyReservationArgs.setPaymentMethod(paymentMethod);
            // Booking fields are collected in a fixed order: travel request number, then
            // supercover, then the address pair, each only when its condition holds.
            ArrayList bookingFields = new ArrayList<BookingField>();

            ReservationUsageType usageType = null;
            if (usageTypeName != null) {
                usageType = new ReservationUsageType(usageTypeName);
            }

            // The travel request field is added when either a trip number or a usage type is
            // given, so with only a usage type its value is null. Example: singleTripNumber null
            // and usageTypeName set gives one field named travel_request_number holding null.
            if (singleTripNumber != null || usageType != null) {
                BookingField singleTripField = new BookingField("travel_request_number");
                singleTripField.setValue(singleTripNumber);
                bookingFields.add(singleTripField);
            }

            // The supercover field is only ever sent with the string value true. A false waiver
            // adds no field at all.
            if (superCoverWaiver) {
                BookingField superCoverField = new BookingField("supercover");
                superCoverField.setValue("true");
                bookingFields.add(superCoverField);
            }

            // Both address values must be present, and if either is null neither field is sent.
            if (destinationAddress != null && pecAddressCode != null) {
                BookingField pecAddressField = new BookingField("pec_address");
                pecAddressField.setValue(destinationAddress);
                bookingFields.add(pecAddressField);

                BookingField pecAddressCodeField = new BookingField("destination_code");
                pecAddressCodeField.setValue(pecAddressCode);
                bookingFields.add(pecAddressCodeField);
            }

            // usageType stays null when no name was given, and bookingFields may be empty. Both
            // are set on the request either way.
            modifyReservationArgs.setReservationUsageType(usageType);
            modifyReservationArgs.setBookingFields(bookingFields);
            getService().sendNotification(modifyReservationArgs, callback);
        } catch (PatternValidationException e) {
            Log.e(TAG3, "Error with modifyReservation arguments", e);
            callback.onError(e);
        }
    }

    public void modifyValueAddedServices(int reservationId, ArrayList<Integer> vasIds,
                                         ServiceCallback<Void> callback) {
        if (reservationId <= 0) {
            callback.onResult(null);
            return;
        }

        // A null list is replaced by an empty one, so the request is still sent, carrying no value
        // added services.
        if (vasIds == null) {
            vasIds = new ArrayList<Integer>(0);
        }

        try {
            ModifyValueAddedServicesRequest modifyVASArgs
                    = new ModifyValueAddedServicesRequest(reservationId, vasIds);

            getService().updatePreferences(modifyVASArgs, callback);

        } catch (PatternValidationException e) {
            Log.e(TAG3, "Error with modifyValueAddedServices arguments", e);
            callback.onError(e);
        }
    }

    public void searchCarParks(Integer useQuoteFormat,
                               DrivingPlanSelector drivingPlanSelector,
                               Calendar startDate,
                               Calendar returnDate,
                               String pickUpPositionName,
                               String dropOffPositionName,
                               String pickUpCarParkId,
                               PaymentMethod paymentMethod,
                               Double latitude, RentalElement.DistanceUnit distanceUnit,
                               ArrayList<Integer> vasIds,
                               ServiceCallback<ReservationQuote> callback) {

        // A missing client, date or pickup car park id short-circuits to a null quote. The
        // remaining arguments are not checked here and are passed on as they are.
        if (getService() == null || startDate == null || returnDate == null || pickUpCarParkId == null)

            callback.onResult(null);
        else {
            // Arguments are reordered for the generic quote call: the driving plan selector moves
            // after the payment method, and null fills the slot between distanceUnit and vasIds.
            quoteReservationGeneric(
                    useQuoteFormat,
                    startDate,
                    returnDate,
                    pickUpPositionName,
                    dropOffPositionName,
                    pickUpCarParkId,
                    paymentMethod,
                    drivingPlanSelector,
                    latitude,
                    distanceUnit,
                    null,
                    vasIds,
                    callback);


        }
    }

    public void startOrEndReservation(String unitId, final ServiceCallback<Void> callback) {
        if (unitId == null) {
            callback.onResult(null);
            return;
        }

        try {
            StartOrEndReservationRequest startOrEndReservationArgs = new StartOrEndReservationRequest(unitId);
            // Success is mapped to onResult(null) rather than forwarding the reply, and errors
            // pass through unchanged.
            getService().deleteBooking(startOrEndReservationArgs, new ServiceCallback<Void>() {
                @Override
                public void onError(WebServiceException error) {
                    callback.onError(error);
                }

                @Override
                public void onResult(Void item) {
                    callback.onResult(null);
                }
            });
        } catch (PatternValidationException e) {
            Log.e(TAG3, "Error with startOrEndReservationViaWS arguments", e);
            callback.onError(e);
        }
    }
}
