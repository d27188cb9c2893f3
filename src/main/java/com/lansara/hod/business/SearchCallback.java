/*
 * Turns a car park search response into suggestion lists for the map: car parks near the searched
 * region's center, airport car parks, and, when the user is inside the visible bounds, car parks
 * near the user. Entries are filtered, measured in meters with Location.distanceTo, sorted by
 * distance and cut to small counts. When neither includeAll nor secondPass is set, it runs a
 * second search over the same box and hands the results and lists to CarParkSearchCallback;
 * otherwise it calls the map view directly.
 */
package com.lansara.hod.business;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.lansara.hod.business.BookingManager.DistanceEntry;
import com.lansara.hod.model.impl.DateComponents;
import com.lansara.hod.model.impl.ReservationAdapter;
import com.lansara.hod.search.SuggestionLists;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;

import hod.view.Customer;

import app.carpark.model.Position;
import app.carpark.model.RentalElement;
import app.carpark.model.SearchForCarParksResponseElement;
import app.ui.view.MapView;

class SearchCallback implements ServiceCallback<ArrayList<SearchForCarParksResponseElement>> {
    final BookingManager bookingManager;
    final MapView mapView;
    /**
     * The region's center; the main and airport lists measure distance from it. A null origin ends
     * onResult without any view call.
     */
    final LatLng origin;
    final Location userLocation;
    final LatLngBounds bounds;
    /**
     * When set, car parks without available cars are kept. Together with secondPass it also
     * decides whether a second search runs.
     */
    final boolean includeAll;
    final boolean secondPass;
    final Position upperLeft;
    final Position lowerRight;
    final String renterUid;
    final String customerUid;
    final DateComponents startComponents;
    final DateComponents endComponents;

    SearchCallback(BookingManager bookingManager, MapView mapView, LatLng origin, Location userLocation, LatLngBounds bounds, boolean includeAll, boolean secondPass, Position upperLeft, Position lowerRight, String renterUid, String customerUid, DateComponents startComponents, DateComponents endComponents) {
        this.bookingManager = bookingManager;
        this.mapView = mapView;
        this.origin = origin;
        this.userLocation = userLocation;
        this.bounds = bounds;
        this.includeAll = includeAll;
        this.secondPass = secondPass;
        this.upperLeft = upperLeft;
        this.lowerRight = lowerRight;
        this.renterUid = renterUid;
        this.customerUid = customerUid;
        this.startComponents = startComponents;
        this.endComponents = endComponents;
    }

    @Override
    public void onError(WebServiceException exception) {
        mapView.showMapError(exception);
    }

    @Override
    public void onResult(final ArrayList<SearchForCarParksResponseElement> results) {
        final SuggestionLists receiver = new SuggestionLists();

        if (origin == null) {
            return;
        }

        final Location recentLocation = new Location("WEBSERVICE");
        recentLocation.setLatitude(origin.latitude);
        recentLocation.setLongitude(origin.longitude);

        // Compute suggested locations
        ArrayList<DistanceEntry> locations = null;
        ArrayList<DistanceEntry> closeEntries = null;
        // The user-proximity lists exist only when userLocation and bounds are set and bounds.contains
        // accepts the user's position. Otherwise both stay null, and so do the lists built from
        // them.
        if (userLocation != null && bounds != null && bounds.contains(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()))) {
            locations = new ArrayList<>(results.size());
            closeEntries = new ArrayList<>(5);
        }

        final ArrayList<DistanceEntry> entries = new ArrayList<>(results.size());
        final ArrayList<DistanceEntry> airportEntries = new ArrayList<>(5);
        final HashSet<String> airportPlaceUID = new HashSet<>();
        for (final SearchForCarParksResponseElement result : results) {
            // Results without a car park, a UID, or both coordinates are skipped.
            if (result.getCarPark() == null
                    || result.getCarPark().getUid() == null
                    || result.getCarPark().getGpsData() == null
                    || result.getCarPark().getGpsData()
                    .getLatitude() == null
                    || result.getCarPark().getGpsData()
                    .getLongitude() == null) {
                continue;
            }

            // Unless includeAll is set, a car park needs a positive available-car count.
            if (!includeAll
                    && (result.getCarparkAvailability() == null
                    || result.getCarparkAvailability()
                    .getNumberCarsAvailable() == null
                    || result
                    .getCarparkAvailability()
                    .getNumberCarsAvailable() <= 0)) {
                continue;
            }

            final Location carParkLocation = new Location("WEBSERVICE");
            carParkLocation.setLatitude(result.getCarPark().getGpsData()
                    .getLatitude());
            carParkLocation.setLongitude(result.getCarPark().getGpsData()
                    .getLongitude());
            if (userLocation != null) {

                float dist = userLocation.distanceTo(carParkLocation);
                // Within 10,000 m of the user, and with hasMemberField true for its UID, the car
                // park goes to closeEntries; otherwise, within 50,000 m, it goes to locations.
                // Example: 8,000 m with hasMemberField false goes to locations, and 30,000 m goes
                // there in any case.
                if (closeEntries != null
                        && dist < 10000.0F
                        && bookingManager.sessionManager.hasMemberField(result
                        .getCarPark()
                        .getUid())) {
                    closeEntries.add(new DistanceEntry(new ReservationAdapter(result
                            .getCarPark()), dist));
                } else if (locations != null
                        && dist < 50000.0F) {
                    locations.add(new DistanceEntry(new ReservationAdapter(result
                            .getCarPark()), dist));
                }
            }

            float dist = recentLocation.distanceTo(carParkLocation);
            // Within 100,000 m of the region center the car park joins entries. Airports also join
            // airportEntries and airportPlaceUID.
            if (dist < 100000.0F) {
                DistanceEntry entry = new DistanceEntry(new ReservationAdapter(
                        result.getCarPark()), dist);
                if (result.getCarPark().getLocationType() == RentalElement.PlaceType.AIRPORT) {
                    airportEntries.add(entry);
                    airportPlaceUID.add(entry.getStation().getUid());
                }

                entries.add(entry);
            }
        }

