/*
 * Callbacks for a submitted query or a chosen suggestion's location.
 */
package com.lansara.hod.search;

public interface SuggestionListener {
  void onQueryTextSubmit(String query);

  void onLocationSelected(double latitude, double longitude, String display1, String display2, int type);
}
