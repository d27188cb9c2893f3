/*
 * Adds to SuggestionStore a blocking insert of one car park row, which the subclasses call from
 * their own worker threads.
 */
package com.lansara.hod.search;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

/** Extends a {@link SuggestionStore} with car park specific functionality. */
public abstract class CarParkSuggestionStore extends SuggestionStore {
    private static final String logTag2 = "a";

    public CarParkSuggestionStore(Context context) {
        super(context);
    }

    /**
     * Writes all six car park columns to the store's content URI, and the provider table replaces
     * any row that has the same carparkuid. Runtime failures are only logged, so the caller gets
     * no signal that the save failed.
     */
    protected void saveSuggestion(String display1, String display2, double latitude, double longitude, long date, String uid) {
        ContentResolver resolver = getContentResolver();
        try {
            ContentValues insertValues = new ContentValues();
            insertValues.put("display1", display1);
            insertValues.put("display2", display2);
            insertValues.put("latitude", latitude);
            insertValues.put("longitude", longitude);
            insertValues.put("date", date);
            insertValues.put("carparkuid", uid);
            resolver.insert(getContentUri(), insertValues);
        } catch (RuntimeException e) {
            Log.e(logTag2, "saveBlocking", e);
        }
    }
}
