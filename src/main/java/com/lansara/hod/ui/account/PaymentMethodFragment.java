/*
 * Shows one stored payment method read from the paymentMethod argument: its type icon, its label,
 * its default and professional markers, and company and billing address rows that appear only when
 * they hold data. The two buttons hand the method to MainActivity's account fragment through
 * addVehicle and selectVehicle. When no account fragment is reachable, the inflated layout is
 * returned without data. The window is marked secure while the fragment is started.
 */
package com.lansara.hod.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import billing.BillingAddress;
import billing.BillingCompany;
import billing.PaymentMethod;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.AbstractHODFragment;
import com.lansara.hod.ui.common.MainActivity;
import com.lansara.hod.ws.xml.model.ModelBase;

import ui.binding.FormFieldsBinding;

import app.ui.view.SearchView2;

public final class PaymentMethodFragment extends AbstractHODFragment {
	public static final String PAYMENT_METHOD_ARG = "paymentMethod";
	
	private PaymentMethod paymentMethod;
	
	/**
	 * Null when the host activity is not a MainActivity; otherwise whatever its getAccountFragment
	 * returns.
	 */
	private SearchView2 getMainActivityListener() {
		if (getActivity() instanceof MainActivity) {
			return ((MainActivity) getActivity()).getAccountFragment();
		}
		
		return null;
	}
	
	private void onEditClicked(SearchView2 activity, View view) {
		activity.addVehicle(paymentMethod);
	}
	
	private void onDeleteClicked(SearchView2 activity, View view) {
		activity.selectVehicle(paymentMethod);
	}
	
	@Override
	protected int getContainerId() {
		return ResourceIds.String.paymentMethodTitle;
	}
	
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if (getArguments() != null) {
			// Stays null without arguments, and the view then shows an empty label and hidden
			// rows.
			paymentMethod = (PaymentMethod) getArguments().getSerializable(PAYMENT_METHOD_ARG);
		}
	}
	
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FormFieldsBinding binding = FormFieldsBinding.inflate(inflater, container, false);
		
		if (getMainActivityListener() != null) {
			SearchView2 activity = getMainActivityListener();
			
			TextView edit = binding.sectionBinding.trailingText;
			View secondary = binding.sectionBinding.prependText;
			ImageView primaryIcon = binding.sectionBinding.prependIcon;
			ImageView secondaryIcon = binding.sectionBinding.trailingIcon;
			
			
			if (paymentMethod != null) {
				// The secondary button goes to addVehicle and the primary to selectVehicle, each
				// with this payment method.
				binding.secondaryButton.setOnClickListener(v -> onEditClicked(activity, v));
				binding.primaryButton.setOnClickListener(v -> onDeleteClicked(activity, v));
				
				// Types not matched here, including a null type, fall back to the default icon.
				if (paymentMethod.getType() == ModelBase.PaymentType.BUSINESS_ACCOUNT) {
					primaryIcon.setImageResource(ResourceIds.Drawable.businessAccountIcon);
				} else if (paymentMethod.getType() == ModelBase.PaymentType.PAYPAL) {
					primaryIcon.setImageResource(ResourceIds.Drawable.paypalIcon);
				} else if (paymentMethod.getType() == ModelBase.PaymentType.SEPA) {
					primaryIcon.setImageResource(ResourceIds.Drawable.sepaIcon);
				} else {
					primaryIcon.setImageResource(ResourceIds.Drawable.defaultPaymentIcon);
				}
				
				edit.setText(paymentMethod.getLabel());
				
				// The default method shows the prepend text and hides the secondary button; any
				// other method shows the button instead.
				if (paymentMethod.getDefault()) {
					secondary.setVisibility(View.VISIBLE);
					binding.secondaryButton.setVisibility(View.GONE);
				} else {
					secondary.setVisibility(View.GONE);
					binding.secondaryButton.setVisibility(View.VISIBLE);
				}
				
				// A null usage type counts as not professional, so the trailing icon is hidden.
				if (paymentMethod.getUsageType() != null && paymentMethod.getUsageType().equals(ModelBase.UsageType.PROFESSIONAL)) {
					secondaryIcon.setVisibility(View.VISIBLE);
				} else {
					secondaryIcon.setVisibility(View.GONE);
				}
			} else {
				edit.setText(null);
				// INVISIBLE rather than GONE keeps the prepend text's space in the layout.
				secondary.setVisibility(View.INVISIBLE);
			}
			
			// A missing method yields a null company, which hides the company row.
			BillingCompany company = paymentMethod != null ? paymentMethod.getCompany() : null;
			if (company != null) {
				binding.rowTwo.setVisibility(View.VISIBLE);
				
				binding.ninthInput.setText(company.name);
				binding.tenthInput.setText(company.vatNumber);
				
			} else {
				binding.rowTwo.setVisibility(View.GONE);
			}
			
			BillingAddress billingAddress = paymentMethod != null ? paymentMethod.getBillingAddress() : null;
			
			if (billingAddress != null && (billingAddress.getFirstName() != null ||
					billingAddress.getLastName() != null ||
					billingAddress.getAddressLine1() != null ||
					billingAddress.getZipCode() != null ||
					billingAddress.getCity() != null ||
					billingAddress.getCountry() != null)
			) {
				binding.rowOne.setVisibility(View.VISIBLE);
				
				binding.countryInput.setText(billingAddress.getFirstName());
				binding.fourthInput.setText(billingAddress.getLastName());
				binding.fifthInput.setText(billingAddress.getAddressLine1());
				if (billingAddress.getAddressLine2() != null && !billingAddress.getAddressLine2().isEmpty()) {
					binding.sixthInput.setText(billingAddress.getAddressLine2());
				} else {
					binding.seventhLayout.setVisibility(View.GONE);
				}
				
				binding.firstInput.setText(billingAddress.getCity());
				binding.eighthInput.setText(billingAddress.getZipCode());
				binding.countryField.setCode(billingAddress.getCountry());
				
			} else {
				binding.rowOne.setVisibility(View.GONE);
			}
		}
		
		return binding.getRoot();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		/* Set FLAG_SECURE to disable screenshot on this fragment */
		requireActivity().getWindow().addFlags(LayoutParams.FLAG_SECURE);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// The flag sits on the host activity's window, so it is cleared for the whole window,
		// whoever else set it.
		requireActivity().getWindow().clearFlags(LayoutParams.FLAG_SECURE);
	}
}
