/*
 * Inflates or binds the tab pager layout, in which only a button is required. The header, pager,
 * tabs and footer are bound when present and left null otherwise. The root is kept as a plain View
 * with no cast, so any root type is accepted. Callers must null-check the four optional fields
 * before using them.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lansara.hod.R;

public final class TabPagerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button button;

  /**
   * Null when the bound view has no child with this id; the same holds for pager, tabs and footer.
   */
  @Nullable
  public final FrameLayout header;

  @Nullable
  public final ViewPager2 pager;

  @Nullable
  public final TabLayout tabs;

  @Nullable
  public final FrameLayout footer;

  private TabPagerBinding(@NonNull View rootView, @NonNull Button button,
      @Nullable FrameLayout header, @Nullable ViewPager2 pager, @Nullable TabLayout tabs,
      @Nullable FrameLayout footer) {
    this.rootView = rootView;
    this.button = button;
    this.header = header;
    this.pager = pager;
    this.tabs = tabs;
    this.footer = footer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding bind(@NonNull View rootView) {
    // Only the button is required; the other views may be absent in some layout variants.
    int id;
    missingId: {
      id = R.id.tab_pager_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Optional lookups never leave the block; a missing one simply yields null.
      FrameLayout header = ViewBindings.findChildViewById(rootView, R.id.tab_pager_header);

      ViewPager2 pager = ViewBindings.findChildViewById(rootView, R.id.tab_pager_pager);

      TabLayout tabs = ViewBindings.findChildViewById(rootView, R.id.tab_pager_tabs);

      FrameLayout footer = ViewBindings.findChildViewById(rootView, R.id.tab_pager_footer);

      // rootView is passed without a cast, so the root itself can never cause a
      // ClassCastException.
      return new TabPagerBinding(rootView, button, header, pager, tabs, footer);
    }
    // Reachable only when the button is missing, so the message always names the button id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
