/*
 * Runs a multi-step signup form inside one activity, moving through personal details, email,
 * address, driving licence, partner card and a documents step. Each step is a
 * BaseValidatedFragment. navigateToFragment sets up the action button for a step, and openFragment
 * takes the step just completed and shows the next one. Progress is tracked in a private
 * RegistrationState that is saved with the instance state; onResume and dismissLoading read it to
 * pick up login, payment check, document sending or document capture again. Organization and
 * document options come from intent extras or saved state, and are fetched asynchronously when
 * missing. Service callbacks reach fragments through runOnUiThread.
 */
package com.lansara.hod.ui.registration;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.autofill.AutofillManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import ui.binding.SwipeFormBinding;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.business.CommonAccountManager;
import com.lansara.hod.business.LoginManager;
import com.lansara.hod.business.RegistrationManager;
import com.lansara.hod.model.impl.ReservationSessionData;
import com.lansara.hod.ui.account.BaseValidatedFragment;
import com.lansara.hod.ui.account.DocumentCountryOfIssueActivity;
import com.lansara.hod.ui.common.DocumentFragment;
import com.lansara.hod.ui.dialog.BirthdayPickerDialog;
import com.lansara.hod.ui.dialog.CancelDocumentsCheckDialog;
import com.lansara.hod.ui.dialog.DocumentsCheckDialog;
import com.lansara.hod.ui.dialog.DrivingPlansDialog;
import com.lansara.hod.ui.dialog.EditTextDialog;
import com.lansara.hod.ui.dialog.EmailConfirmationDialog;
import com.lansara.hod.ui.dialog.DatePickerDialog;
import com.lansara.hod.ui.dialog.MinimumAgePickerDialog;
import com.lansara.hod.ui.dialog.RegistrationConfirmDialog;
import com.lansara.hod.ui.dialog.TextEntryDialog;
import com.lansara.hod.ui.dialog.TextInputDialog;
import com.lansara.hod.ui.dialog.TwoFieldInputDialog;
import com.lansara.hod.util.MerchantLists;
import com.lansara.hod.ws.ResultCallback;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceSOAPException;
import com.lansara.hod.ws.xml.model.ModelBase;

import dagger.hilt.android.AndroidEntryPoint;

import documents.Applicant;
import documents.IdentityDocumentType;
import ixsafen.IxsafenProfile;
import documents.DocumentOptions;
import hod.view.Reservation;
import hod.view.Reservation2;
import hod.view.ReservationSource;
import signup.DrivingPlan;
import files.FileManager;
import app.ui.view.ListView2;
import app.ui.view.ReservationView2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

@AndroidEntryPoint
public class RegistrationActivity extends HiltRegistrationActivity implements ReservationView2, LoginManager.LoginListener {

    /**
     * Extra names a caller puts on the launching intent. onCreate reads all five. SIGNUP_DATA_KEY
     * and ORGANIZATION_NAME_KEY also key the saved instance state.
     */
    public static final String SIGNUP_DATA_KEY = "signupData";
    public static final String ORGANIZATION_NAME_KEY = "organizationName";
    public static final String PICKUP_DATE_KEY = "pickupDate";
    public static final String CAR_PARK_NAME_KEY = "carParkName";
    public static final String ORGANIZATION_FEE_KEY = "organizationFee";
    /**
     * Keys used only between onSaveInstanceState and onCreate for values that never arrive on the
     * intent.
     */
    private static final String ORGANIZATION_KEY = "organization";
    private static final String DOCUMENT_OPTIONS_KEY = "documentOptions";
    private static final String DOCUMENTS_DATA_KEY = "documentsData";
    private static final String STATE_KEY = "state";

    /**
     * Takes this activity as listener, and runs submitRegistration and the organization search.
     */
    @Inject
    RegistrationManager registrationService;
    /**
     * Handles document verification, capture, selection results, sending and clearing. Most calls
     * pass this activity back as the receiver of results.
     */
    @Inject
    CommonAccountManager documentService;
    /**
     * Used only by signUpWithCredentials to log in with the stored username and password.
     */
    @Inject
    LoginManager signUpService;
    /**
     * Never null after onCreate. It comes from the intent, is replaced by saved state, or else
     * starts as a new empty instance.
     */
    private ReservationSessionData signupData;
    private String organizationName;
    private Reservation2 organization;
    private DocumentOptions documentOptions;
    /**
     * Never null after onCreate. When neither intent nor saved state supplies it, a new Applicant
     * is built from the CAR_PARK_NAME_KEY and PICKUP_DATE_KEY extras.
     */
    private Applicant documentsData;
    /**
     * closeRequested and closeCompleted are set by closeActivity. Once either is true, finish()
     * closes at once instead of showing the confirmation dialog.
     */
    private boolean closeRequested;
    private boolean closeCompleted;
    /**
     * Taken only from the intent and never saved in instance state. getCouponCode returns it only
     * for local stores.
     */
    private String organizationFee;
    /**
     * Set by handleActivityResult. In the SIGNED_UP state it lets onResume call submitSignup, and
     * it stops dismissLoading from calling onRefresh.
     */
    private volatile boolean returnedFromActivity;
    /**
     * True while a capture or selection result is being handled. It stops onResume in CHECKING_DOC
     * from starting the capture again. showLogin, onContinue, showBanner and showConfirmation
     * clear it.
     */
    private volatile boolean awaitingDocumentResult;
    /**
     * Saved across recreation. onHide hides progress only in INITIAL, so any other state keeps the
     * progress indicator up until the state is reset.
     */
    private RegistrationState state = RegistrationState.INITIAL;
    @Inject
    FileManager tracker;
    /**
     * Assigned in onCreate before super.onCreate, and read by getToolbar and by every progress and
     * action-button update.
     */
    private SwipeFormBinding binding;

