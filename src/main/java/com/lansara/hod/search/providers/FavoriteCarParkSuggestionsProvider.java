package com.lansara.hod.search.providers;

/**
 * Suggestions provider for favorite car parks.
 *
 * <p>This is the provider that {@link com.lansara.hod.search.FavoriteCarParkSuggestionStore} is
 * using to store the favorite car park search suggestions.
 */
public class FavoriteCarParkSuggestionsProvider extends CarParkSuggestionsProvider {
  public static final String TABLE_NAME = "favoritesuggestions";
  public static final String PATH = TABLE_NAME;
  /**
   * Must match the string in FavoriteCarParkSuggestionStore; the store builds its own uri from a
   * copy.
   */
  public static final String AUTHORITY = "com.lansara.hod.search.FavoriteCarParkSuggestions";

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
