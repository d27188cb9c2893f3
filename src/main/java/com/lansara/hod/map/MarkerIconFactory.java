/*
 * Supplies BitmapDescriptors for place markers and clusters, building each one at most once where
 * it can. A count icon is a carrier-specific background drawable with a text badge stacked on it
 * in a BoundedLayerDrawable, drawn onto a bitmap the size of the background. Counts of 10 or less
 * are kept in one of three small LRU caches chosen by carrier type. Selected, plain and cluster
 * icons come straight from drawable resources and are held in lazily set fields.
 */
package com.lansara.hod.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.lansara.hod.ResourceIds;
import app.carpark.model.RentalElement;

final class MarkerIconFactory {

	private final Context context;
	/**
	 * Each cache holds at most 10 descriptors keyed by count. When a cache is full, the least
	 * recently used entry is dropped and rebuilt the next time it is asked for.
	 */
	private final LruCache<Integer, BitmapDescriptor> defaultIconCache;
	private final LruCache<Integer, BitmapDescriptor> hertz247IconCache;
	private final LruCache<Integer, BitmapDescriptor> lufthansaIconCache;
	/**
	 * These fields stay null until the matching getter first asks for them.
	 */
	private BitmapDescriptor defaultSelectedIcon;
	private BitmapDescriptor defaultPlainIcon;
	private BitmapDescriptor lufthansaSelectedIcon;
	private BitmapDescriptor lufthansaPlainIcon;
	private BitmapDescriptor clusterIcon;

	private final DisplayMetrics metrics;

	MarkerIconFactory(final Context context, final DisplayMetrics metrics) {
		this.metrics = metrics;
		this.context = context;
		defaultIconCache = new LruCache<>(10);
		lufthansaIconCache = new LruCache<>(10);
		hertz247IconCache = new LruCache<>(10);
	}

	/**
	 * Returns null when the background cannot be loaded. One carrier type gets its own background
	 * and every other type, including null, gets the default one.
	 */
	private Bitmap createIcon(final RentalElement.CarrierType carrierType, final int count) {
		final int layer1 = carrierType == RentalElement.CarrierType.Lufthansa ? ResourceIds.Drawable2.marker_count_lufthansa : ResourceIds.Drawable2.marker_count;
		final Drawable firstLayer = ContextCompat.getDrawable(context, layer1);
		if (firstLayer == null) {
			return null;
		}
		// A bitmap background lends its own pixel config to the new bitmap. Other drawables fall
		// back to RGB_565, which has no alpha channel.
		Bitmap.Config config = Bitmap.Config.RGB_565;
		if (firstLayer instanceof BitmapDrawable) {
			final BitmapDrawable bitmapDrawable = (BitmapDrawable) firstLayer;
			config = bitmapDrawable.getBitmap().getConfig();
		}
		final Bitmap bitmap = Bitmap.createBitmap(firstLayer.getIntrinsicWidth(), firstLayer.getIntrinsicHeight(), config);
		final Canvas canvas = new Canvas(bitmap);
		firstLayer.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());

