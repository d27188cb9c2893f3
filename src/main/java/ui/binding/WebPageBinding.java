/*
 * Binds a web-page layout rooted at a RelativeLayout: an action button, a checkbox, a
 * WebViewWithScrollListener and a progress bar. bind looks up the four children by id in that
 * order and throws a NullPointerException with the first missing id's resource name. Otherwise it
 * casts the root and builds an immutable holder. Both inflate overloads return through bind, so a
 * binding always exposes all four views non-null.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.webview.WebViewWithScrollListener;

public final class WebPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final WebViewWithScrollListener webView;

  @NonNull
  public final ProgressBar progressBar;

  private WebPageBinding(@NonNull RelativeLayout rootView, @NonNull Button actionButton,
      @NonNull CheckBox checkBox, @NonNull WebViewWithScrollListener webView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.checkBox = checkBox;
    this.webView = webView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent must be non-null when attachToParent is true. The inflater itself never attaches the
    // view.
    View root = inflater.inflate(ResourceIds.Dimen.webPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = ResourceIds.Id.webActionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.webCheckBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ResourceIds.Id.webView;
      // The lookup is generic, so the declared type of this variable decides the cast. A view with
      // this id but of another class fails with ClassCastException.
      WebViewWithScrollListener webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = ResourceIds.Id.webProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new WebPageBinding((RelativeLayout) rootView, actionButton, checkBox, webView,
          progressBar);
    }
    // getResourceName gives the package:type/entry form of the id, so the message identifies the
    // missing child within the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
