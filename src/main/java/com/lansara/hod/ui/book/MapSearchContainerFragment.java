/*
 * Container with a pick-up tab and a drop-off tab over one child slot, showing a MapSearchFragment
 * for the chosen side. Selecting a tab sets isDropOff and calls showListFragment, which detaches
 * the current child and adds or re-attaches the cached fragment for that side, so each side keeps
 * one instance. The chosen side survives recreation through saved state. The tab bar starts hidden
 * and is shown only for prepaid bookings or by setTabBarVisible. Other screens can switch tabs,
 * lock them while loading, and get whichever child is currently attached.
 */
package com.lansara.hod.ui.book;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.lansara.hod.AppResources;
import com.lansara.hod.ui.common.AbstractHODActivity;
import com.lansara.hod.ui.common.AbstractHODFragment;
import com.lansara.hod.ui.common.MainActivity;

import ui.binding.TabsContainerBinding;

import app.ui.view.MapView;

public final class MapSearchContainerFragment extends AbstractHODFragment {

    /**
     * Used both as the saved-state key for this fragment and as the argument key in each child's
     * Bundle.
     */
    private static final String KEY_IS_DROP_OFF = "isDropOff";
    private static final String LOG_TAG = "q1";

    /**
     * false means the pick-up side (tab 0), true means the drop-off side (tab 1).
     */
    private boolean isDropOff;
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    private TabsContainerBinding binding;

    /**
     * Cached children, created on first display and afterwards only detached and attached; null
     * until that side has been shown.
     */
    private MapSearchFragment pickUpFragment;
    private MapSearchFragment dropOffFragment;

    @Override
    public String getTitle() {
        return "Map Search Container";
    }

    @Override
    protected int getContainerId() {
        return AppResources.StringIds.mapSearchContainer;
    }

    /**
     * The host is the book fragment of MainActivity; null in any other activity or when detached.
     */
    private MapView getBookingHost() {
        AbstractHODActivity parent = getHodActivity();
        if (parent instanceof MainActivity)
            return ((MainActivity) parent).getBookFragment();
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only restored from saved state; a new fragment starts on the pick-up side.
        if (savedInstanceState != null)
            isDropOff = savedInstanceState.getBoolean(
                KEY_IS_DROP_OFF,
                false
            );
    }

    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        binding = TabsContainerBinding
            .inflate(inflater, container, false);

        // Hidden by default; onCreateView reveals it further down only for prepaid bookings.
        binding.tabs.setVisibility(View.GONE);

        var leftTab = binding.tabs.newTab();
        leftTab.setText(AppResources.StringIds.pickUpTab);
        // The third argument selects the tab, so exactly one of the two tabs ends up selected,
        // matching isDropOff.
        binding.tabs.addTab(leftTab, 0, !isDropOff);

        var rightTab = binding.tabs.newTab();
        rightTab.setText(AppResources.StringIds.dropOffTab);
        binding.tabs.addTab(rightTab, 1, isDropOff);

        // Called directly because the listener is registered only after the tabs are added, so
        // adding the selected tab shows no child.
        showListFragment(isDropOff);

        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        isDropOff = false;
                        break;

                    case 1:
                        isDropOff = true;
                        break;

