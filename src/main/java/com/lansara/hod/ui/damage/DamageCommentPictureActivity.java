/*
 * Shows one vehicle-condition photo with its comment and, when editable, captures a replacement
 * photo with the system camera and returns the edited ConditionPicture to the caller. onCreate
 * reads the intent extras, lets saved state override them, then opens a preview for
 * ACCIDENT_REPORT or the camera for a picture with no image. A successful capture is processed on
 * a background thread that rescales the image, passes it through processImage and stores it
 * through DamageCameraHolder, then hands back to the UI thread in onPhotoProcessed. tempFileName
 * links the camera launch, the processing and the cancel path, and it is saved across recreation
 * together with the picture. Done returns RESULT_OK with the picture, position and side, and the
 * delete menu returns result code 6.
 */
package com.lansara.hod.ui.damage;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.model.vehiculeCondition.ConditionPicture;
import com.lansara.hod.ui.common.PreviewPhotoActivity;
import com.lansara.hod.ui.damage.camera.DamageCameraHolder;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import app.provision.PicassoFactory;
import ui.binding.CommentPictureBinding;
import ui.binding.TextRowBinding;

import java.io.File;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DamageCommentPictureActivity extends DamageCommentPictureActivityBase {
    /**
     * Extra keys shared with the caller: createIntent writes them, and saveAndReturn echoes them
     * back in the result Intent.
     */
    public static final String EXTRA_PICTURE = "picture";
    public static final String EXTRA_ROOT_PIC_TYPE = "root_pic_type";

    public static final String EXTRA_ITEM_POSITION = "item_position";

    /**
     * Which root diagram the picture belongs to. ACCIDENT_REPORT switches the screen to a
     * photo-only flow: no comment, an automatic preview, and an immediate return after capture.
     */
    public enum PictureSide {
        FRONT, BACK, LEFT, RIGHT, ADDITIONAL, ACCIDENT_REPORT
    }

    /**
     * The configuration of the picture displayed by this activity.
     */
    private ConditionPicture picture;

    @Inject
    DamageCameraHolder photoStorage;

    @Inject
    ReservationViewModel conditionRepository;

    /**
     * Index of the item in the caller's list, echoed back unchanged. It is -1 when the extra is
     * absent.
     */
    private int itemPosition = -1;

    private PictureSide rootPicType;
    /**
     * readExtras overwrites this from the intent, and a bundle without the extra yields false.
     * This true default stands only when the intent has no extras at all.
     */
    private boolean editable = true;

    private Picasso picasso;
    private CommentPictureBinding binding;

    private static final String EXTRA_TEMP_FILE_NAME = "tempFileName";
    /**
     * Name of the file the camera writes into. It is set just before the camera launches and
     * cleared once the photo is saved or the capture is cancelled. onSaveInstanceState keeps it so
     * a camera result that arrives after recreation can still find the file.
     */
    private String tempFileName = null;
    private final ActivityResultLauncher<Intent> cameraLauncher;
    private final ActivityResultLauncher<Intent> previewLauncher;

    /**
     * Both launchers are registered in the constructor because registerForActivityResult must run
     * before the activity is started. Their results go to onCameraResult and onPreviewResult.
     */
    public DamageCommentPictureActivity() {
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCameraResult);
        previewLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPreviewResult);
    }

    private static final String EXTRA_EDITABLE = "editable";


    @Override
    public String getScreenName() {
        return "Vehicle Condition Picture";
    }

    /**
     * Builds the launch Intent: rootPicType goes in as a Serializable enum and picture as a
     * Parcelable, and readExtras reads both back.
     */
    public static Intent createIntent(Context context, PictureSide rootPicType, int position, ConditionPicture picture, boolean editable) {
        Intent intent = new Intent(context, DamageCommentPictureActivity.class);
        intent.putExtra(EXTRA_ROOT_PIC_TYPE, rootPicType);
        intent.putExtra(EXTRA_PICTURE, picture);
        intent.putExtra(EXTRA_ITEM_POSITION, position);
        intent.putExtra(EXTRA_EDITABLE, editable);
        return intent;
    }

    @NonNull
    @Override
    protected Toolbar getToolbar() {
        return binding.toolbarBinding.toolbar;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = CommentPictureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Picasso is built with the session token. updateView uses it to fetch pictures that have
        // only a remote URL.
        picasso = PicassoFactory.buildPicasso(this, conditionRepository.getSessionToken());

        // Extras are read first and then replaced by saved state, so picture edits and a pending
        // temp file survive recreation.
        readExtras();

        if (savedInstanceState != null) {
            picture = savedInstanceState.getParcelable(EXTRA_PICTURE);
            tempFileName = savedInstanceState.getString(EXTRA_TEMP_FILE_NAME);
        }

        // When editable, tapping the photo stores the comment and opens the full-screen preview.
        // When read-only, tapping opens the local file in an external viewer, and this is wired
        // only when a file resolves for the name.
        if (editable) {
            binding.commentInput.setVisibility(View.VISIBLE);
            binding.readOnlyText.setVisibility(View.GONE);
            binding.photoView.setOnClickListener(this::onSaveCommentClick);
        } else {
            binding.commentInput.setVisibility(View.GONE);
            binding.readOnlyText.setVisibility(View.VISIBLE);
            final String fileName = picture.getFileName();
            if (fileName != null) {
                final File file = photoStorage.getImageFile(fileName);
                if (file != null) {
                    binding.photoView.setOnClickListener((v) -> openPictureExternally(file, v));
                }
            }

        }

        binding.doneButton.setOnClickListener(this::onDoneClick);


        updateView();

        // Accident reports open the preview on first start, which falls back to the camera when no
        // local file exists, and finish on any other start, including recreation. Other sides
        // start the camera only on the first creation of an editable picture that has neither a
        // local file nor a URL.
        if (rootPicType == PictureSide.ACCIDENT_REPORT) {
            if (editable && savedInstanceState == null) {
                showPreview();
            } else {
                finish();
            }
        } else if (picture.getFileName() == null && picture.getImageUrl() == null && editable && savedInstanceState == null) {
            launchCamera();
        }
    }

    @Override
    public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
        // The delete item is added only when isEmpty() reports true, a local file resolves for the
        // picture's name, and the screen is editable.
        if (!picture.isEmpty()) {
            return;
        }

        if (photoStorage.getImageFile(picture.getFileName()) == null || !editable) {
            return;
        }

        getMenuInflater().inflate(ResourceIds.Menu2.deletePicture, menu);
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == ResourceIds.Id.deletePictureItem) {
            returnDeletedPicture();
            return true;
        }

        return super.onMenuItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(EXTRA_PICTURE, picture);
        outState.putString(EXTRA_TEMP_FILE_NAME, tempFileName);
        super.onSaveInstanceState(outState);
    }

    /**
     * Deletes the local image and finishes with result code 6, which DamageRootPictureActivity
     * treats as removal of the marker at its current position. The key strings match
     * EXTRA_ITEM_POSITION and EXTRA_ROOT_PIC_TYPE.
     */
    private void returnDeletedPicture() {
        photoStorage.deleteImage(picture.getFileName());
        Intent resultIntent = new Intent();
        resultIntent.putExtra("item_position", itemPosition);
        resultIntent.putExtra("root_pic_type", rootPicType);
        setResult(6, resultIntent);
        finishWithTransition();
    }


    /**
     * Runs after a successful capture. The photo is cleared, the progress bar is shown and Done is
     * disabled so a half-processed picture cannot be returned. Decoding and saving then run on a
     * new thread, off the UI thread.
     */
    private void startPhotoProcessing() {
        if (tempFileName == null) {
            return;
        }

        binding.photoView.setImageDrawable(null);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.doneButton.setEnabled(false);

        new Thread(this::processCapturedPhoto).start();
    }


    /**
     * Shares the file through the app's FileProvider authority with a read grant, so the external
     * viewer receives a content Uri instead of the app's private file path.
     */
    private void openPictureExternally(File file, View v) {
        Uri uri = FileProvider.getUriForFile(this, "com.lansara.hod.fileprovider", file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        startActivity(intent);
    }

    private void onDoneClick(View v) {
        saveAndReturn();
    }

    /**
     * Uses the same label rule as saveAndReturn: blank input or an accident report stores a null
     * label. It then opens the preview instead of returning.
     */
    private void onSaveCommentClick(View v) {
        if (TextUtils.isEmpty(binding.commentInput.getText().toString()) || rootPicType == PictureSide.ACCIDENT_REPORT) {
            picture.setLabel(null);
        } else {
            picture.setLabel(binding.commentInput.getText().toString());
        }
        showPreview();
    }


    /**
     * Read-only screens finish without setting a result, so the caller receives RESULT_CANCELED.
     */
    private void saveAndReturn() {
        if (!editable) {
            finish();
            return;
        }

        if (TextUtils.isEmpty(binding.commentInput.getText().toString()) || rootPicType == PictureSide.ACCIDENT_REPORT) {
            picture.setLabel(null);
        } else {
            picture.setLabel(binding.commentInput.getText().toString());
        }

        // The result carries the updated picture plus the position and side it was launched with,
        // so the caller can put it back in place.
        Intent resultIntent = new Intent();
        resultIntent.putExtra(EXTRA_PICTURE, picture);
        resultIntent.putExtra(EXTRA_ITEM_POSITION, itemPosition);
        resultIntent.putExtra(EXTRA_ROOT_PIC_TYPE, rootPicType);
        setResult(RESULT_OK, resultIntent);

        finishWithTransition();
    }

    /**
     * Prefers the local file, decoded to fit 1200x1200, and otherwise loads the remote URL with
     * Picasso, hiding the progress bar on both success and error. With neither, the image view
     * keeps whatever it had.
     */
    private void updateView() {
        // Returns without effect until onCreate has inflated the binding.
        if (binding == null) {
            return;
        }

        Bitmap scaledBitmap = photoStorage.loadImage(picture.getFileName(), 1200, 1200);
        if (scaledBitmap != null) {
            binding.photoView.setImageDrawable(new BitmapDrawable(getResources(), scaledBitmap));
        } else if (picture.getImageUrl() != null) {
            binding.progressBar.setVisibility(View.VISIBLE);
            picasso.load(picture.getImageUrl()).fit().centerCrop().into(binding.photoView, new Callback() {
                @Override
                public void onSuccess() {
                    binding.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    binding.progressBar.setVisibility(View.GONE);
                }
            });
        }

        // Accident reports hide the comment area and separator and move the guideline to
        // guidePercent 1, so the photo takes the space the comment area used.
        if (rootPicType == PictureSide.ACCIDENT_REPORT) {
            binding.commentContainer.setVisibility(View.GONE);
            binding.separatorView.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.guideline.getLayoutParams();
            params.guidePercent = 1f;
            binding.guideline.setLayoutParams(params);
        } else if (editable) {
            binding.commentContainer.setVisibility(View.VISIBLE);
            binding.commentInput.setText(picture.getLabel());
        } else {
            binding.commentContainer.setVisibility(View.GONE);
            binding.readOnlyText.setText(picture.getLabel());
        }
    }

    /**
     * Reuses the recorded temp file when there is one, otherwise asks DamageCameraHolder for a new
     * one. Nothing launches if no file is obtained, no activity handles ACTION_IMAGE_CAPTURE, or
     * CAMERA permission is not granted; the screen then stays as it is.
     */
    private void launchCamera() {
        File imageFile = null;
        if (tempFileName != null) {
            imageFile = photoStorage.getImageFile(tempFileName);
        } else {
            imageFile = photoStorage.createTempImageFile();
        }

        if (imageFile != null) {
            Uri fileUri = FileProvider.getUriForFile(this, "com.lansara.hod.fileprovider", imageFile);

            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    return;
                } else {
                    // tempFileName is recorded only on the launch path, so the processing and
                    // cancel paths refer to the file handed to the camera.
                    tempFileName = imageFile.getName();
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                    showToast(getString(ResourceIds.String.cameraHint));
                    cameraLauncher.launch(takePictureIntent);
                }
            }
        }
    }

    /**
     * A missing EXTRA_EDITABLE reads as false and a missing position as -1. Without a bundle,
     * picture and rootPicType stay null.
     */
    private void readExtras() {
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            picture = (ConditionPicture) bundle.get(EXTRA_PICTURE);
            editable = bundle.getBoolean(EXTRA_EDITABLE);
            itemPosition = bundle.getInt(EXTRA_ITEM_POSITION, -1);
            rootPicType = (PictureSide) bundle.getSerializable(EXTRA_ROOT_PIC_TYPE);
        }
    }

    /**
     * Any non-OK code, including backing out of the camera, is handled as a cancel.
     */
    private void onCameraResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            startPhotoProcessing();
        } else {
            onCameraCancelled();
        }
    }

    /**
     * RESULT_OK from the preview means retake, so the camera opens again. Any other result ends an
     * accident report with RESULT_CANCELED, while other sides stay on this screen.
     */
    private void onPreviewResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            launchCamera();
        } else if (rootPicType == PictureSide.ACCIDENT_REPORT) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    /**
     * Removes the unused temp file. If the picture still has neither a file name nor a URL, the
     * whole edit ends with RESULT_CANCELED. An accident report is also cancelled, and any other
     * side just redisplays its existing photo.
     */
    private void onCameraCancelled() {
        if (tempFileName != null) {
            photoStorage.deleteImage(tempFileName);
            tempFileName = null;
        }

        if (picture.getFileName() == null && picture.getImageUrl() == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        } else {
            if (rootPicType == PictureSide.ACCIDENT_REPORT) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            } else {
                updateView();
            }
        }
    }

    /**
     * Runs on the worker thread started by startPhotoProcessing. The previous local file is
     * evicted from Picasso's cache and deleted first, so a cached copy of the old image is not
     * shown for the replaced picture.
     */
    private void processCapturedPhoto() {
        if (picture.getFileName() != null) {
            File file = photoStorage.getImageFile(picture.getFileName());
            if (file != null) {
                Picasso.get().invalidate(file);
                file.delete();
            }
        }
        picture.setFileName(null);

        // The capture is decoded, sampled to fit 1200x1200, then passed with its path through
        // processImage. If that returns a different bitmap, the intermediate one is recycled to
        // free its memory.
        String originalImagePath = photoStorage.getImageFile(tempFileName).getAbsolutePath();
        Bitmap scaledBitmap = photoStorage.decodeSampledBitmap(originalImagePath, 1200, 1200);
        Bitmap rotatedBitmap = photoStorage.processImage(scaledBitmap, originalImagePath);
        if (rotatedBitmap != scaledBitmap) {
            scaledBitmap.recycle();
        }

        // Only a successful save gives the picture the new name and deletes the temp file. On
        // failure the file name stays null and tempFileName still points at the capture.
        File file = photoStorage.saveToCache(rotatedBitmap, 70);
        if (file != null) {
            picture.setFileName(file.getName());
            photoStorage.deleteImage(tempFileName);
            tempFileName = null;
        }

        // Skips the UI update when the activity is finishing.
        if (isFinishing()) {
            return;
        }

        runOnUiThread(this::onPhotoProcessed);
    }

    /**
     * Accident reports return as soon as the photo is saved. Other sides restore the controls and
     * show the new photo for commenting.
     */
    private void onPhotoProcessed() {
        if (rootPicType == PictureSide.ACCIDENT_REPORT) {
            saveAndReturn();
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.doneButton.setEnabled(true);
            updateView();
        }
    }

    /**
     * Without a resolvable local file there is nothing to preview, so the camera opens instead.
     * PreviewPhotoActivity receives the absolute path under the key filePath, and onPreviewResult
     * handles its answer.
     */
    private void showPreview() {
        String fileName = picture.getFileName();
        if (fileName == null) {
            launchCamera();
            return;
        }

        File imageFile = photoStorage.getImageFile(fileName);
        if (imageFile == null) {
            launchCamera();
            return;
        }

        String filePath = imageFile.getAbsolutePath();

        Intent intent = new Intent(this, PreviewPhotoActivity.class);
        intent.putExtra("filePath", filePath);

        previewLauncher.launch(intent);
    }

    /**
     * Shows a toast with a custom view inflated from TextRowBinding; nothing is shown once the
     * activity is finishing.
     */
    private void showToast(String message) {
        if (isFinishing()) {
            return;
        }

        TextRowBinding toastBinding = TextRowBinding.inflate(LayoutInflater.from(this), null, false);
        LinearLayout layout = toastBinding.getRoot();

        toastBinding.label.setText(message);

        Toast toast = new Toast(getApplicationContext());
        toast.setView(layout);
        toast.show();
    }
}
