/*
 * Keeps a button enabled only while the watched field holds at least one character.
 * TextEntryDialog2 attaches it to its confirm button after the dialog is shown.
 */
package com.lansara.hod.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

class ButtonEnablingWatcher implements TextWatcher {

  final TextEntryDialog2 owner;
  final EditText text;
  final Button button;

  ButtonEnablingWatcher(TextEntryDialog2 owner, EditText text, Button button) {
    this.owner = owner;
    this.text = text;
    this.button = button;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // This reads the watched field itself rather than s, so an empty field disables the button.
    if (text.getText() != null) {
      button.setEnabled(text.getText().length() > 0);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}
