/*
 * Lists payment methods, each paired with a reservation quote. Callers push the pairs one at a
 * time through addPaymentMethod, while showLoading and hideLoading toggle the spinner.
 * onCreateDialog reads the SEPA and usage-type flags from the arguments, builds the adapter with
 * them, hides the host's cart and decides whether the SEPA switch is shown. Tapping a row updates
 * the host's cart with that row's member and pricing, and tapping the switch forwards the
 * creation-time SEPA flag to the banner host.
 */
package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import billing.PaymentMethod;
import com.lansara.hod.R;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.model.impl.ReservationPair;
import com.lansara.hod.ui.common.PaymentMethodAdapter;
import dagger.hilt.android.AndroidEntryPoint;
import ui.binding.ListScreenBinding;
import app.carpark.model.ReservationQuote;
import app.ui.view.CartView;

import javax.inject.Inject;

/**
 * Dialog displaying a list of available payment methods to select
 */
@AndroidEntryPoint
public class PaymentMethodPickerDialog extends HiltPaymentMethodPickerDialogBase {

    public static final String ARG_DISABLE_SEPA_METHODS = "DISABLE_SEPA_METHODS";
    public static final String ARG_FILTER_METHODS_WITH_DIFFERENT_USAGE_TYPE = "FILTER_METHODS_WITH_DIFFERENT_USAGE_TYPE";

    /**
     * Created in onCreateDialog, so it is null before that.
     */
    private PaymentMethodAdapter methodsAdapter;
    @Inject
    ReservationViewModel bookingManager;

    /**
     * Null before onCreateDialog and after onDestroyView; the public loading methods return early
     * in both cases.
     */
    private ListScreenBinding binding;

    @Override
    public String getDialogSimpleName() {
        return "Payment Method Picker";
    }

    /**
     * Set progress visibility to hide
     */
    public void hideLoading() {
        if (binding == null) {
            return;
        }
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Clears the list and sets progress visibility to show
     */
    public void showLoading() {
        if (binding == null) {
            return;
        }
        // Clearing here makes a reload start from an empty list.
        if (methodsAdapter != null) {
            methodsAdapter.clear();
        }
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Adds a payment method to the list; the progress is hidden once the list holds at least counter items
     */
    public void addPaymentMethod(PaymentMethod method, ReservationQuote quote, int counter, boolean preselect) {
        // Example with counter 3: after the second add the count is 2 and the spinner stays; after
        // the third it is 3 and the spinner hides. Without an adapter the pair is dropped and the
        // spinner is hidden.
        if (binding == null) {
            return;
        }
        ReservationPair pair = new ReservationPair(method, quote);

        if (methodsAdapter != null) {
            methodsAdapter.addItem(pair, preselect);

            int count = methodsAdapter.getCount();
            if (count >= counter) {
                binding.progressBar.setVisibility(View.GONE);
            } else {
                binding.progressBar.setVisibility(View.VISIBLE);
            }
        } else {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Both flags default to false when the arguments or the keys are missing.
        boolean disableSepa = false;
        if (getArguments() != null) {
            disableSepa = getArguments().getBoolean(ARG_DISABLE_SEPA_METHODS, false);
        }
        boolean filterByUsageType = false;
        if (getArguments() != null) {
            filterByUsageType = getArguments().getBoolean(ARG_FILTER_METHODS_WITH_DIFFERENT_USAGE_TYPE, false);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());

        binding = ListScreenBinding.inflate(inflater, null, false);
        FrameLayout container = binding.getRoot();

        final ListView listView = binding.itemList;
        final View sepaSwitch = binding.contentLayout;

        // Effectively final copy for the switch lambda and the adapter.
        final boolean disableSepaFinal = disableSepa;

        binding.progressBar.setVisibility(View.VISIBLE);

        // the switch is hidden only for technical accounts that are not manager accounts
        boolean response = bookingManager != null && !bookingManager.isManagerAccount() && bookingManager.isTechnicalAccount();
        // Enabled state follows visibility; when hidden, the switch is also disabled and its
        // listener removed.
        sepaSwitch.setEnabled(!response);
        if (!response) {
            sepaSwitch.setVisibility(View.VISIBLE);
            sepaSwitch.setOnClickListener(v -> onSwitchClicked(disableSepaFinal, v));
        } else {
            sepaSwitch.setVisibility(View.GONE);
            sepaSwitch.setOnClickListener(null);
        }

        // The adapter receives both argument flags; this class does no filtering itself.
        methodsAdapter = new PaymentMethodAdapter(inflater, filterByUsageType, disableSepaFinal);

        listView.setAdapter(methodsAdapter);

        // The host's cart is hidden as the dialog is built, if the host has one.
        if (getHostActivity().getBannerHost() != null) {
            CartView cartView = getHostActivity().getBannerHost();
            if (cartView != null) {
                cartView.hideCart();
            }
        }

        listView.setOnItemClickListener((parent, view, position, id) -> onItemClicked(parent, view, position, id));

        builder.setTitle(R.string.payment_method_picker_title);
        builder.setView(container);
        builder.setPositiveButton(R.string.close, PaymentMethodPickerDialog::onDismissClicked);

        return builder.create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private static void onDismissClicked(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    private void onItemClicked(AdapterView parent, View view, int position, long id) {
        selectPaymentMethod(position);
    }

    /**
     * position comes straight from the list view and indexes the adapter; without a banner host
     * the tap has no effect.
     */
    private void selectPaymentMethod(int position) {
        if (getHostActivity().getBannerHost() != null) {
            CartView cartView = getHostActivity().getBannerHost();
            ReservationPair pair = methodsAdapter.getItem(position);
            cartView.updateCart(pair.getMember(), pair.getPricing());
        }
    }

    private void onSwitchClicked(boolean disableSepa, View view) {
        setSepaEnabled(disableSepa);
    }

    /**
     * disableSepa is the value fixed at creation, so every click passes the same state rather than
     * toggling it.
     */
    private void setSepaEnabled(boolean disableSepa) {
        if (getHostActivity().getBannerHost() != null) {
            getHostActivity().getBannerHost().setEnabledState(disableSepa);
        }
    }
}
