/*
 * Handles the follow-up car park search that SearchCallback issues. On success it replaces the
 * owning BookingManager's carParkUids with the UIDs in the new response, skipping null elements,
 * car parks and UIDs. It then passes the first search's results, and the suggestion lists built
 * from them, to the map view. Errors go to the map error display and the log.
 */
package com.lansara.hod.business;

import android.util.Log;

import com.lansara.hod.search.SuggestionLists;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceException;

import java.util.ArrayList;

import app.carpark.model.SearchForCarParksResponseElement;

class CarParkSearchCallback implements ServiceCallback<ArrayList<SearchForCarParksResponseElement>> {
    final SearchCallback searchCallback;
    final ArrayList results;
    final SuggestionLists suggestions;

    CarParkSearchCallback(SearchCallback searchCallback, ArrayList results, SuggestionLists suggestions) {
        this.searchCallback = searchCallback;
        this.results = results;
        this.suggestions = suggestions;
    }

    @Override
    public void onError(WebServiceException exception) {
        // Show error
        searchCallback.mapView.showMapError(exception);
        Log.e(BookingManager.TAG, "Exception while searching for car parks", exception);
    }

    @Override
    public void onResult(ArrayList<SearchForCarParksResponseElement> inner) {
        // Cleared even when the response is null, which leaves the set empty.
        searchCallback.bookingManager.carParkUids.clear();
        if (inner != null) {
            for (SearchForCarParksResponseElement element : inner) {
                if (element == null
                        || element.getCarPark() == null
                        || element.getCarPark().getUid() == null) {
                    continue;
                }

                searchCallback.bookingManager.carParkUids.add(element.getCarPark().getUid());
            }
        }

        searchCallback.mapView.searchNearby(false, false, results,
                suggestions, searchCallback.userLocation);
    }
}
