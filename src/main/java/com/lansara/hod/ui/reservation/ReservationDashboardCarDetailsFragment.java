/*
 * Drives a rental dashboard footer around a Bluetooth LE link to the car. It reads the current
 * reservation from ReservationFlow, asks BleManager for connection state and fuel level, and
 * redraws the action button, status text, BLE container and fuel widget in refreshUi.
 * onViewCreated draws once and registers for state changes; each state or fuel-level callback
 * redraws on the UI thread, and onDestroyView removes both listeners. In the IDLE state a tap
 * connects behind a progress dialog. Any other state offers disconnect, with a confirm dialog
 * while a rental state exists.
 */
package com.lansara.hod.ui.reservation;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansara.hod.R;
import com.lansara.hod.ble.BleManager;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.ui.fuel.FuelActivity;

import dagger.hilt.android.AndroidEntryPoint;

import hod.view.RentalSummaryWrapper;

import javax.inject.Inject;

import ui.binding.FooterBinding;

import app.ui.view.CheckoutView;

@AndroidEntryPoint
public final class ReservationDashboardCarDetailsFragment extends HiltReservationDashboardCarDetailsFragmentBase implements BleManager.LevelListener, BleManager.ConnectionStateListener
{
    @Inject
    ReservationFlow reservationManager;
    @Inject
    BleManager mBLEManager;
    /**
     * The progress dialog of the current connect attempt. handleBleState dismisses and clears it
     * on READY or IDLE, and each new attempt overwrites it.
     */
    private AlertDialog dialog;

    private AlertDialog createProgressDialog()
    {
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setInverseBackgroundForced(true);
        progressDialog.setMessage(getText(R.string.LOADING));
        return progressDialog;
    }

