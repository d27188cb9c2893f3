/*
 * Lists the states of the country given in the arguments and reports the picked one together with
 * that country. onCreateDialog reads the country code. setupViews then asks the repository to load
 * states, with this fragment as the listener. onStateSelected turns each state into a
 * country-prefixed label and passes both lists to showItems; a failed load passes two nulls.
 * onItemChosen forwards the pick to onLocationChosen.
 */
package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lansara.hod.business.OrganizationManager;
import com.lansara.hod.util.ResourceStrings;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

@AndroidEntryPoint
public abstract class AbstractTextInputDialogFragment extends HiltLegacyDialogBase implements OrganizationManager.StateSelectionListener {

	public static final String ARG_COUNTRY_CODE = "countryCode";

	@Inject
	OrganizationManager repository;

	private String countryCode;

	@Override
	protected void onItemChosen(String state) {
		onLocationChosen(countryCode, state);
	}

	protected abstract void onLocationChosen(String countryCode, String state);

	@Override
	public void onStatesFailed() {
		showItems(null, null);
	}

	@Override
	public void onStateSelected(String countryCode, ArrayList<String> states) {
		// Results for another country, or results that arrive when no country was given, are
		// dropped.
		if (countryCode == null || this.countryCode == null) {
			return;
		}
		if (!countryCode.equals(this.countryCode)) {
			return;
		}
		ArrayList<String> l;
		if (states != null) {
			l = new ArrayList<>(states.size());
			for (String state : states) {
				String prefixedString = ResourceStrings.getPrefixedString(getActivity(), countryCode, state);
				l.add(prefixedString);
			}
		} else {
			l = null;
		}
		showItems(states, l);
	}

	@Override
	protected void setupViews() {
		if (countryCode != null) {
			// Without a country code nothing is loaded.
			repository.loadStates(countryCode, this);
		}
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		if (getArguments() != null) {
			countryCode = getArguments().getString(ARG_COUNTRY_CODE);
		}
		return super.onCreateDialog(savedInstanceState);
	}
}
