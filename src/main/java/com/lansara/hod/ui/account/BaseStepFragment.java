/*
 * Base for step hosts that own one action button: subclasses decide whether it shows, and supply
 * navigateNext and onCompleted, which the click handler chooses between.
 */
package com.lansara.hod.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ui.binding.StepButtonBinding;

public abstract class BaseStepFragment extends BaseValidatedFragment {
	private StepButtonBinding binding;
	
	@Override
	protected TextView[] getValidatedViews() {
		// Step hosts have no fields of their own, so the validator is built with null views.
		return null;
	}
	
	protected abstract boolean showsActionButton();
	
	protected abstract void navigateNext();
	
	protected abstract void onCompleted();
	
	/**
	 * An invalid step does nothing. A valid, completed step disables the button before
	 * onCompleted, and a valid unfinished step is reset before navigateNext.
	 */
	private void onActionClicked() {
		if (isValid()) {
			if (isCompleted()) {
				setButtonBusy(true);
				onCompleted();
			} else {
				onStepReset();
				navigateNext();
			}
		}
	}
	
	private void onButtonClicked(View view) {
		onActionClicked();
	}
	
	public void setButtonBusy(final boolean busy) {
		// Posted to the UI thread, so the binding check happens when the update actually runs, by
		// which time the view may have been destroyed.
		runOnUiThread(() -> {
			if (binding == null) {
				return;
			}
			
			binding.button.setEnabled(!busy);
		});
	}
	
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = StepButtonBinding.inflate(inflater, container, false);
		
		if (showsActionButton()) {
			binding.button.setOnClickListener(this::onButtonClicked);
		} else {
			binding.button.setVisibility(View.GONE);
		}
		
		return binding.getRoot();
	}
	
	@Override
	public void onDestroyView() {
		// Cleared so that later setButtonBusy calls do nothing.
		super.onDestroyView();
		binding = null;
	}
}
