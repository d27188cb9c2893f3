/*
 * Answers suggestion queries from a read-only content provider. query reads the search text and a
 * row limit, then fills one SuggestionCursor from up to four sources in a fixed order, each adding
 * at most five rows. The sources are three stored-suggestion providers, read through the
 * ContentResolver, and the platform Geocoder created in onCreate. Because the cursor stops at its
 * limit and rejects repeated uids, earlier sources win both the space and any duplicate. Insert,
 * update and delete throw, and getType returns null.
 */
package com.lansara.hod.search.providers;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.lansara.hod.search.SuggestionCursor;

import java.io.IOException;
import java.util.List;

/**
 * Provides the geolocation-based and stored search suggestions for the provided search string.
 */
public class LocationSuggestionsProvider extends ContentProvider {

  private static final String LOG_TAG = LocationSuggestionsProvider.class.getSimpleName();
  /**
   * Per-source cap on added rows. Four sources can offer up to twenty rows, so the cursor's limit
   * of at most fifteen decides which rows survive.
   */
  private static final int MAX_SUGGESTIONS_PER_TYPE = 5;

  private Geocoder geocoder;
  
  /**
   * getContext returns null until the provider is attached, so this throws rather than let a null
   * Context reach the Geocoder or the resolver.
   */
  private Context requireProviderContext() {
    Context maybeContext = getContext();
    if (maybeContext == null) {
      throw new IllegalStateException("Cannot find context from the provider.");
    }
    return maybeContext;
  }

  @Override
  public boolean onCreate() {
    geocoder = new Geocoder(requireProviderContext());

    return true;
  }

