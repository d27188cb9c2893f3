/*
 * Reservation card showing the car name and image, a pick-up and drop-off car park line with an
 * icon, a date range, and one of two cost slots. The child views are bound on inflation, dropped
 * by release, and bound again by resume; while unbound, every public method returns at once. The
 * two reset methods clear all fields and differ only in which slot stays visible: detailText for
 * the cost, or yearText for the cost left. setCost and setCostLeft likewise hide the other slot
 * before writing their own.
 */
package com.lansara.hod.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.format.CurrencyFormatter;
import com.lansara.hod.format.DateTimeFormatter;
import com.lansara.hod.format.TextAndImageFormatter;
import com.lansara.hod.util.NameUtils;

import app.carpark.model.RentalElement;

import hod.view.Customer;
import hod.view.DateRange;
import hod.view.VehicleInfo;

import ui.binding.ReservationCarBinding;

public class ReservationCarView extends ConstraintLayout {
    /**
     * Loads the car image into badgeImage for setCar.
     */
    private final TextAndImageFormatter formatter = new TextAndImageFormatter();
    /**
     * Writes cent amounts with a currency code into either cost slot.
     */
    private final CurrencyFormatter costFormatter = new CurrencyFormatter();
    private ReservationCarBinding binding;

    public ReservationCarView(Context context) {
        super(context);
    }

    public ReservationCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clearCost() {
        if (binding == null) {
            return;
        }

        // Clears only the cost text; visibility is left unchanged.
        binding.detailText.setText(null);
    }

    public void clearCostLeft() {
        if (binding == null) {
            return;
        }

        // Clears the cost-left slot, which is yearText; visibility is left unchanged.
        binding.yearText.setText(null);
    }

    public void resetCostView() {
        if (binding == null) {
            return;
        }

        binding.modelText.setText(null);
        // The placeholder stays until setCar loads an image.
        binding.badgeImage.setImageResource(ResourceIds.Drawable2.car_placeholder);
        binding.nameText.setText(null);
        binding.nameText.setVisibility(GONE);
        binding.carImage.setVisibility(GONE);
        binding.priceText.setText(null);
        binding.priceText.setVisibility(GONE);
        binding.featureImage.setVisibility(GONE);
        binding.detailText.setText(null);
        // Here the cost slot stays visible and the cost-left slot is hidden, the reverse of
        // resetCostLeftView.
        binding.detailText.setVisibility(VISIBLE);
        binding.yearText.setText(null);
        binding.yearText.setVisibility(GONE);
    }

    public void resetCostLeftView() {
        if (binding == null) {
            return;
        }

        binding.modelText.setText(null);
        binding.badgeImage.setImageResource(ResourceIds.Drawable2.car_placeholder);
        binding.nameText.setText(null);
        binding.nameText.setVisibility(GONE);
        binding.carImage.setVisibility(GONE);
        binding.priceText.setText(null);
        binding.priceText.setVisibility(GONE);
        binding.featureImage.setVisibility(GONE);
        binding.detailText.setText(null);
        binding.detailText.setVisibility(GONE);
        binding.yearText.setText(null);
        // Here the cost-left slot stays visible and the cost slot is hidden.
        binding.yearText.setVisibility(VISIBLE);
    }

    public void release() {
        binding = null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        binding = ReservationCarBinding.bind(this);
    }

    public void setCar(VehicleInfo car, String imagePath) {
        if (binding == null) {
            return;
        }

        // A null car skips only the name line; the image below is still loaded from imagePath.
        if (car != null) {
            binding.modelText.setText(NameUtils.getDisplayName(car));
        }

        formatter.loadImage(imagePath, binding.badgeImage);
    }

    public void setCarParks(Customer pickupCarPark, Customer dropOffCarPark) {
        if (binding == null) {
            return;
        }

        // Needs a named pick-up car park, otherwise nothing changes. The drop-off name is appended
        // after an arrow only when it is present and differs: "North" and "South" give "North →
        // South", while "North" twice gives just "North".
        if (pickupCarPark != null && pickupCarPark.getName() != null) {
            String name = pickupCarPark.getName();
            if ((dropOffCarPark != null) && (dropOffCarPark.getName() != null)) {
                if (!dropOffCarPark.getName().equals(pickupCarPark.getName())) {
                    name += " \u2192 " + dropOffCarPark.getName();
                }
            }
            binding.priceText.setText(name);
            // The partner icon is chosen only for the one tier value tested here; every other
            // value, including null, gets the standard icon.
            int drawable = pickupCarPark.getTierLevel() == RentalElement.CarrierType.Lufthansa ? ResourceIds.Drawable2.ic_car_park_partner : ResourceIds.Drawable2.ic_car_park;
            binding.featureImage.setImageResource(drawable);

            binding.priceText.setVisibility(VISIBLE);
            binding.featureImage.setVisibility(VISIBLE);
        }
    }

    public void setCost(Integer cents, String isoCode) {
        if (binding == null) {
            return;
        }

        binding.yearText.setText(null);
        // The cost-left slot is hidden so only one slot shows. detailText keeps whatever
        // visibility it had, which resetCostView sets to visible.
        binding.yearText.setVisibility(GONE);
        costFormatter.setCentsText(cents, isoCode, binding.detailText);
    }

    public void setCostLeft(Integer cents, String isoCode) {
        if (binding == null) {
            return;
        }

        binding.detailText.setText(null);
        binding.detailText.setVisibility(GONE);
        // The cost left is written into yearText, which is then made visible.
        costFormatter.setCentsText(cents, isoCode, binding.yearText);
        binding.yearText.setVisibility(VISIBLE);
    }

    public void setReservationDates(DateRange dateRange) {
        if (binding == null) {
            return;
        }

        // Needs a start date. The formatter uses the start's time zone for both ends, and the end
        // is passed on unchecked.
        if (dateRange != null && dateRange.getStart() != null) {
            DateTimeFormatter dateFormatter = new DateTimeFormatter(dateRange.getStart().getTimeZone());
            dateFormatter.setDateRangeText(dateRange.getStart(), dateRange.getEnd(), binding.nameText);
            binding.nameText.setVisibility(VISIBLE);
            // carImage is shown together with the date text.
            binding.carImage.setVisibility(VISIBLE);
        }
    }

    /**
     * Binds the views again after release, so the view can be shown once more.
     */
    public void resume() {
        // Binds only when unbound, so an existing binding is kept.
        if (binding == null) {
            binding = ReservationCarBinding.bind(this);
        }
    }
}
