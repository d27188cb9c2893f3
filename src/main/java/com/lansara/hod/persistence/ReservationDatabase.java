/*
 * Stores rental reservations, the car parks they start and end at, and vehicle damage reports with
 * their pictures in a local SQLite database, and rebuilds model objects from those rows. Every
 * instance works through one static connection that getDatabase opens lazily. The public methods
 * wrap the private mapping helpers in transactions, which nest when one helper calls another.
 * Reservation rows point to car park rows by uid, and damage report rows keep a reservation's
 * RESERVATION_UID in their RESA_ID column. A report row holds the row ids of four side pictures
 * and '/'-separated lists of comment-picture ids, and each side picture lists its marker pictures
 * and circles in two parallel '/'-separated strings whose positions must line up; one row reader
 * serves both a light summary and a mutable full reservation through two factories, and a version
 * change drops and recreates every table.
 */
package com.lansara.hod.persistence;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;
import android.util.Log;

import androidx.annotation.NonNull;

import app.carpark.model.RentalElement;
import com.lansara.hod.model.impl.AddressDataImpl;
import com.lansara.hod.model.impl.CarLightData;
import com.lansara.hod.model.impl.CarModelData;
import com.lansara.hod.model.impl.CostDataImpl;
import com.lansara.hod.model.impl.CurrencyDataImpl;
import com.lansara.hod.model.impl.GpsData;
import com.lansara.hod.model.impl.LocationTypeData;
import com.lansara.hod.model.impl.MutableCarLightData;
import com.lansara.hod.model.impl.MutableReservationImpl;
import com.lansara.hod.model.impl.PartyImpl;
import com.lansara.hod.model.impl.ReservationLightDataImpl;
import com.lansara.hod.model.impl.TypedDescriptor;
import com.lansara.hod.model.vehiculeCondition.ConditionPicture;
import com.lansara.hod.model.vehiculeCondition.DamageMarker;
import com.lansara.hod.model.vehiculeCondition.Point3D;
import com.lansara.hod.model.vehiculeCondition.Side;
import com.lansara.hod.model.vehiculeCondition.VehicleCondition;
import billing.PaymentMethod;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.TimeZone;

import hod.view.BookingStatusInfo;
import hod.view.Customer;
import hod.view.PriceInfo;
import hod.view.RentalInfo;
import hod.view.RentalRecord;
import hod.view.VehicleClass;
import hod.view.VehicleType;
import app.reservation.dto.Filter.PaymentTerms;
import app.reservation.dto.Filter.ReservationStatus;
import app.reservation.dto.Filter.UsageTypeName;

/**
 * Silences lint's Range check on passing getColumnIndex results straight to Cursor getters.
 * getColumnIndex gives -1 for a column the cursor lacks, so every read here relies on the queried
 * table having the named column, which the schema in ReservationDbHelper provides.
 */
@SuppressLint("Range")
public class ReservationDatabase {

	/**
	 * Log tag for the errors that saveReservation, findReservation and updatePictureFileName catch
	 * and log.
	 */
	private static final String TAG = "d";
	private static final String DATABASE_NAME = "reservations.db";
	/**
	 * Raising this number sends existing installs through ReservationDbHelper.onUpgrade, which
	 * drops every table. All stored reservations, car parks and damage reports are then lost,
	 * while picture files in storageDir stay on disk.
	 */
	private static final int DATABASE_VERSION = 21;

	/**
	 * Table names are concatenated into the CREATE and DROP statements and passed to every query,
	 * insert, update and delete, so each name must match between the helper and the data methods.
	 */
	private static final String RESERVATIONS_TABLE = "reservations";
	private static final String CAR_PARKS_TABLE = "carParks";
	private static final String DAMAGE_REPORT_TABLE = "damagereport";
	private static final String REPORT_PICTURE_TABLE = "reportpicture";
	private static final String REPORT_COMMENT_PICTURE_TABLE = "reportCommentpicture";
	private static final String REPORT_PICTURE_CIRCLE_TABLE = "reportPictureCircle";
	/**
	 * Static, so all ReservationDatabase instances share the one connection that getDatabase
	 * opens; nothing in this class closes it.
	 */
	private static SQLiteDatabase database;

	/**
	 * Builds the light summaries that readReservationList returns to listReservations.
	 */
	private final PlainReservationFactory plainFactory = new PlainReservationFactory();
	/**
	 * Builds the mutable reservation and car objects that readFullReservation fills in for
	 * findReservation.
	 */
	private final FullReservationFactory fullFactory = new FullReservationFactory();

	private final Context context;
	/**
	 * Directory whose files deleteOrphanedFiles compares with the picture file names held by
	 * damage reports, deleting those that are unmatched.
	 */
	private final File storageDir;

	/**
	 * The context is only used when getDatabase first opens the shared connection; an instance
	 * created after that never touches it.
	 */
	public ReservationDatabase(Context context, File storageDir) {
		this.context = context;
		this.storageDir = storageDir;
	}

	/**
	 * Builds one full reservation from the first row of the cursor, or returns null when the
	 * cursor is null or has no row. fillReservationDetails adds the detail columns to the
	 * factory-built reservation. The pick-up and drop-off car parks are then looked up in the car
	 * park table by the uids stored on the row. A uid that is NULL, or that matches no car park
	 * row, leaves that party unset rather than failing.
	 */
	private RentalRecord readFullReservation(FullReservationFactory factory,
			Cursor cursor) {
		if (cursor == null) {
			return null;
		}
		MutableReservationImpl reservation = null;
		// moveToNext from the before-first position lands on the first row; any further rows in
		// the cursor are ignored.
		if (cursor.moveToNext()) {
			reservation = readReservation(factory, cursor);
			// Must run while the cursor is still on this row, since it reads the detail columns of
			// the same row.
			reservation = fillReservationDetails(reservation, cursor);
			String selection;
			String uid;
			Cursor pickupCursor = null;
			if (!cursor.isNull(cursor.getColumnIndex(ReservationColumns.PICK_UP_CAR_PARK_UID))) {
				uid = cursor.getString(cursor.getColumnIndex(ReservationColumns.PICK_UP_CAR_PARK_UID));
				selection = CarParkColumns.UID + "=?";
				pickupCursor = getDatabase().query(CAR_PARKS_TABLE, null, selection, new String[] { uid }, null, null,
						null);
				// An empty lookup is closed and set to null here, so the block below skips
				// setRenter instead of reading a row that is not there.
				if (!pickupCursor.moveToNext()) {
					pickupCursor.close();
					pickupCursor = null;
				}
			}
			if (pickupCursor != null) {
				// The pick-up car park goes to setRenter, matching reservationToValues, which
				// takes the pick-up uid from getRenter.
				reservation.setRenter(readCarPark(pickupCursor));
				pickupCursor.close();
			}
			Cursor returnCursor = null;
			if (!cursor.isNull(cursor.getColumnIndex(ReservationColumns.DROP_OFF_CAR_PARK_UID))) {
				uid = cursor.getString(cursor.getColumnIndex(ReservationColumns.DROP_OFF_CAR_PARK_UID));
				selection = CarParkColumns.UID + "=?";
				returnCursor = getDatabase()
						.query(CAR_PARKS_TABLE, null, selection, new String[] { uid }, null, null, null);
				if (!returnCursor.moveToNext()) {
					returnCursor.close();
					returnCursor = null;
				}
			}
			if (returnCursor != null) {
				// The drop-off car park goes to setCustomer, matching reservationToValues, which
				// takes the drop-off uid from getCustomer.
				reservation.setCustomer(readCarPark(returnCursor));
				returnCursor.close();
			}
		}
		return reservation;
	}

	/**
	 * Turns every row into a summary through plainFactory, so only the summary columns are read
	 * and no car park lookup is made. Returns null only for a null cursor; an empty cursor gives
	 * an empty list.
	 */
	private ArrayList<RentalInfo> readReservationList(Cursor cursor) {
		if (cursor == null) {
			return null;
		}
		ArrayList<RentalInfo> reservations = new ArrayList<RentalInfo>(10);
		while (cursor.moveToNext()) {
			RentalInfo reservation = readReservation(plainFactory, cursor);
			reservations.add(reservation);
		}
		return reservations;
	}

	/**
	 * Rebuilds one side picture and its damage markers from the first row of the cursor, or
	 * returns null when the cursor is empty. Position i of CHILD_PICS_IDS and of CHILD_CIRCLE_IDS
	 * together form marker i. For "12/13" and "40/41" the markers are comment picture 12 with
	 * circle 40 and comment picture 13 with circle 41. pictureToValues always stores both lists,
	 * as empty strings when there are no markers, and the length check relies on that.
	 */
	private ConditionPicture readPictureWithChildren(Cursor cursor, Side side) {
		ConditionPicture picture = new ConditionPicture();
		if (cursor.getCount() == 0)
			return null;
		cursor.moveToFirst();
		String pictureUrl = cursor.getString(cursor.getColumnIndex(ReportPictureColumns.PIC_URL));
		String pictureName = cursor.getString(cursor
				.getColumnIndex(ReportPictureColumns.PIC_FILE_NAME));
		String id = cursor.getString(cursor.getColumnIndex(ReportPictureColumns.UID));
		String pictureCommentIds = cursor.getString(cursor
				.getColumnIndex(ReportPictureColumns.CHILD_PICS_IDS));
		String pictureCircleIds = cursor.getString(cursor
				.getColumnIndex(ReportPictureColumns.CHILD_CIRCLE_IDS));
		String selection;
		Cursor pictureCommentCursor;
		Cursor circleCursor;
		ArrayList<DamageMarker> damageMarkers = new ArrayList<DamageMarker>();
		picture.setId(id);
		picture.setSide(side);
		picture.setImageUrl(pictureUrl);
		picture.setFileName(pictureName);

		// The list is attached before the loop fills it, so the markers added below end up in the
		// picture through this same reference.
		picture.setParts(damageMarkers);
		if (pictureCommentIds.length() > 0) {
			String[] pictureCommentIdList;
			pictureCommentIdList = pictureCommentIds.split("/");
			String[] circleIdsList;
			// The circle list is indexed with the comment list's positions, so it needs at least
			// as many entries.
			circleIdsList = pictureCircleIds.split("/");
			for (int i = 0; i < pictureCommentIdList.length; i++) {
				// The id is quoted text compared with the integer primary key. SQLite's integer
				// affinity on that key converts the text to a number, so '12' still matches row
				// 12.
				selection = CommentPictureColumns._ID + "='" + pictureCommentIdList[i] + "'";
				pictureCommentCursor = getDatabase().query(REPORT_COMMENT_PICTURE_TABLE, null, selection, null, null,
								null, null);
				selection = PictureCircleColumns._ID + "='" + circleIdsList[i] + "'";
				circleCursor = getDatabase().query(REPORT_PICTURE_CIRCLE_TABLE, null, selection, null,
						null, null, null);
				DamageMarker damageMarker = new DamageMarker();
				// Either part comes back null when the referenced row no longer exists; the marker
				// is added anyway.
				damageMarker.setPicture(readPictureComment(pictureCommentCursor, side));
				damageMarker.setPosition(readPictureCircle(circleCursor));
				pictureCommentCursor.close();
				circleCursor.close();
				damageMarkers.add(damageMarker);
			}
		}
		return picture;
	}

	/**
	 * Writes a reservation row and up to two car park rows, each by updating first and inserting
	 * only when no row matched. Nothing happens when the id or the reservation values are null. If
	 * the reservation insert fails, or the pick-up car park insert fails, the method returns
	 * before writing the rows that follow. The drop-off car park is written only when both its uid
	 * and its values are present.
	 */
	private void upsertReservation(Integer reservationId,
			ContentValues reservationValues, String pickUpCarParkUid,
			ContentValues pickUpCarParkValues, String returnCarParkUid,
			ContentValues returnCarParkValues) {
		if ((reservationId == null) || (reservationValues == null)) {
			return;
		}
		String selection;
		int updatedRows = getDatabase().update(RESERVATIONS_TABLE, reservationValues,
				ReservationColumns.RESERVATION_ID + "=" + reservationId, null);
		// The insert runs only when the update touched no row. insert returns -1 on failure, and
		// in that case both car parks are skipped.
		if ((updatedRows > 0) || (getDatabase().insert(RESERVATIONS_TABLE, null, reservationValues) >= 0)) {
			if ((pickUpCarParkUid != null) && (pickUpCarParkValues != null)) {
				selection = CarParkColumns.UID + "=?";
				int updatedPickUpCarParks = getDatabase().update(CAR_PARKS_TABLE, pickUpCarParkValues,
						selection, new String[] { pickUpCarParkUid });
				// Updating first keeps the existing row and its _id. Because uid is UNIQUE ON
				// CONFLICT REPLACE, an insert of a known uid would instead delete the old row and
				// add a new one.
				if ((updatedPickUpCarParks <= 0)
						&& (getDatabase().insert(CAR_PARKS_TABLE, null, pickUpCarParkValues) < 0)) {
					return;
				}
			}
			if ((returnCarParkUid == null) || (returnCarParkValues == null)) {
				return;
			}
			selection = CarParkColumns.UID + "=?";
			int updatedReturnCarParks = getDatabase().update(CAR_PARKS_TABLE,
					returnCarParkValues, selection, new String[] { returnCarParkUid });
			if (updatedReturnCarParks > 0) {
				return;
			}
			// The insert result is not checked; this is the last write.
			getDatabase().insert(CAR_PARKS_TABLE, null, returnCarParkValues);
		}
	}

	/**
	 * Writes only the summary columns. On update SQLite changes only the columns present in the
	 * ContentValues, so detail columns that saveReservation stored earlier stay as they were. A
	 * new row gets NULL detail columns. Reservations without an id are skipped.
	 */
	private void upsertReservationSummary(RentalInfo reservation) {
		if ((reservation == null) || (reservation.getReservationUid2() == null)) {
			return;
		}
		ContentValues reservationValues = reservationSummaryToValues(reservation);
		upsertReservation(reservation.getReservationUid2(), reservationValues, null, null, null, null);
	}

	/**
	 * Returns -1 without touching the database when the values are empty. This is how an absent
	 * side picture flows through saveDamageReport: pictureToValues gives empty values, this method
	 * returns -1, and damageReportToValues leaves that picture column NULL. A failed insert throws
	 * instead of returning -1, so saveDamageReport's catch abandons the whole report transaction.
	 */
	private long insertOrThrow(String tableName, ContentValues values) throws SQLiteException {
		if (values.size() == 0) {
			return -1;
		}
		final long rowId = getDatabase().insert(tableName, null, values);
		if (rowId == -1) {
			throw new SQLiteException("insert operation failed");
		} else {
			return rowId;
		}
	}

	/**
	 * Collects file names by rebuilding each stored damage report through readDamageReports. It
	 * takes the names of the marker pictures on all four sides and of the other and accident
	 * pictures. The result may hold duplicates and null names; deleteOrphanedFiles only tests
	 * membership.
	 */
	private List<String> listDamageReportFileNames() {
		List<String> fileNames = new ArrayList<String>();
		List<VehicleCondition> damageReports;
		// Inside replaceAllReservations this transaction nests in the outer one, so ending it
		// without success would also mark the outer transaction as failed.
		getDatabase().beginTransaction();
		try (Cursor damageReportCursor = getDatabase().query(DAMAGE_REPORT_TABLE, null, null, null, null,
				null, null)) {
			damageReports = readDamageReports(damageReportCursor);
			getDatabase().setTransactionSuccessful();
		} finally {
			getDatabase().endTransaction();
		}
		// readDamageReports has already built every object, so walking the reports after the
		// transaction and cursor are closed needs no database access.
		for (VehicleCondition report : damageReports) {
			if (report.getFrontParts() != null) {
				for (DamageMarker marker : report.getFrontParts()) {
					fileNames.add(marker.getPicture().getFileName());
				}
			}
			if (report.getRightParts() != null) {
				for (DamageMarker marker : report.getRightParts()) {
					fileNames.add(marker.getPicture().getFileName());
				}
			}
			if (report.getLeftParts() != null) {
				for (DamageMarker marker : report.getLeftParts()) {
					fileNames.add(marker.getPicture().getFileName());
				}
			}
			if (report.getRearParts() != null) {
				for (DamageMarker marker : report.getRearParts()) {
					fileNames.add(marker.getPicture().getFileName());
				}
			}
			// No null check is needed here because readDamageReports always sets both lists, empty
			// when the columns are empty.
			for (ConditionPicture picture : report.getOtherPictures()) {
				fileNames.add(picture.getFileName());
			}
			for (ConditionPicture picture : report.getAccidentPictures()) {
				fileNames.add(picture.getFileName());
			}
		}
		return fileNames;
	}

