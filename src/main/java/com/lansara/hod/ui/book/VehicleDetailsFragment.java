/*
 * A vehicle details screen built on CarDetailsFragmentBase. It inflates a
 * RefreshableSectionBinding and gives the base class its footer and refresh layout through the two
 * create hooks.
 */
package com.lansara.hod.ui.book;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lansara.hod.ui.common.views.HODSwipeRefreshLayout;
import com.lansara.hod.ui.reservation.CarDetailsFragmentBase;

import ui.binding.FooterBinding;
import ui.binding.RefreshableSectionBinding;

public final class VehicleDetailsFragment extends CarDetailsFragmentBase {

    @Override
    public String getTitle() {
        return "Vehicle Details";
    }

    /**
     * Reads binding2, so it returns a view only after onCreateView has inflated it.
     */
    @Override
    protected FooterBinding createBinding() {
        return binding2.footer;
    }

    @Override
    protected HODSwipeRefreshLayout createRefreshLayout() {
        return binding2.refreshLayout;
    }

    private RefreshableSectionBinding binding2;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated before super.onCreateView, so binding2 is already set if the base class calls
        // the create hooks during that call.
        binding2 = RefreshableSectionBinding.inflateAndAttach(inflater, container, false);
        super.onCreateView(inflater, container, savedInstanceState);
        return binding2.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released after the base teardown so the fragment keeps no views once they are destroyed.
        binding2 = null;
    }
}
