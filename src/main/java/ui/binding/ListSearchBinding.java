/*
 * Binds the list_search layout, a LinearLayout holding a text input, a progress bar and a results
 * list, and exposes them as final fields. Both inflate overloads end in bind, which finds the
 * three children in order and then creates the instance. A tree built some other way can be passed
 * to bind directly.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.R;

/**
 * Binds the list_search layout, whose root must be a LinearLayout.
 */
public final class ListSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ListView resultsList;

  private ListSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText searchInput, @NonNull ProgressBar progressBar, @NonNull ListView resultsList) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.progressBar = progressBar;
    this.resultsList = resultsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is forwarded only for layout parameters. Attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run input, then progress, then results, and the first null breaks out with id still
    // holding that view's id. For example, a missing progress bar puts its name in the message,
    // and the list is never looked up.
    missingId: {
      id = R.id.list_search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.list_search_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.list_search_results;
      ListView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      return new ListSearchBinding((LinearLayout) rootView, searchInput, progressBar, resultsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
