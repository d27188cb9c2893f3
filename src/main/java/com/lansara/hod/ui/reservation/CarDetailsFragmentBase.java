/*
 * Abstract fragment that shows the vehicle from the host's RentalSummary in a footer car view.
 * Subclasses supply the footer binding and the refresh layout, both created in onViewCreated and
 * dropped in onDestroyView. Pull-to-refresh starts disabled, and a subclass turns it on through
 * setRefreshListener. The action button and bindCar redraw the car, and tapping the car image
 * opens an image preview dialog.
 */
package com.lansara.hod.ui.reservation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lansara.hod.R;
import com.lansara.hod.ui.common.AbstractHODFragment;
import com.lansara.hod.ui.common.views.HODSwipeRefreshLayout;
import com.lansara.hod.ui.dialog.ImagePreviewDialog;

import app.ui.view.CartView;

import hod.view.RentalSummary;

import ui.binding.FooterBinding;

public abstract class CarDetailsFragmentBase extends AbstractHODFragment {

	private HODSwipeRefreshLayout refreshLayout;
	private FooterBinding binding;

	@Override
	protected int getContainerId() {
		return R.string.container;
	}

	/**
	 * Called once from each onViewCreated. The binding it returns is kept until onDestroyView.
	 */
	abstract protected FooterBinding createBinding();

	abstract protected HODSwipeRefreshLayout createRefreshLayout();

	/**
	 * Releases the car view and clears both references, so later calls to bindCar or
	 * setRefreshingState return without touching destroyed views.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (binding != null) {
			binding.carView.release();
		}
		binding = null;
		refreshLayout = null;
	}

	@Override
	public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(v, savedInstanceState);

		// Binding and refresh layout must be assigned before setRefreshListener and bindCar,
		// because both of those return early when their field is null.
		binding = createBinding();

		refreshLayout = createRefreshLayout();

		// Starts with pull-to-refresh disabled, until a subclass passes a listener.
		setRefreshListener(null);

		binding.actionButton.setOnClickListener(this::reloadData);

		bindCar();
	}

	public void setRefreshingState(boolean state) {
		if (refreshLayout != null) {
			refreshLayout.setRefreshing(state);
		}
	}

	/**
	 * The title prefers the manufacturer, then the group code, then null. The image click listener
	 * is set only for a non-empty manufacturer. For example, a manufacturer of "" becomes the
	 * title because it is non-null, but the image gets no click handler. The method returns
	 * without change when there is no view, no banner host, or no vehicle.
	 */
	public void bindCar() {
		if (binding == null) {
			return;
		}
		final CartView host = getBannerHost();
		if (host == null) {
			return;
		}
		RentalSummary summary = host.getSummary();
		if (summary == null || summary.getVehicle() == null) {
			return;
		}
		String titleText = null;
		if (summary.getVehicle().getManufacturer() != null) {
			titleText = summary.getVehicle().getManufacturer();
		} else if (summary.getVehicle().getGroupCode() != null) {
			titleText = summary.getVehicle().getGroupCode();
		}
		View.OnClickListener imageListener = null;
		if (summary.getVehicle().getManufacturer() != null && !"".equals(summary.getVehicle().getManufacturer())) {
			imageListener = (w) -> onCarImageClicked(summary, w);
		}
		binding.carView.setCar(summary.getVehicle(), titleText, imageListener);
	}

	private void reloadData(View v) {
		bindCar();
	}

	/**
	 * A non-null listener enables the gesture. Null disables the layout and clears any earlier
	 * listener.
	 */
	protected void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
		if (refreshLayout == null) {
			return;
		}
		if (listener != null) {
			refreshLayout.setEnabled(true);
			refreshLayout.setOnRefreshListener(listener);
		} else {
			refreshLayout.setEnabled(false);
			refreshLayout.setOnRefreshListener(null);
		}
	}

	private void onCarImageClicked(RentalSummary rental, View w) {
		Bundle extras = new Bundle();
		// The manufacturer string is passed to the dialog under the key "bitmap".
		extras.putString("bitmap", rental.getVehicle().getManufacturer());
		showDialogThen(ImagePreviewDialog.class, extras, null);
	}

}
