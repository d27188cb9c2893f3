/*
 * Password change screen. The submit button validates the three fields, then changeCredentials
 * runs behind a blocking dialog with the submit button disabled. Both outcomes hide the dialog and
 * re-enable the button; an error opens an error dialog and success opens
 * ChangePasswordMessageDialog. The temporary extra only toggles labelText visibility, and the
 * window is marked secure while the activity is started.
 */
package com.lansara.hod.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager.LayoutParams;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.lansara.hod.business.MemberAccountManager;
import com.lansara.hod.model.validation.FieldValidator;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceException;

import dagger.hilt.android.AndroidEntryPoint;

import ui.binding.ScrollFormBinding;

import javax.inject.Inject;

@AndroidEntryPoint
public class ChangePasswordActivity extends HiltChangePasswordActivityBase {
	/**
	 * Boolean extra; when true labelText is shown, and it counts as false when absent.
	 */
	public static final String TEMPORARY_EXTRA = "temporary";
	
	private ScrollFormBinding binding;
	@Inject
	MemberAccountManager accountService;
	private FieldValidator validator;
	
	private void enableSubmitButton() {
		binding.submitButton.setEnabled(true);
	}
	
	/**
	 * Field roles by position: secondInput holds the current password, thirdInput the new one and
	 * firstInput its confirmation, matching the argument order of changePassword.
	 */
	private void submitForm(View[] views, View buttonView) {
		View[] inputs = new View[]{
				binding.secondInputLayout,
				binding.thirdInputLayout,
				binding.firstInputLayout,
		};
		
		// The current password as the member typed it, which the new password is compared against.
		String originalPassword = binding.secondInput.getText().toString();
		
		// Checks run in order and stop at the first failure: all filled, new matches confirmation,
		// new differs from the current password.
		if(validator.validateAllRequired(inputs) &&
			validator.validatePasswordConfirmation(binding.thirdInputLayout, binding.firstInputLayout) &&
		    validator.validateDifferentFromValue(originalPassword, binding.thirdInputLayout)) {
			// clears visual errors
			validator.clearErrors(views);
			
			changePassword(
					binding.secondInput.getText().toString(),
					binding.thirdInput.getText().toString(),
					binding.firstInput.getText().toString()
			);
		}
	}
	
	@Override
	@NonNull
	protected Toolbar getToolbar() {
		return binding.sectionBinding.toolbar;
	}
	
	@Override
	public void popAllFragments() {
	}
	
	private void disableSubmitButton() {
		binding.submitButton.setEnabled(false);
	}
	
	private void changePassword(String oldPassword, String newPassword, String confirm) {
		showLoading();
		// Void result: the callback only signals whether the change succeeded or failed.
		accountService.changeCredentials(oldPassword, newPassword, confirm, new ServiceCallback<Void>() {
			@Override
			public void onError(WebServiceException e) {
				hideLoading();
				dialogManager.showError(ChangePasswordActivity.this, e);
			}
			
			@Override
			public void onResult(Void result) {
				hideLoading();
				navigateToLogin();
			}
		});
	}
	
	@Override
	public void handleActivityResult(int requestCode, Intent data) {
		
	}
	
	public void navigateToLogin() {
		dialogManager.showDialog(this, ChangePasswordMessageDialog.class);
	}
	
	/**
	 * The blocking dialog is shown even when binding is null; only the button update is skipped.
	 */
	public void showLoading() {
		showBlockingDialogAsync();
		if(binding == null) {
			return;
		}
		// runOnUiThread makes the button change happen on the UI thread, whichever thread calls
		// this.
		runOnUiThread(this::disableSubmitButton);
	}
	
	public void hideLoading() {
		hideBlockingDialogAsync();
		if(binding == null) {
			return;
		}
		runOnUiThread(this::enableSubmitButton);
	}
	
	@Override
	public String getScreenName() {
		return "Change Password";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		binding  = ScrollFormBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		
		View[] inputs = new View[]{
				binding.secondInputLayout,
				binding.thirdInputLayout,
				binding.firstInputLayout,
		};
		// The same three layouts the submit handler validates, and the views whose errors are
		// cleared on success.
		validator = new FieldValidator(inputs, getResources(), this);
		
		binding.submitButton.setOnClickListener(v -> submitForm(inputs, v));
		
		boolean temporaryPassword = getIntent().getBooleanExtra(TEMPORARY_EXTRA, false);
		
		if (temporaryPassword) {
			binding.labelText.setVisibility(View.VISIBLE);
		} else {
			binding.labelText.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
		/* Set FLAG_SECURE to disable screenshot on this activity */
		getWindow().addFlags(LayoutParams.FLAG_SECURE);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// Cleared on stop, so the secure flag is held only between onStart and onStop.
		getWindow().clearFlags(LayoutParams.FLAG_SECURE);
	}
}
