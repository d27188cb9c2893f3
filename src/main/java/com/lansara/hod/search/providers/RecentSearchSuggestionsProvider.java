package com.lansara.hod.search.providers;

/**
 * Suggestions provider for recent searches.
 *
 * <p>This is the provider that {@link com.lansara.hod.search.RecentSearchSuggestionStore} is using to
 * store the recent search suggestions.
 */
public final class RecentSearchSuggestionsProvider extends SearchSuggestionProvider {
  public static final String TABLE_NAME = "recentsearchsuggestions";
  public static final String PATH = TABLE_NAME;
  public static final String AUTHORITY = "com.lansara.hod.search.RecentSearchSuggestions";

  @Override
  protected String getBasePath() {
    return PATH;
  }

  @Override
  protected String getAuthority() {
    return AUTHORITY;
  }

  @Override
  protected String getCreateTableSql() {
    // display1 replaces on conflict, so each query text has at most one row. This table has no
    // carparkuid column.
    return "CREATE TABLE " + getTableName()
      + " (_id INTEGER PRIMARY KEY,display1 TEXT UNIQUE ON CONFLICT REPLACE,display2 TEXT,latitude REAL,longitude REAL,date LONG);";
  }

  @Override
  protected String getTableName() {
    return TABLE_NAME;
  }
}
