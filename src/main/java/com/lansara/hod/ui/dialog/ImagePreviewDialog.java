/*
 * Shows an image that Picasso loads from the path in the arguments, inside a scrollable
 * AlertDialog. A progress bar is hidden once loading ends, and a single Close button dismisses the
 * dialog.
 */
package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.lansara.hod.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import ui.binding.ImageProgressBinding;

/**
 * Preview given image in modal dialog
 */
public class ImagePreviewDialog extends HodDialogFragment {

    public static final String ARG_BITMAP = "bitmap";

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String imagePath = null;
        if (getArguments() != null) {
            // The value is cast to String, so any other type throws ClassCastException; without
            // arguments the path stays null.
            imagePath = (String)getArguments().get(ARG_BITMAP);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());

        ImageProgressBinding binding = ImageProgressBinding.inflate(requireActivity().getLayoutInflater(), null, false);

        ScrollView layoutView = binding.getRoot();
        ImageView imageView = binding.imageView;
        ProgressBar progressBar = binding.progressBar;

        // Hides the progress bar on success and on failure alike, so a failed load never leaves it
        // spinning.
        Callback callback = new Callback() {
            @Override
            public void onSuccess() {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                progressBar.setVisibility(View.GONE);
            }
        };

        // Loading finishes after the dialog is returned; the callback updates the view later.
        Picasso.get().load(imagePath).into(imageView, callback);

        builder.setTitle(R.string.image_preview_title);
        builder.setView(layoutView);
        builder.setPositiveButton(R.string.close, ImagePreviewDialog::onCloseClicked);

        return builder.create();
    }

    private static void onCloseClicked(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