	/**
	 * Empties all four report tables at once, unlike deleteDamageReportRows, which removes rows
	 * one report at a time. Used when replaceAllReservations receives null.
	 */
	private void deleteAllDamageReports() {
		getDatabase().delete(DAMAGE_REPORT_TABLE, null, null);
		getDatabase().delete(REPORT_PICTURE_TABLE, null, null);
		getDatabase().delete(REPORT_COMMENT_PICTURE_TABLE, null, null);
		getDatabase().delete(REPORT_PICTURE_CIRCLE_TABLE, null, null);
	}

	/**
	 * Deletes every car park that no reservation refers to as its pick-up or drop-off. Two
	 * DISTINCT queries gather the referenced uids into a set. With pick-up uids A and B and
	 * drop-off uids B and C, the set is {A, B, C}, and the delete runs with uid not in (?,?,?)
	 * bound to those three values.
	 */
	private void deleteUnusedCarParks() {
		String[] carParkColumnName = { ReservationColumns.PICK_UP_CAR_PARK_UID };
		Cursor carParksCursor;
		StringBuilder builder;
		String usedCarParksUids;
		HashSet<String> usedCarParksIds = new HashSet<String>();
		// The first argument, true, makes the query DISTINCT, so each uid is read once per column.
		carParksCursor = getDatabase().query(true, RESERVATIONS_TABLE, carParkColumnName, null, null,
				null, null, null, null);
		while (carParksCursor.moveToNext()) {
			usedCarParksIds.add(carParksCursor.getString(0));
		}
		carParksCursor.close();
		// Reuses the same one-element projection for the drop-off column.
		carParkColumnName[0] = ReservationColumns.DROP_OFF_CAR_PARK_UID;
		carParksCursor = getDatabase().query(true, RESERVATIONS_TABLE, carParkColumnName, null, null,
				null, null, null, null);
		while (carParksCursor.moveToNext()) {
			usedCarParksIds.add(carParksCursor.getString(0));
		}
		carParksCursor.close();
		// No referenced uid means no reservation needs any car park, so the whole table is
		// cleared.
		if (usedCarParksIds.size() > 0) {
			builder = new StringBuilder();
			List<String> usedCarParksArgs = new ArrayList<String>();
			for (String unusedId : usedCarParksIds) {
				if (builder.length() > 0) {
					builder.append(',');
				}
				// One placeholder per uid, so the values are bound rather than pasted into the SQL
				// text.
				builder.append('?');
				usedCarParksArgs.add(String.valueOf(unusedId));
			}
			usedCarParksUids = builder.toString();
			getDatabase().delete(CAR_PARKS_TABLE,
					CarParkColumns.UID + " not in (" + usedCarParksUids + ")",
					usedCarParksArgs.toArray(new String[0]));
		} else {
			getDatabase().delete(CAR_PARKS_TABLE, null, null);
		}
	}

	/**
	 * Removes the damage reports of reservations that are about to disappear. It must run before
	 * deleteStaleReservations, while those reservation rows still exist. Reservations are kept by
	 * their integer RESERVATION_ID, but reports are linked by the reservation's RESERVATION_UID
	 * text in their RESA_ID column. So the method first reads the uids of the rows not kept, then
	 * deletes the reports that carry them. A null list removes every report.
	 */
	private void deleteOrphanedDamageReports(List<RentalInfo> preservedReservations) {
		String resaIDColumName= DamageReportColumns.RESA_ID;
		Cursor damageReportCursor;
		String selection;

		if (preservedReservations == null) {
			deleteAllDamageReports();
		} else {
			StringBuilder builder = new StringBuilder();
			for (RentalInfo reservation : preservedReservations) {
				if (reservation.getReservationUid2() != null) {
					if (builder.length() > 0) {
						builder.append(',');
					}
					builder.append(reservation.getReservationUid2());
				}
			}
			String resaIds = builder.toString();
			// For kept ids 5 and 9 this reads reservationId not in (5,9). When no kept reservation
			// has an id, the list is empty. SQLite accepts an empty IN list, so every reservation
			// row is then treated as removed.
			selection = ReservationColumns.RESERVATION_ID + " not in (" + resaIds + ")";
			Cursor reservationCursor = getDatabase().query(RESERVATIONS_TABLE, null, selection, null, null,
					null, null);
			reservationCursor.moveToFirst();
			// No reservation is going away, so no report is touched.
			if (reservationCursor.getCount() == 0) {
				reservationCursor.close();
				return;
			}
			builder = new StringBuilder();
			List<String> resaUidArgs = new ArrayList<String>();
			do {
				selection = ReservationColumns.RESERVATION_UID;
				String resaUid = reservationCursor.getString(reservationCursor
						.getColumnIndex(selection));
				// Rows without a uid contribute nothing. If none has one, the IN list below is
				// empty, matches no report, and the method returns at the count check.
				if (resaUid != null) {
					if (builder.length() > 0) {
						builder.append(',');
					}
					builder.append('?');
					resaUidArgs.add(resaUid);
				}
			} while (reservationCursor.moveToNext());
			reservationCursor.close();
			String resaUids = builder.toString();
			selection = resaIDColumName + " in (" + resaUids + ")";
			damageReportCursor = getDatabase().query(DAMAGE_REPORT_TABLE, null, selection,
					resaUidArgs.toArray(new String[0]), null, null, null);
			damageReportCursor.moveToFirst();
			if (damageReportCursor.getCount() == 0) {
				damageReportCursor.close();
				return;
			}
			do {
				// Every column holder implements BaseColumns, so ReservationColumns._ID is the
				// same _id column name as in the report table.
				selection = ReservationColumns._ID;
				// Each report is removed through deleteDamageReport, which also deletes its
				// picture, comment-picture and circle rows.
				deleteDamageReport((int) damageReportCursor.getLong(damageReportCursor
						.getColumnIndex(selection)));
			} while (damageReportCursor.moveToNext());
			damageReportCursor.close();
		}
	}

	/**
	 * Deletes every reservation whose RESERVATION_ID is not among the kept reservations; for ids 5
	 * and 9 the condition is reservationId not in (5,9). A null list, or a list in which no
	 * reservation has an id, deletes every row. Car parks and damage reports are left to the other
	 * replaceAllReservations steps.
	 */
	private void deleteStaleReservations(ArrayList<RentalInfo> preservedReservations) {
		if (preservedReservations == null) {
			getDatabase().delete(RESERVATIONS_TABLE, null, null);
		} else {
			StringBuilder builder = new StringBuilder();
			String reservationIds;
			for (RentalInfo reservation : preservedReservations) {
				if (reservation.getReservationUid2() != null) {
					if (builder.length() > 0) {
						builder.append(',');
					}
					builder.append(reservation.getReservationUid2());
				}
			}
			reservationIds = builder.toString();
			if (reservationIds.length() == 0) {
				getDatabase().delete(RESERVATIONS_TABLE, null, null);
			} else {
				getDatabase().delete(RESERVATIONS_TABLE,
						ReservationColumns.RESERVATION_ID + " not in (" + reservationIds + ")", null);
			}
		}
	}

	/**
	 * Deletes one side picture row from the first row of the cursor, together with its marker
	 * rows. Entry k of the comment-picture list and entry k of the circle list are removed
	 * together, then the picture row itself. A null or empty cursor does nothing, which is what
	 * happens when the report never had that side.
	 */
	private void deletePictureRow(Cursor pictureCursor) {
		String selection;

		if (pictureCursor == null || pictureCursor.getCount() == 0)
			return;
		pictureCursor.moveToFirst();
		String childPictureIds = pictureCursor.getString(pictureCursor
				.getColumnIndex(ReportPictureColumns.CHILD_PICS_IDS));
		String childCircleIds = pictureCursor.getString(pictureCursor
				.getColumnIndex(ReportPictureColumns.CHILD_CIRCLE_IDS));
		if ((childPictureIds != null) && !childPictureIds.isEmpty()) {
			String[] childPictureIdList = childPictureIds.split("/");
			// Indexed in step with the comment-picture list, so the circle list needs an entry for
			// every non-empty comment id.
			String[] childCircleIdList = childCircleIds.split("/");
			for (int k = 0; k < childPictureIdList.length; k++) {
				// Empty entries, such as the one a leading slash produces, are skipped.
				if (!childPictureIdList[k].isEmpty()) {
					selection = CommentPictureColumns._ID + "='" + childPictureIdList[k]
							+ "'";
					getDatabase().delete(REPORT_COMMENT_PICTURE_TABLE, selection, null);

					selection = PictureCircleColumns._ID + "='" + childCircleIdList[k]
							+ "'";
					getDatabase().delete(REPORT_PICTURE_CIRCLE_TABLE, selection, null);
				}
			}
		}
		// The picture is deleted by the integer _id read from the row.
		selection = ReportPictureColumns._ID + "="
				+ pictureCursor.getInt(pictureCursor.getColumnIndex(ReportPictureColumns._ID));
		getDatabase().delete(REPORT_PICTURE_TABLE, selection, null);
	}

	/**
	 * Deletes files in storageDir. When allFilesDeleted is true it deletes all of them; otherwise
	 * it deletes those whose name is not a picture file name of a stored damage report. listFiles
	 * returns null when the path is not a directory or cannot be read, and then nothing happens.
	 * The deletes act on disk, outside SQLite, so a rolled-back transaction does not restore them;
	 * the result of each delete is ignored.
	 */
	private void deleteOrphanedFiles(boolean allFilesDeleted) {
		File[] files = storageDir.listFiles();
		if (files == null)
			return;
		if (!allFilesDeleted) {
			// Built from the reports still stored. In replaceAllReservations it runs after
			// deleteOrphanedDamageReports, so the files of removed reports no longer appear here
			// and get swept.
			List<String> damageReportFileNames = listDamageReportFileNames();
			for (File file : files) {
				// Matches on the bare file name only; a name held by any report keeps the file.
				if (!damageReportFileNames.contains(file.getName())) {
					file.delete();
				}
			}
		} else {
			for (File file : files) {
				file.delete();
			}
		}
	}

	/**
	 * Deletes every damage report in the cursor together with all rows it references, in one
	 * transaction. That covers the four side pictures, handled by deletePictureRow, the other and
	 * accident comment pictures, and finally the report row. An empty cursor returns before any
	 * transaction is opened.
	 */
	private void deleteDamageReportRows(Cursor damageReportCursor) {
		String selection;
		damageReportCursor.moveToFirst();
		if (damageReportCursor.getCount() == 0) {
			return;
		}
		getDatabase().beginTransaction();
		do {
			// When a side column is NULL, getString gives null and the condition reads _id='null'.
			// That matches no row, so deletePictureRow returns without deleting anything.
			selection = ReportPictureColumns._ID
					+ "='"
					+ damageReportCursor.getString(damageReportCursor
							.getColumnIndex(DamageReportColumns.FRONT_PIC)) + "'";
			Cursor frontPictureCursor = getDatabase().query(REPORT_PICTURE_TABLE, null, selection, null,
					null, null, null);
			selection = ReportPictureColumns._ID
					+ "='"
					+ damageReportCursor.getString(damageReportCursor
							.getColumnIndex(DamageReportColumns.REAR_PIC)) + "'";
			Cursor rearPictureCursor = getDatabase().query(REPORT_PICTURE_TABLE, null, selection, null, null,
					null, null);
			selection = ReportPictureColumns._ID
					+ "='"
					+ damageReportCursor.getString(damageReportCursor
							.getColumnIndex(DamageReportColumns.LEFT_PIC)) + "'";
			Cursor leftPictureCursor = getDatabase().query(REPORT_PICTURE_TABLE, null, selection, null,
					null, null, null);
			selection = ReportPictureColumns._ID
					+ "='"
					+ damageReportCursor.getString(damageReportCursor
							.getColumnIndex(DamageReportColumns.RIGHT_PIC)) + "'";
			Cursor rightPictureCursor = getDatabase().query(REPORT_PICTURE_TABLE, null, selection, null,
					null, null, null);
			deletePictureRow(frontPictureCursor);
			deletePictureRow(rearPictureCursor);
			deletePictureRow(leftPictureCursor);
			deletePictureRow(rightPictureCursor);
			frontPictureCursor.close();
			rearPictureCursor.close();
			leftPictureCursor.close();
			rightPictureCursor.close();
			String additionalPictureIds = damageReportCursor
					.getString(damageReportCursor
							.getColumnIndex(DamageReportColumns.ADDITIONAL_PICS));
			// Other pictures are plain comment-picture rows with no circles, so only that table is
			// touched.
			if ((additionalPictureIds != null) && !additionalPictureIds.isEmpty()) {
				String[] otherPictureIdList;
				otherPictureIdList = additionalPictureIds.split("/");
				for (String id : otherPictureIdList) {
					if (!id.isEmpty()) {
						selection = CommentPictureColumns._ID + "='" + id
								+ "'";
						getDatabase().delete(REPORT_COMMENT_PICTURE_TABLE, selection, null);
					}
				}
			}
			String accidentImages = damageReportCursor
					.getString(damageReportCursor
							.getColumnIndex(DamageReportColumns.ACCIDENT_REPORT_PICS));
			if ((accidentImages != null) && !accidentImages.isEmpty()) {
				String[] picIds;
				picIds = accidentImages.split("/");
				for (String id : picIds) {
					if (!id.isEmpty()) {
						selection = CommentPictureColumns._ID + "='" + id
								+ "'";
						getDatabase().delete(REPORT_COMMENT_PICTURE_TABLE, selection, null);
					}
				}
			}
			// The report row is deleted last, by its own _id, after everything it points to.
			int id = damageReportCursor.getInt(damageReportCursor
					.getColumnIndex(ReservationColumns._ID));
			selection = ReservationColumns._ID + "=" + id;
			getDatabase().delete(DAMAGE_REPORT_TABLE, selection, null);
		} while (damageReportCursor
				.moveToNext());
		// Reached only after every row in the cursor has been processed.
		getDatabase().setTransactionSuccessful();
		getDatabase().endTransaction();
	}

