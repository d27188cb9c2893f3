/*
 * Shows, replaces and removes the app's dialog fragments, looking each one up in the fragment
 * manager by a tag taken from its dialog class. Message and generic dialogs call
 * findDialogFragment to detect an existing instance, then create a new one and show it with
 * showWithTag. Errors flow into presentError, which logs them and short-circuits authentication
 * failures on screen views. It then clears any current error dialog and maps web-service faults
 * into an error-code bundle. Finally it shows either an ErrorDialogFragment or the activity's
 * network-error screen, using networkChecker to choose.
 */
package com.lansara.hod.ui.dialog;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.AbstractHODActivity;
import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.rest.WebServiceRestException;
import com.lansara.hod.ws.xml.WebServiceSOAPException;

import app.provision.NetworkManager;
import app.ui.view.ScreenView;

import java.io.IOException;
import java.net.UnknownHostException;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Scoped as a singleton; the only state it holds is the injected networkChecker.
 */
@Singleton
public class DialogManager {
    private static final String TAG = "y2";

    /**
     * Set by field injection after construction; presentError reads it to tell offline failures
     * apart from other I/O errors, so it must be set before any error is presented.
     */
    @Inject
    public NetworkManager networkChecker;

    @Inject
    public DialogManager() {
    }

    /**
     * Pending transactions are flushed first so that an error dialog whose add is still queued can
     * be found by tag; any exception from the flush is ignored so the lookup still runs.
     */
    private void removeErrorDialog(AbstractHODActivity currentActivity) {
        try {
            currentActivity.getSupportFragmentManager().executePendingTransactions();
        } catch (Exception ignore) {
        }

        ErrorDialogFragment currentDialog = findDialogFragment(currentActivity, ErrorDialogFragment.class);
        if (currentDialog != null) {
            currentDialog.dismiss();

            // Besides dismissing, the fragment is removed explicitly, committed with state loss
            // allowed so this does not throw after the activity's state has been saved.
            FragmentTransaction trans = currentActivity.getSupportFragmentManager().beginTransaction();
            trans.remove(currentDialog);
            trans.commitAllowingStateLoss();
        }

    }

    private static void showErrorDialogFragment(ErrorDialogFragment dialog, AbstractHODActivity currentActivity) {
        dialog.showWithTag(currentActivity.getSupportFragmentManager());
    }

    /**
     * A fragment is returned only when it sits under the class tag and is of the requested type. A
     * missing tag yields null because isInstance(null) is false, and a fragment of another type
     * under that tag also yields null.
     */
    public <T extends HodDialogFragment> T findDialogFragment(final AppCompatActivity activity, final Class<T> dialogClass) {
        final Fragment dialogFragmentCandidate = activity.getSupportFragmentManager().findFragmentByTag(HodDialogFragment.simpleNameOf(dialogClass));
        if (dialogClass.isInstance(dialogFragmentCandidate)) {
            return dialogClass.cast(dialogFragmentCandidate);
        }

        return null;
    }

    /**
     * Goes through the generic path with a non-null bundle, so a MessageDialog that is already
     * showing is replaced rather than kept.
     */
    public void showMessage(final AppCompatActivity activity, int resId) {
        final Bundle bundle = new Bundle();
        bundle.putInt("resId", resId);
        showDialogWithArguments(activity, MessageDialog.class, bundle);
    }

    /**
     * The previous MessageDialog is dismissed without clearing its dismiss action. A new
     * cancelable one is then always created and shown with onDismiss attached.
     */
    public void showMessageWithCallback(final AppCompatActivity activity, int resId, Runnable onDismiss) {
        MessageDialog dialog = findDialogFragment(activity, MessageDialog.class);
        if (dialog != null) {
            dialog.dismiss();
        }

        // Show Message Dialog
        dialog = new MessageDialog();
        dialog.setCancelable(true);
        dialog.setDismissAction(onDismiss);

        final Bundle bundle = new Bundle();
        bundle.putInt("resId", resId);
        dialog.setArguments(bundle);

        // Show the dialog
        dialog.showWithTag(activity.getSupportFragmentManager());
    }

    public void showMessageWithHelp(final AppCompatActivity activity, int resId, boolean showHelp) {
        showMessageWithHelpAndCallback(activity, resId, showHelp, null);
    }

    public void showMessageWithHelpAndCallback(final AppCompatActivity activity, int resId, boolean showHelp, Runnable onDismiss) {
        MessageDialog dialog = findDialogFragment(activity, MessageDialog.class);
        if (dialog != null) {
            dialog.dismiss();
        }

        // Show Message Dialog
        dialog = new MessageDialog();
        dialog.setCancelable(true);
        dialog.setDismissAction(onDismiss);

        final Bundle bundle = new Bundle();
        bundle.putInt("resId", resId);

        // The showHelp key is only added when true; when false the bundle simply lacks it.
        if (showHelp) {
            bundle.putBoolean("showHelp", true);
        }

        dialog.setArguments(bundle);

        // Show the dialog
        dialog.showWithTag(activity.getSupportFragmentManager());
    }

    public void showTextMessage(final AppCompatActivity activity, String message) {
        showTextMessageWithCallback(activity, message, null);
    }

