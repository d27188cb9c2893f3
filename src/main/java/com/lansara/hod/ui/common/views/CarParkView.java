/*
 * A list item binds itself when inflated and starts from an empty placeholder state. setCarPark
 * then fills it from a Customer and setUserLocation adds the distance, both through a
 * CarParkFormatWithDistance. setCarPark picks the icon from the carrier type. It switches between
 * an expanded layout with address and loyalty text and a collapsed one capped at three lines. Each
 * setter does nothing while the binding is missing, which holds after release.
 */
package com.lansara.hod.ui.common.views;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.format.CarParkFormatWithDistance;

import app.carpark.model.RentalElement;

import hod.view.Customer;

import ui.binding.CarParkItemBinding;

public class CarParkView extends ConstraintLayout {

    private CarParkItemBinding binding;

	public CarParkView(Context context) {
		super(context);
	}

	public CarParkView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CarParkView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void release() {
		binding = null;
	}

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

		binding = CarParkItemBinding.bind(this);

        // Layout previews stop after binding, so the editor shows the layout's own sample content
        // rather than these blanks.
        if (isInEditMode()) {
            return;
        }
        if (binding == null) {
            return;
        }

		// Empty texts, a hidden subtitle and select button, and the placeholder in titleText until
		// setUserLocation writes the distance.
		binding.distanceText.setText(null);
		binding.subtitleText.setVisibility(GONE);
		binding.subtitleText.setText(null);
		binding.priceText.setText(null);
		binding.priceText.setMaxLines(Integer.MAX_VALUE);
		binding.priceText.setEllipsize(null);
		binding.titleText.setText(ResourceIds.String.distancePlaceholder);
		binding.selectButton.setVisibility(GONE);
    }

    public void setCarPark(Customer customer,
                           CarParkFormatWithDistance carParkFormatWithDistance,
                           boolean expand,
                           RentalElement.CarrierType from) {

    	// A null customer or a released view leaves the item unchanged.
    	if (customer == null) {
    		return;
		} else if (binding == null) {
    		return;
		}

        binding.distanceText.setText(customer.getName());

        final RentalElement.CarrierType tierLevel = customer.getTierLevel();
        // The customer's own tier wins and from is only the fallback; e.g. tier null with from
        // Lufthansa gives the partner icon, any other value or null gives the default icon.
        final RentalElement.CarrierType carrierType = tierLevel != null ? tierLevel : from;
        int drawableId = carrierType == RentalElement.CarrierType.Lufthansa ? ResourceIds.Drawable2.partnerCarParkIcon : ResourceIds.Drawable2.defaultCarParkIcon;
		binding.iconImage.setImageResource(drawableId);

        // Expanded text is unbounded; the subtitle is shown, filled, then hidden again if the
        // formatter left it empty.
        if (expand) {
            binding.priceText.setMaxLines(Integer.MAX_VALUE);
            binding.priceText.setEllipsize(null);
            carParkFormatWithDistance.setAddressText(customer.getAddress(), binding.priceText);
            binding.subtitleText.setVisibility(VISIBLE);
            carParkFormatWithDistance.setFormattedText(customer.getLoyaltyProgram(), binding.subtitleText);
            if (TextUtils.isEmpty(binding.subtitleText.getText())) {
                binding.subtitleText.setVisibility(GONE);
            } else {
                binding.subtitleText.setVisibility(VISIBLE);
            }
        } else {
            // Collapsed mode caps priceText at three lines with a trailing ellipsis and puts the
            // last name where expanded mode puts the address.
            binding.priceText.setMaxLines(3);
            binding.priceText.setEllipsize(TextUtils.TruncateAt.END);
            binding.priceText.setText(customer.getLastName());
            binding.subtitleText.setVisibility(GONE);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (binding == null)
            return;
        binding.selectButton.setEnabled(enabled);
    }

    public void setOnDetailsClickListener(View.OnClickListener listener) {
        if (binding == null)
            return;
        binding.selectButton.setOnClickListener(listener);
        // Setting a listener also reveals the select button, which is hidden until then.
        binding.selectButton.setVisibility(VISIBLE);
    }

    public void setTitleSingleLine(boolean isSingleLine) {
        if (binding == null)
            return;
        binding.distanceText.setSingleLine(isSingleLine);
    }

    public void setUserLocation(Customer customer,
                                CarParkFormatWithDistance carParkFormatWithDistance,
                                Location userLocation) {
        if (binding == null)
            return;

		carParkFormatWithDistance.setDistanceText(customer, binding.titleText, userLocation);
    }
}
