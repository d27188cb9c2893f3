/*
 * Hosts the account tab and serves as the SearchView2 callback that child step fragments, dialogs
 * and the account and verification managers report back to, usually by passing this. Work is
 * bracketed by onShow and onHide, which post the loading indicators onto the UI thread and do
 * nothing while binding is null. Document options are fetched for IXSAFEN reservations from
 * onResume or onIxsafenStart, and kept across recreation through the saved state. Results from the
 * document and selection activities go to verificationHelper, with resultPending keeping the
 * spinner up in the meantime.
 */
package com.lansara.hod.ui.account;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.business.CommonAccountManager;
import com.lansara.hod.business.LoginManager;
import com.lansara.hod.business.MemberAccountManager;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.service.xml.async.PaymentAsyncService;
import com.lansara.hod.ui.common.AbstractHODActivity;
import com.lansara.hod.ui.common.DocumentFragment;
import com.lansara.hod.ui.dialog.BirthdayPickerDialog;
import com.lansara.hod.ui.dialog.ConfirmDialog;
import com.lansara.hod.ui.dialog.DatePickerDialog;
import com.lansara.hod.ui.dialog.DocumentsCheckDialog;
import com.lansara.hod.ui.dialog.DrivingPlansDialog;
import com.lansara.hod.ui.dialog.EditTextDialog;
import com.lansara.hod.ui.dialog.ErrorDialogFragment;
import com.lansara.hod.ui.dialog.MinimumAgePickerDialog;
import com.lansara.hod.ui.dialog.PaymentMethodDialog;
import com.lansara.hod.ui.dialog.SignOutConfirmDialog;
import com.lansara.hod.ui.dialog.TextEntryDialog;
import com.lansara.hod.ui.dialog.TextEntryDialog2;
import com.lansara.hod.ui.dialog.TextInputDialog;
import com.lansara.hod.ui.dialog.TwoFieldInputDialog;
import com.lansara.hod.ws.ResultCallback;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceClient;
import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.model.ModelBase;
import com.lansara.hod.ws.xml.model.dto.member.MemberOptionError;

import dagger.hilt.android.AndroidEntryPoint;

import ui.binding.SwipeFrameBinding;

import documents.Applicant;
import documents.IdentityDocumentType;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import documents.DocumentOptions;
import hod.view.Reservation;
import hod.view.Reservation2;
import hod.view.ReservationSource;

import app.provision.NetworkManager;

import ixsafen.IxsafenProfile;

import billing.PaymentMethod;

import app.ui.view.ListView2;
import app.ui.view.SearchView2;

import signup.DrivingPlan;

import files.FileManager;

/**
 * Tab for managing account information
 */
@AndroidEntryPoint
public final class MyAccountTabFragment extends HiltAccountBaseFragment implements SearchView2 {
	/**
	 * Tag for the Log.e calls in showResults and in the login error path.
	 */
	private static final String TAG = "v0";
	/**
	 * Bundle key shared by onSaveInstanceState and onCreate; both must use the same value or the
	 * options are lost on recreation.
	 */
	private static final String DOCUMENT_OPTIONS_KEY = "documentOptions";

	@Inject
	WebServiceClient userSession;
	@Inject
	LoginManager profileService;
	@Inject
	MemberAccountManager accountActions;
	@Inject
	NetworkManager connectivityChecker;
	@Inject
	FileManager configProvider;
	@Inject
	PaymentAsyncService asyncXmlService;
	@Inject
	ReservationViewModel accountState;
	@Inject
	CommonAccountManager verificationHelper;
	/**
	 * Set in onCreateView and cleared in onDestroyView. The early returns in onShow and onHide on
	 * null keep late callbacks from touching views that no longer exist.
	 */
	private SwipeFrameBinding binding;
	/**
	 * Set only by forwardFromActivity; cleared by the result, capture and payment callbacks. While
	 * true, onResume keeps the progress indicator on and does not reload document options.
	 * Volatile because some writers are callbacks that hand their UI work to runOnUiThread.
	 */
	private volatile boolean resultPending;
	/**
	 * Null until loadDocumentOptions succeeds or saved state restores it. Null with an IXSAFEN
	 * reservation makes onResume and onIxsafenStart fetch it again.
	 */
	private DocumentOptions documentOptions;

