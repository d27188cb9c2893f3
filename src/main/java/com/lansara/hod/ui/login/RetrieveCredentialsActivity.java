/*
 * Screen that takes a user name from one text field and sends a reset-password request for it
 * through the web service client. The keyboard action and the submit button both go through
 * submitRequest, which checks the input, locks the form while the call runs, and unlocks it on
 * every outcome. Locking and unlocking are posted with runOnUiThread, so they reach the views on
 * the UI thread whichever thread calls them.
 */
package com.lansara.hod.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.lansara.hod.R;
import com.lansara.hod.ui.common.AbstractHODActivity;
import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceException;

import ui.binding.PaymentFormBinding;

import signup.ResetPasswordRequest;

public class RetrieveCredentialsActivity extends AbstractHODActivity {

    private PaymentFormBinding binding;

    /**
     * Every editor action submits, whatever its id or key event, and the event is always reported
     * as handled; unlike the button path, this path never hides the keyboard.
     */
    private boolean onEditorAction(TextView v, int id, KeyEvent event) {
        submitRequest();
        return true;
    }

    /**
     * Hides the soft keyboard only when a request was actually sent, so empty or invalid input
     * leaves the keyboard up.
     */
    private void onSubmitClick(View v) {
        if (submitRequest()) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.submitButton.getWindowToken(), 0);
        }
    }

    @Override
    public String getScreenName() {
        return "Forgot Login / Password";
    }

    @Override
    @NonNull
    protected Toolbar getToolbar() {
        return binding.includedLayout.toolbar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PaymentFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Pull-to-refresh is turned off; its indicator serves only as the loading spinner that
        // lockFormState shows.
        binding.swipeRefresh.setEnabled(false);

        binding.emailInput.setOnEditorActionListener(this::onEditorAction);
        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }
    private void lockFormState() {
        binding.swipeRefresh.setRefreshing(true);
        binding.submitButton.setEnabled(false);
    }

    private void restoreFormState() {
        binding.swipeRefresh.setRefreshing(false);
        binding.submitButton.setEnabled(true);
    }

    private void hideLoading() {
        runOnUiThread(this::restoreFormState);
    }

    private void showLoading() {
        runOnUiThread(this::lockFormState);
    }

    private boolean submitRequest() {
        Editable userNameText = binding.emailInput.getText();

        // Empty or missing text returns false before anything is locked, so there is no loading
        // state to undo.
        if ((userNameText == null) || (userNameText.toString().equals(""))) {
            return false;
        }
        String userName = userNameText.toString();

        // The form is locked before the request is built, so each failure path below must call
        // hideLoading.
        showLoading();
        ResetPasswordRequest request;
        try {

            request = new ResetPasswordRequest(userName);
        } catch (PatternValidationException e) {
            hideLoading();
            dialogManager.showError(this, e);
            return false;
        }
        webService.submitPayment(request, new ServiceCallback<Void>() {
            @Override
            public void onError(WebServiceException e) {
                hideLoading();
                dialogManager.showError(RetrieveCredentialsActivity.this, e);

            }
            @Override
            public void onResult(Void result) {
                // On success a confirmation message is shown and the form is unlocked, so the user
                // can submit again.
                hideLoading();
                dialogManager.showMessage(RetrieveCredentialsActivity.this, R.string.retrieve_credentials_sent);
            }
        });
        // Returns true once the call is handed to the service; its outcome appears only as a
        // dialog from the callback.
        return true;
    }
}
