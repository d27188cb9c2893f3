/*
 * Base for member screens: it holds the injected session, reservation, rental, web-service,
 * preferences and BLE objects and turns screen callbacks into navigation. If the view becomes
 * ready, or notifyReady is called, while no login sync is running, clearSessionState tears down
 * fragments, the BLE link, the web session and the stored email and token, then starts a new login
 * sync. setEnabledState opens the add-payment screen through activityLauncher, whose results reach
 * the subclass through handleActivityResult. onResume asks for a profile refresh when the user is
 * logged in but the profile data is missing.
 */
package com.lansara.hod.ui.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ble.BleManager;
import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.business.ReservationsListManager;
import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.ui.account.ChangePasswordActivity;
import com.lansara.hod.ui.common.addpayment.AddPaymentMethodActivity;
import com.lansara.hod.ws.WebServiceClient;
import com.lansara.hod.ws.WebServiceException;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import app.ui.view.ScreenView;

@AndroidEntryPoint
public abstract class AbstractBaseMemberActivity extends BaseInjectingActivity implements  ScreenView {
    @Inject
    public ReservationViewModel sessionManager;
    @Inject
    public ReservationsListManager reservationManager;
    @Inject
    public ReservationFlow rentalManager;
    @Inject
    public WebServiceClient webServiceClient;

    @Inject
    public PreferencesDataStore persistenceStore;

    @Inject
    BleManager bleManager;

    /**
     * registerForActivityResult must be called before the activity reaches STARTED. As a field
     * initializer it runs while the object is being built, which meets that rule.
     */
    protected final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::dispatchActivityResult);

    /**
     * Unpacks the ActivityResult so subclasses get the plain result code and the Intent, which may
     * be null.
     */
    private void dispatchActivityResult(final ActivityResult result) {
        handleActivityResult(result.getResultCode(), result.getData());
    }

    public abstract void handleActivityResult(final int resultCode, final Intent data);

    public abstract void popAllFragments();

    /**
     * Fragments are popped and the BLE link dropped before the session data is cleared. The login
     * sync comes last, so it starts only after the token and email have been removed from the
     * store.
     */
    private void clearSessionState() {
        popAllFragments();
        bleManager.disconnect();
        webServiceClient.getSession().clear();
        sessionManager.clearState();
        persistenceStore.clearEmailAddress(this);
        persistenceStore.clearToken(this);
        rentalManager.clearReservation();
        reservationManager.clear();
        loginManager.sync(this);
    }

    @Override
    public void onViewReady() {
        // The teardown is skipped while a login sync is running, so a sync already in progress is
        // not followed by a second one.
        if (!isLoginSyncing()) {
            clearSessionState();
        }
    }

    @Override
    public void setEnabledState(final boolean disableSepa) {
        // Ignore if the user is not logged in
        if (!sessionManager.isLoggedIn()) {
            return;
        }

        // Show a message when the user cannot add a payment method
        if (!sessionManager.canAddPaymentMethod()) {
            dialogManager.showMessage(this, ResourceIds.String.cannot_add_payment_method);
            return;
        }

        final Bundle extras = new Bundle();
        // The flag goes into the extras under the key "disableSEPA" for the add-payment screen.
        extras.putBoolean("disableSEPA", disableSepa);

        final Intent intent = new Intent(this, AddPaymentMethodActivity.class);
        intent.putExtras(extras);
        // The screen is launched through activityLauncher rather than startActivity, so its result
        // comes back through handleActivityResult.
        activityLauncher.launch(intent);

    }

    @Override
    public void showWebServiceError(final WebServiceException exception) {
        dismissLoading();
        // The error dialog can be cancelled only when no user is logged in; a logged-in user gets
        // a dialog that cannot be cancelled.
        final boolean cancelable = !sessionManager.isLoggedIn();
        dialogManager.showErrorWithCancelableAndCallback(this, exception, cancelable, null);
    }

    @Override
    public void onRefresh() {
        // Refreshing opens the same add-payment flow with SEPA left enabled (false).
        setEnabledState(false);
    }

    @Override
    public void setVisibleState(final boolean temporary) {
        // Ignore if the user is not logged in
        if (!sessionManager.isLoggedIn()) {
            return;
        }

        final Intent intent = new Intent(this, ChangePasswordActivity.class);
        // The "temporary" extra is added only when it is true; otherwise the intent carries no
        // extras.
        if (temporary) {
            final Bundle bundle = new Bundle();
            bundle.putBoolean("temporary", true);
            intent.putExtras(bundle);
        }

        startActivity(intent);
    }

    @Override
    public void onResume() {
        // The profile is refreshed only when no sync is running, the user is logged in, and either
        // the user session information or the member information is null. This happens before
        // super.onResume, which may start its own token restore.
        if (!loginManager.isSyncing() && sessionManager.isLoggedIn()) {
            if (sessionManager.getSessionState().getUserSessionInformation() == null
                    || sessionManager.getSessionState().getMemberInformations() == null) {
                sessionManager.refreshProfile(this);
            }
        }

        super.onResume();
    }

    @Override
    public void notifyReady() {
        if (!isLoginSyncing()) {
            // The session-expired snackbar appears only when the web client still reports a login.
            // The state is cleared either way.
            if (webServiceClient.isLoggedIn()) {
                showInfoSnackbar(ResourceIds.String.session_expired);
            }
            clearSessionState();
        }
    }
}
