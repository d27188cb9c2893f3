/*
 * Fetches the pictures of a VehicleCondition on one background thread. Sides are handled in the
 * order front, right, left, back, then other pictures. Each picture is loaded with Picasso, saved
 * to cache through DamageCameraHolder, and has its file name written to the ReservationDatabase
 * before the listener is told on the main thread. start submits the run; cancel stops it before
 * the next picture.
 */
package com.lansara.hod.business;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.lansara.hod.model.vehiculeCondition.ConditionPicture;
import com.lansara.hod.model.vehiculeCondition.DamageMarker;
import com.lansara.hod.model.vehiculeCondition.Side;
import com.lansara.hod.model.vehiculeCondition.VehicleCondition;
import com.lansara.hod.persistence.ReservationDatabase;
import com.lansara.hod.ui.damage.camera.DamageCameraHolder;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class VehicleConditionImageDownloader
{
	private static final String logTag = "o1";

	private final Picasso picasso;
	/**
	 * Runs downloadAll off the main thread. Once cancel shuts the executor down, a later start has
	 * its task rejected, so start must not follow cancel.
	 */
	private final ExecutorService executor = Executors.newSingleThreadExecutor();
	/**
	 * Posts listener calls to the main looper, so callbacks never run on the download thread.
	 */
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final VehicleCondition vehicleCondition;
	private final ReservationFlow.DamageListener listener;
	private final ReservationDatabase conditionRepository;
	private final DamageCameraHolder fileSaver;
	private final boolean forceDownload;
	/**
	 * Volatile, so the worker thread sees a cancel made from another thread.
	 */
	private volatile boolean cancelled = false;

	VehicleConditionImageDownloader(
			final ReservationDatabase conditionRepository,
			final DamageCameraHolder fileSaver,
			final Picasso picasso,
			final ReservationFlow.DamageListener listener,
			final VehicleCondition vehicleCondition,
			final boolean forceDownload)
	{
		this.picasso = picasso;
		this.fileSaver = fileSaver;
		this.conditionRepository = conditionRepository;
		this.listener = listener;
		this.vehicleCondition = vehicleCondition;
		this.forceDownload = forceDownload;
	}

	/**
	 * Cancellation is checked only between pictures, so a picture already loading still finishes.
	 * Any unexpected exception ends the whole run, while an IOException in downloadImage is caught
	 * per picture.
	 */
	private void downloadAll()
	{
		try {
			// Front
			{
				final List<DamageMarker> frontParts = vehicleCondition.getFrontParts();
				if (frontParts != null) {
					for (int i = 0; i < frontParts.size(); ++i) {
						if (cancelled) {
							return;
						}
						final ConditionPicture picture = frontParts.get(i).getPicture();

						downloadImage(picture);
						storeAndNotify(Side.FRONT, i, picture);
					}
				}
			}
			// Right
			{
				final List<DamageMarker> rightParts = vehicleCondition.getRightParts();
				if (rightParts != null) {
					for (int i = 0; i < rightParts.size(); ++i) {
						if (cancelled) {
							return;
						}
						final ConditionPicture picture = rightParts.get(i).getPicture();
						downloadImage(picture);
						storeAndNotify(Side.RIGHT, i, picture);
					}
				}
			}
			// Left
			{
				final List<DamageMarker> leftParts = vehicleCondition.getLeftParts();
				if (leftParts != null) {
					for (int i = 0; i < leftParts.size(); ++i) {
						if (cancelled) {
							return;
						}
						final ConditionPicture picture = leftParts.get(i).getPicture();
						downloadImage(picture);
						storeAndNotify(Side.LEFT, i, picture);
					}
				}
			}
			// Back
			{
				final List<DamageMarker> rearParts = vehicleCondition.getRearParts();
				if (rearParts != null) {
					for (int i = 0; i < rearParts.size(); ++i) {
						if (cancelled) {
							return;
						}
						final ConditionPicture picture = rearParts.get(i).getPicture();
						downloadImage(picture);
						storeAndNotify(Side.BACK, i, picture);
					}
				}
			}
			// Others
			{
				final List<ConditionPicture> otherPictures = vehicleCondition.getOtherPictures();
				if (otherPictures != null) {
					for (int i = 0; i < otherPictures.size(); ++i) {
						if (cancelled) {
							return;
						}
						final ConditionPicture picture = otherPictures.get(i);
						downloadImage(picture);
						// A null side sends other pictures to onProgress instead of
						// onConditionChanged.
						storeAndNotify(null, i, picture);
					}
				}
			}
		}
		catch (Exception e) {
			Log.e(logTag, "Error while downloading file to cache", e);
		}
	}

	private void notifyResult(final Side side, final int index)
	{
		if (side == null) {
			listener.onProgress(index);
		} else {
			listener.onConditionChanged(side, index);
		}
	}

	/**
	 * A picture that already has a non-empty file name is skipped unless forceDownload is set. The
	 * blocking Picasso get is allowed here because this runs on the executor thread.
	 */
	private void downloadImage(final ConditionPicture picture)
	{
		if ((picture.getFileName() != null) && (!picture.getFileName().isEmpty()) && (!forceDownload)) {
			return;
		}
		try {
			final Bitmap bitmap = picasso.load(picture.getImageUrl()).get();

			final File file = fileSaver.saveToCache(bitmap, 100);
			// A null file from saveToCache leaves the picture's old file name as it was.
			if (file != null) {
				picture.setFileName(file.getName());
			}
		}
		catch (IOException e) {
			Log.e(logTag, "Error while downloading file to cache", e);
		}
	}

	public void cancel()
	{
		// The flag is set before shutdown so that a running downloadAll returns at its next check;
		// shutdown does not interrupt a picture already loading.
		cancelled = true;
		executor.shutdown();
	}

	public void start()
	{
		// Resets the flag so that a run submitted again is not stopped at once.
		cancelled = false;
		executor.execute(this::downloadAll);
	}

	/**
	 * Runs even when the download was skipped or failed, so the database and listener see every
	 * picture. The side and index are captured for the posted notification.
	 */
	protected void storeAndNotify(final Side side, final int i, final ConditionPicture picture)
	{
		conditionRepository.updatePictureFileName(picture);
		mainHandler.post(() -> notifyResult(side, i));
	}
}
