/*
 * Base for the app's dialog fragments. It receives an AnalyticsTracker and a DialogManager by
 * injection and reports each resume to analytics. It runs an optional dismiss action on the UI
 * thread and drops IllegalStateException from show and dismiss. The tag used by showWithTag is the
 * concrete class's simple name.
 */
package com.lansara.hod.ui.dialog;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansara.hod.analytics.AnalyticsTracker;
import com.lansara.hod.ui.common.AbstractHODActivity;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public abstract class HodDialogFragment extends HiltDialogFragment {
    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    DialogManager dialogManager;
    /**
     * Set by setDismissAction. onDismiss runs it only while an activity is attached, and it stays
     * set for later dismissals.
     */
    private Runnable dismissAction;

    public static String simpleNameOf(Class<? extends HodDialogFragment> dialogClass) {
        return dialogClass.getSimpleName();
    }

    public String getDialogTag() {
        return simpleNameOf(getClass());
    }

    public String getDialogSimpleName() {
        return getClass().getSimpleName();
    }

    public AbstractHODActivity getHostActivity() {
        return (AbstractHODActivity) getActivity();
    }

    public void setDismissAction(Runnable runnable) {
        this.dismissAction = runnable;
    }

    public void showWithTag(FragmentManager fragmentManager) {
        show(fragmentManager, getDialogTag());
    }

    @Override
    public void dismiss() {
        // An IllegalStateException, such as from dismissing after state has been saved, is dropped
        // here, so the call can return without the dialog closing.
        try {
            super.dismiss();
        } catch (IllegalStateException ise) {
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.dismissAction != null && getActivity() != null) {
            getActivity().runOnUiThread(this.dismissAction);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.analyticsTracker.trackDialogScreen(this);
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, String tag) {
        // If showing throws IllegalStateException, callers get -1 instead of a transaction id.
        try {
            return super.show(transaction, tag);
        } catch (IllegalStateException ise) {
            return -1;
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException ise) {
        }
    }
}