	/**
	 * Rebuilds a car park from the cursor's current row; callers must already have moved the
	 * cursor onto it. An address is built only when at least one of its seven fields is non-NULL,
	 * and GPS data only when both latitude and longitude are present. Unknown names in the
	 * staffing and location type columns read back as null instead of failing. The two null
	 * arguments to PartyImpl are values this table does not store.
	 */
	private Customer readCarPark(Cursor cursor) {
		if (cursor == null) {
			return null;
		}
		// @formatter:off
		String uid = cursor.isNull(cursor.getColumnIndex(CarParkColumns.UID)) ? null : cursor.getString(cursor.getColumnIndex(CarParkColumns.UID));
		String name = cursor.isNull(cursor.getColumnIndex(CarParkColumns.NAME)) ? null : cursor.getString(cursor.getColumnIndex(CarParkColumns.NAME));
		String addressLine1 = cursor.isNull(cursor.getColumnIndex(CarParkColumns.ADDRESS_LINE_1)) ? null : cursor.getString(cursor.getColumnIndex(CarParkColumns.ADDRESS_LINE_1));
		String addressLine2 = cursor.isNull(cursor.getColumnIndex(CarParkColumns.ADDRESS_LINE_2)) ? null : cursor.getString(cursor.getColumnIndex(CarParkColumns.ADDRESS_LINE_2));
		String addressLine3 = cursor.isNull(cursor.getColumnIndex(CarParkColumns.ADDRESS_LINE_3)) ? null : cursor.getString(cursor.getColumnIndex(CarParkColumns.ADDRESS_LINE_3));
		String city = cursor.isNull(cursor.getColumnIndex(CarParkColumns.ADDRESS_CITY)) ? null : cursor.getString(cursor.getColumnIndex(CarParkColumns.ADDRESS_CITY));
		String zipCode = cursor.isNull(cursor.getColumnIndex(CarParkColumns.ADDRESS_ZIP_CODE)) ? null : cursor.getString(cursor.getColumnIndex(CarParkColumns.ADDRESS_ZIP_CODE));
		String stateCode = cursor.isNull(cursor.getColumnIndex(CarParkColumns.ADDRESS_STATE_CODE)) ? null : cursor.getString(cursor.getColumnIndex(CarParkColumns.ADDRESS_STATE_CODE));
		String countryCode = cursor.isNull(cursor.getColumnIndex(CarParkColumns.ADDRESS_COUNTRY_CODE)) ? null : cursor.getString(cursor.getColumnIndex(CarParkColumns.ADDRESS_COUNTRY_CODE));
		// @formatter:on
		AddressDataImpl address = null;
		// With only city set, for example, an address is still built and its other six fields are
		// null.
		if (!((addressLine1 == null) && (addressLine2 == null) && (addressLine3 == null) && (zipCode == null)
				&& (city == null) && (countryCode == null) && (stateCode == null))) {
			address = new AddressDataImpl(addressLine1, addressLine2, addressLine3, zipCode, city,
					countryCode, stateCode);
		}
		GpsData gps = null;
		// Both GPS columns are declared TEXT; getDouble lets SQLite convert the stored text back
		// to a number.
		if (!cursor.isNull(cursor.getColumnIndex(CarParkColumns.GPS_LATITUDE))
				&& !cursor.isNull(cursor.getColumnIndex(CarParkColumns.GPS_LONGITUDE))) {
			double latitude = cursor.getDouble(cursor.getColumnIndex(CarParkColumns.GPS_LATITUDE));
			double longitude = cursor.getDouble(cursor.getColumnIndex(CarParkColumns.GPS_LONGITUDE));

			gps = new GpsData(latitude, longitude);
		}
		// @formatter:off
		String longDescription = cursor.isNull(cursor.getColumnIndex(CarParkColumns.LONG_DESCRIPTION)) 
				? null 
						: cursor.getString(cursor.getColumnIndex(CarParkColumns.LONG_DESCRIPTION));
		// TimeZone.getTimeZone returns GMT for an ID it does not recognise, so an unknown stored
		// ID reads back as GMT rather than null.
		TimeZone timeZone = cursor.isNull(cursor.getColumnIndex(CarParkColumns.TIME_ZONE_ID)) 
				? null 
						: TimeZone.getTimeZone(cursor.getString(cursor.getColumnIndex(CarParkColumns.TIME_ZONE_ID)));
		Integer organizationId = cursor.isNull(cursor.getColumnIndex(CarParkColumns.ORGANIZATION_ID)) 
				? null 
						: cursor.getInt(cursor.getColumnIndex(CarParkColumns.ORGANIZATION_ID));
		String organizationName = cursor.isNull(cursor.getColumnIndex(CarParkColumns.ORGANIZATION_NAME)) 
				? null 
						: cursor.getString(cursor.getColumnIndex(CarParkColumns.ORGANIZATION_NAME));
		// @formatter:on
		RentalElement.LocationStaffing staffing = null;
		// Enum valueOf throws IllegalArgumentException for a name the enum does not have. That
		// case is swallowed and leaves staffing null. The isNull check keeps a NULL column from
		// reaching valueOf.
		try {
			if (!cursor.isNull(cursor.getColumnIndex(CarParkColumns.PERSONEL))) {
				staffing = RentalElement.LocationStaffing.valueOf(cursor.getString(cursor
						.getColumnIndex(CarParkColumns.PERSONEL)));
			}
		} catch (IllegalArgumentException e) {
		}
		RentalElement.PlaceType locationType = null;
		try {
			if (!cursor.isNull(cursor.getColumnIndex(CarParkColumns.LOCATION_TYPE))) {
				locationType = RentalElement.PlaceType.valueOf(cursor.getString(cursor
						.getColumnIndex(CarParkColumns.LOCATION_TYPE)));
			}
		} catch (IllegalArgumentException e) {
		}
		return
		// @formatter:off
				new PartyImpl(
				uid, 
				name, 
				address, 
				gps, 
				longDescription, 
				timeZone, 
				organizationId, 
				organizationName, 
				null, 
				staffing, 
				locationType,
				null);
				// @formatter:on
	}

	/**
	 * Maps a car park to every column of its table. It returns null when the car park or its uid
	 * is null, which upsertReservation takes to mean nothing to write. Absent parts are written as
	 * explicit NULLs, so an update clears values stored earlier. The getters feed these columns:
	 * getLastName to LONG_DESCRIPTION, getDriverAge to ORGANIZATION_ID, getCurrency to
	 * ORGANIZATION_NAME, getAccountType to PERSONEL and getIdentityType to LOCATION_TYPE.
	 * readCarPark reads them back in the same places.
	 */
	private ContentValues carParkToValues(Customer carPark) {
		if ((carPark == null) || (carPark.getUid() == null)) {
			return null;
		}
		ContentValues values = new ContentValues();
		String columnName;
		columnName = CarParkColumns.UID;
		values.put(columnName, carPark.getUid());

		columnName = CarParkColumns.NAME;
		values.put(columnName, carPark.getName());

		columnName = CarParkColumns.TIME_ZONE_ID;
		// The ID string round-trips through TimeZone.getTimeZone in readCarPark.
		if (carPark.getTimeZone() != null) {
			values.put(columnName, carPark.getTimeZone().getID());
		} else {
			values.putNull(columnName);
		}

		// simple address
		if (carPark.getAddress() != null) {
			columnName = CarParkColumns.ADDRESS_CITY;
			values.put(columnName, carPark.getAddress().getCity());
			columnName = CarParkColumns.ADDRESS_ZIP_CODE;
			values.put(columnName, carPark.getAddress().getPostalCode());
			columnName = CarParkColumns.ADDRESS_COUNTRY_CODE;
			values.put(columnName, carPark.getAddress().getCountryCode());
			columnName = CarParkColumns.ADDRESS_STATE_CODE;
			values.put(columnName, carPark.getAddress().getState());

			columnName = CarParkColumns.ADDRESS_LINE_1;
			values.put(columnName, carPark.getAddress().getStreetAddress());

			columnName = CarParkColumns.ADDRESS_LINE_2;
			values.put(columnName, carPark.getAddress().getRegion());

			columnName = CarParkColumns.ADDRESS_LINE_3;
			values.put(columnName, carPark.getAddress().getAddressLine2());
		} else {
			// Each address column is cleared one by one, so a car park that lost its address does
			// not keep the old one after an update.
			columnName = CarParkColumns.ADDRESS_CITY;
			values.putNull(columnName);

			columnName = CarParkColumns.ADDRESS_ZIP_CODE;
			values.putNull(columnName);

			columnName = CarParkColumns.ADDRESS_COUNTRY_CODE;
			values.putNull(columnName);

			columnName = CarParkColumns.ADDRESS_STATE_CODE;
			values.putNull(columnName);

			columnName = CarParkColumns.ADDRESS_LINE_1;
			values.putNull(columnName);

			columnName = CarParkColumns.ADDRESS_LINE_2;
			values.putNull(columnName);

			columnName = CarParkColumns.ADDRESS_LINE_3;
			values.putNull(columnName);

		}

		columnName = CarParkColumns.LONG_DESCRIPTION;
		values.put(columnName, carPark.getLastName());

		// GPS coordinates
		if (carPark.getContactInfo() != null) {
			columnName = CarParkColumns.GPS_LATITUDE;
			// getContactInfo supplies the coordinates; the TEXT columns keep the doubles as text.
			values.put(columnName, carPark.getContactInfo().getLatitude());

			columnName = CarParkColumns.GPS_LONGITUDE;
			values.put(columnName, carPark.getContactInfo().getLongitude());
		} else {
			columnName = CarParkColumns.GPS_LATITUDE;
			values.putNull(columnName);

			columnName = CarParkColumns.GPS_LONGITUDE;
			values.putNull(columnName);
		}

		columnName = CarParkColumns.ORGANIZATION_ID;
		values.put(columnName, carPark.getDriverAge());

		columnName = CarParkColumns.ORGANIZATION_NAME;
		values.put(columnName, carPark.getCurrency());

		columnName = CarParkColumns.PERSONEL;
		// Stored by enum name. readCarPark parses it with RentalElement.LocationStaffing.valueOf,
		// so a name that enum lacks reads back as null.
		if (carPark.getAccountType() != null) {
			values.put(columnName, carPark.getAccountType().name());
		} else {
			values.putNull(columnName);
		}

		columnName = CarParkColumns.LOCATION_TYPE;
		if (carPark.getIdentityType() != null) {
			// Parsed back with RentalElement.PlaceType.valueOf in readCarPark, under the same
			// rule.
			values.put(columnName, carPark.getIdentityType().name());
		} else {
			values.putNull(columnName);
		}

		return values;
	}

	/**
	 * Reads one comment picture from the first row of the cursor, or returns null when the cursor
	 * is empty, so callers get null for an id that no longer exists. The COMMENT column becomes
	 * the label. side is passed through as given, and is null for other and accident pictures.
	 */
	private ConditionPicture readPictureComment(Cursor pictureCriCommentCursor, Side side) {
		ConditionPicture picture = new ConditionPicture();
		if (pictureCriCommentCursor.getCount() == 0)
			return null;
		pictureCriCommentCursor.moveToFirst();
		String pictureUrl = pictureCriCommentCursor.getString(pictureCriCommentCursor
				.getColumnIndex(CommentPictureColumns.PIC_URL));
		String pictureName = pictureCriCommentCursor.getString(pictureCriCommentCursor
				.getColumnIndex(CommentPictureColumns.PIC_FILE_NAME));
		String id = pictureCriCommentCursor.getString(pictureCriCommentCursor
				.getColumnIndex(CommentPictureColumns.UID));
		String comment = pictureCriCommentCursor.getString(pictureCriCommentCursor
				.getColumnIndex(CommentPictureColumns.COMMENT));
		picture.setId(id);
		picture.setSide(side);
		picture.setImageUrl(pictureUrl);
		picture.setFileName(pictureName);
		picture.setLabel(comment);
		return picture;
	}

	/**
	 * Builds the report row from the row ids the side and comment pictures received on insert. A
	 * side id of -1, which insertOrThrow returns for an absent picture, leaves that column out, so
	 * it stays NULL. The getters feed these columns: getAgreement to RESA_ID, getComment to TYPE,
	 * getReportId to UID and getBranch to VEHICLE_UID. A NULL UID is what the find methods treat
	 * as unsubmitted, and since SQLite lets a UNIQUE column hold many NULLs, any number of
	 * unsubmitted reports can coexist.
	 */
	private ContentValues damageReportToValues(VehicleCondition conditionReport, long frontPictureId,
			long rearPictureId, long leftPictureId, long rightPictureId,
			String[] additionalPictureIds, String[] accidentImageIds) {
		String columnName;
		ContentValues conditionReportValue = new ContentValues();
		columnName = DamageReportColumns.RESA_ID;
		conditionReportValue.put(columnName, conditionReport.getAgreement());

		columnName = DamageReportColumns.TYPE;
		conditionReportValue.put(columnName, conditionReport.getComment());

		columnName = DamageReportColumns.UID;
		conditionReportValue.put(columnName, conditionReport.getReportId());

		columnName = DamageReportColumns.VEHICLE_UID;
		conditionReportValue.put(columnName, conditionReport.getBranch());

		// For front 7 and rear -1 the row gets FRONT_PIC 7 and no REAR_PIC value.
		if (frontPictureId != -1) {
			columnName = DamageReportColumns.FRONT_PIC;
			conditionReportValue.put(columnName, frontPictureId);
		}
		if (rearPictureId != -1) {

			columnName = DamageReportColumns.REAR_PIC;
			conditionReportValue.put(columnName, rearPictureId);
		}
		if (leftPictureId != -1) {

			columnName = DamageReportColumns.LEFT_PIC;
			conditionReportValue.put(columnName, leftPictureId);
		}
		if (rightPictureId != -1) {

			columnName = DamageReportColumns.RIGHT_PIC;
			conditionReportValue.put(columnName, rightPictureId);
		}
		// Joins the ids with '/': {"3", "4"} becomes "3/4", and an empty array gives "", which the
		// readers skip.
		String accidentPictures = "";
		for (String pictureId : additionalPictureIds) {
			if (!accidentPictures.isEmpty()) {
				accidentPictures = accidentPictures.concat("/");
			}
			accidentPictures = accidentPictures.concat(pictureId);
		}
		columnName = DamageReportColumns.ADDITIONAL_PICS;
		conditionReportValue.put(columnName, accidentPictures);
		// The same variable is emptied and reused for the accident picture ids.
		accidentPictures = "";
		for (String pictureId : accidentImageIds) {
			if (!accidentPictures.isEmpty()) {
				accidentPictures = accidentPictures.concat("/");
			}
			accidentPictures = accidentPictures.concat(pictureId);
		}
		columnName = DamageReportColumns.ACCIDENT_REPORT_PICS;
		conditionReportValue.put(columnName, accidentPictures);
		return conditionReportValue;
	}

	/**
	 * Maps a marker position to a circle row keyed by the marker picture's id, so the circle and
	 * the comment-picture row share one uid. ReportPictureColumns.UID has the same text as
	 * PictureCircleColumns.UID. offsetX and offsetY become the centre and offsetZ the radius;
	 * readPictureCircle maps them back the same way.
	 */
	private ContentValues circleToValues(String uid, Point3D circle) {
		String columnName;
		ContentValues values = new ContentValues();
		columnName = ReportPictureColumns.UID;
		values.put(columnName, uid);

		columnName = PictureCircleColumns.CENTER_X;
		values.put(columnName, circle.getOffsetX());
		columnName = PictureCircleColumns.CENTER_Y;
		values.put(columnName, circle.getOffsetY());
		columnName = PictureCircleColumns.RADIUS;
		values.put(columnName, circle.getOffsetZ());
		return values;
	}

	/**
	 * Maps a comment picture to its row; the label is stored as COMMENT. PIC_URL and UID come from
	 * ReportPictureColumns, whose names have the same text as the CommentPictureColumns ones. The
	 * result always has four keys, so insertOrThrow never takes its empty-values path for it.
	 */
	private ContentValues pictureCommentToValues(ConditionPicture damageReportCriCmntPicture) {
		String columnName;
		ContentValues values = new ContentValues();
		columnName = ReportPictureColumns.PIC_URL;
		values.put(columnName, damageReportCriCmntPicture.getImageUrl());
		columnName = CommentPictureColumns.PIC_FILE_NAME;
		values.put(columnName, damageReportCriCmntPicture.getFileName());

		columnName = ReportPictureColumns.UID;
		values.put(columnName, damageReportCriCmntPicture.getId());

		columnName = CommentPictureColumns.COMMENT;
		values.put(columnName, damageReportCriCmntPicture.getLabel());

		return values;
	}

	/**
	 * Maps a side picture to its row. As a side effect, it inserts one comment-picture row and one
	 * circle row per marker before the picture row itself exists, so it must run inside the
	 * caller's transaction. A null picture gives empty values, which insertOrThrow turns into -1.
	 * With two markers inserted as comment rows 12 and 13 and circles 40 and 41, the row stores
	 * "12/13" and "40/41". A failed child insert throws out of this method through insertOrThrow.
	 */
	private ContentValues pictureToValues(ConditionPicture damageReportCriPicture) {
		String columnName;
		ContentValues values = new ContentValues();
		if (damageReportCriPicture == null) {
			return values;
		}
		columnName = ReportPictureColumns.PIC_URL;
		values.put(columnName, damageReportCriPicture.getImageUrl());
		columnName = ReportPictureColumns.PIC_FILE_NAME;
		values.put(columnName, damageReportCriPicture.getFileName());

		columnName = ReportPictureColumns.UID;
		values.put(columnName, damageReportCriPicture.getId());
		long pictureIds = 0;
		long circleIds = 0;
		// child picture and circle row ids are stored as '/'-separated lists
		String strPictureIdList = "";
		String strCircleIdList = "";
		if (damageReportCriPicture.getParts() != null) {
			for (DamageMarker marker : damageReportCriPicture.getParts()) {
				pictureIds = insertOrThrow(REPORT_COMMENT_PICTURE_TABLE,
						pictureCommentToValues(marker.getPicture()));
				circleIds = insertOrThrow(REPORT_PICTURE_CIRCLE_TABLE, circleToValues(marker
						.getPicture().getId(), marker.getPosition()));

				// Both lists grow together, so checking one of them decides the separator for both
				// and keeps the positions aligned.
				if (!strPictureIdList.isEmpty()) {
					strPictureIdList = strPictureIdList.concat("/");
					strCircleIdList = strCircleIdList.concat("/");
				}
				strPictureIdList = strPictureIdList.concat(String.valueOf(pictureIds));
				strCircleIdList = strCircleIdList.concat(String.valueOf(circleIds));
			}
		}

		columnName = ReportPictureColumns.CHILD_PICS_IDS;
		values.put(columnName, strPictureIdList);

		columnName = ReportPictureColumns.CHILD_CIRCLE_IDS;
		values.put(columnName, strCircleIdList);

		return values;
	}

