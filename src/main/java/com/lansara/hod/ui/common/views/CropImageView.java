package com.lansara.hod.ui.common.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An {@link ImageView} subclass that ensures only part of the original image is displayed.
 * The part of the image that is displayed can be cropped by setting a focal point.
 */
public class CropImageView extends AppCompatImageView
{
	private static final float DEFAULT_OFFSET_X = 0.5F;
	private static final float DEFAULT_OFFSET_Y = 0.5F;

	private float offsetX = DEFAULT_OFFSET_X;
	private float offsetY = DEFAULT_OFFSET_Y;

	public CropImageView(Context context)
	{
		this(context, null);
	}

	public CropImageView(Context context, @Nullable AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public CropImageView(Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		// MATRIX is required so the matrix set in updateImageMatrix is used. Other scale types
		// compute their own matrix.
		setScaleType(ScaleType.MATRIX);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		// The crop depends on the view size, so it is recomputed on every size change.
		updateImageMatrix();
	}

	@Override
	public void setImageDrawable(@Nullable android.graphics.drawable.Drawable drawable)
	{
		super.setImageDrawable(drawable);
		updateImageMatrix();
	}

	/**
	 * Set the relative focus position within the cropped image.
	 * The placement of the focus point is relative to the (cropped) width and height.
	 *
	 * @param x the relative x-offset of the focus point, ranging between 0.0 and 1.0
	 * @param y the relative y-offset of the focus point, ranging between 0.0 and 1.0
	 */
	public void setCropOffset(float x, float y)
	{
		if (x < 0.0F
			|| y < 0.0F
			|| x > 1.0F
			|| y > 1.0F)
		{
			throw new IllegalArgumentException("Offset values must be a float between 0.0 and 1.0");
		}
		this.offsetX = x;
		this.offsetY = y;

		updateImageMatrix();
	}

	private void updateImageMatrix()
	{
		final Matrix imageMatrix = getImageMatrix();

		final int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
		final int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();

		int drawableWidth = 0;
		int drawableHeight = 0;

		if (getDrawable() != null)
		{
			drawableWidth = getDrawable().getIntrinsicWidth();
			drawableHeight = getDrawable().getIntrinsicHeight();
		}

		// scale so the drawable covers the whole view
		final float scale;
		// Compares aspect ratios by cross-multiplying, and picks the scale that makes the drawable
		// cover the view on both axes. E.g. a 200x100 drawable in a 100x100 view: 20000 > 10000,
		// so the scale is 100/100 = 1.
		if (drawableWidth * viewHeight > drawableHeight * viewWidth)
		{
			scale = (float) viewHeight / (float) drawableHeight;
		}
		else
		{
			scale = (float) viewWidth / (float) drawableWidth;
		}

		final float scaleWidth = viewWidth / scale;
		final float scaleHeight = viewHeight / scale;

		// Only the overflow is shifted. Offset 0 keeps the left or top edge and 1 keeps the right
		// or bottom edge. In the example, 0.5 * (200 - 100) = 50 shows the middle 100px.
		final float offsetX = this.offsetX * ((float)drawableWidth - scaleWidth);
		final float offsetY = this.offsetY * ((float)drawableHeight - scaleHeight);

		final RectF source = new RectF(offsetX, offsetY, offsetX + scaleWidth, offsetY + scaleHeight);
		final RectF destination = new RectF(0F, 0F, (float)viewWidth, (float)viewHeight);

		// FILL maps the source rectangle onto the whole padded content area.
		imageMatrix.setRectToRect(source, destination, Matrix.ScaleToFit.FILL);
		setImageMatrix(imageMatrix);
	}
}
