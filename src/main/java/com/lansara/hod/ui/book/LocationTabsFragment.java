/*
 * Hosts the location step's two pages in a ViewPager2 with tabs. Page 0 is the map and page 1 is
 * the list. The drop-off flag from the arguments goes to both pages through LocationTabsAdapter.
 * The selected tab is kept in tabPosition, saved across recreation and reapplied in onViewCreated.
 * Page changes are reported to a MapSearchFragment parent through publishSelectedView. The public
 * methods find the current page fragments in the child fragment manager and forward calls to them;
 * they do nothing for pages that do not yet exist.
 */
package com.lansara.hod.ui.book;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lansara.hod.AppResources;
import com.lansara.hod.ui.common.AbstractHODActivity;
import com.lansara.hod.ui.common.AbstractHODFragment;
import com.lansara.hod.ui.common.MainActivity;
import com.lansara.hod.ui.common.map.CarParkDescriptionFragment;
import com.lansara.hod.model.impl.ItemBundle;
import app.ui.view.CartView;
import hod.view.Customer;
import ui.binding.PagerWithTabsBinding;

import java.util.List;

/**
 * Hosts the two location selection pages of the booking flow in a tabbed pager.
 */
public final class LocationTabsFragment extends AbstractHODFragment {

    /**
     * Argument key read in onCreate and also used by LocationTabsAdapter for the pages' arguments.
     */
    public static final String IS_DROP_OFF = "isDropOff";
    private static final String TAB_POSITION_KEY = "tabPosition";
    /**
     * Indexed by tab position, so it must stay in step with the adapter's two pages.
     */
    private static final int[] TAB_TITLES = new int[]{AppResources.StringIds.location_tab_map, AppResources.StringIds.location_tab_list};
    private boolean isDropOff;
    private PagerWithTabsBinding binding;
    /**
     * Starts on the list tab (1) unless saved state or applyDropOffDefault changes it.
     */
    private int tabPosition = 1;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    @Override
    public String getTitle() {
        return "Location Tabs";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            isDropOff = args.getBoolean(IS_DROP_OFF, false);
        }
        if (savedInstanceState != null) {
            // A saved position wins over the default; a missing key falls back to the list tab.
            tabPosition = savedInstanceState.getInt(TAB_POSITION_KEY, 1);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = PagerWithTabsBinding.inflate(inflater, container, false);

        LocationTabsAdapter adapter = new LocationTabsAdapter(this, isDropOff);
        binding.pager.setAdapter(adapter);

        // Attached after the adapter is set, so the tabs are built from the adapter's two pages.
        new TabLayoutMediator(binding.tabs, binding.pager, LocationTabsFragment.this::setTabTitle).attach();

        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The stored position is updated before publishing, because publishSelectedView
                // reads tabPosition.
                tabPosition = position;
                publishSelectedView();
            }
        };
        binding.pager.registerOnPageChangeCallback(pageChangeCallback);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The callback is removed before the binding is dropped, so the pager does not hold this
        // fragment's callback after the view is gone.
        if (binding != null && pageChangeCallback != null) {
            binding.pager.unregisterOnPageChangeCallback(pageChangeCallback);
            pageChangeCallback = null;
        }
        binding = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stored before super, so it goes into the bundle the base class saves.
        outState.putInt(TAB_POSITION_KEY, tabPosition);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Jumps without animation, and only when the pager is not already on the stored tab.
        if (tabPosition != binding.pager.getCurrentItem()) {
            binding.pager.setCurrentItem(tabPosition, false);
        }


    }

    private void setTabTitle(TabLayout.Tab tab, int position) {
        // Uppercases with the default locale.
        tab.setText(getText(TAB_TITLES[position]).toString().toUpperCase());
    }

    /**
     * Finds the page in the child fragment manager and returns the first match, or null before the
     * pager has created it.
     */
    private CarParkDescriptionFragment findMapFragment() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof CarParkDescriptionFragment)
                return (CarParkDescriptionFragment) fragment;
        }
        return null;
    }

    private VehicleListFragment findListFragment() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof VehicleListFragment)
                return (VehicleListFragment) fragment;
        }
        return null;
    }


    public void refreshMap() {
        CarParkDescriptionFragment mapFragment = findMapFragment();
        if (mapFragment != null) {
            mapFragment.updateActionButton();
        }
    }

    public void updateMap() {
        CarParkDescriptionFragment mapFragment = findMapFragment();
        if (mapFragment != null) {
            mapFragment.showLoading();
        }
    }

    public void setListEnabled(boolean enable) {
        VehicleListFragment vehicleListFragment = findListFragment();
        if (vehicleListFragment != null) {
            vehicleListFragment.resetTripChoice(enable);
        }
    }

    public void resetList() {
        VehicleListFragment vehicleListFragment = findListFragment();
        if (vehicleListFragment != null) {
            vehicleListFragment.clearOneWayRoutes();
        }
    }

    public void setSearchResults(ItemBundle stationList) {
        VehicleListFragment vehicleListFragment = findListFragment();
        if (vehicleListFragment != null) {
            vehicleListFragment.onSearchResult(stationList);
        }
    }

    /**
     * Reloads both pages and selects the first tab when the current customer is a frequent renter.
     */
    public void applyDropOffDefault() {
        CarParkDescriptionFragment mapFragment = findMapFragment();
        if (mapFragment != null) {
            mapFragment.loadCarPark();
        }
        VehicleListFragment vehicleListFragment = findListFragment();
        if (vehicleListFragment != null) {
            vehicleListFragment.refreshVehicles();
        }
        AbstractHODActivity activity = getHodActivity();
        if (activity instanceof MainActivity) {
            CartView cartView = ((MainActivity) activity).getBookFragment();
            if (cartView != null) {
                Customer customer = cartView.getDefaultDate(isDropOff);
                // A null frequent-renter flag counts as false, so only an explicit true moves the
                // pager to the map tab.
                if (customer != null && customer.isFrequentRenter() != null && customer.isFrequentRenter()) {
                    tabPosition = 0;
                    if (binding.pager.getCurrentItem() != tabPosition) {
                        binding.pager.setCurrentItem(tabPosition, false);
                    }
                }
            }

        }
    }

    public void refreshList() {
        VehicleListFragment vehicleListFragment = findListFragment();
        if (vehicleListFragment != null) {
            vehicleListFragment.refreshVehicles();
        }
    }

    public void publishSelectedView() {
        View scrollTarget = null;
        // Picks the scrolling view of the page that matches tabPosition; a missing page leaves it
        // null, and any position other than 0 or 1 throws.
        switch (tabPosition) {
            case 0:
                CarParkDescriptionFragment mapFragment = findMapFragment();
                if (mapFragment != null) {
                    scrollTarget = mapFragment.getContentView();
                }
                break;
            case 1:
                VehicleListFragment vehicleListFragment = findListFragment();
                if (vehicleListFragment != null) {
                    scrollTarget = vehicleListFragment.getListView();
                }
                break;
            default:
                throw new IndexOutOfBoundsException("Unknown position");
        }
        // The scrolling child is handed over only when the parent is a MapSearchFragment and a
        // view was found.
        if (getParentFragment() instanceof MapSearchFragment && scrollTarget != null) {
            ((MapSearchFragment) getParentFragment()).setScrollingChild(scrollTarget);
        }
    }

}
