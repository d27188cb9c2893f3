/*
 * Base for the expandable reservation lists inside the reservations tab. Subclasses supply the
 * empty-state text, an optional action button listener, the adapter and an end-of-list hook, and
 * onCreateView wires them into the inflated layout. Child taps and scroll position go to the
 * parent ReservationsTabFragment, found through MainActivity, which opens bookings, toggles
 * pull-to-refresh and calls setHeaderVisible.
 */
package com.lansara.hod.ui.reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansara.hod.ui.common.AbstractHODFragment;
import com.lansara.hod.ui.common.MainActivity;

import hod.view.RentalInfo;

import ui.binding.ExpandableListLayoutBinding;

public abstract class ReservationListFragment extends AbstractHODFragment {
    private ExpandableListLayoutBinding binding;

    /**
     * A null return hides the action button; a non-null one is requested again when it is
     * attached.
     */
    protected abstract View.OnClickListener createClickListener();

    protected abstract int getEmptyTextRes();

    /**
     * May return null, in which case the list has no adapter and isAtEnd reports false.
     */
    protected abstract ReservationListAdapter createAdapter();

    protected abstract void onScrolledToEnd();

    /**
     * Returns true only when a booking was opened; with no parent tab or a null child the click is
     * left unhandled.
     */
    private boolean onChildClick(ExpandableListView parent, View ignore, int groupPos, int childPos, long ignore2) {
        ReservationsTabFragment tab = getParentTabFragment();
        if (tab != null) {
            // Get the clicked booking
            RentalInfo res = (RentalInfo) parent.getExpandableListAdapter().getChild(groupPos, childPos);
            if (res != null) {
                tab.openReservation(res);
                return true;
            }
        }
        return false;
    }

    /*
     * Looks up the reservations tab through the main activity.
     */
    @Nullable
    protected ReservationsTabFragment getParentTabFragment() {
        if (getActivity() instanceof MainActivity) {
            return ((MainActivity) getActivity()).getReservationFragment();
        }
        return null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle state) {
        binding = ExpandableListLayoutBinding.inflate(inflater, container, false);

        binding.titleText.setText(getEmptyTextRes());
        if (createClickListener() != null) {
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.actionButton.setOnClickListener(createClickListener());
        } else {
            binding.actionButton.setVisibility(View.GONE);
        }
        // The header doubles as the empty view, so it shows whenever the adapter has no rows.
        binding.listView.setEmptyView(binding.header);

        binding.listView.setOnChildClickListener(this::onChildClick);
        // Used to determine when the end of the list is reached
        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // unused
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItems, int totalItems) {
                if (getParentTabFragment() != null) {
                    ExpandableListView lv = (ExpandableListView) view;
                    // Pull-to-refresh is on only when the first shown row's top is at or below the
                    // list's top edge; a top of -12 px turns it off.
                    int top = (lv == null || lv.getChildCount() == 0) ? 0 : lv.getChildAt(0).getTop();
                    getParentTabFragment().setRefreshEnabled(top >= 0);

                    // Rows 5 to 11 shown of 12 give 5 + 7 == 12, so the end hook fires; an empty
                    // list matches too, since 0 + 0 == 0.
                    if (firstVisibleItem + visibleItems == totalItems) {
                        onScrolledToEnd();
                    }
                }
            }
        });
        binding.listView.setAdapter(createAdapter());

        // Set header visibility according to parent refresh state
        ReservationsTabFragment parent = getParentTabFragment();
        if (parent != null) {
            // The view may be built while a refresh is already running, so the current refresh
            // state is applied at once.
            setHeaderVisible(parent.isRefreshing());
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /*
     * Determine if the list is currently scrolled to the end.
     */
    public boolean isAtEnd() {
        // Same end test as the scroll listener, using the laid-out child count; false while there
        // is no view or adapter.
        return binding != null
                && binding.listView.getAdapter() != null
                && binding.listView.getFirstVisiblePosition() + binding.listView.getChildCount() == binding.listView.getAdapter().getCount();
    }

    // Hides the content frame while the parent is refreshing.
    public void setHeaderVisible(boolean visible) {
        if (binding != null) {
            if (visible) {
                binding.contentFrame.setVisibility(View.GONE);
            } else {
                binding.contentFrame.setVisibility(View.VISIBLE);
            }
        }
    }
}
