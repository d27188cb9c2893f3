/*
 * Shows the value-added coverage options during checkout. When the hosting activity is a
 * CheckoutView, the confirm button is relabelled so it starts payment. Each change to either
 * coverage switch sends the current pair of switch states to ReservationFlow as a list of coverage
 * ids. Without a CheckoutView host, the button keeps the inherited setup and the switches trigger
 * nothing.
 */
package com.lansara.hod.ui.reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansara.hod.R;
import com.lansara.hod.business.ReservationFlow;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import javax.inject.Inject;

import app.ui.view.CheckoutView;

@AndroidEntryPoint
public final class BookingVasFragment extends HiltBookingVasFragmentBase {

	@Inject
	ReservationFlow reservationManager;

	/**
	 * Returns null when the fragment is detached or its activity is not a CheckoutView. Every
	 * caller checks for null and then skips its wiring or submission.
	 */
	private CheckoutView getCheckoutHost() {
		if (getActivity() instanceof CheckoutView) {
			return (CheckoutView) getActivity();
		}
		return null;
	}

	private static void onButtonClicked(CheckoutView host, View w) {
		host.onPay();
	}

	private void onOptionOneToggled(CompoundButton button, boolean checked) {
		submitSelections();
	}

	private void onOptionTwoToggled(CompoundButton button, boolean checked) {
		submitSelections();
	}

	@Override
	protected boolean isCoverageEditable() {
		return false;
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The inherited onCreateView creates the binding, so the confirm button can only be
		// changed after this call.
		View view = super.onCreateView(inflater, container, savedInstanceState);
		CheckoutView host = getCheckoutHost();
		if (host != null) {
			binding.confirmButton.setText(R.string.submitLabel);
			binding.confirmButton.setOnClickListener(v -> onButtonClicked(host, v));
		}
		return view;
	}

	@Override
	public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(v, savedInstanceState);

		CheckoutView host = getCheckoutHost();
		// Listeners are attached only for a CheckoutView host, because submitSelections needs that
		// host to pass to updateOptions.
		if (host != null) {
			binding.paiSwitch.setOnCheckedChangeListener(this::onOptionOneToggled);
			binding.superCoverSwitch.setOnCheckedChangeListener(this::onOptionTwoToggled);
		}
	}

	@Override
	public String getTitle() {
		return "Booking VAS";
	}

	/**
	 * Reads both switches and maps them to ids. Both on gives the pai id followed by the super
	 * cover id. Exactly one on gives a one-element list. Both off leaves vasIds null, so
	 * updateOptions gets null rather than an empty list. The method returns quietly if the view is
	 * gone, there is no current reservation, or there is no checkout host.
	 */
	private void submitSelections() {
		if (binding == null) {
			return;
		}
		if (reservationManager.getCurrentReservation() == null) {
			return;
		}
		CheckoutView host = getCheckoutHost();
		if (host == null) {
			return;
		}
		ArrayList<Integer> vasIds = null;
		if (binding.paiSwitch.isChecked() && binding.superCoverSwitch.isChecked()) {
			vasIds = new ArrayList<Integer>(Arrays.asList(paiCoverage.getId(), superCoverage.getId()));
		} else if (binding.paiSwitch.isChecked() && !binding.superCoverSwitch.isChecked()) {
			vasIds = new ArrayList<Integer>(Collections.singletonList(paiCoverage.getId()));
		} else if (!binding.paiSwitch.isChecked() && binding.superCoverSwitch.isChecked()) {
			vasIds = new ArrayList<Integer>(Collections.singletonList(superCoverage.getId()));
		}
		// Controls are marked busy before the update is sent, so the user cannot toggle again
		// while it is in flight.
		setControlsBusy(true);
		reservationManager.updateOptions(vasIds, host);
	}

}
