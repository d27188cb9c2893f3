/*
 * Declares the base view contract that every other view interface here builds on: attach and
 * detach hooks, loading and progress toggles, titles, messages, snackbars, dialogs, network and
 * sync checks, and error reporting. Its getters return its own subtypes ListView2, HomeView and
 * CartView, so any view can hand out those sibling views.
 */
package app.ui.view;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.lansara.hod.ws.WebServiceException;

import com.lansara.hod.ui.dialog.HodDialogFragment;

public interface BaseView {
    void detachView();

    void attachView();

    void dismissLoading();

    void hideProgress();

    LifecycleOwner getLifecycleOwner();

    ListView2 getScreenView();

    void handleError(Exception ex, boolean z);

    void handleErrorWithRetry(Exception ex, boolean z, Runnable runnable);

    HomeView getNavigator();

    boolean isLoginSyncing();

    boolean isNetworkAvailable();

    void onDestroyView2();

    void openDialog(Class<? extends HodDialogFragment> cls);

    void showInfoSnackbar(int i);

    void setTitleRes(int i);

    void showProgress();

    void showException(Exception ex);

    void showMessage(int i);

    void showEmpty();

    void showMessageText(String str);

    void showMessageWithAction(int messageRes, Runnable action);

    void showRetry();

    void showTitle(String str);

    void showWebServiceError(WebServiceException webServiceException);

    void startActivity2(Class<? extends HodDialogFragment> cls, Bundle bundle);

    CartView getBannerHost();

    void setBusy(boolean z);

    void showSnackbar(String str, Runnable runnable);
}
