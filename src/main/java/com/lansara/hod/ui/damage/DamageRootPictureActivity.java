/*
 * Shows the diagram of one vehicle side, in car or van artwork, with its damage markers, and lets
 * the user add or open markers, each linked to a photo edited in DamageCommentPictureActivity.
 * DrawCircleView reports taps through the listener callbacks. onMarkerCreated and onMarkerSelected
 * record the marker and its list index in currentCircle and circlePosition, then launch the
 * comment screen. onCameraResult applies the returned picture, cancel or deletion to picture's
 * parts list. Each change is published with setResult, so the caller gets the updated
 * ConditionPicture when this screen finishes, and picture, the mode flags and the pending marker
 * are saved across recreation.
 */
package com.lansara.hod.ui.damage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.model.vehiculeCondition.DamageMarker;
import com.lansara.hod.model.vehiculeCondition.ConditionPicture;
import com.lansara.hod.model.vehiculeCondition.Point3D;
import com.lansara.hod.ui.common.AbstractHODActivity;
import com.lansara.hod.ui.damage.camera.DrawCircleView;

import ui.binding.DrawCircleBinding;
import ui.binding.TextRowBinding;

public class DamageRootPictureActivity extends AbstractHODActivity implements DrawCircleView.DrawCircleListener {

    public static final String EXTRA_PICTURE = "picture";
    public static final String EXTRA_VEHICLE_TYPE_VAN_KEY = "EXTRA_VEHICLE_TYPE_VAN";
    public static final String EXTRA_ENTER_IN_EDIT_MODE_KEY = "EXTRA_ENTER_IN_EDIT_MODE";
    private static final String CURRENT_CIRCLE_KEY = "CURRENT_CIRCLE";
    private static final String CURRENT_CIRCLE_POS_KEY = "CURRENT_CIRCLE_POS";
    private ConditionPicture picture;
    /**
     * Index in picture's parts of the marker being edited. -1 marks a new marker that is appended
     * on success.
     */
    private int circlePosition;
    private DamageMarker currentCircle;
    private DrawCircleBinding binding;

    /**
     * vanMode selects van artwork instead of car artwork. editMode starts the screen in draw mode,
     * and refreshCircles reapplies it.
     */
    private boolean vanMode = false;
    private boolean editMode = false;

    /**
     * Registered in the constructor, before the activity starts, as registerForActivityResult
     * requires. It launches DamageCommentPictureActivity, and the results arrive in
     * onCameraResult.
     */
    protected final ActivityResultLauncher<Intent> cameraLauncher;

