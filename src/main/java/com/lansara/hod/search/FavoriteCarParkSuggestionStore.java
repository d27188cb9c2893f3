package com.lansara.hod.search;

import android.content.Context;
import android.text.TextUtils;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

/**
 * A simple wrapper around {@link com.lansara.hod.search.providers.FavoriteCarParkSuggestionsProvider}
 * to store the search suggestions on favorite car parks locally.
 */
public class FavoriteCarParkSuggestionStore extends CarParkSuggestionStore {

  @Inject
  public FavoriteCarParkSuggestionStore(@ApplicationContext Context context) {
    super(context);
  }

  @Override
  protected String getAuthority() {
    // Must equal FavoriteCarParkSuggestionsProvider.AUTHORITY, or inserts fail and are only
    // logged.
    return "com.lansara.hod.search.FavoriteCarParkSuggestions";
  }

  @Override
  protected String getPath() {
    return "favoritesuggestions";
  }

  @Override
  protected String getTableName() {
    return "favoritesuggestions";
  }

  /**
   * Saves on a new thread and ignores an empty name or address. Favorites get date 0 and are never
   * truncated, so this table has no size cap.
   */
  public void saveFavorite(String name, String address, double latitude, double longitude, String uid) {
    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(address)) {
      Thread saveThread = new Thread("saveFavoriteQuery") {
        @Override
        public void run() {
          FavoriteCarParkSuggestionStore.this.saveSuggestion(name, address, latitude, longitude, 0L, uid);
        }
      };
      saveThread.start();
    }
  }
}
