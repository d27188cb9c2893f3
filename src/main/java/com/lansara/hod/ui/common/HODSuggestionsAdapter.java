/*
 * Builds and renders the search suggestion drop-down. runQueryOnBackgroundThread fills a
 * SuggestionCursor with an optional city image row, then rows from the searchable's suggestion
 * content provider (car parks moved last under a header), then favourite and recent car parks from
 * the stored SuggestionLists. changeCursor caches column indexes of the installed cursor, and
 * getView or getDropDownView positions the cursor, inflates a layout chosen by the row's
 * suggest_type and binds text and icon through a view holder. setSearchResults, setLocation and
 * setCityIcon supply the state that later queries and bindings read.
 */
package com.lansara.hod.ui.common;

import android.app.Activity;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Binder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.cursoradapter.widget.CursorAdapter;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.format.AddressFormatter;
import com.lansara.hod.format.CarParkFormatWithDistance;
import com.lansara.hod.search.SuggestionCursor;
import com.lansara.hod.search.SuggestionLists;

import javax.inject.Inject;

import hod.view.Customer;

public class HODSuggestionsAdapter extends CursorAdapter {
  private static final String TAG = "s0";

  private final Context context;
  /**
   * Looked up for this activity's component; when it is null, querySuggestions adds no provider
   * rows.
   */
  private final SearchableInfo searchableInfo;
  private final LayoutInflater inflater;
  private final Drawable carIcon;
  private final Drawable nearbyIcon;
  private final Drawable airportIcon;
  private final Drawable stationIcon;
  private final Drawable hireIcon;
  private final Drawable londonIcon;
  private final Drawable parisIcon;
  private final Drawable newYorkIcon;
  private final Drawable sanFranciscoIcon;

  @Inject AddressFormatter addressFormat;
  @Inject CarParkFormatWithDistance carParkFormat;

  /**
   * Chosen by setCityIcon; when non-null, each query starts with a type 9 row that shows this
   * image.
   */
  private Drawable cityIcon;
  /**
   * Favourite and recent car park lists; while null, or while a list is null, that section is
   * skipped.
   */
  private SuggestionLists searchResults;
  /**
   * Passed to the distance formatters when car park rows are built, so it affects only rows
   * created after it is set.
   */
  private Location location;

  /**
   * Column positions in the current cursor, -1 until changeCursor sees a non-null cursor; a -1
   * typeIndex makes getIcon1 return null.
   */
  private int text1Index = -1;
  private int text2Index = -1;
  private int typeIndex = -1;
  private int intentQueryIndex = -1;

  @Inject
  public HODSuggestionsAdapter(final Activity activity) {
    // Starts with no cursor; the boolean is CursorAdapter's autoRequery flag.
    super(activity, null, true);

    context = activity;
    searchableInfo = ((SearchManager) activity.getSystemService(Context.SEARCH_SERVICE))
        .getSearchableInfo(activity.getComponentName());
    inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    nearbyIcon = ContextCompat.getDrawable(activity, ResourceIds.Drawable2.ic_suggestion_nearby);
    carIcon = ContextCompat.getDrawable(activity, ResourceIds.Drawable2.ic_suggestion_car);
    airportIcon = ContextCompat.getDrawable(activity, ResourceIds.Drawable2.ic_suggestion_airport);
    stationIcon = ContextCompat.getDrawable(activity, ResourceIds.Drawable2.ic_suggestion_station);
    hireIcon = ContextCompat.getDrawable(activity, ResourceIds.Drawable2.ic_suggestion_hire);
    londonIcon = ContextCompat.getDrawable(activity, ResourceIds.Drawable2.city_london);
    parisIcon = ContextCompat.getDrawable(activity, ResourceIds.Drawable2.city_paris);
    newYorkIcon = ContextCompat.getDrawable(activity, ResourceIds.Drawable2.city_new_york);
    sanFranciscoIcon = ContextCompat.getDrawable(activity, ResourceIds.Drawable2.city_san_francisco);
  }