  @Override
  public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override
  public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
    throw new UnsupportedOperationException("Not implemented");
  }

  @Override
  public String getType(@NonNull Uri uri) {
    return null;
  }

  @Override
  public Uri insert(@NonNull Uri uri, ContentValues values) {
    throw new UnsupportedOperationException("Not implemented");
  }

  /**
   * Asks for the five newest recent searches whose display1 or display2 contains the query, with
   * the LIMIT appended to the sort order argument.
   */
  private void addRecentSearchSuggestions(
      SuggestionCursor cursor, String query) {
    String[] projection = {
      "display1",
      "display2",
      "latitude",
      "longitude",
    };

    Uri searchSuggestions =
        Uri.parse(
            "content://"
                + RecentSearchSuggestionsProvider.AUTHORITY
                + "/"
                + RecentSearchSuggestionsProvider.PATH);

    ContentResolver contentResolver =
        requireProviderContext().getContentResolver();

    Cursor searchCursor =
        contentResolver.query(
            searchSuggestions,
            projection,
            "display1 LIKE ? OR display2 LIKE ?",
            new String[] {"%" + query + "%", "%" + query + "%"},
            "date DESC LIMIT "
                + MAX_SUGGESTIONS_PER_TYPE);
    if (searchCursor != null) {
      int addedResults = 0;
      while (searchCursor.moveToNext() && addedResults < MAX_SUGGESTIONS_PER_TYPE) {
        // The search text serves as the uid, the main text and the intent query, and display2 is
        // unused. A later geocoder line with the same text is therefore rejected as a duplicate.
        boolean added =
            cursor.addSuggestion(
                searchCursor.getString(0),
                6,
                searchCursor.getString(0),
                null,
                searchCursor.getString(0),
                searchCursor.getDouble(2),
                searchCursor.getDouble(3));
        if (added) {
          addedResults++;
        }
      }
      searchCursor.close();
    }
  }

  /**
   * Reads every favorite that matches the query, with no sort order or limit; the loop stops once
   * five rows are added.
   */
  private void addFavoriteCarParkSuggestions(
      SuggestionCursor cursor, String query) {
    String[] projection = {
      "display1",
      "display2",
      "latitude",
      "longitude",
      FavoriteCarParkSuggestionsProvider.CarParkColumns.UID_COLUMN
    };

    Uri suggestions =
        Uri.parse(
            "content://"
                + FavoriteCarParkSuggestionsProvider.AUTHORITY
                + "/"
                + FavoriteCarParkSuggestionsProvider.PATH);

    ContentResolver contentResolver =
        requireProviderContext().getContentResolver();

    Cursor searchCursor =
        contentResolver.query(
            suggestions,
            projection,
            "display1 LIKE ? OR display2 LIKE ?",
            new String[] {"%" + query + "%", "%" + query + "%"},
            null);
    if (searchCursor != null) {
      int addedResults = 0;
      while (searchCursor.moveToNext() && addedResults < MAX_SUGGESTIONS_PER_TYPE) {
        // Keyed by carparkuid; display1 becomes the main text, and display2 becomes both the
        // second line and the intent query.
        boolean added =
            cursor.addSuggestion(
                   searchCursor.getString(4),
                    2,
                    searchCursor.getString(0),
                    searchCursor.getString(1),
                    searchCursor.getString(1),
                    searchCursor.getDouble(2),
                    searchCursor.getDouble(3));
        if (added) {
          addedResults++;
        }
      }
      searchCursor.close();
    }
  }

  /**
   * Uses the same filter as the favorites, but orders rows newest first and limits them to five in
   * the sort order string.
   */
  private void addRecentCarParkSuggestions(
      SuggestionCursor cursor, String query) {
    String[] projection = {
      "display1",
      "display2",
      "latitude",
      "longitude",
      RecentCarParkSuggestionsProvider.CarParkColumns.UID_COLUMN
    };

    Uri suggestions =
        Uri.parse(
            "content://"
                + RecentCarParkSuggestionsProvider.AUTHORITY
                + "/"
                + RecentCarParkSuggestionsProvider.PATH);

    ContentResolver contentResolver =
        requireProviderContext().getContentResolver();

    Cursor searchCursor =
        contentResolver.query(
            suggestions,
            projection,
            "display1 LIKE ? OR display2 LIKE ?",
            new String[] {"%" + query + "%", "%" + query + "%"},
            "date DESC LIMIT "
                + MAX_SUGGESTIONS_PER_TYPE);
    if (searchCursor != null) {
      int addedResults = 0;
      while (searchCursor.moveToNext() && addedResults < MAX_SUGGESTIONS_PER_TYPE) {
        // Runs after the favorites, so a car park that is also a favorite keeps its type 2 row and
        // this copy is rejected by uid.
        boolean added =
            cursor.addSuggestion(
                searchCursor.getString(4),
                3,
                searchCursor.getString(0),
                 null,
                searchCursor.getString(1),
                searchCursor.getDouble(2),
                searchCursor.getDouble(3));
        if (added) {
          addedResults++;
        }
      }
      searchCursor.close();
    }
  }

  private void addGeocoderSuggestions(SuggestionCursor cursor, String query) {
    // Without a Geocoder backend on the device, this source adds nothing.
    if (!Geocoder.isPresent()) {
      return;
    }
    List<Address> addresses;
    try {
      // Synchronous, potentially blocking call. More results are requested than are used to leave
      // room for duplicates.
      final int maxResults = 10;
      addresses = geocoder.getFromLocationName(query, maxResults);
    } catch (IOException ioException) {
      Log.e(LOG_TAG, "Geocoder suggestions query threw an exception.", ioException);
      return;
    }
    if (addresses == null) {
      return;
    }

    int addedResults = 0;
    for (Address address : addresses) {
      String addressLine = null;
      // getMaxAddressLineIndex is -1 when an address has no lines, so only the first line is
      // taken, and only when one exists.
      int maxIndex = address.getMaxAddressLineIndex();
      if (maxIndex >= 0) {
        addressLine = address.getAddressLine(0);
      }
      if (addressLine == null || addressLine.isEmpty()) {
        continue;
      }

      // The address line also serves as the uid, so two results with the same first line yield one
      // row.
      boolean added =
          cursor.addSuggestion(
              addressLine,
              7,
              addressLine,
              null,
              addressLine,
              address.getLatitude(),
              address.getLongitude());
      if (added) {
        addedResults++;
      }
      if (addedResults >= MAX_SUGGESTIONS_PER_TYPE) {
        break;
      }
    }
  }

  @Override
  public Cursor query(
      @NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String order) {
    String query = null;
    if (selectionArgs != null && selectionArgs.length > 0) {
      // The search query is passed as the first selection argument.
      query = selectionArgs[0];
    }

    // With no selection arguments the query becomes empty, and only favorites are offered.
    if (query == null) {
      query = "";
    }

    String limitQueryParam = uri.getQueryParameter(SearchManager.SUGGEST_PARAMETER_LIMIT);
    // The limit parameter can only lower the default of 15: limit=8 gives 8, limit=40 keeps 15,
    // and limit=abc keeps 15. limit=0 or a negative value yields an empty cursor, because the row
    // cap is already reached.
    int limit = 15;
    if (limitQueryParam != null) {
      try {
        int limitParam = Integer.parseInt(limitQueryParam);
        if (limitParam <= limit) {
          limit = limitParam;
        }
      } catch (NumberFormatException numberFormatException) {
        // Intentionally blank.
      }
    }
    SuggestionCursor cursor = new SuggestionCursor(limit);
    // Queries shorter than two characters list only favorites. An empty query becomes the pattern
    // %% and matches every favorite whose display text is non-null.
    if (query.length() < 2) {
      addFavoriteCarParkSuggestions(cursor, query);
    } else {
      // The call order sets priority: if recent searches, the geocoder and the favorites add five
      // rows each, the limit of 15 is full and recent car parks add none.
      addRecentSearchSuggestions(cursor, query);
      addGeocoderSuggestions(cursor, query);
      addFavoriteCarParkSuggestions(cursor, query);
      addRecentCarParkSuggestions(cursor, query);
    }

    return cursor;
  }
}
