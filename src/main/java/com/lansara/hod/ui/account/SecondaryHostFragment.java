/*
 * Hosts the secondary step around an AccountSubFragment child, forwarding reset and validation to
 * it. The action button is hidden, so BaseStepFragment's click handling never runs from it. The
 * empty onCompleted and the false isCompleted are therefore not reached through the button.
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

public final class SecondaryHostFragment extends BaseStepFragment {
	private static final String TAG = "e0";
	
	@Override
	protected boolean showsActionButton() {
		return false;
	}
	
	@Override
	protected int getContainerId() {
		return ResourceIds.String.secondaryStepTitle;
	}
	
	/**
	 * Null until the child transaction has run.
	 */
	private AccountSubFragment getChild() {
		return findChildFragment(AccountSubFragment.class);
	}
	
	@Override
	public void onStepReset() {
		BaseAccountFragment fragment = getChild();
		if (fragment != null) {
			fragment.onStepReset();
		}
	}
	
	@Override
	public boolean isValid() {
		BaseAccountFragment fragment = getChild();
		if (fragment != null) {
			return fragment.isValid();
		}
		// No child means the step is invalid.
		return false;
	}
	
	@Override
	protected void navigateNext() {
		getScreenView().openFragment(SecondaryHostFragment.class);
	}
	
	@Override
	protected void onCompleted() {
	
	}
	
	@Override
	public boolean isCompleted() {
		return false;
	}
	
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		
		// Only on first creation; after recreation the child fragment manager brings back the
		// existing child.
		if (savedInstanceState == null) {
			FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
			
			AccountSubFragment child = new AccountSubFragment();
			transaction.replace(ResourceIds.Id.childFragmentContainer, child, child.getKey());
			
			
			// A commit after state saving throws IllegalStateException, which is logged, leaving
			// the container empty.
			try {
				transaction.commit();
			} catch (IllegalStateException e) {
				Log.e(TAG, "error in onCreateView", e);
			}
		}
		
		return view;
	}
}
