/*
 * A vehicle summary footer binds its child views once inflation finishes, then fills them from a
 * VehicleInfo and an image reference. Each public setter returns silently while the binding is
 * missing, which holds before onFinishInflate and after release, so they can be called at any time
 * without failing. release lets the fuel widget release itself before the binding is dropped.
 */
package com.lansara.hod.ui.common.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.format.TextAndImageFormatter;
import com.lansara.hod.util.NameUtils;

import hod.view.VehicleInfo;

import ui.binding.FooterBinding;

public class BaseCarView extends ConstraintLayout {

    private final TextAndImageFormatter formatter = new TextAndImageFormatter();
    private FooterBinding binding;

    public BaseCarView(Context context) {
        super(context);
    }

    public BaseCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

	public void release() {
		if(binding != null) {
			binding.extras.fuelWidget.release();
		}
		binding = null;
	}

	@Override
    public void onFinishInflate() {
        super.onFinishInflate();

        binding = FooterBinding.bind(this);

        // 15 dp converted to pixels for the screen density, e.g. 45 px at density 3.0; the first
        // two icons get this square size, the other two keep their intrinsic size.
        int tax = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        // setCompoundDrawables draws with the bounds already set, unlike the intrinsic-bounds
        // variant used below, so sizing must come first; the null check only skips the sizing.
        Drawable taxDrawable = ContextCompat.getDrawable(getContext(), ResourceIds.Drawable2.tertiaryInfoIcon);
        if (taxDrawable != null) {
            taxDrawable.setBounds(0, 0, tax, tax);
        }
        binding.taxText.setCompoundDrawables(taxDrawable, null, null, null);

        Drawable stationDrawable = ContextCompat.getDrawable(getContext(), ResourceIds.Drawable2.primaryInfoIcon);
        if (stationDrawable != null) {
            stationDrawable.setBounds(0, 0, tax, tax);
        }
        binding.locationText.setCompoundDrawables(stationDrawable, null, null, null);

        Drawable dateDrawable = ContextCompat.getDrawable(getContext(), ResourceIds.Drawable2.secondaryInfoIcon);
        binding.dateText.setCompoundDrawablesWithIntrinsicBounds(dateDrawable, null, null, null);

        Drawable priceDrawable = ContextCompat.getDrawable(getContext(), ResourceIds.Drawable2.airConditioningIcon);
        binding.priceText.setCompoundDrawablesWithIntrinsicBounds(priceDrawable, null, null, null);
    }

    public void setBLEContainerVisible(boolean visible) {
        if (binding == null)
            return;
        binding.container.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * A null vehicleInfo leaves texts from an earlier call in place, but still loads the image and
     * replaces the click listener.
     */
    public void setCar(VehicleInfo vehicleInfo, String carImage, OnClickListener listener) {
        if (binding == null)
            return;

        if (vehicleInfo != null) {
            binding.priceLabel.setText(NameUtils.getDisplayName(vehicleInfo));
            binding.subtitleText.setText(vehicleInfo.getBodyStyle());
            formatter.setTertiaryText(vehicleInfo, binding.taxText);
            formatter.setPrimaryText(vehicleInfo, binding.locationText);
            formatter.setSecondaryText(vehicleInfo, binding.dateText);
            // hasAirConditioning returns a nullable Boolean; null counts as false and hides
            // priceText.
            if (vehicleInfo.hasAirConditioning() != null && vehicleInfo.hasAirConditioning()) {
				binding.priceText.setVisibility(VISIBLE);
            } else {
				binding.priceText.setVisibility(GONE);
            }
        }
        formatter.loadImage(carImage, binding.carImage);

        // Clickable and focusable follow whether a listener was given; passing null also removes
        // any earlier listener.
        if (listener != null) {
            binding.carImage.setClickable(true);
			binding.carImage.setFocusable(true);
		} else {
			binding.carImage.setClickable(false);
			binding.carImage.setFocusable(false);
		}
		binding.carImage.setOnClickListener(listener);
    }

    public void setFuelButtonVisible(boolean visible) {
        if (binding == null)
            return;
        binding.secondaryButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setFuelLevelProgress(Float percent) {
        if (binding == null)
            return;
		binding.extras.fuelWidget.setFuelLevelProgress(percent);
    }

    /**
     * One listener serves both the fuel button and the fuel widget, so a tap on either runs the
     * same action.
     */
    public void setFuelOnClickListener(OnClickListener listener) {
        if (binding == null)
            return;
        binding.secondaryButton.setOnClickListener(listener);
		binding.extras.fuelWidget.setOnClickListener(listener);
    }

    public void setFuelWidgetVisible(boolean visible) {
        if (binding == null)
            return;
		binding.extras.fuelWidget.setVisibility(visible ? VISIBLE : GONE);
    }
}
