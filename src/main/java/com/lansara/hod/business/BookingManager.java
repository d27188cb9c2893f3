/*
 * Keeps one mutable booking state (a RentalSummaryImpl) and turns the selections held in it into
 * asynchronous service requests. The results are written back into that state and passed to the
 * map or cart views. Selection setters record stations, car, payment method, codes and filter in
 * the state. The load and search methods read the state, call CarAsyncService or
 * CarParkSearchService, and answer through ServiceCallback instances that update the state and
 * call the view. A quote is stored as the state's contract and cleared when a new quote cannot be
 * obtained, and car park searches hand off to SearchCallback, whose follow-up search fills
 * carParkUids.
 */
package com.lansara.hod.business;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.lansara.hod.format.AddressFormatter;
import com.lansara.hod.map.SearchRegion;
import com.lansara.hod.model.impl.DateComponents;
import com.lansara.hod.model.impl.ItemBundle;
import com.lansara.hod.model.impl.Period;
import com.lansara.hod.model.impl.ReservationAdapter;
import com.lansara.hod.model.impl.ResultPair;
import com.lansara.hod.search.RecentCarParkSuggestionStore;
import com.lansara.hod.service.xml.async.CarAsyncService;
import com.lansara.hod.service.xml.async.CarParkSearchService;
import com.lansara.hod.util.RegionChecks;
import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.ui.view.CartView;
import app.ui.view.MapView;

import app.carpark.model.BookCarResponseElement;
import static app.carpark.model.PaymentMethod.fromPaymentMethod;
import app.carpark.model.Position;
import app.carpark.model.ReservationQuote;
import app.carpark.model.SearchForCarsResponseElement;

import app.reservation.dto.Filter;

import billing.PaymentMethod;

import hod.view.Customer;
import hod.view.DateRange;
import hod.view.RentalSummary;
import hod.view.RentalSummaryImpl;
import hod.view.Reservation2;

/**
 * Holds the state of the current booking and issues the related service requests.
 */
@Singleton
public class BookingManager {
    protected static final String TAG = "j";
    /**
     * Set by field injection, which happens only after the constructor returns, so it is still
     * null inside the constructor. Every other method reads the member number, reservation details
     * and payment methods through it.
     */
    @Inject
    ReservationViewModel sessionManager;
    @Inject
    CarAsyncService bookingService;
    @Inject
    CarParkSearchService carParkService;
    @Inject
    RecentCarParkSuggestionStore searchHistory;
    @Inject
    AddressFormatter formatter;
    /**
     * UIDs from the latest follow-up car park search. CarParkSearchCallback clears and refills it
     * on each result, and containsCarParkUid reads it, which is why it is package-visible.
     */
    final Set<String> carParkUids = new HashSet<>();
    @Inject
    OrganizationManager rateRepository;

    /**
     * The current booking. resetBookingState replaces the whole object instead of clearing it, so
     * a reference taken earlier from getBookingState no longer follows the live booking after a
     * reset.
     */
    private RentalSummaryImpl bookingState;

    /**
     * Create a new instance of the object.
     *
     * @param sessionManager - session manager
     */
    @Inject
    public BookingManager(ReservationViewModel sessionManager) {
        // Uses the constructor argument because the injected sessionManager field is not set yet
        // at this point.
        this.bookingState = new RentalSummaryImpl(sessionManager.getRetryLimit());
    }

