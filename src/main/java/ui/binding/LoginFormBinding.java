/*
 * Inflates or wraps the login layout and exposes its submit button, username and password fields
 * with their layouts, a progress bar, and a card as typed fields. Its root is a ScrollView rather
 * than a LinearLayout, and getRoot returns it with that type. Both inflate overloads pass the root
 * to bind, which checks the seven views in declared order. The first missing view aborts with a
 * NullPointerException naming its id; otherwise, bind returns one immutable binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.views.HODCardView;

public final class LoginFormBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so bind fails with ClassCastException if the layout's root is any other
   * view type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The public view fields are final and set once by bind, so they keep pointing at the views
   * found at bind time.
   */
  @NonNull
  public final Button loginSubmit;

  @NonNull
  public final TextInputLayout usernameLayout;

  @NonNull
  public final TextInputEditText usernameInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final HODCardView loginCard;

  private LoginFormBinding(@NonNull ScrollView rootView, @NonNull Button loginSubmit,
      @NonNull TextInputLayout usernameLayout, @NonNull TextInputEditText usernameInput,
      @NonNull TextInputLayout passwordLayout, @NonNull TextInputEditText passwordInput,
      @NonNull ProgressBar loading, @NonNull HODCardView loginCard) {
    this.rootView = rootView;
    this.loginSubmit = loginSubmit;
    this.usernameLayout = usernameLayout;
    this.usernameInput = usernameInput;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
    this.loading = loading;
    this.loginCard = loginCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the explicit addView below is the only
    // place the root joins parent.
    View root = inflater.inflate(ResourceIds.Dimen.loginForm, parent, false);
    // Passing true with a null parent throws, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    // Each step keeps the id it looks up, so a missing view can be reported by name.
    int id;
    // Lookups run in this order: loginSubmit, usernameLayout, usernameInput, passwordLayout,
    // passwordInput, loading, loginCard. Any break carries the id of the first one that failed to
    // the throw below.
    missingId: {
      id = ResourceIds.Id.loginSubmit;
      Button loginSubmit = ViewBindings.findChildViewById(rootView, id);
      if (loginSubmit == null) {
        break missingId;
      }

      id = ResourceIds.Id.usernameLayout;
      TextInputLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.usernameInput;
      TextInputEditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = ResourceIds.Id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.passwordInput;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = ResourceIds.Id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = ResourceIds.Id.loginCard;
      HODCardView loginCard = ViewBindings.findChildViewById(rootView, id);
      if (loginCard == null) {
        break missingId;
      }

      // The root is cast only after all seven views have been found, so a missing view is reported
      // before a wrong root type.
      return new LoginFormBinding((ScrollView) rootView, loginSubmit, usernameLayout,
          usernameInput, passwordLayout, passwordInput, loading, loginCard);
    }
    // For example, if loginCard is absent, id equals ResourceIds.Id.loginCard, and the exception
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
