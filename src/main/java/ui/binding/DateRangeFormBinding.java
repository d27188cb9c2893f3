/*
 * Binds a screen layout whose root is an HODSwipeRefreshLayout holding a nested car header, a date
 * card, a progress bar, two text labels and a set of buttons. inflate inflates the layout and
 * hands its root to bind. bind resolves each child by id in a fixed order and builds the header
 * subtree through DashBoardCarBinding.bind. It constructs the object only after every lookup
 * succeeds, so each public field is non-null once construction returns. The root view is held
 * twice: as the private root returned by getRoot and as the public swipeRefreshLayout field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.views.DateTimeView;
import com.lansara.hod.ui.common.views.HODSwipeRefreshLayout;

public final class DateRangeFormBinding implements ViewBinding {
  @NonNull
  private final HODSwipeRefreshLayout rootView;

  /**
   * Nested binding for the header subtree, built by DashBoardCarBinding.bind from the view under
   * Y1 rather than kept as a plain view.
   */
  @NonNull
  public final DashBoardCarBinding header;

  @NonNull
  public final Button modifyButton;

  @NonNull
  public final Button voucherButton;

  @NonNull
  public final Button keyButton;

  @NonNull
  public final Button conditionButton;

  @NonNull
  public final DateTimeView dateRangeCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button returnButton;

  @NonNull
  public final Button dropoffButton;

  @NonNull
  public final Button supportButton;

  @NonNull
  public final TextView rentalStateLabel;

  /**
   * bind assigns the view found under t8 here, so that view must be a Button or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final Button carrierLabel;

  @NonNull
  public final TextView infoLabel;

  /**
   * Same object as rootView; bind takes both from the root view itself instead of looking this one
   * up by id.
   */
  @NonNull
  public final HODSwipeRefreshLayout swipeRefreshLayout;

  private DateRangeFormBinding(@NonNull HODSwipeRefreshLayout rootView,
      @NonNull DashBoardCarBinding header, @NonNull Button modifyButton,
      @NonNull Button voucherButton, @NonNull Button keyButton, @NonNull Button conditionButton,
      @NonNull DateTimeView dateRangeCard, @NonNull ProgressBar progressBar,
      @NonNull Button returnButton, @NonNull Button dropoffButton, @NonNull Button supportButton,
      @NonNull TextView rentalStateLabel, @NonNull Button carrierLabel, @NonNull TextView infoLabel,
      @NonNull HODSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.header = header;
    this.modifyButton = modifyButton;
    this.voucherButton = voucherButton;
    this.keyButton = keyButton;
    this.conditionButton = conditionButton;
    this.dateRangeCard = dateRangeCard;
    this.progressBar = progressBar;
    this.returnButton = returnButton;
    this.dropoffButton = dropoffButton;
    this.supportButton = supportButton;
    this.rentalStateLabel = rentalStateLabel;
    this.carrierLabel = carrierLabel;
    this.infoLabel = infoLabel;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public HODSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateRangeFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateRangeFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view; the add below runs only on request and then needs a non-null parent.
    View root = inflater.inflate(ResourceIds.Layout.u0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateRangeFormBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id still set.
    int id;
    // Lookups run top to bottom and stop at the first miss, leaving id on the failing resource so
    // the message after the block can name it.
    missingId: {
      id = ResourceIds.Id.Y1;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound before any other child is searched, so if this nested bind throws, the
      // button and label lookups below never run.
      DashBoardCarBinding binding_headerBinding = DashBoardCarBinding.bind(header);

      id = ResourceIds.Id.P7;
      Button modifyButton = ViewBindings.findChildViewById(rootView, id);
      if (modifyButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.T7;
      Button voucherButton = ViewBindings.findChildViewById(rootView, id);
      if (voucherButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.X7;
      Button keyButton = ViewBindings.findChildViewById(rootView, id);
      if (keyButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.Y7;
      Button conditionButton = ViewBindings.findChildViewById(rootView, id);
      if (conditionButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.Z7;
      DateTimeView dateRangeCard = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeCard == null) {
        break missingId;
      }

      id = ResourceIds.Id.a8;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.Id.b8;
      Button returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.c8;
      Button dropoffButton = ViewBindings.findChildViewById(rootView, id);
      if (dropoffButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.d8;
      Button supportButton = ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }

      id = ResourceIds.Id.f8;
      TextView rentalStateLabel = ViewBindings.findChildViewById(rootView, id);
      if (rentalStateLabel == null) {
        break missingId;
      }

      id = ResourceIds.Id.t8;
      Button carrierLabel = ViewBindings.findChildViewById(rootView, id);
      if (carrierLabel == null) {
        break missingId;
      }

      id = ResourceIds.Id.v8;
      TextView infoLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel == null) {
        break missingId;
      }

      // No lookup is needed for the refresh layout because it is the root; if the layout root is
      // some other type, this cast throws ClassCastException.
      HODSwipeRefreshLayout swipeRefreshLayout = (HODSwipeRefreshLayout) rootView;

      return new DateRangeFormBinding((HODSwipeRefreshLayout) rootView, binding_headerBinding,
          modifyButton, voucherButton, keyButton, conditionButton, dateRangeCard, progressBar,
          returnButton, dropoffButton, supportButton, rentalStateLabel, carrierLabel, infoLabel,
          swipeRefreshLayout);
    }
    // Reached only through a break, so id is the first lookup above that returned null;
    // getResourceName turns that number into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
