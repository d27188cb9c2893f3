/*
 * Supplies the two pages of the location step: a map description at position 0 and a vehicle list
 * at position 1. Each page gets the drop-off flag in its arguments under
 * LocationTabsFragment.IS_DROP_OFF.
 */
package com.lansara.hod.ui.book;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lansara.hod.ui.common.map.CarParkDescriptionFragment;

/**
 * A {@link FragmentStateAdapter} to create the individual fragments for the location selection pages within the booking flow
 */
public final class LocationTabsAdapter extends FragmentStateAdapter {

    /**
     * Copied into every page's arguments, so both pages work on the same pickup or drop-off side.
     */
    private final boolean dropOff;

    public LocationTabsAdapter(Fragment fragment, boolean isDropOff) {
        super(fragment);
        dropOff = isDropOff;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0: {
                Fragment fragment = new CarParkDescriptionFragment();
                Bundle args = new Bundle();
                args.putBoolean(LocationTabsFragment.IS_DROP_OFF, dropOff);
                fragment.setArguments(args);
                return fragment;
            }
            case 1: {
                Fragment fragment = new VehicleListFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean(LocationTabsFragment.IS_DROP_OFF, dropOff);
                fragment.setArguments(bundle);
                return fragment;
            }
            default:
                // Positions other than 0 and 1 are rejected; getItemCount keeps the pager within
                // that range.
                throw new IndexOutOfBoundsException("position out of bounds");
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
