/*
 * Base for simple menu screens. A subclass supplies a title resource, either string-resource ids
 * or plain labels, and icon ids. populateList turns them into an adapter and inflates one row per
 * item straight into the second section of a scrolling layout, with a 1 dp divider after each row.
 * Row clicks go to the abstract onItemSelected with the adapter, view and position. The binding
 * exists only between onCreateView and onDestroyView, and the accessors return null outside that
 * window.
 */
package com.lansara.hod.ui.infos;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import androidx.annotation.NonNull;

import com.lansara.hod.ui.common.AbstractHODFragment;
import com.lansara.hod.ui.common.IntArrayAdapter;
import com.lansara.hod.ui.common.StringArrayAdapter;

import ui.binding.DividerItemBinding;
import ui.binding.ScrollSectionsBinding;

public abstract class InfoListFragment extends AbstractHODFragment {

    private ScrollSectionsBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = ScrollSectionsBinding.inflateAndAttach(inflater, container, false);

        View view = binding.getRoot();

        binding.titleText.setText(this.getTitleResId());

        // Runs while the binding is set but before the view is returned to the framework.
        populateList();

        return view;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        this.binding = null;
    }

    protected ViewGroup getListContainer() {

        if (binding == null) {

            return null;
        }

        return binding.firstSection;
    }

    protected View getTitleView() {

        if (binding == null) {

            return null;
        }

        return binding.titleText;
    }

    private void onItemClicked(BaseAdapter adapter, int position, View v) {

        onItemSelected(adapter, v, position);
    }

    protected void populateList() {

        if (binding == null) {

            return;
        }

        // Clearing first lets populateList be called again to rebuild the rows without duplicating
        // them.
        binding.secondSection.removeAllViews();

        BaseAdapter adapter;

        String[] labels = getItemLabels();

        int[] textIds = getItemTextIds();

        // Text ids win whenever they are non-null, and labels are then ignored. Only when both are
        // null does the method return and leave the section empty.
        if (textIds != null) {

            adapter = new IntArrayAdapter(getActivity(), textIds, getItemIconIds());
        }
        else {

            if (labels == null) {

                return;
            }

            adapter = new StringArrayAdapter(getActivity(), labels, getItemIconIds());
        }

        for (int i = 0; i < adapter.getCount(); i++) {

            // A null convertView makes the adapter build a fresh view for every item, because
            // these rows are kept in the section rather than recycled by a list view.
            View item = adapter.getView(i, null, binding.secondSection);

            // Copied into a final local because the loop counter cannot be captured by the lambda.
            final int position = i;

            item.setOnClickListener(v -> {

                onItemClicked(adapter, position, v);
            });

            binding.secondSection.addView(item);

            // Converts 1 dp to pixels and truncates. For example, at density 2.75 this gives 2.75,
            // which becomes 2 px.
            int dividerPx = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    1,
                    getResources().getDisplayMetrics());

            View divider = DividerItemBinding.inflate(this.getLayoutInflater(), binding.secondSection, false).getRoot();

            // A divider follows every row, including the last, so N items add 2N children.
            binding.secondSection.addView(divider, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    dividerPx));
        }
    }

    protected abstract String[] getItemLabels();

    protected abstract int[] getItemTextIds();

    protected abstract int[] getItemIconIds();

    protected abstract int getTitleResId();

    /**
     * position is the zero-based index among items and does not count the divider views.
     */
    public abstract void onItemSelected(ListAdapter adapter, View view, int position);
}
