package com.lansara.hod.ui.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ui.binding.IconTextItemBinding;

/**
 * The IconTextAdapter class is a {@link BaseAdapter} that lets the user to provide an array of
 * icons, where each icon will be loaded in the beginning of each text returned
 */
public abstract class IconTextAdapter extends BaseAdapter {

    /**
     * The item count is fixed at construction and never changes.
     */
    private final Context context;
    private final int[] icons;
    private final int count;

    /**
     * @param context The context to use
     * @param count   The item count
     * @param icons   The array of icons to be loaded. Each icon will appear in the beginning
     *                of each list item. The length of this array should be the same as the item
     *                count
     */
    public IconTextAdapter(Context context, int count, int[] icons) {
        this.context = context;
        this.icons = icons;
        this.count = count;

        // icons may be null, meaning no icons. Otherwise it must have exactly count entries so
        // icons[position] stays in range. For example, count 3 with 2 icons throws.
        if ((icons != null) && (icons.length != count)) {
            throw new IllegalArgumentException("icons parameter is not null " +
                    "and its length is different of parameter entries");
        }
    }

    public int getCount() {
        return count;
    }

    /**
     * Ids are positions, so they are not stable if items move.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        TextView v;

        // Recycled views are reused. The cast assumes the item layout root is a TextView.
        if (convertView == null) {
            v = IconTextItemBinding.inflate(LayoutInflater.from(context), parent, false).getRoot();
        } else {
            v = (TextView) convertView;
        }

        if (icons != null) {
            v.setCompoundDrawablesWithIntrinsicBounds(icons[position], 0, 0, 0);
        } else {
            // Clears drawables explicitly so a recycled view does not keep a previous icon.
            v.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        bindView(v, position);

        return v;
    }

    protected abstract void bindView(TextView view, int position);
}