	/**
	 * Opens the shared connection on first use. On that first open, getWritableDatabase runs
	 * onCreate or onUpgrade as needed. Later calls return the same connection.
	 */
	private synchronized SQLiteDatabase getDatabase() {
		if (database == null) {
			ReservationDbHelper dbHelper = new ReservationDbHelper(context
					.getApplicationContext());
			database = dbHelper.getWritableDatabase();
		}
		return database;
	}

	/**
	 * Rebuilds a full report for every row in the cursor. For each report it makes one query per
	 * side picture and one per other or accident picture id, plus two per marker inside
	 * readPictureWithChildren. Returns an empty list for an empty cursor, never null.
	 */
	@NonNull
	private List<VehicleCondition> readDamageReports(Cursor cursor) {
		// moveToFirst on an empty cursor just returns false; the count check below handles that
		// case.
		cursor.moveToFirst();
		List<VehicleCondition> damageReports = new ArrayList<VehicleCondition>();
		if (cursor.getCount() == 0)
			return damageReports;

		do {
			String columnName;
			VehicleCondition conditionReport = new VehicleCondition();
			columnName = DamageReportColumns._ID;
			// The row's _id is the value setTimestamp receives below.
			long timestamp = cursor.getLong(cursor.getColumnIndex(columnName));
			columnName = DamageReportColumns.TYPE;
			String type = cursor.getString(cursor.getColumnIndex(columnName));
			columnName = DamageReportColumns.UID;
			String uid = cursor.getString(cursor.getColumnIndex(columnName));
			columnName = DamageReportColumns.VEHICLE_UID;
			String vehicleUid = cursor.getString(cursor.getColumnIndex(columnName));
			columnName = DamageReportColumns.RESA_ID;
			String resaUid = cursor.getString(cursor.getColumnIndex(columnName));

			columnName = DamageReportColumns.FRONT_PIC;
			String criPictureId = cursor.getString(cursor.getColumnIndex(columnName));
			// A NULL side column yields _id='null', which matches nothing, so that side comes back
			// null from readPictureWithChildren.
			String selection = ReportPictureColumns._ID + "='" + criPictureId + "'";
			Cursor criPictureCursor = getDatabase()
					.query(REPORT_PICTURE_TABLE, null, selection, null, null, null, null);
			ConditionPicture frontPicture = readPictureWithChildren(criPictureCursor, Side.FRONT);
			criPictureCursor.close();

			columnName = DamageReportColumns.REAR_PIC;
			criPictureId = cursor.getString(cursor.getColumnIndex(columnName));
			selection = ReportPictureColumns._ID + "='" + criPictureId + "'";
			criPictureCursor = getDatabase().query(REPORT_PICTURE_TABLE, null, selection, null, null,
					null, null);
			// REAR_PIC is read with Side.BACK.
			ConditionPicture rearPicture = readPictureWithChildren(criPictureCursor, Side.BACK);
			criPictureCursor.close();

			columnName = DamageReportColumns.LEFT_PIC;
			criPictureId = cursor.getString(cursor.getColumnIndex(columnName));
			selection = ReportPictureColumns._ID + "='" + criPictureId + "'";
			criPictureCursor = getDatabase().query(REPORT_PICTURE_TABLE, null, selection, null, null,
					null, null);
			ConditionPicture leftPicture = readPictureWithChildren(criPictureCursor, Side.LEFT);
			criPictureCursor.close();

			columnName = DamageReportColumns.RIGHT_PIC;
			criPictureId = cursor.getString(cursor.getColumnIndex(columnName));
			selection = ReportPictureColumns._ID + "='" + criPictureId + "'";
			criPictureCursor = getDatabase().query(REPORT_PICTURE_TABLE, null, selection, null, null,
					null, null);
			ConditionPicture rightPicture = readPictureWithChildren(criPictureCursor, Side.RIGHT);
			criPictureCursor.close();
			conditionReport.setTimestamp(timestamp);
			conditionReport.setComment(type);
			conditionReport.setReportId(uid);
			conditionReport.setBranch(vehicleUid);
			conditionReport.setAgreement(resaUid);
			conditionReport.setFrontSide(frontPicture);
			conditionReport.setRearSide(rearPicture);
			conditionReport.setLeftSide(leftPicture);
			conditionReport.setRightSide(rightPicture);
			// Always set to lists, even when empty; listDamageReportFileNames relies on this when
			// it iterates them without null checks.
			conditionReport.setOtherPictures(new ArrayList<ConditionPicture>());
			conditionReport.setAccidentPictures(new ArrayList<ConditionPicture>());
			String additionalPictureIds = cursor.getString(cursor
					.getColumnIndex(DamageReportColumns.ADDITIONAL_PICS));
			Cursor pictureCursor;
			if ((additionalPictureIds != null) && !additionalPictureIds.isEmpty()) {
				String[] pictureIds;
				pictureIds = additionalPictureIds.split("/");
				for (String pictureId : pictureIds) {
					if (!pictureId.isEmpty()) {
						selection = CommentPictureColumns._ID + "='" + pictureId + "'";
						pictureCursor = getDatabase().query(REPORT_COMMENT_PICTURE_TABLE, null, selection,
								null, null, null, null);
						// An id whose row no longer exists adds a null entry, since
						// readPictureComment returns null for an empty cursor.
						conditionReport.getOtherPictures().add(readPictureComment(pictureCursor, null));
						pictureCursor.close();
					}
				}
			}
			String accidentImages = cursor.getString(cursor
					.getColumnIndex(DamageReportColumns.ACCIDENT_REPORT_PICS));
			if ((accidentImages != null) && !accidentImages.isEmpty()) {
				String[] picIds;
				picIds = accidentImages.split("/");
				for (String id : picIds) {
					if (!id.isEmpty()) {
						selection = CommentPictureColumns._ID + "='" + id + "'";
						pictureCursor = getDatabase().query(REPORT_COMMENT_PICTURE_TABLE, null, selection,
								null, null, null, null);
						conditionReport.getAccidentPictures().add(readPictureComment(pictureCursor, null));
						pictureCursor.close();
					}
				}
			}
			damageReports.add(conditionReport);
		} while (cursor.moveToNext());
		return damageReports;
	}

	/**
	 * Reads one circle from the first row, or returns null when the cursor is empty. RADIUS goes
	 * to offsetZ, the reverse of circleToValues.
	 */
	private Point3D readPictureCircle(Cursor pictureCriCircleCursor) {
		Point3D circle = new Point3D();
		if (pictureCriCircleCursor.getCount() == 0) {
			return null;
		}
		pictureCriCircleCursor.moveToFirst();
		float radius = pictureCriCircleCursor.getFloat(pictureCriCircleCursor
				.getColumnIndex(PictureCircleColumns.RADIUS));
		float positionX = pictureCriCircleCursor.getFloat(pictureCriCircleCursor
				.getColumnIndex(PictureCircleColumns.CENTER_X));
		float positionY = pictureCriCircleCursor.getFloat(pictureCriCircleCursor
				.getColumnIndex(PictureCircleColumns.CENTER_Y));
		circle.setOffsetZ(radius);
		circle.setOffsetX(positionX);
		circle.setOffsetY(positionY);
		return circle;
	}

	/**
	 * Reads the summary columns of the cursor's current row and hands them to the factory, which
	 * decides the concrete car and reservation types. Dates are rebuilt only when the matching car
	 * park time zone is also stored: a PICKUP_DATE of 1000 with a NULL pick-up time zone gives a
	 * null pick-up date. A car object is created unless the model and all five photo and
	 * description columns are NULL; CAR_NAME alone does not cause one.
	 */
	private <T extends VehicleType, U extends RentalInfo> U readReservation(
			ReservationFactory<T, U> factory, Cursor cursor) {
		if (cursor == null) {
			return null;
		}
		Integer reservationId = cursor.isNull(cursor.getColumnIndex(ReservationColumns.RESERVATION_ID)) ? null
				: cursor.getInt(cursor.getColumnIndex(ReservationColumns.RESERVATION_ID));
		String reservationUid = cursor.isNull(cursor.getColumnIndex(ReservationColumns.RESERVATION_UID)) ? null
				: cursor.getString(cursor.getColumnIndex(ReservationColumns.RESERVATION_UID));
		
		//cost
		CostDataImpl cost = null;
		// Cost is built only when both amount and currency code are present;
		// reservationSummaryToValues writes them together or not at all.
		if (!(cursor.isNull(cursor.getColumnIndex(ReservationColumns.COST_AMOUNT)) || cursor.isNull(cursor
				.getColumnIndex(ReservationColumns.COST_CURRENCY_CODE)))) {
			Integer costAmount = cursor.getInt(cursor.getColumnIndex(ReservationColumns.COST_AMOUNT));
			CurrencyDataImpl currency = new CurrencyDataImpl(cursor.getString(cursor
					.getColumnIndex(ReservationColumns.COST_CURRENCY_CODE)));
			cost = new CostDataImpl(currency, costAmount);
		}
		// status
		ReservationStatus status = null;
		try {
			if (!cursor.isNull(cursor.getColumnIndex(ReservationColumns.STATUS_CODE))) {
				status = ReservationStatus.valueOf(cursor.getString(cursor
						.getColumnIndex(ReservationColumns.STATUS_CODE)));
			}
		} catch (IllegalArgumentException e) {
		}
		String pickUpCarParkName = cursor.isNull(cursor.getColumnIndex(ReservationColumns.PICK_UP_CAR_PARK_NAME)) ? null
				: cursor.getString(cursor.getColumnIndex(ReservationColumns.PICK_UP_CAR_PARK_NAME));
		String pickUpCarParkShortAddress = cursor.isNull(cursor.getColumnIndex(ReservationColumns.PICK_UP_CAR_PARK_SHORT_ADDRESS)) ? null
				: cursor.getString(cursor.getColumnIndex(ReservationColumns.PICK_UP_CAR_PARK_SHORT_ADDRESS));
		String returnCarParkName = cursor.isNull(cursor.getColumnIndex(ReservationColumns.DROP_OFF_CAR_PARK_NAME)) ? null
				: cursor.getString(cursor.getColumnIndex(ReservationColumns.DROP_OFF_CAR_PARK_NAME));
		
		TimeZone pickUpCarParkTimeZone = null;
		if (!cursor.isNull(cursor.getColumnIndex(ReservationColumns.PICK_UP_CAR_PARK_TIME_ZONE_ID))) {
			pickUpCarParkTimeZone = TimeZone.getTimeZone(cursor.getString(cursor
					.getColumnIndex(ReservationColumns.PICK_UP_CAR_PARK_TIME_ZONE_ID)));
		}
		TimeZone dropOffCarParkTimeZone = null;
		if (!cursor.isNull(cursor.getColumnIndex(ReservationColumns.DROP_OFF_CAR_PARK_TIME_ZONE_ID))) {
			dropOffCarParkTimeZone = TimeZone.getTimeZone(cursor.getString(cursor
					.getColumnIndex(ReservationColumns.DROP_OFF_CAR_PARK_TIME_ZONE_ID)));
		}
		// NULL gives null, 0 gives false and any other number gives true. The stored value comes
		// from putting a Boolean, which SQLite keeps as 1 or 0.
		Boolean oneWay = cursor.isNull(cursor.getColumnIndex(ReservationColumns.ONE_WAY)) ? null
				: (cursor.getInt(cursor.getColumnIndex(ReservationColumns.ONE_WAY)) == 0) ? false : true;
		Boolean modifiable = null;
		if (!cursor.isNull(cursor.getColumnIndex(ReservationColumns.MODIFIABLE))) {
			modifiable = (cursor.getInt(cursor.getColumnIndex(ReservationColumns.MODIFIABLE)) == 0) ? false : true;
		}
		
		Calendar pickUpDate;
		if (cursor.isNull(cursor.getColumnIndex(ReservationColumns.PICKUP_DATE))
				|| (pickUpCarParkTimeZone == null)) {
			pickUpDate = null;
		} else {
			// Setting the zone before the millis keeps the instant exact while the calendar fields
			// follow the car park's zone.
			pickUpDate = Calendar.getInstance();
			pickUpDate.setTimeZone(pickUpCarParkTimeZone);
			pickUpDate.setTimeInMillis(cursor.getLong(cursor
					.getColumnIndex(ReservationColumns.PICKUP_DATE)));
		}
		Calendar returnDate;
		if (cursor.isNull(cursor.getColumnIndex(ReservationColumns.RETURN_DATE))
				|| (dropOffCarParkTimeZone == null)) {
			returnDate = null;
		} else {
			returnDate = Calendar.getInstance();
			returnDate.setTimeZone(dropOffCarParkTimeZone);
			returnDate.setTimeInMillis(cursor.getLong(cursor
					.getColumnIndex(ReservationColumns.RETURN_DATE)));
		}
		String organizationName = cursor.isNull(cursor.getColumnIndex(ReservationColumns.ORGANIZATION_NAME)) ? null
				: cursor.getString(cursor.getColumnIndex(ReservationColumns.ORGANIZATION_NAME));
		CarModelData carModelName = null;
		// The model is built when its name or its photo URL is present. FAMILY_NAME is read
		// without a check and is null when the column is NULL.
		if (!(cursor.isNull(cursor.getColumnIndex(ReservationColumns.CAR_MODEL_NAME)) && cursor
				.isNull(cursor.getColumnIndex(ReservationColumns.CAR_MODEL_PHOTO_URL)))) {
			String name = cursor.getString(cursor.getColumnIndex(ReservationColumns.CAR_MODEL_NAME));
			String photoUrl = cursor.getString(cursor.getColumnIndex(ReservationColumns.CAR_MODEL_PHOTO_URL));
			String label = cursor.getString(cursor.getColumnIndex(ReservationColumns.FAMILY_NAME));
			carModelName = new CarModelData(name, label, photoUrl);
		}
		String carPhotoUrl = cursor.isNull(cursor.getColumnIndex(ReservationColumns.CAR_PHOTO_URL)) ? null
				: cursor.getString(cursor.getColumnIndex(ReservationColumns.CAR_PHOTO_URL));
		String carName = cursor.isNull(cursor.getColumnIndex(ReservationColumns.CAR_NAME)) ? null : cursor
				.getString(cursor.getColumnIndex(ReservationColumns.CAR_NAME));
		String highResPhotoUrl = cursor.isNull(cursor.getColumnIndex(ReservationColumns.CAR_HIGH_RES_PHOTO_URL)) ? null
				: cursor.getString(cursor.getColumnIndex(ReservationColumns.CAR_HIGH_RES_PHOTO_URL));
		String lowResPhotoUrl = cursor.isNull(cursor.getColumnIndex(ReservationColumns.CAR_LOW_RES_PHOTO_URL)) ? null
				: cursor.getString(cursor.getColumnIndex(ReservationColumns.CAR_LOW_RES_PHOTO_URL));
		String longDescription = cursor.isNull(cursor.getColumnIndex(ReservationColumns.CAR_LONG_DESCRIPTION)) ? null
				: cursor.getString(cursor.getColumnIndex(ReservationColumns.CAR_LONG_DESCRIPTION));
		String shortDescription = cursor.isNull(cursor.getColumnIndex(ReservationColumns.CAR_SHORT_DESCRIPTION)) ? null
				: cursor.getString(cursor.getColumnIndex(ReservationColumns.CAR_SHORT_DESCRIPTION));

		// Only when all six of these are null is no car passed to the factory;
		// fillReservationDetails then skips every car detail column.
		T carPark = (((((((carModelName == null) && (carPhotoUrl == null)) && (highResPhotoUrl == null)) && (lowResPhotoUrl == null)) && (longDescription == null)) && (shortDescription == null)) ? null
				: factory.createCarPark(carName, carModelName, carPhotoUrl, highResPhotoUrl,
						lowResPhotoUrl, longDescription, shortDescription));
		return factory.createReservation(
				reservationId, 
				reservationUid, 
				pickUpDate, 
				returnDate, 
				cost, 
				status, 
				pickUpCarParkName, 
				returnCarParkName,
				pickUpCarParkTimeZone, 
				dropOffCarParkTimeZone, 
				oneWay, 
				modifiable, 
				carPark, 
				pickUpCarParkShortAddress,
				organizationName);
	}

