/*
 * Base fragment that passes view requests such as busy state, messages, errors, dialogs, titles
 * and navigator lookups to its hosting AbstractHODActivity. Dialogs and errors go instead to the
 * injected DialogManager, with that activity as host. The forwarding methods first check
 * getHodActivity(); when the fragment is detached they do nothing or return null or false, so
 * callers may use them at any point in the lifecycle. The lifecycle overrides report the screen to
 * AnalyticsTracker on resume and on hide or show, and push a toolbar configuration once the view
 * exists. The fields are filled by Hilt injection before they are used.
 */
package com.lansara.hod.ui.common;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.location.LocationProvider;
import com.lansara.hod.ui.dialog.DialogManager;
import com.lansara.hod.ui.dialog.HodDialogFragment;
import com.lansara.hod.ws.WebServiceException;

import javax.inject.Inject;

import app.ui.view.BaseView;
import app.ui.view.CartView;
import app.ui.view.HomeView;
import app.ui.view.ListView2;

/**
 * Abstract fragment that forwards view callbacks to the hosting activity or to the dialog manager, and reports
 * screen views to analytics.
 * 
 * @see androidx.fragment.app.Fragment
 */

@dagger.hilt.android.AndroidEntryPoint
abstract public class AbstractHODFragment extends InjectableFragment implements app.ui.view.BaseView, FragmentManager.OnBackStackChangedListener {
    /**
     * {@link AnalyticsTracker} - analytics manager.
     */
    @Inject
    protected AnalyticsTracker analyticsManager;
    /**
     * {@link DialogManager} - dialog manager.
     */
    @Inject
    protected DialogManager dialogManager;
    /**
     * {@link LocationProvider} - location manager.
     */
    @Inject
    protected LocationProvider locationManager;
    /**
     * {@link OrganizationManager} - service session manager.
     */
    @Inject
    protected OrganizationManager serviceSessionManager;

    /**
     * getActivity() returns null before attach and after detach, so this guard turns the call into
     * a no-op instead of a NullPointerException; the forwarders below use the same guard.
     */
    @Override
    public void setBusy(final boolean state) {
        if (getHodActivity() == null) {
            return;
        }
        getHodActivity().setBusy(state);
    }

    @Override
    public void showMessage(final int resId) {
        if (getHodActivity() == null) {
            return;
        }
        getHodActivity().showMessage(resId);
    }

    @Override
    public boolean isNetworkAvailable() {
        return true;
    }

    @Override
    public void showRetry() {
        if (getHodActivity() == null) {
            return;
        }
        getHodActivity().showRetry();
    }

    /**
     * Unlike setBusy, errors are not passed to the activity; the dialog manager shows them with
     * the activity as host, and finishOnFail is handed on with them.
     */
    @Override
    public void handleError(final Exception ex, final boolean finishOnFail) {
        if (getHodActivity() == null) {
            return;
        }
        this.dialogManager.showErrorWithCancelable(getHodActivity(), ex, finishOnFail);
    }

    @Override
    public void showSnackbar(final String messageText, final Runnable callback) {
        if (getHodActivity() == null) {
            return;
        }
        this.dialogManager.showTextMessageWithCallback(getHodActivity(), messageText, callback);
    }

    /**
     * Returns null when detached, so callers must check the result before navigating.
     */
    @Override
    public HomeView getNavigator() {
        return getHodActivity() == null ? null : getHodActivity().getNavigator();
    }

    @Override
    public void dismissLoading() {
        return;
    }

    @Override
    public void showWebServiceError(final WebServiceException ex) {
        if (getHodActivity() == null) {
            return;
        }
        getHodActivity().showWebServiceError(ex);
    }

    @Override
    public void startActivity2(final Class<? extends HodDialogFragment> activityClass, final Bundle extraInfo) {
        if (getHodActivity() == null) {
            return;
        }
        this.dialogManager.showDialogWithArguments(getHodActivity(), activityClass, extraInfo);
    }

