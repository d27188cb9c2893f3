/*
 * Drives document capture and sending for a ListView2 screen. It reads applicant, reservation and
 * search parameters from the view, works out the required DocTypes, and builds subject and
 * instruction text from string resources. Capture goes to DocumentsCheckManager, file lookup to
 * FileManager, eligibility checks to BookingAsyncService and sending to SendDocumentsManager. The
 * constructor only sets resources; those four collaborators are injected into fields afterwards,
 * so no method that uses them may run before injection. Results go back through view methods or
 * callbacks.
 */
package com.lansara.hod.business;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.Log;

import com.lansara.hod.R;
import com.lansara.hod.format.DateTimeFormatter;
import com.lansara.hod.model.impl.CardNumberValidator;
import com.lansara.hod.service.xml.async.BookingAsyncService;
import com.lansara.hod.ui.common.AbstractHODActivity;
import com.lansara.hod.util.ResourceStrings;
import com.lansara.hod.ws.ResultCallback;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceException;

import dagger.hilt.android.qualifiers.ApplicationContext;

import documents.Applicant;
import documents.DocumentHolder;

import files.FileManager;

import app.image.ImageCompressor;

import documents.DocumentOptions;
import hod.view.DocType;
import hod.view.Reservation;
import hod.view.Reservation2;
import hod.view.ReservationSource;

