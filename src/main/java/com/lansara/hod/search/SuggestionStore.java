/*
 * Base for the suggestion stores: subclasses name the provider authority, path and table, and this
 * class builds the content URI and trims rows through the ContentResolver.
 */
package com.lansara.hod.search;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

public abstract class SuggestionStore {
    private static final String logTag = "b";
    private final Context context;
    private final Uri contentUri;

    public SuggestionStore(Context context) {
        this.context = context;
        this.contentUri = Uri.parse("content://" + getAuthority() + "/" + getPath());
    }

    protected abstract String getAuthority();

    protected abstract String getPath();

    protected abstract String getTableName();

    public void clear() {
        this.truncate(0);
    }

    protected ContentResolver getContentResolver() {
        return this.context.getContentResolver();
    }

    protected Uri getContentUri() {
        return this.contentUri;
    }

    /** Keeps the {@code maxEntries} newest rows and deletes the rest; 0 deletes all rows. */
    protected void truncate(int maxEntries) {
        ContentResolver contentResolver = this.context.getContentResolver();
        if (maxEntries < 0) {
            throw new IllegalArgumentException();
        } else {
            try {
                String selection = null;
                if (maxEntries > 0) {
                    // In SQLite, LIMIT -1 means no upper bound, so the subquery selects every row
                    // after the newest maxEntries. For example, seven rows with maxEntries 5
                    // select the two oldest rows by date.
                    String keep = "_id IN (SELECT _id FROM " + this.getTableName() + " ORDER BY date DESC LIMIT -1 OFFSET " + maxEntries + ")";
                    selection = keep;
                }

                contentResolver.delete(this.contentUri, selection, null);
            } catch (RuntimeException e) {
                Log.e(logTag, "truncate", e);
            }

        }
    }
}
