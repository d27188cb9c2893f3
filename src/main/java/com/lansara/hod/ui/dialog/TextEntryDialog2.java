/*
 * Shows a label and one text field in an alert dialog inflated from TextInputBinding, with the
 * label text and a target fragment class taken from the arguments. Once the dialog is shown, a
 * ButtonEnablingWatcher ties the confirm button's enabled state to whether the field has text.
 * Confirming passes the class and the entered text to the account fragment's navigateTo, but only
 * when the host is a MainActivity. Cancelling cancels the dialog.
 */
package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import app.ui.view.SearchView2;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.MainActivity;

import ui.binding.TextInputBinding;

/**
 * A generic dialog posing a prompt and asking for a text entry.
 */
public class TextEntryDialog2 extends HodDialogFragment {

  public static final String ARG_FRAGMENT_CLASS = "fragmentClass";
  public static final String ARG_CONFIRM_TEXT = "confirmText";

  @Override
  @NonNull
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
    String confirmText = null;
    Class fragmentClass = null;
    if (getArguments() != null) {
      confirmText = getArguments().getString(ARG_CONFIRM_TEXT);
      // A missing entry leaves fragmentClass null, and that null is what navigateTo would receive.
      fragmentClass = (Class) getArguments().getSerializable(ARG_FRAGMENT_CLASS);
    }

    TextInputBinding binding =
        TextInputBinding.inflate(requireActivity().getLayoutInflater(), null, false);
    LinearLayout linearLayout = binding.getRoot();
    TextView labelText = binding.labelText;
    EditText inputText = binding.inputText;

    builder.setView(linearLayout);

    labelText.setText(confirmText);

    // The value is copied into an effectively final local so the lambda below can capture it.
    Class finalFragmentClass = fragmentClass;
    builder.setPositiveButton(ResourceIds.String.CONFIRM_BUTTON,
        (dialogInterface, which) ->
            onConfirmClicked(inputText, finalFragmentClass, dialogInterface, which));
    builder.setNegativeButton(ResourceIds.String.CANCEL_BUTTON,
        (dialogInterface, which) ->
        onCancelClicked(dialogInterface, which));

    Dialog dialog = builder.create();
    // AlertDialog creates its buttons only when shown, so the confirm button is looked up in the
    // show listener instead of here.
    dialog.setOnShowListener(dialogInterface -> attachTextWatcher(inputText, dialogInterface));
    return dialog;
  }

  /**
   * Callback for the confirm button.
   *
   * @param dialogInterface The dialog.
   * @param which           The button.
   */
  private void onConfirmClicked(EditText inputText, Class fragmentClass,
      DialogInterface dialogInterface, int which) {
    if (getActivity() instanceof MainActivity) {
      SearchView2 fragment = ((MainActivity) getActivity()).getAccountFragment();

      if (inputText.getText() != null) {
        // Empty input sends nothing. The watcher reacts only to edits, so the confirm button is
        // still enabled with an empty field right after the dialog opens.
        if (inputText.getText() != null && inputText.getText().toString().length() > 0) {
          fragment.navigateTo(fragmentClass, inputText.getText().toString());
        }
      }
    }
  }

  /**
   * Callback for the cancel button.
   *
   * @param dialogInterface The dialog.
   * @param which           The button.
   */
  private static void onCancelClicked(DialogInterface dialogInterface, int which) {
    dialogInterface.cancel();
  }

  /** Enables the positive button only while the input is not empty. */
  private void attachTextWatcher(EditText inputText, DialogInterface di) {
    Button positiveButton = ((AlertDialog) di).getButton(AlertDialog.BUTTON_POSITIVE);
    ButtonEnablingWatcher watcher = new ButtonEnablingWatcher(this, inputText, positiveButton);
    inputText.addTextChangedListener(watcher);
  }
}