    public DamageRootPictureActivity() {
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCameraResult);
    }

    /**
     * Computes the size the drawable occupies when scaled to fit inside circleImage with its
     * aspect ratio kept, anchored at 0,0. Example: a 1000x500 view (ratio 2.0) with a square
     * drawable (1.0) is height-bound, giving 500x500; a 500x1000 view (0.5) with a 2:1 drawable
     * gives 500 by 500/2 = 250.
     */
    private Rect computeImageBounds() {
        Rect computedRect = new Rect();
        float imageProportion = binding.circleImage.getWidth() / (float) binding.circleImage.getHeight();
        float drawableProportion = binding.circleImage.getDrawable().getIntrinsicWidth() / (float) binding.circleImage.getDrawable().getIntrinsicHeight();
        if (imageProportion > drawableProportion) {
            computedRect.bottom = binding.circleImage.getHeight();
            computedRect.right = (int) (binding.circleImage.getHeight() * drawableProportion);
        } else {
            computedRect.right = binding.circleImage.getWidth();
            computedRect.bottom = (int) (binding.circleImage.getWidth() / drawableProportion);
        }
        return computedRect;
    }

    @Override
    public String getScreenName() {
        return "Vehicle Condition Root Picture";
    }

    /**
     * The three extras written here are read back by readState.
     */
    protected static Intent createIntent(Context context, ConditionPicture picture, boolean isVan, boolean editMode) {
        Intent intent = new Intent(context, DamageRootPictureActivity.class);
        intent.putExtra(EXTRA_PICTURE, picture);
        intent.putExtra(EXTRA_VEHICLE_TYPE_VAN_KEY, isVan);
        intent.putExtra(EXTRA_ENTER_IN_EDIT_MODE_KEY, editMode);
        return intent;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    /**
     * When the activity handles a configuration change itself, markers and diagram are reapplied
     * so the image bounds are measured again for the new size.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refreshCircles();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DrawCircleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.drawCircleView.setListener(this);
        binding.circleButton.setOnClickListener(this::onCloseClick);
        binding.circleFloatingButton.setOnClickListener(this::onEditClick);
        // Reads state from the intent here. With saved state, onRestoreInstanceState replaces it
        // before onPostCreate draws.
        readState(getIntent().getExtras());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        refreshCircles();
    }

    /**
     * Besides restoring the pending marker, it republishes RESULT_OK with the restored picture, so
     * the caller still receives edits made before recreation.
     */
    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        readState(savedInstanceState);

        currentCircle = savedInstanceState.getParcelable(CURRENT_CIRCLE_KEY);
        circlePosition = savedInstanceState.getInt(CURRENT_CIRCLE_POS_KEY);

        Intent resultIntent = new Intent();
        resultIntent.putExtra(EXTRA_PICTURE, picture);
        setResult(RESULT_OK, resultIntent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(EXTRA_PICTURE, picture);
        outState.putBoolean(EXTRA_VEHICLE_TYPE_VAN_KEY, vanMode);
        outState.putBoolean(EXTRA_ENTER_IN_EDIT_MODE_KEY, editMode);
        outState.putParcelable(CURRENT_CIRCLE_KEY, currentCircle);
        outState.putInt(CURRENT_CIRCLE_POS_KEY, circlePosition);
        super.onSaveInstanceState(outState);
    }

    /**
     * Picks the drawable from the side and vanMode. Sides outside the four listed leave resourceId
     * at 0.
     */
    private void updateDiagramImage() {
        int resourceId = 0;
        switch (picture.getSide()) {
            case BACK:
                resourceId = vanMode ? ResourceIds.Drawable2.vanBack : ResourceIds.Drawable2.carBack;
                break;
            case FRONT:
                resourceId = vanMode ? ResourceIds.Drawable2.vanFront : ResourceIds.Drawable2.carFront;
                break;
            case LEFT:
                resourceId = vanMode ? ResourceIds.Drawable2.vanLeft : ResourceIds.Drawable2.carLeft;
                break;
            case RIGHT:
                resourceId = vanMode ? ResourceIds.Drawable2.vanRight : ResourceIds.Drawable2.carRight;
                break;
        }


        binding.circleImage.setImageResource(resourceId);


        // The bounds depend on the laid-out size, so this one-shot listener waits until
        // circleImage has non-zero width and height, passes the fitted image size to
        // DrawCircleView, and then removes itself.
        View.OnLayoutChangeListener changeListener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (binding.circleImage.getWidth() > 0 && binding.circleImage.getHeight() > 0) {
                    Rect bounds = computeImageBounds();
                    binding.drawCircleView.setViewSize(bounds.width(), bounds.height());

                    binding.circleImage.removeOnLayoutChangeListener(this);
                }
            }
        };
        binding.circleImage.addOnLayoutChangeListener(changeListener);
    }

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

    /**
     * Serves both the intent extras and the saved state, which share the same keys. Missing flags
     * default to false, and nothing changes when the bundle is null.
     */
    private void readState(Bundle bundle) {
        if (bundle != null) {
            picture = bundle.getParcelable(EXTRA_PICTURE);
            vanMode = bundle.getBoolean(EXTRA_VEHICLE_TYPE_VAN_KEY, false);
            editMode = bundle.getBoolean(EXTRA_ENTER_IN_EDIT_MODE_KEY, false);
        }
    }

    /**
     * Re-enters draw mode when editMode is set, hands the current parts to DrawCircleView, and
     * reloads the diagram so its size is measured again.
     */
    private void refreshCircles() {
        if (editMode) {
            enterDrawMode();
        }

        binding.drawCircleView.setChildren(picture.getParts());

        updateDiagramImage();
    }

    /**
     * Does nothing when picture has no parts list. On RESULT_OK it needs extras with a picture and
     * a pending marker. The marker receives the returned picture and replaces the entry at
     * circlePosition when that index is in range; otherwise it is appended, as for a new marker
     * with -1.
     */
    private void onCameraResult(ActivityResult result) {
        if (picture.getParts() == null) {
            return;
        }

        Intent resultData = result.getData();
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                if (resultData == null) {
                    return;
                }

                Bundle bundle = resultData.getExtras();
                if (bundle == null) {
                    return;
                }

                ConditionPicture resultPicture = bundle.getParcelable(DamageCommentPictureActivity.EXTRA_PICTURE);
                if (resultPicture != null && currentCircle != null) {
                    currentCircle.setPicture(resultPicture);
                    if (circlePosition >= 0 && circlePosition < picture.getParts().size()) {
                        picture.getParts().set(circlePosition, currentCircle);
                    } else {
                        picture.getParts().add(currentCircle);
                    }
                    binding.drawCircleView.setChildren(picture.getParts());

                    Intent intent = new Intent();
                    intent.putExtra(EXTRA_PICTURE, picture);
                    setResult(RESULT_OK, intent);
                }
                break;
            case Activity.RESULT_CANCELED:
                // Leaves the stored list unchanged, redraws the view from it and clears the
                // pending selection.
                binding.drawCircleView.setChildren(picture.getParts());
                currentCircle = null;
                circlePosition = -1;
                break;
            // result code sent by DamageCommentPictureActivity when the picture was deleted
            case 6:
                // The index is range-checked before removal, so a new marker with -1 removes
                // nothing. The updated picture is then published as the result.
                if (picture.getParts().size() > circlePosition && circlePosition >= 0) {
                    picture.getParts().remove(circlePosition);
                }
                binding.drawCircleView.setChildren(picture.getParts());
                currentCircle = null;
                circlePosition = -1;

                Intent anIntent = new Intent();
                anIntent.putExtra(EXTRA_PICTURE, picture);
                setResult(RESULT_OK, anIntent);
        }
    }

    private void onCloseClick(View v) {
        finishWithTransition();
    }

    private void onEditClick(View v) {
        enterDrawMode();
    }

    private void enterDrawMode() {
        // Hides the edit button while DrawCircleView is in draw mode, and exitDrawMode brings it
        // back.
        binding.circleFloatingButton.hide();
        binding.drawCircleView.setIsInDrawMode(true);
        showToast(getString(ResourceIds.String.drawModeHint));
    }

    private void exitDrawMode() {
        binding.circleFloatingButton.show();
        binding.drawCircleView.setIsInDrawMode(false);
    }

    @Override
    public void onClearRequested() {
        // A clear request from DrawCircleView only leaves draw mode.
        exitDrawMode();
    }

    @Override
    public void onMarkerCreated(Point3D point) {
        // A tap in draw mode creates a marker at point with an empty picture, marks it as new
        // (-1), leaves draw mode and opens the comment screen as editable, which starts the camera
        // when the picture has neither file name nor URL. FRONT, BACK, LEFT and RIGHT map to the
        // matching PictureSide, and any other side passes null.
        ConditionPicture emptyPicture = new ConditionPicture();

        currentCircle = new DamageMarker(point, emptyPicture);
        circlePosition = -1;
        DamageCommentPictureActivity.PictureSide pictureSide = null;
        if (picture.getSide() != null) {
            switch (picture.getSide()) {
                case FRONT:
                    pictureSide = DamageCommentPictureActivity.PictureSide.FRONT;
                    break;
                case BACK:
                    pictureSide = DamageCommentPictureActivity.PictureSide.BACK;
                    break;
                case LEFT:
                    pictureSide = DamageCommentPictureActivity.PictureSide.LEFT;
                    break;
                case RIGHT:
                    pictureSide = DamageCommentPictureActivity.PictureSide.RIGHT;
                    break;
            }
        }

        exitDrawMode();
        Intent intent = DamageCommentPictureActivity.createIntent(DamageRootPictureActivity.this, pictureSide, -1, emptyPicture, true);
        cameraLauncher.launch(intent);
    }

    @Override
    public void onMarkerSelected(DamageMarker circle) {
        // Finds the marker's index with indexOf, which stays -1 when parts is null or the marker
        // is absent. The comment screen opens editable only when isPictureEmpty() is true, and
        // nothing launches without a marker picture. The position extra is -1 here too, because
        // onCameraResult relies on circlePosition, not the returned position.
        circlePosition = -1;
        currentCircle = circle;
        if (picture.getParts() != null) {
            circlePosition = picture.getParts().indexOf(circle);
        }

        boolean commentEmpty = circle != null && circle.isPictureEmpty();

        ConditionPicture circlePicture = null;

        if (circle != null) {
            circlePicture = circle.getPicture();
        }

        if (circlePicture != null) {
            DamageCommentPictureActivity.PictureSide pictureSide = null;
            if (picture.getSide() != null) {
                switch (picture.getSide()) {
                    case FRONT:
                        pictureSide = DamageCommentPictureActivity.PictureSide.FRONT;
                        break;
                    case BACK:
                        pictureSide = DamageCommentPictureActivity.PictureSide.BACK;
                        break;
                    case LEFT:
                        pictureSide = DamageCommentPictureActivity.PictureSide.LEFT;
                        break;
                    case RIGHT:
                        pictureSide = DamageCommentPictureActivity.PictureSide.RIGHT;
                        break;
                }
            }

            Intent intent = DamageCommentPictureActivity.createIntent(DamageRootPictureActivity.this, pictureSide, -1, circlePicture, commentEmpty);
            cameraLauncher.launch(intent);
        }

    }
}
