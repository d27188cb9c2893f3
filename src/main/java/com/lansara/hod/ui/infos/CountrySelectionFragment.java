/*
 * Offers seven country choices. Labels are built in onCreate, and a tap at a position sends the
 * code and flag at that same position to HomeView.setFieldValue.
 */
package com.lansara.hod.ui.infos;

import android.os.Bundle;
import android.view.View;
import android.widget.ListAdapter;

import com.lansara.hod.ResourceIds;

import app.ui.view.HomeView;

public final class CountrySelectionFragment extends InfoListFragment {

    private String[] items;

    /**
     * Parallel to items and flags by position. The last two positions both carry "CZ" and are told
     * apart only by their flag.
     */
    private static final String[] codes = {"GB", "DE", "FR", "IT", "PT", "CZ", "CZ"};
    /**
     * True only for the last entry, whose label ends in " B2B". Position 5 (" B2C") sends ("CZ",
     * false) and position 6 sends ("CZ", true).
     */
    private static final boolean[] flags = {false, false, false, false, false, false, true};

    @Override
    protected int getContainerId() {
        return ResourceIds.String.Bc;
    }

    @Override
    protected int getTitleResId() {
        return ResourceIds.String.Dc;
    }

    @Override
    protected String[] getItemLabels() {
        // Null until onCreate has run.
        return items;
    }

    @Override
    protected int[] getItemTextIds() {
        return null;
    }

    @Override
    protected int[] getItemIconIds() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order here must match codes and flags, because selection is by position alone.
        items = new String[7];
        items[0] = getString(ResourceIds.String.S0);
        items[1] = getString(ResourceIds.String.y0);
        items[2] = getString(ResourceIds.String.Q0);
        items[3] = getString(ResourceIds.String.z1);
        items[4] = getString(ResourceIds.String.V2);
        items[5] = getString(ResourceIds.String.x0) + " B2C";
        items[6] = getString(ResourceIds.String.x0) + " B2B";
    }

    @Override
    public void onItemSelected(ListAdapter adapter, View view, int position) {
        HomeView navigator = getNavigator();
        if (navigator != null) {
            navigator.setFieldValue(codes[position], flags[position]);
        }
    }
}
