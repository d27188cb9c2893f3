/*
 * A layer drawable that pins every layer to one fixed rectangle right before drawing, so all
 * layers paint over the same area whatever bounds they held.
 */
package com.lansara.hod.map;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.annotation.NonNull;

public class BoundedLayerDrawable extends LayerDrawable {

    private final int left, top, right, bottom;

    public BoundedLayerDrawable(Drawable[] layers, int left, int top, int right, int bottom) {
        super(layers);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Bounds are reset on each draw, so any bounds set on a layer in between are overwritten.
        for (int i = 0; i < super.getNumberOfLayers(); i++)
            super.getDrawable(i).setBounds(left, top, right, bottom);
        super.draw(canvas);
    }
}
