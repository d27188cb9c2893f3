package com.lansara.hod.ui.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.lansara.hod.AppResources;
import com.lansara.hod.util.ResourceStrings;

import files.FileManager;
import app.ui.view.ListView2;
import hod.view.DocType;
import ui.binding.FragmentDocumentBinding;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

/**
 * Screen for taking a picture of one side of a document with the camera and previewing it.
 */
@dagger.hilt.android.AndroidEntryPoint
public final class DocumentFragment extends BaseHiltFragment {
    /**
     * Key for passing document type to fragment.
     */
    public static final String ARG_DOC_TYPE = "docType";

    /* arguments */
    /**
     * Key for passing document type BACK to fragment, if true.
     */
    public static final String ARG_IS_BACK = "isBack";
    /**
     * Key for passing the flag marking the last document in the uploading chain.
     */
    public static final String ARG_IS_LAST = "isLast";
    /**
     * Logging key.
     */
    private static final String TAG = AbstractPageFragment.class.getSimpleName();
    /**
     * Fragment's view hierarchy and data binding.
     */
    @Nullable
    FragmentDocumentBinding binding;
    /**
     * {@link FileManager} reference.
     */
    @Inject
    FileManager fileManager;
    /**
     * Cached document type.
     */
    @Nullable
    private DocType docType;
    /**
     * Cached screen title label.
     */
    @Nullable
    private String title;
    /* state */
    /**
     * Cached flag if back or front side of document.
     */
    private boolean isBack;
    /**
     * Cached flag if the document is the last in the uploading chain.
     */
    private boolean isLast;
    /**
     * Activity result handling.
     */
    private final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            this::onPermissionResult
    );
    /**
     * Activity result handling.
     */
    private final ActivityResultLauncher<Uri> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.TakePicture(),
            this::onCameraResult
    );
    /**
     * Activity result handling.
     */
    private final ActivityResultLauncher<Uri> selfieLauncher = registerForActivityResult(
            new ActivityResultContracts.TakePicture() {
                // Camera apps read different extras for choosing the front camera, so several are
                // set. Apps that ignore them open their usual camera.
                @NonNull
                @Override
                public Intent createIntent(@NonNull final Context context, @NonNull final Uri input) {
                    final Intent intent = super.createIntent(context, input);
                    intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                    intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
                    intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
                    return intent;
                }
            },
            this::onSelfieResult
    );
    /**
     * Activity result handling.
     */
    private final ActivityResultLauncher<String> galleryLauncher = registerForActivityResult(
            new ActivityResultContract<String, Boolean>() {
                @NonNull
                @Override
                public Intent createIntent(@NonNull final Context context, final String path) {
                    // Opens the app's own preview screen with the stored file path, not a system
                    // gallery.
                    final Intent intent = new Intent(DocumentFragment.this.getActivity(), PreviewPhotoActivity.class);
                    intent.putExtra("filePath", path);
                    return intent;
                }
                @Override
                public Boolean parseResult(final int resultCode, @Nullable final Intent intent) {
                    // RESULT_OK from the preview screen leads to a new capture in onGalleryResult;
                    // any other code leaves the stored image as it is.
                    return resultCode == Activity.RESULT_OK;
                }
            },
            this::onGalleryResult
    );

    /**
     * Default constructor.
     */
    public DocumentFragment() {}

    /**
     * Creates the fragment with the arguments read in {@link #onCreate(Bundle)}.
     *
     * @param docType Document type to show, {@link DocType}.
     * @param isBack Flag for marking if back of document scanned or front.
     * @param isLast Flag for marking the last document in uploading chain.
     * @return Documents fragment with given attributes.
     */
    public static DocumentFragment newInstance(final DocType docType, final boolean isBack, final boolean isLast) {
        // Arguments must be set here: onCreate throws when the fragment has none.
        final DocumentFragment documentFragment = new DocumentFragment();

        final Bundle args = new Bundle();
        args.putSerializable(ARG_DOC_TYPE, docType);
        args.putBoolean(ARG_IS_BACK, isBack);
        args.putBoolean(ARG_IS_LAST, isLast);
        documentFragment.setArguments(args);

        return documentFragment;
    }

    /**
     * Front and back of one type get separate keys. A SELFIE gives "selfie", or "selfie_back" when
     * isBack is true. docType must not be null.
     */
    public static String buildKey(final DocType docType, final boolean isBack) {
        return docType.name().toLowerCase() + (isBack ? "_back" : "");
    }

    /**
     * On a grant the whole launch runs again, recreating the document file. A denial does nothing.
     */
    private void onPermissionResult(final Boolean isGranted) {
        if (isGranted) {
            launchCamera();
        }
    }

    /**
     * A cancelled or failed capture deletes the file made for it, so no empty document is left
     * under the key.
     */
    private void onCameraResult(final Boolean result) {
        if (result) {
            scheduleRefresh();
        } else {
            removeDocument();
        }
    }

    private void onSelfieResult(final Boolean result) {
        if (result) {
            scheduleRefresh();
        } else {
            removeDocument();
        }
    }

    /**
     * True means the user chose to retake the picture from the preview screen.
     */
    private void onGalleryResult(final Boolean hasDocChange) {
        if (hasDocChange) {
            launchCamera();
        }
    }

    private void onCaptureClick(final View v) {
        onUploadClick();
    }

    private void onGalleryClick(final View v) {
        launchGallery();
    }

    /**
     * The image is requested at the preview's width and at its height minus the container's
     * vertical padding. A height of 800 with paddings 16 and 24 gives 760.
     */
    private void refreshPreview() {
        final ListView2 screenView = getScreenView();
        if (this.fileManager.hasPreview(getKey()) && this.binding != null && screenView != null) {
            screenView.loadImage(getKey(),
                    this.binding.previewImage.getWidth(),
                    this.binding.previewImage.getHeight()
                    - this.binding.previewContainer.getPaddingTop()
                    - this.binding.previewContainer.getPaddingBottom(),
                    new BitmapCallback(this));
        }
    }

    /**
     * Posting to the view defers the refresh until after layout, when getWidth() and getHeight()
     * are no longer 0.
     */
    private void scheduleRefresh() {
        if (this.binding != null) {
            this.binding.previewImage.post(this::refreshPreview);
        }
    }

    /**
     * Document type getter.
     *
     * @return Type of document to upload.
     * @see DocType
     */
    public DocType getDocType() {
        return this.docType;
    }

    /**
     * Side flag getter.
     *
     * @return Flag if current side is back (true) or front (false).
     */
    public boolean isBack() {
        return this.isBack;
    }

    /**
     * Last stage flag getter.
     *
     * @return Flag if current document is last in uploading chain.
     */
    public boolean isLast() {
        return this.isLast;
    }

    /**
     * Opens the preview screen for the stored document image, if there is one.
     */
    public void launchGallery() {
        // Without a stored image nothing opens. An IOException is only logged.
        if (this.fileManager.hasDocument(getKey())) {
            try {
                final File documentFile = this.fileManager.getDocumentFile(getKey());
                this.galleryLauncher.launch(documentFile.getAbsolutePath());
            } catch (IOException e) {
                Log.e(TAG, "Cannot find doc image", e);
            }
        }
    }

    /**
     * Opens the camera to take a picture into a new document file, asking for the camera permission first if needed.
     */
    public void launchCamera() {
        // The previous image is deleted before any check below, so an early return still leaves
        // the key with no previous image.
        if (this.fileManager.hasDocument(getKey())) {
            this.fileManager.deleteDocument(getKey());
        }

        resetPreview();

        final ActivityResultLauncher<Uri> launcher;
        if (this.docType == DocType.SELFIE) {
            launcher = this.selfieLauncher;
        } else {
            launcher = this.cameraLauncher;
        }

        try {
            final File file = this.fileManager.createDocumentFile(getKey());
            if (getActivity() != null) {
                // The authority must match a FileProvider declared by the app, or getUriForFile
                // throws IllegalArgumentException, which is not caught here.
                final Uri uri = FileProvider.getUriForFile(getActivity(), "com.lansara.hod.fileprovider", file);
                // When no app can handle the capture intent, the method returns without any
                // message.
                if (launcher.getContract().createIntent(getActivity(), uri)
                        .resolveActivity(getActivity().getPackageManager()) == null) {
                    return;
                }
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // The camera opens later, from onPermissionResult, which calls this method
                    // again.
                    this.permissionLauncher.launch(Manifest.permission.CAMERA);
                } else {
                    launcher.launch(uri);
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "Error while creating image file", e);
        }
    }

    /**
     * Click event is dispatched here.
     */
    public void onUploadClick() {
        // With a stored image, a tap opens its preview; otherwise it starts a capture.
        if (this.fileManager.hasDocument(getKey())) {
            launchGallery();
        } else {
            launchCamera();
        }
    }

    /**
     * Disables the submit button.
     */
    public void disableSubmit() {
        if (this.binding == null) {
            return;
        }
        this.binding.submitButton.setEnabled(false);
    }

    @Override
    public String getTitle() {
        return "Send Documents - " + this.title;
    }

    /**
     * Enables the submit button.
     */
    public void enableSubmit() {
        if (this.binding == null) {
            return;
        }
        this.binding.submitButton.setEnabled(true);
    }

    @Override
    public String getKey() {
        return buildKey(this.docType, this.isBack);
    }

    @Override
    public void onStepReset() {
    }

    @Override
    protected View[] getValidatedViews() {
        return null;
    }

    @Override
    public boolean isCompleted() {
        return false;
    }

    /**
     * getKey(), getTitle() and the views all rely on docType, so this must run before any of them.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("DocumentFragment created with no arguments");
        }
        this.docType = (DocType)arguments.getSerializable(ARG_DOC_TYPE);
        this.isBack = getArguments().getBoolean(ARG_IS_BACK, false);
        this.isLast = getArguments().getBoolean(ARG_IS_LAST, false);
        // SELFIE and IKEA_FAMILY get no side suffix; every other type gets " - Back" or " -
        // Front".
        this.title = this.docType != DocType.SELFIE && this.docType != DocType.IKEA_FAMILY ? ResourceStrings.getDocumentLabel(this.docType) + (this.isBack ? " - Back" : " - Front") : ResourceStrings.getDocumentLabel(this.docType);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        this.binding = FragmentDocumentBinding.inflate(inflater, container, false);
        final View screenView = this.binding.getRoot();

        this.binding.titleText.setText(ResourceStrings.getDocumentTitle(getContext(), this.docType, !this.isBack));
        this.binding.placeholderText.setText(ResourceStrings.getDocumentTitle(getContext(), this.docType, !this.isBack));
        // These two types get no hint text.
        if (this.docType == DocType.SELFIE || this.docType == DocType.IKEA_FAMILY) {
            this.binding.hintText.setText(null);
        }

        this.binding.submitButton.setOnClickListener( this::onCaptureClick);
        this.binding.previewImage.setOnClickListener( this::onGalleryClick);

        return screenView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Posted refreshes and bitmap callbacks can finish after the view is gone, so every
        // binding user checks for null.
        this.binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // FLAG_SECURE blocks screenshots and the recent-apps thumbnail while a document is shown.
        // It is cleared in onStop so that other screens in the same activity are not affected.
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onStop() {
        super.onStop();
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restores the preview of an image stored before the view was recreated.
        scheduleRefresh();
    }

    @Override
    public boolean isValid() {
        final ListView2 screenView = getScreenView();
        // Without a screen view the step is invalid, and no message is shown.
        if(screenView != null) {
            if (!this.fileManager.hasDocument(getKey())) {
                // Shows the missing-document message through setTitleRes.
                setTitleRes(AppResources.StringIds.missing_document);
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Deletes the stored document image and resets the preview.
     */
    public void removeDocument() {
        this.fileManager.deleteDocument(getKey());
        resetPreview();
    }

    /**
     * Clear preview image and show placeholder prompt instead.
     */
    public void resetPreview() {
        if (this.binding == null) {
            return;
        }

        this.binding.previewImage.setImageBitmap(null);
        this.binding.placeholderText.setVisibility(View.VISIBLE);
        this.binding.hintText.setVisibility(View.VISIBLE);
    }
}
