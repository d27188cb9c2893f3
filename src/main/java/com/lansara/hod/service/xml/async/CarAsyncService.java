/*
 * Builds car booking, price quote and availability search requests and sends them through the web
 * service client. The quote path resolves car park ids and then reuses quoteReservationGeneric
 * from the base class. The search path wraps the caller's callback and widens the requested window
 * by two hours on each side. For each returned car that carries availability, it derives a period
 * with AvailabilityFinder, sorts the cars by model and delivers them with the response's pricing
 * segment. Validation failures are logged and reported through onError.
 */
package com.lansara.hod.service.xml.async;

import android.util.Log;

import com.lansara.hod.model.impl.ItemBundle;
import com.lansara.hod.model.impl.Period;
import com.lansara.hod.model.impl.ResultPair;
import com.lansara.hod.util.AvailabilityFinder;
import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceClient;
import com.lansara.hod.ws.WebServiceException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import hod.view.Customer;
import hod.view.Reservation2;

import billing.PaymentMethod;
import app.carpark.model.BookCarRequest;
import app.carpark.model.BookCarResponseElement;
import app.carpark.model.BookingField;
import app.carpark.model.DrivingPlanSelector;
import app.carpark.model.DrivingPlanSelector.SelectorType;
import app.carpark.model.PricingSegment;
import app.carpark.model.PromotionCode;
import app.carpark.model.ReservationQuote;
import app.carpark.model.RentalElement.AvailabilityMode;
import app.carpark.model.RentalElement.DistanceUnit;
import app.carpark.model.RentalElement.TransferType;
import app.carpark.model.ReservationUsageType;
import app.carpark.model.SearchForCarsRequest;
import app.carpark.model.SearchForCarsResponse;
import app.carpark.model.SearchForCarsResponseElement;
import app.carpark.model.SearchForCarsSpec;
import app.reservation.dto.Filter;

public class CarAsyncService extends ReservationAsyncBase {
    private static final String TAG2 = "e";

    public CarAsyncService(WebServiceClient webServiceClient) {
        super(webServiceClient);
    }

    /**
     * A null service, car id or pickup car park uid is answered with onResult(null) before any
     * request is built.
     */
    public void bookCar(Integer memberId, String carId, Calendar pickupDateTime,
                        Calendar dropoffDateTime, app.carpark.model.PaymentMethod paymentMethod, String carParkUid,
                        String dropoffCarParkUid, Filter.UsageTypeName usageType, String travelRequestNumber,
                        String pecAddress, String destinationCode, String promotionCode, String comment,
                        ArrayList<Integer> selectedVasIds, ServiceCallback<BookCarResponseElement> callback) {
        if (getService() == null) {
            callback.onResult(null);
            return;
        }
        if (carId == null || carParkUid == null) {
            callback.onResult(null);
            return;
        }

        try {
            BookCarRequest request = new BookCarRequest(memberId, carId, pickupDateTime, dropoffDateTime, paymentMethod, true);
            // Ids containing "veh-" get no car park uids. Otherwise the drop-off defaults to the
            // pickup car park, so carParkUid "P1" with a null drop-off sets both uids to "P1".
            if (!carId.contains("veh-")) {
                request.setPickUpCarParkUid(carParkUid);
                if (dropoffCarParkUid != null) {
                    request.setDropOffCarParkUid(dropoffCarParkUid);
                } else {
                    request.setDropOffCarParkUid(carParkUid);
                }
            }

            if (usageType != null) {
                request.setReservationUsageType(new ReservationUsageType(usageType));
            }

            // The list is always set on the request, even when it is empty. pec_address and
            // destination_code are added only as a pair, when both values are non-null.
            ArrayList<BookingField> fields = new ArrayList<>();
            if (travelRequestNumber != null) {
                BookingField bookingField = new BookingField("travel_request_number");
                bookingField.setValue(travelRequestNumber);
                fields.add(bookingField);
            }
            if (pecAddress != null && destinationCode != null) {
                BookingField pecAddressField = new BookingField("pec_address");
                pecAddressField.setValue(pecAddress);
                fields.add(pecAddressField);
                BookingField destinationCodeField = new BookingField("destination_code");
                destinationCodeField.setValue(destinationCode);
                fields.add(destinationCodeField);
            }
            request.setBookingFields(fields);

            // An empty promotion code is treated the same as a null one.
            if (promotionCode != null && !promotionCode.isEmpty()) {
                request.setPromotionCode(new PromotionCode(promotionCode));
            }

            if (comment != null && !comment.isEmpty()) {
                request.setComment(comment);
            }

            request.setSelectedVasList(selectedVasIds);
            getService().getVehicle(request, callback);
        } catch (PatternValidationException ex) {
            Log.e(TAG2, "Error with BookCarRequest arguments", ex);
            callback.onError(ex);
        }
    }