		final Drawable secondLayer = new CountBadgeDrawable(Integer.toString(count), metrics);
		secondLayer.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());

		final Drawable[] layers = new Drawable[]{firstLayer, secondLayer};
		// On draw, the layer drawable pins both layers to the full canvas again, so the badge is
		// placed relative to the whole background.
		final BoundedLayerDrawable layerDrawable = new BoundedLayerDrawable(layers, 0, 0, canvas.getWidth(), canvas.getHeight());

		layerDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		layerDrawable.draw(canvas);

		return bitmap;
	}

	/**
	 * A null carrier type, and any type not named in a case, use defaultIconCache; the other two
	 * named types each use their own cache. On a miss the icon is built and stored in the same
	 * cache the lookup used. For example, count 4 for a default-cache type is built once and then
	 * served from defaultIconCache.
	 */
	BitmapDescriptor getCountIcon(final RentalElement.CarrierType carrierType, int count) {
		// Icons for counts above 10 are not cached
		if (count > 10) {
			final Bitmap bitmap = createIcon(carrierType, count);
			if (bitmap == null) {
				return null;
			}
			return BitmapDescriptorFactory.fromBitmap(bitmap);
		} else {
			BitmapDescriptor icon = null;
			if (carrierType != null) {
				switch (carrierType) {
					default:
						icon = defaultIconCache.get(count);
						break;
					case Lufthansa:
						icon = lufthansaIconCache.get(count);
						break;
					case Hertz247:
						icon = hertz247IconCache.get(count);
						break;
				}
			} else {
				icon = defaultIconCache.get(count);
			}

			if (icon == null) {
				final Bitmap bitmap = createIcon(carrierType, count);
				if (bitmap == null) {
					return null;
				}
				icon = BitmapDescriptorFactory.fromBitmap(bitmap);
				if (carrierType == RentalElement.CarrierType.Lufthansa) {
					lufthansaIconCache.put(count, icon);
				} else if (carrierType == RentalElement.CarrierType.Hertz247) {
					hertz247IconCache.put(count, icon);
				} else {
					defaultIconCache.put(count, icon);
				}
			}
			return icon;
		}
	}

	/**
	 * Built once from the cluster resource and shared by every cluster marker.
	 */
	BitmapDescriptor getClusterIcon() {
		if (clusterIcon == null) {
			clusterIcon = BitmapDescriptorFactory.fromResource(ResourceIds.Drawable2.marker_cluster);
		}
		return clusterIcon;
	}

	/**
	 * Keeps two lazily built descriptors: one carrier type gets its own resource, and every other
	 * type, including null, shares the default one.
	 */
	BitmapDescriptor getSelectedIcon(final RentalElement.CarrierType carrierType) {
		final int drawable;
		if (carrierType == RentalElement.CarrierType.Lufthansa) {
			drawable = ResourceIds.Drawable2.marker_selected_lufthansa;
			if (lufthansaSelectedIcon == null) {
				lufthansaSelectedIcon = BitmapDescriptorFactory.fromResource(drawable);
			}
			return lufthansaSelectedIcon;
		} else {
			drawable = ResourceIds.Drawable2.marker_selected;
			if (defaultSelectedIcon == null) {
				defaultSelectedIcon = BitmapDescriptorFactory.fromResource(drawable);
			}
			return defaultSelectedIcon;
		}
	}

	/**
	 * Makes the same two-way lazy choice as getSelectedIcon, but from the plain resources.
	 */
	BitmapDescriptor getPlainIcon(final RentalElement.CarrierType carrierType) {
		final int drawable;
		if (carrierType == RentalElement.CarrierType.Lufthansa) {
			drawable = ResourceIds.Drawable2.marker_plain_lufthansa;
			if (lufthansaPlainIcon == null) {
				lufthansaPlainIcon = BitmapDescriptorFactory.fromResource(drawable);
			}
			return lufthansaPlainIcon;
		} else {
			drawable = ResourceIds.Drawable2.marker_plain;
			if (defaultPlainIcon == null) {
				defaultPlainIcon = BitmapDescriptorFactory.fromResource(drawable);
			}
			return defaultPlainIcon;
		}
	}


	/**
	 * Draws the count in bold, white, anti-aliased text 12 dp high near the top-left of its
	 * bounds. It paints no background, so the layer below shows through.
	 */
	private static class CountBadgeDrawable extends Drawable {
		private final static int TEXT_SIZE_DP = 12;
		private final String text;
		private final Paint paint;
		private final DisplayMetrics metrics;

		private final int radius;

		CountBadgeDrawable(final String text, final DisplayMetrics metrics) {
			this.text = text;
			this.paint = new Paint();
			this.metrics = metrics;

			this.paint.setColor(Color.WHITE);
			this.paint.setFilterBitmap(true);
			int fontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_DP, metrics);
			// radius is half the font size in pixels and serves as the per-character width
			// estimate in draw.
			radius = fontSize / 2;
			this.paint.setTextSize(fontSize);
			this.paint.setAntiAlias(true);
			this.paint.setFakeBoldText(true);
			this.paint.setStyle(Paint.Style.FILL);
			this.paint.setTextAlign(Paint.Align.LEFT);
		}

		@Override
		public void draw(final Canvas canvas) {
			final Rect bounds = getBounds();
			float x = bounds.left;
			float y = bounds.top;
			// At density 3.0 the font is 36 px and radius is 18, so "7" starts 36 - 18*1/2 = 27 px
			// in and "12" starts 36 - 18*2/2 = 18 px in. The baseline sits 18 dp below the top.
			int fontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_DP, metrics);
			int fontVSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, metrics);
			// shift left by half the estimated text width
			x = x + fontSize - radius * text.length() / 2;
			y = y + fontVSize;
			canvas.drawText(text, x, y, paint);
		}

		@Override
		public Drawable.ConstantState getConstantState() {
			return new Drawable.ConstantState() {
				@Override
				@NonNull
				public Drawable newDrawable() {
					// The copy is rebuilt from the same text and metrics and takes a copy of this
					// drawable's current bounds.
					final Drawable copy = new CountBadgeDrawable(text, metrics);
					copy.setBounds(copyBounds());
					return copy;
				}

				@Override
				public int getChangingConfigurations() {
					return 0;
				}
			};
		}

		@Override
		public void setAlpha(final int alpha) {
			this.paint.setAlpha(alpha);
		}

		@Override
		public void setColorFilter(final ColorFilter colorFilter) {
			this.paint.setColorFilter(colorFilter);
		}

		@Override
		public int getOpacity() {
			return -2;
		}
	}
}