	/**
	 * Extends the summary values with every detail column for saveReservation, returning null
	 * under the same rule as the summary. RESERVATION_UID is written only here, not by the summary
	 * path. deleteOrphanedDamageReports finds damage reports through it, so a reservation that was
	 * only ever saved as a summary has no uid to match reports with.
	 */
	private ContentValues reservationToValues(RentalRecord reservation) {
		ContentValues values = reservationSummaryToValues(reservation);
		if (values == null) {
			return null;
		}
		String columnName;
		columnName = ReservationColumns.RESERVATION_UID;
		if (reservation.getReservationCode() != null) {
			values.put(columnName, reservation.getReservationCode());
		} else {
			values.putNull(columnName);
		}

		columnName = ReservationColumns.FUEL_CARD_TYPE;
		// Stored by enum name. fillReservationDetails parses it back with PaymentTerms.valueOf and
		// passes it to setPaymentTerms; getNotes below ends up in setNotes the same way.
		if (reservation.getPaymentTerms() != null) {
			values.put(columnName, reservation.getPaymentTerms().name());
		} else {
			values.putNull(columnName);
		}

		columnName = ReservationColumns.FUEL_CARD_PIN_CODE;
		values.put(columnName, reservation.getNotes());

		columnName = ReservationColumns.USAGE_TYPE;
		if (reservation.getRateCategory() != null) {
			values.put(columnName, reservation.getRateCategory().name());
		} else {
			values.putNull(columnName);
		}

		columnName = ReservationColumns.TRAVEL_REQUEST_NUMBER;
		values.put(columnName, reservation.getConfirmationCode());

		columnName = ReservationColumns.SUPERCOVER;
		// Written as 1 or 0; fillReservationDetails reads it back as true only for exactly 1.
		values.put(columnName, reservation.isExpress() ? 1 : 0);

		columnName = ReservationColumns.PEC_ADDRESS;
		values.put(columnName, reservation.getReferenceNumber());

		columnName = ReservationColumns.DESTINATION_CODE;
		values.put(columnName, reservation.getStatus());

		columnName = ReservationColumns.PAYMENT_METHOD_LABEL;
		// The location object fills the three payment method columns: getStreet as the label, and
		// getType and getPhone by enum name. fillReservationDetails rebuilds a TypedDescriptor
		// from them only when label and type are both present.
		if (reservation.getLocation() != null) {
			values.put(columnName, reservation.getLocation().getStreet());
			columnName = ReservationColumns.PAYMENT_METHOD_TYPE;
			if (reservation.getLocation().getType() != null) {
				values.put(columnName, reservation.getLocation().getType().name());
			} else {
				values.putNull(columnName);
			}
			columnName = ReservationColumns.PAYMENT_METHOD_USAGE_TYPE;
			if (reservation.getLocation().getPhone() != null) {
				values.put(columnName, reservation.getLocation().getPhone().name());
			} else {
				values.putNull(columnName);
			}
		} else {
			columnName = ReservationColumns.PAYMENT_METHOD_LABEL;
			values.putNull(columnName);
			columnName = ReservationColumns.PAYMENT_METHOD_TYPE;
			values.putNull(columnName);
			columnName = ReservationColumns.PAYMENT_METHOD_USAGE_TYPE;
			values.putNull(columnName);
		}

		columnName = ReservationColumns.PIN_CODE;
		// findActiveReservationId and findActiveReservationInfo only consider rows whose PIN_CODE
		// is not NULL, so a reservation saved with a null getVoucherNumber is never returned as
		// active.
		values.put(columnName, reservation.getVoucherNumber());

		columnName = ReservationColumns.MEMO;
		values.put(columnName, reservation.getRemarks());

		// Each vehicle getter feeds one car column. fillReservationDetails later applies the same
		// columns to the car object through setUid, setDescription, setShortDescription,
		// setSubtitle, setAlias, setPhotoUrl, setFlagA, setFlagB and setLongDescription. The car
		// columns are nulled when there is no vehicle, so an update clears old car details.
		if (reservation.getVehicle() != null) {
			columnName = ReservationColumns.CAR_UID;
			values.put(columnName, reservation.getVehicle().getUid());

			columnName = ReservationColumns.CAR_PLATE_NUMBER;
			values.put(columnName, reservation.getVehicle().getBodyStyle());

			columnName = ReservationColumns.CAR_COLOR;
			values.put(columnName, reservation.getVehicle().getModel());

			columnName = ReservationColumns.CAR_SEATS;
			values.put(columnName, reservation.getVehicle().getSeatCount());

			columnName = ReservationColumns.CAR_DOORS;
			values.put(columnName, reservation.getVehicle().getColor());

			columnName = ReservationColumns.CAR_ENGINE;
			values.put(columnName, reservation.getVehicle().getFuelType());

			columnName = ReservationColumns.IS_BLE_EQUIPPED;
			values.put(columnName, reservation.getVehicle().hasAirConditioning());

			columnName = ReservationColumns.PUBLIC_ADVERTISE_NAME;
			values.put(columnName, reservation.getVehicle().getTransmission());

			columnName = ReservationColumns.IS_PIN_PAD_EQUIPPED;
			values.put(columnName, reservation.getVehicle().isAutomatic());

		} else {
			columnName = ReservationColumns.CAR_UID;
			values.putNull(columnName);

			columnName = ReservationColumns.CAR_PLATE_NUMBER;
			values.putNull(columnName);

			columnName = ReservationColumns.CAR_COLOR;
			values.putNull(columnName);

			columnName = ReservationColumns.CAR_SEATS;
			values.putNull(columnName);

			columnName = ReservationColumns.CAR_DOORS;
			values.putNull(columnName);

			columnName = ReservationColumns.CAR_ENGINE;
			values.putNull(columnName);

			columnName = ReservationColumns.IS_BLE_EQUIPPED;
			values.putNull(columnName);

			columnName = ReservationColumns.PUBLIC_ADVERTISE_NAME;
			values.putNull(columnName);

			columnName = ReservationColumns.IS_PIN_PAD_EQUIPPED;
			values.putNull(columnName);

		}
		columnName = ReservationColumns.PICK_UP_CAR_PARK_UID;
		// The renter's uid is the pick-up car park and the customer's uid the drop-off one.
		// readFullReservation uses these columns to look the car parks up again, and
		// deleteUnusedCarParks uses them to decide which car parks to keep.
		if (reservation.getRenter() != null && reservation.getRenter().getUid() != null) {
			values.put(columnName, reservation.getRenter().getUid());
		} else {
			values.putNull(columnName);
		}

		columnName = ReservationColumns.DROP_OFF_CAR_PARK_UID;
		if (reservation.getCustomer() != null && reservation.getCustomer().getUid() != null) {
			values.put(columnName, reservation.getCustomer().getUid());
		} else {
			values.putNull(columnName);
		}

		columnName = ReservationColumns.PREPARATION_TIME;
		// findActiveReservationId adds this value straight to the current epoch-millisecond time,
		// so in that query it counts as milliseconds.
		values.put(columnName, reservation.getRentalDays());

		columnName = ReservationColumns.VEHICLE_READY;
		// The active-reservation queries need this to be non-zero for an UPCOMING reservation to
		// count; NULL fails that test as well.
		values.put(columnName, reservation.getUpgradeFlag());

		return values;
	}

	/**
	 * Maps the columns shared by summaries and full reservations, returning null when the
	 * reservation or its id is null. Every column is written, as a value or an explicit NULL, so
	 * an update replaces all summary data. Dates are stored as epoch milliseconds with their time
	 * zone IDs in separate columns, because readReservation needs both to rebuild the calendars.
	 */
	private ContentValues reservationSummaryToValues(RentalInfo reservation) {
		if ((reservation == null) || (reservation.getReservationUid2() == null)) {
			return null;
		}
		ContentValues values = new ContentValues();
		String columnName;
		columnName = ReservationColumns.RESERVATION_ID;
		values.put(columnName, reservation.getReservationUid2());

		columnName = ReservationColumns.PICKUP_DATE;
		if (reservation.getPickupDate2() != null) {
			values.put(columnName, Long.valueOf(reservation.getPickupDate2().getTimeInMillis()));
		} else {
			values.putNull(columnName);
		}

		columnName = ReservationColumns.RETURN_DATE;
		if (reservation.getReturnDate2() != null) {
			values.put(columnName, Long.valueOf(reservation.getReturnDate2().getTimeInMillis()));
		} else {
			values.putNull(columnName);
		}

		// Currency comes from getRateDetails().getCode() and the amount from getDayCount(). Both
		// must be present or both columns are nulled, since readReservation rebuilds the cost only
		// from the pair.
		if ((reservation.getCostData2() != null) && (reservation.getCostData2().getRateDetails() != null)
				&& (reservation.getCostData2().getRateDetails().getCode() != null)
				&& (reservation.getCostData2().getDayCount() != null)) {
			columnName = ReservationColumns.COST_CURRENCY_CODE;
			values.put(columnName, reservation.getCostData2().getRateDetails().getCode());
			columnName = ReservationColumns.COST_AMOUNT;
			values.put(columnName, reservation.getCostData2().getDayCount());
		} else {
			columnName = ReservationColumns.COST_CURRENCY_CODE;
			values.putNull(columnName);
			columnName = ReservationColumns.COST_AMOUNT;
			values.putNull(columnName);
		}

		columnName = ReservationColumns.STATUS_CODE;
		if (reservation.getStatus2() != null) {
			values.put(columnName, reservation.getStatus2().name());
		} else {
			values.putNull(columnName);
		}

		columnName = ReservationColumns.PICK_UP_CAR_PARK_NAME;
		values.put(columnName, reservation.getPickUpCarParkName2());

		columnName = ReservationColumns.PICK_UP_CAR_PARK_SHORT_ADDRESS;
		values.put(columnName, reservation.getPickupCarParkShortAddress2());

		columnName = ReservationColumns.PICK_UP_CAR_PARK_TIME_ZONE_ID;
		if ((reservation.getPickUpTimeZone2() != null)
				&& (reservation.getPickUpTimeZone2().getID() != null)) {
			values.put(columnName, reservation.getPickUpTimeZone2().getID());
		} else {
			values.putNull(columnName);
		}

		columnName = ReservationColumns.DROP_OFF_CAR_PARK_NAME;
		values.put(columnName, reservation.getDropOffCarParkName2());

		columnName = ReservationColumns.DROP_OFF_CAR_PARK_TIME_ZONE_ID;
		if ((reservation.getDropOffTimeZone2() != null)
				&& (reservation.getDropOffTimeZone2().getID() != null)) {
			values.put(columnName, reservation.getDropOffTimeZone2().getID());
		} else {
			values.putNull(columnName);
		}

		columnName = ReservationColumns.ONE_WAY;
		// A null Boolean is stored as NULL, which readReservation reads back as null rather than
		// false.
		values.put(columnName, reservation.getOneWay2());

		columnName = ReservationColumns.MODIFIABLE;
		values.put(columnName, reservation.getModifiable2());

		columnName = ReservationColumns.ORGANIZATION_NAME;
		// getCarParkCode fills ORGANIZATION_NAME, which findActiveReservationInfo returns.
		values.put(columnName, reservation.getCarParkCode());

		if (reservation.getCarData2() != null) {
			// getGroupCode, getManufacturer, getImageUrl, getCode and getShortName fill the photo,
			// high-res, low-res, long and short description columns. readReservation passes these
			// back to the factory in those roles.
			columnName = ReservationColumns.CAR_PHOTO_URL;
			values.put(columnName, reservation.getCarData2().getGroupCode());

			columnName = ReservationColumns.CAR_HIGH_RES_PHOTO_URL;
			values.put(columnName, reservation.getCarData2().getManufacturer());

			columnName = ReservationColumns.CAR_LOW_RES_PHOTO_URL;
			values.put(columnName, reservation.getCarData2().getImageUrl());

			columnName = ReservationColumns.CAR_LONG_DESCRIPTION;
			values.put(columnName, reservation.getCarData2().getCode());

			columnName = ReservationColumns.CAR_SHORT_DESCRIPTION;
			values.put(columnName, reservation.getCarData2().getShortName());

			if (reservation.getCarData2().getVehicleClass() != null) {
				columnName = ReservationColumns.CAR_MODEL_NAME;
				values.put(columnName, reservation.getCarData2().getVehicleClass().getName());

				columnName = ReservationColumns.FAMILY_NAME;
				values.put(columnName, reservation.getCarData2().getVehicleClass().getLabel());

				columnName = ReservationColumns.CAR_MODEL_PHOTO_URL;
				values.put(columnName, reservation.getCarData2().getVehicleClass().getCode());
			} else {
				columnName = ReservationColumns.CAR_MODEL_NAME;
				values.putNull(columnName);

				columnName = ReservationColumns.FAMILY_NAME;
				values.putNull(columnName);

				columnName = ReservationColumns.CAR_MODEL_PHOTO_URL;
				values.putNull(columnName);
			}
			if (reservation.getCarData2().getName() != null) {
				columnName = ReservationColumns.CAR_NAME;
				values.put(columnName, reservation.getCarData2().getName());
			} else {
				columnName = ReservationColumns.CAR_NAME;
				values.putNull(columnName);
			}

		} else {
			// Besides the summary car columns, this branch also nulls three detail columns. A
			// summary update without car data therefore clears the two flags and the advertised
			// name that saveReservation stored.
			columnName = ReservationColumns.CAR_PHOTO_URL;
			values.putNull(columnName);

			columnName = ReservationColumns.CAR_HIGH_RES_PHOTO_URL;
			values.putNull(columnName);

			columnName = ReservationColumns.CAR_LOW_RES_PHOTO_URL;
			values.putNull(columnName);

			columnName = ReservationColumns.CAR_MODEL_NAME;
			values.putNull(columnName);

			columnName = ReservationColumns.FAMILY_NAME;
			values.putNull(columnName);

			columnName = ReservationColumns.CAR_MODEL_PHOTO_URL;
			values.putNull(columnName);

			columnName = ReservationColumns.CAR_LONG_DESCRIPTION;
			values.putNull(columnName);

			columnName = ReservationColumns.CAR_SHORT_DESCRIPTION;
			values.putNull(columnName);

			columnName = ReservationColumns.CAR_NAME;
			values.putNull(columnName);

			columnName = ReservationColumns.IS_BLE_EQUIPPED;
			values.putNull(columnName);

			columnName = ReservationColumns.PUBLIC_ADVERTISE_NAME;
			values.putNull(columnName);

			columnName = ReservationColumns.IS_PIN_PAD_EQUIPPED;
			values.putNull(columnName);

		}

		return values;
	}

