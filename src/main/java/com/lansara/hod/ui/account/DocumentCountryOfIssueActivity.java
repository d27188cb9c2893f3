/*
 * Lets the user pick the issuing country for an identity document; the picker dialog or
 * setCountryCode fills the country view. Confirming validates the code as required, returns it as
 * the countryCode result extra with RESULT_OK, and finishes. The document extra chooses the label,
 * toolbar title and screen name. The chosen code survives recreation through the saved state
 * bundle.
 */
package com.lansara.hod.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.model.validation.FieldValidator;
import com.lansara.hod.ui.dialog.DocumentCountryPickerDialog;

import dagger.hilt.android.AndroidEntryPoint;

import ui.binding.CountrySearchBinding;

import documents.IdentityDocumentType;

@AndroidEntryPoint
public class DocumentCountryOfIssueActivity extends HiltDocumentCountryOfIssueActivityBase {
	public static final String COUNTRY_CODE_EXTRA = "countryCode";
	public static final String DOCUMENT_EXTRA = "document";
	/**
	 * Bundle key for the selection across recreation; its text equals COUNTRY_CODE_EXTRA, but it
	 * is used only with saved state.
	 */
	private static final String COUNTRY_CODE_KEY = "countryCode";
	private CountrySearchBinding binding;
	private IdentityDocumentType document;
	private FieldValidator validator;
	private String title;
	
	private boolean isValid() {
		return validator.validateRequiredValue(
						binding.inputLayout,
						binding.countryView.getCode(),
						ResourceIds.String.countryRequiredError
		);
	}
	
	private void openCountryPicker(View view) {
		dialogManager.showDialog(this, DocumentCountryPickerDialog.class);
	}
	
	private void onConfirm(View view) {
		if (isValid()) {
			Intent data = new Intent();
			data.putExtra(COUNTRY_CODE_EXTRA, binding.countryView.getCode());
			setResult(RESULT_OK, data);
			finish();
		}
	}
	
	@NonNull
	@Override
	protected Toolbar getToolbar() {
		return binding.toolbarBinding.toolbar;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The binding is created before super.onCreate, so getToolbar can return a view if the
		// base class asks for it during that call.
		binding = CountrySearchBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		
		super.onCreate(savedInstanceState);
		
		// A restored code is applied first, and the intent's code is used only on a fresh start,
		// so it cannot overwrite the user's choice.
		if (savedInstanceState != null) {
			String code = savedInstanceState.getString(COUNTRY_CODE_KEY);
			setCountryCode(code);
		}
		
		if (getIntent() != null) {
			document = (IdentityDocumentType) getIntent().getSerializableExtra(DOCUMENT_EXTRA);
			
			String code = getIntent().getStringExtra(COUNTRY_CODE_EXTRA);
			if (code != null && savedInstanceState == null) {
				binding.countryView.setCode(code);
			}
		}
		
		if (document != null) {
			// Other document types keep the default label and a null title, so getScreenName then
			// returns null.
			switch (document) {
				case DRIVING_LICENCE:
					binding.labelText.setText(ResourceIds.String.drivingLicenceCountryTitle);
					updateToolbar(ResourceIds.String.drivingLicenceCountryTitle, null);
					title = "Driving Licence Country Selection";
					break;
				case ID_CARD:
					binding.labelText.setText(ResourceIds.String.idCardCountryTitle);
					updateToolbar(ResourceIds.String.idCardCountryTitle, null);
					title = "ID Card Country Selection";
					break;
				case RESIDENT_PERMIT:
					binding.labelText.setText(ResourceIds.String.residentPermitCountryTitle);
					updateToolbar(ResourceIds.String.residentPermitCountryTitle, null);
					title = "Resident Permit Country Selection";
					break;
			}
		}
		
		binding.refreshLayout.setEnabled(false);
		
		View[] inputs = new View[]{
				binding.inputLayout,
		};
		
		this.validator = new FieldValidator(inputs, getResources(), this);
		
		binding.countryView.setOnClickListener(this::openCountryPicker);
		binding.actionButton.setOnClickListener(this::onConfirm);
	}
	
	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		if (binding != null) {
			outState.putString(COUNTRY_CODE_KEY, binding.countryView.getCode());
		}
		
		super.onSaveInstanceState(outState);
	}
	
	/**
	 * Does nothing before the binding exists; a null code from the bundle is passed on as is.
	 */
	public void setCountryCode(String code) {
		if (binding == null) {
			return;
		}
		
		binding.countryView.setCode(code);
	}
	
	@Override
	public String getScreenName() {
		return title;
	}
}
