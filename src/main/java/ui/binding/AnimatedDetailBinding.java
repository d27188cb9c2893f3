/*
 * Inflates or binds the animated detail layout, whose root is a ScrollView, and keeps direct
 * references to its animation, image, title, subtitle, action button, price text and footer text.
 * Both inflate overloads end in bind. bind looks up every child by id in a fixed order and builds
 * the binding only when all seven are found. Callers show getRoot and fill or wire the children
 * through the public fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lansara.hod.R;

/**
 * Every field is final and is set once by the private constructor, so an instance can only come
 * from inflate or bind and never changes which views it points to.
 */
public final class AnimatedDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView footerText;

  private AnimatedDetailBinding(@NonNull ScrollView rootView,
      @NonNull LottieAnimationView animation, @NonNull ImageView image, @NonNull TextView title,
      @NonNull TextView subtitle, @NonNull Button actionButton, @NonNull TextView priceText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.animation = animation;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.actionButton = actionButton;
    this.priceText = priceText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimatedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached to anything; the caller
    // must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimatedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so inflation never attaches and the parent only informs the
    // inflated root. Attaching happens separately below, and when attachToParent is true the
    // parent must be non-null or addView is called on null.
    View root = inflater.inflate(R.layout.animated_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimatedDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order, so if both the image and the footer are missing the
    // exception names the image id. Each result is cast to its assignment type, so a view with the
    // right id but the wrong class throws ClassCastException.
    missingId: {
      id = R.id.animated_detail_animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.animated_detail_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.animated_detail_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.animated_detail_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.animated_detail_action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.animated_detail_price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.animated_detail_footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ScrollView.
      return new AnimatedDetailBinding((ScrollView) rootView, animation, image, title, subtitle,
          actionButton, priceText, footerText);
    }
    // Turns the numeric id into its resource name so the message shows the layout id rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