    private androidx.appcompat.app.AlertDialog createConfirmDialog()
    {
        // With no context this returns null, and onStopClicked then shows nothing.
        if (getContext() == null) return null;

        // Cancel only closes the dialog; Stop goes to onDialogConfirmed, which disconnects.
        return new androidx.appcompat.app.AlertDialog.Builder(getContext())
                .setTitle(R.string.STOP_SHARING_LOCATION)
                .setMessage(R.string.YOUR_DOORS_WILL_BE_LOCKED_AND_YOU_WON_NOT_BE_ABLE_TO_OPEN_THEM_USING_THE_MOBILE_APP)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.STOP, this::onDialogConfirmed)
                .create();
    }

    /**
     * Null when there is no current reservation or it has no source. The value is the second
     * argument to BleManager.connect.
     */
    private String getReservationNumber()
    {
        RentalSummaryWrapper currentReservation = reservationManager.getCurrentReservation();
        if (currentReservation != null &&
                currentReservation.getSource() != null)
            return currentReservation.getSource().getVoucherNumber();

        return null;
    }

    /**
     * Supplies the vehicle's transmission value as the first connect argument, or null when the
     * reservation or its vehicle is missing.
     */
    private String getPickupLocationCode()
    {
        RentalSummaryWrapper currentReservation = reservationManager.getCurrentReservation();
        if (currentReservation != null &&
                currentReservation.getVehicle() != null)
            return currentReservation.getVehicle().getTransmission();

        return null;
    }

    private boolean isEligibleForUpgrade()
    {
        RentalSummaryWrapper currentReservation = reservationManager.getCurrentReservation();
        // A missing link anywhere in the chain counts as not eligible, including a null Boolean.
        // The return unboxes the Boolean, so the null check on hasAirConditioning() (the BLE-equipped flag) must stay or it
        // throws NullPointerException.
        if (currentReservation != null &&
                currentReservation.getSource() != null &&
                currentReservation.getSource().getVehicle() != null &&
                currentReservation.getSource().getVehicle().hasAirConditioning() != null)
            return currentReservation.getSource().getVehicle().hasAirConditioning();

        return false;
    }

    /**
     * A level counts only while connected and strictly above 0. For example, 0.4 while connected
     * shows the gauge, but 0 or null hides it.
     */
    private boolean hasFuelProgress()
    {
        return (isBleEnabled() && mBLEManager.getFuelLevel() != null && mBLEManager.getFuelLevel() > 0);
    }

    private boolean isBleEnabled()
    {
        return mBLEManager.isConnected();
    }

    /**
     * A null manager reads as not ready, which hides both the button and the status text in
     * updateBleViews.
     */
    private boolean isReservationReady()
    {
        if (reservationManager == null) return false;
        return reservationManager.isActive();
    }

    private void onDialogConfirmed(final DialogInterface dialog, final int which)
    {
        mBLEManager.disconnect();
    }

    /**
     * Every state redraws first. Only READY or IDLE then close the progress dialog; states such as
     * SEARCHING leave it showing.
     */
    private void handleBleState(final BleManager.ConnectionState state)
    {
        refreshUi();
        switch (state)
        {
            case READY:
            case IDLE:
                if (dialog != null)
                {
                    dialog.dismiss();
                    dialog = null;
                }

                break;
        }
    }

    private void openFuelActivity(View v)
    {
        Intent intent = new Intent(getContext(), FuelActivity.class);
        startActivity(intent);
    }

    /**
     * Acts only when the host is a CheckoutView. It stops when payment is not saved or
     * isCardValid() is true; otherwise it shows the dialog before connecting, so a later READY or
     * IDLE can close it.
     */
    private void onStartClicked(View v)
    {
        if (getActivity() instanceof CheckoutView)
        {
            CheckoutView checkoutView = (CheckoutView) getActivity();
            if (!checkoutView.isPaymentSaved())
                return;

            if (checkoutView.isCardValid())
                return;

            dialog = createProgressDialog();
            dialog.show();

            mBLEManager.connect(getPickupLocationCode(), getReservationNumber());
        }
    }

    /**
     * The local dialog here hides the progress-dialog field and leaves that field untouched.
     * Without a rental state, it disconnects at once.
     */
    private void onStopClicked(View v)
    {
        if (mBLEManager.getRentalState() != null)
        {
            androidx.appcompat.app.AlertDialog dialog = createConfirmDialog();
            if (dialog != null)
                dialog.show();
        }
        else
        {
            mBLEManager.disconnect();
        }
    }

    /**
     * The button is null once the view is gone, so the listener is silently skipped.
     */
    private void setActionButtonListener(View.OnClickListener listener)
    {
        View actionButton = getActionButton();
        if (actionButton == null)
            return;
        actionButton.setOnClickListener(listener);
    }

    /**
     * Does nothing unless the text, button and footer binding all exist. For example, with
     * showBtnContainer true, an active reservation, rentalActive true and bleReady false, the
     * button reads RELEASE and the status reads BLUETOOTH. With showBtnContainer false, both are
     * hidden and the BLE container appears instead.
     */
    private void updateBleViews(boolean showBtnContainer, boolean rentalActive, boolean bleReady)
    {
        TextView statusText = getStatusText();
        Button actionButton = getActionButton();
        FooterBinding createBinding = createBinding();

        if (statusText == null || actionButton == null || createBinding == null)
            return;

        if (showBtnContainer && isReservationReady())
        {
            actionButton.setVisibility(View.VISIBLE);
            statusText.setVisibility(rentalActive ? View.VISIBLE : View.GONE);
            if (rentalActive)
            {
                if (bleReady)
                    statusText.setText(R.string.BLUETOOTH_CONNECTED);
                else
                    statusText.setText(R.string.BLUETOOTH);

                actionButton.setText(R.string.RELEASE);
            }
            else
                actionButton.setText(R.string.AUTHORIZE);
        }
        else
        {
            statusText.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
        }


        // The BLE container is shown only while neither the action button nor the status text is visible
        createBinding.carView.setBLEContainerVisible(actionButton.getVisibility() != View.VISIBLE && statusText.getVisibility() != View.VISIBLE);
    }

    /**
     * The fuel button is always shown, while the gauge depends on hasFuelProgress. The level
     * listener is added whenever connected, so fuel updates start once a link is up.
     */
    private void updateFuelWidget()
    {
        FooterBinding createBinding = createBinding();
        if (createBinding == null)
            return;

        createBinding.carView.setFuelButtonVisible(true);
        if (hasFuelProgress())
        {
            createBinding.carView.setFuelWidgetVisible(true);
            createBinding.carView.setFuelLevelProgress(mBLEManager.getFuelLevel());
        }
        else
        {
            createBinding.carView.setFuelWidgetVisible(false);
        }

        createBinding.carView.setFuelOnClickListener(v -> openFuelActivity(v));
        if (isBleEnabled())
        {
            mBLEManager.addLevelListener(this);
        }
    }

    /**
     * showBtnContainer needs both BLE support and the eligibility flag. In IDLE the button reads
     * AUTHORIZE and starts a connect. Any other state counts as an active rental with bleReady
     * true except in SEARCHING, so READY shows BLUETOOTH_CONNECTED and SEARCHING shows BLUETOOTH.
     */
    private void refreshUi()
    {
        updateFuelWidget();

        if (mBLEManager.getState() == BleManager.ConnectionState.IDLE)
        {
            updateBleViews(mBLEManager.isBluetoothLeSupported() && isEligibleForUpgrade(), false, false);
            setActionButtonListener(this::onStartClicked);
        }
        else
        {
            updateBleViews(mBLEManager.isBluetoothLeSupported() && isEligibleForUpgrade(), true, mBLEManager.getState() != BleManager.ConnectionState.SEARCHING);
            setActionButtonListener(this::onStopClicked);
        }
    }

    @Override
    public void onConnectionStateChanged(BleManager.ConnectionState state)
    {
        // Views may only be touched on the UI thread, so the state is handled there rather than on
        // the calling thread.
        runOnUiThread(() -> handleBleState(state));
    }

    /**
     * Retry and continue both restart the same connect flow.
     */
    public void onFuelRetry() {
        startFuelPayment();
    }

    public void onFuelContinue() {
        startFuelPayment();
    }

    /**
     * Unlike onStartClicked, this has no payment-saved check. On a CheckoutView whose
     * isCardValid() is false, it shows the progress dialog and connects.
     */
    public void startFuelPayment()
    {
        if (getActivity() instanceof CheckoutView)
        {
            CheckoutView checkoutView = (CheckoutView) getActivity();
            if (checkoutView.isCardValid())
                return;

            dialog = createProgressDialog();
            dialog.show();

            mBLEManager.connect(getPickupLocationCode(), getReservationNumber());
        }
    }

    @Override
    public void onLevelChanged(Float value)
    {
        // The level value itself is ignored; the widget rereads it from BleManager.
        runOnUiThread(() -> updateFuelWidget());
    }

    @Override
    public void onDestroyView()
    {
        // Removing both listeners stops callbacks from redrawing a destroyed layout. onViewCreated
        // and updateFuelWidget add them back.
        mBLEManager.removeLevelListener(this);
        mBLEManager.removeStateListener(this);

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // refreshUi needs the bindings, so it runs after super.onViewCreated and before the state
        // listener starts delivering changes.
        refreshUi();

        mBLEManager.addStateListener(this);
    }
}