    /**
     * Requests a quote for the current selection. If the rental window, vehicle definition or
     * renter is missing, it drops the stored quote and reports a result without requesting a new
     * one.
     */
    private void searchAvailability(final ServiceCallback<Void> callback) {
        // All three are needed: the window gives the dates, the renter gives the pickup station
        // and time zone, and the vehicle gives the car UID. If any is missing, the stored quote is
        // dropped and the caller still gets a plain result rather than an error.
        if (bookingState.getRentalWindow() == null || bookingState.getVehicleDefinition() == null
                || bookingState.getRenter() == null) {
            bookingState.clearContract();
            callback.onResult(null);
            return;
        }
        final Calendar pickUpDate;
        final Calendar returnDate;
        try {
            // The start is converted in the renter's time zone. The end uses the customer's time
            // zone when a customer is set, and otherwise the renter's.
            pickUpDate = bookingState.getRentalWindow().getStart().toCalendar(bookingState.getRenter().getTimeZone());
            if (bookingState.getCustomer() != null) {
                returnDate = bookingState.getRentalWindow().getEnd().toCalendar(bookingState.getCustomer().getTimeZone());
            } else {
                returnDate = bookingState.getRentalWindow().getEnd().toCalendar(bookingState.getRenter().getTimeZone());
            }

            // getLocationData holds the selected PaymentMethod (set through setLocation), so the
            // quote is priced for that method. The callback stores the quote as the contract on
            // success, clears it on failure, and then answers the caller either way.
            bookingService.quoteReservation(
                    sessionManager.getMemberNumber(),
                    sessionManager.getReservationDetails(bookingState.getRenter()),
                    pickUpDate,
                    returnDate,
                    bookingState.getRenter(),
                    bookingState.getCustomer(),
                    bookingState.getVehicleDefinition().getUid(),
                    bookingState.getLocationData(),
                    bookingState.getPriceAmount(),
                    bookingState.getPriceCategory(),
                    bookingState.getRemarks(),
                    bookingState.getAddOnIds(),
                    new ServiceCallback<ReservationQuote>() {
                        @Override
                        public void onError(WebServiceException exception) {
                            bookingState.clearContract();
                            callback.onError(exception);
                        }

                        @Override
                        public void onResult(ReservationQuote result) {
                            bookingState.setContract(result);
                            callback.onResult(null);
                        }
                    });
        } catch (PatternValidationException e) {
            bookingState.clearContract();
            callback.onError(e);
        }
    }

    /**
     * Confirm a reservation.
     *
     * @param mapView
     */
    public void confirmReservation(final MapView mapView) {
        // computeDateRange builds the dates from the state. Null means no usable range, so the
        // view is zoomed in and shown a validation error instead of a request being sent.
        DateRange range = bookingState.computeDateRange();

        if (range == null) {
            mapView.zoomIn();
            mapView.showException(new PatternValidationException("Reservation dates are null"));
            return;
        }

        // Each station UID stays null when that station is not chosen, and is passed to bookCar
        // that way.
        String renterUid = null;
        if (bookingState.getRenter() != null) {
            renterUid = bookingState.getRenter().getUid();
        }

        String customerUid = null;
        if (bookingState.getCustomer() != null) {
            customerUid = bookingState.getCustomer().getUid();
        }

        // fromPaymentMethod turns the selected billing PaymentMethod into the car park model's
        // payment method for the booking request.
        bookingService.bookCar(sessionManager.getMemberNumber(),
                bookingState.getVehicleDefinition().getUid(), range.getStart(),
                range.getEnd(),
                fromPaymentMethod(bookingState.getLocationData()),
                renterUid, customerUid, bookingState.getRateCategory(), bookingState.getBookingNumber(),
                bookingState.getReferenceNumber(), bookingState.getStatus(),
                bookingState.getRemarks(), bookingState.getContactEmail(), bookingState.getAddOnIds(),
                new ServiceCallback<BookCarResponseElement>() {
                    @Override
                    public void onResult(BookCarResponseElement result) {
                        // The state is reset before the marker is shown, so anything the view
                        // reads back from this manager during showMarker already sees an empty
                        // booking.
                        resetBookingState();
                        mapView.showMarker(result);
                    }

                    @Override
                    public void onError(WebServiceException exception) {
                        // Show exception
                        mapView.zoomIn();
                        mapView.showException(exception);
                    }
                });
    }

    /**
     * Clear currently selected pickup/dropoff locations
     *
     * @param pickup
     */
    public void clearLocation(final boolean pickup) {
        // true clears the customer and false clears the renter, the same slots that selectLocation
        // fills and getSelectedStation reads.
        if (pickup) {
            bookingState.setCustomer(null);
        } else {
            bookingState.setRenter(null);
        }
    }