	/**
	 * Applies the detail columns of the cursor's current row to a reservation already built by
	 * readReservation, and returns the same object. Reservation-level details are always set. The
	 * car columns are applied only when readReservation created car data; otherwise they are not
	 * read at all. A null cursor returns the reservation unchanged.
	 */
	private MutableReservationImpl fillReservationDetails(MutableReservationImpl reservation,
			Cursor cursor) {
		if (cursor == null) {
			return reservation;
		}

		// car
		MutableCarLightData carData = reservation.getCarData2();
		PaymentTerms fuelCardType = null;
		String fuelCardPinCode = null;
		// An unknown enum name leaves the field null instead of failing the read; the usage type
		// below follows the same pattern.
		try {
			if (!cursor.isNull(cursor.getColumnIndex(ReservationColumns.FUEL_CARD_TYPE))) {
				fuelCardType = PaymentTerms.valueOf(cursor.getString(cursor
						.getColumnIndex(ReservationColumns.FUEL_CARD_TYPE)));
			}
		} catch (IllegalArgumentException iae) {
		}
		if (!cursor.isNull(cursor.getColumnIndex(ReservationColumns.FUEL_CARD_PIN_CODE))) {
			fuelCardPinCode = cursor.getString(cursor
					.getColumnIndex(ReservationColumns.FUEL_CARD_PIN_CODE));
		}
		UsageTypeName usageType = null;
		try {
			if (!cursor.isNull(cursor.getColumnIndex(ReservationColumns.USAGE_TYPE))) {
				usageType = UsageTypeName.valueOf(cursor.getString(cursor
						.getColumnIndex(ReservationColumns.USAGE_TYPE)));
			}
		} catch (IllegalArgumentException iae) {
		}
		String travelRequestNumber = cursor.isNull(cursor.getColumnIndex(ReservationColumns.TRAVEL_REQUEST_NUMBER)) ? null
				: cursor.getString(cursor.getColumnIndex(ReservationColumns.TRAVEL_REQUEST_NUMBER));
		// Unlike the other flags, which treat any non-zero value as true, this one is true only
		// for exactly 1.
		boolean supercover = cursor.isNull(cursor.getColumnIndex(ReservationColumns.SUPERCOVER)) ? false
				: cursor.getInt(cursor.getColumnIndex(ReservationColumns.SUPERCOVER)) == 1;
		String pecAddress = cursor.isNull(cursor.getColumnIndex(ReservationColumns.PEC_ADDRESS)) ? null
				: cursor.getString(cursor.getColumnIndex(ReservationColumns.PEC_ADDRESS));
		String destinationCode = cursor.isNull(cursor.getColumnIndex(ReservationColumns.DESTINATION_CODE)) ? null
				: cursor.getString(cursor.getColumnIndex(ReservationColumns.DESTINATION_CODE));

		String pickUpCarParkUid = cursor.isNull(cursor.getColumnIndex(ReservationColumns.PICK_UP_CAR_PARK_UID)) ? null
				: cursor.getString(cursor.getColumnIndex(ReservationColumns.PICK_UP_CAR_PARK_UID));
		String returnCarParkUid = cursor.isNull(cursor.getColumnIndex(ReservationColumns.DROP_OFF_CAR_PARK_UID)) ? null
				: cursor.getString(cursor.getColumnIndex(ReservationColumns.DROP_OFF_CAR_PARK_UID));

		TypedDescriptor paymentMethod = null;
		// A payment method needs both label and type. An unknown type name drops the whole method,
		// while an unknown usage type keeps it with a null usage type.
		if (!(cursor.isNull(cursor.getColumnIndex(ReservationColumns.PAYMENT_METHOD_LABEL)) || cursor
				.isNull(cursor.getColumnIndex(ReservationColumns.PAYMENT_METHOD_TYPE)))) {
			PaymentMethod.PaymentType type;
			PaymentMethod.UsageType usageTypeName = null;
			try {
				type = PaymentMethod.PaymentType.valueOf(cursor.getString(cursor
						.getColumnIndex(ReservationColumns.PAYMENT_METHOD_TYPE)));
				if (!cursor.isNull(cursor.getColumnIndex(ReservationColumns.PAYMENT_METHOD_USAGE_TYPE))) {
					try {
						usageTypeName = PaymentMethod.UsageType.valueOf(cursor.getString(cursor
								.getColumnIndex(ReservationColumns.PAYMENT_METHOD_USAGE_TYPE)));
					} catch (IllegalArgumentException iae) {
					}
				}
				paymentMethod = new TypedDescriptor(cursor.getString(cursor
						.getColumnIndex(ReservationColumns.PAYMENT_METHOD_LABEL)), type, usageTypeName);
			} catch (IllegalArgumentException iae) {
			}
		}
		String pinCode = cursor.isNull(cursor.getColumnIndex(ReservationColumns.PIN_CODE)) ? null : cursor
				.getString(cursor.getColumnIndex(ReservationColumns.PIN_CODE));
		String memo = cursor.isNull(cursor.getColumnIndex(ReservationColumns.MEMO)) ? null : cursor
				.getString(cursor.getColumnIndex(ReservationColumns.MEMO));

		Integer preparationTime = cursor.isNull(cursor.getColumnIndex(ReservationColumns.PREPARATION_TIME)) ? null
				: cursor.getInt(cursor.getColumnIndex(ReservationColumns.PREPARATION_TIME));
		Boolean vehicleReady = cursor.isNull(cursor.getColumnIndex(ReservationColumns.VEHICLE_READY)) ? null
				: cursor.getInt(cursor.getColumnIndex(ReservationColumns.VEHICLE_READY)) == 0 ? false : true;
		reservation.setLocation(paymentMethod);
		reservation.setVoucherNumber(pinCode);
		reservation.setRemarks(memo);
		reservation.setRateCategory(usageType);
		reservation.setConfirmationCode(travelRequestNumber);
		reservation.setExpress(supercover);
		reservation.setReferenceNumber(pecAddress);
		reservation.setStatus(destinationCode);

		// The car park uids also go to setBookingCode and setClassCode, besides serving
		// readFullReservation for its lookups.
		reservation.setBookingCode(pickUpCarParkUid);
		reservation.setClassCode(returnCarParkUid);

		reservation.setRentalDays(preparationTime);
		reservation.setNotes(fuelCardPinCode);
		reservation.setPaymentTerms(fuelCardType);
		reservation.setUpgradeFlag(vehicleReady);
		if (carData == null)
			return reservation;
		String uid = cursor.isNull(cursor.getColumnIndex(ReservationColumns.CAR_UID)) ? null : cursor
				.getString(cursor.getColumnIndex(ReservationColumns.CAR_UID));
		String plateNumber = cursor.isNull(cursor.getColumnIndex(ReservationColumns.CAR_PLATE_NUMBER)) ? null
				: cursor.getString(cursor.getColumnIndex(ReservationColumns.CAR_PLATE_NUMBER));
		String color = cursor.isNull(cursor.getColumnIndex(ReservationColumns.CAR_COLOR)) ? null : cursor
				.getString(cursor.getColumnIndex(ReservationColumns.CAR_COLOR));
		String engine = cursor.isNull(cursor.getColumnIndex(ReservationColumns.CAR_ENGINE)) ? null
				: cursor.getString(cursor.getColumnIndex(ReservationColumns.CAR_ENGINE));
		// CAR_SEATS and CAR_DOORS are TEXT columns, so getString returns the stored text whatever
		// type the value was put with.
		String seats = cursor.isNull(cursor.getColumnIndex(ReservationColumns.CAR_SEATS)) ? null : cursor
				.getString(cursor.getColumnIndex(ReservationColumns.CAR_SEATS));
		String doors = cursor.isNull(cursor.getColumnIndex(ReservationColumns.CAR_DOORS)) ? null : cursor
				.getString(cursor.getColumnIndex(ReservationColumns.CAR_DOORS));
		boolean isBleEquipped = cursor.isNull(cursor.getColumnIndex(ReservationColumns.IS_BLE_EQUIPPED)) ? false
				: cursor.getInt(cursor.getColumnIndex(ReservationColumns.IS_BLE_EQUIPPED)) == 0 ? false
						: true;
		String publicAdvertiseName = cursor.isNull(cursor
				.getColumnIndex(ReservationColumns.PUBLIC_ADVERTISE_NAME)) ? null : cursor
				.getString(cursor.getColumnIndex(ReservationColumns.PUBLIC_ADVERTISE_NAME));
		// NULL counts as false here, as it does for the flag above.
		boolean isPinPadEquipped = false;
		if (!cursor.isNull(cursor.getColumnIndex(ReservationColumns.IS_PIN_PAD_EQUIPPED))) {
			isPinPadEquipped = cursor.getInt(cursor
					.getColumnIndex(ReservationColumns.IS_PIN_PAD_EQUIPPED)) == 0 ? false : true;
		}
		carData.setUid(uid);
		carData.setDescription(plateNumber);
		carData.setShortDescription(color);
		carData.setSubtitle(engine);
		carData.setAlias(seats);
		carData.setPhotoUrl(doors);
		carData.setFlagA(isBleEquipped);
		carData.setFlagB(isPinPadEquipped);
		carData.setLongDescription(publicAdvertiseName);
		return reservation;
	}

	/**
	 * Creates the immutable light car and reservation types used for list results.
	 */
	private static class PlainReservationFactory implements
			ReservationFactory<CarLightData, ReservationLightDataImpl> {

		@Override
		public CarLightData createCarPark(String name, VehicleClass model, String photoUrl,
				String highResPhotoUrl, String lowResPhotoUrl, String longDescription,
				String shortDescription) {
			return new CarLightData(name, model, photoUrl, highResPhotoUrl, lowResPhotoUrl,
					longDescription, shortDescription);
		}

		@Override
		public ReservationLightDataImpl createReservation(Integer reservationId,
				String reservationUid, Calendar pickUpDate, Calendar returnDate, PriceInfo cost,
				ReservationStatus status, String pickUpCarParkName, String returnCarParkName,
				TimeZone pickUpCarParkTimeZone, TimeZone dropOffCarParkTimeZone, Boolean oneWay,
				Boolean modifiable, CarLightData carPark, String pickUpCarParkShortAddress,
				String organizationName) {
			return new ReservationLightDataImpl(reservationId, reservationUid, pickUpDate,
					returnDate, cost, status, pickUpCarParkName, returnCarParkName,
					pickUpCarParkTimeZone, dropOffCarParkTimeZone, oneWay, modifiable, carPark,
					pickUpCarParkShortAddress, organizationName);
		}

	}

	/**
	 * Lets readReservation build either light or mutable objects from the same column reads: T is
	 * the car type and U the reservation type. createCarPark builds the car object that
	 * createReservation then receives.
	 */
	private interface ReservationFactory<T extends VehicleType, U extends RentalInfo> {
		U createReservation(Integer reservationId, String reservationUid, Calendar pickUpDate,
				Calendar returnDate, PriceInfo cost, ReservationStatus status,
				String pickUpCarParkName, String returnCarParkName, TimeZone pickUpCarParkTimeZone,
				TimeZone dropOffCarParkTimeZone, Boolean oneWay, Boolean modifiable, T carPark,
				String pickUpCarParkShortAddress, String organizationName);

		T createCarPark(String name, VehicleClass model, String photoUrl, String highResPhotoUrl,
				String lowResPhotoUrl, String longDescription, String shortDescription);
	}

	/**
	 * Creates mutable types, which readFullReservation and fillReservationDetails need so they can
	 * set details after construction.
	 */
	private static class FullReservationFactory implements
			ReservationFactory<MutableCarLightData, MutableReservationImpl> {

		@Override
		public MutableCarLightData createCarPark(String name, VehicleClass model, String photoUrl,
				String highResPhotoUrl, String lowResPhotoUrl, String longDescription,
				String shortDescription) {
			return new MutableCarLightData(name, model, photoUrl, highResPhotoUrl, lowResPhotoUrl,
					longDescription, shortDescription);
		}

		@Override
		public MutableReservationImpl createReservation(Integer reservationId,
				String reservationUid, Calendar pickUpDate, Calendar returnDate, PriceInfo cost,
				ReservationStatus status, String pickUpCarParkName, String returnCarParkName,
				TimeZone pickUpCarParkTimeZone, TimeZone dropOffCarParkTimeZone, Boolean oneWay,
				Boolean modifiable, MutableCarLightData carPark, String pickUpCarParkShortAddress,
				String organizationName) {
			return new MutableReservationImpl(reservationId, reservationUid, pickUpDate,
					returnDate, cost, status, pickUpCarParkName, returnCarParkName,
					pickUpCarParkTimeZone, dropOffCarParkTimeZone, oneWay, modifiable, carPark,
					pickUpCarParkShortAddress, organizationName);
		}

	}

	/**
	 * Creates the six tables and recreates them on upgrade. The private constructor leaves
	 * getDatabase, inside the enclosing class, as the only place that makes a helper. In every
	 * table the natural key, RESERVATION_ID or uid, is UNIQUE ON CONFLICT REPLACE, so a clashing
	 * insert deletes the old row and adds a new one with a fresh _id.
	 */
	public static class ReservationDbHelper extends SQLiteOpenHelper {
		private ReservationDbHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {

			// Holds both summary and detail columns; every column the mappers read must appear
			// here for getColumnIndex to find it. Booleans and timestamps are INTEGER, with dates
			// in epoch milliseconds.
			db.execSQL(
					new StringBuilder()
					.append("CREATE TABLE ").append(RESERVATIONS_TABLE).append(" (")
					.append(ReservationColumns._ID).append(" INTEGER PRIMARY KEY")
					.append(",").append(ReservationColumns.RESERVATION_ID).append(" INTEGER UNIQUE ON CONFLICT REPLACE")
					.append(",").append(ReservationColumns.RESERVATION_UID).append(" TEXT")
					.append(",").append(ReservationColumns.PICKUP_DATE).append(" INTEGER")
					.append(",").append(ReservationColumns.RETURN_DATE).append(" INTEGER")
					.append(",").append(ReservationColumns.PREPARATION_TIME).append(" INTEGER")
					.append(",").append(ReservationColumns.COST_AMOUNT).append(" INTEGER")
					.append(",").append(ReservationColumns.COST_CURRENCY_CODE).append(" TEXT")
					.append(",").append(ReservationColumns.STATUS_CODE).append(" TEXT")
					.append(",").append(ReservationColumns.PICK_UP_CAR_PARK_UID).append(" TEXT")
					.append(",").append(ReservationColumns.PICK_UP_CAR_PARK_NAME).append(" TEXT")
					.append(",").append(ReservationColumns.PICK_UP_CAR_PARK_TIME_ZONE_ID).append(" TEXT")
					.append(",").append(ReservationColumns.PICK_UP_CAR_PARK_SHORT_ADDRESS).append(" TEXT")
					.append(",").append(ReservationColumns.DROP_OFF_CAR_PARK_UID).append(" TEXT")
					.append(",").append(ReservationColumns.DROP_OFF_CAR_PARK_NAME).append(" TEXT")
					.append(",").append(ReservationColumns.DROP_OFF_CAR_PARK_TIME_ZONE_ID).append(" TEXT")
					.append(",").append(ReservationColumns.ONE_WAY).append(" INTEGER")
					.append(",").append(ReservationColumns.MODIFIABLE).append(" INTEGER")
					.append(",").append(ReservationColumns.USAGE_TYPE).append(" TEXT")
					.append(",").append(ReservationColumns.TRAVEL_REQUEST_NUMBER).append(" TEXT")
					.append(",").append(ReservationColumns.SUPERCOVER).append(" INTEGER")
					.append(",").append(ReservationColumns.PEC_ADDRESS).append(" TEXT")
					.append(",").append(ReservationColumns.DESTINATION_CODE).append(" TEXT")
					.append(",").append(ReservationColumns.PAYMENT_METHOD_TYPE).append(" TEXT")
					.append(",").append(ReservationColumns.PAYMENT_METHOD_USAGE_TYPE).append(" TEXT")
					.append(",").append(ReservationColumns.PAYMENT_METHOD_LABEL).append(" TEXT")
					.append(",").append(ReservationColumns.PIN_CODE).append(" TEXT")
					.append(",").append(ReservationColumns.MEMO).append(" TEXT")
					
					.append(",").append(ReservationColumns.FUEL_CARD_TYPE).append(" TEXT")
					.append(",").append(ReservationColumns.FUEL_CARD_PIN_CODE).append(" TEXT")
					
					.append(",").append(ReservationColumns.CAR_UID).append(" TEXT")
					.append(",").append(ReservationColumns.CAR_PLATE_NUMBER).append(" TEXT")
					.append(",").append(ReservationColumns.CAR_COLOR).append(" TEXT")
					.append(",").append(ReservationColumns.CAR_ENGINE).append(" TEXT")
					.append(",").append(ReservationColumns.CAR_SEATS).append(" TEXT")
					.append(",").append(ReservationColumns.CAR_DOORS).append(" TEXT")
					.append(",").append(ReservationColumns.CAR_PHOTO_URL).append(" TEXT")
					.append(",").append(ReservationColumns.CAR_HIGH_RES_PHOTO_URL).append(" TEXT")
					.append(",").append(ReservationColumns.CAR_LOW_RES_PHOTO_URL).append(" TEXT")
					.append(",").append(ReservationColumns.CAR_MODEL_NAME).append(" TEXT")
					.append(",").append(ReservationColumns.FAMILY_NAME).append(" TEXT")
					.append(",").append(ReservationColumns.CAR_MODEL_PHOTO_URL).append(" TEXT")
					.append(",").append(ReservationColumns.CAR_LONG_DESCRIPTION).append(" TEXT")
					.append(",").append(ReservationColumns.CAR_SHORT_DESCRIPTION).append(" TEXT")
					.append(",").append(ReservationColumns.CAR_NAME).append(" TEXT")
					
					.append(",").append(ReservationColumns.IS_BLE_EQUIPPED).append(" INTEGER")
					.append(",").append(ReservationColumns.PUBLIC_ADVERTISE_NAME).append(" TEXT")
					.append(",").append(ReservationColumns.IS_PIN_PAD_EQUIPPED).append(" INTEGER")

					.append(",").append(ReservationColumns.ORGANIZATION_NAME).append(" TEXT")
					.append(",").append(ReservationColumns.VEHICLE_READY).append(" INTEGER")

					.append(");")
					.toString()
					);

			// @formatter:off
			db.execSQL(new StringBuilder()
				.append("CREATE TABLE ").append(CAR_PARKS_TABLE).append(" (")
				.append(CarParkColumns._ID).append(" INTEGER PRIMARY KEY")
				.append(",").append(CarParkColumns.UID).append(" TEXT UNIQUE ON CONFLICT REPLACE")
				.append(",").append(CarParkColumns.NAME).append(" TEXT")
				.append(",").append(CarParkColumns.ADDRESS_CITY).append(" TEXT")
				.append(",").append(CarParkColumns.ADDRESS_ZIP_CODE).append(" TEXT")
				.append(",").append(CarParkColumns.ADDRESS_COUNTRY_CODE).append(" TEXT")
				.append(",").append(CarParkColumns.ADDRESS_STATE_CODE).append(" TEXT")
				.append(",").append(CarParkColumns.ADDRESS_LINE_1).append(" TEXT")
				.append(",").append(CarParkColumns.ADDRESS_LINE_2).append(" TEXT")
				.append(",").append(CarParkColumns.ADDRESS_LINE_3).append(" TEXT")
				.append(",").append(CarParkColumns.LONG_DESCRIPTION).append(" TEXT")
				.append(",").append(CarParkColumns.TIME_ZONE_ID).append(" TEXT")
				.append(",").append(CarParkColumns.GPS_LATITUDE).append(" TEXT")
				.append(",").append(CarParkColumns.GPS_LONGITUDE).append(" TEXT")
				.append(",").append(CarParkColumns.ORGANIZATION_ID).append(" INTEGER")
				.append(",").append(CarParkColumns.ORGANIZATION_NAME).append(" TEXT")
				.append(",").append(CarParkColumns.PERSONEL).append(" TEXT")
				.append(",").append(CarParkColumns.LOCATION_TYPE).append(" TEXT")
				
				.append(");")
				.toString());
			
			// The side picture columns hold reportpicture row ids, and the two list columns hold
			// '/'-separated reportCommentpicture row ids. RESA_ID holds the reservation's
			// RESERVATION_UID, and a NULL uid marks an unsubmitted report.
			db.execSQL(new StringBuilder()
				.append("CREATE TABLE ").append(DAMAGE_REPORT_TABLE).append(" (")
				.append(DamageReportColumns._ID).append(" INTEGER PRIMARY KEY")
				.append(",").append(DamageReportColumns.UID).append(" TEXT UNIQUE ON CONFLICT REPLACE")
				.append(",").append(DamageReportColumns.TYPE).append(" TEXT")
				.append(",").append(DamageReportColumns.VEHICLE_UID).append(" TEXT")
				.append(",").append(DamageReportColumns.RESA_ID).append(" TEXT")
				.append(",").append(DamageReportColumns.FRONT_PIC).append(" TEXT")
				.append(",").append(DamageReportColumns.REAR_PIC).append(" TEXT")
				.append(",").append(DamageReportColumns.LEFT_PIC).append(" TEXT")
				.append(",").append(DamageReportColumns.RIGHT_PIC).append(" TEXT")
				.append(",").append(DamageReportColumns.ADDITIONAL_PICS).append(" TEXT")
				.append(",").append(DamageReportColumns.ACCIDENT_REPORT_PICS).append(" TEXT")

				.append(");")
				.toString());
			
			// The two child id columns hold parallel '/'-separated lists of comment-picture and
			// circle row ids, one position per damage marker.
			db.execSQL(new StringBuilder()
				.append("CREATE TABLE ").append(REPORT_PICTURE_TABLE).append(" (")
				.append(ReportPictureColumns._ID).append(" INTEGER PRIMARY KEY")
				.append(",").append(ReportPictureColumns.UID).append(" TEXT UNIQUE ON CONFLICT REPLACE")
				.append(",").append(ReportPictureColumns.PIC_URL).append(" TEXT")
				.append(",").append(ReportPictureColumns.PIC_FILE_NAME).append(" TEXT")
				.append(",").append(ReportPictureColumns.CHILD_PICS_IDS).append(" TEXT")
				.append(",").append(ReportPictureColumns.CHILD_CIRCLE_IDS).append(" TEXT")
				.append(");")
				.toString());
			
			// One row per marker position; circleToValues writes the marker picture's id as its
			// uid.
			db.execSQL(new StringBuilder()
				.append("CREATE TABLE ").append(REPORT_PICTURE_CIRCLE_TABLE).append(" (")
				.append(PictureCircleColumns._ID).append(" INTEGER PRIMARY KEY")
				.append(",").append(PictureCircleColumns.UID).append(" TEXT UNIQUE ON CONFLICT REPLACE")
				.append(",").append(PictureCircleColumns.CENTER_X).append(" FLOAT")
				.append(",").append(PictureCircleColumns.CENTER_Y).append(" FLOAT")
				.append(",").append(PictureCircleColumns.RADIUS).append(" FLOAT")
				.append(");")
				.toString());
			
			// Shared by marker pictures and by the report's other and accident pictures.
			db.execSQL(new StringBuilder()
				.append("CREATE TABLE ").append(REPORT_COMMENT_PICTURE_TABLE).append(" (")
				.append(CommentPictureColumns._ID).append(" INTEGER PRIMARY KEY")
				.append(",").append(CommentPictureColumns.UID).append(" TEXT UNIQUE ON CONFLICT REPLACE")
				
				.append(",").append(CommentPictureColumns.PIC_URL).append(" TEXT" )
				.append(",").append(CommentPictureColumns.PIC_FILE_NAME).append(" TEXT")
				.append(",").append(CommentPictureColumns.COMMENT).append(" TEXT")
				.append(");")
				.toString());

			// @formatter:on
		}

