/*
 * Binds a layout whose LinearLayout root holds an included toolbar and a WebView. The toolbar is
 * wrapped in a nested ToolbarBinding. inflate builds the layout and passes its root to bind, or
 * bind can be called on an existing root. bind finds the toolbar first and binds it, then finds
 * the WebView. It constructs the binding only when both are present, and otherwise throws a
 * NullPointerException naming the ID that was searched last.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;

public final class WebViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  private WebViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent can supply layout parameters; attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(ResourceIds.Layout.webViewLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be reported by name.
    int id;
    missingId: {
      id = ResourceIds.Id.toolbar;
      // Nested ifs replace a break after each check, so both lookups share the single break below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar != null) {
        // The nested binding is built before the WebView is searched. Any exception from
        // ToolbarBinding.bind propagates from here, before a missing WebView could be reported.
        ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
        id = ResourceIds.Id.webView;
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView != null) {
          // The cast requires the root to be a LinearLayout; another root type throws
          // ClassCastException.
          return new WebViewLayoutBinding((LinearLayout) rootView, binding_toolbar, webView);
        }
      }
      // Reached only when the toolbar or the WebView is missing. id holds the toolbar's ID if the
      // toolbar was absent, and otherwise the WebView's ID.
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
