package com.lansara.hod.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import ui.binding.ListSearchBinding;

/**
 * Abstract dialog which allows the user to search for items.
 */
public abstract class AbstractSearchableListDialog extends HodDialogFragment implements TextWatcher {

  private ListSearchBinding binding;
  private ArrayAdapter<String> adapter;

  /**
   * Hook for providing the hint text for the search input.
   *
   * @return The hint text.
   */
  protected abstract CharSequence getHintText();

  /**
   * Allow the child to setup any additional view properties before the view is set on the dialog.
   */
  protected abstract void setupViews();

  /**
   * Hook for populating the list.
   * @param voucherCodes The voucher codes.
   * @param voucherNames The voucher names.
   */
  public void showItems(ArrayList<String> voucherCodes, ArrayList<String> voucherNames) {
    // Items that arrive before the view exists, after onDestroyView, or without an activity are
    // dropped.
    if (binding == null) {
      return;
    }
    if (getActivity() == null) {
      return;
    }
    // Posted to the UI thread, so callers may deliver results from any thread.
    getActivity().runOnUiThread(() -> populateList(voucherNames, voucherCodes));
  }

  @Override
  @NonNull
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
    LayoutInflater layoutInflater = LayoutInflater.from(getContext());
    // Inflated without a parent because the dialog hosts the root through setView.
    binding = ListSearchBinding.inflate(layoutInflater, null, false);
    binding.searchInput.addTextChangedListener(this);
    binding.searchInput.setHint(getHintText());
    // Allow setup of the views before they are set on the dialog.
    setupViews();

    builder.setView(binding.getRoot());

    Dialog dialog = builder.create();
    Window w = dialog.getWindow();
    if (w != null) {
      // Resizes the window when the keyboard shows, so the list is not hidden behind it.
      w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    return dialog;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    if (binding != null) {
      // Detached so the destroyed input no longer calls back into this fragment.
      binding.searchInput.removeTextChangedListener(this);
    }
    binding = null;
  }

  /**
   * Callback for when the user selects an item from the list.
   *
   * @param map The map from displayed item to its value.
   * @param parent The parent AdapterView<?> where the click happened.
   * @param view The view within the AdapterView that was clicked (this
   *            will be a view provided by the adapter)
   * @param position The position of the view in the adapter.
   * @param id The row id of the item that was clicked.
   */
  private void onItemSelected(Map<String, String> map,
      AdapterView<?> parent, View view, int position, long id) {
    // The dialog is dismissed before the subclass receives the chosen item.
    dismiss();
    // getItem reads the filtered list, so the position maps to the visible name and the map turns
    // that name into its code.
    onItemChosen(map.get(adapter.getItem(position)));
  }

  /**
   * Override for defining the callback for when an item is clicked in
   * the list.
   *
   * @param item The selected item.
   */
  protected abstract void onItemChosen(String item);

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Filter the list based on the text.
    if (adapter != null) {
      // Does nothing until the list is populated. Filtering runs asynchronously.
      adapter.getFilter().filter(s);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void afterTextChanged(Editable s) {

  }

  private void populateList(ArrayList<String> voucherNames, ArrayList<String> voucherCodes) {
    // The view may have been destroyed while this was waiting on the UI thread.
    if (binding == null) {
      return;
    }

    // Hide the progress bar.
    binding.progressBar.setVisibility(View.GONE);
    // Null names leave an empty list with the progress bar hidden.
    if (voucherNames == null) {
      return;
    }
    adapter = new ArrayAdapter<>(getActivity(),
        android.R.layout.simple_list_item_1, voucherNames);

    // Names pair with codes by position. There must be at least as many codes as names, and a
    // repeated name keeps the last code.
    Map<String, String> vouchers = new HashMap<String, String>();
    Iterator<String> idIterator = voucherCodes.iterator();
    for (String entry : voucherNames) {
      vouchers.put(entry, idIterator.next());
    }

    binding.resultsList.setAdapter(adapter);

    binding.resultsList.setOnItemClickListener(
        (parent, view, position, id) -> onItemSelected(vouchers, parent, view, position, id));
  }

}