    /**
     * The && short-circuits, so a detached fragment reports false without calling into a null
     * activity.
     */
    @Override
    public boolean isLoginSyncing() {
        return getHodActivity() != null && getHodActivity().isLoginSyncing();
    }

    @Override
    public void onDestroyView2() {
        if (getHodActivity() == null) {
            return;
        }
        getHodActivity().onDestroyView2();
    }

    /**
     * Looks up an open dialog of the given class through the dialog manager, or returns null when
     * detached.
     */
    public <T extends HodDialogFragment> T findDialog(final Class<T> clazz) {
        return getHodActivity() == null ? null : this.dialogManager.findDialogFragment(getHodActivity(), clazz);
    }

    @Override
    public CartView getBannerHost() {
        return getHodActivity() == null ? null : getHodActivity().getBannerHost();
    }

    /**
     * The caller chooses which FragmentManager is searched; the lookup itself is delegated to the
     * activity.
     */
    protected <T extends AbstractHODFragment> T findFragment(final FragmentManager fmr, final Class<T> clazz) {
        return getHodActivity() == null ? null : getHodActivity().findFragmentByClass(fmr, clazz);
    }

    /**
     * The isAdded check is needed because getChildFragmentManager throws IllegalStateException on
     * a fragment that is not attached.
     */
    protected <T extends AbstractHODFragment> T findChildFragment(final Class<T> clazz) {
        return isAdded() ? findFragment(getChildFragmentManager(), clazz) : null;
    }

    @Override
    public void showException(final Exception ex) {
        if (getHodActivity() == null) {
            return;
        }
        this.dialogManager.showError(getHodActivity(), ex);
    }

    /**
     * Uses the runtime class, so each subclass gets its own simple name rather than
     * "AbstractHODFragment"; subclasses may override this to give a readable title.
     */
    public String getTitle() {
        return getClass().getSimpleName();
    }

    /**
     * Returns the attached activity if it implements {@link BaseView}.
     * 
     * @return A {@link BaseView} implementation instance or null.
     */
    public app.ui.view.BaseView getActivityCallback() {
        // instanceof is false for null, so this returns null both when detached and when the host
        // does not implement BaseView.
        return getActivity() instanceof app.ui.view.BaseView ? (app.ui.view.BaseView)getActivity() : null;
    }

    @Override
    public void showTitle(final String title) {
        if (getHodActivity() == null) {
            return;
        }
        getHodActivity().showTitle(title);
    }

    /**
     * Defaults to the same simple class name as getTitle, but subclasses override the two
     * separately, so key and title can differ.
     */
    public String getKey() {
        return getClass().getSimpleName();
    }

    /**
     * A null activity passes through the cast, but a host that is not an AbstractHODActivity makes
     * this throw ClassCastException.
     */
    protected AbstractHODActivity getHodActivity() {
        return (AbstractHODActivity)getActivity();
    }

    /**
     * Configuration passed together with {@link #getContainerId()} to the hosting activity when the view is created.
     * @return custom toolbar configuration
     */
    protected Object getToolbarConfig() {
        // The default null means no custom toolbar configuration is passed.
        return null;
    }

    /**
     * When positive, passed with {@link #getToolbarConfig()} to
     * {@link AbstractHODActivity#setToolbarTitle(int, Object)} when the view is created.
     * @return Container resource id that defines custom toolbar item.
     */
    protected int getContainerId() {
        // The default 0 fails the positive check in onViewCreated, so no toolbar setup happens
        // unless a subclass returns a resource id.
        return 0;
    }

    @Override
    public void showProgress() {
        if(getHodActivity() == null) {
            return;
        }
        getHodActivity().showProgress();
    }

    @Override
    public void hideProgress() {
        return;
    }

    public boolean shouldRetainState() {
        return true;
    }

