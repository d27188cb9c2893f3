/*
 * Base for validated account fragments: Hilt supplies dataService, and once the view exists a
 * FieldValidator is built over the subclass's getValidatedViews. The screen view is then told
 * which fragment class is showing.
 */
package com.lansara.hod.ui.account;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansara.hod.business.CommonAccountManager;
import com.lansara.hod.model.validation.FieldValidator;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import app.ui.view.ListView2;

@AndroidEntryPoint
public abstract class BaseValidatedFragment extends HiltAccountFragment {
	private FieldValidator validator;
	
	@Inject
	protected CommonAccountManager dataService;
	
	protected abstract View[] getValidatedViews();
	
	protected String getScreenTitle() {
		return getScreenView().getEmailAddress();
	}
	
	/**
	 * Null until onViewCreated has run with a screen view present.
	 */
	protected FieldValidator getValidator() {
		return validator;
	}
	
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		// With no screen view, neither the validator nor the navigation call happens.
		if (getScreenView() != null) {
			ListView2 activity = getScreenView();
			this.validator = new FieldValidator(getValidatedViews(), getResources(), activity);
			
			activity.navigateToFragment(getClass());
		}
	}
	
	public abstract void onStepReset();
	
	public abstract boolean isCompleted();
	
	public abstract boolean isValid();
}
