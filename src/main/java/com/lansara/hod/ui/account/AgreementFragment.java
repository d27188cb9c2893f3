/*
 * Submit page for the document flow. onCreateView asks dataService to prepare documents and starts
 * the button disabled while sending is enabled, and updateSubmitButton sets the label and click
 * handler. A click that is not blocked by the submitting flag and passes validation resets the
 * step. Only in the fullscreen flow does it then show the screen and send the documents.
 */
package com.lansara.hod.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.AbstractPageFragment;

import ui.binding.StepButtonBinding;

public final class AgreementFragment extends AbstractPageFragment {
	private StepButtonBinding binding;
	private boolean submitting;
	
	private boolean isSubmitting() {
		return submitting;
	}
	
	private void finishFlow() {
		if (isFullscreenFlow()) {
			getScreenView().onShow();
			
			dataService.sendDocuments(true, getScreenView());
		}
	}
	
	/**
	 * Ignored while submitting is set, so a second tap cannot start another send.
	 */
	private void onSubmitClicked(View v) {
		if (!isSubmitting()) {
			if (isValid()) {
				onStepReset();
				finishFlow();
			}
		}
	}
	
	public void updateSubmitButton() {
		if (binding == null) {
			return;
		}
		
		if (isFullscreenFlow()) {
			binding.button.setText(ResourceIds.String.fullscreenSubmitLabel);
		} else {
			binding.button.setText(ResourceIds.String.submitLabel);
		}
		
		// The button has no click handler until this method has run.
		binding.button.setOnClickListener(this::onSubmitClicked);
	}
	
	/**
	 * Without a view the whole call is dropped, including the flag, so submitting keeps its
	 * previous value.
	 */
	public void setSubmitting(boolean submitting) {
		if (binding == null) {
			return;
		}
		
		this.submitting = submitting;
		binding.button.setEnabled(!submitting);
	}
	
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = StepButtonBinding.inflate(inflater, container, false);
		
		if (dataService.isSendingEnabled()) {
			setSubmitting(true);
		}
		
		dataService.prepareDocuments(getScreenView());
		
		return binding.getRoot();
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		binding = null;
	}
	
}
