/*
 * Hosts an address form step: it places an EmptyFormFragment in the child container on first
 * creation and forwards reset, validation, country-code and state-code updates to it.
 * BaseStepFragment drives the button by calling isValid, isCompleted and navigateNext here.
 * Because isCompleted is always false, a valid click resets the child and then calls navigateNext.
 */
package com.lansara.hod.ui.account;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.lansara.hod.ResourceIds;

public final class AddressHostFragment extends BaseStepFragment {
	private static final String TAG = "a0";
	
	@Override
	protected boolean showsActionButton() {
		return true;
	}
	
	@Override
	protected int getContainerId() {
		return ResourceIds.String.addressStepTitle;
	}
	
	/**
	 * Null until the child transaction has run, so every caller below checks for null first.
	 */
	private EmptyFormFragment getChild() {
		return findChildFragment(EmptyFormFragment.class);
	}
	
	@Override
	public void onStepReset() {
		AbstractAddressFragment fragment = getChild();
		if (fragment != null) {
			fragment.onStepReset();
		}
	}
	
	@Override
	public boolean isValid() {
		AbstractAddressFragment fragment = getChild();
		if (fragment != null) {
			return fragment.isValid();
		}
		// With no child the step counts as invalid, so a button click does nothing.
		return false;
	}
	
	@Override
	protected void navigateNext() {
		getScreenView().openFragment(AddressHostFragment.class);
	}
	
	@Override
	protected void onCompleted() {
	
	}
	
	@Override
	public boolean isCompleted() {
		return false;
	}
	
	/**
	 * Passes the key straight on as the child's country code, and is ignored when no child exists.
	 */
	public void onValueChanged(String dataKey) {
		AbstractAddressFragment fragment = getChild();
		if (fragment != null) {
			fragment.setCountryCode(dataKey);
		}
	}
	
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		
		// Only on first creation: after recreation the child fragment manager restores the
		// existing child, and adding another would duplicate it.
		if (savedInstanceState == null) {
			FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
			
			EmptyFormFragment child = new EmptyFormFragment();
			transaction.replace(ResourceIds.Id.childFragmentContainer, child, child.getKey());
			
			
			// commit throws IllegalStateException once the host has saved its state; the error is
			// logged and the child is simply not added.
			try {
				transaction.commit();
			} catch (IllegalStateException e) {
				Log.e(TAG, "error in onCreateView", e);
			}
		}
		
		return view;
	}
	
	public void updateChild(String countryCode, String stateCode) {
		AbstractAddressFragment fragment = getChild();
		if (fragment != null) {
			fragment.restoreStateCode(countryCode, stateCode);
		}
	}
}