    /**
     * Retrieve the selected pickup or dropoff station details.
     *
     * @param pickup
     */
    public Customer getSelectedStation(final boolean pickup) {
        Customer result = null;

        RentalSummary state = getBookingState();
        if (state == null) {
            return result;
        }

        // For pickup, if the booking is not prepaid and no customer is set, the renter is returned
        // instead, so one station answers for both sides. A prepaid booking returns null here
        // until a customer is chosen.
        if (pickup) {
            result = state.getCustomer();
            if (!state.isPrepaid() && result == null) {
                result = state.getRenter();
            }
        } else {
            result = state.getRenter();
        }

        return result;
    }

    /**
     * Retrieve the rental summary model.
     *
     * @return The rental summary model
     */
    public RentalSummaryImpl getBookingState() {
        return this.bookingState;
    }

    /**
     * @param placeUid
     * @return True/False
     */
    public boolean containsCarParkUid(final String placeUid) {
        // Answers from the last follow-up search that completed; before any search the set is
        // empty and this returns false.
        return carParkUids.contains(placeUid);
    }

    /**
     * @return True/False
     */
    public boolean hasValidRate() {
        // Without a renter there is no currency to look up, so the rate counts as not valid.
        if (bookingState == null || bookingState.getRenter() == null) {
            return false;
        }

        // The renter's currency code is the key for the organization lookup. The answer is whether
        // RegionChecks.isUkCountry accepts that organization.
        String organizationCode = bookingState.getRenter().getCurrency();

        Reservation2 organization = rateRepository.getOrganization(organizationCode);
        return RegionChecks.isUkCountry(organization);
    }

    /**
     * @return True/False
     */
    public boolean isReady() {
        // Returns the express flag, which loadBookingRates and updateReturnLocation set from a
        // search result's tooShortPickupPeriod.
        return bookingState.isExpress();
    }

    /**
     * Called to initiate an availability check to determine if the
     * selected vehicle information is valid.
     *
     * @param cartView
     */
    public void loadAvailability(final CartView cartView) {
        // The argument must also implement MapView; any other CartView fails here with
        // ClassCastException.
        final MapView mapView = (MapView) cartView;

        // When onBookingUpdated runs, the state already holds the new quote, or no quote if inputs
        // were missing. On failure the contract has already been cleared before the error is
        // shown.
        searchAvailability(new ServiceCallback<Void>() {
            @Override
            public void onError(WebServiceException exception) {
                mapView.showException(exception);
                mapView.showLocation();
            }

            @Override
            public void onResult(Void result) {
                mapView.onBookingUpdated();
            }
        });
    }

    /**
     * @param paymentLabel
     * @param cartView
     */
    public void loadCarDetails(final String paymentLabel, final CartView cartView) {
        // Manager accounts skip quoting and see the cart straight away.
        if (sessionManager.isManagerAccount()) {
            cartView.showCart();
            return;
        }

        // Quoting needs the session's payment methods and a stored contract that has a car. The
        // cart is shown only when the payment list is missing; a missing contract or car returns
        // with no view call.
        if (sessionManager.getSessionState().getPaymentMethods() == null || bookingState.getContract() == null
                || bookingState.getContract().getCar() == null) {
            if (sessionManager.getSessionState().getPaymentMethods() == null) {
                cartView.showCart();
            }

            return;
        }

        // Requests still pending on bookingService are cancelled before the new quote is issued.
        bookingService.cancel();

        // The new quote reuses the stored contract's car parks, dates and car rather than the live
        // selection; only the payment method changes.
        final ReservationQuote reservationResponse = bookingState.getContract();
        final List<PaymentMethod> methods = sessionManager.getSessionState().getPaymentMethods();
        final int count = methods.size();
        if (count == 0) {
            cartView.showCart();
            return;
        }

        // Only the first method whose label equals paymentLabel is quoted, after which the method
        // returns; a null label never matches. If nothing matches, the cart is shown without a
        // request. Example: labels [null, "Visa", "Visa"] with paymentLabel "Visa" quote only the
        // second entry.
        for (final PaymentMethod method : methods) {
            if (method.getLabel() == null
                    || !method.getLabel().equals(paymentLabel)) {
                continue;
            }

            try {
                // Either car park of the contract may be absent; a null adapter is then passed for
                // that side.
                ReservationAdapter pickup = null;
                if (reservationResponse.getPickUpCarPark() != null) {
                    pickup = new ReservationAdapter(reservationResponse.getPickUpCarPark());
                }

                ReservationAdapter dropoff = null;
                if (reservationResponse.getDropOffCarPark() != null) {
                    dropoff = new ReservationAdapter(reservationResponse.getDropOffCarPark());
                }

                bookingService.quoteReservation(
                        sessionManager.getMemberNumber(),
                        sessionManager.getReservationDetails(pickup),
                        reservationResponse.getPickupDate(),
                        reservationResponse.getReturnDate(),
                        pickup,
                        dropoff,
                        reservationResponse.getCar().getUid(),
                        method,
                        bookingState.getPriceAmount(),
                        bookingState.getPriceCategory(),
                        bookingState.getRemarks(),
                        bookingState.getAddOnIds(),
                        new ServiceCallback<ReservationQuote>() {
                            @Override
                            public void onError(WebServiceException exception) {
                                cartView.showException(exception);
                                // A failed quote still adds the method to the cart with a null
                                // quote, so the view gets one addToCart for the chosen method in
                                // both outcomes.
                                cartView.addToCart(method, null);
                            }

                            @Override
                            public void onResult(ReservationQuote result) {
                                cartView.addToCart(method, result);
                            }
                        });
            } catch (PatternValidationException e) {
                cartView.showException(e);
                cartView.addToCart(method, null);
            }

            return;
        }

        cartView.showCart();
    }

