/*
 * Base activity that owns toolbar setup, snackbars, dialogs and two progress indicators, and
 * restores the login session on every resume. onCreate registers the activity as its own
 * back-stack listener and menu provider. The Up item then ends the activity with a transition.
 * Most view-interface callbacks either forward to DialogManager or start an info activity. The
 * loading dialog and the blocking dialog are each held in a volatile field and are created and
 * dismissed on the UI thread through runOnUiThread, so callers on any thread can request them.
 */
package com.lansara.hod.ui.common;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.snackbar.Snackbar;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.ui.dialog.SendDocumentsDialog;
import com.lansara.hod.ui.dialog.InfoDialog;
import com.lansara.hod.ui.dialog.NameInputDialog;
import com.lansara.hod.ui.dialog.NeutralMessageDialog;
import com.lansara.hod.ui.dialog.DialogManager;
import com.lansara.hod.ui.dialog.HodDialogFragment;
import com.lansara.hod.ui.dialog.RentalDurationDialog;
import com.lansara.hod.ui.infos.ContactMCCActivity;
import com.lansara.hod.ui.infos.HowToUnlockActivity;
import com.lansara.hod.ws.WebServiceClient;
import com.lansara.hod.ws.WebServiceException;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import app.ui.view.BaseView;
import app.ui.view.CartView;
import app.ui.view.HomeView;
import app.ui.view.ListView2;
import app.ui.view.ScreenView;

@AndroidEntryPoint

