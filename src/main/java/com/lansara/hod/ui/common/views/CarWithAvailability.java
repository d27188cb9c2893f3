/*
 * A card shows a vehicle with its availability period and cost, and its binding comes from outside
 * through bindViews. bindViews records the default text colour and background so clearViews and
 * setEnabled can restore them, and it sizes two info icons. clearViews resets the card for reuse
 * with a placeholder image. Every setter, setEnabled included, returns early until a binding is
 * set and after release.
 */
package com.lansara.hod.ui.common.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.format.CurrencyFormatter;
import com.lansara.hod.format.PeriodFormatter;
import com.lansara.hod.format.TextAndImageFormatter;
import com.lansara.hod.model.impl.Period;
import com.lansara.hod.util.NameUtils;

import hod.view.VehicleInfo;

import ui.binding.CarAvailabilityBinding;

import java.util.TimeZone;

public class CarWithAvailability extends ConstraintLayout
{
	private final TextAndImageFormatter formatter = new TextAndImageFormatter();
	private final CurrencyFormatter costFormatter = new CurrencyFormatter();
	private final PeriodFormatter availabilityFormatter;
	/**
	 * The background to put back on enabling; first taken in bindViews, then refreshed on each
	 * change from enabled to disabled.
	 */
	private Drawable defaultBackground;

	private CarAvailabilityBinding binding;
	private ColorStateList defaultTextColor;

    public CarWithAvailability(Context context)
	{
		super(context);
		this.availabilityFormatter = new PeriodFormatter(context);
	}

    public CarWithAvailability(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.availabilityFormatter = new PeriodFormatter(context);
	}

	public void bindViews(CarAvailabilityBinding binding)
	{
		if (binding == null)
			return;
		this.binding = binding;
		// clearViews reapplies this colour to nameText, so bindViews is expected to run before
		// clearViews.
		this.defaultTextColor = binding.nameText.getTextColors();
		this.defaultBackground = getBackground();

		// 15 dp in pixels, e.g. 30 px at density 2.0; both icons get this square size because
		// setCompoundDrawables draws with the bounds set here.
		final int iconPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
		Drawable costItemDrawable = ContextCompat.getDrawable(getContext(), ResourceIds.Drawable2.tertiaryInfoIcon);
		if (costItemDrawable != null)
		{
			costItemDrawable.setBounds(0, 0, iconPadding, iconPadding);
		}
		binding.mileageText.setCompoundDrawables(costItemDrawable, null, null, null);

		Drawable rateItemDrawable =
			ContextCompat.getDrawable(getContext(), ResourceIds.Drawable2.primaryInfoIcon);
		if (rateItemDrawable != null)
		{
			rateItemDrawable.setBounds(0, 0, iconPadding, iconPadding);
		}
		binding.rateText.setCompoundDrawables(rateItemDrawable, null, null, null);
	}

	public void clearViews(CarAvailabilityBinding binding)
	{
		if (binding == null)
			return;
		// Adopts the given binding too, so later setters write into it.
		this.binding = binding;
		binding.priceText.setText(null);
		binding.mileageText.setText(null);
		binding.rateText.setText(null);
		binding.carImage.setImageResource(ResourceIds.Drawable2.carPlaceholder);
		binding.availabilityText.setText(null);
		binding.nameText.setText(null);
		binding.nameText.setTextColor(defaultTextColor);
		// Enabling restores the saved background, so a reused card that was disabled looks normal
		// again.
		setEnabled(true);
	}

	public void release()
	{
		this.binding = null;
	}

	public void setAvailability(Period period, TimeZone bookingTimeZone)
	{
		if (binding == null)
			return;
        // The period goes into nameText; availabilityText instead holds the cost from setCost.
        availabilityFormatter.bindPeriod(period, binding.nameText, bookingTimeZone);
	}

	public void setCar(VehicleInfo car, String carImage)
	{
		if (binding == null)
			return;

		if (car != null)
		{
			binding.priceText.setText(NameUtils.getDisplayName(car));
			formatter.setTertiaryText(car, binding.mileageText);
			formatter.setPrimaryText(car, binding.rateText);
		}

		formatter.loadImage(carImage, binding.carImage);
	}

	public void setCost(Integer cents, String sign)
	{
		if (binding == null)
			return;

		costFormatter.setCentsText(cents, sign, binding.availabilityText);
	}

	@Override
	public void setEnabled(boolean enabled)
	{
		// With no binding even the parent's enabled state stays unchanged, so isEnabled keeps its
		// old value.
		if (binding == null)
			return;
		boolean wasEnabled = isEnabled();
		super.setEnabled(enabled);
		if (!enabled)
		{
			// Saves the current background so that enabling again can put it back. A view that is
			// already disabled keeps the background saved before.
			if (wasEnabled)
				defaultBackground = getBackground();
			setBackgroundResource(ResourceIds.Drawable2.disabledBackground);
		}
		else
		{
			setBackground(defaultBackground);
		}

	}
}