                    default:
                        // Only two tabs exist, so any other position is treated as an error.
                        throw new IndexOutOfBoundsException("Wrong tab position");
                }

                showListFragment(isDropOff);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };

        binding.tabs.addOnTabSelectedListener(tabSelectedListener);

        // Prepaid bookings show the tab bar; otherwise it stays hidden and users see only the side
        // chosen at creation.
        if (getBookingHost() != null) {
            setTabBarVisible(
                getBookingHost()
                    .getMapController()
                    .isPrepaid()
            );
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is removed while the binding is still reachable, so the tab layout stops
        // holding a callback into this fragment.
        if (binding != null) {
            if (tabSelectedListener != null)
                binding.tabs.removeOnTabSelectedListener(tabSelectedListener);
        }
        binding = null;
    }

    @Override
    public void onSaveInstanceState(
        @NonNull Bundle outState
    ) {
        super.onSaveInstanceState(outState);
        // Saved even when the view is already gone, so onCreate restores the selected side.
        outState.putBoolean(KEY_IS_DROP_OFF, isDropOff);
    }

    /**
     * Checks the binding twice: once before posting and again inside the task, since onDestroyView
     * may clear it before the task runs.
     */
    public void setTabBarVisible(
        boolean visible
    ) {
        if (binding == null) {
            return;
        }

        runOnUiThread(
            () -> {
                if (binding == null) {
                    return;
                }
                if (visible) {
                    binding.tabs.setVisibility(View.VISIBLE);
                } else {
                    binding.tabs.setVisibility(View.GONE);
                }
            }
        );
    }

    private void showListFragment(
        boolean isDropOffSelected
    ) {
        // The cast assumes only MapSearchFragment instances are ever placed in this container.
        MapSearchFragment existingFragment = (MapSearchFragment) getChildFragmentManager()
            .findFragmentById(AppResources.Id.searchListContainer);

        if (isDropOffSelected) {
            // A transaction is needed only when the slot is empty or shows the other side.
            // Example: pick-up shown, drop-off chosen for the first time: pick-up is detached and
            // a new drop-off fragment is added under its own key; a later switch back re-attaches
            // the cached pick-up instead.
            if (existingFragment == null || !existingFragment.isDropOff()) {
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();

                if (existingFragment != null) {
                    ft.detach(existingFragment);
                }

                if (dropOffFragment == null) {
                    dropOffFragment = new MapSearchFragment();
                    Bundle args = new Bundle();
                    args.putBoolean(KEY_IS_DROP_OFF, true);
                    dropOffFragment.setArguments(args);
                    ft.add(AppResources.Id.searchListContainer, dropOffFragment, dropOffFragment.getKey());
                } else {
                    ft.attach(dropOffFragment);
                }

                // commit is asynchronous, so getDropOffFragment can still return null right after
                // this call.
                ft.commit();
            } else {
                // The slot already shows drop-off, for example one restored by the child manager
                // after recreation while the field was null, so it is adopted as the cached
                // instance.
                dropOffFragment = existingFragment;
            }
        } else {
            if (existingFragment == null || existingFragment.isDropOff()) {
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();

                if (existingFragment != null) {
                    ft.detach(existingFragment);
                }

                if (pickUpFragment == null) {
                    pickUpFragment = new MapSearchFragment();
                    Bundle args = new Bundle();
                    args.putBoolean(KEY_IS_DROP_OFF, false);
                    pickUpFragment.setArguments(args);
                    ft.add(AppResources.Id.searchListContainer, pickUpFragment, pickUpFragment.getKey());
                } else {
                    ft.attach(pickUpFragment);
                }

                ft.commit();
            } else {
                // Same adoption for the pick-up side when the restored child is not a drop-off
                // fragment.
                pickUpFragment = existingFragment;
            }
        }
    }

    /**
     * @return The drop off fragment if it is added and not detached, else null
     */
    public MapSearchFragment getDropOffFragment() {
        if (dropOffFragment != null && dropOffFragment.isAdded() && !dropOffFragment.isDetached()) {
            return dropOffFragment;
        } else {
            return null;
        }
    }

    /**
     * @return The pick up fragment if it is added and not detached, else null
     */
    public MapSearchFragment getPickUpFragment() {
        if (pickUpFragment != null && pickUpFragment.isAdded() && !pickUpFragment.isDetached()) {
            return pickUpFragment;
        } else {
            return null;
        }
    }

    /**
     * Returns false when no view exists, not only when the first tab is selected.
     */
    public boolean isSecondTabSelected() {
        if (binding == null) {
            return false;
        }

        return binding.tabs.getSelectedTabPosition() == 1;
    }

    public void selectFirstTab() {
        if (binding == null) {
            return;
        }

        // Selecting a different tab fires the listener and swaps the child; selecting the tab that
        // is already selected only counts as a reselect and changes nothing. An
        // IllegalStateException is logged and ignored.
        try {
            binding.tabs.selectTab(
                binding.tabs.getTabAt(0)
            );
        } catch (IllegalStateException e) {
            Log.w(LOG_TAG, e);
        }
    }

    public void selectSecondTab() {
        if (binding == null) {
            return;
        }

        try {
            binding.tabs.selectTab(
                binding.tabs.getTabAt(1)
            );
        } catch (IllegalStateException e) {
            Log.w(LOG_TAG, e);
        }
    }

    /**
     * Locks the pick-up and drop-off tabs while a car-park search runs, so the results land on
     * the tab that asked for them.
     */
    public void setLoading(
        boolean loading
    ) {
        if (binding == null) {
            return;
        }

        runOnUiThread(
            () -> {
                if (binding == null) {
                    return;
                }
                // Disables each tab's view rather than the TabLayout, so a tap on a tab cannot
                // change the selection.
                for (int i = 0; i < binding.tabs.getTabCount(); i++) {
                    TabLayout.Tab tab = binding.tabs.getTabAt(i);
                    if (tab != null) {
                        tab.view.setEnabled(!loading);
                    }
                }
            }
        );
    }
}
