/*
 * Fills vehicle detail views. Text comes from VehicleInfo getters, with a placeholder string when
 * a value is missing, and the image is loaded by Picasso, with a fallback drawable when the URL is
 * missing or the load fails.
 */
package com.lansara.hod.format;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansara.hod.ResourceIds;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import hod.view.VehicleInfo;

public class TextAndImageFormatter {

    /** Sets a TextView text, followed by the given string resource when it is positive.
     * If the text is null, the placeholder text is set.
     ***/
    private void setTextWithResource(String text, int resource, TextView tv) {
        if (text != null) {
            // Zero or negative ids mean no suffix; setTextOrDefault passes -1 to get that.
            if(resource > 0) {
                tv.setText(text + " " + tv.getResources().getString(resource));
            } else {
                tv.setText(text);
            }
        } else {
            tv.setText(ResourceIds.String.empty_field);
        }
    }

    private void setTextOrDefault(String text, TextView tv) {
        setTextWithResource(text, -1, tv);
    }

    /**
     * Both null and empty body styles show the placeholder; the primary and tertiary setters show
     * an empty string as it is.
     */
    public void setNameText(VehicleInfo opt, TextView tv) {
        String name = opt.getBodyStyle();
        if (name == null || name.equals("")) {
            setPlaceholder(tv);
        } else {
            tv.setText(name);
        }
    }

    /**
     * A non-empty color gets the color_suffix string added after a space, while null or empty
     * shows the placeholder.
     */
    public void setSecondaryText(VehicleInfo v, TextView tv) {
        if(v.getColor() != null && !v.getColor().equals("")) {
            String color = v.getColor();
            setTextWithResource(color, ResourceIds.String.color_suffix, tv);
        } else {
            setTextOrDefault(null, tv);
        }
    }

    public void setPlaceholder(TextView tv) {
        tv.setText(ResourceIds.String.empty_field);
    }

    public void setPrimaryText(VehicleInfo opt, TextView tv) {
        setTextOrDefault(opt.getFuelType(), tv);
    }

    public void setTertiaryText(VehicleInfo opt, TextView tv) {
        setTextOrDefault(opt.getSeatCount(), tv);
    }

    public void loadImage(String url, ImageView imageView) {
        // The earlier request is cancelled before the new one starts, so a reused view does not
        // later show a stale image.
        Picasso picasso = Picasso.get();
        picasso.cancelRequest(imageView); //Cancels previously scheduled requests on this imageview
        if (url != null && !url.equals("")) {
            picasso.load(url).into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(Exception e) {
                    // If the load fails, the fallback drawable replaces whatever was in the view.
                    imageView.setImageResource(ResourceIds.Drawable2.vehicle_image_fallback);
                }
            });
        } else {
            imageView.setImageResource(ResourceIds.Drawable2.vehicle_image_fallback);
        }
        // The view is made visible on every path, even though the Picasso image arrives
        // asynchronously.
        imageView.setVisibility(View.VISIBLE);
    }
}
