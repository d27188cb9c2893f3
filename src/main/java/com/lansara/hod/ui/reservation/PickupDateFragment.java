/*
 * Shows the pickup and drop-off dates of the current search and opens a date picker for either
 * one. The dates come from the banner host's search criteria: the start date fills the start view
 * and the end date fills the end view. Each picker gets a bundle with the current date, its
 * allowed range, a drop-off flag and an error message id, and goes to DateSelectionFragment
 * through startActivity2. The Done button raises the activity's blocking dialog. The dialog is
 * lowered by clearDatePicker or when the view is destroyed. The update methods let other code push
 * new dates into the views while the binding exists.
 */
package com.lansara.hod.ui.reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansara.hod.AppResources;
import com.lansara.hod.model.impl.DateComponents;
import com.lansara.hod.ui.common.AbstractHODFragment;
import com.lansara.hod.ui.dialog.DateSelectionFragment;

import hod.view.Option;
import hod.view.RentalSummary;

import java.util.Calendar;

import app.ui.view.CartView;
import ui.binding.DateSelectionBinding;

public class PickupDateFragment extends AbstractHODFragment  {

    public static final String ARG_PICKUP_DATE_ENABLED = "pickupDateEnabled";

    private DateSelectionBinding binding;
    /**
     * Package-private and true by default. It is set from the arguments in onCreate, before
     * onCreateView reads it to show or hide the pickup button.
     */
    boolean pickupDateEnabled = true;

    private void onPickupClicked(View view) {
        if (pickupDateEnabled) showPickupDialog();
    }

    private void onDropOffClicked(View view) {
        showDropOffDialog();
    }

    private void onDoneClicked(View view) {
        getHodActivity().showBlockingDialogAsync();
        CartView cartView = getBannerHost();
        if (cartView != null) cartView.hideHelpPanel();
    }

    /**
     * Lowers the blocking dialog that onDoneClicked raised.
     */
    public void clearDatePicker() {
        getHodActivity().hideBlockingDialogAsync();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A missing key keeps pickup enabled, just like having no arguments at all.
            pickupDateEnabled = args.getBoolean(PickupDateFragment.ARG_PICKUP_DATE_ENABLED, true);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DateSelectionBinding.inflate(inflater, container, /* attachToRoot= */ false);

        // When pickup is off, the button is both hidden and disabled. onPickupClicked checks the
        // flag again as a second guard.
        if (pickupDateEnabled) {
            binding.thirdButton.setVisibility(View.VISIBLE);
        } else {
            binding.thirdButton.setVisibility(View.GONE);
        }
        binding.thirdButton.setEnabled(pickupDateEnabled);

        // Either date may be null when there is no banner host or no search criteria.
        binding.endDateView.setCalendar(getMaximumDate());
        binding.startDateView.setCalendar(getMinimumDate());
        binding.thirdButton.setOnClickListener(this::onPickupClicked);
        binding.secondButton.setOnClickListener(this::onDropOffClicked);
        binding.firstButton.setOnClickListener(this::onDoneClicked);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lowers the blocking dialog here too, so it does not stay up after the view is gone.
        getHodActivity().hideBlockingDialogAsync();
        binding = null;
    }

    /* Updating the Pickup Calendar Date Display */
    public void updatePickupCalendar(Calendar calendar) {
        // The binding is null before onCreateView and after onDestroyView, so updates in those
        // windows are dropped.
        if (null != binding) binding.startDateView.setCalendar(calendar);
    }

    /* Updating the DropOff Calendar Date Display */
    public void updateDropOffCalendar(Calendar calendar) {
        if (null != binding) binding.endDateView.setCalendar(calendar);
    }

    protected Calendar getMinimumDate() {
        if (this.getBannerHost() != null) {
            CartView linker = this.getBannerHost();
            if (linker.getSearchCriteria() != null) {
                return linker.getSearchCriteria().getStart();
            }
        }
        return null;
    }

    protected Calendar getMaximumDate() {
        if (this.getBannerHost() != null) {
            CartView linker = this.getBannerHost();
            if (linker.getSearchCriteria() != null) {
                return linker.getSearchCriteria().getEnd();
            }
        }
        return null;
    }

    protected void showDropOffDialog() {
        CartView linker = getHodActivity().getBannerHost();
        if (linker != null) {
            RentalSummary s = linker.getSummary();

            Calendar dropOffDate = null;
            Calendar dropOffMinimum = null;
            Calendar dropOffMaximum = null;

            // The minimum rental length starts at 1 hour and is replaced when the summary option
            // carries an id in milliseconds.
            int minHours = 1;

            if (s != null) {
                Option dp = s.getOption();
                if (dp != null) {
                    Long hours = dp.getId();
                    if (hours != null) {
                        // convert milliseconds option to hours
                        minHours = (int) Math.ceil((double) hours / 3_600_000);
                    }
                }
            }

            if (linker.getSearchCriteria() != null)
                dropOffDate = linker.getSearchCriteria().getEnd();

            if (linker.getSearchCriteria() != null)
                dropOffMinimum = linker.getSearchCriteria().getStartPlusHours(minHours);

            if (linker.getSearchCriteria() != null)
                dropOffMaximum = linker.getSearchCriteria().getMaxEnd();

            Bundle bundle = new Bundle();

            // Each date is added only when it is non-null, so the picker may get no default value
            // or no bound.
            if (dropOffDate != null)
                bundle.putSerializable("dateComponents",
                        new DateComponents(dropOffDate));
            if (dropOffMinimum != null)
                bundle.putSerializable("minDateComponents",
                        new DateComponents(dropOffMinimum));
            if (dropOffMaximum != null)
                bundle.putSerializable("maxDateComponents",
                        new DateComponents(dropOffMaximum));

            // The isDropOff flag and the error string id are the only values that differ from the
            // pickup bundle built in showPickupDialog.
            bundle.putBoolean("isDropOff", true);
            bundle.putBoolean("isModifiedDate", true);
            bundle.putInt("errorMessageResId", AppResources.StringIds.dropOffDateError);

            startActivity2(DateSelectionFragment.class, bundle);
        }
    }

    protected void showPickupDialog() {
        CartView linker = getHodActivity().getBannerHost();
        if (linker != null) {

            Calendar pickupDate = null;
            Calendar pickupMinimum = null;
            Calendar pickupMaximum = null;

            if (linker.getSearchCriteria() != null)
                pickupDate = linker.getSearchCriteria().getStart();

            // The pickup range comes from the earliest and latest start, not from the
            // minimum-hours math used for drop-off.
            if (linker.getSearchCriteria() != null)
                pickupMinimum = linker.getSearchCriteria().getEarliestStart();

            if (linker.getSearchCriteria() != null)
                pickupMaximum = linker.getSearchCriteria().getLatestStart();

            Bundle bundle = new Bundle();

            if (pickupDate != null)
                bundle.putSerializable("dateComponents",
                        new DateComponents(pickupDate));
            if (pickupMinimum != null)
                bundle.putSerializable("minDateComponents",
                        new DateComponents(pickupMinimum));
            if (pickupMaximum != null)
                bundle.putSerializable("maxDateComponents",
                        new DateComponents(pickupMaximum));

            bundle.putBoolean("isDropOff", false);
            bundle.putBoolean("isModifiedDate", true);
            bundle.putInt("errorMessageResId", AppResources.StringIds.pickupDateError);


            startActivity2(DateSelectionFragment.class, bundle);
        }
    }
}
