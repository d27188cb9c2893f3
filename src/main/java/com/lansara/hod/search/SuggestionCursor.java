/*
 * An in-memory cursor in the eight-column layout of COLUMNS that caps its row count and drops
 * repeated uids.
 */
package com.lansara.hod.search;

import android.database.MatrixCursor;

import java.util.HashSet;
import java.util.Set;

/** Cursor object containing all the search view suggestion rows. */
public class SuggestionCursor extends MatrixCursor {

  /**
   * Counts the rows added so far and doubles as each row's _id, so ids run 0, 1, 2 in insertion
   * order.
   */
  private int rowCount = 0;
  private final int maxRows;
  private final Set<String> seenIds = new HashSet<>();

  public static final String[] COLUMNS = {
    "_id",
    "suggest_text_1",
    "suggest_text_2",
    "suggest_intent_query",
    "suggest_type",
    "suggest_uniqueId",
    "suggest_latitude",
    "suggest_longitude"
  };

  public static final String UNIQUE_ID_COLUMN = "suggest_uniqueId";
  public static final String TYPE_COLUMN = "suggest_type";
  public static final String LATITUDE_COLUMN = "suggest_latitude";
  public static final String LONGITUDE_COLUMN = "suggest_longitude";

  public SuggestionCursor(int maxRows) {
    super(COLUMNS);
    this.maxRows = maxRows;
  }

  /** Adds a row unless the cursor is full or a row with the same uid was already added. */
  public boolean addSuggestion(String uid, int type, String address, String cityDetails, String query, double latitude, double longitude) {
    if (rowCount >= (maxRows)) return false;

    // A null uid is never recorded, so rows without one are never treated as duplicates. For
    // example, with maxRows 3, adding "x", "x", null and "y" gives the rows x, null and y, and the
    // second "x" returns false.
    if (uid == null || !seenIds.contains(uid)) {
      addRow(
              new Object[]{rowCount, address, cityDetails,query, type, uid, latitude, longitude});
      rowCount++;
      if(uid != null) {
        seenIds.add(uid);
      }
      return true;
    }
    return false;
  }
}