    public void showTextMessageWithCallback(final AppCompatActivity activity, String message, Runnable onDismiss) {
        MessageDialog dialog = findDialogFragment(activity, MessageDialog.class);
        if (dialog != null) {
            dialog.dismiss();
        }

        // Show Message Dialog
        dialog = new MessageDialog();
        dialog.setCancelable(true);
        dialog.setDismissAction(onDismiss);

        final Bundle bundle = new Bundle();
        bundle.putString("message", message);
        dialog.setArguments(bundle);

        // Show the dialog
        dialog.showWithTag(activity.getSupportFragmentManager());
    }

    /**
     * With no arguments, a dialog of this class that is already showing is left as it is and
     * nothing new is shown.
     */
    public <T extends HodDialogFragment> void showDialog(final AppCompatActivity activity, final Class<T> dialogClass) {
        showDialogWithArguments(activity, dialogClass, null);
    }

    public <T extends HodDialogFragment> void showDialogWithArguments(final AppCompatActivity activity, final Class<T> dialogClass, final Bundle arguments) {
        showDialogWithArgumentsAndCallback(activity, dialogClass, arguments, null);
    }

    /**
     * Example: if a MessageDialog is up and this is called with arguments null, it returns at once
     * and onDismissAction is attached nowhere. With a non-null bundle, the old dialog's dismiss
     * action is set to null before it is dismissed. A fresh instance then receives the bundle and
     * onDismissAction.
     */
    public <T extends HodDialogFragment> void showDialogWithArgumentsAndCallback(final AppCompatActivity activity, final Class<T> dialogClass, final Bundle arguments, Runnable onDismissAction) {
        T currentDialog = findDialogFragment(activity, dialogClass);
        if (currentDialog != null) {
            if (arguments == null) {
                return;
            }

            // Dismiss current dialog if already in showing state
            currentDialog.setDismissAction(null);
            currentDialog.dismiss();
        }

        try {
            // Get instance of DialogFragment
            currentDialog = dialogClass.newInstance();
            // Reflection needs a public no-argument constructor; if creation fails, the catch
            // below is reached and no new dialog is shown.
            currentDialog.setCancelable(true);

            // Set arguments if any
            if (arguments != null) {
                currentDialog.setArguments(arguments);
            }

            // Set Action after Dialog Dismiss
            currentDialog.setDismissAction(onDismissAction);

            // Show the dialog
            currentDialog.showWithTag(activity.getSupportFragmentManager());
        } catch (Exception ex) {
            // Failures are only printed; the caller is not told.
            ex.printStackTrace();
        }
    }

    public void showError(final AbstractHODActivity currentActivity, Exception ex) {
        showErrorWithCallback(currentActivity, ex, null);
    }

    public void showErrorWithCallback(final AbstractHODActivity currentActivity, Exception ex, Runnable onDismiss) {
        presentError(currentActivity, ex, true, onDismiss, false, false);
    }

    /**
     * The boolean here becomes cancelOnNetworkError, not cancelable: when true, a network failure
     * shows nothing, and the dialog itself stays cancelable.
     */
    public void showErrorWithCancelable(final AbstractHODActivity currentActivity, Exception ex, boolean cancelOnNetworkError) {
        presentError(currentActivity, ex, true, null, cancelOnNetworkError, false);
    }

    /**
     * Here the boolean is the dialog's cancelable flag, and network failures always go to
     * showNetworkError.
     */
    public void showErrorWithCancelableAndCallback(final AbstractHODActivity currentActivity, Exception ex, boolean cancelable, Runnable onDismiss) {
        presentError(currentActivity, ex, cancelable, onDismiss, false, false);
    }