    /**
     * Called to retrieve car charges. For each added payment method we will
     * obtain usage charges for the session.
     *
     * @param cartView
     */
    public void loadCarCharges(final CartView cartView) {
        // The help panel is shown before any check, so it appears even when no quotes are
        // requested.
        cartView.showHelpPanel();

        // Same preconditions as loadCarDetails, but a missing payment list is answered with
        // onPromoApplied instead of the cart.
        if (sessionManager.getSessionState().getPaymentMethods() == null
                || bookingState.getContract() == null
                || bookingState.getContract().getCar() == null) {
            if (sessionManager.getSessionState().getPaymentMethods() == null) {
                cartView.onPromoApplied();
            }

            return;
        }

        bookingService.cancel();

        final ReservationQuote reservationResponse = bookingState.getContract();
        // The selected payment method; each quoted method is compared with it by label to set
        // isSelected.
        final PaymentMethod selectedPaymentMethod = getBookingState().getLocationData();

        // make service requests for each payment method
        final List<PaymentMethod> methods = sessionManager.getSessionState().getPaymentMethods();
        final int count = methods.size();
        if (count == 0) {
            cartView.onPromoApplied();
            return;
        }

        // Every method is quoted, one request each. Each answer, whether success, service error or
        // validation error, calls applyCartItem with the total count and the selection flag.
        // Example: methods labelled A, B, C with B selected give three calls with count 3, and
        // isSelected is true only for B.
        for (final PaymentMethod method : methods) {
            final boolean isSelected = ((method.getLabel() != null) && (selectedPaymentMethod != null) && method.getLabel()
                    .equals(selectedPaymentMethod.getLabel()));

            try {
                ReservationAdapter pickup = null;
                if (reservationResponse.getPickUpCarPark() != null) {
                    pickup = new ReservationAdapter(reservationResponse.getPickUpCarPark());
                }

                ReservationAdapter dropoff = null;
                if (reservationResponse.getDropOffCarPark() != null) {
                    dropoff = new ReservationAdapter(reservationResponse.getDropOffCarPark());
                }

                bookingService.quoteReservation(
                        sessionManager.getMemberNumber(),
                        sessionManager.getReservationDetails(pickup),
                        reservationResponse.getPickupDate(),
                        reservationResponse.getReturnDate(),
                        pickup,
                        dropoff,
                        reservationResponse.getCar().getUid(),
                        method,
                        bookingState.getPriceAmount(),
                        bookingState.getPriceCategory(),
                        bookingState.getRemarks(),
                        bookingState.getAddOnIds(),
                        new ServiceCallback<ReservationQuote>() {
                            @Override
                            public void onError(WebServiceException exception) {
                                cartView.showException(exception);
                                // A failure still produces an applyCartItem call with a null
                                // quote, so the view gets one call per method.
                                cartView.applyCartItem(method, null, count, isSelected);
                            }

                            @Override
                            public void onResult(ReservationQuote result) {
                                cartView.applyCartItem(method, result, count, isSelected);
                            }
                        });
            } catch (PatternValidationException e) {
                cartView.showException(e);
                cartView.applyCartItem(method, null, count, isSelected);
            }
        }
    }

