/*
 * Card-entry screen with two workflows. In the form workflow it collects the card type, number,
 * expiry and further fields; in the hosted-page workflow it collects a single field. It validates
 * the input and passes the values to the hosting BookingView. The workflow type travels as an enum
 * ordinal in the arguments and is read in onCreateView, which also sets which inputs are visible,
 * fills the card-type spinner and prefills values. A card scanner started through an
 * activity-result launcher can fill the form. The view binding exists only between onCreateView
 * and onDestroyView, so several methods return early when it is null.
 */
package com.lansara.hod.ui.common.addpayment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import app.ui.view.BaseView;
import app.ui.view.BookingView;

import billing.WorkflowType;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.model.validation.FieldValidator;
import com.lansara.hod.ui.dialog.EditTextDialog;

import dagger.hilt.android.AndroidEntryPoint;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import javax.inject.Inject;

import ui.binding.FormScrollBinding;

@AndroidEntryPoint
public final class CybersourceFragment extends HiltCybersourceFragment {
    /**
     * Argument key holding WorkflowType.ordinal(); newInstance writes it and onCreateView maps it
     * back through WorkflowType.values(), so both sides depend on the constants' declaration
     * order.
     */
    public static final String KEY_WORKFLOW_TYPE = "workflowType";
    /**
     * Stays FORM when the fragment is created without arguments, as PaymentPagerAdapter does.
     */
    private WorkflowType workflowType = WorkflowType.FORM;
    public static final String CARD_AUTHORISED_URL = "https://payments.example/signup/cardauthorised";
    /**
     * Values parallel to the spinner's title array, indexed by spinner position in
     * submitPaymentForm; they stay null until onCreateView runs under a BookingView host.
     */
    private String[] spinnerValues;
    @Inject
    public ReservationViewModel businessManager;

