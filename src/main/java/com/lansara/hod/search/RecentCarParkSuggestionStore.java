/*
 * Keeps recent car park selections in a provider table capped at five rows. saveRecentQuery checks
 * its input and starts a worker thread, which inserts a row stamped with the current time and then
 * trims the table to the newest five.
 */
package com.lansara.hod.search;

import android.content.Context;
import android.text.TextUtils;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A simple wrapper around {@link com.lansara.hod.search.providers.RecentCarParkSuggestionsProvider}
 * to store the five most recent search suggestions on car parks locally.
 */
@Singleton
public class RecentCarParkSuggestionStore extends CarParkSuggestionStore {
  private static final int MAX_ENTRIES = 5;

  @Inject
  public RecentCarParkSuggestionStore(@ApplicationContext Context context) {
    super(context);
  }

  @Override
  protected String getAuthority() {
    return "com.lansara.hod.search.RecentCarParkSuggestions";
  }

  @Override
  protected String getPath() {
    return "recentsuggestions";
  }

  @Override
  protected String getTableName() {
    return "recentsuggestions";
  }

  @Override
  protected void saveSuggestion(String name, String address, double latitude, double longitude, long dateLong, String uid) {
    super.saveSuggestion(name, address, latitude, longitude, dateLong, uid);
    // Runs after every insert, even one that failed. For example, with five rows stored, saving a
    // sixth uid inserts it and deletes the oldest by date, while saving a uid already stored
    // replaces that row and deletes nothing.
    truncate(MAX_ENTRIES);
  }

  public void saveRecentQuery(String name, String address, double latitude, double longitude, String uid) {
    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(address)) {

      Thread saveThread = new Thread("saveRecentQuery") {
        @Override
        public void run() {
          RecentCarParkSuggestionStore.this.saveSuggestion(name, address, latitude, longitude, System.currentTimeMillis(), uid);
        }
      };
      saveThread.start();
    }
  }
}
