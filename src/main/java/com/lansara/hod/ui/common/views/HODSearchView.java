/*
 * Search view that fills all available width, starts expanded, and reads the suggestion threshold
 * from the hosting activity's searchable configuration. configure runs from both constructors.
 * setSearchListener must be called afterwards: it styles the inner auto-complete field, anchors
 * its drop-down to this view, and installs the query and suggestion handlers that forward to a
 * SuggestionListener. A clicked suggestion is read from the adapter's cursor row and becomes
 * either a location pick or a text query.
 */
package com.lansara.hod.ui.common.views;

import android.app.Activity;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.database.Cursor;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.search.SuggestionListener;

public class HODSearchView extends SearchView {

    /**
     * Stays 0 unless the activity's searchable info supplies a value; setSearchListener passes it
     * to the text field as the typed-length threshold for suggestions.
     */
    private int suggestThreshold;

    public HODSearchView(Context context) {
        super(context);
        configure(context);
    }

    public HODSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configure(context);
    }

    private void addLayoutListener(final AutoCompleteTextView autoCompleteTextView, View view) {
        // Every layout change of the given view resets the drop-down, so its offset and width
        // follow the view after resizing.
        view.addOnLayoutChangeListener(
                (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                        onLayoutChanged(autoCompleteTextView, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
    }

    private void resetDropDown(final AutoCompleteTextView autoCompleteTextView) {
        // A zero offset with MATCH_PARENT width makes the drop-down span its anchor, which
        // setSearchListener sets to this view.
        autoCompleteTextView.setDropDownHorizontalOffset(0);
        autoCompleteTextView.setDropDownWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void onLayoutChanged(final AutoCompleteTextView autoCompleteTextView, View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        resetDropDown(autoCompleteTextView);
    }

    public void configure(Context context) {
        // Integer.MAX_VALUE lifts SearchView's default width limit, so the field can take all the
        // room its parent gives.
        setMaxWidth(Integer.MAX_VALUE);
        setQueryHint(context.getString(ResourceIds.String.search_hint));
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setIconifiedByDefault(false);

        // In the layout editor the system search service is not queried, and the threshold stays
        // 0.
        if (isInEditMode()) {
            return;
        }

        SearchManager searchManager = (SearchManager) getContext().getSystemService(Context.SEARCH_SERVICE);
        // Only an Activity context has a component name to look up; any other context keeps the
        // threshold at 0.
        if (context instanceof Activity) {
            SearchableInfo info = searchManager.getSearchableInfo(((Activity) context).getComponentName());
            if (info != null) {
                suggestThreshold = info.getSuggestThreshold();
            }
        }

    }

    public void setSearchListener(final SuggestionListener listener) {
        // The inner field is found by the appcompat id. If it is absent, styling and drop-down
        // setup are skipped, but the listeners below are still installed.
        AutoCompleteTextView autoCompleteTextView = findViewById(androidx.appcompat.R.id.search_src_text);

        if (autoCompleteTextView != null) {
            autoCompleteTextView.setTextAppearance(ResourceIds.Style.search_text_appearance);
            autoCompleteTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            autoCompleteTextView.setHintTextColor(ContextCompat.getColor(getContext(), ResourceIds.Color.search_hint_color));
            // 60 dp converted to pixels, for example 120 px at a display density of 2.0.
            autoCompleteTextView.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
            autoCompleteTextView.setThreshold(suggestThreshold);
            autoCompleteTextView.setDropDownAnchor(getId());
            addLayoutListener(autoCompleteTextView, this);
        }

        setOnQueryTextListener(new OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                listener.onQueryTextSubmit(query);
                // Returning true tells SearchView that the submit is handled, so it does not run
                // its own search action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // False leaves text changes to SearchView's default handling.
                return false;
            }
        });

        setOnSuggestionListener(new OnSuggestionListener() {
            @Override
            public boolean onSuggestionSelect(int position) {
                // Highlighting a suggestion keeps the default behavior; only clicks are handled
                // here.
                return false;
            }

            @Override
            public boolean onSuggestionClick(int position) {
                // The keyboard is hidden and focus cleared before the row is read, so both close
                // even when no callback follows.
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
                clearFocus();
                // The adapter item is the cursor at the clicked row. Each column is looked up by
                // name, and a missing column gives a negative index.
                Cursor cursor = (Cursor) getSuggestionsAdapter().getItem(position);
                int latIndex = cursor.getColumnIndex("suggest_latitude");
                int lngIndex = cursor.getColumnIndex("suggest_longitude");
                int intentDataIndex = cursor.getColumnIndex("suggest_intent_query");
                int uniqueIdDataIndex = cursor.getColumnIndex("suggest_uniqueId");
                int typeIndex = cursor.getColumnIndex("suggest_type");

                // A row without both coordinate columns is consumed, and no callback is made.
                if (latIndex < 0 || lngIndex < 0) {
                    return true;
                }

                double lat = cursor.getDouble(latIndex);
                double lng = cursor.getDouble(lngIndex);
                String intentData = intentDataIndex >= 0 ? cursor.getString(intentDataIndex) : null;
                String uniqueId = uniqueIdDataIndex >= 0 ? cursor.getString(uniqueIdDataIndex) : null;
                // A missing type column gives 0, and missing text columns give null.
                int type = typeIndex >= 0 ? cursor.getInt(typeIndex) : 0;

                // A coordinate of exactly 0 on either axis counts as no location. For example, lat
                // 0.0 and lng 12.5 with intent query "Paris" fall through to a text submit of
                // "Paris"; with no intent query, nothing is sent.
                if (lat != 0 && lng != 0) {
                    listener.onLocationSelected(lat, lng, intentData, uniqueId, type);
                } else if (intentData != null) {
                    listener.onQueryTextSubmit(intentData);
                }

                // True marks the click handled, so SearchView does not apply the suggestion's own
                // query or intent.
                return true;
            }
        });

    }

}