    /**
     * Registered as a field initializer, because the activity-result API needs registration before
     * the fragment is started; every result goes to onCardScanResult.
     */
    private final ActivityResultLauncher<Intent> cardScanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                this.onCardScanResult(result);
            });

    private FormScrollBinding binding;

    /**
     * Shows the extra address fields only while the save-card box is checked.
     */
    private void toggleSaveCardVisibility(CompoundButton compoundButton, boolean isChecked) {
        binding.containerLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    private void onCodeFieldClicked(View view) {
        showCodePickerDialog();
    }

    /**
     * Static and given the host explicitly; a tap on the expiry picker only clears the errors the
     * host is showing.
     */
    private static void onExpiryDateClicked(BookingView bookingView, View view) {
        bookingView.clearErrors();
    }

    private void setSelectedCode(String code) {
        binding.countryView.setCode(code);
    }

    public static CybersourceFragment newInstance(WorkflowType workflowType) {
        Bundle args = new Bundle();
        args.putInt(KEY_WORKFLOW_TYPE, workflowType.ordinal());
        CybersourceFragment fragment = new CybersourceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Counts the scan in analytics even when no card data came back. It then copies only what the
     * scanner recognised into the form and leaves a field untouched when its value is missing.
     */
    private void handleCardScanResult(Intent result) {
        analyticsManager.trackCardScan();
        if ((result != null) && result.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            CreditCard scanResult = result
                    .getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
            if (scanResult != null) {
                String cardNumber = scanResult.cardNumber;
                // Position of the scanned card type in the card type spinner
                int cardType = -1;
                if (scanResult.getCardType() != null) {
                    // Positions 1 to 3 match entries of the card-type spinner, where position 0 is
                    // the disabled prompt. Any other card type keeps -1, so the spinner selection
                    // is left alone.
                    switch (scanResult.getCardType()) {
                        case VISA:
                            cardType = 1;
                            break;
                        case MASTERCARD:
                            cardType = 2;
                            break;
                        case AMEX:
                            cardType = 3;
                            break;
                        default:
                    }
                }
                // A value of -1 means unknown, so when the scanner reports an invalid expiry the
                // later > 0 check skips the expiry picker.
                int expiryMonth = -1;
                int expiryYear = -1;
                if (scanResult.isExpiryValid()) {
                    expiryMonth = scanResult.expiryMonth;
                    expiryYear = scanResult.expiryYear;
                }
                String cvv = scanResult.cvv;
                if (cvv == null) {
                    cvv = null;
                }
                if (getActivity() != null) {
                    // Hides the keyboard 300 ms later on the calling thread's looper; hideKeyboard
                    // checks again whether the fragment is still attached to an activity.
                    Handler handler = new Handler();
                    handler.postDelayed(this::hideKeyboard, 300);
                }
                // When the result arrives after the view was destroyed, nothing is written to the
                // form.
                if (binding == null) {
                    return;
                }
                if (cardNumber != null) {
                    binding.includedBinding.numberInput.setText(cardNumber);
                }
                if (cvv != null) {
                    binding.includedBinding.nameInput.setText(cvv);
                }
                if (expiryMonth > 0 && expiryYear > 0) {
                    binding.includedBinding.expiryDate.setExpirationDate(expiryYear,
                            expiryMonth);
                }
                // The bounds check keeps a scanned type from selecting a position the loaded card
                // list lacks. For example, type 3 is skipped when the adapter holds only positions
                // 0 to 2.
                if (cardType > 0 && cardType < binding.includedBinding.monthSpinner.getCount()) {
                    binding.includedBinding.monthSpinner.setSelection(cardType);
                }
            }
        }
    }

    /**
     * Asks the scanner to also require the expiry date and the security code, and to hide its
     * logo; the result comes back through cardScanLauncher.
     */
    private void launchCardScanner() {
        Intent scanIntent = new Intent(getActivity(), CardIOActivity.class);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true);
        cardScanLauncher.launch(scanIntent);
    }

    /**
     * The code picked in the dialog comes back through setSelectedCode and is shown in the country
     * view.
     */
    private void showCodePickerDialog() {
        if (binding == null) {
            return;
        }
        new EditTextDialog(this::setSelectedCode).showWithTag(getChildFragmentManager());
    }

    @SuppressLint("DefaultLocale")
    private void submitPaymentForm() {
        if (binding == null) {
            return;
        }
        String cvv = null;
        String month = null;
        String cardNum = null;
        String name = null;
        String expiryDay = null;
        String expiryYear = null;

        int monthSelectedItem = binding.includedBinding.monthSpinner.getSelectedItemPosition();
        if (monthSelectedItem >= 0 && monthSelectedItem < spinnerValues.length) {
            cvv = spinnerValues[monthSelectedItem];
        }
        if (binding.includedBinding.cvvInput.getText() != null) {
            month = binding.includedBinding.cvvInput.getText().toString();
        }

        if (binding.includedBinding.numberInput.getText() != null) {
            cardNum = binding.includedBinding.numberInput.getText().toString();
        }

        if (binding.includedBinding.nameInput.getText() != null) {
            name = binding.includedBinding.nameInput.getText().toString();
        }
        if (binding.includedBinding.expiryDate.getMonth() > 0) {
            expiryDay = String.format("%02d", binding.includedBinding.expiryDate.getMonth());
        }

        if (binding.includedBinding.expiryDate.getYear() > 0) {
            expiryYear = String.format("%d", binding.includedBinding.expiryDate.getYear());
        }

        if (month != null && cvv != null && cardNum != null && expiryDay != null && expiryYear != null && name != null) {
            sendPaymentData(month, cvv, cardNum, expiryDay, expiryYear, name);
        }
    }

    /**
     * Measures the form's root view so the host receives its pixel size; width and height stay
     * null when the view is gone. It then picks one of three host calls: the saved-card call, the
     * hosted-page call that sends only the first value, or the plain card call.
     */
    private void sendPaymentData(String month, String cvv, String
            cardNum, String expiryDay, String expiryYear, String name) {
        Integer width = null;
        Integer height = null;
        if (binding != null) {
            View view = binding.getRoot();
            width = view.getWidth();
            height = view.getHeight();
        }
        if (getActivity() instanceof BookingView) {
            BookingView bookingView = (BookingView) getActivity();
            // For a card being saved, the first and last name come from the session profile, and
            // the address comes from the extra inputs plus the country code.
            if (isSavedCardSupported() && binding.checkBox.isChecked()) {
                bookingView.searchVehicles(month, cvv, cardNum, expiryDay, expiryYear, name,
                        businessManager.getSessionState().getCustomerInfo().getProfile().getFirstName(),
                        businessManager.getSessionState().getCustomerInfo().getProfile().getLastName(),
                        binding.fifthInput.getText().toString(), binding.sixthInput.getText().toString(),
                        binding.firstInput.getText().toString(), binding.secondInput.getText().toString(),
                        binding.thirdInput.getText().toString(), binding.countryView.getCode(),
                        binding.seventhInput.getText().toString(), width, height);
            } else if (workflowType == WorkflowType.HOSTED_PAGE) {
                bookingView.showRange(month, width, height);
            } else {
                bookingView.saveSearch(month, cvv, cardNum, expiryDay, expiryYear, name, width, height);
            }
        }
    }

    private ArrayAdapter<String> createSpinnerAdapter(String[] spinnerValues) {
        // The first entry is a prompt that cannot be selected
        spinnerValues[0] = getString(ResourceIds.String.card_type_prompt);
        // Position 0 is disabled, so the prompt can be the initial selection but cannot be picked
        // from the dropdown. areAllItemsEnabled reports false so that the list consults isEnabled
        // for each position.
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_item, spinnerValues) {
            @Override
            public boolean isEnabled(int position) {
                return position != 0 && super.isEnabled(position);
            }

            @Override
            public boolean areAllItemsEnabled() {
                return false;
            }
        };
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return spinnerAdapter;
    }

    /**
     * A card can be saved only when a current reservation exists and is eligible.
     */
    private boolean isSavedCardSupported() {
        if (businessManager.getCurrentReservation() == null) {
            return false;
        }
        return businessManager.getCurrentReservation().isEligible();
    }

    @Override
    public String getTitle() {
        return "Payment Methods: Add Cybersource";
    }

    /**
     * Cancelled scans and any other result code are ignored.
     */
    private void onCardScanResult(final ActivityResult result) {
        if (result.getResultCode() == CardIOActivity.RESULT_CARD_INFO) {
            handleCardScanResult(result.getData());
        }
    }

    /**
     * Lets outside code set the expiry picker; the call does nothing while no view exists.
     */
    public void setExpirationDate(int year, int month) {
        if (binding == null) {
            return;
        }
        binding.includedBinding.expiryDate.setExpirationDate(year, month);
    }

    /**
     * Uses the decor view's application window token, so the keyboard closes whichever field has
     * focus.
     */
    private void hideKeyboard() {
        if (getActivity() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getApplicationWindowToken(), 0);
        }
    }

    /**
     * The workflow type must be read from the arguments before the visibility switch, and before
     * the save-card setup that compares against it.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FormScrollBinding.inflate(inflater, container, false);

        if (getArguments() != null) {
            workflowType = WorkflowType.values()[getArguments().getInt(KEY_WORKFLOW_TYPE)];
        }

        // Hosted-page mode hides the scan button, the card-type spinner and the number, expiry and
        // name fields. It keeps the single field that validateAndSubmit checks in that mode.
        if (workflowType == WorkflowType.HOSTED_PAGE) {
            binding.includedBinding.submitButton.setVisibility(View.GONE);
            binding.includedBinding.monthSpinner.setVisibility(View.GONE);
            binding.includedBinding.numberLayout.setVisibility(View.GONE);
            binding.includedBinding.expiryLayout.setVisibility(View.GONE);
            binding.includedBinding.nameLayout.setVisibility(View.GONE);
        } else {
            binding.includedBinding.submitButton.setVisibility(View.VISIBLE);
            binding.includedBinding.monthSpinner.setVisibility(View.VISIBLE);
            binding.includedBinding.numberLayout.setVisibility(View.VISIBLE);
            binding.includedBinding.expiryLayout.setVisibility(View.VISIBLE);
            binding.includedBinding.nameLayout.setVisibility(View.VISIBLE);
        }
        binding.includedBinding.numberInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        binding.includedBinding.nameInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        // The outer button validates and submits; the inner one starts the card scanner.
        binding.submitButton.setOnClickListener(this::validateAndSubmit);
        binding.includedBinding.submitButton.setOnClickListener(this::onScanButtonClicked);
        // The save-card box and the country picker are wired only outside hosted-page mode, and
        // only when saving is supported.
        if (isSavedCardSupported() && workflowType != WorkflowType.HOSTED_PAGE) {
            binding.checkBox.setVisibility(View.VISIBLE);
            binding.checkBox.setOnCheckedChangeListener(this::toggleSaveCardVisibility);
            binding.countryView.setOnClickListener(this::onCodeFieldClicked);
        }
        // Everything below needs a BookingView host; without one, spinnerValues stays null and the
        // spinner gets no adapter.
        if (getActivity() instanceof BookingView) {
            BookingView bookingView = (BookingView) getActivity();
            if (bookingView.hasResults()) {
                binding.includedBinding.expiryLabel.setVisibility(View.VISIBLE);
            }
            else {
                binding.includedBinding.expiryLabel.setVisibility(View.GONE);
            }
            String[] spinnerTitleValues;
            // The host's isValid picks a pair of parallel arrays. The titles are displayed and the
            // values are read at the same position, so each pair must match in length and order.
            if (bookingView.isValid()) {
                spinnerValues = getResources().getStringArray(ResourceIds.Layout.card_types_alt);
                spinnerTitleValues = getResources().getStringArray(ResourceIds.Layout.card_type_labels_alt);
            } else {
                spinnerValues = getResources().getStringArray(ResourceIds.Layout.card_types);
                spinnerTitleValues = getResources().getStringArray(ResourceIds.Layout.card_type_labels);
            }
            binding.includedBinding.monthSpinner.setAdapter(createSpinnerAdapter(spinnerTitleValues));
            // Prefills from the host's subtitle only when the field is empty or holds only
            // whitespace.
            if (binding.includedBinding.cvvInput.getText() == null ||
                    binding.includedBinding.cvvInput.getText().toString().trim().equals("")) {
                binding.includedBinding.cvvInput.setText(bookingView.getSubtitle());
            }

            binding.includedBinding.expiryDate.setOnClickListener(view -> onExpiryDateClicked(bookingView, view));

            // Defaults the country code from the default billing address only when no code is set
            // yet. Each step of the session chain is null-checked first.
            if (binding.countryView.getCode() == null && businessManager != null &&
                    businessManager.getSessionState() != null &&
                    businessManager.getSessionState().getCustomerInfo() != null &&
                    businessManager.getSessionState().getCustomerInfo().getDefaultBillingAddress() != null) {
                binding.countryView.setCode(businessManager.getSessionState().getCustomerInfo().getDefaultBillingAddress().getCountry());
            }
        }
        return binding.getRoot();
    }

    /**
     * Hosted mode validates its one required field and sends only that text. Otherwise the card
     * fields are validated, together with the address fields when the save-card box is checked,
     * and submitPaymentForm runs only after validation passes.
     */
    private void validateAndSubmit(View view) {
        if (workflowType == WorkflowType.HOSTED_PAGE) {
            View[] monthInputs = {binding.includedBinding.cvvLayout};
            FieldValidator fieldValidator = new FieldValidator(monthInputs, requireContext().getResources(), (BaseView) getActivity());
            if (fieldValidator.validateAllRequired(monthInputs)) {
                sendPaymentData(binding.includedBinding.cvvInput.getText().toString(), null, null,
                        null, null, null);
            }
        } else {
            View[] inputs = {binding.includedBinding.cvvLayout, binding
                    .includedBinding.monthSpinner, binding.includedBinding.numberLayout,
                    binding.includedBinding.expiryLayout, binding.includedBinding.nameLayout};
            View[] allInputs = {binding.includedBinding.cvvLayout, binding
                    .includedBinding.monthSpinner, binding.includedBinding.numberLayout,
                    binding.includedBinding.expiryLayout, binding.includedBinding.nameLayout,
                    binding.fifthInputLayout, binding.sixthInputLayout, binding.firstInputLayout,
                    binding.thirdInputLayout, binding.fourthInputLayout, binding.seventhInputLayout};
            if (isSavedCardSupported() && binding.checkBox.isChecked()) {
                FieldValidator fieldValidator = new FieldValidator(allInputs, requireContext().getResources(), (BaseView) getActivity());
                if (fieldValidator.validateAllRequired(allInputs)) {
                    submitPaymentForm();
                }
            } else {
                FieldValidator fieldValidator = new FieldValidator(inputs, requireContext().getResources(), (BaseView) getActivity());
                if (fieldValidator.validateAllRequired(inputs)) {
                    submitPaymentForm();
                }
            }
        }
    }

    private void onScanButtonClicked(View view) {
        launchCardScanner();
    }

    /**
     * Always toggles the blocking dialog. While loading, it also disables both buttons so that no
     * second submission or scan can start.
     */
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            getHodActivity().showBlockingDialogAsync();
        } else {
            getHodActivity().hideBlockingDialogAsync();
        }
        if (binding == null) {
            return;
        }
        binding.submitButton.setEnabled(!isLoading);
        binding.includedBinding.submitButton.setEnabled(!isLoading);
    }

    /**
     * Drops the binding so the destroyed views are not held while the fragment instance lives on;
     * later callbacks then see null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