public abstract class AbstractHODActivity extends BaseHodActivity implements BaseView,
        FragmentManager.OnBackStackChangedListener,
        MenuProvider {

    public static final int DEFAULT_REQUEST_CODE = 4;
    public static final int EXTRA_REQUEST_CODE = 13;
    public static final int REQUEST_CODE_ONE = 1;
    public static final int REQUEST_CODE_TWO = 2;
    public static final int REQUEST_CODE_FOUR = 4;
    public static final int REQUEST_CODE_FIVE = 5;
    public static final int REQUEST_CODE_SIX = 6;
    public static final int REQUEST_CODE_SEVEN = 7;
    public static final int RESULT_CODE_ONE = 1;
    public static final int RESULT_CODE_TWO = 2;
    public static final int RESULT_CODE_THREE = 3;
    public static final int RESULT_CODE_FOUR = 4;
    public static final int RESULT_CODE_FIVE = 5;
    public static final int RESULT_CODE_SIX = 6;
    public static final String GIVE_UP_CURRENT_BOOKING = "giveUpCurrentBooking";
    private boolean pending;
    /**
     * Set only by setContentView(View). While it is null, showSnackbar does nothing.
     */
    private View contentView;
    @Inject
    protected OrganizationManager loginManager;
    @Inject
    protected WebServiceClient webService;
    @Inject
    protected LocationProvider locationManager;
    @Inject
    protected AnalyticsTracker analyticsTracker;
    @Inject
    protected DialogManager dialogManager;
    /**
     * Volatile, so the UI thread's writes are seen by other threads reading these fields. Null
     * means no dialog of that kind is showing.
     */
    private volatile ProgressDialog progressDialog;
    private volatile ProgressDialog blockingDialog;
    @Inject
    PreferencesDataStore localStore;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration follows super.onCreate, so the fragment manager and lifecycle are ready.
        this.getSupportFragmentManager().addOnBackStackChangedListener(this);
        addMenuProvider(this);
    }

    @Override
    public void onBackStackChanged() {

    }

    @Override
    public void onCreateMenu(@NonNull final Menu menu, @NonNull MenuInflater menuInflater) {

    }

    @Override
    public boolean onMenuItemSelected(@NonNull final MenuItem menuItem) {
        // Only the Up item is consumed here. Returning false for any other item lets other menu
        // handlers process it.
        if (menuItem.getItemId() == android.R.id.home) {
            finishWithTransition();
            return true;
        }

        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The stored token is read before the session check so it is ready for the branch below.
        final String token = localStore.tokenBlocking();

        // Login is restored only when the web session holds no token and no sync is running. With
        // no stored token a full sync starts; with a stored token, that token is put into the web
        // client and a refresh follows. If the session already has a token, nothing happens.
        if (webService.getSession().getToken() == null && !loginManager.isSyncing()) {
            if (token == null) {
                loginManager.sync(this);
            } else {
                webService.updateToken(token);
                loginManager.refresh(this);
            }
        }

        // A screen-tracking event is sent on every resume, after the login check.
        analyticsTracker.trackActivityScreen(this);
    }

    protected abstract Toolbar getToolbar();

    @Override
    public void setContentView(final View view) {
        // Only this View overload records the content view and sets up the toolbar; a layout set
        // by resource id goes through neither step.
        super.setContentView(view);

        this.contentView = view;

        final Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            setSupportActionBar(toolbar);

            final ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setHomeButtonEnabled(true);
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }

        // Passing 0 sets no formatted title. It only brings the action bar back to the activity
        // title if the two differ.
        updateToolbar(0, null);
    }

    /**
     * Looks a fragment up by the simple class name used as its tag, so it finds only fragments
     * added under that exact tag. It returns null if the tag is absent or the fragment is of
     * another class.
     */
    public <T extends AbstractHODFragment> T findFragmentByClass(final FragmentManager fragmentManager, final Class<T> clazz) {
        final Fragment fragment = fragmentManager.findFragmentByTag(clazz.getSimpleName());

        if (clazz.isInstance(fragment)) {
            // This unchecked cast cannot fail, because isInstance has already confirmed the type.
            return (T) fragment;
        }

        return null;
    }

    public <T extends AbstractHODFragment> T findSupportFragment(final Class<T> clazz) {
        return findFragmentByClass(getSupportFragmentManager(), clazz);
    }

    protected void showSnackbar(final int msgResId, final View anchor) {
        if (contentView == null) {
            return;
        }

        // A long snackbar on the stored content view with resource colours. A non-null anchor
        // places it above that view.
        final Snackbar snackbar = Snackbar.make(contentView, msgResId, Snackbar.LENGTH_LONG);
        snackbar.setBackgroundTint(ContextCompat.getColor(this, ResourceIds.Color.snackbar_background));
        snackbar.setTextColor(ContextCompat.getColor(this, ResourceIds.Color.snackbar_text));
        if (anchor != null) {
            snackbar.setAnchorView(anchor);
        }
        snackbar.show();
    }

    public void updateToolbar(final int titleResId, final Object obj) {
        final Toolbar toolbar = getToolbar();
        if (toolbar == null) return;

        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();
        // In title mode, a positive titleResId is formatted with obj as its argument. Otherwise
        // the title is reset to the activity title only when both are non-null and differ. The
        // subtitle and background are cleared in title mode. Otherwise the title is hidden and the
        // toolbar drawable is applied.
        if (usesToolbarTitle()) {
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(true);
                if (titleResId > 0) {
                    actionBar.setTitle(getString(titleResId, obj));
                } else if (getTitle() != null && actionBar.getTitle() != null && !actionBar.getTitle().equals(getTitle())) {
                    actionBar.setTitle(getTitle());
                }
            }
            toolbar.setSubtitle(null);
            toolbar.setBackground(null);
        } else {
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
            }
            toolbar.setBackgroundResource(ResourceIds.Drawable2.toolbar_background);
        }
    }

    /**
     * Subclasses return false to get the drawable toolbar background and no title.
     */
    public boolean usesToolbarTitle() {
        return true;
    }

    public void setToolbarTitle(final int titleResId, final Object obj) {
        updateToolbar(titleResId, obj);
    }

    @Override
    public void attachView() {
        final Intent intent = new Intent(this, ContactMCCActivity.class);
        startActivity(intent);
    }

    @Override
    public void detachView() {
        final Intent intent = new Intent(this, HowToUnlockActivity.class);
        startActivity(intent);
    }

    @Override
    public void setTitleRes(final int messageResId) {
        dialogManager.showMessage(this, messageResId);
    }

    @Override
    public void showMessageText(final String message) {
        dialogManager.showTextMessage(this, message);
    }

    @Override
    public void showEmpty() {
        // Posted with runOnUiThread, so callers off the main thread can show the loading dialog;
        // showProgress leads here.
        runOnUiThread(this::showProgressDialog);
    }

    @Override
    public void showRetry() {
        dialogManager.showDialog(this, InfoDialog.class);
    }

    @Override
    public void showTitle(final String msg) {
        final Bundle bundle = new Bundle();
        bundle.putString("name", msg);

        dialogManager.showDialogWithArguments(this, NameInputDialog.class, bundle);
    }

    @Override
    public void hideProgress() {
        // Also reached through dismissLoading, so every route that hides loading goes through
        // dismissProgressDialog.
        runOnUiThread(this::dismissProgressDialog);
    }

    @Override
    public void showProgress() {
        showEmpty();
    }

    @Override
    public void dismissLoading() {
        hideProgress();
    }

    @Override
    public void showWebServiceError(final WebServiceException exception) {
        dismissLoading();
        showException(exception);
    }

    @Override
    public boolean isLoginSyncing() {
        // Returns false while loginManager is still null, for example before injection.
        return loginManager != null && loginManager.isSyncing();
    }

    @Override
    public boolean isNetworkAvailable() {
        // Always true at this level; the stack-fragment subclass adds a back-stack condition.
        return true;
    }

    @Override
    public void showException(final Exception exception) {
        dialogManager.showError(this, exception);
    }

    @Override
    public void handleError(final Exception exception, final boolean retry) {
        dialogManager.showErrorWithCancelable(this, exception, retry);
    }

    @Override
    public void handleErrorWithRetry(final Exception exception, final boolean retry, final Runnable callback) {
        dialogManager.showErrorWithCancelableAndCallback(this, exception, retry, callback);
    }

    @Override
    public ListView2 getScreenView() {
        return null;
    }

    @Override
    public CartView getBannerHost() {
        return null;
    }

    @Override
    public void showMessage(final int minimumRentTime) {
        final Bundle extras = new Bundle();
        // The minimum rent time goes into the extras under "minDuration" for RentalDurationDialog.
        extras.putInt("minDuration", minimumRentTime);
        dialogManager.showDialogWithArguments(this, RentalDurationDialog.class, extras);
    }

    @Override
    public void showMessageWithAction(final int messageResId, final Runnable callback) {
        dialogManager.showMessageWithHelpAndCallback(this, messageResId, false, callback);
    }

    @Override
    public void onDestroyView2() {
        dialogManager.showDialog(this, NeutralMessageDialog.class);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // The activity itself serves as the lifecycle owner for observers.
        return this;
    }

    @Override
    public HomeView getNavigator() {
        return null;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(final boolean isPending) {
        this.pending = isPending;
    }

    @Override
    public void startActivity2(final Class<? extends HodDialogFragment> clazz, final Bundle extras) {
        dialogManager.showDialogWithArguments(this, clazz, extras);
    }

    @Override
    public void showSnackbar(final String errorMessage, final Runnable retryTask) {
        // The retry task is handed to DialogManager as the callback of a text message, not shown
        // in a Snackbar.
        dialogManager.showTextMessageWithCallback(this, errorMessage, retryTask);
    }

    @Override
    public void openDialog(final Class<? extends HodDialogFragment> clazz) {
        dialogManager.showDialog(this, clazz);
    }

    @Override
    public void showInfoSnackbar(final int msgResId) {
        // Passing no anchor places the snackbar at its default position on the content view.
        showSnackbar(msgResId, null);
    }

    @Override
    public void setBusy(final boolean hasDocsToSend) {
        final Bundle bundle = new Bundle();
        bundle.putBoolean("hasDocsToSend", hasDocsToSend);

        dialogManager.showDialogWithArguments(this, SendDocumentsDialog.class, bundle);
    }

    public void showNetworkError() {
        showInfoSnackbar(ResourceIds.String.network_error);
    }

    private void showProgressDialog() {
        // Nothing is shown once the activity is finishing, and a second call does not stack a
        // second dialog while one exists.
        if (isFinishing()) return;
        if (progressDialog != null) return;

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getText(ResourceIds.String.loading));
        // Touching outside does not dismiss the dialog. Back still cancels it, which finishes the
        // activity through onProgressCancelled.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnCancelListener(this::onProgressCancelled);
        progressDialog.show();
    }

    private void dismissProgressDialog() {
        if (progressDialog == null) return;
        // Once destroyed, the dialog is not dismissed, but the field is cleared in every case.
        if (!isDestroyed()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    private void onProgressCancelled(final DialogInterface dialogInterface) {
        // Cancelling the loading dialog ends the whole screen rather than just hiding the dialog.
        finish();
    }

    public void showBlockingDialogAsync() {
        runOnUiThread(this::showBlockingDialog);
    }

    /**
     * Same guards as the loading dialog. This one cannot be cancelled at all and has a transparent
     * window background, so only hideBlockingDialogAsync removes it.
     */
    private void showBlockingDialog() {
        if (isFinishing()) return;
        if (blockingDialog != null) return;

        blockingDialog = new ProgressDialog(this);
        final Window window = blockingDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        blockingDialog.setCancelable(false);
        blockingDialog.setCanceledOnTouchOutside(false);
        blockingDialog.show();
    }

    public void hideBlockingDialogAsync() {
        runOnUiThread(this::dismissBlockingDialog);
    }

    private void dismissBlockingDialog() {
        if (blockingDialog == null) return;
        // As with the loading dialog, dismiss is skipped after destruction, but the field is
        // always reset so a later show can create a new dialog.
        if (!isDestroyed()) {
            blockingDialog.dismiss();
        }
        blockingDialog = null;
    }

    public void finishWithTransition() {
        ActivityCompat.finishAfterTransition(this);
    }

    public String getScreenName() {
        // Returns the runtime subclass name, so a subclass named FooActivity yields "FooActivity".
        return getClass().getSimpleName();
    }
}