    /**
     * Runs the given action on the UI thread of the hosting activity, if attached.
     * @param onUiThread Action to run on the UI thread.
     */
    protected void runOnUiThread(final Runnable onUiThread) {
        // Checks getActivity() rather than getHodActivity(), so this works for any host;
        // Activity.runOnUiThread runs the action at once when already on the UI thread and posts
        // it otherwise.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(onUiThread);
    }

    @Override
    public void detachView() {
        if (getHodActivity() == null) {
            return;
        }
        getHodActivity().detachView();
    }

    /**
     * The callback goes to the dialog manager together with the dialog; when detached, neither the
     * dialog is shown nor the callback run.
     */
    protected void showDialogThen(final Class<? extends HodDialogFragment> dialogType, final Bundle arguments, final Runnable callback) {
        if (getHodActivity() == null) {
            return;
        }
        this.dialogManager.showDialogWithArgumentsAndCallback(getHodActivity(), dialogType, arguments, callback);
    }

    @Override
    public void openDialog(final Class<? extends HodDialogFragment> detailsType) {
        if (getHodActivity() == null) {
            return;
        }
        this.dialogManager.showDialog(getHodActivity(), detailsType);
    }

    /**
     * Returns the view lifecycle, not the fragment lifecycle; getViewLifecycleOwner throws
     * IllegalStateException outside the span from onCreateView to onDestroyView.
     */
    @Override
    public LifecycleOwner getLifecycleOwner() {
        return super.getViewLifecycleOwner();
    }

    /**
     * Sets no title: the string resource is shown as a message by the dialog manager.
     */
    @Override
    public void setTitleRes(final int msgId) {
        if (getHodActivity() == null) {
            return;
        }
        this.dialogManager.showMessage(getHodActivity(), msgId);
    }

    @Override
    public ListView2 getScreenView() {
        return getHodActivity() == null ? null : getHodActivity().getScreenView();
    }

    @Override
    public void showMessageWithAction(final int msgId, final Runnable actionCallback) {
        if (getHodActivity() == null) {
            return;
        }
        this.dialogManager.showMessageWithCallback(getHodActivity(), msgId, actionCallback);
    }

    @Override
    public void showMessageText(final String messageText) {
        if (getHodActivity() == null) {
            return;
        }
        this.dialogManager.showTextMessage(getHodActivity(), messageText);
    }

    /**
     * Only forwards the event; registering this fragment as a back-stack listener is not done
     * here.
     */
    @Override
    public void onBackStackChanged() {
        if (getHodActivity() == null) {
            return;
        }
        getHodActivity().onBackStackChanged();
    }

    /**
     * hidden is not checked, so the screen is tracked both when the fragment is hidden and when it
     * is shown again.
     */
    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        this.analyticsManager.trackFragmentScreen(this);
    }

    /**
     * Together with onHiddenChanged this covers fragments brought back by a resume and those
     * switched by show or hide transactions, which do not resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.analyticsManager.trackFragmentScreen(this);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedState) {
        super.onViewCreated(view, savedState);
        // Toolbar setup runs only after super and only for a positive container id; with the
        // default of 0 it is skipped.
        if (getHodActivity() != null && getContainerId() > 0) {
            getHodActivity().setToolbarTitle(getContainerId(), getToolbarConfig());
        }
    }

    @Override
    public void attachView() {
        if (getHodActivity() == null) {
            return;
        }
        getHodActivity().attachView();
    }

    @Override
    public void showInfoSnackbar(final int value) {
        if (getHodActivity() == null) {
            return;
        }
        getHodActivity().showInfoSnackbar(value);
    }

    @Override
    public void showEmpty() {
        if (getHodActivity() == null) {
            return;
        }
        getHodActivity().showEmpty();
    }

    /**
     * Like handleError, but the retry action goes to the dialog manager as well.
     */
    @Override
    public void handleErrorWithRetry(final Exception ex, final boolean finishOnFail, final Runnable retryAction) {
        if (getHodActivity() == null) {
            return;
        }
        this.dialogManager.showErrorWithCancelableAndCallback(getHodActivity(), ex, finishOnFail, retryAction);
    }
}
