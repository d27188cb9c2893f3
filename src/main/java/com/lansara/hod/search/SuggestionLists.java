/*
 * Mutable holder for four lists of Customer entries: favorite car parks, recent car parks, recent
 * searches and locations.
 */
package com.lansara.hod.search;

import hod.view.Customer;

import java.util.ArrayList;

public class SuggestionLists {

  /**
   * Each list stays null until its setter runs. The setters store, and the getters return, the
   * caller's list itself, so a change made through either side is shared.
   */
  private ArrayList<Customer> favoriteCarParks;
  private ArrayList<Customer> recentCarParks;
  private ArrayList<Customer> recentSearches;
  private ArrayList<Customer> locations;

  public ArrayList<Customer> getFavoriteCarParks() {
    return favoriteCarParks;
  }

  public ArrayList<Customer> getRecentCarParks() {
    return recentCarParks;
  }

  public ArrayList<Customer> getRecentSearches() {
    return recentSearches;
  }

  public ArrayList<Customer> getLocations() {
    return locations;
  }

  public void setFavoriteCarParks(ArrayList<Customer> parks) {
    favoriteCarParks = parks;
  }

  public void setRecentCarParks(ArrayList<Customer> parks) {
    recentCarParks = parks;
  }

  public void setRecentSearches(ArrayList<Customer> searches) {
    recentSearches = searches;
  }

  public void setLocations(ArrayList<Customer> locs) {
    locations = locs;
  }
}
