/*
 * Records submitted search text with a location in a provider table kept to five rows. saveSearch
 * rejects empty text and starts a thread that runs insertSuggestion, which inserts the row and
 * then trims the table. Unlike the car park stores, it writes no display2 and no uid.
 */
package com.lansara.hod.search;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

/**
 * A simple wrapper around
 * {@link com.lansara.hod.search.providers.RecentSearchSuggestionsProvider}
 * to store the search queries locally.
 */
public final class RecentSearchSuggestionStore extends SuggestionStore {
    private static final String logTag3 = "i";
    private static final int MAX_ENTRIES = 5;

    public RecentSearchSuggestionStore(Context context) {
        super(context);
    }

    @Override
    protected String getAuthority() {
        return "com.lansara.hod.search.RecentSearchSuggestions";
    }

    @Override
    protected String getPath() {
        return "recentsearchsuggestions";
    }

    @Override
    protected String getTableName() {
        return "recentsearchsuggestions";
    }

    /**
     * Blocks while it works. The table makes display1 unique with replace-on-conflict, so
     * searching the same text again replaces its row with a fresh date instead of adding a second
     * one. truncate sits outside the try, so trimming still runs after a failed insert.
     */
    private void insertSuggestion(String display1, double latitude, double longitude, long date) {
        ContentResolver resolver = getContentResolver();
        try {
            ContentValues insertValues = new ContentValues();
            insertValues.put("display1", display1);
            insertValues.put("latitude", latitude);
            insertValues.put("longitude", longitude);
            insertValues.put("date", date);
            resolver.insert(getContentUri(), insertValues);
        } catch (RuntimeException e) {
            Log.e(logTag3, "saveBlocking", e);
        }
        truncate(MAX_ENTRIES);
    }

    public void saveSearch(String hint, double latitude, double longitude) {
        if (TextUtils.isEmpty(hint)) {
            return;
        }
        // Each call starts its own thread, so saves made close together can finish in any order.
        Thread saveThread = new Thread("saveRecentQuery") {
            @Override
            public void run() {
                insertSuggestion(hint, latitude, longitude, System.currentTimeMillis());
            }
        };
        saveThread.start();
    }
}