import app.ui.view.ListView2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public final class CommonAccountManager
{
	private static final String logTag = "n";
	private static final String platform = "Android";
	/**
	 * Used only by loadImage to decode files off the caller's thread.
	 */
	private final ImageCompressor imageLoader = new ImageCompressor();
	/**
	 * Resolved once from the application context, so text follows that context's configuration.
	 */
	private final Resources resources;

	@Inject
	SendDocumentsManager sendDocumentsManager;
	@Inject
	BookingAsyncService webService;
	@Inject
	FileManager fileManager;
	@Inject
	DocumentsCheckManager documentsCheckManager;

	@Inject
	public CommonAccountManager(@ApplicationContext final Context context)
	{
		resources = context.getResources();
	}

	/**
	 * Each missing part becomes an empty string, so the separators stay. An applicant with no
	 * birth date, organisation "X" and first name "Y" gives a first argument of "Android -  - X -
	 * Y". The second and third format arguments come from getContactPhone and getContactName.
	 */
	private String buildDocumentSubject(
			final boolean assistantFlow,
			final ListView2 view)
	{
		final Applicant applicant = view.getAccountInfo();
		String dateOfBirth = "";

		if ((applicant != null) && (applicant.getDateOfBirth() != null)) {
			DateTimeFormatter formatter = new DateTimeFormatter(applicant.getDateOfBirth().getTimeZone());
			dateOfBirth = formatter.formatDateTime(applicant.getDateOfBirth());
		}

		final Reservation reservation = view.getRentalDetails();
		final Reservation2 searchParams = view.getSearchParams();
		String firstName = "";

		if ((applicant != null) && (applicant.getFirstName() != null)) {
			firstName = applicant.getFirstName();
		}

		String bookingDate = "";
		String bookingRef = "";
		if ((reservation != null) && (reservation.getBookingDetails() != null)) {
			bookingDate = reservation.getBookingDetails().getContactPhone();
			bookingRef = reservation.getBookingDetails().getContactName();
		}
		final int subjectRes = (assistantFlow) ? R.string.document_mail_subject_assistant : R.string.document_mail_subject;
		String organisationName = (searchParams == null) ? "" : searchParams.getName();

		return resources.getString(subjectRes,
				platform + " - " + dateOfBirth + " - " + organisationName + " - " + firstName, bookingDate,
				bookingRef);
	}

	/**
	 * Produces the header, a blank line, then three bullet items separated by blank lines, with no
	 * trailing newline after the third.
	 */
	private void showInstructions(final boolean assistantFlow, final ListView2 view)
	{
		final String header = resources.getString(R.string.document_instructions_header);
		String message;

		if (assistantFlow) {
			message = header + '\n' + '\n' + '\u2022' + ' ' + resources.getString(R.string.document_instructions_assistant_1) + '\n';
			message = message + '\n' + '\u2022' + ' ' + resources.getString(R.string.document_instructions_assistant_2) + '\n';
			message = message + '\n' + '\u2022' + ' ' + resources.getString(R.string.document_instructions_assistant_3);
		} else {
			message = header + '\n' + '\n' + '\u2022' + ' ' + resources.getString(R.string.document_instructions_1) + '\n';
			message = message + '\n' + '\u2022' + ' ' + resources.getString(R.string.document_instructions_2) + '\n';
			message = message + '\n' + '\u2022' + ' ' + resources.getString(R.string.document_instructions_3);
		}
		view.showMessageText(message);
	}

	/**
	 * True only with both camera features present and a capture mode that is neither null nor
	 * NONE.
	 */
	@SuppressLint("UnsupportedChromeOsCameraSystemFeature")
	public boolean canUseCamera(final Context context, final DocumentOptions captureMode)
	{
		return (context.getPackageManager().hasSystemFeature("android.hardware.camera")) &&
				(context.getPackageManager().hasSystemFeature("android.hardware.camera.front")) &&
				((captureMode != null) && (captureMode != DocumentOptions.NONE));
	}

	/**
	 * Runs the same checks as canUseCamera, so both return the same value for the same inputs.
	 */
	@SuppressLint("UnsupportedChromeOsCameraSystemFeature")
	public boolean canUseFrontCamera(final Context context, final DocumentOptions captureMode)
	{
		return ((context.getPackageManager().hasSystemFeature("android.hardware.camera")) &&
				(context.getPackageManager().hasSystemFeature("android.hardware.camera.front")) &&
				((captureMode != null) && (captureMode != DocumentOptions.NONE)));
	}

	public boolean isValidFile(final String fileName)
	{
		return documentsCheckManager.isDocumentsCheckValid(fileName);
	}

	/**
	 * Both camera features are checked before the document lookup, so a device missing either one
	 * gets false whatever is required.
	 */
	@SuppressLint("UnsupportedChromeOsCameraSystemFeature")
	public boolean hasRequiredDocuments(final Context context, final ListView2 view)
	{
		if ((!context.getPackageManager().hasSystemFeature("android.hardware.camera")) ||
				(!context.getPackageManager().hasSystemFeature("android.hardware.camera.front"))) {
			return false;
		}
		final Set<DocType> docs = getRequiredDocuments(view);
		return !docs.isEmpty();
	}

	/**
	 * Without search parameters no request is made; the error and the retry button are shown at
	 * once.
	 */
	public void verifyDocument(final String name, final ListView2 view)
	{
		final Reservation2 searchParams = view.getSearchParams();
		if (searchParams == null) {
			view.showException(new IllegalStateException("Organization is not set"));
			view.showRetryButton();
			return;
		}
		webService.checkEligibility(
				searchParams.getName(), name,
				new ServiceCallback<Boolean>()
				{
					@Override
					public void onError(final WebServiceException error)
					{
						view.showException(error);
						view.showRetryButton();
					}

					@Override
					public void onResult(final Boolean result)
					{
						// A null result leaves the checkbox unchecked.
						view.setCheckbox(name, (result != null) && (result));
					}
				});
	}

	/**
	 * Clears the applicant's keywords before deleting files, and deletes the files even when there
	 * is no applicant.
	 */
	public void clearDocuments(final ListView2 view)
	{
		final Applicant applicant = view.getAccountInfo();

		if (applicant != null) {
			applicant.clearKeywords();
		}
		fileManager.clearFiles();
	}

	/**
	 * A getFile failure goes to onError and a null file to onResult(null), both on the calling
	 * thread; only a found file reaches the asynchronous decode.
	 */
	public void loadImage(final String text, final int width, final int height,
			final ResultCallback<Bitmap, IOException> callback)
	{
		File file = null;
		try {
			file = fileManager.getFile(text);
		}
		catch (IOException e) {
			callback.onError(e);
			return;
		}
		if (file != null) {
			imageLoader.decodeAsync(file.getAbsolutePath(), width, height, callback);
		} else {
			callback.onResult(null);
		}
	}

	public DocumentOptions getCaptureMode(final ListView2 view)
	{
		return view.getLocation();
	}

	/**
	 * There are three outcomes. IXSAFEN uses the capture mode alone. A non-empty required list
	 * loses at most one store card, tried in the order IKEA, RIEGER, OSTERMANN, POCO, PACK_ZU,
	 * HAGEBAU. In every other case the set is empty.
	 */
	@Nonnull
	public LinkedHashSet<DocType> getRequiredDocuments(final ListView2 view)
	{
		final Reservation2 searchParams = view.getSearchParams();
		final Reservation rental = view.getRentalDetails();

		// For IXSAFEN the search parameters' own required list is ignored.
		if ((searchParams != null) && (searchParams.getVerificationProvider() == ReservationSource.IXSAFEN)) {
			LinkedHashSet<DocType> hashSet = new LinkedHashSet(3);
			final DocumentOptions captureMode = getCaptureMode(view);
			// A null or NONE capture mode returns an empty set, so hasRequiredDocuments becomes
			// false.
			if ((captureMode != null) && (captureMode != DocumentOptions.NONE)) {
				// Any mode other than LICENCE_ONLY and NONE adds ID_CARD as well; insertion order
				// fixes the display order licence, selfie, ID card.
				if (captureMode == DocumentOptions.LICENCE_ONLY) {
					hashSet.add(DocType.DRIVING_LICENCE);
					hashSet.add(DocType.SELFIE);
				} else {
					hashSet.add(DocType.DRIVING_LICENCE);
					hashSet.add(DocType.SELFIE);
					hashSet.add(DocType.ID_CARD);
				}
			}
			return hashSet;
		}

		if ((searchParams != null) && (searchParams.getRequiredDocuments() != null)
				&& (searchParams.getRequiredDocuments().size() > 0)) {
			final boolean wasIkeaRequired = searchParams.getRequiredDocuments().contains(DocType.IKEA_FAMILY);
			final boolean wasRiegerCardRequired = searchParams.getRequiredDocuments().contains(DocType.RIEGER_CARD);
			final boolean wasOstermannCardRequired = searchParams.getRequiredDocuments().contains(DocType.OSTERMANN_CARD);
			final boolean wasPocoCardRequired = searchParams.getRequiredDocuments().contains(DocType.POCO_CARD);
			final boolean wasHagebauCardRequired = searchParams.getRequiredDocuments().contains(DocType.HAGEBAU_CARD);
			final boolean wasPackZuCardRequired = searchParams.getRequiredDocuments().contains(DocType.PACK_ZU_CARD);
			boolean hasIkeaNumber = false;
			boolean hasPocoCard = false;
			boolean hasRiegerCard = false;
			boolean hasOstermannCard = false;
			boolean hasHagebauCard = false;
			boolean hasPackZuCard = false;
			// With no payment info every flag stays false, so the first required card in check
			// order is dropped.
			if ((rental != null) && (rental.getPaymentInfo() != null)) {
				hasIkeaNumber = rental.getPaymentInfo().canLogin(CardNumberValidator.CardType2.IKEA_NUMBER);
				hasPocoCard =  rental.getPaymentInfo().canLogin(CardNumberValidator.CardType2.POCO_CARD);
				hasRiegerCard =  rental.getPaymentInfo().canLogin(CardNumberValidator.CardType2.RIEGER_CARD);
				hasOstermannCard =  rental.getPaymentInfo().canLogin(CardNumberValidator.CardType2.OSTERMANN_CARD);
				hasHagebauCard =  rental.getPaymentInfo().canLogin(CardNumberValidator.CardType2.HAGEBAU_CARD);
				hasPackZuCard =  rental.getPaymentInfo().canLogin(CardNumberValidator.CardType2.PACK_ZU_CARD);
			}
			// The first required card that the payment info does not hold is left out of the result
			if ((wasIkeaRequired) && (!hasIkeaNumber)) {
				LinkedHashSet<DocType> hashSet = new LinkedHashSet(searchParams.getRequiredDocuments().size());
				for (Iterator<DocType> iterator = searchParams.getRequiredDocuments().iterator(); iterator.hasNext(); ) {
					DocType docType = iterator.next();
					if (docType != DocType.IKEA_FAMILY) {
						hashSet.add(docType);
					}
				}
				return hashSet;
			}
			if ((wasRiegerCardRequired) && (!hasRiegerCard)) {
				LinkedHashSet<DocType> hashSet = new LinkedHashSet(searchParams.getRequiredDocuments().size());
				for (Iterator<DocType> iterator = searchParams.getRequiredDocuments().iterator(); iterator.hasNext(); ) {
					DocType docType = iterator.next();
					if (docType != DocType.RIEGER_CARD) {
						hashSet.add(docType);
					}
				}
				return hashSet;
			}
			if ((wasOstermannCardRequired) && (!hasOstermannCard)) {
				LinkedHashSet<DocType> hashSet = new LinkedHashSet(searchParams.getRequiredDocuments().size());
				for (Iterator<DocType> iterator = searchParams.getRequiredDocuments().iterator(); iterator.hasNext(); ) {
					DocType docType = iterator.next();
					if (docType != DocType.OSTERMANN_CARD) {
						hashSet.add(docType);
					}
				}
				return hashSet;
			}
			if ((wasPocoCardRequired) && (!hasPocoCard)) {
				LinkedHashSet<DocType> hashSet = new LinkedHashSet(searchParams.getRequiredDocuments().size());
				for (Iterator<DocType> iterator = searchParams.getRequiredDocuments().iterator(); iterator.hasNext(); ) {
					DocType docType = iterator.next();
					if (docType != DocType.POCO_CARD) {
						hashSet.add(docType);
					}
				}
				return hashSet;
			}
			if ((wasPackZuCardRequired) && (!hasPackZuCard)) {
				LinkedHashSet<DocType> hashSet = new LinkedHashSet(searchParams.getRequiredDocuments().size());
				for (Iterator<DocType> iterator = searchParams.getRequiredDocuments().iterator(); iterator.hasNext(); ) {
					DocType docType = iterator.next();
					if (docType != DocType.PACK_ZU_CARD) {
						hashSet.add(docType);
					}
				}
				return hashSet;
			}
			if ((wasHagebauCardRequired) && (!hasHagebauCard)) {
				LinkedHashSet<DocType> hashSet = new LinkedHashSet(searchParams.getRequiredDocuments().size());
				for (Iterator<DocType> iterator = searchParams.getRequiredDocuments().iterator(); iterator.hasNext(); ) {
					DocType docType = iterator.next();
					if (docType != DocType.HAGEBAU_CARD) {
						hashSet.add(docType);
					}
				}
				return hashSet;
			}
			// If the payment info can log in with every required card, the list is returned whole
			// as a new set. Duplicates collapse, and callers can change the set without touching
			// searchParams.
			return new LinkedHashSet(searchParams.getRequiredDocuments());
		}
		// Returned when there are no search parameters or the required list is null or empty.
		return new LinkedHashSet(0);
	}

	public boolean isSendingEnabled()
	{
		return sendDocumentsManager.isEnabled();
	}

	/**
	 * Forwards to handleCountryResult; handleSelectResult below forwards to handleIxsafenResult.
	 */
	public void handleCaptureResult(final AbstractHODActivity activity, final int requestCode, final Intent data,
			final ListView2 view)
	{
		documentsCheckManager.handleCountryResult(activity, requestCode, data, view);
	}

	public void handleSelectResult(final AbstractHODActivity activity, final int requestCode, final Intent data,
			final ListView2 view)
	{
		documentsCheckManager.handleIxsafenResult(activity, requestCode, data, view);
	}

	/**
	 * With no applicant or no keywords, nothing is sent and the summary is shown. Attachments
	 * follow keyword order, and the body joins file names with '-', so "a.jpg" and "b.jpg" give
	 * "a.jpg-b.jpg". An IOException from any getFile aborts the whole send.
	 */
	public void sendDocuments(final boolean assistantFlow, final ListView2 view)
	{
		final Applicant applicant = view.getAccountInfo();
		if (applicant == null) {
			view.showSummary();
			return;
		}
		final ArrayList<String> fileKeywords = applicant.getKeywords();

		if ((fileKeywords == null) || (fileKeywords.size() == 0)) {
			view.showSummary();
			return;
		}
		try {
			final String subject = buildDocumentSubject(assistantFlow, view);
			final StringBuilder sb = new StringBuilder();
			final ArrayList<File> files = new ArrayList();

			for (String key: fileKeywords) {
				final File file = fileManager.getFile(key);

				files.add(file);
				if (sb.length() > 0) {
					sb.append('-');
				}
				sb.append(file.getName());
			}
			// The view is attached before send so that the send manager reports to this screen.
			sendDocumentsManager.attachView(view);
			sendDocumentsManager.send(subject, sb.toString(), files);
			return;

		} catch (IOException e) {
			Log.e(logTag, "Error while sending documents", e);
			view.showSummary();
		}
	}

	/**
	 * Attaches the view with no send, so the send manager already has a view before sendDocuments
	 * runs.
	 */
	public void prepareDocuments(final ListView2 view)
	{
		sendDocumentsManager.attachView(view);
	}

	public void showRequiredDocumentsDialog(final Context context, final ListView2 view)
	{
		final Set<DocType> requiredDocuments = getRequiredDocuments(view);
		// True only when exactly one document is required and it is DRIVING_LICENCE.
		final boolean licenceOnly = (requiredDocuments.size() == 1) && (requiredDocuments.iterator().next() == DocType.DRIVING_LICENCE);

		StringBuilder requiredDocs;
		if (licenceOnly) {
			requiredDocs = new StringBuilder(resources.getString(R.string.required_documents_licence_only));
		} else {
			requiredDocs = new StringBuilder(resources.getString(R.string.required_documents_header));
			for (DocType requiredDocument : requiredDocuments) {
				requiredDocs.append("\n\n\u2022 ");
				requiredDocs.append(ResourceStrings.getDocumentName(context, requiredDocument));
			}
		}
		// licenceOnly is passed as the assistantFlow flag, so it chooses which instruction set the
		// snackbar action shows.
		view.showSnackbar(requiredDocs.toString(), () -> this.showInstructions(licenceOnly, view));
	}

	/**
	 * getAccountInfo must be non-null here, since it is dereferenced with no check. With a city
	 * and a non-empty document list, capture starts from those and captureMode is not used;
	 * otherwise a documents check starts with captureMode.
	 */
	public void startDocumentCapture(
			final AbstractHODActivity activity,
			final DocumentOptions captureMode,
			final ListView2 view)
	{
		String country = view.getAccountInfo().getCity();
		final ArrayList<DocumentHolder> documents = view.getAccountInfo().getDocuments();
		if (country != null && documents != null && !documents.isEmpty()) {
			documentsCheckManager.startDocumentCapture(activity, view, country, documents);
		} else {
			documentsCheckManager.startDocumentsCheck(activity, view, captureMode);
		}
	}
}