    /**
     * Reset the current state of the booking.
     */
    public void resetBookingState() {
        // clear previous booking state
        this.bookingState = new RentalSummaryImpl(sessionManager.getRetryLimit());
    }

    /**
     * Search for car parks.
     *
     * @param searchZoom
     * @param audit
     * @param region
     * @param bounds
     * @param userLocation
     * @param mapView
     */
    public void searchCarParks(final boolean searchZoom, final boolean audit, final SearchRegion region,
                               final LatLngBounds bounds, final Location userLocation, final MapView mapView) {
        // Without a region there is no box to search, so the view is called with null results and
        // suggestions.
        if (region == null) {
            mapView.searchNearby(searchZoom, audit, null, null, userLocation);
            return;
        }

        try {
            // Get basic parameters
            final LatLng northWestLngLat = region.getUpperLeftPoint();
            final LatLng southEastLngLat = region.getLowerRightPoint();
            final LatLng location = region.getCenter();
            // The region's upper-left corner becomes the north position and its lower-right corner
            // the south position of the search box.
            final Position north = new Position(northWestLngLat.latitude, northWestLngLat.longitude);
            final Position south = new Position(southEastLngLat.latitude, southEastLngLat.longitude);
            // Station UIDs and dates are null when the matching selection is missing, and go to
            // the search as null.
            final String renterUid = bookingState.getRenter() == null ? null
                    : bookingState.getRenter().getUid();
            final String customerUid = bookingState.getCustomer() == null ? null
                    : bookingState.getCustomer().getUid();
            final DateComponents start = bookingState.getRentalWindow() == null ? null
                    : bookingState.getRentalWindow().getStart();
            final DateComponents end = bookingState.getRentalWindow() == null ? null
                    : bookingState.getRentalWindow().getEnd();
            // searchZoom and audit reach SearchCallback as includeAll and secondPass, and decide
            // there whether a second search is run. Every query value is copied into the callback
            // so that search can repeat the same box, stations and dates.
            carParkService.searchForCarParks(
                    searchZoom,
                    audit,
                    north,
                    south,
                    renterUid,
                    customerUid,
                    start,
                    end,
                    new SearchCallback(this, mapView, location, userLocation, bounds, searchZoom, audit, north,
                            south, renterUid, customerUid, start, end));
        } catch (PatternValidationException e) {
            // Errors raised while building the request go to the map error display.
            mapView.showMapError(e);
        }
    }

    /**
     * @param pickup
     * @param dropoff
     * @param mapView
     */
    public void loadRates(final Customer pickup, final Customer dropoff,
                          final MapView mapView) {
        // Read once, so both callbacks report the flag that was in effect when the request was
        // made.
        final boolean prepaid = bookingState.isPrepaid();

        try {
            // The pickup's currency selects the organization. pickup and the rental window are
            // dereferenced without checks; only PatternValidationException is caught.
            final Reservation2 organization = rateRepository.getOrganization(pickup
                    .getCurrency());

            final DateComponents start = bookingState.getRentalWindow().getStart();
            final DateComponents end = bookingState.getRentalWindow().getEnd();
            // The start is converted in the pickup's time zone. The end uses the drop-off's time
            // zone, or the pickup's when there is no drop-off.
            final Calendar pickUpDate = start.toCalendar(pickup.getTimeZone());
            final Calendar returnDate;
            if (dropoff != null) {
                returnDate = end.toCalendar(dropoff.getTimeZone());
            } else {
                returnDate = end.toCalendar(pickup.getTimeZone());
            }

            bookingService.searchForCars(
                    sessionManager.getMemberNumber(),
                    prepaid,
                    pickup,
                    sessionManager.getReservationDetails(pickup),
                    pickUpDate,
                    returnDate,
                    organization,
                    1,
                    new ServiceCallback<ItemBundle>() {
                        @Override
                        public void onError(WebServiceException exception) {
                            mapView.showMapWebError(prepaid, exception);
                        }

                        @Override
                        public void onResult(ItemBundle result) {
                            // A null result is ignored and the view is not called.
                            if (result == null) {
                                return;
                            }

                            mapView.setOfficeList(prepaid, result);
                        }
                    });
        } catch (PatternValidationException e) {
            mapView.showException(e);
            // On a validation failure the office list is set to null after the error is shown.
            mapView.setOfficeList(prepaid, null);
        }
    }

