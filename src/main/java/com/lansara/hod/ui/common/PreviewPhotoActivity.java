/*
 * Shows a photo whose file path comes from the intent, decoded to fit the display, and returns
 * RESULT_OK on confirm or RESULT_CANCELED on cancel. Decoding runs asynchronously and posts the
 * bitmap or the error back to the UI thread. Tapping the photo opens the file in an external
 * viewer through a FileProvider content URI. A missing path or file shows an error dialog whose
 * callback finishes the activity.
 */
package com.lansara.hod.ui.common;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import app.image.ImageCompressor;

import com.lansara.hod.ws.ResultCallback;

import ui.binding.PreviewPhotoBinding;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class PreviewPhotoActivity extends AbstractHODActivity {
    public static final String FILE_PATH_EXTRA = "filePath";

    private PreviewPhotoBinding binding;

    /**
     * Throws FileNotFoundException when the path is not an existing regular file, for example a
     * directory or a missing path; callers catch it as IOException.
     */
    public File getPhotoFile(String fileName) throws IOException {
        File file = new File(fileName);

        if (!file.isFile()) {
            throw new FileNotFoundException(file.getAbsolutePath() + " not found");
        }

        return file;
    }

    @Override
    public String getScreenName() {
        return "Picture Preview";
    }

    @NonNull
    @Override
    protected Toolbar getToolbar() {
        return binding.toolbarContainer.toolbar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stays null when there is no intent or no extra, which leads to the error dialog below.
        String fileName = null;
        if (getIntent() != null) {
            fileName = getIntent().getStringExtra(FILE_PATH_EXTRA);
        }

        ImageCompressor compressor = new ImageCompressor();

        binding = PreviewPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The binding is inflated before this check so the finishing callbacks can hide
        // loadingView.
        if (fileName == null) {
            dialogManager.showErrorWithCancelableAndCallback(this, new FileNotFoundException("file name is null"), false, this::finishOnMissingFile);
            return;
        }

        binding.cancelButton.setOnClickListener(this::onCancel);
        binding.confirmButton.setOnClickListener(this::onConfirm);

        // fileName is reassigned above, so the lambda needs this effectively final copy.
        final String finalFileName = fileName;
        binding.photoView.setOnClickListener((v) -> openPhotoInViewer(finalFileName, v));

        try {
            File photoPath = getPhotoFile(fileName);

            // The display's width and height in pixels are passed to the decoder as the target
            // size.
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            int height = size.y;

            compressor.decodeAsync(photoPath.getAbsolutePath(), width, height, new ResultCallback<Bitmap, IOException>() {
                private void showError(IOException e) {
                    dialogManager.showError(PreviewPhotoActivity.this, e);
                    binding.loadingView.setVisibility(View.GONE);
                }

                private void showPhoto(Bitmap bitmap) {
                    binding.photoView.setImageBitmap(bitmap);

                    binding.loadingView.setVisibility(View.GONE);
                }

                // Both callbacks switch to the UI thread before touching views, since the decoder
                // reports back asynchronously.
                @Override
                public void onError(IOException e) {
                    runOnUiThread(() -> showError(e));
                }

                @Override
                public void onResult(final Bitmap bitmap) {
                    runOnUiThread(() -> showPhoto(bitmap));
                }
            });
        } catch (IOException e) {
            // Reached when getPhotoFile rejects the path; the dialog's callback hides the loading
            // view and finishes.
            dialogManager.showErrorWithCancelableAndCallback(this, e, false, this::finishOnLoadError);
        }
    }

    private void onCancel(View v) {
        setResult(RESULT_CANCELED);

        finish();
    }

    private void onConfirm(View v) {
        setResult(RESULT_OK);

        finish();
    }

    /**
     * Checks the file again at tap time, and a file that has disappeared makes the tap do nothing.
     * The read-grant flag lets the viewer open the content URI, and the authority must match a
     * FileProvider declared by the app.
     */
    private void openPhotoInViewer(String filePath, View v) {
        try {
            File photo = getPhotoFile(filePath);
            if (photo.isFile()) {
                Uri contentUri = FileProvider.getUriForFile(this, "com.lansara.hod.fileprovider", photo);

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(contentUri, "image/*");
                startActivity(intent);
            }
        } catch (IOException ignore) {
        }
    }

    private void finishOnLoadError() {
        binding.loadingView.setVisibility(View.GONE);
        finish();
    }

    private void finishOnMissingFile() {
        binding.loadingView.setVisibility(View.GONE);
        finish();
    }
}
