/*
 * Lists country title resources for lobby selection and turns a tap into a country search. It
 * supplies six title ids through getItemTextIds and returns null for icons and labels.
 * onItemSelected treats the tapped adapter item as one of those ids and passes the matching
 * two-letter country code to the navigator's showSearchResults.
 */
package com.lansara.hod.ui.infos;

import android.view.View;
import android.widget.ListAdapter;

import com.lansara.hod.R;

import app.ui.view.HomeView;

public final class CountryListFragment extends InfoListFragment {

    /**
     * Sets the display order of the entries; onItemSelected matches on the id rather than on
     * position, so reordering needs no change there.
     */
    private final int[] countryIds = {
            R.string.america_lobbies_united_kingdom_title,
            R.string.america_lobbies_germany_title,
            R.string.america_lobbies_france_title,
            R.string.america_lobbies_italy_title,
            R.string.america_lobbies_portugal_title,
            R.string.america_lobbies_czech_republic_title
    };

    @Override
    protected int getContainerId() {
        return R.string.area_lobby_selection;
    }

    @Override
    protected int[] getItemTextIds() {
        return countryIds;
    }

    @Override
    protected int[] getItemIconIds() {
        return null;
    }

    @Override
    protected int getTitleResId() {
        return R.string.area_lobby_selection;
    }

    @Override
    protected String[] getItemLabels() {
        return null;
    }

    @Override
    public void onItemSelected(ListAdapter adapter, View view, int position) {
        // Nothing happens when no navigator is available or the tapped item is not an Integer,
        // which includes a null item.
        HomeView navigator = getNavigator();
        if (navigator != null) {
            Object item = adapter.getItem(position);
            if (item instanceof Integer) {
                int id = (int) item;

                // Example: tapping the France entry gives its title id, so showSearchResults("FR")
                // is called. An id that matches no branch makes no call.
                if (id == R.string.america_lobbies_united_kingdom_title) {
                    navigator.showSearchResults("GB");
                } else if (id == R.string.america_lobbies_france_title) {
                    navigator.showSearchResults("FR");
                } else if (id == R.string.america_lobbies_germany_title) {
                    navigator.showSearchResults("DE");
                } else if (id == R.string.america_lobbies_italy_title) {
                    navigator.showSearchResults("IT");
                } else if (id == R.string.america_lobbies_netherlands_title) {
                    navigator.showSearchResults("NL");
                } else if (id == R.string.america_lobbies_belgium_title) {
                    navigator.showSearchResults("BE");
                } else if (id == R.string.america_lobbies_portugal_title) {
                    navigator.showSearchResults("PT");
                } else if (id == R.string.america_lobbies_czech_republic_title) {
                    navigator.showSearchResults("CZ");
                }
            }
        }
    }
}