    /**
     * Load rates for booking. This will use the following user-select parameters:
     * <p>
     * <ul>
     * <li>Pickup location</li>
     * <li>Optional dropoff location</li>
     * <li>Pickup date</li>
     * <li>Dropoff date</li>
     * <li>Currency</li>
     * </ul>
     */
    public void loadBookingRates(final MapView mapView) {
        // Nothing is requested until a date range exists. A renter is also required, because its
        // currency selects the organization.
        if (bookingState.getDateRange() == null) {
            return;
        }

        try {
            final Reservation2 organization = rateRepository.getOrganization(bookingState.getRenter()
                    .getCurrency());
            // Attempt to load car rates
            bookingService.searchForCars(
                    sessionManager.getMemberNumber(),
                    bookingState.isPrepaid(),
                    bookingState.getRenter(),
                    sessionManager.getReservationDetails(bookingState.getRenter()),
                    bookingState.getDateRange().getStart(),
                    bookingState.getDateRange().getEnd(),
                    organization,
                    1,
                    new ServiceCallback<ItemBundle>() {
                        @Override
                        public void onError(WebServiceException exception) {
                            mapView.onMapReady();
                            mapView.showException(exception);
                        }

                        @Override
                        public void onResult(ItemBundle result) {
                            if (result == null) {
                                mapView.onMapReady();
                                return;
                            }

                            final ArrayList<ResultPair> items = result.getItems();
                            if (items == null) {
                                mapView.onMapReady();
                                return;
                            }

                            // With no selected vehicle, or one without a UID, there is nothing to
                            // match, so the route is cleared instead.
                            if (bookingState.getVehicleDefinition() == null
                                    || bookingState.getVehicleDefinition().getUid() == null) {
                                mapView.clearRoute();
                                return;
                            }

                            // Find the first item for the selected vehicle
                            Period bestPeriod = null;
                            // Takes the first item whose car UID equals the selected vehicle's.
                            // Its period decides whether a quote is requested, and its
                            // tooShortPickupPeriod becomes the express flag. If no item matches,
                            // bestPeriod stays null and the map centers on the user.
                            for (ResultPair item : items) {
                                final SearchForCarsResponseElement r = item.getReservation();
                                if (r.getCar() == null
                                        || r.getCar().getUid() == null
                                        || !r.getCar().getUid()
                                        .equals(bookingState.getVehicleDefinition().getUid())) {
                                    continue;
                                }

                                // Update period
                                bestPeriod = item.getCarModel();
                                bookingState.setExpress(r.getTooShortPickupPeriod());
                                break;
                            }

                            // Request a reservation quote if the period is
                            // available
                            if (bestPeriod != null && bestPeriod.getType() == Period.PeriodType.AVAILABLE) {
                                // The state is checked again because it may have changed while the
                                // search was running.
                                if (bookingState.getDateRange() == null
                                        || bookingState.getVehicleDefinition() == null) {
                                    mapView.onMapReady();
                                    return;
                                }

                                // Requests still pending on bookingService are cancelled before
                                // this quote is issued.
                                bookingService.cancel();
                                try {
                                    bookingService.quoteReservation(
                                            sessionManager.getMemberNumber(),
                                            sessionManager.getReservationDetails(bookingState.getRenter()),
                                            bookingState.getDateRange().getStart(),
                                            bookingState.getDateRange().getEnd(),
                                            bookingState.getRenter(),
                                            bookingState.getCustomer(),
                                            bookingState.getVehicleDefinition().getUid(),
                                            bookingState.getLocationData(),
                                            bookingState.getPriceAmount(),
                                            bookingState.getPriceCategory(),
                                            bookingState.getRemarks(),
                                            bookingState.getAddOnIds(),
                                            new ServiceCallback<ReservationQuote>() {
                                                @Override
                                                public void onResult(ReservationQuote result) {
                                                    // A successful quote becomes the contract and the
                                                    // route is cleared. A failure clears the contract,
                                                    // resets the map and shows the error.
                                                    bookingState.setContract(result);
                                                    mapView.clearRoute();
                                                }

                                                @Override
                                                public void onError(WebServiceException exception) {
                                                    bookingState.clearContract();
                                                    mapView.onMapReady();
                                                    mapView.showException(exception);
                                                }
                                            });
                                } catch (PatternValidationException e) {
                                    // A validation failure is treated like an unavailable period:
                                    // the map centers on the user.
                                    mapView.centerOnUser();
                                }
                            } else {
                                mapView.centerOnUser();
                            }
                        }
                    });
        } catch (PatternValidationException e) {
            mapView.onMapReady();
            mapView.showException(e);
        }
    }

