/*
 * Dialog that lists the driving plans passed in its arguments under DRIVING_PLANS_KEY. Tapping a
 * row dismisses the dialog and hands the plan at that position to the host ReservationView2 via
 * setSelectedCar. The view binding lives in a field until onDestroyView clears it. The list stays
 * empty when there are no arguments, no plans, or the host is not a ReservationView2.
 */
package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import app.ui.view.ReservationView2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import signup.DrivingPlan;

import ui.binding.ListBinding;

public final class DrivingPlansDialog extends HodDialogFragment {
    public static final String DRIVING_PLANS_KEY = "drivingPlans";
    private ListBinding binding;

    /**
     * position indexes plans directly. This works because names was built in the same order, with
     * one entry per plan.
     */
    private void onPlanSelected(ReservationView2 callingActivity, ArrayList<DrivingPlan> plans, AdapterView parent, View view, int position, long id) {
        dismiss();
        callingActivity.setSelectedCar(plans.get(position));
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The plans must be stored as a Serializable ArrayList of DrivingPlan under this key. A
        // missing arguments bundle yields null.
        ArrayList<DrivingPlan> plans = getArguments() != null ? (ArrayList) getArguments().getSerializable(DRIVING_PLANS_KEY) : null;
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        ListBinding listBinding = ListBinding.inflateAndAttach(LayoutInflater.from(getContext()), null, false);
        this.binding = listBinding;
        LinearLayout root = listBinding.getRoot();
        if (getHostActivity() instanceof ReservationView2) {
            ReservationView2 callingActivity = (ReservationView2) getHostActivity();
            if (plans != null) {
                List<String> names = new ArrayList<>(plans.size());
                Iterator<DrivingPlan> it = plans.iterator();
                while (it.hasNext()) {
                    DrivingPlan plan = it.next();
                    // Example: a plan named Basic whose pricing segment's commercial name is
                    // Economy is listed as Economy. With a null segment, or a null or empty
                    // commercial name, it is listed as Basic.
                    String name = plan.getName();
                    // Prefer the pricing segment's display name when it has one
                    if (!(plan.getPricingSegment() == null || plan.getPricingSegment().getCommercialName() == null || plan.getPricingSegment().getCommercialName().isEmpty())) {
                        name = plan.getPricingSegment().getCommercialName();
                    }
                    names.add(name);
                }
                ArrayAdapter<String> nameAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names);
                this.binding.list.setAdapter(nameAdapter);
                this.binding.list.setOnItemClickListener((parent, view, position, id) -> onPlanSelected(callingActivity, plans, parent, view, position, id));
            }
        }
        builder.setView(root);
        AlertDialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        if (window != null) {
            // 16 is WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE, so the window resizes
            // when the keyboard opens.
            window.setSoftInputMode(16);
        }
        return alertDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment stops referencing the list view after its view is
        // destroyed.
        this.binding = null;
    }
}
