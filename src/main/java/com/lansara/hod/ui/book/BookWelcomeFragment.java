/*
 * Shows the booking start screen, with a continue button and an inline login form that is hidden
 * once a member is logged in. Login runs directly through LoginManager with the two typed fields.
 * It falls back to LoginActivity, opened through an activity-result launcher, when a field is
 * empty or the login fails. A successful login records analytics and refreshes the profile through
 * ReservationViewModel. The binding exists between onCreateView and onDestroyView, and
 * attemptLogin and dismissLoading return early without it.
 */
package com.lansara.hod.ui.book;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import app.provision.NetworkManager;
import app.ui.view.BaseView;
import app.ui.view.MapView;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.business.LoginManager;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.ui.common.MainActivity;
import com.lansara.hod.ui.login.LoginActivity;
import com.lansara.hod.ws.WebServiceClient;
import com.lansara.hod.ws.WebServiceException;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import ui.binding.ScrollFormBinding2;

@AndroidEntryPoint
public final class BookWelcomeFragment extends BookTertiaryFragmentBase {

    private ScrollFormBinding2 binding;

    @Inject
    public WebServiceClient webServiceManager;

    @Inject
    LoginManager loginManager;

    @Inject
    PreferencesDataStore preferencesDataStore;

    @Inject
    NetworkManager networkManager;

    @Inject
    public ReservationViewModel memberSessionManager;

    /**
     * Null unless the host activity is MainActivity. onContinueClicked checks for null before
     * using it.
     */
    private MapView getMainNavigator() {
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            return ((MainActivity) getActivity()).getBookFragment();
        } else {
            return null;
        }
    }

    /**
     * Continue clears the MapView markers and does nothing outside MainActivity.
     */
    private void onContinueClicked(View view) {
        MapView mapV = getMainNavigator();
        if (mapV != null) {
            mapV.clearMarkers();
        }

    }

    /**
     * Any editor action on the second field starts login, whatever the action id. Returning true
     * consumes the event.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        attemptLogin();
        return true;
    }

    private void onLoginButtonClick(View view) {
        attemptLogin();
    }

    /**
     * Runs its checks in order: view and activity present, network connected, activity callback
     * present. When either field is empty, the keyboard is hidden and LoginActivity opens instead.
     * Otherwise LoginManager.login runs with the two values, tied to the view lifecycle owner.
     */
    private void attemptLogin() {
        if(binding == null || getActivity() == null) {
            return;
        }

        if(!networkManager.isConnected()) {
            getHodActivity().showNetworkError();
            return;
        }

        final BaseView baseView = getActivityCallback();

        if(baseView == null) {
            return;
        }

        if (binding.firstInput.getText() == null || binding.firstInput.getText().toString().length() == 0 || binding.secondInput.getText() == null || binding.secondInput.getText().toString().length() == 0) {

            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.firstInput.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(binding.secondInput.getWindowToken(), 0);

            final Intent intent = new Intent(getActivity(), LoginActivity.class);
            loginLauncher.launch(intent);
        } else {
            // showEmpty is called before the request. Both listener paths later call showProgress.
            baseView.showEmpty();
            loginManager.login(binding.firstInput.getText().toString(), binding.secondInput.getText().toString(), getViewLifecycleOwner(), new LoginManager.LoginListener() {

                // On failure the keyboard is hidden if an activity is still attached.
                // LoginActivity is then launched on the UI thread with the WebServiceException as
                // the "cause" extra.
                @Override
                public void onLoginError(final WebServiceException cause) {
                    baseView.showProgress();

                    if (getActivity() != null) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(binding.firstInput.getWindowToken(), 0);
                        imm.hideSoftInputFromWindow(binding.secondInput.getWindowToken(), 0);
                    }

                    runOnUiThread( () -> {
                        launchLoginWithCause(cause);
                    });
                }

                // On success the login is tracked, and the profile is refreshed only when the host
                // is MainActivity.
                @Override
                public void onLoginSuccess() {
                    analyticsManager.trackLogin();
                    getActivityCallback().showProgress();

                    if (getActivity() != null) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(binding.firstInput.getWindowToken(), 0);
                        imm.hideSoftInputFromWindow(binding.secondInput.getWindowToken(), 0);
                    }
                    if (getActivity() instanceof MainActivity) {

                        memberSessionManager.refreshProfile((MainActivity) getActivity());
                    }
                }

                // Saves the first field's text through preferencesDataStore before LoginActivity
                // opens with the cause attached.
                private void launchLoginWithCause(final WebServiceException cause) {
                    preferencesDataStore.saveLastUsedEmailAddress(getViewLifecycleOwner(),binding.firstInput.getText().toString());

                    final Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("cause", cause);
                    loginLauncher.launch(intent);
                }


            });
        }
    }

    /**
     * Registered in a field initializer because AndroidX requires registerForActivityResult before
     * the fragment is created. Both login fallbacks launch through it.
     */
    private final ActivityResultLauncher<Intent> loginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onLoginResult(result));

    private static void onLoginResult(final ActivityResult result) {
    }

    /**
     * After loading ends, sets the login section's visibility again from the current login state,
     * the same way onCreateView does.
     */
    @Override
    public void dismissLoading() {
        super.dismissLoading();
        if(binding == null) {
            return;
        }

        if(memberSessionManager.isLoggedIn()) {
            binding.secondLayout.setVisibility(View.GONE);
        } else {
            binding.secondLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getTitle() {
        return "Start";
    }

    @Override
    public int getContainerId() {
        return ResourceIds.String.book_welcome_title;
    }

    @Override
    public boolean shouldRetainState() {
        return false;
    }

    /**
     * Wires the continue button, the editor action and the login button, asks preferencesDataStore
     * to populate the first field, and shows or hides the login section from the current login
     * state.
     */
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = ScrollFormBinding2.inflate(inflater, container, false);
        binding.clearButton.setOnClickListener(this::onContinueClicked);
        binding.secondInput.setOnEditorActionListener(this::onEditorAction);
        binding.submitButton.setOnClickListener(this::onLoginButtonClick);

        preferencesDataStore.populateLastUsedEmailAddress(getViewLifecycleOwner(),binding.firstInput);

        if(memberSessionManager.isLoggedIn()) {
            binding.secondLayout.setVisibility(View.GONE);
        } else {
            binding.secondLayout.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    /**
     * Nulling the binding makes attemptLogin and dismissLoading return early once the view is
     * gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
