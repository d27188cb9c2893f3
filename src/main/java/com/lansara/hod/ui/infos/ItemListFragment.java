/*
 * A list of string-id items that a subclass configures through the constructor. Selecting an item
 * looks up its id in the labels map and hands the resulting string to the ItemSelectedListener,
 * along with the navigator.
 */
package com.lansara.hod.ui.infos;

import android.view.View;
import android.widget.ListAdapter;

import app.ui.view.HomeView;

import java.util.Map;

public abstract class ItemListFragment extends InfoListFragment {

    /**
     * Called only for items whose id has an entry in labels.
     */
    private final ItemSelectedListener listener;

    private final int headerRes;

    private final int[] iconRes;

    private final int emptyTextRes;

    /**
     * Maps a string resource id to the value passed to the listener, for example a country code.
     */
    private final Map<Integer, String> labels;

    public interface ItemSelectedListener {
        void onItemSelected(HomeView navigator, String selectedItem);
    }

    /**
     * emptyTextRes is returned as the container id, headerRes as the title and iconRes as the item
     * text ids. Labels and icons themselves stay null.
     */
    ItemListFragment(int emptyTextRes, int headerRes, int[] iconRes, Map<Integer, String> labels, ItemSelectedListener listener) {
        super();
        this.iconRes = iconRes;
        this.emptyTextRes = emptyTextRes;
        this.headerRes = headerRes;
        this.labels = labels;
        this.listener = listener;
    }

    @Override
    protected int getContainerId() {
        return emptyTextRes;
    }

    @Override
    protected String[] getItemLabels() {
        return null;
    }

    @Override
    protected int[] getItemTextIds() {
        return iconRes;
    }

    @Override
    protected int[] getItemIconIds() {
        return null;
    }

    @Override
    protected int getTitleResId() {
        return headerRes;
    }

    /**
     * Selection is dropped when there is no navigator, when the item is not an Integer, or when
     * its id has no map entry.
     */
    @Override
    public void onItemSelected(ListAdapter adapter, View view, int position) {
        HomeView navigator = getNavigator();
        if (navigator != null) {
            Object countryId = adapter.getItem(position);
            if (countryId instanceof Integer) {
                String countryCode = this.labels.get((Integer) countryId);
                if (countryCode != null) {
                    this.listener.onItemSelected(navigator, countryCode);
                }
            }
        }
    }
}
