/*
 * Linear layout that shows a fuel level as a localized whole-number percentage label and as a
 * progress bar. Child views are bound in onFinishInflate and dropped by release.
 * setFuelLevelProgress does nothing before binding, after release, or when given a null level.
 */
package com.lansara.hod.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lansara.hod.ResourceIds;

import ui.binding.FuelLevelBinding;

import java.text.NumberFormat;

public class FuelLevelWidget extends LinearLayout {

    private FuelLevelBinding binding;

    public FuelLevelWidget(Context context) {
        super(context);
    }

    public FuelLevelWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FuelLevelWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FuelLevelWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void release() {
        binding = null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        binding = FuelLevelBinding.bind(this);
    }

    /**
     * The level is read as a fraction. For example, 0.456 formats as "46%" (percent style, no
     * decimals) and sets progress to Math.round(45.6) = 46.
     */
    public void setFuelLevelProgress(Float fuelLevel) {
        if (fuelLevel == null || binding == null) {
            return;
        }

        NumberFormat percentageFormat = NumberFormat.getPercentInstance();
        percentageFormat.setMaximumFractionDigits(0);
        // The percent string fills the placeholder of the format resource.
        binding.fuelText.setText(String.format(getResources().getString(ResourceIds.String.fuel_level_format), percentageFormat.format(fuelLevel)));
        // Multiplying by 100 maps a fraction in 0..1 to the progress range 0..100.
        binding.fuelProgress.setProgress(Math.round(fuelLevel * 100));
    }

}