		/**
		 * Ignores both version numbers and rebuilds from scratch, so every upgrade loses all
		 * stored data. Downgrades do not come here, and SQLiteOpenHelper's default onDowngrade
		 * throws.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			db.execSQL("DROP TABLE IF EXISTS " + RESERVATIONS_TABLE);
			db.execSQL("DROP TABLE IF EXISTS " + CAR_PARKS_TABLE);
			db.execSQL("DROP TABLE IF EXISTS " + DAMAGE_REPORT_TABLE);
			db.execSQL("DROP TABLE IF EXISTS " + REPORT_PICTURE_TABLE);
			db.execSQL("DROP TABLE IF EXISTS " + REPORT_COMMENT_PICTURE_TABLE);
			db.execSQL("DROP TABLE IF EXISTS " + REPORT_PICTURE_CIRCLE_TABLE);
			// Recreates the tables with the current schema on the same connection.
			onCreate(db);
		}
	}

	// region Column holders
	public static class ReservationColumns implements BaseColumns {
		// Simple information
		// @formatter:off
		public static final String CAR_PLATE_NUMBER               = "carPlateNumber";
		public static final String CAR_COLOR                      = "carColor";
		public static final String CAR_ENGINE                     = "carEngine";
		public static final String CAR_SEATS                      = "carSeats";
		public static final String CAR_DOORS                      = "carDoors";
		public static final String CAR_PHOTO_URL                  = "carPhotoUrl";
		public static final String CAR_HIGH_RES_PHOTO_URL         = "carHighResPhotoUrl";
		public static final String CAR_LOW_RES_PHOTO_URL          = "carLowResPhotoUrl";
		public static final String CAR_MODEL_NAME                 = "carModelName";
		public static final String FAMILY_NAME                    = "familyName";
		public static final String CAR_MODEL_PHOTO_URL            = "carModelPhotoUrl";
		public static final String CAR_LONG_DESCRIPTION           = "carLongDescription";
		public static final String CAR_SHORT_DESCRIPTION          = "carShortDescription";
		public static final String CAR_NAME                       = "carName";
		public static final String IS_BLE_EQUIPPED                = "isBleEquipped";
		public static final String PUBLIC_ADVERTISE_NAME          = "publicAdvertiseName";
		public static final String IS_PIN_PAD_EQUIPPED            = "isPinPadEquipped";
		
		/**
		 * These four are detail columns written only by reservationToValues and read only by
		 * fillReservationDetails.
		 */
		public static final String PEC_ADDRESS                    = "pecAddress";
		public static final String DESTINATION_CODE               = "destinationCode";
		public static final String FUEL_CARD_TYPE 			      = "fuelCardType";
		public static final String FUEL_CARD_PIN_CODE			  = "fuelCardPinCode";
		
		/**
		 * Same text as CarParkColumns.ORGANIZATION_NAME, but this is a column of the reservation
		 * table, filled from getCarParkCode.
		 */
		public static final String ORGANIZATION_NAME              = "organizationName";
		/**
		 * A non-zero value lets an UPCOMING reservation count in the active-reservation queries.
		 */
		public static final String VEHICLE_READY                  = "vehicleReady";
		// @formatter:on

		// Reservation details
		// @formatter:off
		public static final String RESERVATION_ID                 = "reservationId";
		/**
		 * Text uid, separate from the integer RESERVATION_ID key; damage reports store it in their
		 * RESA_ID column.
		 */
		public static final String RESERVATION_UID                = "reservationUid";
		public static final String PICKUP_DATE                    = "pickupDate";
		public static final String RETURN_DATE                    = "returnDate";
		/**
		 * The active-reservation queries add this to the current time, treating NULL as 0.
		 */
		public static final String PREPARATION_TIME               = "preparationTime";
		public static final String COST_AMOUNT                    = "costAmount";
		public static final String COST_CURRENCY_CODE             = "costCurrencyCode";
		public static final String STATUS_CODE                    = "statusCode";
		/**
		 * Points to CarParkColumns.UID in the car park table, as does DROP_OFF_CAR_PARK_UID.
		 */
		public static final String PICK_UP_CAR_PARK_UID           = "pickUpCarParkUid";
		public static final String PICK_UP_CAR_PARK_NAME          = "pickUpCarParkName";
		public static final String PICK_UP_CAR_PARK_TIME_ZONE_ID  = "pickUpCarParkTimeZoneId";
		public static final String PICK_UP_CAR_PARK_SHORT_ADDRESS = "pickUpCarParkShortAddress";
		public static final String DROP_OFF_CAR_PARK_UID          = "dropOffCarParkUid";
		public static final String DROP_OFF_CAR_PARK_NAME         = "dropOffCarParkName";
		public static final String DROP_OFF_CAR_PARK_TIME_ZONE_ID = "dropOffCarParkTimeZoneId";
		public static final String ONE_WAY                        = "oneWay";
		public static final String MODIFIABLE                     = "modifiable";
		public static final String USAGE_TYPE                     = "usageType";
		public static final String TRAVEL_REQUEST_NUMBER          = "travelRequestNumber";
		public static final String SUPERCOVER                     = "SUPERCOVER";
		public static final String PAYMENT_METHOD_LABEL           = "paymentMethodLabel";
		public static final String PAYMENT_METHOD_TYPE            = "paymentMethodType";
		public static final String PAYMENT_METHOD_USAGE_TYPE      = "paymentMethodUsageType";
		/**
		 * Must be non-NULL for the active-reservation queries to match the row.
		 */
		public static final String PIN_CODE                       = "pinCode";
		public static final String MEMO                           = "memo";
		// @formatter:on

		// Car details
		// @formatter:off
		public static final String CAR_UID                        = "carUid";
		// @formatter:on
	}

	/**
	 * uid is the key that reservation rows refer to; the other columns describe the location.
	 */
	public static class CarParkColumns implements BaseColumns {
		static final String UID                 = "uid";
		static final String NAME                = "name";
		static final String ADDRESS_CITY          = "addressCity";
		static final String ADDRESS_ZIP_CODE          = "addressZipCode";
		static final String ADDRESS_COUNTRY_CODE          = "addressCountryCode";
		static final String ADDRESS_STATE_CODE          = "addressStateCode";
		static final String ADDRESS_LINE_1          = "addressLine1";
		static final String ADDRESS_LINE_2          = "addressLine2";
		static final String ADDRESS_LINE_3          = "addressLine3";
		static final String LONG_DESCRIPTION          = "longDescription";
		static final String TIME_ZONE_ID          = "timeZoneId";
		/**
		 * Declared TEXT in the schema; readCarPark reads them with getDouble.
		 */
		static final String GPS_LATITUDE          = "gpsLatitude";
		static final String GPS_LONGITUDE          = "gpsLongitude";
		static final String ORGANIZATION_NAME       = "organizationName";
		static final String ORGANIZATION_ID             = "organizationId";
		static final String PERSONEL             = "personel";
		static final String LOCATION_TYPE             = "locationType";
	}
	
	/**
	 * BaseColumns supplies _id, the report id that findDamageReportId returns and
	 * deleteDamageReport takes.
	 */
	public static class DamageReportColumns implements BaseColumns {
		/**
		 * NULL until the report is submitted; the find and delete methods split reports on this.
		 */
		static final String UID = "uid";
		static final String VEHICLE_UID = "vehicle_uid";
		/**
		 * Holds a reservation's RESERVATION_UID text.
		 */
		static final String RESA_ID = "resa_id";
		static final String TYPE = "type";
		static final String LEFT_PIC = "left_pic";
		static final String RIGHT_PIC = "right_pic";
		static final String FRONT_PIC = "front_pic";
		static final String REAR_PIC = "rear_pic";
		static final String ADDITIONAL_PICS = "additional_pics";
		static final String ACCIDENT_REPORT_PICS = "accident_report_pics";
	}
	
	/**
	 * The _id values of this table are what the damage report side columns hold.
	 */
	public static class ReportPictureColumns implements BaseColumns {
		static final String UID = "uid";
		static final String PIC_URL = "pic_url";
		static final String PIC_FILE_NAME = "pic_file_name";
		static final String CHILD_PICS_IDS = "child_pics_ids";
		static final String CHILD_CIRCLE_IDS = "child_circle_ids";
	}
	
	/**
	 * The _id values of this table fill both the report's list columns and a picture's
	 * CHILD_PICS_IDS.
	 */
	public static class CommentPictureColumns implements BaseColumns {
		static final String UID = "uid";
		static final String PIC_URL = "pic_url";
		static final String PIC_FILE_NAME = "pic_file_name";
		static final String COMMENT = "comment";
	}
	
	/**
	 * The _id values of this table fill a picture's CHILD_CIRCLE_IDS.
	 */
	public static class PictureCircleColumns implements BaseColumns {
		static final String UID = "uid";
		static final String CENTER_X = "centerX";
		static final String CENTER_Y = "centerY";
		static final String RADIUS = "radius";
	}
	// endregion

	public int findDamageReportId(String vehicleUid) {
		Cursor damageReportCursor;
		String selection;
		String columnName;
		// Finds an unsubmitted report for the vehicle and returns its _id, or -1 when there is
		// none. With several matches, the one returned follows SQLite's row order, since there is
		// no ORDER BY.
		selection = DamageReportColumns.VEHICLE_UID + "=?" + " AND " + DamageReportColumns.UID + " IS NULL";
		damageReportCursor = getDatabase().query(DAMAGE_REPORT_TABLE, null, selection,
				new String[] { String.valueOf(vehicleUid) }, null, null, null);
		if (damageReportCursor.getCount() == 0) {
			damageReportCursor.close();
			return -1;
		}
		damageReportCursor.moveToFirst();
		columnName = DamageReportColumns._ID;
		int id = damageReportCursor.getInt(damageReportCursor.getColumnIndex(columnName));
		damageReportCursor.close();
		return id;
	}

	/**
	 * Makes the stored reservations match the given list in one transaction, with the helpers' own
	 * transactions nested inside it. The order matters. Reports of removed reservations go first,
	 * while those rows still exist; the file sweep then sees only the remaining reports. Stale
	 * rows are then deleted and the list upserted as summaries, and car parks are pruned last
	 * against the final set. A null list clears every reservation, report, car park and picture
	 * file.
	 */
	public void replaceAllReservations(ArrayList<RentalInfo> reservations) {
		try {
			getDatabase().beginTransaction();
			deleteOrphanedDamageReports(reservations);
			// File deletions happen on disk and are not undone if the transaction later fails.
			deleteOrphanedFiles(reservations == null);
			deleteStaleReservations(reservations);
			if (reservations != null) {
				for (RentalInfo reservation : reservations) {
					// Summary upserts keep the detail columns of reservations already saved in
					// full.
					upsertReservationSummary(reservation);
				}
			}
			deleteUnusedCarParks();
			getDatabase().setTransactionSuccessful();
		} finally {
			getDatabase().endTransaction();
		}
	}

