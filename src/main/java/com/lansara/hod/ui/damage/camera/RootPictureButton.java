/*
 * Custom FrameLayout that shows a cropped image with an optional count badge. The constructor
 * inflates the layout, sizes itself to wrap its content and applies the optional image drawable
 * from XML. The binding is dropped on detach and bound again on attach. setCountValue, setCropping
 * and setImageRes all work through the binding, so they have no effect while it is null.
 */
package com.lansara.hod.ui.damage.camera;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansara.hod.ResourceIds;

import ui.binding.ImageCropBinding;

public class RootPictureButton extends FrameLayout {
    public enum CropMode {
        CROP_LEFT,
        CROP_RIGHT
    }

    private ImageCropBinding binding;

    public RootPictureButton(@NonNull Context context) {
        this(context, null);
    }

    public RootPictureButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);

    }

    public RootPictureButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.binding = ImageCropBinding.inflate(LayoutInflater.from(this.getContext()), this);
        // -2 is WRAP_CONTENT for both width and height.
        this.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        TypedArray attributes = context.obtainStyledAttributes(
                attrs, ResourceIds.Styleable.RootPictureButton);

        // The image attribute is optional; without it the layout's own image stays.
        Drawable drawable = attributes.getDrawable(ResourceIds.Styleable.RootPictureButton_image);

        if(drawable != null) {
            this.binding.cropImageView.setImageDrawable(drawable);
        }

        // Releases the TypedArray, which must not be used after this call.
        attributes.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view attached again binds its children again, so the setters work once more.
        if(this.binding == null) this.binding = ImageCropBinding.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // While detached, every setter below does nothing because binding is null.
        this.binding = null;
    }

    public void setCountValue(int value) {
        if(this.binding == null) return;

        // Zero or negative values hide the badge. Example: 3 shows "3" and 12 shows "9+".
        if(value > 0) {
            this.binding.captionView.setVisibility(VISIBLE);

            if(value > 9) {
                this.binding.captionView.setText("9+");
            }
            else {
                this.binding.captionView.setText(String.valueOf(value));
            }
        }
        else {
            this.binding.captionView.setVisibility(GONE);
        }
    }

    public void setCropping(CropMode mode) {
        if(this.binding == null) return;

        if(mode == CropMode.CROP_LEFT) {
            // CROP_LEFT passes a horizontal crop offset of 0 and CROP_RIGHT passes 1, with a
            // vertical offset of 0 in both cases. A null mode changes nothing.
            this.binding.cropImageView.setCropOffset(0, 0);
        }
        else if(mode == CropMode.CROP_RIGHT) {
            this.binding.cropImageView.setCropOffset(1, 0);
        }

    }

    public void setImageRes(int id) {
        if(this.binding == null) return;

        this.binding.cropImageView.setImageResource(id);
    }
}