    /**
     * The pickup customer is required, and the drop-off customer is optional. A null dest leaves
     * the drop-off uid null, and the request is still sent.
     */
    public void quoteReservation(Integer memberId, DrivingPlanSelector drivingPlanSelector,
                                 Calendar pickupDateTime, Calendar dropoffDateTime,
                                 Customer source, Customer dest, String itemId,
                                 PaymentMethod paymentMethod, Double estimatedDistance,
                                 DistanceUnit distanceUnit, String promotionCode,
                                 ArrayList<Integer> selectedVasIds, ServiceCallback<ReservationQuote> callback) {
        if (getService() == null || pickupDateTime == null || dropoffDateTime == null || itemId == null
                || source == null) {
            callback.onResult(null);
            return;
        }

        String dropoffId = null;
        if (dest != null) {
            dropoffId = dest.getUid();
        }

        String pickUpId = source.getUid();
        quoteReservationGeneric(memberId,
                pickupDateTime,
                dropoffDateTime,
                pickUpId,
                dropoffId,
                itemId,
                paymentMethod,
                drivingPlanSelector,
                estimatedDistance,
                distanceUnit,
                promotionCode,
                selectedVasIds,
                callback);
    }

    /**
     * A null customer is answered with onResult(null). pickupDateTime, dropoffDateTime and
     * selector are dereferenced without checks, so they must be non-null.
     */
    public void searchForCars(Integer memberId, boolean onlyPickup, Customer customer,
                              DrivingPlanSelector selector, Calendar pickupDateTime,
                              Calendar dropoffDateTime, Reservation2 reservation, int countDay,
                              ServiceCallback<ItemBundle> callback) {
        if (customer == null) {
            callback.onResult(null);
            return;
        }

        // Clones the dates so the caller's Calendars are not changed. A 10:00 to 18:00 rental
        // produces a timeline from 08:00 to 20:00.
        Calendar availabilityPickupDateTime = (Calendar) pickupDateTime.clone();
        availabilityPickupDateTime.add(Calendar.HOUR_OF_DAY, -2);
        Calendar availabilityDropoffDateTime = (Calendar) dropoffDateTime.clone();
        availabilityDropoffDateTime.add(Calendar.HOUR_OF_DAY, 2);
        TransferType transferType = onlyPickup ? TransferType.PICKUP : TransferType.ROUNDTRIP;
        SearchForCarsSpec spec = new SearchForCarsSpec();
        spec.addCarAvailabilityFilter();
        spec.addCostFilter();

        try {
            Locale locale = Locale.getDefault();
            SearchForCarsRequest request = new SearchForCarsRequest(
                    customer.getUid(),
                    pickupDateTime, dropoffDateTime,
                    locale,
                    transferType,
                    spec);
            request.setDrivingPlanSelector(selector);
            request.setAvailableFilter(AvailabilityMode.ANY);
            request.setTimeLine(availabilityPickupDateTime, availabilityDropoffDateTime);

            // A member id is sent only for a MEMBER selector with a non-null id; every other case
            // clears it.
            if (selector.getSelector() == SelectorType.MEMBER && memberId != null) {
                request.setMemberId(memberId);
            } else {
                request.setMemberId(null);
            }

            getService().getBookingDetails(request, new ServiceCallback<SearchForCarsResponse>() {
                @Override
                public void onResult(SearchForCarsResponse response) {
                    ArrayList<ResultPair> resultPairList = new ArrayList<>();
                    PricingSegment pricings = null;
                    // A null response yields an empty list and a null pricing segment, and both
                    // are still delivered.
                    if (response != null) {
                        ArrayList<SearchForCarsResponseElement> searchForCarsResponseElements = response.getSearchForCarsResponseElements();
                        pricings = response.getPricingSegment();
                        Long pricingLimit = pricings.getMinimumDuration();
                        // Minimum duration is in milliseconds, converted to whole hours
                        int dayCount = countDay;
                        if (pricingLimit != null) {
                            // 5,400,000 ms divided by 3,600,000 is 1.5, which rounds up to 2.
                            // Without a minimum duration, the caller's countDay is used unchanged.
                            dayCount = (int) Math.ceil(Double.valueOf(pricingLimit).doubleValue() / (3600L * 1000L));
                        }
                        if (searchForCarsResponseElements != null) {
                            for (SearchForCarsResponseElement searchForCarsResponseElement : searchForCarsResponseElements) {
                                // Elements without car availability are dropped from the result.
                                if (searchForCarsResponseElement.getCarAvailability() != null) {
                                    // Build availability period
                                    Period availability = AvailabilityFinder.findAvailability(
                                            pickupDateTime,
                                            dropoffDateTime,
                                            availabilityPickupDateTime,
                                            availabilityDropoffDateTime,
                                            searchForCarsResponseElement.getCarAvailability().getTimeline(),
                                            reservation,
                                            dayCount);
                                    resultPairList.add(new ResultPair(searchForCarsResponseElement, availability));
                                }
                            }
                        }
                    }
                    // Sorts non-null car models in ascending order and puts null models after
                    // them; two nulls compare equal. Collections.sort is stable, so ties keep the
                    // order of the response.
                    Collections.sort(resultPairList,
                            (c1, c2) -> {
                                if (c1.getCarModel() != null) {
                                    if (c2.getCarModel() == null) {
                                        return -1;
                                    }
                                    return c1.getCarModel().compareTo(c2.getCarModel());
                                }
                                return c2.getCarModel() == null ? 0 : 1;
                            });
                    callback.onResult(new ItemBundle(resultPairList, pricings));
                }

                @Override
                public void onError(WebServiceException ex) {
                    // Service errors reach the caller unchanged.
                    callback.onError(ex);
                }
            });
        } catch (PatternValidationException ex) {
            Log.e(TAG2, "Error with SearchForCarsRequest arguments", ex);
            callback.onError(ex);
        }
    }


}