    /**
     * Select the car of the given search result.
     *
     * @param item
     * @param mapView
     */
    public void updateReturnLocation(final SearchForCarsResponseElement item, final MapView mapView) {
        if (item == null) {
            return;
        }

        // A null tooShortPickupPeriod counts as false.
        final boolean express = item.getTooShortPickupPeriod() != null ? item
                .getTooShortPickupPeriod().booleanValue() : false;
        bookingState.setVehicleDefinition(item.getCar(), express);
        // A prepaid booking with no customer yet clears the map filters; any other booking shows
        // the route.
        if (bookingState.isPrepaid() && bookingState.getCustomer() == null) {
            mapView.clearFilters();
        } else {
            mapView.showRoute();
        }
    }

    /**
     * @param pickup
     * @param station
     */
    public void selectLocation(final boolean pickup, final Customer station) {
        // Only stations with both coordinates are saved to the recent search history, with their
        // formatted address. The station is selected either way.
        if (station.getContactInfo() != null && station.getContactInfo().getLatitude() != null
                && station.getContactInfo().getLongitude() != null) {
            final double latitude = station.getContactInfo().getLatitude().doubleValue();
            final double longitude = station.getContactInfo().getLongitude().doubleValue();
            searchHistory.saveRecentQuery(station.getName(),
                    formatter.formatAddress(station.getAddress()), latitude, longitude, station.getUid());
        }

        // true fills the customer slot and false the renter slot, matching clearLocation and
        // getSelectedStation.
        if (pickup) {
            bookingState.setCustomer(station);
        } else {
            bookingState.setRenter(station);
        }
    }

    /**
     * Sets the reference number and booking status.
     *
     * @param referenceNumber The reference number.
     * @param bookingStatus   The booking status.
     */
    public void setBookingCodes(final String referenceNumber, final String bookingStatus) {
        bookingState.setReferenceNumber(referenceNumber);
        bookingState.setStatus(bookingStatus);
    }

    /**
     * Sets the rate category and booking filter for the current booking state.
     *
     * @param rateCategory  The rate category.
     * @param bookingFilter The booking filter.
     */
    public void setFilter(final Filter.UsageTypeName rateCategory, final String bookingFilter) {
        bookingState.setRateCategory(rateCategory);
        // The filter string is stored as the booking number, which confirmReservation sends with
        // the booking.
        bookingState.setBookingNumber(bookingFilter);
    }

    /**
     * Set the payment method and the reservation quote.
     *
     * @param model
     * @param reservation
     */
    public void setCarAndReservation(final PaymentMethod model,
                                     final ReservationQuote reservation) {
        // setLocation stores the payment method that getLocationData later supplies to quotes and
        // bookings. A null reservation clears the contract instead of keeping an older one.
        bookingState.setLocation(model);
        if (reservation != null) {
            bookingState.setContract(reservation);
        } else {
            bookingState.clearContract();
        }
    }

