/*
 * Hosts the car-list layout through a view binding and hands its parts to base classes and
 * subclasses through overridable getters. Those parts are the footer, the swipe-refresh layout,
 * the action button and the title text. Every getter returns null after onDestroyView drops the
 * binding. On resume the refresh indicator mirrors the host activity's pending flag. After layout,
 * a ReservationActivity host is asked to reset its reservation state.
 */
package com.lansara.hod.ui.reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.ui.common.AbstractHODActivity;
import com.lansara.hod.ui.common.views.HODSwipeRefreshLayout;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import ui.binding.CarListBinding;
import ui.binding.FooterBinding;

@AndroidEntryPoint
public class ReservationFragment extends HiltReservationFragmentBase
{
    @Inject
    ReservationFlow reservationManager;

    private CarListBinding binding;

    @Override
    protected FooterBinding createBinding()
    {
        if (binding == null) return null;
        return binding.carSummary;
    }

    @Override
    protected HODSwipeRefreshLayout createRefreshLayout()
    {
        if (binding == null) return null;
        return binding.swipeRefresh;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The superclass's view is discarded, and the binding root becomes this fragment's view.
        super.onCreateView(inflater, container, savedInstanceState);

        binding = CarListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // super runs first, while the binding still exists; afterwards every getter returns null.
        binding = null;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        if (getActivity() instanceof AbstractHODActivity)
            setRefreshingState(((AbstractHODActivity) getActivity()).isPending());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Posted so the reset happens after the current layout pass. The instanceof check skips it
        // if getActivity() has become null in the meantime.
        view.post(() -> {
            if (getActivity() instanceof ReservationActivity)
                ((ReservationActivity) getActivity()).resetReservationState();
        });
    }

    protected Button getActionButton()
    {
        if (binding == null) return null;
        return binding.actionButton;
    }

    protected TextView getStatusText()
    {
        if (binding == null) return null;
        return binding.titleText;
    }

}