    /**
     * ex must be non-null, because getCause and getMessage are called on it unconditionally. When
     * the failure counts as a network error and cancelOnNetworkError is true, nothing is shown,
     * although the existing error dialog has still been removed.
     */
    public void presentError(final AbstractHODActivity currentActivity, Exception ex, boolean cancelable, Runnable onDismiss, boolean cancelOnNetworkError, boolean doNotNotifyScreen) {
        boolean showNetworkError = false;
        Exception errorToLog = null;
        Bundle params = new Bundle();

        // A host-lookup failure, direct or as the cause, logs only its message without a stack
        // trace; a null message logs nothing.
        if (ex instanceof UnknownHostException || ex.getCause() instanceof UnknownHostException) {
            if (ex.getMessage() != null) {
                Log.e(TAG, ex.getMessage());
            }
        } else {
            Log.e(TAG, "Error", ex);
        }

        // Authentication failures on a ScreenView host end here: the screen is told it is ready
        // and no dialog is shown. Setting doNotNotifyScreen skips this check, and hosts that are
        // not a ScreenView also fall through to the error dialog.
        if (currentActivity instanceof ScreenView && !doNotNotifyScreen) {
            final ScreenView screenView = (ScreenView) currentActivity;

            if (ex instanceof WebServiceRestException) {
                if (((WebServiceRestException) ex).isAuthError()) {
                    screenView.notifyReady();
                    return;
                }
            }
            if (ex instanceof WebServiceSOAPException) {
                if (((WebServiceSOAPException) ex).isAuthenticationFailure()) {
                    screenView.notifyReady();
                    return;
                }
            }

        }

        // The removal and the later show both go through runOnUiThread, so the old error dialog is
        // cleared before a new one is added, and both run on the main thread even when called from
        // a worker.
        currentActivity.runOnUiThread(() -> removeErrorDialog(currentActivity));

        // SOAP and REST are tested before the generic WebServiceException branch, so they take
        // their own branches even if they also match a later instanceof check.
        if (ex instanceof WebServiceSOAPException) {
            WebServiceSOAPException wsEx = (WebServiceSOAPException) ex;
            // Fault-string overrides apply only when the nested exception carries a code. Example:
            // code 500 with a fault string starting USER_IS_SUSPENDED becomes WS_ERROR_CODE 20103
            // plus SHOW_HELP true. PAYMENT_METHOD_USED_FOR_UPCOMING_RESERVATION maps to 40006
            // without SHOW_HELP.
            if (wsEx.getZwsException() != null && wsEx.getZwsException().getCode() != null) {
                int code = wsEx.getZwsException().getCode();

                if (wsEx.getFaultString() != null && wsEx.getFaultString().startsWith("USER_IS_NOT_DRIVER")) {
                    code = 20101;
                    params.putBoolean("SHOW_HELP", true);
                } else if (wsEx.getFaultString() != null && wsEx.getFaultString().startsWith("USER_IS_NOT_ACTIVATED")) {
                    code = 20102;
                    params.putBoolean("SHOW_HELP", true);
                } else if (wsEx.getFaultString() != null && wsEx.getFaultString().startsWith("USER_IS_SUSPENDED")) {
                    code = 20103;
                    params.putBoolean("SHOW_HELP", true);
                } else if (wsEx.getFaultString() != null && wsEx.getFaultString().startsWith("PAYMENT_METHOD_USED_FOR_UPCOMING_RESERVATION")) {
                    code = 40006;
                }

                // A code of 0 with no matching prefix becomes 2, as does a missing nested
                // exception or code in the else branch below.
                if (code != 0) {
                    params.putInt("WS_ERROR_CODE", code);
                } else {
                    params.putInt("WS_ERROR_CODE", 2);
                }

            } else {
                params.putInt("WS_ERROR_CODE", 2);
            }
            errorToLog = ex;
        } else if (ex instanceof WebServiceRestException) {
            showNetworkError = false;
            params.putInt("WS_ERROR_CODE", 2);
            errorToLog = ex;
        } else if (ex instanceof WebServiceException) {
            // UnknownHostException is itself an IOException, so both arms reduce to this: the
            // cause is an IOException and the device is offline. Any other cause, or being online,
            // leads to the error dialog with an empty bundle.
            showNetworkError = (ex.getCause() instanceof UnknownHostException) ? !networkChecker.isConnected() : (ex.getCause() instanceof IOException) && !networkChecker.isConnected();
        } else if (ex instanceof IOException) {
            // A plain I/O failure counts as a network error only while offline; when online it
            // gets an error dialog with no WS_ERROR_CODE.
            showNetworkError = !networkChecker.isConnected();
        }

        if (!showNetworkError) {
            ErrorDialogFragment dialog = new ErrorDialogFragment();
            dialog.setArguments(params);
            // The dialog is configured on the calling thread and only shown inside runOnUiThread.
            dialog.setCancelable(cancelable);
            dialog.setDismissAction(onDismiss);

            currentActivity.runOnUiThread(() -> showErrorDialogFragment(dialog, currentActivity));

            // errorToLog is set only in the SOAP and REST branches, so those are the only failures
            // sent to Crashlytics.
            if (errorToLog != null) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }

        } else if (!cancelOnNetworkError) {
            // Reached only for network errors when cancelOnNetworkError is false; the activity
            // renders its own network-error UI.
            currentActivity.runOnUiThread(currentActivity::showNetworkError);
        }
    }

    /**
     * The only wrapper that exposes doNotNotifyScreen; the dialog is always cancelable and has no
     * dismiss callback.
     */
    public void presentErrorWithOptions(final AbstractHODActivity currentActivity, Exception ex, boolean cancelOnNetworkError, boolean doNotNotifyScreen) {
        presentError(currentActivity, ex, true, null, cancelOnNetworkError, doNotNotifyScreen);
    }

    /**
     * Authentication failures get the fixed authentication message in a MessageDialog on any host,
     * instead of presentError's silent notifyReady; every other exception goes through showError.
     */
    public void showErrorOrCustomMessage(final AbstractHODActivity currentActivity, Exception ex) {
        if (ex instanceof WebServiceRestException) {
            if (((WebServiceRestException) ex).isAuthError()) {
                showMessage(currentActivity, ResourceIds.String.authentication_error_message);
                return;
            }
        }

        if (ex instanceof WebServiceSOAPException) {
            if (((WebServiceSOAPException) ex).isAuthenticationFailure()) {
                showMessage(currentActivity, ResourceIds.String.authentication_error_message);
                return;
            }
        }

        showError(currentActivity, ex);
    }
}
