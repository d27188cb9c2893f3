/*
 * Shows the current reservation screen and keeps it in step with the vehicle's BLE connection.
 * refreshUi reads the current reservation from ReservationFlow and the connection, rental and ride
 * state from BleManager. From these it sets which buttons and labels are visible and fills the car
 * card, carrier card, date card and progress bar. It runs on resume and, through runOnUiThread,
 * from the BLE listener callbacks. Those listeners are added in onResume only when
 * isBleSessionAvailable holds, and they are removed in onPause. Most button clicks hand off to the
 * hosting ReservationActivity, and most methods that touch widgets return early once onDestroyView
 * has nulled the binding.
 */
package com.lansara.hod.ui.reservation;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;

import com.lansara.hod.AppConstants;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.ble.BleManager;
import com.lansara.hod.ble.ZiboxConnection;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.model.vehiculeCondition.VehicleCondition;
import com.lansara.hod.synchro.SynchronizationManager;
import com.lansara.hod.ui.common.AbstractBaseMemberActivity;
import com.lansara.hod.ui.common.AbstractHODActivity;
import com.lansara.hod.ui.dropoff.EndReservationDialog;

import dagger.hilt.android.AndroidEntryPoint;

import app.carpark.model.RentalElement;
import app.reservation.dto.Filter;
import hod.view.RentalRecord;
import hod.view.RentalSummaryWrapper;
import ui.binding.DateRangeFormBinding;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * Implements all four BleManager listener interfaces so the same instance can be added and removed
 * as each listener in onResume and onPause.
 */
