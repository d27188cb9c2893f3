/*
 * Gives typed access to the image_button_card layout: a ConstraintLayout root holding a button, an
 * image and a text view. inflate delegates to inflateAndAttach, which inflates the layout, may add
 * it to a parent, and calls bind. bind finds the three required children in order and throws a
 * NullPointerException naming the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds.Dimen;
import com.lansara.hod.ResourceIds.Id;

public final class ImageButtonCardBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    private ImageButtonCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button button,
            @NonNull ImageView image,
            @NonNull TextView text
    ) {
        this.rootView = rootView;
        this.button = button;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageButtonCardBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes no parent and attach false, so the caller must place the returned root.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ImageButtonCardBinding inflateAndAttach(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attach
    ) {
        // attachToRoot is false, so a given parent only provides layout parameters. Attaching
        // happens through addView below, which needs a non-null parent when attach is true.
        final View root = inflater.inflate(Dimen.image_button_card, parent, false);
        if (attach) {
            parent.addView(root);
        }
        // Runs after addView, so a missing child is reported after the root has been attached.
        return bind(root);
    }

    @NonNull
    public static ImageButtonCardBinding bind(@NonNull final View rootView) {
        // On the first missing view, falls through with its id to the exception below.
        int id;
        missingId:
        {
            // Lookups go card_button, card_image, then card_text. For example, if card_image is
            // absent, the block exits with id equal to Id.card_image, and the exception names that
            // resource rather than card_text.
            id = Id.card_button;
            Button button = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = Id.card_image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = Id.card_text;
                    TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (text != null) {
                        // The root is cast to ConstraintLayout only after all three children are
                        // found. A root of another type then throws ClassCastException.
                        return new ImageButtonCardBinding(
                                (ConstraintLayout) rootView,
                                button,
                                image,
                                text
                        );
                    }
                }
            }
        }
        // Builds the message from the full package:type/name of the last id tried. An unknown id
        // makes getResourceName throw Resources.NotFoundException instead.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
