/*
 * Runs the vehicle condition screen, made of four side picture buttons each with its own list of
 * damage markers, a list of additional pictures and a header picture slot, with all state held by
 * a DamagePresenter. Clicks are forwarded to the presenter, and public methods such as
 * updateSideCounts, setConditionItems and showHeaderPicture push presenter data back into the
 * views. Results from the picture and comment screens arrive through two launchers, are unpacked
 * from extras and become replace, add or remove calls on the presenter. The presenter is handed
 * out by onRetainCustomNonConfigurationInstance and picked up again in onCreate, so it outlives
 * configuration changes, and lifecycle callbacks forward start, save and refresh to it. Sides map
 * to widgets as FRONT to third, LEFT to fourth, RIGHT to first and BACK to second.
 */
package com.lansara.hod.ui.damage;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.model.vehiculeCondition.ConditionPicture;
import com.lansara.hod.model.vehiculeCondition.DamageMarker;
import com.lansara.hod.model.vehiculeCondition.Side;
import com.lansara.hod.synchro.SynchronizationManager;
import com.lansara.hod.ui.damage.camera.DamageCameraHolder;
import com.lansara.hod.ui.damage.camera.RootPictureButton;

import app.provision.NetworkManager;

import ui.binding.DamageCameraBinding;
import ui.binding.HeaderBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DamageActivity extends DamageActivityBase implements DamagePictureAdapter.OnPictureClickListener, DamageConditionAdapter.ConditionClickListener {

    /**
     * Boolean extra. When it is true on a fresh start, readIntentExtras asks the presenter to load
     * conditions.
     */
    public static final String VEHICLE_DAMAGE_LOAD_LOCAL_REPORT_EXTRA = "EXTRA_VEHICLE_DAMAGE_LOAD_LOCAL_REPORT";
    /**
     * Read only when the key is present, and its value goes to presenter.setMandatory, which
     * onCreate then checks to choose the action button text.
     */
    public static final String CAN_CHECK_CURRENT_CONDITION_EXTRA = "EXTRA_CAN_CHECK_CURRENT_CONDITION";
    public static final int DAMAGE_REQUEST_CODE = 385;

    /**
     * When a permission request with this code comes back denied, onRequestPermissionsResult
     * finishes the activity.
     */
    public static final int PERMISSION_REQUEST_CODE = 3000;

    /**
     * Passed to the presenter and to every adapter, and also used directly to load header
     * thumbnails.
     */
    @Inject
    DamageCameraHolder pictureLoader;

    /**
     * These injected collaborators are used only when onCreate builds a new presenter. A retained
     * presenter keeps the instances it was built with.
     */
    @Inject
    NetworkManager conditionStore;

    @Inject
    ReservationFlow conditionRepository;

    @Inject
    SynchronizationManager syncManager;

    /**
     * Assigned in onCreate. Every view method here dereferences it, so none of them may run before
     * onCreate has inflated it.
     */
    private DamageCameraBinding binding;
    private DamagePresenter presenter;

    /**
     * Adapter of the additional picture list. Created in onCreate and used by setConditionItems
     * and notifyListItemChanged.
     */
    private DamagePictureAdapter conditionAdapter;
    /**
     * Kept as a field so the toolbar home item can run the same exit path as a system back press.
     */
    private OnBackPressedCallback backPressedCallback;

    /**
     * Both launchers are field initializers because result registration has to happen before the
     * activity reaches STARTED. This one sends its results to handleAdditionalPictureResult.
     */
    protected final ActivityResultLauncher<Intent> pictureLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> handleAdditionalPictureResult(result));

    /**
     * Sends its results to handlePictureResult, which reads the root_pic_type, item_position and
     * picture extras.
     */
    protected final ActivityResultLauncher<Intent> commentLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> handlePictureResult(result));

    /**
     * Runs from onCreate only when the presenter reports that the camera is usable. Each side
     * button and its label get the same side icon, with the icon drawn at the label's right,
     * following the side mapping used throughout.
     */
    private void applyButtonIcons() {
        binding.thirdPictureButton
                .setImageRes(ResourceIds.Drawable2.side_front);
        binding.firstPictureButton
                .setImageRes(ResourceIds.Drawable2.side_right);
        binding.fourthPictureButton
                .setImageRes(ResourceIds.Drawable2.side_left);
        binding.secondPictureButton
                .setImageRes(ResourceIds.Drawable2.side_back);

        binding.thirdLabel.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, ResourceIds.Drawable2.side_front, 0);
        binding.firstLabel.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, ResourceIds.Drawable2.side_right, 0);
        binding.fourthLabel.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, ResourceIds.Drawable2.side_left, 0);
        binding.secondLabel.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, ResourceIds.Drawable2.side_back, 0);
    }

    /**
     * Called only when a new presenter is created, so after a rotation the retained presenter is
     * neither reloaded nor given its mandatory flag again.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // With no extras, nothing is loaded and the mandatory flag stays at the presenter's
        // default.
        if (bundle == null) return;

        if (bundle.getBoolean(VEHICLE_DAMAGE_LOAD_LOCAL_REPORT_EXTRA, false)) {
            presenter.loadConditions();
        }
        // containsKey tells an absent extra apart from a false one, so setMandatory is not called
        // at all when the extra is missing.
        if (bundle.containsKey(CAN_CHECK_CURRENT_CONDITION_EXTRA)) {
            boolean mandatory = getIntent().getBooleanExtra(CAN_CHECK_CURRENT_CONDITION_EXTRA, false);
            presenter.setMandatory(mandatory);
        }
    }

    /**
     * RESULT_OK replaces or adds a picture and result code 6 removes one. Any other code, such as
     * RESULT_CANCELED, changes nothing.
     */
    private void handlePictureResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        if (data == null) return;

        Bundle extras = data.getExtras();

        if (extras == null) return;

        DamageCommentPictureActivity.PictureSide rootPicType = (DamageCommentPictureActivity.PictureSide) extras.getSerializable("root_pic_type");
        // A value of -1 means no position was sent. For a side picture that drops the result, and
        // for ADDITIONAL it means the picture is added as a new one.
        int position = extras.getInt("item_position", -1);
        ConditionPicture picture = extras.getParcelable("picture");

        // A result without a type cannot be routed, so it is dropped.
        if (rootPicType == null) return;

        switch(rootPicType) {
            case FRONT:
            case LEFT:
            case RIGHT:
            case BACK:
                // Converts the result's PictureSide into the model Side so the presenter knows
                // which side list to update.
                Side side = null;
                switch(rootPicType) {
                    case FRONT: side = Side.FRONT; break;
                    case LEFT: side = Side.LEFT; break;
                    case RIGHT: side = Side.RIGHT; break;
                    case BACK: side = Side.BACK; break;
                }

                if (resultCode == RESULT_OK) {
                    // Only a picture with no side is taken here. A picture that carries a side is
                    // the kind handleAdditionalPictureResult takes.
                    if (picture == null || picture.getSide() != null) return;
                    if (position >= 0) {
                        presenter.replacePictureAt(side, position, picture);
                    }
                }
                // result code 6 removes the picture at the given position
                else if (resultCode == 6) {
                    if (position >= 0) {
                        presenter.removePictureItemAt(side, position);
                    }
                }
                break;
            case ADDITIONAL:
                if (resultCode == RESULT_OK) {
                    if (picture == null) return;
                    // Example: item_position 2 replaces the additional picture at index 2, while a
                    // missing item_position (-1) goes to addAdditional.
                    if (position >= 0) {
                        presenter.replaceAdditional(position, picture);
                    } else {
                        presenter.addAdditional(picture);
                    }
                }
                else if (resultCode == 6) {
                    if (position >= 0) {
                        presenter.removeAdditional(position);
                    }
                }
                break;
            case ACCIDENT_REPORT:
                // ACCIDENT_REPORT has no removal branch, so result code 6 is ignored for it.
                if (resultCode == RESULT_OK && picture != null) {
                    presenter.setAccidentReport(picture);
                }
                break;
        }
    }

    /**
     * Acts only on RESULT_OK with a picture whose side is set, and passes it to the presenter
     * without any position.
     */
    private void handleAdditionalPictureResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data == null) return;

            Bundle extras = data.getExtras();
            if (extras == null) return;

            ConditionPicture picture = extras.getParcelable("picture");
            if (picture == null) return;
            if (picture.getSide() != null) {
                presenter.replacePicture(picture);
            }
        }
    }

    /**
     * Each handler from here to onNoDamageClick makes exactly one presenter call. The widget that
     * triggers it is set by the listeners in onCreate.
     */
    private void onSubmitClick(View view) {
        presenter.captureAdditionalPicture();
    }

    /**
     * The first option button and the content frame both start the accident report capture, so the
     * empty slot and the filled header shown by showHeaderPicture lead to the same flow.
     */
    private void onConfirmClick(View view) {
        presenter.captureAccidentReport();
    }

    private void onConfirmCommentClick(View view) {
        presenter.captureAccidentReport();
    }

    private void onNextClick(View view) {
        presenter.submit();
    }

    private void onFrontPictureClick(View view) {
        presenter.viewFrontPicture();
    }

    private void onLeftPictureClick(View view) {
        presenter.viewLeftPicture();
    }

    private void onRightPictureClick(View view) {
        presenter.viewRightPicture();
    }

    private void onBackPictureClick(View view) {
        presenter.viewBackPicture();
    }

    /**
     * The four handlers below start side captures: fourthOptionButton starts front,
     * sixthOptionButton right, fifthOptionButton left and thirdOptionButton back.
     */
    private void onAdditionalClick(View view) {
        presenter.captureFrontPicture();
    }

    private void onAccidentReportClick(View view) {
        presenter.captureRightPicture();
    }

    private void onDamageListClick(View view) {
        presenter.captureLeftPicture();
    }

    private void onNoDamageClick(View view) {
        presenter.captureBackPicture();
    }

    /**
     * When item is null or no bitmap loads, the thumbnail keeps whatever image it already had.
     */
    private void bindConditionItem(final HeaderBinding header, final ConditionPicture item) {
        if (header == null)
            return;

        if (item != null) {
            if (item.getLabel() != null && !item.getLabel().isEmpty()) {
                header.label.setText(item.getLabel());
            } else {
                header.label.setText(ResourceIds.String.default_picture_label);
            }
            // Converts 48dp to pixels for the current density. For example, a density of 2.0 gives
            // 96.0, which is cast to 96 px for both width and height.
            float thumbnailDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
            Bitmap bitmap = pictureLoader.loadImage(item.getFileName(), (int)thumbnailDp, (int)thumbnailDp);
            if (bitmap != null) {
                RoundedBitmapDrawable bitmapDrawable =
                        RoundedBitmapDrawableFactory.create(getResources(), bitmap);
                // Makes the thumbnail circular.
                bitmapDrawable.setCircular(true);
                header.thumbnail.setImageDrawable(bitmapDrawable);
            }
        }
    }

    /**
     * Redraws one row of the additional picture list and leaves the other rows as they are.
     */
    public void notifyListItemChanged(int position) {
        conditionAdapter.notifyItemChanged(position);
    }

    /**
     * The side-to-list mapping must match onCreate and updateSideCounts: FRONT to
     * thirdPictureList, LEFT to fourthPictureList, RIGHT to firstPictureList, BACK to
     * secondPictureList. Any other side is ignored.
     */
    public void notifySideItemChanged(Side side, int position) {
        if (side == Side.FRONT) {
            binding.thirdPictureList.getAdapter().notifyItemChanged(position);
        } else if (side == Side.LEFT) {
            binding.fourthPictureList.getAdapter().notifyItemChanged(position);
        } else if (side == Side.RIGHT) {
            binding.firstPictureList.getAdapter().notifyItemChanged(position);
        } else if (side == Side.BACK) {
            binding.secondPictureList.getAdapter().notifyItemChanged(position);
        }
    }

    /**
     * The text changes to the damage label only while the presenter reports damage. Nothing
     * switches it back, so a later call without damage keeps the text that is already set.
     */
    void setNextEnabled(boolean enabled) {
        binding.actionButton.setEnabled(enabled);
        if (presenter.hasAnyDamage()) {
            binding.actionButton.setText(ResourceIds.String.damage_action_text);
        }
    }

    /**
     * Overwrites the label on the passed picture itself before binding. Exactly one of
     * contentFrame and firstOptionButton is visible afterwards.
     */
    public void showHeaderPicture(ConditionPicture picture) {
        if (picture != null) {
            picture.setLabel(getString(ResourceIds.String.header_picture_label));
            bindConditionItem(binding.header, picture);
            binding.contentFrame.setVisibility(View.VISIBLE);
            binding.firstOptionButton.setVisibility(View.GONE);
        } else {
            binding.contentFrame.setVisibility(View.GONE);
            binding.firstOptionButton.setVisibility(View.VISIBLE);
        }
    }

    public void setConditionItems(List<ConditionPicture> items) {
        conditionAdapter.setPictures(items);
    }

    @Override
    public String getScreenName() {
        return "Vehicle Condition";
    }

    /**
     * Only sides present as keys are updated, and absent sides keep their earlier count and list.
     * A null entry or null parts becomes an empty list, which shows a count of 0.
     */
    public void updateSideCounts(HashMap<Side, ConditionPicture> conditionItemHashMap) {
        for(Side side : conditionItemHashMap.keySet()) {
            List<DamageMarker> parts;
            if (conditionItemHashMap.get(side) != null && conditionItemHashMap.get(side).getParts() != null) {
                parts = conditionItemHashMap.get(side).getParts();
            } else {
                parts = new ArrayList<>();
            }
            if (side == Side.FRONT) {
                // The cast depends on onCreate having installed a DamageConditionAdapter on each
                // side list.
                binding.thirdPictureButton.setCountValue(parts.size());
                ((DamageConditionAdapter)binding.thirdPictureList.getAdapter()).setItems(side, parts);
            } else if (side == Side.LEFT) {
                binding.fourthPictureButton.setCountValue(parts.size());
                ((DamageConditionAdapter)binding.fourthPictureList.getAdapter()).setItems(side, parts);
            } else if (side == Side.RIGHT) {
                binding.firstPictureButton.setCountValue(parts.size());
                ((DamageConditionAdapter)binding.firstPictureList.getAdapter()).setItems(side, parts);
            } else if (side == Side.BACK) {
                binding.secondPictureButton.setCountValue(parts.size());
                ((DamageConditionAdapter)binding.secondPictureList.getAdapter()).setItems(side, parts);
            }

        }
    }

    @Override
    protected @NonNull Toolbar getToolbar() {
        // The toolbar comes from the footer binding, so this works only after onCreate has
        // inflated the binding.
        return binding.footer.toolbar;
    }

    /**
     * The OK button has no listener, so tapping it only closes the dialog.
     */
    void showErrorDialog(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * The dismiss listener runs whenever the dialog closes, whether through OK, back or a touch
     * outside.
     */
    void showDialogWithDismiss(String message, DialogInterface.OnDismissListener dismissListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dismissListener)
                .show();
    }

    /**
     * Only hides the blocking dialog and does not navigate anywhere itself.
     */
    void onBackNavigate() {
        hideBlockingDialogAsync();
    }

    /**
     * Only shows the blocking dialog and does not start any reload itself.
     */
    void reloadConditions() {
        showBlockingDialogAsync();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding has to exist before the presenter is built or re-attached, because the
        // presenter is given this activity.
        binding = DamageCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A presenter retained through a configuration change is pointed at this new instance so
        // that its view calls reach the current views.
        if (getLastCustomNonConfigurationInstance() != null) {
            presenter = (DamagePresenter)getLastCustomNonConfigurationInstance();
            presenter.setActivity(this);
        }
        else {
            // readIntentExtras has to come after this line because it calls into the presenter.
            presenter = new DamagePresenter(this, pictureLoader, conditionStore, conditionRepository, syncManager);
            readIntentExtras();
        }

        binding.thirdPictureButton.setOnClickListener(view -> { onFrontPictureClick(view); });

        // The left and right buttons crop opposite edges of their image, while front and back keep
        // the default.
        binding.fourthPictureButton.setCropping(RootPictureButton.CropMode.CROP_LEFT);
        binding.fourthPictureButton.setOnClickListener(view -> { onLeftPictureClick(view); });

        binding.firstPictureButton.setCropping(RootPictureButton.CropMode.CROP_RIGHT);
        binding.firstPictureButton.setOnClickListener(view -> { onRightPictureClick(view); });

        binding.secondPictureButton.setOnClickListener(view -> { onBackPictureClick(view); });

        binding.fourthOptionButton.setOnClickListener(view -> { onAdditionalClick(view); });
        binding.sixthOptionButton.setOnClickListener(view -> { onAccidentReportClick(view); });
        binding.fifthOptionButton.setOnClickListener(view -> { onDamageListClick(view); });
        binding.thirdOptionButton.setOnClickListener(view -> { onNoDamageClick(view); });

        // Each side list gets its own DamageConditionAdapter with this activity as click listener,
        // so updateSideCounts and notifySideItemChanged can reach it through getAdapter. Nested
        // scrolling is turned off on every list.
        binding.thirdPictureList.setLayoutManager(new LinearLayoutManager(this));
        binding.thirdPictureList.setNestedScrollingEnabled(false);
        binding.thirdPictureList.setAdapter(new DamageConditionAdapter(this, this, pictureLoader));
        binding.firstPictureList.setLayoutManager(new LinearLayoutManager(this));
        binding.firstPictureList.setNestedScrollingEnabled(false);
        binding.firstPictureList.setAdapter(new DamageConditionAdapter(this, this, pictureLoader));
        binding.fourthPictureList.setLayoutManager(new LinearLayoutManager(this));
        binding.fourthPictureList.setNestedScrollingEnabled(false);
        binding.fourthPictureList.setAdapter(new DamageConditionAdapter(this, this, pictureLoader));
        binding.secondPictureList.setLayoutManager(new LinearLayoutManager(this));
        binding.secondPictureList.setNestedScrollingEnabled(false);
        binding.secondPictureList.setAdapter(new DamageConditionAdapter(this, this, pictureLoader));

        // The additional list reports clicks through onPictureClicked, and the side lists report
        // them through onConditionClicked.
        conditionAdapter = new DamagePictureAdapter(this, this, pictureLoader);
        binding.pictureList.setLayoutManager(new LinearLayoutManager(this));
        binding.pictureList.setNestedScrollingEnabled(false);
        binding.pictureList.setAdapter(conditionAdapter);

        binding.secondOptionButton.setOnClickListener(view -> { this.onSubmitClick(view); });
        binding.firstOptionButton.setOnClickListener(view -> { this.onConfirmClick(view); });
        binding.contentFrame.setOnClickListener(view -> { this.onConfirmCommentClick(view); });

        binding.actionButton.setOnClickListener(view -> { this.onNextClick(view); });

        // The mandatory text is set only here. setNextEnabled may later replace it with the damage
        // text.
        if (presenter.isMandatory()) {
            binding.actionButton.setText(ResourceIds.String.mandatory_action_text);
        }

        if (presenter.canUseCamera()) {
            applyButtonIcons();
        }

        // The callback is enabled from the start, so every back press goes to
        // presenter.confirmExit instead of closing the activity.
        backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                presenter.confirmExit();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar Up item reuses the back callback, so both paths confirm the exit the
            // same way.
            backPressedCallback.handleOnBackPressed();
            return true;
        }
        return super.onMenuItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked. An empty array, as in an interrupted request,
        // counts as a denial and closes the screen.
        if (requestCode == PERMISSION_REQUEST_CODE &&
                (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Conditions are saved on every resume, including a return from the picture and comment
        // screens.
        presenter.saveConditions();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The presenter refreshes from the server on every stop, including when a launched picture
        // screen covers this one.
        presenter.refreshFromServer();
    }

    @Override
    public void onConditionClicked(DamageMarker marker, Side side, int position) {
        // The side adapter supplies the marker, its side and its row, so the presenter can later
        // target that exact row, for example through notifySideItemChanged.
        presenter.editComment(marker, side, position);
    }

    @Override
    public void onPictureClicked(ConditionPicture conditionPicture, int position) {
        presenter.editAdditionalComment(conditionPicture, position);
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return presenter;
    }
}