	private final ActivityResultLauncher<Intent> resultLauncher;

	{
		final MyAccountTabFragment self = this;
		// Registration happens during construction, which the AndroidX result API requires to
		// happen before the fragment is created. Every result from this launcher goes to
		// handleActivityResult.
		resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> self.handleActivityResult(result));
	}

	private boolean canSubmitDocuments() {
		// Passes documentOptions even while it is still null.
		return verificationHelper.canUseCamera(requireContext(), documentOptions);
	}

	/**
	 * Only with no reservation or an IXSAFEN reservation, and only when a document file exists
	 * whose path passes isValidFile. shouldPromptDigitalLicense takes the other provider branch,
	 * so at most one of the two can be true.
	 */
	private boolean canStartIdentityCheck() {
		Reservation2 reservation = accountState.getCurrentReservation();
		if (reservation == null || reservation.getVerificationProvider() == ReservationSource.IXSAFEN) {
			// Session information is checked for null before getUserId is read, so a missing
			// session yields false rather than an exception.
			return verificationHelper.canUseFrontCamera(requireContext(), documentOptions) && accountState.getSessionState().getUserSessionInformation() != null && verificationHelper.isValidFile(accountState.getSessionState().getUserSessionInformation().getUserId());
		}
		return false;
	}

	/**
	 * False for no reservation or an IXSAFEN reservation; any other provider defers to
	 * hasRequiredDocuments.
	 */
	private boolean shouldPromptDigitalLicense() {
		Reservation2 reservation = accountState.getCurrentReservation();
		if (reservation == null || reservation.getVerificationProvider() == ReservationSource.IXSAFEN) {
			return false;
		}
		return verificationHelper.hasRequiredDocuments(requireContext(), this);
	}

	/**
	 * Counterpart of showLoadingIndicators. It touches views, so it is only reached through
	 * runOnUiThread in onHide.
	 */
	private void hideLoadingIndicators() {
		binding.swipeRefresh.setRefreshing(false);
		final BaseStepFragment addressStep = (BaseStepFragment) findChildFragment(AddressHostFragment.class);
		if (addressStep != null) {
			addressStep.setButtonBusy(false);
		}
		final BaseStepFragment secondaryStep = (BaseStepFragment) findChildFragment(SecondaryHostFragment.class);
		if (secondaryStep != null) {
			secondaryStep.setButtonBusy(false);
		}
		final BaseStepFragment agreementStep = (BaseStepFragment) findChildFragment(AgreementHostFragment.class);
		if (agreementStep != null) {
			agreementStep.setButtonBusy(false);
		}
		final AgreementFragment agreement = (AgreementFragment) findChildFragment(AgreementFragment.class);
		if (agreement != null) {
			agreement.setSubmitting(false);
		}
	}

	private void handleActivityResult(ActivityResult result) {
		// A result code of 0, the platform's cancelled code, only clears resultPending and hides
		// loading through showConfirmation. Any other code is handed to verificationHelper.
		if (result.getResultCode() == 0) {
			showConfirmation();
		} else {
			forwardResultCode(result.getResultCode(), result.getData());
		}
	}

	private void showPendingNotice() {
		setTitleRes(ResourceIds.String.pending_notice);
	}

	private void setTabTitle(String title) {
		// The new title is dropped when no AddressHostFragment child is present.
		final AddressHostFragment addressHost = findChildFragment(AddressHostFragment.class);
		if (addressHost != null) {
			addressHost.onValueChanged(title);
		}
	}

	private void setTabSubtitle(String title, String subtitle) {
		final AddressHostFragment addressHost = findChildFragment(AddressHostFragment.class);
		if (addressHost != null) {
			addressHost.updateChild(title, subtitle);
		}
	}

	private void showPaymentNotice() {
		onHide();
		setTitleRes(ResourceIds.String.payment_notice);
	}

	private void showPaymentError() {
		onHide();
		setTitleRes(ResourceIds.String.payment_error);
	}

	private void showPaymentErrorAgain() {
		onHide();
		setTitleRes(ResourceIds.String.payment_error);
	}

	private void resetAndShowNotice() {
		onHide();
		// Unlike the other notice methods, this one also empties the back stack before setting the
		// title.
		popAllBackStack();
		setTitleRes(ResourceIds.String.payment_notice);
	}

	private void showDetailsFragment() {
		final PaymentMethodListFragment detailsTab = findChildFragment(PaymentMethodListFragment.class);
		// Pops the back stack back to the entry keyed by the payment method list.
		popBackStackTo(detailsTab.getKey());
	}

	private void refreshDocumentFragment(PaymentMethod paymentMethod) {
		final PaymentMethodListFragment documentTab = findChildFragment(PaymentMethodListFragment.class);
		if (documentTab != null) {
			documentTab.addPaymentMethod(paymentMethod);
		}
	}

	/**
	 * Dismisses loading, makes sure the account menu is present, then fetches document options if
	 * they are missing for an IXSAFEN reservation. onShow comes before the fetch because both fetch
	 * callbacks call onHide.
	 */
	private void onIxsafenStart() {
		onHide();
		final AccountMenuFragment accountMenu = findChildFragment(AccountMenuFragment.class);
		if (accountMenu != null) {
			accountMenu.dismissLoading();
		}
		replaceFragmentIfAbsent(new AccountMenuFragment());
		if (documentOptions == null && accountState.getCurrentReservation() != null && accountState.getCurrentReservation().getVerificationProvider() == ReservationSource.IXSAFEN) {
			onShow();
			loadDocumentOptions();
		}
	}

	private void reloadDocumentPanel() {
		final PaymentMethodListFragment documentTab = findChildFragment(PaymentMethodListFragment.class);
		if (documentTab != null) {
			documentTab.clearPaymentMethods();
		}
	}

	/**
	 * Reached only through runOnUiThread in onShow, since it touches views. It turns on the
	 * refresh spinner plus the busy or submitting state of each step child that is present.
	 */
	private void showLoadingIndicators() {
		binding.swipeRefresh.setRefreshing(true);
		final BaseStepFragment addressStep = (BaseStepFragment) findChildFragment(AddressHostFragment.class);
		if (addressStep != null) {
			addressStep.setButtonBusy(true);
		}
		final BaseStepFragment secondaryStep = (BaseStepFragment) findChildFragment(SecondaryHostFragment.class);
		if (secondaryStep != null) {
			secondaryStep.setButtonBusy(true);
		}
		final BaseStepFragment agreementStep = (BaseStepFragment) findChildFragment(AgreementHostFragment.class);
		if (agreementStep != null) {
			agreementStep.setButtonBusy(true);
		}
		final AgreementFragment agreement = (AgreementFragment) findChildFragment(AgreementFragment.class);
		if (agreement != null) {
			agreement.setSubmitting(true);
		}
	}

	private void loadDocumentOptions() {
		// Expects a current reservation, and both callers check for one first. On error
		// documentOptions stays null, so the next onResume or onIxsafenStart tries again. On
		// success the account menu is refreshed to reflect the new options.
		serviceSessionManager.loadDocumentOptions(accountState.getCurrentReservation().getName(), new ServiceCallback<DocumentOptions>() {
			@Override
			public void onError(WebServiceException error) {
				onHide();
			}

			@Override
			public void onResult(DocumentOptions result) {
				onHide();
				documentOptions = result;
				final AccountMenuFragment accountMenu = (AccountMenuFragment) findChildFragment(AccountMenuFragment.class);
				if (accountMenu != null) {
					accountMenu.refreshAccountInfo();
				}
			}
		});
	}

	private void forwardResultCode(int resultCode, Intent data) {
		// The flag is cleared before delegation, so a later onResume no longer treats the result
		// as pending.
		resultPending = false;
		verificationHelper.handleCaptureResult(getHodActivity(), resultCode, data, this);
	}

	@Override
	public void setCities(ArrayList<DrivingPlan> drivingPlans) {
		final Bundle bundle = new Bundle();
		// The list goes to DrivingPlansDialog in serialized form under the key drivingPlans.
		bundle.putSerializable("drivingPlans", drivingPlans);
		startActivity2(DrivingPlansDialog.class, bundle);
	}

	@Override
	public void showFilters() {
		onHide();
	}

	@Override
	public void navigateToFragment(Class<? extends BaseValidatedFragment> fragmentClass) {
		if (fragmentClass == null) {
			return;
		}
		// Only the DocumentFragment class has an effect: the agreement submit button is updated.
		// Every other class is ignored.
		if (fragmentClass == DocumentFragment.class) {
			final AgreementFragment agreement = (AgreementFragment) findChildFragment(AgreementFragment.class);
			if (agreement != null) {
				agreement.updateSubmitButton();
			}
		}
	}

	@Override
	public void showLogin() {
		onShow();
		// Capture starts with whatever documentOptions currently holds, which may still be null.
		resultPending = false;
		verificationHelper.startDocumentCapture(getHodActivity(), documentOptions, this);
	}

	@Override
	public void showVehicle(PaymentMethod paymentMethod) {
		onShow();
		accountActions.updateAccount(paymentMethod, this);
	}

	@Override
	public void hideFilters() {
		// Does nothing while signed out. Otherwise it opens the sign-out confirmation with the
		// current user name.
		if (!userSession.isLoggedIn()) {
			return;
		}
		final Bundle bundle = new Bundle();
		bundle.putString("username", userSession.getSession().getUserName());
		dialogManager.showDialogWithArguments(getHodActivity(), SignOutConfirmDialog.class, bundle);
	}

	@Override
	public void showHint(String countryCode) {
		final Bundle bundle = new Bundle();
		bundle.putString("countryCode", countryCode);
		startActivity2(TwoFieldInputDialog.class, bundle);
	}

	@Override
	public void refreshList() {
		// Copies the user id into the cached applicant before any checks run.
		getAccountInfo().setCountry(accountState.getSessionState().getUserSessionInformation().getUserId());
		if (canStartIdentityCheck()) {
			getAccountInfo().setDocuments(null);
			openDialog(DocumentsCheckDialog.class);
		} else if (!shouldPromptDigitalLicense() && !canSubmitDocuments() || verificationHelper.isSendingEnabled()) {
			return;
		} else {
			verificationHelper.clearDocuments(this);
			pushFragment(new AgreementFragment());
			verificationHelper.showRequiredDocumentsDialog(getActivity(), this);
		}
	}

	@Override
	public void showTerms() {
		openDialog(BirthdayPickerDialog.class);
	}

	@Override
	public void sendMessage(IdentityDocumentType documentType, String countryCode) {
		final Bundle bundle = new Bundle();
		bundle.putString("countryCode", countryCode);
		bundle.putSerializable("document", documentType);
		final Intent intent = new Intent(getActivity(), DocumentCountryOfIssueActivity.class);
		intent.putExtras(bundle);
		// Launching through resultLauncher makes the country-of-issue result come back to
		// handleActivityResult.
		resultLauncher.launch(intent);
	}

	@Override
	public Applicant getAccountInfo() {
		return accountState.getCache();
	}

	@Override
	public DocumentOptions getLocation() {
		return documentOptions;
	}

	@Override
	public IxsafenProfile getCurrency() {
		return accountState.getCustomerInfo();
	}

	@Override
	public void showRetryButton() {
		onHide();
	}

	@Override
	public void hideRetryButton() {
		openDialog(MinimumAgePickerDialog.class);
	}

	@Override
	public void onContinue() {
		// The flag is cleared right away on the calling thread. Only the notice itself waits for
		// the UI thread.
		resultPending = false;
		final MyAccountTabFragment self = this;
		runOnUiThread(() -> self.showPaymentNotice());
	}

	@Override
	public Reservation2 getSearchParams() {
		return accountState.getCurrentReservation();
	}

	@Override
	public void clearSelection() {
		pushFragment(new AddressHostFragment());
	}

	@Override
	public void onBack() {
		final MyAccountTabFragment self = this;
		// The payment method list is emptied on the UI thread before either branch reloads or
		// shows it again.
		runOnUiThread(() -> self.reloadDocumentPanel());
		if (!connectivityChecker.isConnected()) {
			// Offline, no request is made. showEmptyState hides loading and asks the account
			// manager for the payment methods instead.
			showEmptyState();
		} else {
			onShow();
			accountActions.refreshSession(this);
		}
	}

	@Override
	public void showCode(String countryCode) {
		final Bundle bundle = new Bundle();
		bundle.putString("countryCode", countryCode);
		startActivity2(TextInputDialog.class, bundle);
	}

	@Override
	public void showEmptyState() {
		onHide();
		accountActions.showPaymentMethods(this);
	}

	@Override
	public void dismissLoading() {
		super.dismissLoading();
		if (accountState.isLoggedIn()) {
			final MyAccountTabFragment self = this;
			// Posted to the UI thread because onIxsafenStart changes fragments.
			runOnUiThread(() -> self.onIxsafenStart());
		}
	}

	@Override
	public void openFragment(Class<? extends BaseValidatedFragment> fragmentClass) {
		if (fragmentClass == null) {
			return;
		}
		// Nothing happens, not even the loading state, when no child of that class is present.
		final BaseValidatedFragment fragment = findChildFragment(fragmentClass);
		if (fragment == null) {
			return;
		}
		onShow();
		// Only these two step classes save preferences. The manager reports the outcome back
		// through this.
		if (fragmentClass.equals(AgreementHostFragment.class) || fragmentClass.equals(AddressHostFragment.class)) {
			accountActions.savePreferences(this);
		}
	}

	@Override
	public void openSettings() {
		onHide();
		final MyAccountTabFragment self = this;
		runOnUiThread(() -> self.showPendingNotice());
	}

	@Override
	public void resetForm() {
		pushFragment(new ChangePasswordInfoFragment());
	}

	@Override
	public void hideKeyboard() {
		onHide();
	}

	@Override
	public void showSpinner() {
		pushFragment(new PaymentMethodListFragment());
	}

	/**
	 * Its arguments arrive in the order password, then currentPassword. navigateTo calls it with
	 * the entered code and the chosen email, and only an AgreementHostFragment target saves
	 * anything.
	 */
	public void updateDocumentDetails(Class<? extends BaseValidatedFragment> fragmentClass, String password, String currentPassword) {
		if (fragmentClass == null) {
			return;
		}
		final BaseValidatedFragment fragment = findChildFragment(fragmentClass);
		if (fragment == null) {
			return;
		}
		if (fragmentClass.equals(AgreementHostFragment.class)) {
			accountActions.saveCredentialsAndPreferences(password, currentPassword, this);
		}
	}

	@Override
	public void showConfirmation() {
		resultPending = false;
		// onHide itself posts its view work, so the UI update is handed to the main thread twice.
		runOnUiThread(this::onHide);
	}

	public void refreshAll() {
		popBackStackUntil(null, true);
	}

	@Override
	public void showResults(MemberOptionError error) {
		// Logged before the detachment check, so errors are recorded even when no dialog can be
		// shown.
		Log.e(TAG, "ModifyOptionError " + error.getName() + " " + error.getReason());
		if (getActivity() == null) {
			return;
		}
		ErrorDialogFragment dialog = (ErrorDialogFragment) findDialog(ErrorDialogFragment.class);
		if (dialog != null) {
			dialog.dismiss();
			// Any earlier error dialog is dismissed and removed first, so at most one is shown.
			// commitAllowingStateLoss lets this run even after state has been saved.
			FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
			transaction.remove(dialog);
			transaction.commitAllowingStateLoss();
		}
		dialog = new ErrorDialogFragment();
		final Bundle bundle = new Bundle();
		int errorCode = 0;
		// A null or non-numeric reason leaves the code at 0. For example, reason "42" sends 42,
		// while "abc" sends 0.
		if (error.getReason() != null) {
			try {
				errorCode = Integer.parseInt(error.getReason());
			} catch (NumberFormatException ignored) {
			}
		}
		bundle.putInt("WS_ERROR_CODE", errorCode);
		dialog.setArguments(bundle);
		dialog.setCancelable(true);
		dialog.showWithTag(getActivity().getSupportFragmentManager());
	}

	@Override
	public boolean isEnabled() {
		// Any one of the three verification paths is enough to enable the action.
		return shouldPromptDigitalLicense() || canStartIdentityCheck() || canSubmitDocuments();
	}

	@Override
	public void dismissDialog() {
		pushFragment(new AgreementHostFragment());
	}

	@Override
	public void updateTitle() {
		onHide();
	}

	@Override
	public void showSummary() {
		final MyAccountTabFragment self = this;
		runOnUiThread(() -> self.showPaymentErrorAgain());
	}

	@Override
	public void onShow() {
		if (binding == null) {
			return;
		}
		final MyAccountTabFragment self = this;
		runOnUiThread(() -> self.showLoadingIndicators());
	}

	@Override
	public void addVehicle(PaymentMethod paymentMethod) {
		onShow();
		accountActions.deletePaymentMethod(paymentMethod, this);
	}

	@Override
	public void showHelp() {
		onHide();
		onViewReady();
		setTitleRes(ResourceIds.String.help_message);
	}

	@Override
	public String getTitle() {
		return "My Account Tab";
	}

	@Override
	public void onHide() {
		if (binding == null) {
			return;
		}
		// While verificationHelper is sending, loading stays on: every onHide caller is ignored
		// until sending ends.
		if (verificationHelper.isSendingEnabled()) {
			return;
		}
		final MyAccountTabFragment self = this;
		runOnUiThread(() -> self.hideLoadingIndicators());
	}

	@Override
	public Reservation getRentalDetails() {
		return accountActions.createModel();
	}

	@Override
	public void reloadData() {
		onShow();
		accountActions.closeAccount(this);
	}

	@Override
	public void setMessage(String message) {
		final MyAccountTabFragment self = this;
		runOnUiThread(() -> self.setTabTitle(message));
	}

	@Override
	public void clearMessages() {
		openDialog(TextEntryDialog.class);
	}

	@Override
	protected int getContainerId() {
		int containerId = super.getContainerId();
		// A container id of 0 from the base class means none was given, so the account container
		// resource is used instead.
		if (containerId == 0) {
			containerId = ResourceIds.String.account_container;
		}
		return containerId;
	}

	@Override
	public void removeVehicle(PaymentMethod paymentMethod) {
		final Bundle bundle = new Bundle();
		bundle.putSerializable("paymentMethod", paymentMethod);
		final PaymentMethodFragment paymentFragment = new PaymentMethodFragment();
		paymentFragment.setArguments(bundle);
		pushFragment(paymentFragment);
	}

	@Override
	public ModelBase.RenterType getRenterType() {
		return accountState.getAccountType();
	}

	@Override
	public void showError() {
		openDialog(ConfirmDialog.class);
	}

	@Override
	public void showEmailInput() {
		openDialog(DatePickerDialog.class);
	}

	@Override
	public void finishScreen() {
		onHide();
	}

	public String getMemberId() {
		return accountState.getMemberName();
	}

	@Override
	public ListView2 getScreenView() {
		return this;
	}

	@Override
	public void startFragment(Class<? extends BaseValidatedFragment> fragmentClass) {
		if (fragmentClass == null) {
			return;
		}
		final BaseValidatedFragment fragment = findChildFragment(fragmentClass);
		if (fragment == null) {
			return;
		}
		// The step is reset first. openFragment then repeats the presence check, shows loading
		// and, for the agreement or address step, saves preferences.
		fragment.onStepReset();
		openFragment(fragmentClass);
	}

	public void handleCardResult(int resultCode) {
		// Codes 1 to 5 and -1 each set their own title and reload through onBack, and 0 only
		// reloads. Code 1 reloads before setting its title, the rest after. Any other code does
		// nothing.
		if (resultCode == 1) {
			onBack();
			setTitleRes(ResourceIds.String.card_result_1);
		} else if (resultCode == 2) {
			setTitleRes(ResourceIds.String.card_result_2);
			onBack();
		} else if (resultCode == 4) {
			setTitleRes(ResourceIds.String.card_result_4);
			onBack();
		} else if (resultCode == 3) {
			setTitleRes(ResourceIds.String.card_result_3);
			onBack();
		} else if (resultCode == 5) {
			setTitleRes(ResourceIds.String.card_result_5);
			onBack();
		} else if (resultCode == -1) {
			setTitleRes(ResourceIds.String.card_result_ok);
			onBack();
		} else if (resultCode == 0) {
			onBack();
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			// Restores the options saved by onSaveInstanceState, so recreation does not trigger
			// another fetch.
			documentOptions = (DocumentOptions) savedInstanceState.getSerializable(DOCUMENT_OPTIONS_KEY);
		}
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = SwipeFrameBinding.inflate(inflater, container, false);
		LinearLayout rootView = binding.getRoot();
		// Turning off the pull gesture means the spinner is driven only by the loading indicator
		// methods.
		binding.swipeRefresh.setEnabled(false);
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cleared after super so that onShow and onHide become no-ops until a new view exists.
		binding = null;
	}

	@Override
	public boolean onMenuItemSelected(@NonNull MenuItem item) {
		final AgreementFragment fragment = (AgreementFragment) findChildFragment(AgreementFragment.class);
		// When the agreement fragment handles the item, this returns true and the base class
		// never sees it.
		if (fragment != null && fragment.onMenuItemSelected(item)) {
			return true;
		}
		return super.onMenuItemSelected(item);
	}

	@Override
	public void onResume() {
		super.onResume();
		// A signed-out user gets no loading state and no fragment changes.
		if (accountState.isLoggedIn()) {
			if (getActivityCallback() != null && !getActivityCallback().isLoginSyncing()) {
				onHide();
				replaceFragmentIfAbsent(new AccountMenuFragment());
				// When sending or a selection result is still in progress, loading is turned back
				// on. Otherwise the options are fetched only when they are missing for an IXSAFEN
				// reservation.
				if (!verificationHelper.isSendingEnabled() && !resultPending) {
					if (documentOptions == null && accountState.getCurrentReservation() != null && accountState.getCurrentReservation().getVerificationProvider() == ReservationSource.IXSAFEN) {
						onShow();
						loadDocumentOptions();
					}
				} else {
					onShow();
				}
			} else {
				// No activity callback, or a login sync still running, leaves the spinner showing.
				onShow();
			}
		}
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		// documentOptions may be null here; the restore in onCreate then leaves it null.
		outState.putSerializable(DOCUMENT_OPTIONS_KEY, documentOptions);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onSubmit() {
		openDialog(EditTextDialog.class);
	}

	@Override
	public void navigateTo(Class<? extends BaseValidatedFragment> fragmentClass, String code) {
		if (fragmentClass == null) {
			return;
		}
		final BaseValidatedFragment fragment = findChildFragment(fragmentClass);
		if (fragment == null) {
			return;
		}
		onShow();
		// The user is signed in again with the current name and the entered code before anything
		// is saved.
		final String username = userSession.getSession().getUserName();
		profileService.login(username, code, getLifecycleOwner(), new LoginManager.LoginListener() {
			@Override
			public void onLoginError(WebServiceException error) {
				// On failure the step is left as it is and loading is hidden.
				setTitleRes(ResourceIds.String.login_error);
				Log.e(TAG, "Exception ", error);
				onHide();
			}

			@Override
			public void onLoginSuccess() {
				// Defaults to the signed-in user name. Only an AgreementHostFragment target can
				// replace it with the entered value.
				String email = userSession.getSession().getUserName();
				if (fragment instanceof AgreementHostFragment) {
					String ownerEmail;
					if (getRentalDetails() != null && getRentalDetails().getPaymentInfo() != null) {
						ownerEmail = getRentalDetails().getPaymentInfo().getUsername();
					} else {
						ownerEmail = null;
					}
					String currentEmail = ((AgreementHostFragment) fragment).getCurrentValue();
					// the entered value is used when the payment owner is the signed-in user or the reservation is cancelled
					if (ownerEmail != null && ownerEmail.equals(userSession.getSession().getUserName()) || accountState.getCurrentReservation() != null && accountState.getCurrentReservation().isCancelled()) {
						email = currentEmail;
					}
				}
				fragment.onStepReset();
				// The step was resolved before login, so updateDocumentDetails checks its presence
				// again before saving.
				updateDocumentDetails(fragmentClass, code, email);
			}
		});
	}

	@Override
	public void showFragment(Class<? extends BaseValidatedFragment> fragmentClass) {
		if (fragmentClass == null) {
			return;
		}
		if (fragmentClass.equals(AgreementHostFragment.class)) {
			final AgreementHostFragment agreementHost = (AgreementHostFragment) findChildFragment(fragmentClass);
			final String email = agreementHost.getCurrentValue();
			final Bundle bundle = new Bundle();
			// The confirmation text embeds the value entered in the agreement step. The class is
			// passed along so the dialog can report which step it confirms.
			bundle.putString("confirmText", getResources().getString(ResourceIds.String.confirm_value_format, email));
			bundle.putSerializable("fragmentClass", fragmentClass);
			startActivity2(TextEntryDialog2.class, bundle);
		}
	}

	public void forwardFromActivity(AbstractHODActivity activity, int resultCode, Intent data) {
		// Set before delegating, so an onResume during the selection flow keeps loading on and
		// skips the options fetch.
		resultPending = true;
		verificationHelper.handleSelectResult(activity, resultCode, data, this);
	}

	@Override
	public void showBanner() {
		resultPending = false;
		final MyAccountTabFragment self = this;
		runOnUiThread(() -> self.showPaymentError());
	}

	@Override
	public void setCheckbox(String key, boolean error) {
		onHide();
		final AgreementHostFragment agreementHost = (AgreementHostFragment) findChildFragment(AgreementHostFragment.class);
		if (agreementHost != null) {
			// True with a completed step asks for confirmation through showFragment. True with an
			// unfinished step resets it and saves again. False only shows the checkbox error
			// title.
			if (error) {
				if (agreementHost.isCompleted()) {
					showFragment(AgreementHostFragment.class);
				} else {
					agreementHost.onStepReset();
					openFragment(AgreementHostFragment.class);
				}
			} else {
				setTitleRes(ResourceIds.String.checkbox_error);
			}
		}
	}

	@Override
	public void selectVehicle(PaymentMethod paymentMethod) {
		final Bundle bundle = new Bundle();
		bundle.putSerializable("paymentMethod", paymentMethod);
		startActivity2(PaymentMethodDialog.class, bundle);
	}

	@Override
	public void scrollToTop() {
		pushFragment(new SecondaryHostFragment());
	}

	@Override
	public void highlightVehicle(PaymentMethod paymentMethod) {
		final MyAccountTabFragment self = this;
		runOnUiThread(() -> self.refreshDocumentFragment(paymentMethod));
	}

	@Override
	public void onDismiss() {
		// Documents are cleared on the calling thread. The back stack reset and the notice follow
		// on the UI thread.
		verificationHelper.clearDocuments(this);
		final MyAccountTabFragment self = this;
		runOnUiThread(() -> self.resetAndShowNotice());
	}

	@Override
	public void setLabelText(String title, String subtitle) {
		final MyAccountTabFragment self = this;
		runOnUiThread(() -> self.setTabSubtitle(title, subtitle));
	}

	@Override
	public void hideSpinner() {
		onHide();
		final MyAccountTabFragment self = this;
		runOnUiThread(() -> self.showDetailsFragment());
	}

	@Override
	public void loadImage(String path, int width, int height, ResultCallback<Bitmap, IOException> callback) {
		onShow();
		// Both outcomes move to the UI thread, hide loading and then forward to the caller's
		// callback. An error is also shown to the user first.
		verificationHelper.loadImage(path, width, height, new ResultCallback<Bitmap, IOException>() {
			@Override
			public void onError(IOException error) {
				final MyAccountTabFragment self = MyAccountTabFragment.this;
				self.runOnUiThread(() -> notifyError(error, callback));
			}

			private void notifyError(IOException error, ResultCallback callback) {
				onHide();
				showException(error);
				callback.onError(error);
			}

			@Override
			public void onResult(Bitmap result) {
				final MyAccountTabFragment self = MyAccountTabFragment.this;
				self.runOnUiThread(() -> notifyResult(callback, result));
			}

			private void notifyResult(ResultCallback callback, Bitmap result) {
				onHide();
				callback.onResult(result);
			}
		});
	}

	@Override
	public String getEmailAddress() {
		// Returns null when there is no model or no payment info.
		if (getRentalDetails() != null && getRentalDetails().getPaymentInfo() != null) {
			return getRentalDetails().getPaymentInfo().getEmail();
		}
		return null;
	}
}
