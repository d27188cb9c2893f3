/*
 * Hosts the reservations screen: a two-page ViewPager2 with tabs, a swipe-to-refresh layout and a
 * refresh menu item. It owns both list adapters, which the child list fragments fetch through
 * getCurrentAdapter and getPastAdapter. refresh empties the lists, sets the refreshing flag and
 * passes this fragment to bookingManager for a background reload, while refreshPastTab loads
 * further ranges for page 1. onRefreshComplete and onRefreshCancelled clear the flag,
 * reloadAdapters copies the manager's lists into the adapters, and applyRefreshState syncs the
 * spinner, the menu and the child headers.
 */
package com.lansara.hod.ui.reservation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.business.ReservationsListManager;
import com.lansara.hod.ui.common.MainActivity;

import dagger.hilt.android.AndroidEntryPoint;

import hod.view.RentalInfo;

import app.provision.NetworkManager;

import nfc.NfcManager;

import com.lansara.hod.analytics.AnalyticsTracker;

import ui.binding.ReservationsTabBinding;

import javax.inject.Inject;

/*
 * The reservations tab container with two sub-tabs.
 */
@AndroidEntryPoint
public final class ReservationsTabFragment extends HiltBaseReservationFragment implements MenuProvider {
    @Inject
    public AnalyticsTracker tracker;
    @Inject
    public NetworkManager sessionManager;
    @Inject
    public ReservationsListManager bookingManager;
    @Inject
    ReservationViewModel userManager;
    @Inject
    NfcManager mNFCMng;

    /**
     * Bundle key for the pager page, written in onSaveInstanceState and read back in onCreateView.
     */
    private static final String KEY_SELECTED_NAV_ITEM = "selectedNavItem";
    /**
     * Indexed by pager position: position 0 gets the first title and position 1 the second,
     * upper-cased in the default locale.
     */
    private static final int[] TAB_TITLES = new int[]{ResourceIds.String.reservations_tab_first, ResourceIds.String.reservations_tab_second};

    private ReservationsTabBinding binding;
    private int selectedNavItem = 0;
    /**
     * Both adapters are created in each onCreateView and are null before the first one, so refresh
     * and refreshAdapters need a built view.
     */
    private ReservationListAdapter pastAdapter;
    private ReservationListAdapter currentAdapter;

    /**
     * The one guard against overlapping loads; volatile, so a write on one thread is seen by reads
     * on another.
     */
    private volatile boolean refreshing = false;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    private void setRefreshing(boolean refreshing) {
        // The flag is stored even without a view, so later guards still see it; only the UI update
        // is skipped.
        this.refreshing = refreshing;
        if (binding == null) {
            return;
        }
        // The lambda uses the parameter, not the field, so the UI shows the value set by this
        // call.
        runOnUiThread(() -> applyRefreshState(refreshing));
    }

    private void clearAdapters() {
        if (pastAdapter != null) {
            pastAdapter.clear();
        }
        if (currentAdapter != null) {
            currentAdapter.clear();
        }
    }

