package com.lansara.hod.search.providers;

/**
 * A simple content provider tailored for storing the car park search suggestions locally.
 */
public abstract class CarParkSuggestionsProvider extends SearchSuggestionProvider {
  @Override
  protected String getCreateTableSql() {
    // carparkuid replaces on conflict, so each car park has one row, and resaving it deletes the
    // old row.
    return "CREATE TABLE " + getTableName()
      + " (_id INTEGER PRIMARY KEY,display1 TEXT,display2 TEXT,latitude REAL,longitude REAL,date LONG,carparkuid TEXT UNIQUE ON CONFLICT REPLACE);";
  }

  public static class CarParkColumns extends SuggestionColumns {
    /** Unique identifier of the car park. */
    public static final String UID_COLUMN = "carparkuid";
  }
}