        // Sorts by ascending distance using Float.compare. closeEntries is not sorted and keeps
        // response order.
        Comparator<DistanceEntry> sorter = (lhs, rhs) -> compareByDistance(lhs, rhs);
        if (locations != null) {
            Collections.sort(locations, sorter);
        }

        Collections.sort(entries, sorter);

        Collections.sort(airportEntries, sorter);

        // closeAddresses exists only when locations does, and addresses only when closeEntries
        // does, so both depend on the user-in-bounds test.
        ArrayList<Customer> closeAddresses = null;
        if (locations != null) {
            closeAddresses = new ArrayList<>(2);
        }

        ArrayList<Customer> addresses = null;
        if (closeEntries != null) {
            addresses = new ArrayList<>(2);
        }

        final ArrayList<Customer> carParks = new ArrayList<>(
                4);
        final ArrayList<Customer> airportCarParks = new ArrayList<>(
                4);
        // Up to four non-airport car parks, counted by the ones added
        for (int i = 0, j = 0; j < 4 && i < entries.size(); ++i) {
            DistanceEntry entry = entries.get(i);
            // Airports are skipped by UID so they appear only in the airport list. Example: sorted
            // distances airport 3 km, then 5, 7, 9, 11 and 20 km give the four at 5, 7, 9 and 11
            // km.
            if (airportPlaceUID.contains(entry.getStation().getUid())) {
                continue;
            }

            carParks.add(entry.getStation());
            ++j;
        }

        // The nearest four airports, or fewer if fewer were found.
        for (int i = 0; i < 4 && i < airportEntries.size(); ++i) {
            DistanceEntry entry = airportEntries.get(i);
            airportCarParks.add(entry.getStation());
        }

        if (closeAddresses != null) {
            // At most two car parks from the sorted near-user list.
            for (int i = 0; i < 2 && i < locations.size(); ++i) {
                DistanceEntry entry = locations.get(i);
                closeAddresses.add(entry.getStation());
            }
        }

        if (addresses != null) {
            // At most two from closeEntries, taken in response order.
            for (int i = 0; i < 2 && i < closeEntries.size(); ++i) {
                DistanceEntry entry = closeEntries.get(i);
                addresses.add(entry.getStation());
            }
        }

        // Airports become favorites, nearby non-airport car parks recent car parks, the 50 km user
        // list recent searches, and the 10 km user list locations; the last two stay null when the
        // user is outside the bounds.
        receiver.setFavoriteCarParks(airportCarParks);
        receiver.setRecentCarParks(carParks);
        receiver.setRecentSearches(closeAddresses);
        receiver.setLocations(addresses);
        // Either flag set means this is the final delivery. Otherwise a second search runs over
        // the same box, stations and dates with flags true and false. Its callback refreshes
        // BookingManager.carParkUids and then shows this pass's results and suggestions.
        if (includeAll || secondPass) {
            mapView.searchNearby(includeAll, secondPass, results,
                    receiver, userLocation);
        } else {
            bookingManager.carParkService.searchForCarParks(
                    true,
                    false,
                    upperLeft,
                    lowerRight,
                    renterUid,
                    customerUid, startComponents, endComponents,
                    new CarParkSearchCallback(this, results, receiver));
        }
    }

    private int compareByDistance(BookingManager.DistanceEntry lhs,
                                  BookingManager.DistanceEntry rhs) {
        return Float.compare(lhs.getDistance(), rhs.getDistance());
    }
}
