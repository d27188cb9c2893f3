/*
 * Shows a single text field with a submit button inside a payment flow. On submit, FieldValidator
 * checks the field, and only a valid form has its text forwarded to the parent
 * PaymentMethodFragment through onPaymentUrlReady, so the entered text is treated as the payment
 * URL. The field is prefilled from the host activity's subtitle when it is empty. setFormBusy lets
 * callers block the screen while work is running.
 */
package com.lansara.hod.ui.common.addpayment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lansara.hod.model.validation.FieldValidator;
import com.lansara.hod.ui.common.AbstractHODFragment;

import ui.binding.EditTextFormBinding;

import app.ui.view.BaseView;

/**
 * Fragment that allows user to enter a field directly in the View.
 */
public final class AddPaymentFieldFragment extends AbstractHODFragment {
    /**
     * Non-null only between onCreateView and onDestroyView; methods that may run outside that
     * window check it first.
     */
    private EditTextFormBinding binding;

    private void notifyParentWithText() {
        if (binding == null) {
            return;
        }

        final String token;
        // A null Editable becomes a null token rather than an empty string.
        if (binding.editText.getText() != null) {
            token = binding.editText.getText().toString();
        } else {
            token = null;
        }

        // If the parent is not a PaymentMethodFragment, the text is dropped silently.
        if (getParentFragment() instanceof PaymentMethodFragment) {
            ((PaymentMethodFragment) getParentFragment()).onPaymentUrlReady(token);
        }
    }

    private void onSubmitClicked(final FieldValidator fieldValidator, final View[] editTextFields, final View view) {
        final boolean formIsValid = fieldValidator.validateAllRequired(editTextFields);

        if (formIsValid) {
            notifyParentWithText();
        }
    }

    /**
     * Shows or hides the blocking dialog and toggles the submit button.
     * @param isBusy <code>true</code> to show the dialog and disable the submit button
     */
    public void setFormBusy(
        final boolean isBusy
    ) {
        // The dialog is toggled even after the view is gone, because only the button update below
        // needs the binding.
        if (isBusy) {
            getHodActivity()
                .showBlockingDialogAsync();
        } else {
            getHodActivity()
                .hideBlockingDialogAsync();
        }

        if (binding == null) {
            return;
        }

        binding.submitButton.setEnabled(!isBusy);
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = EditTextFormBinding.inflate(inflater, container, false);
        final View fragmentView = binding.getRoot();
        final View[] editTextfields = new View[] {
                binding.editText
        };

        // The host activity must implement BaseView, or this cast throws
        // ClassCastException.
        final FieldValidator fieldValidator = new FieldValidator(
                editTextfields,
                requireContext().getResources(),
                (BaseView) getActivity()
        );

        // The listener captures this view's validator and field array, so each newly created view
        // gets its own pair.
        binding.submitButton.setOnClickListener(view -> onSubmitClicked(fieldValidator, editTextfields, view));

        if (getActivity() instanceof AddPaymentMethodActivity) {
            final AddPaymentMethodActivity act = (AddPaymentMethodActivity) getActivity();
            // Only prefill the field when it is still empty
            if (binding.editText.getText() == null || binding.editText.getText().toString().trim().equals("")) {
                // Whitespace-only text counts as empty, so a field holding "  " is replaced by the
                // subtitle.
                binding.editText.setText(act.getSubtitle());
            }
        }

        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
