/*
 * Confirmation dialog shown before the current reservation is ended. On creation it fills an
 * optional note, taken from the reservation or the renter's organization, and a fuel-level label
 * read from BleManager. It keeps that label current by being a level listener between onResume and
 * onPause. Confirming calls BleManager.activate for the current reservation, and the result either
 * launches the return checklist on the ReservationActivity host or shows an error there. The fuel
 * button opens FuelActivity and is hidden when neither the note nor the fuel label is visible.
 */
package com.lansara.hod.ui.dropoff;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import com.lansara.hod.R;
import com.lansara.hod.ble.BleManager;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.ui.fuel.FuelActivity;
import com.lansara.hod.ui.reservation.ReservationActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.NumberFormat;

import javax.inject.Inject;

import ui.binding.ButtonTextsBinding;

/**
 * Displays a dialog to confirm ending the reservation.
 */
@AndroidEntryPoint
public class EndReservationDialog extends HiltDialogBase implements BleManager.LevelListener {

  /**
   * Null before onCreateDialog and after onDestroyView; updateFuelLevel checks for this because an
   * update posted to the UI thread can run after the view is gone.
   */
  private ButtonTextsBinding binding;

  /**
   * Filled by EndReservationDialog_MembersInjector during HiltDialogBase.injectOnce; they are
   * package-private so that injector can assign them directly.
   */
  @Inject BleManager bleManager;
  @Inject OrganizationManager mServiceSessionManager;
  @Inject ReservationFlow reservationManager;

  /**
   * Callback for result of the end reservation request.
   * @param success Attempt was successful
   */
  private static void onEndReservationResult(@NonNull final ReservationActivity activity,
      final boolean success) {
    // Static, so the BLE result reaches only the activity captured at confirm time and none of
    // this dialog's fields.
    if (success) {
      activity.launchReturnChecklist();
    } else {
      // Show exception
      activity.showException(new Exception("BLE Manager end reservation failed"));
    }
  }

  //======================================================================================================================
  // Click listeners

  private void onEndConfirmed(final DialogInterface dialog, final int which) {
    if (this.getHostActivity() instanceof ReservationActivity) {
      final ReservationActivity reservationActivity = (ReservationActivity) this.getHostActivity();

      // Requires a current reservation with a source record. If the host is not a
      // ReservationActivity, confirming does nothing.
      this.bleManager.activate(this.reservationManager.getCurrentReservation().getSource().getReservationUid2(),
          result -> onEndReservationResult(reservationActivity, result));
    }
  }

  private void onFuelButtonClicked(final View view) {
    // Starts FuelActivity with no extras, using the Hilt-wrapped context that getContext returns.
    final Intent intent = new Intent(this.getContext(), FuelActivity.class);
    this.startActivity(intent);
  }

  //======================================================================================================================
  // Update events

  private void updateFuelLevel(final Float level) {
    // Covers level updates that arrive before onCreateDialog or after onDestroyView.
    if (this.binding == null) {
      return;
    }

    if (level == null) {
      this.binding.labelText.setVisibility(View.GONE);
    } else {
      this.binding.labelText.setVisibility(View.VISIBLE);
      // Percent format with no decimals: a level of 0.456 is multiplied by 100 and rounded to 46%,
      // with symbol and spacing following the device locale.
      final NumberFormat formatter = NumberFormat.getPercentInstance();
      formatter.setMaximumFractionDigits(0);
      final String formatted = formatter.format(level);
      this.binding.labelText.setText(String.format(this.getString(R.string.fuel_level_format), formatted));
    }

    // The button stays visible if either the note or the fuel label shows; with a null level and
    // no note both are GONE, so the button is hidden too.
    if (this.binding.valueText.getVisibility() == View.VISIBLE
        || this.binding.labelText.getVisibility() == View.VISIBLE) {
      this.binding.actionButton.setVisibility(View.VISIBLE);
    } else {
      // Hide button if no info to display
      this.binding.actionButton.setVisibility(View.GONE);
    }
  }

  //======================================================================================================================
  // BLE events

  @Override public void onLevelChanged(final Float level) {
    // Skipped when the dialog is detached or its activity is finishing; runOnUiThread runs the
    // update at once when already on the UI thread, as in the direct call from onCreateDialog, and
    // otherwise posts it.
    if (this.getActivity() != null && !this.getActivity().isFinishing()) {
      this.getActivity().runOnUiThread(() -> this.updateFuelLevel(level));
    }
  }

  //======================================================================================================================
  // Android Fragment methods

  @NonNull @Override public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    // Inflated without a parent because AlertDialog.setView attaches the root below.
    this.binding = ButtonTextsBinding.inflate(LayoutInflater.from(this.getContext()), null, false);
    final View view = this.binding.getRoot();

    // A reservation with notes gets end_reservation_note even when the renter is in DE, and the
    // organization lookup then never runs; with no notes and a country other than DE this stays
    // null and valueText is hidden.
    String configurationMessage = null;
    // The reservation's return note takes priority over the country note. The organization lookup is
    // dereferenced directly, so the organization and its country code must be non-null.
    if (this.reservationManager.getCurrentReservation().getSource().getNotes() != null) {
      configurationMessage = this.getString(R.string.end_reservation_note);
    } else if (this.mServiceSessionManager.findOrganization(this.reservationManager.getCurrentReservation().getRenter()).getCountryCode().equals("DE")) {
      configurationMessage = this.getString(R.string.end_reservation_note_de);
    }

    if (configurationMessage != null && !configurationMessage.isEmpty()) {
      this.binding.valueText.setText(configurationMessage);
      this.binding.valueText.setVisibility(View.VISIBLE);
    } else {
      this.binding.valueText.setVisibility(View.GONE);
    }

    // This must run after valueText visibility is set, because updateFuelLevel reads it to decide
    // whether the fuel button shows; it seeds the label from the level BleManager already holds.
    this.onLevelChanged(this.bleManager.getFuelLevel());
    this.binding.actionButton.setOnClickListener((final View next) -> this.onFuelButtonClicked(next));

    // The positive button starts the end request through onEndConfirmed; the negative button has
    // no listener, so it only dismisses.
    final AlertDialog dialog = new AlertDialog.Builder(
        new ContextThemeWrapper(this.getContext(), R.style.DialogTheme))
        .setTitle(R.string.end_reservation_title)
        .setView(view)
        .setPositiveButton(R.string.end_reservation_confirm, this::onEndConfirmed)
        .setNegativeButton(android.R.string.cancel, null)
        .create();

    return dialog;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    this.binding = null;
  }

  /**
   * Paired with addLevelListener in onResume, so level callbacks reach this dialog only while it
   * is resumed.
   */
  @Override public void onPause() {
    super.onPause();
    if (this.bleManager != null) {
      this.bleManager.removeLevelListener(this);
    }
  }

  @Override public void onResume() {
    super.onResume();
    this.bleManager.addLevelListener(this);
  }
}