    /**
     * Activity result launchers must be registered before the activity is created, so the final
     * documentLauncher is assigned here rather than in onCreate.
     */
    public RegistrationActivity() {
        documentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> dispatchActivityResult(result));
    }

    /**
     * Reached through showConfirmation when document capture or selection is cancelled.
     */
    private void showAlertDialog() {
        dialogManager.showDialog(this, CancelDocumentsCheckDialog.class);
    }

    @Override
    public ListView2 getScreenView() {
        return this;
    }

    /**
     * Receives the answer to verifyDocument from onActionClicked, so it first hides the progress
     * shown there. When onOff is true, a completed email step goes to the email confirmation
     * dialog, and any other email step is reset and the address step is opened. When onOff is
     * false, email_unavailable is shown and the user stays on the step. Nothing happens if the
     * email fragment is not attached.
     */
    @Override
    public void setCheckbox(String key, boolean onOff) {
        onHide();
        ProfileInformationFragment fragment = findSupportFragment(ProfileInformationFragment.class);
        if (fragment != null) {
            if (onOff) {
                if (fragment.isCompleted()) {
                    showFragment(ProfileInformationFragment.class);
                } else {
                    fragment.onStepReset();
                    openFragment(ProfileInformationFragment.class);
                }
            } else {
                dialogManager.showMessage(this, ResourceIds.String.email_unavailable);
            }
        }
    }

    /**
     * The same failure message as showErrorAndReset. Its action runs onContinue, which clears
     * awaitingDocumentResult and finishes with RESULT_OK.
     */
    private void showErrorAndRetry() {
        showMessageWithAction(ResourceIds.String.documents_check_failed, this::onContinue);
    }

    /**
     * Its action runs onDismiss, which resets the state to INITIAL and then finishes with
     * RESULT_OK. Both variants end the activity successfully.
     */
    private void showErrorAndReset() {
        showMessageWithAction(ResourceIds.String.documents_check_failed, this::onDismiss);
    }

    /**
     * This and the three helpers below forward values to DrivingLicenceFragment. They do nothing
     * when that fragment is not attached.
     */
    private void setDialogText(String textEntry) {
        DrivingLicenceFragment fragment = findSupportFragment(DrivingLicenceFragment.class);
        if (fragment != null) {
            fragment.applyCouponCode(textEntry);
        }
    }

    private void setPickupCalendar(Calendar pickupCalendar) {
        DrivingLicenceFragment fragment = findSupportFragment(DrivingLicenceFragment.class);
        if (fragment != null) {
            fragment.applyPickupTime(pickupCalendar);
        }
    }

    private void setReturnCalendar(Calendar calendar) {
        DrivingLicenceFragment fragment = findSupportFragment(
                DrivingLicenceFragment.class);
        if (fragment != null) {
            fragment.applyDropoffTime(calendar);
        }
    }

    private void updateTwoFields(String username, String password) {
        DrivingLicenceFragment fragment = findSupportFragment(
                DrivingLicenceFragment.class);
        if (fragment != null) {
            fragment.applyCredentials(username, password);
        }
    }

    /**
     * Ignores taps while the swipe indicator shows progress, and ignores fragments that do not
     * validate. For the email step, a null or empty email is dropped silently; otherwise progress
     * is shown and verifyDocument reports back through setCheckbox. Other steps that are already
     * completed go to showFragment. Steps that are not completed are reset and advanced through
     * openFragment.
     */
    private void onActionClicked(BaseValidatedFragment fragment, Class fragmentClass, View view) {
        boolean needsConfirmation = fragment.isCompleted();
        if (binding.swipeRefresh.isRefreshing()) {
            return;
        }
        if (fragment.isValid()) {
            if (fragment instanceof ProfileInformationFragment) {
                String email = ((ProfileInformationFragment) fragment).getPrimaryFieldText();
                if (email == null || email.equals("")) {
                    return;
                }
                onShow();
                documentService.verifyDocument(email, this);
            } else if (needsConfirmation) {
                showFragment(fragmentClass);
            } else {
                fragment.onStepReset();
                openFragment(fragmentClass);
            }
        }
    }

    /**
     * Result code 1 is Activity.RESULT_FIRST_USER. It differs from both RESULT_OK and
     * RESULT_CANCELED, so the caller can tell a login failure apart. It is used only after a login
     * error is dismissed.
     */
    private void finishWithResultCancelled() {
        setResult(1, null);
        closeActivity();
    }

    /**
     * Hands the plan chosen in DrivingPlansDialog to the partner card step, if it is attached.
     */
    private void onPlanSelected(DrivingPlan accountSelected) {
        PartnerCardFragment fragment = findSupportFragment(PartnerCardFragment.class);
        if (fragment != null) {
            fragment.onAccountSelected(accountSelected);
        }
    }

    private void updateDrivingPlans(ArrayList plans) {
        PartnerCardFragment fragment = findSupportFragment(PartnerCardFragment.class);
        if (fragment != null) {
            fragment.setAccounts(plans);
        }
    }

    /**
     * Shows the plan picker, passing the list under the "drivingPlans" argument.
     */
    @Override
    public void setCities(ArrayList<DrivingPlan> accounts) {
        Bundle params = new Bundle();
        params.putSerializable("drivingPlans", accounts);
        dialogManager.showDialogWithArguments(this, DrivingPlansDialog.class, params);
    }

    /**
     * Sets the action button label and click handler for the step being shown. The
     * DocumentFragment branch changes only the label: it leaves visibility and the listener as
     * they were. The label text matches openFragment: "finish" appears when completing that step
     * starts signup directly instead of opening another step.
     */
    @Override
    public void navigateToFragment(Class<? extends BaseValidatedFragment> fragmentClass) {
        if (fragmentClass == null) {
            return;
        }
        if (fragmentClass.equals(DocumentFragment.class)) {
            RegistrationBasicFragment fragment = findSupportFragment(RegistrationBasicFragment.class);
            if (fragment != null && fragment.isFullscreenFlow()) {
                binding.actionButton.setText(ResourceIds.String.action_finish);
            } else {
                binding.actionButton.setText(ResourceIds.String.action_next);
            }
        } else {
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.actionButton.setText(ResourceIds.String.action_next);
            // Because isLoggedIn is false here, requiresLicenceCheck reduces to checking the
            // renter type. For example, a BUSINESS renter with a non-custom store and no document
            // check sees "finish" on the address step. A private renter sees "next", since the
            // licence step follows.
            if (fragmentClass.equals(RegistrationAddressFragment.class) && !needsDocumentCheck()) {
                if (!requiresLicenceCheck()) {
                    if (!MerchantLists.isCustomStore(organization)) {
                        binding.actionButton.setText(ResourceIds.String.action_finish);
                    }
                }
            }
            if (fragmentClass.equals(DrivingLicenceFragment.class)
                    && !MerchantLists.isCustomStore(organization) && !needsDocumentCheck()) {
                binding.actionButton.setText(ResourceIds.String.action_finish);
            }
            if (fragmentClass.equals(PartnerCardFragment.class)
                    && !needsDocumentCheck()) {
                binding.actionButton.setText(ResourceIds.String.action_finish);
            }
            // When the fragment is not attached, the method returns before binding a listener, so
            // the button keeps the handler from the previous step.
            BaseValidatedFragment fragment = findSupportFragment(fragmentClass);
            if (fragment == null) {
                return;
            }
            binding.actionButton.setOnClickListener(view -> onActionClicked(fragment, fragmentClass, view));
        }
    }

    /**
     * Only records that an external activity returned. onResume and dismissLoading act on the flag
     * later.
     */
    @Override
    public void handleActivityResult(int resultCode, final Intent data) {
        returnedFromActivity = true;
    }

    /**
     * Starts document capture rather than a login. The CHECKING_DOC state together with a cleared
     * awaitingDocumentResult makes onResume start the capture again if the activity comes back
     * without a result.
     */
    @Override
    public void showLogin() {
        onShow();
        state = RegistrationState.CHECKING_DOC;
        awaitingDocumentResult = false;
        documentService.startDocumentCapture(this, documentOptions, this);
    }

    /**
     * The hint text is passed to TwoFieldInputDialog under the "countryCode" argument.
     */
    @Override
    public void showHint(String hintText) {
        Bundle params = new Bundle();
        params.putString("countryCode", hintText);
        dialogManager.showDialogWithArguments(this, TwoFieldInputDialog.class, params);
    }

    /**
     * True when either kind of document check applies. isEligibleForSubmission needs a non-IXSAFEN
     * provider and isLoggedIn needs IXSAFEN, so at most one of them holds.
     */
    private boolean needsDocumentCheck() {
        return isEligibleForSubmission() || isLoggedIn();
    }

    /**
     * Returns false without calling the document service when the organization is not loaded yet.
     */
    private boolean isEligibleForSubmission() {
        return organization != null
                && organization.getVerificationProvider() != ReservationSource.IXSAFEN
                && documentService.hasRequiredDocuments(this, this);
    }

    /**
     * The licence step is skipped for the IXSAFEN check and for BUSINESS renters.
     */
    private boolean requiresLicenceCheck() {
        if (isLoggedIn()) {
            return false;
        } else {
            // getScreenView returns this activity, and getRentalDetails returns signupData, so the
            // cast always holds. The check reads signupData's renter type.
            return ((ReservationSessionData) getScreenView().getRentalDetails()).getRentalDetails2() != ModelBase.RenterType.BUSINESS;
        }
    }

    /**
     * Shows the birthday picker.
     */
    @Override
    public void showTerms() {
        dialogManager.showDialog(this, BirthdayPickerDialog.class);
    }

    /**
     * Opens the country-of-issue screen with the document type and country code. Its result comes
     * back through dispatchActivityResult.
     */
    @Override
    public void sendMessage(IdentityDocumentType documentType, String isoCun) {
        Bundle params = new Bundle();
        params.putString("countryCode", isoCun);
        params.putSerializable("document", documentType);
        Intent intent = new Intent(this, DocumentCountryOfIssueActivity.class);
        intent.putExtras(params);
        documentLauncher.launch(intent);
    }

    private final ActivityResultLauncher<Intent> documentLauncher;

    /**
     * RESULT_CANCELED resets to INITIAL and shows the cancel dialog. Every other code, including
     * custom ones, goes to handleDocumentResult, possibly with null data.
     */
    private void dispatchActivityResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        if (resultCode == Activity.RESULT_CANCELED) {
            showConfirmation();
        } else {
            Intent data = result.getData();
            handleDocumentResult(resultCode, data);
        }
    }

    private void handleDocumentResult(int resultCode, Intent data) {
        // The flag is set before handing off, so an onResume that occurs while the result is
        // processed does not start capture again.
        awaitingDocumentResult = true;
        documentService.handleCaptureResult(this, resultCode, data, this);
    }

    @Override
    public void setCredentials(String username, String password) {
        runOnUiThread(() -> updateTwoFields(username, password));
    }

    /**
     * The user name is passed to TextInputDialog under the "countryCode" argument.
     */
    @Override
    public void showCode(String userName) {
        Bundle params = new Bundle();
        params.putString("countryCode", userName);
        dialogManager.showDialogWithArguments(this, TextInputDialog.class, params);
    }

    /**
     * Returns null when the licence step is not attached.
     */
    @Override
    public Calendar getPickupTime() {
        DrivingLicenceFragment fragment = findSupportFragment(DrivingLicenceFragment.class);
        if (fragment != null) {
            return fragment.getSelectedPickupTime();
        }
        return null;
    }

    @Override
    public ReservationSessionData getReservation() {
        return signupData;
    }

    /**
     * Routes the text to the address step's setCountryCode on the UI thread.
     */
    @Override
    public void setMessage(String bannerText) {
        runOnUiThread(() -> setDialogMessage(bannerText));
    }

    private void setDialogMessage(String bannerText) {
        RegistrationAddressFragment fragment = findSupportFragment(RegistrationAddressFragment.class);
        if (fragment != null) {
            fragment.setCountryCode(bannerText);
        }
    }

    /**
     * Shows TextEntryDialog.
     */
    @Override
    public void clearMessages() {
        dialogManager.showDialog(this, TextEntryDialog.class);
    }

    /**
     * Called from the document-options callbacks so that the personal information step refreshes
     * on the UI thread once options are loaded.
     */
    private void refreshDocumentOptions() {
        runOnUiThread(this::refreshSummary);
    }

    /**
     * Handles request code 13 in the same way as dispatchActivityResult, but hands the result to
     * handleSelectResult instead of handleCaptureResult. Other request codes go only to super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 13) {
            if (resultCode == Activity.RESULT_CANCELED) {
                showConfirmation();
            } else {
                awaitingDocumentResult = true;
                documentService.handleSelectResult(this, resultCode, data, this);
            }
        }
    }

    /**
     * Any finish() call, including from the system back action, is turned into a
     * RegistrationConfirmDialog until closeActivity has set the flags. closeActivity calls
     * super.finish directly, so it does not loop through this method.
     */
    @Override
    public void finish() {
        if (closeRequested || closeCompleted) {
            closeRequested = true;
            documentService.clearDocuments(this);
            super.finish();
        } else {
            showRegistrationConfirmDialog();
        }
    }

    @Override
    public Applicant getAccountInfo() {
        return documentsData;
    }

    @Override
    public DocumentOptions getLocation() {
        return documentOptions;
    }

    /**
     * Returns the birth date from the personal information step, or null when that step is not
     * attached.
     */
    @Override
    public Calendar getReturnTime() {
        PersonalInformationFragment fragment = findSupportFragment(PersonalInformationFragment.class);
        if (fragment != null) {
            return fragment.getBirthDate();
        }
        return null;
    }

    /**
     * Always null.
     */
    @Override
    public IxsafenProfile getCurrency() {
        return null;
    }

    /**
     * Records the signup, moves to SIGNED_UP and logs in with the stored credentials. If those
     * credentials are missing, onResume tries the login again while no session exists.
     */
    @Override
    public void clearReservation() {
        analyticsTracker.trackSignUp();
        state = RegistrationState.SIGNED_UP;
        signUpWithCredentials();
    }

    /**
     * setDropoffTime updates the licence step's drop-off time. setReturnTime, below, updates its
     * pickup time.
     */
    @Override
    public void setDropoffTime(Calendar calendar) {
        runOnUiThread(() -> setReturnCalendar(calendar));
    }

    @Override
    public void setReturnTime(Calendar calendar) {
        runOnUiThread(() -> setPickupCalendar(calendar));
    }

    @Override
    public Calendar getDropoffTime() {
        DrivingLicenceFragment fragment = findSupportFragment(DrivingLicenceFragment.class);
        if (fragment != null) {
            return fragment.getSelectedDropoffTime();
        }
        return null;
    }

    /**
     * Only hides progress, and only in INITIAL.
     */
    @Override
    public void showRetryButton() {
        onHide();
    }

    /**
     * Shows the minimum age picker.
     */
    @Override
    public void hideRetryButton() {
        dialogManager.showDialog(this, MinimumAgePickerDialog.class);
    }

    /**
     * Shows EditTextDialog.
     */
    @Override
    public void onSubmit() {
        dialogManager.showDialog(this, EditTextDialog.class);
    }

    /**
     * Passes a label and value pair to the address step's restoreStateCode.
     */
    private void setDialogFields(String labelText, String value) {
        RegistrationAddressFragment fragment = findSupportFragment(RegistrationAddressFragment.class);
        if (fragment != null) {
            fragment.restoreStateCode(labelText, value);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is set before super.onCreate so that getToolbar, which reads it, already has
        // a value if the base setup asks for the toolbar.
        binding = SwipeFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        Calendar pickupTime = null;
        String title = null;
        // Top priority is from the intent.  We will replace these values if there is
        // a previous state.
        if (getIntent() != null) {
            organizationName = getIntent().getStringExtra(ORGANIZATION_NAME_KEY);
            signupData = (ReservationSessionData) getIntent().getSerializableExtra(SIGNUP_DATA_KEY);
            pickupTime = (Calendar) getIntent().getSerializableExtra(PICKUP_DATE_KEY);
            title = getIntent().getStringExtra(CAR_PARK_NAME_KEY);
            organizationFee = getIntent().getStringExtra(ORGANIZATION_FEE_KEY);
        }
        // Saved state replaces the intent values for signup data and organization name.
        // Organization, document options, applicant data and state come only from saved state.
        // Pickup time, title and fee come only from the intent.
        if (savedInstanceState != null) {
            signupData = (ReservationSessionData) savedInstanceState.getSerializable(SIGNUP_DATA_KEY);
            organizationName = savedInstanceState.getString(ORGANIZATION_NAME_KEY);
            organization = (Reservation2) savedInstanceState.getSerializable(ORGANIZATION_KEY);
            documentOptions = (DocumentOptions) savedInstanceState.getSerializable(DOCUMENT_OPTIONS_KEY);
            documentsData = (Applicant) savedInstanceState.getSerializable(DOCUMENTS_DATA_KEY);
            state = (RegistrationState) savedInstanceState.getSerializable(STATE_KEY);
        }
        if (this.signupData == null) {
            this.signupData = new ReservationSessionData();
        }
        if (this.documentsData == null) {
            this.documentsData = new Applicant();
            this.documentsData.setFirstName(title);
            this.documentsData.setDateOfBirth(pickupTime);
        }
        // Documents are cleared only on a fresh start. A recreated instance keeps the documents
        // already captured.
        if (savedInstanceState == null) {
            // This is a new instance, let's clear any
            // documents that may be hanging around.
            documentService.clearDocuments(this);
        }
        // Pull-to-refresh is turned off; the swipe indicator serves only as the progress display
        // for showProgress3 and hideProgress3.
        binding.swipeRefresh.setEnabled(false);
        if (organizationName == null) {
            // Without an organization name nothing can load, so an error is shown and the activity
            // closes when it is handled.
            handleErrorWithRetry(new IllegalStateException("organizationName not set"), false, this::closeActivity);
        } else {
            // IXSAFEN organizations also need DocumentOptions before the document check can run.
            // Both branches load them the same way; they differ only in whether the organization
            // list is refreshed first.
            if (organization == null || documentOptions == null) {
                // The organization list is fetched only when none is cached and no organization
                // was restored. On error the progress is hidden and organization stays null, so
                // isEligibleForSubmission and isLoggedIn both return false.
                if (!loginManager.hasOrganizations() && organization == null) {
                    onShow();
                    loginManager.fetchOrganizations(new ServiceCallback<Void>() {
                        @Override
                        public void onError(WebServiceException exception) {
                            onHide();
                        }

                        @Override
                        public void onResult(Void ignored) {
                            // getOrganization may return null for an unknown name, in which case
                            // no document options are requested.
                            organization = loginManager.getOrganization(organizationName);
                            if (documentOptions == null
                                    && organization != null
                                    && organization.getVerificationProvider() == ReservationSource.IXSAFEN) {
                                loginManager.loadDocumentOptions(organizationName, new ServiceCallback<DocumentOptions>() {
                                    @Override
                                    public void onError(WebServiceException exception) {
                                        onHide();
                                    }

                                    @Override
                                    public void onResult(DocumentOptions response) {
                                        documentOptions = response;
                                        onHide();
                                        refreshDocumentOptions();
                                    }
                                });
                            } else {
                                onHide();
                            }
                        }
                    });
                } else {
                    // Uses the cached list. This branch calls onHide without an earlier onShow;
                    // because onHide acts only in INITIAL, it does nothing after a restore to a
                    // later state.
                    if (organization == null) {
                        organization = loginManager.getOrganization(organizationName);
                    }
                    if (documentOptions == null
                            && organization != null
                            && organization.getVerificationProvider() == ReservationSource.IXSAFEN) {
                        loginManager.loadDocumentOptions(organizationName, new ServiceCallback<DocumentOptions>() {
                            @Override
                            public void onError(WebServiceException exception) {
                                onHide();
                            }

                            @Override
                            public void onResult(DocumentOptions response) {
                                documentOptions = response;
                                onHide();
                                refreshDocumentOptions();
                            }
                        });
                    } else {
                        onHide();
                    }
                }
            }
        }
    }

    @Override
    @NonNull
    protected Toolbar getToolbar() {
        // Reads the toolbar from the included layout, which exists only after onCreate has set the
        // binding.
        return binding.includedLayout.toolbar;
    }

    @Override
    public boolean onMenuItemSelected(@NonNull MenuItem item) {
        // The documents step gets first refusal on menu items.
        RegistrationBasicFragment fragment = findSupportFragment(RegistrationBasicFragment.class);
        if (fragment != null && fragment.onMenuItemSelected(item)) {
            return true;
        }
        return super.onMenuItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The documents are prepared and the listener is registered again on every resume, so
        // callbacks reach the current instance after recreation.
        documentService.prepareDocuments(this);
        registrationService.setListener(this);
        // A non-INITIAL state means a flow was running and shows progress again. For example,
        // SIGNED_UP with a live or syncing session but no returned activity only shows progress
        // and waits for dismissLoading. SIGNED_UP without a session logs in again. SENDING_DOCS
        // calls showEmpty. SIGNING_UP and SIGNED_UP_AND_PAYMENT_DONE only show progress.
        if (state != RegistrationState.INITIAL) {
            onShow();
            if (state == RegistrationState.SIGNED_UP) {
                if (sessionManager.isLoggedIn() || isLoginSyncing()) {
                    if ((returnedFromActivity)) {
                        submitSignup();
                    }
                } else {
                    signUpWithCredentials();
                }
            } else if (state == RegistrationState.CHECKING_DOC) {
                if (!awaitingDocumentResult) {
                    showLogin();
                }
            } else if (state == RegistrationState.SENDING_DOCS) {
                showEmpty();
            }
        } else {
            analyticsTracker.trackActivityScreen(this);
            // showFragmentIfAbsent is used so that a repeated resume does not stack another first
            // step.
            if (!sessionManager.isLoggedIn()) {
                runOnUiThread(this::showSignupStep);
            }
        }
    }

    @Override
    public void onContinue() {
        awaitingDocumentResult = false;
        finishWithOk();
    }

    /**
     * Goes through closeActivity, so the confirmation dialog in finish() is skipped.
     */
    private void finishWithOk() {
        setResult(Activity.RESULT_OK);
        closeActivity();
    }

    @Override
    public void onDismiss() {
        state = RegistrationState.INITIAL;
        finishWithOk();
    }

    /**
     * Every value listed here is restored in onCreate. The state enum is serialized by constant
     * name, so renaming a constant prevents saved state from restoring it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(SIGNUP_DATA_KEY, signupData);
        outState.putString(ORGANIZATION_NAME_KEY, organizationName);
        outState.putSerializable(ORGANIZATION_KEY, organization);
        outState.putSerializable(DOCUMENTS_DATA_KEY, documentsData);
        outState.putSerializable(DOCUMENT_OPTIONS_KEY, documentOptions);
        outState.putSerializable(STATE_KEY, state);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onLoginSuccess() {
        // Callbacks that arrive while finishing are ignored, so no profile refresh starts for a
        // closing screen.
        if (isFinishing()) {
            return;
        }
        showProgress();
        sessionManager.refreshProfileView(this, false);
    }

    @Override
    public void onConfirm() {
        // The same guard message is used even when only the organization is missing.
        if (organizationName == null || organization == null) {
            handleErrorWithRetry(new IllegalStateException("organizationName not set"), false, this::closeActivity);
        } else {
            onShow();
            // Searches by the organization's own name and the renter type from signupData.
            registrationService.search(organization.getName(), getRenterType(), this);
        }
    }

    /**
     * Returns the same signupData as getReservation.
     */
    @Override
    public Reservation getRentalDetails() {
        return getReservation();
    }

    @Override
    public void showReservationError(WebServiceException exception) {
        runOnUiThread(() -> handleSignupError(exception));
    }

    private void handleSignupError(WebServiceException exception) {
        // The state is reset to INITIAL first, because onHide hides progress only in that state.
        // Without the reset, the spinner would stay after a failed signup.
        state = RegistrationState.INITIAL;
        binding.actionButton.setEnabled(true);
        onHide();
        if (exception instanceof WebServiceSOAPException) {
            WebServiceSOAPException soap = (WebServiceSOAPException) exception;
            // A SOAP fault whose category matches DRIVING_LICENCE_NOT_UNIQUE, ignoring case, shows
            // a dedicated message with help and skips the generic exception display. A null
            // exception shows nothing.
            if (soap.getZwsException() != null && soap.getZwsException().getCategory() != null && soap.getZwsException().getCategory().equalsIgnoreCase(
                    "DRIVING_LICENCE_NOT_UNIQUE")) {
                dialogManager.showMessageWithHelp(this, ResourceIds.String.driving_licence_not_unique, true);
                return;
            }
        }
        if (exception != null) {
            showException(exception);
        }
    }

    public void showRegistrationConfirmDialog() {
        dialogManager.showDialog(this, RegistrationConfirmDialog.class);
    }

    /**
     * Progress is hidden only in INITIAL, so intermediate callbacks do not remove the spinner
     * while a signup or document flow is still running.
     */
    @Override
    public void onHide() {
        if (state == RegistrationState.INITIAL) {
            runOnUiThread(this::hideProgress3);
        }
    }

    /**
     * Shows progress for the whole load. Both outcomes are moved to the UI thread, where progress
     * is hidden before the caller's callback runs. Errors are also shown to the user.
     */
    @Override
    public void loadImage(String imageUrl, int width, int height, final ResultCallback<Bitmap, IOException> callback) {
        onShow();
        documentService.loadImage(imageUrl, width, height, new ResultCallback<Bitmap, IOException>() {
            @Override
            public void onError(final IOException e) {
                runOnUiThread(() -> {
                    onHide();
                    showException(e);
                    callback.onError(e);
                });
            }

            @Override
            public void onResult(final Bitmap value) {
                runOnUiThread(() -> {
                    onHide();
                    callback.onResult(value);
                });
            }
        });
    }

    private void showProgress3() {
        // While the spinner is refreshing, the action button is disabled and onActionClicked
        // ignores taps.
        binding.swipeRefresh.setRefreshing(true);
        binding.actionButton.setEnabled(false);
        RegistrationBasicFragment fragment = findSupportFragment(RegistrationBasicFragment.class);
        if (fragment != null) {
            fragment.dispatchStart();
        }
    }

    private void hideProgress3() {
        binding.swipeRefresh.setRefreshing(false);
        binding.actionButton.setEnabled(true);
        RegistrationBasicFragment fragment = findSupportFragment(RegistrationBasicFragment.class);
        if (fragment != null) {
            fragment.dispatchStop();
        }
    }

    @Override
    public ModelBase.RenterType getRenterType() {
        // Reads the renter type from signupData. requiresLicenceCheck uses the same value.
        return getReservation().getRentalDetails2();
    }

    @Override
    public String getEmailAddress() {
        // Reads the email from the payment info inside signupData.
        return getReservation().getPaymentInfo().getEmail();
    }

    /**
     * Used by setPickupTime: the received calendar becomes the birth date on the personal
     * information step.
     */
    private void setCalendarOnForm(Calendar calendar) {
        PersonalInformationFragment fragment = findSupportFragment(PersonalInformationFragment.class);
        if (fragment != null) {
            fragment.setBirthDate(calendar);
        }
    }

    /**
     * Refreshes the personal information step; it is called once document options load.
     */
    private void refreshSummary() {
        PersonalInformationFragment fragment = findSupportFragment(PersonalInformationFragment.class);
        if (fragment != null) {
            fragment.refreshView();
        }
    }

    /**
     * Requires IXSAFEN as provider and available check options; documentOptions may still be null
     * while loading.
     */
    @Override
    public boolean isLoggedIn() {
        return organization != null
                && organization.getVerificationProvider() == ReservationSource.IXSAFEN
                && documentService.canUseCamera(this, documentOptions);
    }

    @Override
    public void showSummary() {
        state = RegistrationState.INITIAL;
        runOnUiThread(this::showErrorAndReset);
    }

    @Override
    public void onShow() {
        // Unlike onHide, this always shows progress, whatever the state.
        runOnUiThread(this::showProgress3);
    }

    @Override
    public void dismissLoading() {
        // Runs after the base class. In INITIAL it shows the first step again if it is absent. In
        // SIGNED_UP a local store submits at once. With no payment methods, either null or an
        // empty list, it calls onRefresh unless an external activity has returned. With payment
        // methods present it submits. SIGNED_UP_AND_PAYMENT_DONE always submits.
        super.dismissLoading();
        if (state == RegistrationState.INITIAL) {
            runOnUiThread(this::showSignupStepAgain);
        } else if (state == RegistrationState.SIGNED_UP) {
            if (organization != null && MerchantLists.isLocalStore(organization.getName())) {
                submitSignup();
            } else if (sessionManager.getPaymentMethods() == null || sessionManager.getPaymentMethods().isEmpty()) {
                if (!returnedFromActivity) {
                    onRefresh();
                }
            } else {
                submitSignup();
            }
        } else if (state == RegistrationState.SIGNED_UP_AND_PAYMENT_DONE) {
            submitSignup();
        }
    }

    /**
     * The state is set to SIGNED_UP_AND_PAYMENT_DONE first, so a later onSearchInProgress call
     * submits again instead of re-checking payment. There are three outcomes: send documents
     * (non-IXSAFEN provider and at least one keyword), start the IXSAFEN check dialog, or finish
     * with RESULT_OK. Without a session organization it resets to INITIAL and finishes OK once the
     * error is dismissed.
     */
    private void submitSignup() {
        state = RegistrationState.SIGNED_UP_AND_PAYMENT_DONE;
        if (sessionManager.getOrganization() != null) {
            if (isEligibleForSubmission()
                    && documentsData.getKeywords() != null
                    && !documentsData.getKeywords().isEmpty()) {
                state = RegistrationState.SENDING_DOCS;
                // The applicant's country is copied from the session member's address before
                // documents go out. The IXSAFEN branch below copies it as well.
                documentsData.setCountry(sessionManager.getSessionState().getMemberInformations().getUserAddress().getCountry());
                showEmpty();
                documentService.sendDocuments(false, this);
            } else if (isLoggedIn()) {
                // The state stays SIGNED_UP_AND_PAYMENT_DONE while the document check dialog runs
                // on the shown fragment.
                showFragmentWithAnimation(new RegistrationHiltFragment());
                documentsData.setCountry(sessionManager.getSessionState().getMemberInformations().getUserAddress().getCountry());
                openDialog(DocumentsCheckDialog.class);
            } else {
                state = RegistrationState.INITIAL;
                finishWithOk();
            }
        } else {
            state = RegistrationState.INITIAL;
            // The activity finishes with RESULT_OK only after the user dismisses the error.
            dialogManager.showErrorWithCallback(
                    this,
                    new IllegalStateException("Could not find proper organization"),
                    () -> finishWithOk());
        }
    }

    @Override
    public void showBanner() {
        // Resets the document flow, then offers the failure message whose action finishes OK
        // through onContinue.
        state = RegistrationState.INITIAL;
        awaitingDocumentResult = false;
        onHide();
        runOnUiThread(this::showErrorAndRetry);
    }

    @Override
    public String getScreenName() {
        return "Registration";
    }

    @Override
    public void showConfirmation() {
        // Leaves the document flow: a later onResume in INITIAL does not restart capture.
        state = RegistrationState.INITIAL;
        awaitingDocumentResult = false;
        onHide();
        runOnUiThread(this::showAlertDialog);
    }

    private void showSignupStepAgain() {
        showSignupStep();
    }

    /**
     * Shows the date picker.
     */
    @Override
    public void showEmailInput() {
        dialogManager.showDialog(this, DatePickerDialog.class);
    }

    @Override
    public void showFragment(Class<? extends BaseValidatedFragment> fragmentClass) {
        // Acts only for the email step: it asks the user to confirm the entered address, formatted
        // into confirm_email, in EmailConfirmationDialog. Other classes are ignored.
        if (fragmentClass.equals(ProfileInformationFragment.class)) {
            String email = ((ProfileInformationFragment) findSupportFragment(fragmentClass)).getPrimaryFieldText();
            Bundle params = new Bundle();
            params.putString("confirmText", getResources().getString(ResourceIds.String.confirm_email, email));
            params.putSerializable("fragmentClass", ProfileInformationFragment.class);
            dialogManager.showDialogWithArguments(this, EmailConfirmationDialog.class, params);
        }
    }

    /**
     * Resets the given step and advances past it. Null classes and fragments that are not attached
     * are ignored.
     */
    @Override
    public void startFragment(Class<? extends BaseValidatedFragment> fragmentClass) {
        if (fragmentClass == null) {
            return;
        }
        BaseValidatedFragment fragment = findSupportFragment(fragmentClass);
        if (fragment == null) {
            return;
        }
        fragment.onStepReset();
        openFragment(fragmentClass);
    }

    /**
     * The argument is the step just completed, and the method shows the next one. The order is
     * personal, then email, then address, then licence when required. A non-custom store then goes
     * to the documents step if eligible, or else signup starts. A custom store goes to the partner
     * card, which then leads to the documents step or signup.
     */
    @Override
    public void openFragment(Class<? extends BaseValidatedFragment> fragmentClass) {
        if (fragmentClass.equals(PersonalInformationFragment.class)) {
            showFragmentWithAnimation(new ProfileInformationFragment());
        } else if (fragmentClass.equals(ProfileInformationFragment.class)) {
            showFragmentWithAnimation(new RegistrationAddressFragment());
        } else if (fragmentClass.equals(RegistrationAddressFragment.class)) {
            // Commits autofill after the address step so that autofill services can save the
            // entered values.
            commitAutofill();
            if (requiresLicenceCheck()) {
                showFragmentWithAnimation(new DrivingLicenceFragment());
            } else if (!MerchantLists.isCustomStore(organization)) {
                if (isEligibleForSubmission()) {
                    showFragmentWithAnimation(new RegistrationBasicFragment());
                    documentService.showRequiredDocumentsDialog(this, this);
                } else {
                    startSigningUp();
                }
            } else {
                showFragmentWithAnimation(new PartnerCardFragment());
            }
        } else if (fragmentClass.equals(DrivingLicenceFragment.class)) {
            if (!MerchantLists.isCustomStore(organization)) {
                if (isEligibleForSubmission()) {
                    showFragmentWithAnimation(new RegistrationBasicFragment());
                    documentService.showRequiredDocumentsDialog(this, this);
                } else {
                    startSigningUp();
                }
            } else {
                showFragmentWithAnimation(new PartnerCardFragment());
            }
        } else if (fragmentClass.equals(RegistrationBasicFragment.class)) {
            // The documents step starts signup only in its fullscreen flow. Otherwise nothing
            // happens here.
            RegistrationBasicFragment fragment = findSupportFragment(RegistrationBasicFragment.class);
            if (fragment != null && fragment.isFullscreenFlow()) {
                startSigningUp();
            }
        } else if (fragmentClass.equals(PartnerCardFragment.class)) {
            if (isEligibleForSubmission()) {
                showFragmentWithAnimation(new RegistrationBasicFragment());
                documentService.showRequiredDocumentsDialog(this, this);
            } else {
                startSigningUp();
            }
        }
    }

    @Override
    public void setSelectedCar(DrivingPlan accountSelected) {
        runOnUiThread(() -> onPlanSelected(accountSelected));
    }

    /**
     * Hides progress before the plans list is handed to the partner card step.
     */
    @Override
    public void setExtras(ArrayList<DrivingPlan> plans) {
        onHide();
        runOnUiThread(() -> updateDrivingPlans(plans));
    }

    @Override
    public String getCouponCode() {
        // Local-store status is checked by organization name, so the fee is returned even before
        // the organization object loads.
        if (MerchantLists.isLocalStore(this.organizationName)) {
            return organizationFee;
        }
        return null;
    }

    public void startSigningUp() {
        // SIGNING_UP keeps the spinner up, because onHide does nothing outside INITIAL. The
        // listener is set again so that the submission result reaches this instance.
        state = RegistrationState.SIGNING_UP;
        onShow();
        registrationService.setListener(this);
        registrationService.submitRegistration();
    }

    @Override
    public Reservation2 getSearchParams() {
        return organization;
    }

    private void showSignupStep() {
        // showFragmentIfAbsent avoids adding a second personal information step.
        showFragmentIfAbsent(new PersonalInformationFragment());
    }

    /**
     * The usual forward order is INITIAL, SIGNING_UP, SIGNED_UP set in clearReservation,
     * SIGNED_UP_AND_PAYMENT_DONE set in submitSignup, then SENDING_DOCS. CHECKING_DOC is entered
     * through showLogin. Most failures return to INITIAL.
     */
    private enum RegistrationState {
        INITIAL,
        SIGNING_UP,
        SIGNED_UP,
        SIGNED_UP_AND_PAYMENT_DONE,
        SENDING_DOCS,
        CHECKING_DOC,
    }


    /**
     * Forwards the code to the licence step on the UI thread.
     */
    @Override
    public void setCouponCode(String couponCode) {
        runOnUiThread(() -> setDialogText(couponCode));
    }

    private void signUpWithCredentials() {
        // The username from the payment info serves as the login email. If either value is null,
        // the method returns without showing progress or logging in.
        String email = getReservation().getPaymentInfo().getUsername();
        String password = getReservation().getPaymentInfo().getPassword();
        if (email == null || password == null) {
            return;
        }
        showEmpty();
        signUpService.login(email, password, this, this);
    }

    /**
     * Forwards the pair to the address step on the UI thread.
     */
    @Override
    public void setLabelText(String labelText, String value) {
        runOnUiThread(() -> setDialogFields(labelText, value));
    }

    @Override
    public void onLoginError(WebServiceException exception) {
        if (isFinishing()) {
            return;
        }
        // Resets the state so that a recreated activity does not retry, then finishes with result
        // code 1 once the error is dismissed.
        state = RegistrationState.INITIAL;
        dialogManager.showErrorWithCallback(this, exception, this::finishWithResultCancelled);
    }

    /**
     * Despite its name, this sets the birth date on the personal information step.
     */
    @Override
    public void setPickupTime(Calendar pickupDate) {
        runOnUiThread(() -> setCalendarOnForm(pickupDate));
    }

    public void closeActivity() {
        // Both flags are set first, so any later finish() call passes straight through. Documents
        // are cleared and the activity ends without the confirmation dialog.
        closeCompleted = true;
        closeRequested = true;
        documentService.clearDocuments(this);
        showProgress();
        super.finish();
    }

    private void commitAutofill() {
        // AutofillManager exists only from API 26, so older devices skip the commit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AutofillManager autofillManager = getSystemService(AutofillManager.class);
            if (autofillManager != null) {
                autofillManager.commit();
            }
        }
    }
}
