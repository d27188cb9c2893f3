/*
 * Shows a car summary: the display name, a fourth line holding either the formatted name or a
 * placeholder, an optional transmission label on lines two and three, and an image. The child
 * views are bound in onFinishInflate and dropped in release. setCar fills the text lines and shows
 * or hides the label lines. setImagePath hands image loading to the same formatter that setCar
 * uses.
 */
package com.lansara.hod.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lansara.hod.format.TextAndImageFormatter;
import com.lansara.hod.util.NameUtils;

import hod.view.VehicleInfo;

import ui.binding.DashBoardCarBinding;

/**
 * Shows a car summary. Every setter does nothing until inflation binds the layout, and again after
 * release().
 */
public final class DashBoardCarView extends ConstraintLayout {

    /**
     * Shared by setCar, for the fourth line or its placeholder, and by setImagePath, for the
     * image.
     */
    private final TextAndImageFormatter carFormatter = new TextAndImageFormatter();

    private DashBoardCarBinding binding;

    public DashBoardCarView(Context context) {
        super(context);
    }

    public DashBoardCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void release() {
        binding = null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        binding = DashBoardCarBinding.bind(this);
    }

    public void setCar(VehicleInfo car, boolean readOnly, String transmission, boolean isLoggedIn, boolean useAutomatic) {
        if (binding == null) {
            return;
        }

        // A null car leaves every line as it was rather than clearing it.
        if (car != null) {
            binding.lineOne.setText(NameUtils.getDisplayName(car));

            if (readOnly) {
                carFormatter.setNameText(car, binding.lineFour);
                // In read-only mode, lines two and three appear only when the transmission is
                // non-null and non-empty, the car is automatic, the user is logged out and
                // useAutomatic is true. For example, transmission "Auto" with isLoggedIn true
                // hides both lines.
                if (transmission != null && !transmission.isEmpty() && car.isAutomatic() && !isLoggedIn && useAutomatic) {

                    binding.lineTwo.setText(transmission);
                    binding.lineThree.setVisibility(VISIBLE);
                    binding.lineTwo.setVisibility(VISIBLE);
                } else {
                    binding.lineTwo.setText(null);
                    binding.lineThree.setVisibility(GONE);
                    binding.lineTwo.setVisibility(GONE);
                }
            } else {
                // In editable mode the fourth line gets the placeholder instead of the name, and
                // the transmission lines are always hidden and cleared.
                carFormatter.setPlaceholder(binding.lineFour);
                binding.lineTwo.setText(null);
                binding.lineThree.setVisibility(GONE);
                binding.lineTwo.setVisibility(GONE);
            }
        }
    }

    public void setImagePath(String imagePath) {
        if (binding == null) {
            return;
        }

        carFormatter.loadImage(imagePath, binding.image);
    }

}