  /**
   * Maps suggest_type to an icon: 3 and 6 both give the station icon, while 1, 8, 9 and unknown
   * types give null, which bindIcon hides.
   */
  private Drawable getIcon1(Cursor cursor) {
    if (typeIndex < 0) {
      return null;
    }

    switch (cursor.getInt(typeIndex)) {
    case 2:
      return nearbyIcon;
    case 5:
      return airportIcon;
    case 3:
    case 6:
      return stationIcon;
    case 4:
      return carIcon;
    case 7:
      return hireIcon;
    }
    return null;
  }

  /**
   * A null drawable leaves the icon INVISIBLE, so it still takes space and rows stay aligned.
   */
  private void bindIcon(ImageView icon, Drawable drawable) {
    icon.setImageDrawable(drawable);
    if (drawable == null) {
      icon.setVisibility(View.INVISIBLE);
    } else {
      icon.setVisibility(View.VISIBLE);
      // Switching visibility off then on gives drawables that react to visibility changes a fresh
      // become-visible event on each bind.
      drawable.setVisible(false, false);
      drawable.setVisible(true, false);
    }
  }

  /**
   * Empty or null text makes the view GONE so the row collapses instead of showing a blank line.
   */
  private void setViewText(TextView v, CharSequence text) {
    if (v == null) {
      return;
    }
    v.setText(text);

    if (TextUtils.isEmpty(text)) {
      v.setVisibility(View.GONE);
    } else {
      v.setVisibility(View.VISIBLE);
    }
  }

  /**
   * getView and getDropDownView are overridden to use createRowView and bindSuggestionRow, so
   * CursorAdapter's newView/bindView path is never expected to run.
   */
  @Override
  public void bindView(View view, Context context, Cursor cursor) {
    throw new IllegalStateException("This class only works when using getView");
  }

  /**
   * getItemViewType also moves the cursor to position, so the reads below see this row's data.
   */
  public void bindSuggestionRow(View view, Cursor cursor, int position) {
    int type = getItemViewType(position);
    SuggestionViewHolder holder = (SuggestionViewHolder) view.getTag();

    switch (type) {

    // Header rows (types 1 and 8) show only their title.
    case 1:
    case 8:
      if (holder.titleView != null) {
        String text1 = cursor.getString(text1Index);
        setViewText(holder.titleView, text1);
      }
      break;

    case 9:
      // For type 9 the row view itself is the image, so the city icon is set on the inflated root.
      if (view instanceof ImageView) {
        ImageView icon = (ImageView) view;
        icon.setImageDrawable(cityIcon);
      }
      break;
    default:
      break;
    }

    // Runs for every type; slots a layout lacks are null in the holder and skipped.
    bindRowViews(holder, cursor);
  }

  /**
   * Adds a type 1 header when the recent list is non-empty, then up to maxRecent recent car parks
   * as type 5 rows. Entries that are null or lack a uid or contact info are skipped and don't
   * count: with maxRecent 4 and six entries whose second has no uid, entries 1, 3, 4 and 5 are
   * added. The header is added even if every entry is skipped.
   */
  public void addSecondarySuggestions(SuggestionCursor suggestCursor, int maxRecent) {
    if (searchResults == null || searchResults.getRecentCarParks() == null) {
      return;
    }
    if (searchResults.getRecentCarParks().size() > 0) {
      suggestCursor.addSuggestion(null, 1, context.getResources().getString(ResourceIds.String.suggestions_recent_header), null,
          null, 0, 0);
    }
    for (Customer p : searchResults.getRecentCarParks()) {
      if (maxRecent <= 0) {
        break;
      } else if (p != null && p.getUid() != null && p.getContactInfo() != null) {
        String text1 = p.getName();
        String text2 = carParkFormat.formatCarParkDistance(p, location);
        String intentQuery = addressFormat.formatAddress(p.getAddress());
        double lat = p.getContactInfo().getLatitude();
        double lng = p.getContactInfo().getLongitude();
        suggestCursor.addSuggestion(p.getUid(), 5, text1, text2, intentQuery, lat, lng);
        maxRecent--;
      }
    }
  }

