/*
 * Reservation list row showing the car name, pick-up date and time, the car park name with its
 * short address, a cent amount, an optional canceled badge, and an image loaded by Picasso. The
 * view never binds itself. A caller supplies the binding through setBinding or resetViews, and
 * until one of them has run with a non-null binding, every setter returns at once. resetViews also
 * clears the fields and hides the badge, so content from an earlier reservation does not remain.
 */
package com.lansara.hod.ui.common.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.format.CurrencyFormatter;
import com.lansara.hod.format.DateTimeFormatter;
import com.lansara.hod.util.NameUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import app.reservation.dto.Filter;

import hod.view.RentalInfo;

import ui.binding.ReservationBinding;

import java.util.Calendar;

public class ReservationView extends LinearLayout {
    private final CurrencyFormatter rateFormatter = new CurrencyFormatter();
    private ReservationBinding binding;
    public ReservationView(Context context) {
        super(context);
    }

    public ReservationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBinding(ReservationBinding binding){
        // A null binding is ignored, so an existing binding is kept rather than cleared.
        if (binding == null) {
            return;
        }

        this.binding = binding;
    }

    public void resetViews(ReservationBinding binding){
        if (binding == null) {
            return;
        }

        this.binding = binding;
        // The fields are cleared on the new binding after it replaces the old one.
        this.binding.title.setText(null);
        this.binding.location.setText(null);
        this.binding.subtitle.setText(null);
        this.binding.date.setText(null);
        this.binding.image.setImageResource(ResourceIds.Drawable2.car_placeholder);
        this.binding.status.setText(null);
        this.binding.status.setVisibility(GONE);
    }

    public void setImagePath(String imagePath) {
        if (binding == null) {
            return;
        }

        // Any pending Picasso load into this image view is canceled first, so an earlier request
        // cannot replace the new image.
        Picasso.get().cancelRequest(binding.image);
        // A null or empty path skips loading and shows the placeholder.
        if (imagePath != null && !imagePath.equals("")) {
            Picasso.get().load(imagePath).into(binding.image, new Callback() {
                @Override
                public void onSuccess() {
                    // don't need to do anything
                }

                @Override
                public void onError(Exception e) {
                    if (binding == null) {
                        return;
                    }
                    // On a failed load, the car placeholder is shown.
                    binding.image.setImageResource(ResourceIds.Drawable2.car_placeholder);
                }
            });
        } else {
            binding.image.setImageResource(ResourceIds.Drawable2.car_placeholder);
        }

        // The image is made visible on both the load path and the placeholder path.
        binding.image.setVisibility(VISIBLE);
    }

    @SuppressLint("DefaultLocale")
    public void setReservation(RentalInfo reservation) {
        if (binding == null) {
            return;
        }

        // A null reservation leaves every field as it was. Each block below also needs its own
        // data, otherwise that field keeps its earlier text.
        if (reservation != null) {
            binding.title.setText(NameUtils.getDisplayName(reservation.getCarData2()));
            // Both the date and the pick-up zone must be present, and the formatter is built for
            // that zone.
            if (reservation.getPickupDate2() != null && reservation.getPickUpTimeZone2() != null) {

                Calendar pickUpCalendar = reservation.getPickupDate2();
                DateTimeFormatter dateTimeFormatter = new DateTimeFormatter(reservation.getPickUpTimeZone2());
                dateTimeFormatter.setDateTimeText(pickUpCalendar, binding.location);
            }
            if (reservation.getPickUpCarParkName2() != null && reservation.getPickupCarParkShortAddress2() != null) {
                // For example, name "Central" and address "Main St 1" give "Central - Main St 1",
                // with the car park icon drawn on the left.
                String subtitle = reservation.getPickUpCarParkName2() + " - " + reservation.getPickupCarParkShortAddress2();
                binding.subtitle.setText(subtitle);
                Drawable drawable = ResourcesCompat.getDrawable(getResources(), ResourceIds.Drawable2.ic_car_park, null);
                binding.subtitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
            if (reservation.getCostData2() != null && reservation.getCostData2().getDayCount() != null) {
                // The day count is passed as the cents argument, and the currency code comes from
                // the rate details, which must be non-null here.
                rateFormatter.setCentsText(reservation.getCostData2().getDayCount(), reservation.getCostData2().getRateDetails().getCode(), binding.date);
            }
            // The badge is only ever shown here; resetViews is what hides it again.
            if(reservation.getStatus2() == Filter.ReservationStatus.CANCELED){
                binding.status.setVisibility(VISIBLE);
                binding.status.setText(ResourceIds.String.reservation_canceled);
            }

        }
    }


}
