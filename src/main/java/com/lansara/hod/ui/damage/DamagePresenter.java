/*
 * Holds the state of a vehicle damage report screen and drives DamageActivity from it: pictures
 * per side in a map, a list of additional pictures and one accident report. Saved conditions are
 * copied in and loaded ones merged on top, then refreshView pushes counts, items and the
 * next-button state to the activity. Picture and comment screens open through the activity's
 * launchers, and their results return through the replace, add and remove methods.
 * DamageCommentPresenter does the loading, discarding and uploading.
 */
package com.lansara.hod.ui.damage;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.provision.NetworkManager;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.model.vehiculeCondition.ConditionPicture;
import com.lansara.hod.model.vehiculeCondition.DamageMarker;
import com.lansara.hod.model.vehiculeCondition.Side;
import com.lansara.hod.model.vehiculeCondition.VehicleCondition;
import com.lansara.hod.synchro.SynchronizationManager;
import com.lansara.hod.ui.damage.camera.DamageCameraHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DamagePresenter {
	/**
	 * One ConditionPicture per side, whose parts list holds that side's damage markers; a missing
	 * side is created by launchPictureCapture or filled from loaded conditions.
	 */
	private final HashMap<Side, ConditionPicture> pictureByPosition = new HashMap<>();
	final DamageCameraHolder pictureFileManager;
	private final DamageCommentPresenter dataHelper;
	private List<ConditionPicture> additionalPictures = new ArrayList<>();
	/**
	 * Result of loadConditions; when set, it is merged into the map on the next
	 * loadSavedConditions, and its mere presence makes hasAnyDamage return true.
	 */
	private VehicleCondition loadedConditions;
	/**
	 * Non-null once loadSavedConditions received a report; start then redraws from memory instead
	 * of loading, and saveConditions acts only while it is set.
	 */
	private VehicleCondition savedConditions;
	private ConditionPicture accidentReport;
	/**
	 * When true, next stays enabled even without damage, and submit with no damage ends with
	 * result 385 instead of uploading.
	 */
	private boolean mandatory = false;
	private DamageActivity activity;

	public DamagePresenter (DamageActivity activity, DamageCameraHolder pictureFilesManager, NetworkManager conditionStore, ReservationFlow conditionRepository, SynchronizationManager syncManager) {
		this.pictureFileManager = pictureFilesManager;
		this.activity = activity;
		this.dataHelper = new DamageCommentPresenter (this, conditionStore, conditionRepository, syncManager);
	}

	private void showFinishDialog () {
		activity.onBackNavigate ();
		new AlertDialog.Builder(this.activity)
				.setMessage (ResourceIds.String.damage_report_saved)
				.setCancelable (false)
				.setPositiveButton (android.R.string.ok, (dialog, which) -> finishOnOk (dialog, which))
				.show ();
	}

	private void finishOnOk (DialogInterface dialog, int which) {
		activity.setResult (Activity.RESULT_OK);
		activity.finish ();
	}

	private void finishAfterDialog (DialogInterface dialog) {
		activity.setResult (Activity.RESULT_OK);
		activity.finish ();
	}

	private void confirmLeave () {
		new AlertDialog.Builder(this.activity)
				.setMessage(ResourceIds.String.damage_leave_confirmation)
				.setPositiveButton (android.R.string.yes, (dialog, which) -> returnToPreviousScreen (dialog, which))
				.setNegativeButton (android.R.string.no, (dialog, which) -> dismissDialog (dialog, which))
				.show ();
	}

	private void removeAdditionalPictureAt (int index) {
		activity.notifyListItemChanged (index);
	}

	private void deletePictureAt (Side side, int index) {
		activity.notifySideItemChanged (side, index);
	}

	/**
	 * Gives a picture that has neither an image URL nor a file name a stock car drawing for its
	 * side, editable or plain per dataHelper.isEditable(). The drawing is decoded and written to
	 * the cache through saveToCache, and only the file name is stored; if saving returns null, the
	 * picture stays without a file name.
	 */
	private void setDefaultPicture (ConditionPicture picture) {
		Bitmap defaultBitmap;
		int resId = 0;
		if (picture.getImageUrl () == null && picture.getFileName () == null) {
			switch (picture.getSide ()) {
				case BACK:
					resId = dataHelper.isEditable () ? ResourceIds.Drawable.car_back_editable : ResourceIds.Drawable.car_back;
					break;
				case LEFT:
					resId = dataHelper.isEditable () ? ResourceIds.Drawable.car_left_editable : ResourceIds.Drawable.car_left;
					break;
				case RIGHT:
					resId = dataHelper.isEditable () ? ResourceIds.Drawable.car_right_editable : ResourceIds.Drawable.car_right;
					break;
				case FRONT:
					resId = dataHelper.isEditable () ? ResourceIds.Drawable.car_front_editable : ResourceIds.Drawable.car_front;
					break;
			}
			defaultBitmap = BitmapFactory.decodeResource (activity.getResources (), resId);
			File file = pictureFileManager.saveToCache (defaultBitmap, 70);
			if (file != null) {
				picture.setFileName (file.getName ());
			}
		}
	}

	private void returnToPreviousScreen (DialogInterface dialog, int which) {
		activity.finishWithTransition ();
	}

	private static void dismissDialog (DialogInterface dialog, int which) {
	}

	void showLoading () {
		activity.reloadConditions ();
	}

	/**
	 * Per side: with no key in the map, the loaded side picture is taken as is; with a non-null
	 * picture and parts list, the loaded parts are appended; a key mapped to null is left alone.
	 * For example, a saved LEFT with 2 markers plus a loaded LEFT with 3 gives 5.
	 */
	private void mergeConditions (VehicleCondition validatedConditions) {
		if (validatedConditions.getLeftSide () != null) {
			if (!pictureByPosition.containsKey (Side.LEFT)) {
				this.pictureByPosition.put (Side.LEFT, validatedConditions.getLeftSide ());
			} else {
				if (pictureByPosition.get (Side.LEFT) != null && pictureByPosition.get (Side.LEFT).getParts () != null) {
					pictureByPosition.get (Side.LEFT).getParts ().addAll (validatedConditions.getLeftParts ());
				}
			}

		}
		if (validatedConditions.getRightSide () != null) {
			if (!pictureByPosition.containsKey (Side.RIGHT)) {
				this.pictureByPosition.put (Side.RIGHT, validatedConditions.getRightSide ());
			} else {
				if (pictureByPosition.get (Side.RIGHT) != null && pictureByPosition.get (Side.RIGHT).getParts () != null) {
					pictureByPosition.get (Side.RIGHT).getParts ().addAll (validatedConditions.getRightParts ());
				}
			}

		}
		if (validatedConditions.getFrontSide () != null) {
			if (!pictureByPosition.containsKey (Side.FRONT)) {
				this.pictureByPosition.put (Side.FRONT, validatedConditions.getFrontSide ());
			} else {
				if (pictureByPosition.get (Side.FRONT) != null && pictureByPosition.get (Side.FRONT).getParts () != null) {
					pictureByPosition.get (Side.FRONT).getParts ().addAll (validatedConditions.getFrontParts ());
				}
			}
		}

		if (validatedConditions.getRearSide () != null) {
			if (!pictureByPosition.containsKey (Side.BACK)) {
				this.pictureByPosition.put (Side.BACK, validatedConditions.getRearSide ());
			} else {
				if (pictureByPosition.get (Side.BACK) != null && pictureByPosition.get (Side.BACK).getParts () != null) {
					pictureByPosition.get (Side.BACK).getParts ().addAll (validatedConditions.getRearParts ());
				}
			}
		}

		// Additional pictures are appended, and only the first accident picture is kept, replacing
		// any earlier report; an empty accident list leaves the current one.
		this.additionalPictures.addAll (validatedConditions.getOtherPictures ());
		if (!validatedConditions.getAccidentPictures ().isEmpty ()) {
			this.accidentReport = validatedConditions.getAccidentPictures ().get (0);
		}
	}

	/**
	 * Overwrites the entry for each side the saved report has, keeps other sides as they were, and
	 * takes the saved report's other pictures as the additional list.
	 */
	private void copyConditions (VehicleCondition savedConditions) {
		if (savedConditions.getLeftSide () != null) {
			this.pictureByPosition.put (Side.LEFT, savedConditions.getLeftSide ());
		}
		if (savedConditions.getRightSide () != null) {
			this.pictureByPosition.put (Side.RIGHT, savedConditions.getRightSide ());
		}
		if (savedConditions.getFrontSide () != null) {
			this.pictureByPosition.put (Side.FRONT, savedConditions.getFrontSide ());
		}
		if (savedConditions.getRearSide () != null) {
			this.pictureByPosition.put (Side.BACK, savedConditions.getRearSide ());
		}
		this.additionalPictures = savedConditions.getOtherPictures ();
	}

	/**
	 * Ensures the side has a picture with an empty parts list before launching, so the root
	 * picture screen always gets a non-null picture; the editable argument is passed alongside
	 * dataHelper.isEditable().
	 */
	private void launchPictureCapture (Side side, boolean editable) {
		ConditionPicture picture;

		// Initializing the side picture if it's null
		if (pictureByPosition.get (side) == null) {
			picture = new ConditionPicture ();
			picture.setSide (side);
			picture.setParts (new ArrayList<> ());
			pictureByPosition.put (side, picture);
		}

		Intent intent = DamageRootPictureActivity.createIntent (activity, pictureByPosition.get (side), dataHelper.isEditable (), editable);
		activity.pictureLauncher.launch (intent);
	}

	/**
	 * Asks for the camera permission only when it is not yet granted; the answer arrives in the
	 * activity's permission callback for that request code, not here.
	 */
	private void requestCameraPermission () {
		if (ContextCompat.checkSelfPermission (activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions (activity, new String[]{Manifest.permission.CAMERA}, 3000);
		}
	}

	void viewBackPicture () {
		this.launchPictureCapture (Side.BACK, false);
	}

	void viewRightPicture () {
		this.launchPictureCapture (Side.RIGHT, false);
	}

	void viewLeftPicture () {
		this.launchPictureCapture (Side.LEFT, false);
	}

	void viewFrontPicture () {
		this.launchPictureCapture (Side.FRONT, false);
	}

	void removeAdditionalPicture (int index) {
		this.removeAdditionalPictureAt (index);
	}

	void captureBackPicture () {
		this.launchPictureCapture (Side.BACK, true);
	}

	void captureRightPicture () {
		this.launchPictureCapture (Side.RIGHT, true);
	}

	void captureLeftPicture () {
		this.launchPictureCapture (Side.LEFT, true);
	}

	void captureFrontPicture () {
		this.launchPictureCapture (Side.FRONT, true);
	}

	void captureAdditionalPicture () {
		ConditionPicture picture = new ConditionPicture ();
		Intent intent = DamageCommentPictureActivity.createIntent (activity, DamageCommentPictureActivity.PictureSide.ADDITIONAL, -1, picture, true);
		activity.commentLauncher.launch (intent);
	}

	/**
	 * Unlike additional pictures, the accident report is created once and reused, so a second
	 * capture edits the same object.
	 */
	void captureAccidentReport () {
		if (this.accidentReport == null) {
			this.accidentReport = new ConditionPicture ();
		}
		Intent intent = DamageCommentPictureActivity.createIntent (activity, DamageCommentPictureActivity.PictureSide.ACCIDENT_REPORT, -1, this.accidentReport, true);
		activity.commentLauncher. launch (intent);
	}

	/**
	 * The comment screen opens editable only when the marker's isPictureEmpty() is true. Sides map
	 * one-to-one onto PictureSide, and a null side passes a null PictureSide. The marker must be
	 * non-null, since its picture is read for the intent.
	 */
	public void editComment (DamageMarker marker, Side side, int position) {
		boolean editable = marker != null && marker.isPictureEmpty ();
		DamageCommentPictureActivity.PictureSide pictureSide = null;
		if (side != null) {
			switch (side) {
				case BACK:
					pictureSide = DamageCommentPictureActivity.PictureSide.BACK;
					break;
				case LEFT:
					pictureSide = DamageCommentPictureActivity.PictureSide.LEFT;
					break;
				case RIGHT:
					pictureSide = DamageCommentPictureActivity.PictureSide.RIGHT;
					break;
				case FRONT:
					pictureSide = DamageCommentPictureActivity.PictureSide.FRONT;
					break;
			}
		}
		Intent intent =  DamageCommentPictureActivity.createIntent (activity, pictureSide, position, marker.getPicture (), editable);
		activity.commentLauncher.launch (intent);
	}

	/**
	 * Editable when the picture is non-null and isEmpty() holds; a null picture is passed through
	 * and opened read-only.
	 */
	public void editAdditionalComment (ConditionPicture picture, int position) {
		boolean editable = picture != null && picture.isEmpty ();
		Intent intent =  DamageCommentPictureActivity.createIntent (activity, DamageCommentPictureActivity.PictureSide.ADDITIONAL, position, picture, editable);
		activity.commentLauncher.launch (intent);
	}

	/**
	 * Setting a picture enables next, but clearing it with null leaves the button state unchanged;
	 * the header is updated either way.
	 */
	void setAccidentReport (ConditionPicture picture) {
		this.accidentReport = picture;
		activity.showHeaderPicture (picture);
		if (picture != null) {
			activity.setNextEnabled (true);
		}
	}


	void setActivity (DamageActivity activity) {
		this.activity = activity;
	}

	public boolean isMandatory () {
		return mandatory;
	}

	public boolean canUseCamera () {
		return dataHelper.isEditable ();
	}

	/**
	 * Requests the camera permission first, then either loads the report through dataHelper when
	 * nothing has been saved yet, or just redraws from memory if a saved report is already held.
	 */
	void start () {
		this.requestCameraPermission ();
		if (this.savedConditions == null) {
			this.dataHelper.loadReport ();
		} else {
			activity.onBackNavigate ();
			refreshView ();
		}
	}

	/**
	 * Must run before loadSavedConditions for its result to be merged in; if called after, it only
	 * affects hasAnyDamage.
	 */
	void loadConditions () {
		this.loadedConditions = this.dataHelper.loadSavedReport ();
	}

	void refreshFromServer () {
		this.dataHelper.discard ();
	}

	void loadSavedConditions (VehicleCondition vehicleCondition) {
		this.savedConditions = vehicleCondition;
		if (vehicleCondition != null) {
			copyConditions (this.savedConditions);
			if (this.loadedConditions != null) {
				mergeConditions (this.loadedConditions);
			}
		}
		activity.onBackNavigate ();
		refreshView ();
	}

	private void refreshView () {
		activity.updateSideCounts (pictureByPosition);
		activity.setConditionItems (additionalPictures);
		if (this.accidentReport != null) {
			activity.showHeaderPicture (this.accidentReport);
		}
		if (this.accidentReport != null) {
			activity.showHeaderPicture (this.accidentReport);
		}

		// Within this presenter, only this call can disable next; the others pass true.
		activity.setNextEnabled (hasAnyDamage () || this.mandatory);
	}

	/**
	 * Checks in order: any loaded conditions, then markers whose isPictureEmpty() is true, then
	 * additional pictures and the accident report whose isEmpty() is true. For example, one LEFT
	 * marker passing isPictureEmpty returns true even with no other pictures; with no loaded
	 * conditions, an empty map, an empty list and no report it returns false.
	 */
	boolean hasAnyDamage () {
		if (loadedConditions != null) {
			return true;
		}
		for (Side side : pictureByPosition.keySet ()) {
			if (pictureByPosition.get (side) != null && pictureByPosition.get (side).getParts () != null) {
				for (DamageMarker damageMarker : pictureByPosition.get (side).getParts ()) {
					if (damageMarker != null && damageMarker.isPictureEmpty ()) {
						return true;
					}
				}
			}
		}

		for (ConditionPicture picture : additionalPictures) {
			if (picture != null && picture.isEmpty ()) {
				return true;
			}
		}

		if (accidentReport != null && accidentReport.isEmpty ()) {
			return true;
		}

		return false;
	}

	void saveConditions () {
		if (this.savedConditions != null) {
			this.dataHelper.editCondition (this.savedConditions);
		}
	}

	/**
	 * List.remove(int) shifts later items down, so after removing position 1 from [a, b, c], c is
	 * at 1; the activity is then refreshed with the whole list.
	 */
	public void removeAdditional (int position) {
		this.additionalPictures.remove (position);
		activity.setConditionItems (additionalPictures);
	}

	void removePictureItemAt (Side side, int position) {
		if (pictureByPosition.get (side) != null && pictureByPosition.get (side).getParts () != null) {
			pictureByPosition.get (side).getParts ().remove (position);
			activity.updateSideCounts (pictureByPosition);
		}
	}

	public void setMandatory (boolean mandatory) {
		this.mandatory = mandatory;
	}

	/**
	 * The picture replaces the whole entry for its own side, not the one it was opened for, and
	 * gets a stock drawing if it has no URL or file name.
	 */
	void replacePicture (ConditionPicture edited) {
		pictureByPosition.put (edited.getSide (), edited);
		setDefaultPicture (edited);
		activity.updateSideCounts (pictureByPosition);
		activity.setNextEnabled (true);
	}

	public void replaceAdditional (int position, ConditionPicture edited) {
		additionalPictures.set (position, edited);
		activity.setConditionItems (additionalPictures);
	}

	/**
	 * Keeps the existing marker and only swaps its picture; position must be a valid index in that
	 * side's parts, or List.get throws.
	 */
	void replacePictureAt (Side side, int position, ConditionPicture edited) {
		if (pictureByPosition.get (side) != null && pictureByPosition.get (side).getParts () != null) {
			DamageMarker existing = pictureByPosition.get (side).getParts ().get (position);
			existing.setPicture (edited);
			activity.updateSideCounts (pictureByPosition);
		}
	}

	void addAdditional (ConditionPicture edited) {
		additionalPictures.add (edited);
		activity.setConditionItems (additionalPictures);
		activity.setNextEnabled (true);
	}

	void deletePicture (Side side, int position) {
		this.deletePictureAt (side, position);
	}

	/**
	 * With any damage, the user must confirm leaving; answering no just closes the dialog and
	 * keeps the screen.
	 */
	void confirmExit () {
		if (this.hasAnyDamage ()) {
			confirmLeave ();
		} else {
			activity.finishWithTransition ();
		}
	}

	private ConditionPicture validOrNull (ConditionPicture picture) {
		return picture != null && picture.isEmpty () ? picture : null;
	}


	private List<ConditionPicture> validPictures (List<ConditionPicture> pictures) {
		List<ConditionPicture> valid = new ArrayList<> ();
		for (ConditionPicture picture : pictures) {
			if (picture != null && picture.isEmpty ()) {
				valid.add (picture);
			}
		}
		return valid;
	}

	/**
	 * Builds a fresh map holding only markers whose isPictureEmpty() is true, each side getting a
	 * new picture with the stock drawing instead of the original picture. Sides with a null parts
	 * list or no passing marker are left out. For example, LEFT with 3 markers, 2 of them passing,
	 * yields one LEFT entry with those 2; the input map is not changed.
	 */
	private HashMap<Side, ConditionPicture> validConditionMap (HashMap<Side, ConditionPicture> pictureBySide) {
		HashMap<Side, ConditionPicture> valid = new HashMap<> ();
		for (Map.Entry<Side, ConditionPicture> entry : pictureBySide.entrySet ()) {
			Side side = entry.getKey ();
			ConditionPicture container = entry.getValue ();
			List<DamageMarker> parts = container.getParts ();
			if (parts == null) {
				continue;
			}
			for (DamageMarker marker : parts) {
				if (marker == null || !marker.isPictureEmpty ()) {
					continue;
				}
				ConditionPicture target = valid.get (side);
				if (target == null) {
					target = new ConditionPicture ();
					target.setSide (side);
					setDefaultPicture (target);
					valid.put (side, target);
				}
				List<DamageMarker> targetParts = target.getParts ();
				if (targetParts == null) {
					targetParts = new ArrayList<> ();
					target.setParts (targetParts);
				}
				targetParts.add (marker);
			}
		}
		return valid;
	}

	/**
	 * With mandatory set and nothing to report, the screen closes without uploading; otherwise the
	 * activity is told to reload, and the filtered map, list and report go to
	 * dataHelper.uploadReport.
	 */
	void submit () {
		if (mandatory && !hasAnyDamage ()) {
			// Result code telling the caller that no damage was reported
			activity.setResult (385);
			activity.finish ();
			return;
		}

		activity.reloadConditions ();
		dataHelper.uploadReport (
				validConditionMap (pictureByPosition),
				validPictures (additionalPictures),
				validOrNull (accidentReport)
		);
	}

	/**
	 * For a mandatory report, the error dialog finishes the activity with RESULT_OK on dismiss;
	 * otherwise the plain error dialog leaves the user on the screen.
	 */
	public void showSaveError () {
		this.activity.onBackNavigate ();
		if (mandatory) {
			activity.showDialogWithDismiss (activity.getString (ResourceIds.String.damage_report_error), (dialog) -> finishAfterDialog (dialog));
		} else {
			activity.showErrorDialog (activity.getString (ResourceIds.String.damage_report_error));
		}
	}

	public void finishSuccessfully () {
		activity.onBackNavigate ();
		activity.setResult (Activity.RESULT_OK);
		activity.finish ();
	}

	/**
	 * new Handler() binds to the calling thread's Looper, so the dialog appears on a later pass of
	 * that loop, not inside the current call; the caller must be on a thread that has a Looper.
	 */
	public void showFinishDialogLater () {
		new Handler ().post (() -> showFinishDialog ());
	}
}
