/*
 * Receives the result of loading a document preview image for a DocumentFragment. A bitmap
 * replaces the placeholder and hint, while an error or a null bitmap resets the preview.
 */
package com.lansara.hod.ui.common;

import android.graphics.Bitmap;
import android.view.View;

import com.lansara.hod.ws.ResultCallback;

import java.io.IOException;

/**
 * Shows the loaded document preview in the fragment, or resets the preview when no image could be loaded.
 */
class BitmapCallback implements ResultCallback<Bitmap, IOException> {
    final DocumentFragment fragment;

    BitmapCallback(final DocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(final IOException e) {
        this.fragment.resetPreview();
    }

    @Override
    public void onResult(final Bitmap result) {
        // The load can finish after onDestroyView has cleared the binding, so a late result is
        // dropped rather than written to views that no longer exist.
        if (this.fragment.binding == null) {
            return;
        }

        if (result != null) {
            this.fragment.binding.previewImage.setImageBitmap(result);
            this.fragment.binding.placeholderText.setVisibility(View.GONE);
            this.fragment.binding.hintText.setVisibility(View.GONE);
        } else {
            this.fragment.resetPreview();
        }
    }
}