    private void configureTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(requireContext().getText(TAB_TITLES[position]).toString().toUpperCase());
    }

    /*
     * Reloads the adapters with the manager's data; called on the UI thread.
     */
    private void refreshAdapters() {
        // Past bookings go to pastAdapter and upcoming ones to currentAdapter; both lists are
        // redrawn after both are set.
        pastAdapter.setData(bookingManager.getPastReservations());
        currentAdapter.setData(bookingManager.getUpcomingReservations());

        pastAdapter.notifyDataSetChanged();
        currentAdapter.notifyDataSetChanged();
    }

    /*
     * Enables or disables the progress bar, and adjusts the menu accordingly
     */
    private void applyRefreshState(boolean refreshing) {
        if (binding != null) {
            binding.refreshLayout.setRefreshing(refreshing);
        }
        if (getActivity() != null) {
            // Invalidating the menu runs onPrepareMenu again, which enables or disables the
            // refresh item from the flag.
            getActivity().invalidateOptionsMenu();
        }
        // Toggle header visibility in child fragments
        for (Fragment f : getChildFragmentManager().getFragments()) {
            // While refreshing, each list's content frame is hidden; once done it is shown again.
            if (f instanceof ReservationListFragment) {
                ((ReservationListFragment) f).setHeaderVisible(refreshing);
            }
        }
    }

    @Override
    protected int getContainerId() {
        return ResourceIds.String.reservations_title;
    }

    public void onRefreshComplete() {
        setRefreshing(false);
    }

    public void onRefreshCancelled() {
        setRefreshing(false);
    }

    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        if (!isHidden()) {
            inflater.inflate(ResourceIds.Menu2.reservations, menu);
        }
    }

    public void reloadAdapters() {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        runOnUiThread(this::refreshAdapters);
    }

    /*
     * Switches to the first tab and refreshes if the user is logged in.
     */
    public void showFirstTab() {
        if (binding == null) {
            return;
        }
        // Smooth-scrolls to page 0; a reload starts only for a logged-in user with none running.
        binding.content.pager.setCurrentItem(0, true);
        if (userManager.isLoggedIn() && !refreshing) {
            refresh();
        }
    }

    public void setRefreshEnabled(boolean enabled) {
        // Uses binding without a check, so it must only be called while this fragment's view
        // exists.
        binding.refreshLayout.setEnabled(enabled);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = ReservationsTabBinding.inflate(inflater, container, false);

        // Setup swipe refresh
        binding.refreshLayout.setOnRefreshListener(this::refresh);

        // Restore state
        if (savedInstanceState != null) {
            selectedNavItem = savedInstanceState.getInt(KEY_SELECTED_NAV_ITEM, 0);
        }
        if (selectedNavItem < 0) {
            selectedNavItem = 0;
        }

        ReservationPagerAdapter rv = new ReservationPagerAdapter(this);
        // The pager adapter receives this fragment, and TabLayoutMediator then labels one tab per
        // page through configureTabTitle.
        binding.content.pager.setAdapter(rv);

        new TabLayoutMediator(binding.content.tabs, binding.content.pager, this::configureTabTitle).attach();
        binding.content.pager.setCurrentItem(selectedNavItem);
        // Register page change listener to refresh tab 2 when page becomes visible
        binding.content.pager.registerOnPageChangeCallback(pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //ignore
            }

            @Override
            public void onPageSelected(int position) {
                // Refresh tab 2 (position 1) if reached end & page becomes selected
                if (getActivity() != null && binding.content.pager.getCurrentItem() == 1) {
                    // When page 1 becomes current, each PreviousReservationsFragment already at
                    // its end asks for more through refreshPastTab.
                    for (Fragment f : getChildFragmentManager().getFragments()) {
                        if (f instanceof PreviousReservationsFragment) {
                            PreviousReservationsFragment pf = (PreviousReservationsFragment) f;
                            if (pf.isAtEnd()) {
                                refreshPastTab();
                            }
                        }
                    }
                }
            }
        });
        // Created last; the child lists read them in their own onCreateView through the getters
        // below, and each new pair replaces any earlier one.
        currentAdapter = new ReservationListAdapter(inflater);
        pastAdapter = new ReservationListAdapter(inflater);

        return binding.getRoot();
    }

    @Override
    public String getTitle() {
        return "My Bookings Tab";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null && pageChangeCallback != null) {
            // The callback reads binding, so it is removed before binding is dropped.
            binding.content.pager.unregisterOnPageChangeCallback(pageChangeCallback);
            pageChangeCallback = null;
        }
        binding = null;
    }

    /*
     * Called by the list fragments' action button.
     */
    public void openDrawer() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).selectBookTab();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the tab reloads for a logged-in user; refresh itself ignores the call while a
        // load is running.
        if (!hidden && userManager.isLoggedIn()) {
            refresh();
        }
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void onMenuClosed(Menu menu) {
        MenuProvider.super.onMenuClosed(menu);
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
        if (menuItem.getItemId() == ResourceIds.Id.action_refresh) {
            refresh();
            return true;
        }

        return false;
    }

    @Override
    public void onPrepareMenu(@NonNull Menu menu) {
        MenuItem mi = menu.findItem(ResourceIds.Id.action_refresh);
        if (mi != null) {
            // Disabled while refreshing, so a second load cannot be started from the menu.
            mi.setEnabled(!refreshing);
        }
        setMenuVisibility(!isHidden());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume starts a reload for a logged-in user unless one is already running.
        if (userManager.isLoggedIn() && !refreshing) {
            refresh();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (binding != null) {
            // Leaving on page 1 saves 1, and onCreateView reopens that page; with no view nothing
            // is saved and page 0 is used.
            outState.putInt(KEY_SELECTED_NAV_ITEM, binding.content.pager.getCurrentItem());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tied to the view lifecycle, the menu provider is active only while RESUMED and is
        // removed when the view is destroyed.
        requireActivity().addMenuProvider(this, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    public void clearAdaptersAsync() {
        runOnUiThread(this::clearAdapters);
    }

    public void openReservation(RentalInfo res) {
        // putInt unboxes the uid, so a null uid throws a NullPointerException; the value is passed
        // under the key reservationId.
        Integer confirmationNumber = res.getReservationUid2();

        Bundle b = new Bundle();
        b.putInt("reservationId", confirmationNumber);

        Intent i = new Intent(getActivity(), ReservationActivity.class);
        i.putExtras(b);
        startActivity(i);
    }

    ReservationListAdapter getCurrentAdapter() {
        return currentAdapter;
    }

    ReservationListAdapter getPastAdapter() {
        return pastAdapter;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /*
     * Clears both lists and reloads the reservations
     */
    public void refresh() {
        if (getActivity() == null) {
            return;
        }
        // An anonymous user under a restricted session gets no load; a logged-in user always
        // passes this check.
        if (!userManager.isLoggedIn() && sessionManager.isRestricted()) {
            return;
        }
        if (refreshing) {
            return;
        }

        // The lists are emptied before the load starts, so stale rows are not shown while it runs.
        pastAdapter.clear();
        currentAdapter.clear();
        pastAdapter.notifyDataSetChanged();
        currentAdapter.notifyDataSetChanged();

        setRefreshing(true);
        // The flag stays set until onRefreshComplete or onRefreshCancelled runs, and until then
        // every other refresh request is ignored.
        bookingManager.refreshInBackground(this);
    }

    /**
     * Loads more reservations for the second tab
     */
    public void refreshPastTab() {
        if (getActivity() == null) {
            return;
        }
        // Stops once the manager reports no further ranges, so repeated end-of-list events do no
        // work.
        if (!bookingManager.hasMoreRanges()) {
            return;
        }
        if (!userManager.isLoggedIn() && sessionManager.isRestricted()) {
            return;
        }
        if (binding.content.pager.getCurrentItem() != 1) {
            return; //User is not on the right page ignore request
        }
        if (refreshing) {
            return;
        }

        // Unlike refresh, the lists are not cleared before loading more.
        setRefreshing(true);
        bookingManager.loadMoreInBackground(this);
    }
}