    /**
     * Copy the selected date range into the rental window.
     */
    public void syncCarParkLocations() {
        // Returns early when the range or either end is missing, so the window is never half
        // updated.
        if (bookingState.getDateRange() == null
                || bookingState.getDateRange().getStart() == null
                || bookingState.getDateRange().getEnd() == null) {
            return;
        }

        // Each end is wrapped in a new DateComponents. The rental window must already exist,
        // because it is dereferenced without a check.
        bookingState.getRentalWindow().setStart(
                new DateComponents(bookingState.getDateRange().getStart()));
        bookingState.getRentalWindow().setEnd(
                new DateComponents(bookingState.getDateRange().getEnd()));
    }

    /**
     * Update the selected car.
     *
     * @param mapView
     */
    public void updateSelectedCar(final MapView mapView) {
        // With no payment methods, the selection is cleared. A new quote is requested only if a
        // method had been selected and a contract exists, since only then was the stored quote
        // priced with a method. Every branch ends in onMapClick.
        if (sessionManager.getSessionState().getPaymentMethods() == null
                || sessionManager.getSessionState().getPaymentMethods().size() == 0) {
            final boolean revalidate = bookingState.getLocationData() != null;
            bookingState.setLocation(null);
            if (revalidate && bookingState.getContract() != null) {
                searchAvailability(new ServiceCallback<Void>() {
                    @Override
                    public void onError(WebServiceException exception) {
                        mapView.showException(exception);
                        mapView.onMapClick();
                    }

                    @Override
                    public void onResult(Void result) {
                        mapView.onMapClick();
                    }
                });
            } else {
                mapView.onMapClick();
            }

            return;
        }

        // A single pass records whether the current selection's label is still in the list, and
        // keeps the last method flagged default. Example: [A, B default, C default] with no
        // selection gives C.
        boolean paymentMethodSet = false;
        PaymentMethod defaultPaymentMethod = null;

        for (final PaymentMethod paymentMethod : sessionManager.getSessionState().getPaymentMethods()) {
            if (bookingState.getLocationData() != null && paymentMethod.getLabel() != null
                    && paymentMethod.getLabel().equals(bookingState.getLocationData().getLabel())) {
                paymentMethodSet = true;
            }

            if (paymentMethod.getDefault()) {
                defaultPaymentMethod = paymentMethod;
            }
        }

        // Falls back to the first method when none is flagged default.
        if (defaultPaymentMethod == null && sessionManager.getSessionState().getPaymentMethods().size() > 0) {
            defaultPaymentMethod = sessionManager.getSessionState().getPaymentMethods().get(0);
        }

        // A selection still in the list is kept and nothing is requested. Otherwise the default
        // becomes the selection and, if a contract exists, is quoted again.
        if (bookingState.getLocationData() != null && paymentMethodSet) {
            mapView.onMapClick();
        } else {
            bookingState.setLocation(defaultPaymentMethod);
            if (bookingState.getContract() != null) {
                searchAvailability(new ServiceCallback<Void>() {
                    @Override
                    public void onError(WebServiceException exception) {
                        mapView.showException(exception);
                        mapView.onMapClick();
                    }

                    @Override
                    public void onResult(Void result) {
                        mapView.onMapClick();
                    }
                });
            } else {
                mapView.onMapClick();
            }
        }
    }

    /**
     * Pairs a station with its distance in meters from Location.distanceTo. SearchCallback builds
     * these entries and sorts them by distance.
     */
    static class DistanceEntry {
        /** The station. */
        private final Customer station;
        /** The distance. */
        private final float distance;

        /**
         * Create a new instance of the object.
         *
         * @param station
         * @param distance
         */
        public DistanceEntry(final Customer station, final float distance) {
            this.station = station;
            this.distance = distance;
        }

        /**
         * Retrieve the customer.
         *
         * @return The customer.
         */
        public Customer getStation() {
            return this.station;
        }

        /**
         * Retrieve the distance.
         *
         * @return The distance.
         */
        public float getDistance() {
            return this.distance;
        }
    }
}
