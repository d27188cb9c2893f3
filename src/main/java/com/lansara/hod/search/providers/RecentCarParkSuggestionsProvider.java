package com.lansara.hod.search.providers;

/**
 * Suggestions provider for recent car parks.
 *
 * <p>This is the provider that {@link com.lansara.hod.search.RecentCarParkSuggestionStore} is
 * using to store the recent car park search suggestions.
 */
public class RecentCarParkSuggestionsProvider extends CarParkSuggestionsProvider {
  public static final String TABLE_NAME = "recentsuggestions";
  public static final String PATH = TABLE_NAME;
  /**
   * Must match the string in RecentCarParkSuggestionStore; the store builds its own uri from a
   * copy.
   */
  public static final String AUTHORITY = "com.lansara.hod.search.RecentCarParkSuggestions";

  @Override
  protected String getBasePath() {
    return PATH;
  }

  @Override
  protected String getAuthority() {
    return AUTHORITY;
  }

  @Override
  protected String getTableName() {
    return TABLE_NAME;
  }
}