  /**
   * Same as addSecondarySuggestions for favourites, but with a type 8 header and type 4 rows;
   * maxRecent caps the favourites.
   */
  public void addPrimarySuggestions(SuggestionCursor suggestCursor, int maxRecent) {
    if (searchResults == null || searchResults.getFavoriteCarParks() == null) {
      return;
    }
    if (searchResults.getFavoriteCarParks().size() > 0) {
      suggestCursor.addSuggestion(null, 8, context.getResources().getString(ResourceIds.String.suggestions_favorites_header), null,
          null, 0, 0);
    }
    for (Customer p : searchResults.getFavoriteCarParks()) {
      if (maxRecent <= 0) {
        break;
      } else if (p != null && p.getUid() != null && p.getContactInfo() != null) {
        String text1 = p.getName();
        String text2 = carParkFormat.formatCarParkDistance(p, location);
        String intentQuery = addressFormat.formatAddress(p.getAddress());
        double lat = p.getContactInfo().getLatitude();
        double lng = p.getContactInfo().getLongitude();
        suggestCursor.addSuggestion(p.getUid(), 4, text1, text2, intentQuery, lat, lng);
        maxRecent--;
      }
    }
  }

  /**
   * getColumnIndex gives -1 for an absent column. With a null cursor the old indexes stay, and an
   * exception is logged and swallowed, which can leave indexes from the previous cursor.
   */
  @Override
  public void changeCursor(Cursor cursor) {
    try {
      super.changeCursor(cursor);
      if (cursor != null) {
        text1Index = cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1);
        text2Index = cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_2);
        typeIndex = cursor.getColumnIndex("suggest_type");
        intentQueryIndex = cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_QUERY);
      }
    } catch (Exception e) {
      Log.e(TAG, "error changing cursor and caching columns", e);
    }
  }

  /**
   * Returns the query column of the chosen row, the text the search widget takes for that
   * suggestion.
   */
  @Override
  public CharSequence convertToString(Cursor cursor) {
    if (cursor == null) {
      return null;
    }
    return cursor.getString(intentQueryIndex);
  }

  /**
   * Builds the suggestion URI from the authority, the optional suggest path and
   * SUGGEST_URI_PATH_QUERY. The user's query goes in as the single selection argument when the
   * searchable declares a selection, or else as a final path segment; a positive limit adds a
   * limit parameter.
   */
  public void querySuggestions(SuggestionCursor matrixCursor, SearchableInfo searchable,
      String query, int limit) {
    if (searchable == null) {
      return;
    }

    String authority = searchable.getSuggestAuthority();
    if (authority == null) {
      return;
    }

    Uri.Builder uriBuilder =
        new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority).query("")
            .fragment("");
    String contentPath = searchable.getSuggestPath();
    if (contentPath != null) {
      uriBuilder.appendEncodedPath(contentPath);
    }

    uriBuilder.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
    String selection = searchable.getSuggestSelection();
    String[] selArgs = null;
    if (selection != null) {
      selArgs = new String[] { query };
    } else {
      uriBuilder.appendPath(query);
    }

    if (limit > 0) {
      uriBuilder.appendQueryParameter("limit", String.valueOf(limit));
    }

    Uri uri = uriBuilder.build();

    Cursor cursor = context.getContentResolver().query(uri, null, selection, selArgs, null);
    if (cursor != null) {
      // Custom columns are found by name, like the standard SearchManager ones.
      int uniqueId = cursor.getColumnIndex("suggest_uniqueId");
      int type = cursor.getColumnIndex("suggest_type");
      int text1 = cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1);
      int text2 = cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_2);
      int text3 = cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_QUERY);
      int latitudeIndex = cursor.getColumnIndex("suggest_latitude");
      int longitudeIndex = cursor.getColumnIndex("suggest_longitude");

      // Car parks are listed last, under their own header.
      while (cursor.moveToNext()) {
        int suggestionType = cursor.getInt(type);
        if (suggestionType != 2) {
          matrixCursor
              .addSuggestion(cursor.getString(uniqueId), cursor.getInt(type), cursor.getString(text1),
                  cursor.getString(text2), cursor.getString(text3), cursor.getDouble(latitudeIndex),
                  cursor.getDouble(longitudeIndex));
        }
      }
      // Rewinds to before the first row so the second pass sees all rows again. Provider types [2,
      // 5, 2, 3] come out as [5, 3, header, 2, 2].
      cursor.moveToPosition(-1);
      boolean carParkHeaderAdded = false;
      while (cursor.moveToNext()) {
        int suggestionType = cursor.getInt(type);
        if (suggestionType == 2) {
          // Only one header is added, before the first car park.
          if (!carParkHeaderAdded) {
            matrixCursor.addSuggestion(null, 1, context.getResources().getString(ResourceIds.String.suggestions_car_parks_header), null, null, 0, 0);
            carParkHeaderAdded = true;
          }
          // The provider's subtitle is replaced by a distance computed from the row's coordinates
          // and the current location.
          String distance = carParkFormat.formatDistanceFrom(cursor.getDouble(latitudeIndex), cursor.getDouble(longitudeIndex), location);
          matrixCursor
                  .addSuggestion(cursor.getString(uniqueId), cursor.getInt(type), cursor.getString(text1),
                          distance, cursor.getString(text3), cursor.getDouble(latitudeIndex),
                          cursor.getDouble(longitudeIndex));
        }
      }

      // Only matrixCursor is returned, so the provider cursor is closed once its rows are copied.
      cursor.close();
    }
  }

  /**
   * Row order: city image row if set, up to 15 provider rows, then favourites and recents, each up
   * to 4 rows plus a header. A RuntimeException anywhere is logged and null is returned.
   */
  @Override
  public Cursor runQueryOnBackgroundThread(CharSequence charConstraint) {
    String query =
        charConstraint == null ? "" : charConstraint.toString();
    try {
      SuggestionCursor matrixCursor = new SuggestionCursor(25);

      if (cityIcon != null) {
        matrixCursor.addSuggestion(null, 9, null, null, null, 0, 0);
      }

      // The provider query runs with this process's identity instead of a binder caller's; the
      // finally block restores the caller even if the query throws.
      final long token = Binder.clearCallingIdentity();
      try {
        querySuggestions(matrixCursor, searchableInfo, query, 15);
      } finally {
        Binder.restoreCallingIdentity(token);
      }
      addPrimarySuggestions(matrixCursor, 4);
      addSecondarySuggestions(matrixCursor, 4);
      return matrixCursor;
    } catch (RuntimeException e) {
      Log.w(TAG, "Search suggestions query threw an exception.", e);
    }
    return null;
  }

  /**
   * Picks a layout by suggest_type: 3, 6 and 7 share the station layout, and 2, 4 and unknown
   * types use the default item. The holder caches the child lookups for later binds.
   */
  public View createRowView(int position, ViewGroup parent) {
    int type = getItemViewType(position);
    View v;

    switch (type) {
    case 3:
    case 6:
    case 7:
      v = inflater.inflate(ResourceIds.Dimen.suggestion_station_item, parent, false);
      break;

    case 1:
      v = inflater.inflate(ResourceIds.Dimen.suggestion_header, parent, false);
      break;

    case 8:
      v = inflater.inflate(ResourceIds.Dimen.suggestion_section_header, parent, false);
      break;

    case 9:
      v = inflater.inflate(ResourceIds.Dimen.suggestion_city_image, parent, false);
      break;

    case 5:
      v = inflater.inflate(ResourceIds.Dimen.suggestion_recent_item, parent, false);
      break;

    default:
      v = inflater.inflate(ResourceIds.Dimen.suggestion_item, parent, false);
      break;
    }

    v.setTag(new SuggestionViewHolder(v));
    return v;
  }

  @Override
  public View newView(Context context, Cursor cursor, ViewGroup parent) {
    throw new IllegalStateException("This class only works when using getView");
  }

  /**
   * Each slot is filled only if the layout has it; the cursor must already be at the row being
   * bound.
   */
  public void bindRowViews(SuggestionViewHolder holder, Cursor cursor) {
    // Set the text - at the very least the title, but there may not be
    // a field for this.
    if (holder.titleView != null) {
      String text1 = cursor.getString(text1Index);
      setViewText(holder.titleView, text1);
    }

    if (holder.subtitleView != null) {
      String text2 = cursor.getString(text2Index);
      setViewText(holder.subtitleView, text2);
    }

    if (holder.detailView != null) {
      String text3 = cursor.getString(intentQueryIndex);
      setViewText(holder.detailView, text3);
    }

    // Set the icon if the row has a slot for it.
    if (holder.iconView != null) {
      Drawable icon1 = getIcon1(cursor);
      bindIcon(holder.iconView, icon1);
    }
  }

  /**
   * The lists are read when the next query runs, so the rows already shown only rebind.
   */
  public void setSearchResults(SuggestionLists searchResults) {
    this.searchResults = searchResults;
    notifyDataSetChanged();
  }

  /**
   * A recycled view is reused as is; getViewTypeCount keeps recycled views apart by type.
   */
  @Override public View getDropDownView(int position, View v, ViewGroup parent) {
    getCursor().moveToPosition(position);
    if (v == null) {
      v = createRowView(position, parent);
    }
    bindSuggestionRow(v, getCursor(), position);
    return v;
  }

  /**
   * Covers types 0 to 9, so every suggest_type must stay in that range for view recycling to work.
   */
  @Override public int getViewTypeCount() {
    return 10;
  }

  /**
   * Also positions the cursor, which the binding methods rely on.
   */
  @Override public int getItemViewType(int position) {
    if (!getCursor().moveToPosition(position)) {
      throw new IllegalStateException("couldn't move cursor to position " + position);
    }

    return getCursor().getInt(typeIndex);
  }

  /**
   * Headers (1, 8) and the city image (9) can't be selected; all other rows can.
   */
  @Override public boolean isEnabled(int position) {
    if ((getItemViewType(position) != 1 &&
        getItemViewType(position) != 8 &&
        getItemViewType(position) != 9)) {
      return true;
    }
    return false;
  }

  /**
   * Must be false for the list to ask isEnabled about each row.
   */
  @Override public boolean areAllItemsEnabled() {
    return false;
  }

  @Override public boolean hasStableIds() {
    return false;
  }

  @Override public View getView(int position, View v, ViewGroup parent) {
    if (!getCursor().moveToPosition(position)) {
      throw new IllegalStateException("couldn't move cursor to position " + position);
    }

    if (v == null) {
      v = createRowView(position, parent);
    }

    bindSuggestionRow(v, getCursor(), position);
    return v;
  }

  /**
   * Matches the four names without regard to case; null or any other name clears the icon. A new
   * icon shows on bind, but the type 9 row itself is added or left out only at the next query.
   */
  public void setCityIcon(String cityName) {
    cityIcon = null;
    if (cityName == null) {
      return;
    }

    if (cityName.equalsIgnoreCase("paris")) {
      cityIcon = parisIcon;
    } else if (cityName.equalsIgnoreCase("New York")) {
      cityIcon = newYorkIcon;
    } else if (cityName.equalsIgnoreCase("London")) {
      cityIcon = londonIcon;
    } else if (cityName.equalsIgnoreCase("San Francisco")) {
      cityIcon = sanFranciscoIcon;
    }
  }

  /**
   * Car park distances are computed at query time, so rows show the new location only after the
   * next query.
   */
  public void setLocation(Location location) {
    this.location = location;
    notifyDataSetChanged();
  }

  private static final class SuggestionViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final ImageView iconView;

    /**
     * findViewById returns null for IDs a layout lacks, so any of these fields may be null.
     */
    public SuggestionViewHolder(View view) {
      this.titleView = (TextView) view.findViewById(ResourceIds.Id.suggestion_title);
      this.subtitleView = (TextView) view.findViewById(ResourceIds.Id.suggestion_subtitle);
      this.detailView = (TextView) view.findViewById(ResourceIds.Id.suggestion_detail);
      this.iconView = (ImageView) view.findViewById(ResourceIds.Id.suggestion_icon);
    }
  }
}
