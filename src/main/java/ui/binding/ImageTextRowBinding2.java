/*
 * Binds a row layout rooted at a RelativeLayout with one image and three texts. inflate builds the
 * tree and passes its root to bind, which finds each child by id in a fixed order, image first and
 * price last. All four must exist; the first one missing ends bind with a NullPointerException
 * naming its id. Otherwise an immutable holder with the root and the four views is returned.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;

/**
 * Represents Dimen layout file : image_text_row
 */
public final class ImageTextRowBinding2 implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  private ImageTextRowBinding2(@NonNull final RelativeLayout rootLayout,
      @NonNull final ImageView imageView, @NonNull final TextView titleText,
      @NonNull final TextView subtitleText, @NonNull final TextView priceText) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ImageTextRowBinding2 inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextRowBinding2 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns the row's own root, which bind
    // needs. Attaching to parent, if requested, follows.
    final View root = inflater.inflate(ResourceIds.Dimen.image_text_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextRowBinding2 bind(@NonNull final View rootView) {
    int id;
    // For example, if the image and title exist but the subtitle does not, id is
    // image_text_row_subtitle at the break and the price view is never searched.
    missingId: {
      id = ResourceIds.Id.image_text_row_image;
      final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.Id.image_text_row_title;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.Id.image_text_row_subtitle;
      final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.Id.image_text_row_price;
      final TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new ImageTextRowBinding2((RelativeLayout) rootView, imageView, titleText,
          subtitleText, priceText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
