/*
 * Hosts the agreement step around a ReviewFragment child added on first creation, and delegates
 * reset, validation and completion checks to it. When BaseStepFragment finds the step valid and
 * completed, onCompleted sends the child's primary field text to dataService.verifyDocument along
 * with the screen view. A valid step that is not yet completed is reset and then navigateNext is
 * called.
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

public final class AgreementHostFragment extends BaseStepFragment {
	@Override
	protected boolean showsActionButton() {
		return true;
	}
	
	private static final String TAG = "b1";
	
	@Override
	protected int getContainerId() {
		return ResourceIds.String.agreementStepTitle;
	}
	
	private ReviewFragment getChild() {
		return findChildFragment(ReviewFragment.class);
	}
	
	/**
	 * Returns null when the child has not been attached yet.
	 */
	public String getCurrentValue() {
		AccountFormFragment fragment = getChild();
		if (fragment != null) {
			return fragment.getPrimaryFieldText();
		}
		
		return null;
	}
	
	@Override
	public void onStepReset() {
		AccountFormFragment fragment = getChild();
		if (fragment != null) {
			fragment.onStepReset();
		}
	}
	
	@Override
	public boolean isValid() {
		AccountFormFragment fragment = getChild();
		if (fragment != null) {
			return fragment.isValid();
		}
		
		return false;
	}
	
	@Override
	protected void navigateNext() {
		getScreenView().openFragment(AgreementHostFragment.class);
	}
	
	/**
	 * Runs after BaseStepFragment has disabled the button; with no child nothing is sent.
	 */
	@Override
	protected void onCompleted() {
		AccountFormFragment fragment = getChild();
		if (fragment != null) {
			String currentValue = fragment.getPrimaryFieldText();
			dataService.verifyDocument(currentValue, getScreenView());
		}
	}
	
	@Override
	public boolean isCompleted() {
		AccountFormFragment fragment = getChild();
		if (fragment != null) {
			return fragment.isCompleted();
		}
		return false;
	}
	
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		
		// Added only on first creation, because the child fragment manager restores the child
		// itself after recreation.
		if (savedInstanceState == null) {
			FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
			
			ReviewFragment child = new ReviewFragment();
			transaction.replace(ResourceIds.Id.childFragmentContainer, child, child.getKey());
			
			
			// A commit after state saving throws IllegalStateException; it is logged and the child
			// is left out.
			try {
				transaction.commit();
			} catch (IllegalStateException e) {
				Log.e(TAG, "error in onCreateView", e);
			}
		}
		
		return view;
	}
}
