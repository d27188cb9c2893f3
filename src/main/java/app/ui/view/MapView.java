/*
 * Extends CartView with the map screen: markers, camera moves, routes, user location, nearby
 * search, filter sheets and search-date ranges, plus map-specific loading and error displays.
 * Camera and marker calls use Google Maps model types such as LatLng, LatLngBounds and
 * CameraPosition, while dates pass as Calendar pairs or Customer values. getMapController supplies
 * the RentalSummaryImpl that MapViewKt returns.
 */
package app.ui.view;

import android.location.Location;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.lansara.hod.map.SearchRegion;
import com.lansara.hod.model.impl.DateComponents;
import com.lansara.hod.ws.WebServiceException;

import java.util.ArrayList;
import java.util.Calendar;

import hod.view.Customer;
import hod.view.Option;
import hod.view.DateRange;
import hod.view.RentalSummary;
import hod.view.RentalSummaryImpl;

import app.carpark.model.BookCarResponseElement;
import app.carpark.model.PricingSegment;
import app.carpark.model.SearchForCarParksResponseElement;
import app.carpark.model.SearchForCarsResponseElement;

import com.lansara.hod.model.impl.ItemBundle;
import com.lansara.hod.search.SuggestionLists;

public interface MapView extends CartView {
    void addMarker(boolean z, LatLng latLng, boolean z2, boolean z3);

    void animateToMarker(BookCarResponseElement bookCarResponseElement, long j);

    void centerOnUser();

    void clearFilters();

    void clearMarkers();

    void clearRoute();

    void clearSearch();

    void fitBounds();

    CameraPosition getCameraPosition(boolean z);

    RentalSummaryImpl getMapController();

    int getMarkerCount();

    void hideMap();

    boolean isCityValid(String str);

    boolean isMapReady();

    boolean isOffline();

    /**
     * Validates a search from a DateRange, an Option and two Customer values; the two Customers
     * share one type, so swapping them still compiles.
     */
    boolean isSearchValid(DateRange dateRange, Option option, Customer customer, Customer customer2);

    void moveCamera(boolean z, SearchRegion searchRegion, LatLngBounds mapModel);

    void onCameraIdle();

    void onMapClick();

    void onMapReady();

    void refreshMarkers();

    /**
     * The car-park results come in as an ArrayList argument alongside two flags, suggestion lists
     * and a Location, and the method returns nothing.
     */
    void searchNearby(boolean z, boolean z2, ArrayList<SearchForCarParksResponseElement> arrayList, SuggestionLists suggestionLists, Location location);

    /**
     * Start and end travel as two Calendars with an int before them; setReturnDateRange has the
     * same shape.
     */
    void setDateRange(int i, Calendar calendar, Calendar calendar2);

    void setListVisible(boolean z);

    void setMyLocationEnabled(boolean z);

    void setOfficeList(boolean z, ItemBundle itemBundle);

    void setPickupAt(boolean z, Customer customer);

    void setReturnDate(Customer customer);

    void setReturnDateRange(int i, Calendar calendar, Calendar calendar2);

    void setSearchDates(Calendar calendar, Calendar calendar2);

    void showAddress(String str, String str2);

    void showCurrentLocation();

    void showFilterSheet(SearchForCarsResponseElement searchForCarsResponseElement, PricingSegment pricingSegment);

    void showLocation();

    void showMapError(Exception exc);

    void showMapLoading();

    void showMapWebError(boolean z, WebServiceException webServiceException);

    void showMarker(BookCarResponseElement bookCarResponseElement);

    void showPickup();

    void showRoute();

    /**
     * Takes the same parameters as CartView.setFilter, a flag and DateComponents.
     */
    void updateFilter(boolean z, DateComponents dateComponents);

    void updateUserLocation();

    void zoomIn();

    void zoomToFit();

    /**
     * Mirrors CartView.getDefaultDate in shape, with a boolean in and a Customer out.
     */
    Customer getSelectedDate(boolean z);

    /**
     * This method and refreshAll redeclare CartView methods with identical signatures.
     */
    @Override
    RentalSummary getSummary();

    @Override
    void refreshAll();

    void hideRoute();

    void onBookingUpdated();
}