@AndroidEntryPoint
public final class CurrentReservationFragment extends HiltCurrentReservationFragmentBase
        implements BleManager.ConnectionStateListener, BleManager.StatusListener, BleManager.PresenceListener, BleManager.RideStateListener {

    @Inject SynchronizationManager synchroManager;
    @Inject BleManager bleManager;
    @Inject ReservationFlow reservationBusiness;

    /**
     * Set in onCreateView and cleared in onDestroyView; null means no view exists, which most UI
     * methods test before touching widgets.
     */
    private DateRangeFormBinding binding;

    /**
     * True only when the device supports BLE, a current reservation exists and its vehicle reports
     * air conditioning. It decides whether listeners are registered, whether the header button
     * gets its click handler, and whether refreshUi shows BLE state.
     */
    private boolean isBleSessionAvailable() {
        if (!bleManager.isBluetoothLeSupported()) {
            return false;
        }
        RentalSummaryWrapper rentalSummaryWrapper = reservationBusiness.getCurrentReservation();
        if (rentalSummaryWrapper == null) {
            return false;
        }
        return rentalSummaryWrapper.getSource().getVehicle().hasAirConditioning();
    }

    private boolean isInReservationActivity() {
        return getActivity() instanceof ReservationActivity &&
                reservationBusiness.isActive();
    }

    /**
     * Requires a current reservation with a source record whose vehicle reports air conditioning,
     * plus a live connection whose status is off; a false result makes onUnlockClick show the
     * not-available dialog instead of opening the post-pickup screen.
     */
    private boolean isCheckInAvailable() {
        RentalSummaryWrapper rentalSummaryWrapper = reservationBusiness.getCurrentReservation();
        if (rentalSummaryWrapper == null) {
            return false;
        }
        RentalRecord rentalRecord = rentalSummaryWrapper.getSource();
        if (rentalRecord == null) {
            return false;
        }
        if (!rentalRecord.getVehicle().hasAirConditioning()) {
            return false;
        }
        return bleManager.isConnected() && bleManager.isStatusOff();
    }

    /**
     * Runs refreshUi first and then overrides only the header button: CONNECTING and READY show it
     * with their label, IDLE and SEARCHING hide it, and any other state leaves it visible with
     * whatever text refreshUi set.
     */
    private void showBleState(BleManager.ConnectionState state) {
        refreshUi();

        binding.header.button.setVisibility(View.VISIBLE);
        switch (state) {
            case CONNECTING:
                binding.header.button.setText(ResourceIds.String.bleConnecting);
                break;
            case READY:
                binding.header.button.setText(ResourceIds.String.bleReady);
                break;
            case IDLE:
            case SEARCHING:
                binding.header.button.setVisibility(View.GONE);
                break;
        }
    }

    private void onCloseClick(View view) {
        ReservationActivity activity = (ReservationActivity) getActivity();
        if (activity != null) {
            activity.showCartEmpty();
        }
    }

    /**
     * Pull-to-refresh handler; it only asks the activity to reset reservation state and does not
     * stop the spinner itself.
     */
    private void onReservationRefresh() {
        if (getActivity() instanceof ReservationActivity) {
            ReservationActivity activity = (ReservationActivity) getActivity();
            activity.resetReservationState();
        }
    }

    /**
     * The support button is shown by refreshUi only while BleManager reports waiting to end; here
     * it opens the BLE restart confirmation.
     */
    private void onSupportClick(View view) {
        showLeaveDialog();
    }

    private void onHelpClick(View view) {
        if (getActivity() instanceof ReservationActivity) {
            ReservationActivity activity = (ReservationActivity) getActivity();
            activity.refreshCart();
        }
    }

    private void onDetailsClick(View view) {
        if (getActivity() instanceof ReservationActivity) {
            ReservationActivity activity = (ReservationActivity) getActivity();
            activity.showCartEmpty();
        }
    }

    private void onModifyClick(View view) {
        analyticsManager.trackReservationDetails();
        if (getActivity() instanceof ReservationActivity) {
            ReservationActivity activity = (ReservationActivity) getActivity();
            activity.showSummaryFragment();
        }
    }

    private void onUnlockClick(View view) {
        // Analytics is recorded only on the path that opens the post-pickup screen.
        if (!isCheckInAvailable()) {
            showNotAvailableDialog();
        } else {
            analyticsManager.trackReservationUnlock();
            if (getActivity() instanceof ReservationActivity) {
                ReservationActivity activity = (ReservationActivity) getActivity();
                activity.showPostPickupFragment();
            }
        }
    }

    private void onKeyClick(View view) {
        analyticsManager.trackFindMyCar();
        if (getActivity() instanceof ReservationActivity) {
            ReservationActivity activity = (ReservationActivity) getActivity();
            activity.handleReservationClick();
        }
    }

    /**
     * Discard branch of the pending-condition dialog: drops the stored condition by its timestamp,
     * uploads the condition object, then starts the damage report with false.
     */
    private void removeVehicleCondition(long timestamp, VehicleCondition vehicleCondition, DialogInterface dialog, int which) {
        reservationBusiness.removeConditionById((int) timestamp);
        synchroManager.uploadVehicleCondition(vehicleCondition);
        ReservationActivity activity = (ReservationActivity) getActivity();
        activity.launchDamageReport(false);
    }

    /**
     * Continue branch: keeps the pending condition and starts the damage report with true.
     */
    private void onDeclineDelete(DialogInterface dialog, int which) {
        ReservationActivity activity = (ReservationActivity) getActivity();
        activity.launchDamageReport(true);
    }

    /**
     * Looks up the first stored condition for this vehicle uid, reservation code and current
     * rental phase. If one exists, the user chooses between discarding it and continuing;
     * otherwise the damage report starts directly with false. The button that calls this is
     * visible only when isBleAvailable has found a current reservation.
     */
    private void showConditionDialog(View view) {
        if (getActivity() == null || getContext() == null) {
            return;
        }

        String plate = reservationBusiness.getCurrentReservation().getSource().getVehicle().getUid();
        String phase = reservationBusiness.getRentalPhase();
        String code = reservationBusiness.getCurrentReservation().getSource().getReservationCode();

        VehicleCondition vehicleCondition = reservationBusiness.findFirstConditionBy(plate, code, phase);
        if (vehicleCondition != null) {
            // Read once into a final local so the button lambda uses the value taken when the
            // dialog was built.
            final long timestamp = vehicleCondition.getTimestamp();
            new AlertDialog.Builder(getContext())
                    .setMessage(getString(ResourceIds.String.conditionPendingMessage))
                    .setNegativeButton(getString(ResourceIds.String.conditionDiscard), (dialog, which) -> removeVehicleCondition(timestamp, vehicleCondition, dialog, which))
                    .setPositiveButton(getString(ResourceIds.String.conditionContinue), (dialog, which) -> onDeclineDelete(dialog, which))
                    .show();
        } else {
            ReservationActivity activity = (ReservationActivity) getActivity();
            activity.launchDamageReport(false);
        }
    }

    private void onReturnClick(View view) {
        analyticsManager.trackReservationExtend();
        if (getActivity() instanceof ReservationActivity) {
            ReservationActivity activity = (ReservationActivity) getActivity();
            activity.showConfirmationDialog();
        }
    }

    private void onDropoffClick(View view) {
        openDropoff();
    }

    private void stopRefresh() {
        setRefreshing(false);
    }

    /**
     * All UI updates go through runOnUiThread. The error dialog appears only on failure and only
     * when a dialogManager exists.
     */
    private void onBleRestart(boolean success) {
        runOnUiThread(this::stopRefresh);

        if (!success && dialogManager != null) {
            dialogManager.showError(getHodActivity(), new Exception("BLE Manager restart reservation failed"));
        }
        runOnUiThread(this::refreshUi);
    }

    /**
     * Only a member-activity host triggers the restart; the spinner turned on here is cleared by
     * onBleRestart when BleManager calls back with the result of configuring for the reservation's
     * uid.
     */
    private void restartBle(DialogInterface di, int position) {
        if (getActivity() instanceof AbstractBaseMemberActivity) {
            setRefreshing(true);

            bleManager.configure(reservationBusiness.getCurrentReservation().getSource().getReservationUid2(), this::onBleRestart);
        }
    }

    /**
     * Decides whether the condition button is shown. The renter must exist and its name and
     * currency must pass isAllowedSite. When connected with a known rental state, that state must
     * be HAPPENING, and an active ride hides the button. HAPPENING on the device, or a HAPPENING
     * booking while offline, shows it; otherwise only an ENDED booking inside the grace window
     * does.
     */
    private boolean isBleAvailable(RentalSummaryWrapper summaryWrapper) {
        if (summaryWrapper == null || summaryWrapper.getRenter() == null) {
            return false;
        }
        if (!AppConstants.isAllowedSite(summaryWrapper.getRenter().getName(), summaryWrapper.getRenter().getCurrency())) {
            return false;
        }
        if (bleManager.isConnected() && bleManager.getRentalState() != null) {
            if (bleManager.getRentalState() != ZiboxConnection.Reservation.ReservationStatus.HAPPENING) {
                return false;
            }
        }
        if (bleManager.isConnected() && bleManager.isRideActive()) {
            return false;
        }
        if (bleManager.isConnected() && bleManager.getRentalState() == ZiboxConnection.Reservation.ReservationStatus.HAPPENING) {
            return true;
        }
        if (!bleManager.isConnected() && summaryWrapper.getBookingState() == Filter.ReservationStatus.HAPPENING) {
            return true;
        }
        // The grace window is 30 * 60 * 1000 = 1,800,000 ms after the booked end: a booking ending
        // at 14:00 still shows the button at 14:20 but not at 14:31.
        return summaryWrapper.getBookingState() == Filter.ReservationStatus.ENDED &&
                // up to 30 minutes after the end of the rental
                (System.currentTimeMillis() <= summaryWrapper.computeDateRange().getEnd().getTimeInMillis() + 30 * 60 * 1000);
    }

    private void openDropoff() {
        openDialog(EndReservationDialog.class);
    }

    /**
     * Themed with the alert dialog style; the OK button only dismisses it.
     */
    private void showNotAvailableDialog() {
        new AlertDialog.Builder(new ContextThemeWrapper(getContext(), ResourceIds.Style.alertDialogTheme))
                .setMessage(ResourceIds.String.checkInNotAvailable)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Returns quietly without a context; confirming calls restartBle, and cancel does nothing.
     */
    private void showLeaveDialog() {
        if (getContext() == null) {
            return;
        }
        new AlertDialog.Builder(getContext())
                .setTitle(ResourceIds.String.restartBleTitle)
                .setMessage(ResourceIds.String.restartBleMessage)
                .setPositiveButton(
                        ResourceIds.String.restartBleConfirm,
                        (di, position) -> restartBle(di, position)
                )
                .setNegativeButton(ResourceIds.String.cancel, null)
                .create()
                .show();
    }

    /**
     * onCreateView starts the condition button hidden, so it stays hidden until this runs at the
     * end of refreshUi.
     */
    private void updateBleIndicator() {
        if (binding == null) {
            return;
        }
        if (isBleAvailable(reservationBusiness.getCurrentReservation())) {
            binding.conditionButton.setVisibility(View.VISIBLE);
        } else {
            binding.conditionButton.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the booked end on the date card and shows the bar only strictly inside the rental
     * window. Example: start 10:00, end 12:00, now 11:00 gives 3,600,000 / 7,200,000 = 0.5, drawn
     * as 50. Before the start the ratio is negative, and from 0.99 onward the bar is hidden.
     */
    private void updateProgress(RentalSummaryWrapper summaryWrapper) {
        if (binding == null) {
            return;
        }

        // Get booked date range
        Calendar start = summaryWrapper.computeDateRange().getStart();
        Calendar end = summaryWrapper.computeDateRange().getEnd();

        // Configure DateRangeCard view
        binding.dateRangeCard.setCalendar(end);

        // Progress
        long elapsed = System.currentTimeMillis() - start.getTimeInMillis();
        long duration = end.getTimeInMillis() - start.getTimeInMillis();

        // With equal start and end, float division yields Infinity or NaN rather than throwing;
        // both fail the range test, so the bar is hidden.
        float progress = (float) elapsed / (float) duration;
        if (progress > 0.0001 && progress < 0.99) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.progressBar.setProgress((int) (progress * 100));
        } else {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when no view exists, so callers need not check the binding first.
     */
    public void setRefreshing(boolean refreshing) {
        if (binding != null) {
            binding.swipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    @Override
    public void onConnectionStateChanged(BleManager.ConnectionState connectionState) {
        // Skips posting when the view is gone; the widget updates themselves are posted to the UI
        // thread.
        if (binding == null) {
            return;
        }
        runOnUiThread(() -> showBleState(connectionState));
    }

    /**
     * Rebuilds the screen from the current reservation and BLE state. It does nothing without a
     * view or a reservation, and when it runs through it ends by stopping the refresh spinner.
     */
    public void refreshUi() {
        if (binding == null) {
            return;
        }

        RentalSummaryWrapper rentalSummaryWrapper = reservationBusiness.getCurrentReservation();
        if (rentalSummaryWrapper == null) {
            return;
        }

        RentalRecord rentalRecord = rentalSummaryWrapper.getSource();

        // The voucher button needs a non-empty voucher number and a vehicle that is automatic or
        // has air conditioning.
        if (rentalRecord.getVoucherNumber() != null && !rentalRecord.getVoucherNumber().isEmpty()) {
            if (rentalRecord.getVehicle().isAutomatic() || rentalRecord.getVehicle().hasAirConditioning()) {
                binding.voucherButton.setVisibility(View.VISIBLE);
                int voucherLabelId;
                // When connected, the label says upcoming while the device reports READY or
                // WAITING_START_CONDITIONS, and ongoing otherwise. Offline, it says upcoming only
                // when the record status is UPCOMING.
                if (bleManager.isConnected()) {
                    if (bleManager.getRentalState() == ZiboxConnection.Reservation.ReservationStatus.READY ||
                            bleManager.getRentalState() == ZiboxConnection.Reservation.ReservationStatus.WAITING_START_CONDITIONS) {
                        voucherLabelId = ResourceIds.String.voucherUpcoming;
                    } else {
                        voucherLabelId = ResourceIds.String.voucherOngoing;
                    }
                } else {
                    voucherLabelId = rentalRecord.getStatus2() == Filter.ReservationStatus.UPCOMING ? ResourceIds.String.voucherUpcoming : ResourceIds.String.voucherOngoing;
                }
                binding.voucherButton.setText(voucherLabelId);
            } else {
                binding.voucherButton.setVisibility(View.GONE);
            }
        } else {
            binding.voucherButton.setVisibility(View.GONE);
        }
        // Shown by default and hidden below only when a BLE session is connected.
        binding.keyButton.setVisibility(View.VISIBLE);

        // Both labels start hidden so a state label from an earlier refresh does not linger; only
        // READY, ENDED or WAITING_END on a connected session show the state label again.
        binding.rentalStateLabel.setVisibility(View.GONE);
        binding.infoLabel.setVisibility(View.GONE);

        if (isBleSessionAvailable()) {
            if (bleManager.isConnected()) {
                binding.header.button.setVisibility(View.VISIBLE);
                binding.header.button.setText(ResourceIds.String.bleReady);
                binding.keyButton.setVisibility(View.GONE);
                if (bleManager.getRentalState() == ZiboxConnection.Reservation.ReservationStatus.READY) {
                    binding.rentalStateLabel.setVisibility(View.VISIBLE);
                    binding.rentalStateLabel.setText(ResourceIds.String.rentalReady);
                }
                if (bleManager.getRentalState() == ZiboxConnection.Reservation.ReservationStatus.ENDED ||
                        bleManager.getRentalState() == ZiboxConnection.Reservation.ReservationStatus.WAITING_END) {
                    binding.rentalStateLabel.setVisibility(View.VISIBLE);
                    binding.rentalStateLabel.setText(ResourceIds.String.rentalEnded);
                }
            } else {
                binding.header.button.setVisibility(View.GONE);
            }
        } else {
            binding.header.button.setVisibility(View.GONE);
        }

        // With a known device state, only HAPPENING shows the return button; otherwise the
        // record's modifiable flag decides, treating null as modifiable.
        if (bleManager.isConnected() && bleManager.getRentalState() != null) {
            if (bleManager.getRentalState() != ZiboxConnection.Reservation.ReservationStatus.HAPPENING) {
                binding.returnButton.setVisibility(View.GONE);
            } else {
                binding.returnButton.setVisibility(View.VISIBLE);
            }
        } else if (rentalRecord.getModifiable2() == null || rentalRecord.getModifiable2()) {
            binding.returnButton.setVisibility(View.VISIBLE);
        } else {
            binding.returnButton.setVisibility(View.GONE);
        }

        // The dropoff and support buttons depend only on BleManager, not on isBleSessionAvailable.
        if (bleManager.isRideActive()) {
            binding.dropoffButton.setVisibility(View.VISIBLE);
        } else {
            binding.dropoffButton.setVisibility(View.GONE);
        }

        if (bleManager.isWaitingToEnd()) {
            binding.supportButton.setVisibility(View.VISIBLE);
        } else {
            binding.supportButton.setVisibility(View.GONE);
        }

        /**
         * Car card
         */
        if (rentalRecord.getVehicle() != null) {
            binding.header.carView.setCar(
                    rentalRecord.getVehicle(),
                    isInReservationActivity(),
                    rentalSummaryWrapper.getVoucherNumber(),
                    isCheckInAvailable(),
                    rentalSummaryWrapper.getUpgradeFlag() != null && rentalSummaryWrapper.getUpgradeFlag()
            );
            binding.header.carView.setImagePath(rentalRecord.getVehicle().getImageUrl());
        }

        /**
         * Carrier card
         */
        String customerName = null;
        RentalElement.CarrierType carrierType = null;

        // The customer's name wins. The renter is used only when no customer name was found, and
        // then its tier level replaces the customer's.
        if (rentalSummaryWrapper.getCustomer() != null) {
            customerName = rentalSummaryWrapper.getCustomer().getName();
            carrierType = rentalSummaryWrapper.getCustomer().getTierLevel();
        }

        if (customerName == null && rentalSummaryWrapper.getRenter() != null) {
            customerName = rentalSummaryWrapper.getRenter().getName();
            carrierType = rentalSummaryWrapper.getRenter().getTierLevel();
        }

        // Name
        binding.carrierLabel.setText(customerName);

        // Logo
        int resourceId = carrierType == RentalElement.CarrierType.Lufthansa ? ResourceIds.Drawable2.partnerCarrierLogo : ResourceIds.Drawable2.defaultCarrierLogo;
        // Only the partner carrier type gets the partner logo; any other or null type gets the
        // default, drawn at the start of the carrier label.
        Drawable icon = ResourcesCompat.getDrawable(getResources(), resourceId, null);
        binding.carrierLabel.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);

        /**
         * Date & Time card
         */
        if (rentalSummaryWrapper.computeDateRange() != null) {
            // Sets the same end date that updateProgress sets next, but this call is guarded
            // against a null date range.
            Calendar end = rentalSummaryWrapper.computeDateRange().getEnd();
            binding.dateRangeCard.setCalendar(end);
        }

        /**
         * Progress
         */
        updateProgress(rentalSummaryWrapper);

        /**
         * BLE state
         */
        updateBleIndicator();

        /**
         * Stop spinner
         */
        setRefreshing(false);
    }

    @Override
    public String getTitle() {
        return "Current Reservation";
    }

    @Override
    protected Object getToolbarConfig() {
        // The title is empty unless the host is a ReservationActivity with a reservation uid,
        // which is shown through toString.
        String titleText = "";
        if (getActivity() instanceof ReservationActivity) {
            RentalSummaryWrapper rentalSummaryWrapper = reservationBusiness.getCurrentReservation();
            if (rentalSummaryWrapper != null && rentalSummaryWrapper.getSource() != null && rentalSummaryWrapper.getSource().getReservationUid2() != null) {
                titleText = rentalSummaryWrapper.getSource().getReservationUid2().toString();
            }
        }

        return titleText;
    }

    @Override
    public void onPresenceChanged(boolean isPresent) {
        runOnUiThread(this::refreshUi);
    }

    @Override
    protected int getContainerId() {
        return ResourceIds.String.currentReservationTitle;
    }

    @Override
    public void onStatusChanged(boolean isOn) {
        runOnUiThread(this::refreshUi);
    }

    /**
     * ENDED finishes the activity through runOnUiThread. Every other state resets the reservation
     * state directly on the calling thread.
     */
    @Override
    public void onRideStateChanged(ZiboxConnection.Reservation.ReservationStatus rentalState) {
        if (getActivity() instanceof ReservationActivity) {
            ReservationActivity activity = (ReservationActivity) getActivity();

            if (rentalState == ZiboxConnection.Reservation.ReservationStatus.ENDED) {
                runOnUiThread(activity::finishWithTransition);
            } else {
                activity.resetReservationState();
            }
        }
    }

    // region Fragment
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the returned root is added by the
        // fragment framework.
        binding = DateRangeFormBinding.inflate(inflater, container, false);

        // Starts hidden until updateBleIndicator decides on the first refreshUi.
        binding.conditionButton.setVisibility(View.GONE);

        binding.header.image.setOnClickListener(this::onCloseClick);
        binding.swipeRefreshLayout.setOnRefreshListener(this::onReservationRefresh);

        binding.modifyButton.setOnClickListener(this::onModifyClick);
        binding.voucherButton.setOnClickListener(this::onUnlockClick);
        binding.keyButton.setOnClickListener(this::onKeyClick);
        binding.conditionButton.setOnClickListener(this::showConditionDialog);
        binding.returnButton.setOnClickListener(this::onReturnClick);
        binding.dropoffButton.setOnClickListener(this::onDropoffClick);
        binding.supportButton.setOnClickListener(this::onSupportClick);
        binding.carrierLabel.setOnClickListener(this::onHelpClick);

        // Wired only if a BLE session is possible when the view is created; if a session becomes
        // possible later, the header button has no handler.
        if (isBleSessionAvailable()) {
            binding.header.button.setOnClickListener(this::onDetailsClick);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (binding != null) {
            // Releases the car view before the binding reference is dropped.
            binding.header.carView.release();
        }

        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Removes the four listeners added in onResume.
        if (bleManager != null) {
            // Removal is not gated by isBleSessionAvailable, so listeners added under an earlier
            // check are removed even if that check now fails.
            bleManager.removeStatusListener(this);
            bleManager.removeStateListener(this);
            bleManager.removePresenceListener(this);
            bleManager.removeRideStateListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // refreshUi ends with setRefreshing(false), so the host's pending flag is applied after it
        // to keep the spinner on while the activity reports pending.
        refreshUi();

        if (getActivity() instanceof AbstractHODActivity) {
            setRefreshing(((AbstractHODActivity) getActivity()).isPending());
        }

        if (isBleSessionAvailable()) {
            bleManager.addStateListener(this);
            bleManager.addStatusListener(this);
            bleManager.addPresenceListener(this);
            bleManager.addRideStateListener(this);
        }
    }
    // endregion
}
