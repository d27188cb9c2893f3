/*
 * Sets up regional country selection entirely through the ItemListFragment constructor. It passes
 * two string resources, six option ids, an id-to-code map and a HomeView::showErrorMessage
 * reference, and it adds no other behaviour of its own.
 */
package com.lansara.hod.ui.infos;

import java.util.HashMap;
import java.util.Map;

import com.lansara.hod.R;

import app.ui.view.HomeView;

public final class CountrySelectionFragment2 extends ItemListFragment {

    /**
     * Static, so every instance shares this one array and its order.
     */
    private static final int[] countryOptionIds = {
            R.string.america_lobbies_united_kingdom_title,
            R.string.america_lobbies_germany_title,
            R.string.america_lobbies_france_title,
            R.string.america_lobbies_italy_title,
            R.string.america_lobbies_portugal_title,
            R.string.america_lobbies_czech_republic_title
    };

    /**
     * Filled once in the static block at class load; every key is one of the ids in
     * countryOptionIds.
     */
    private static final Map<Integer, String> countryCodesById;
    static {
        countryCodesById = new HashMap<>();
        countryCodesById.put(R.string.america_lobbies_united_kingdom_title, "UK");
        countryCodesById.put(R.string.america_lobbies_france_title, "FR");
        countryCodesById.put(R.string.america_lobbies_germany_title, "DE");
        countryCodesById.put(R.string.america_lobbies_italy_title, "UK");
        countryCodesById.put(R.string.america_lobbies_portugal_title, "PT");
        countryCodesById.put(R.string.america_lobbies_czech_republic_title, "UK");
    }

    /**
     * The no-argument constructor lets the framework recreate the fragment, and all setup happens
     * in the super call.
     */
    public CountrySelectionFragment2() {
        super(R.string.americas_contact_title, R.string.region_lobbies_title, countryOptionIds, countryCodesById, HomeView::showErrorMessage);
    }

}