	/**
	 * Writes a full reservation with its pick-up and drop-off car parks in one transaction;
	 * reservations without an id are ignored. Any exception is logged and swallowed. Since
	 * setTransactionSuccessful is then skipped, the whole write is rolled back.
	 */
	public void saveReservation(RentalRecord reservation) {
		if ((reservation == null) || (reservation.getReservationUid2() == null)) {
			return;
		}
		Integer reservationId;
		ContentValues reservationValues;
		ContentValues pickUpCarParkValues = null;
		ContentValues returnCarParkValues = null;
		String pickUpCarParkUid = null;
		String returnCarParkUid = null;
		reservationId = reservation.getReservationUid2();
		reservationValues = reservationToValues(reservation);
		if (reservation.getRenter() != null) {
			// carParkToValues gives null for a car park without a uid, and upsertReservation then
			// skips that car park.
			pickUpCarParkValues = carParkToValues(reservation.getRenter());
			pickUpCarParkUid = reservation.getRenter().getUid();
		}
		if (reservation.getCustomer() != null) {
			returnCarParkValues = carParkToValues(reservation.getCustomer());
			returnCarParkUid = reservation.getCustomer().getUid();
		}
		try {
			getDatabase().beginTransaction();
			upsertReservation(reservationId, reservationValues, pickUpCarParkUid,
					pickUpCarParkValues, returnCarParkUid, returnCarParkValues);
			getDatabase().setTransactionSuccessful();
		} catch (Exception e) {
			Log.e(TAG, "insertOrUpdateReservation", e);
		} finally {
			getDatabase().endTransaction();
		}
	}

	/**
	 * Upserts each reservation's summary columns in one transaction without deleting anything. A
	 * null list does nothing, and entries without an id are skipped.
	 */
	public void updateReservationSummaries(ArrayList<RentalInfo> reservations) {
		if (reservations == null) {
			return;
		}
		try {
			getDatabase().beginTransaction();
			for (RentalInfo reservation : reservations) {
				upsertReservationSummary(reservation);
			}
			getDatabase().setTransactionSuccessful();
		} finally {
			getDatabase().endTransaction();
		}
	}

	/**
	 * Inserts a report bottom-up, so each row can store the ids of the rows it points to. First
	 * come the four side pictures with their marker rows, then each other and accident picture,
	 * then the report row. Any failed insert throws SQLiteException, which is caught; the
	 * transaction rolls back and the method returns silently with nothing stored. getOtherPictures
	 * and getAccidentPictures must not be null.
	 */
	public void saveDamageReport(VehicleCondition conditionReport) {
		try {
			getDatabase().beginTransaction();
			long frontPictureId = insertOrThrow(REPORT_PICTURE_TABLE, pictureToValues(conditionReport.getFrontSide()));
			long rearPictureId = insertOrThrow(REPORT_PICTURE_TABLE, pictureToValues(conditionReport.getRearSide()));
			long leftPictureId = insertOrThrow(REPORT_PICTURE_TABLE, pictureToValues(conditionReport.getLeftSide()));
			long rightPictureId = insertOrThrow(REPORT_PICTURE_TABLE, pictureToValues(conditionReport.getRightSide()));
			// For two other pictures inserted as rows 21 and 22 this array becomes {"21", "22"},
			// stored as "21/22".
			String[] additionalPictureIds = new String[conditionReport.getOtherPictures().size()];
			for (int i = 0; i < conditionReport.getOtherPictures().size(); i++) {
				long id = insertOrThrow(REPORT_COMMENT_PICTURE_TABLE,
						pictureCommentToValues(conditionReport.getOtherPictures().get(i)));
				additionalPictureIds[i] = String.valueOf(id);
			}
			String[] accidentImageIds = new String[conditionReport.getAccidentPictures().size()];
			for (int i = 0; i < conditionReport.getAccidentPictures().size(); i++) {
				long id = insertOrThrow(REPORT_COMMENT_PICTURE_TABLE,
						pictureCommentToValues(conditionReport.getAccidentPictures().get(i)));
				accidentImageIds[i] = String.valueOf(id);
			}
			insertOrThrow(DAMAGE_REPORT_TABLE,
					damageReportToValues(conditionReport, frontPictureId, rearPictureId, leftPictureId,
							rightPictureId, additionalPictureIds, accidentImageIds));

			getDatabase().setTransactionSuccessful();
		} catch (SQLiteException e) {
		} finally {
			getDatabase().endTransaction();
		}
	}

	/**
	 * Returns the RESERVATION_ID of a reservation in use now, or -1. The filter needs a PIN_CODE
	 * and a status of HAPPENING, or of UPCOMING with a non-zero vehicleReady. The pick-up time
	 * must be no later than now plus PREPARATION_TIME, with NULL as 0, and the return time no
	 * earlier than now. With now at 1,000,000, pickupDate 1,200,000 and preparationTime 300,000,
	 * the row matches because 1,200,000 <= 1,300,000, provided returnDate >= 1,000,000. When
	 * several rows match, the first in SQLite's order is returned.
	 */
	public int findActiveReservationId() {
		getDatabase().beginTransaction();
		Cursor reservationCursor = null;
		String query;

		try {
			long currentTime = Calendar.getInstance().getTimeInMillis();

			query = ReservationColumns.PICKUP_DATE + "<=" + Long.valueOf(currentTime).toString() + " + ifnull(" + 
					ReservationColumns.PREPARATION_TIME + ", 0)" + " AND " + 
					ReservationColumns.RETURN_DATE + ">= " + Long.valueOf(currentTime).toString();
			// The enum constants are concatenated through toString, and the test only matches when
			// that text equals the name() that reservationSummaryToValues stored.
			query = "( (" + ReservationColumns.STATUS_CODE + "='" + ReservationStatus.UPCOMING + "'" + " AND vehicleReady <> 0" + ") OR " +
					ReservationColumns.STATUS_CODE + "='" + ReservationStatus.HAPPENING + "'" + ")" +
					" AND " + query;
			query = ReservationColumns.PIN_CODE + " NOT NULL" + " AND " + query;		
			reservationCursor = getDatabase().query(RESERVATIONS_TABLE,
					new String[] { ReservationColumns.RESERVATION_ID, ReservationColumns.PREPARATION_TIME }, query,
					null, null, null, null);
			int ret;
			if (reservationCursor.moveToNext()) {
				ret = reservationCursor.getInt(reservationCursor
						.getColumnIndex(ReservationColumns.RESERVATION_ID));
			} else {
				ret = -1;
			}
			getDatabase().setTransactionSuccessful();
			return ret;
		} finally {
			if (reservationCursor != null) {
				reservationCursor.close();
			}
			getDatabase().endTransaction();
		}
	}
	
	/**
	 * Uses the same filter as findActiveReservationId and returns the PIN_CODE, ORGANIZATION_NAME
	 * and status of the first match. It never returns null: with no match every field of the
	 * result is null. An unknown status name also gives a null status.
	 */
	public BookingStatusInfo findActiveReservationInfo() {
		getDatabase().beginTransaction();
		Cursor reservationCursor = null;
		String query;

		String pinCode = null;
		String organizationName = null;
		
		ReservationStatus reservationStatus = null;
		
		try {
			long currentTime = Calendar.getInstance().getTimeInMillis();

			query = ReservationColumns.PICKUP_DATE + "<= " + Long.valueOf(currentTime).toString() + " + ifnull(" + 
					ReservationColumns.PREPARATION_TIME + ", 0)" + " AND " + 
					ReservationColumns.RETURN_DATE + ">= " + Long.valueOf(currentTime).toString();
			query = "( (" + ReservationColumns.STATUS_CODE + "='" + ReservationStatus.UPCOMING + "'" + " AND vehicleReady <> 0" + ") OR " +
					ReservationColumns.STATUS_CODE + "='" + ReservationStatus.HAPPENING + "'" + ")" +
					" AND " + query;
			query = ReservationColumns.PIN_CODE + " NOT NULL" + " AND " + query;
			reservationCursor = getDatabase().query(RESERVATIONS_TABLE,
					new String[] { ReservationColumns.PIN_CODE, ReservationColumns.ORGANIZATION_NAME,
							ReservationColumns.STATUS_CODE }, query,
					null, null, null, null);
			if (reservationCursor.moveToNext()) {
				pinCode = reservationCursor.getString(reservationCursor
						.getColumnIndex(ReservationColumns.PIN_CODE));
				organizationName = reservationCursor.getString(reservationCursor
						.getColumnIndex(ReservationColumns.ORGANIZATION_NAME));
				try {
					reservationStatus = ReservationStatus.valueOf(reservationCursor.getString(reservationCursor
							.getColumnIndex(ReservationColumns.STATUS_CODE)));
				} catch (IllegalArgumentException iae) {
				}
			}
			
			getDatabase().setTransactionSuccessful();
			return new LocationTypeData(organizationName, reservationStatus, pinCode);
		} finally {
			if (reservationCursor != null) {
				reservationCursor.close();
			}
			getDatabase().endTransaction();
		}
	}	

	/**
	 * Returns the unsubmitted reports that match the vehicle, the reservation uid held in RESA_ID
	 * and the type held in TYPE. Any null argument gives an empty list without a query.
	 */
	@NonNull
	public List<VehicleCondition> findUnsubmittedDamageReports(String vehicleUid,
			String reservationUid, String type) {
		List<VehicleCondition> damageReports = new ArrayList<VehicleCondition>();
		if ((vehicleUid == null) || (reservationUid == null) || (type == null)) {
			return damageReports;
		}

		String selection;
		selection = DamageReportColumns.VEHICLE_UID + "=?";
		selection = selection.concat(" AND " + DamageReportColumns.RESA_ID + "=?");
		selection = selection.concat(" AND " + DamageReportColumns.TYPE + "=?");
		selection = selection.concat(" AND " + DamageReportColumns.UID + " IS NULL");

		getDatabase().beginTransaction();
		try (Cursor damageReportCursor = getDatabase().query(DAMAGE_REPORT_TABLE, null, selection,
				new String[] { vehicleUid, reservationUid, type }, null, null, null)) {
			damageReports = readDamageReports(damageReportCursor);
			getDatabase().setTransactionSuccessful();
		} finally {
			getDatabase().endTransaction();
		}

		return damageReports;
	}
	/**
	 * Returns every submitted report for the vehicle, meaning every row with a non-NULL uid. A
	 * null vehicle uid gives an empty list.
	 */
	public List<VehicleCondition> findSubmittedDamageReports(String vehicleUid) {
		List<VehicleCondition> damageReports = new ArrayList<VehicleCondition>();
		if ((vehicleUid == null)) {
			return damageReports;
		}

		String selection = DamageReportColumns.VEHICLE_UID + "=?" + " AND " + DamageReportColumns.UID + " NOT NULL";
		getDatabase().beginTransaction();
		try (Cursor damageReportCursor = getDatabase().query(DAMAGE_REPORT_TABLE, null, selection,
				new String[] { vehicleUid }, null, null, null)) {
			damageReports = readDamageReports(damageReportCursor);
			getDatabase().setTransactionSuccessful();
		} finally {
			getDatabase().endTransaction();
		}

		return damageReports;
	}

	/**
	 * Returns the full reservation with the given RESERVATION_ID, or null when none matches. A
	 * null id makes the condition reservationId=null, which matches no row. Any exception during
	 * the read is logged, and null is returned.
	 */
	public RentalRecord findReservation(Integer resaId) {
		Cursor reservationCursor = null;
		RentalRecord reservation = null;
		try {
			getDatabase().beginTransaction();
			reservationCursor = getDatabase().query(RESERVATIONS_TABLE, null,
					ReservationColumns.RESERVATION_ID + "=" + resaId, null, null, null, null);
			reservation = readFullReservation(fullFactory, reservationCursor);
			getDatabase().setTransactionSuccessful();
		} catch (Exception e) {
			Log.e(TAG, "selectReservationFullyDetailed", e);
		} finally {
			if (reservationCursor != null) {
				reservationCursor.close();
			}
			getDatabase().endTransaction();
		}

		return reservation;
	}

	/**
	 * Returns a summary for every stored reservation; an empty table gives an empty list.
	 */
	public ArrayList<RentalInfo> listReservations() {
		getDatabase().beginTransaction();
		ArrayList<RentalInfo> reservations;
		try (Cursor reservationsCursor = getDatabase().query(RESERVATIONS_TABLE, null, null, null, null, null,
				null)) {
			reservations = readReservationList(reservationsCursor);
			getDatabase().setTransactionSuccessful();
		} finally {
			getDatabase().endTransaction();
		}

		return reservations;
	}

	/**
	 * Sets the file name of the comment-picture row whose uid equals the picture's id. Side
	 * picture rows in reportpicture are not touched, and no row changes when no uid matches.
	 */
	public void updatePictureFileName(ConditionPicture criCmntPicture) {
		String columnName;
		String columnValue;

		try {
			getDatabase().beginTransaction();

			ContentValues values = new ContentValues();
			columnName = CommentPictureColumns.PIC_FILE_NAME;
			columnValue = columnName;
			values.put(columnValue, criCmntPicture.getFileName());
			columnName = CommentPictureColumns.UID;
			String selection = columnName + "=?";
			getDatabase().update(REPORT_COMMENT_PICTURE_TABLE, values, selection,
					new String[] { String.valueOf(criCmntPicture.getId()) });
			getDatabase().setTransactionSuccessful();
		} catch (Exception e) {
			Log.e(TAG, "updateVehicleConditionFiles", e);
		} finally {
			getDatabase().endTransaction();
		}
	}

	/**
	 * Same as replaceAllReservations(null): every reservation, report, car park and file in
	 * storageDir is removed.
	 */
	public void clearReservations() {
		replaceAllReservations(null);
	}
	
	/**
	 * Deletes the row with this RESERVATION_ID unless a reservation in the list has the same id. A
	 * null list deletes it outright, and an id of zero or below is ignored. Car parks and damage
	 * reports are left as they are.
	 */
	public void deleteReservationIfRemoved(int resaId, ArrayList<RentalInfo> reservations) {
		String selection;
		if (resaId <= 0) {
			return;
		}
		if (reservations == null) {
			selection = ReservationColumns.RESERVATION_ID + " = " + resaId;
			getDatabase().delete(RESERVATIONS_TABLE, selection, null);
			return;
		}
		
		for (RentalInfo reservation : reservations) {
			if (reservation.getReservationUid2() == null) {
				continue;
			}
			if (reservation.getReservationUid2().intValue() == resaId) {
				return;
			}
		}

		
		selection = ReservationColumns.RESERVATION_ID + " = " + resaId;
		getDatabase().delete(RESERVATIONS_TABLE, selection, null);
	}

	/**
	 * Deletes every submitted report, meaning every row with a non-NULL uid, with all rows it
	 * references. deleteDamageReportRows supplies the transaction.
	 */
	public void deleteSubmittedDamageReports() {
		String selection;
		selection = DamageReportColumns.UID + " NOT NULL";
		Cursor damageReportCursor = getDatabase().query(DAMAGE_REPORT_TABLE, null, selection, null, null,
				null, null);
		deleteDamageReportRows(damageReportCursor);
		damageReportCursor.close();
	}
	/**
	 * Deletes the vehicle's unsubmitted reports together with all rows they reference.
	 */
	public void deleteUnsubmittedDamageReports(String vehicleUid) {
		String selection;
		selection = DamageReportColumns.VEHICLE_UID + "=?";
		selection = selection.concat(" AND " + DamageReportColumns.UID + " IS NULL");
		Cursor damageReportCursor = getDatabase().query(DAMAGE_REPORT_TABLE, null, selection,
				new String[] { String.valueOf(vehicleUid) }, null, null, null);
		deleteDamageReportRows(damageReportCursor);
		damageReportCursor.close();
	}
	
	/**
	 * Deletes one report by its _id, together with all rows it references.
	 * deleteOrphanedDamageReports calls this once per report inside replaceAllReservations.
	 */
	public void deleteDamageReport(int damageReportId) {
		String selection;
		selection = ReservationColumns._ID + "=" + damageReportId;
		Cursor damageReportCursor = getDatabase().query(DAMAGE_REPORT_TABLE, null, selection,
				null, null, null, null);
		deleteDamageReportRows(damageReportCursor);
		damageReportCursor.close();
	}
	/**
	 * Every unsubmitted report, meaning every row with a NULL uid, of any vehicle. The result is
	 * never null.
	 */
	public List<VehicleCondition> findAllUnsubmittedDamageReports() {
		List<VehicleCondition> damageReports;
		String selection = DamageReportColumns.UID + " IS NULL";
		// Each row is rebuilt with several further queries, all inside this one transaction.
		getDatabase().beginTransaction();
		try (Cursor damageReportCursor = getDatabase().query(DAMAGE_REPORT_TABLE, null, selection,
				null, null, null, null)) {
			damageReports = readDamageReports(damageReportCursor);
			getDatabase().setTransactionSuccessful();
		} finally {
			getDatabase().endTransaction();
		}

		return damageReports;
	}
}
