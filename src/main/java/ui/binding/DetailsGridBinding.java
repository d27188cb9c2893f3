/*
 * Gives typed access to the views of the details_grid layout, whose root is a ConstraintLayout.
 * The layout holds one button, one image and six text views. inflate goes through
 * inflateAndAttach, which inflates the layout, may add it to a parent, and hands the root to bind.
 * bind finds each required descendant in order and builds the instance only if every one is
 * present. Otherwise it throws a NullPointerException naming the first id that could not be found.
 * There are no nested bindings, and every field is final.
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

public final class DetailsGridBinding implements ViewBinding {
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
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView noteText;

    /**
     * Only bind calls this constructor, and only after every argument has been found, so no field
     * is ever null.
     */
    private DetailsGridBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button button,
            @NonNull ImageView image,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView priceText,
            @NonNull TextView dateText,
            @NonNull TextView statusText,
            @NonNull TextView noteText
    ) {
        this.rootView = rootView;
        this.button = button;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.noteText = noteText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailsGridBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent and attach false: the root is returned detached, without layout parameters
        // from a container.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static DetailsGridBinding inflateAndAttach(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attach
    ) {
        // attachToRoot is false, so a non-null parent only supplies layout parameters for the
        // root. Adding it happens only through the addView below, when attach is true. That call
        // needs a non-null parent.
        final View root = inflater.inflate(Dimen.details_grid, parent, false);
        if (attach) {
            parent.addView(root);
        }
        // bind runs after addView, so a root with a missing child is already attached when the
        // exception is thrown.
        return bind(root);
    }

    @NonNull
    public static DetailsGridBinding bind(@NonNull final View rootView) {
        // On the first missing view, falls through with its id to the exception below.
        int id;
        missingId:
        {
            // The ids carry a details_ prefix, and the fields are named after the part after the
            // prefix. Lookups go button, image, title, subtitle, price, date, status, then note.
            // Each cast assumes the view found has the declared type, and a ClassCastException is
            // thrown otherwise.
            id = Id.details_button;
            Button button = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = Id.details_image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = Id.details_title;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = Id.details_subtitle;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            id = Id.details_price;
                            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (priceText != null) {
                                // For example, if details_date is missing, id holds
                                // Id.details_date when findChildViewById returns null. Control
                                // leaves the labelled block, and the message names that resource.
                                id = Id.details_date;
                                TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (dateText != null) {
                                    id = Id.details_status;
                                    TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (statusText != null) {
                                        id = Id.details_note;
                                        TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (noteText != null) {
                                            // rootView is cast to ConstraintLayout only at this
                                            // point. A root of another type that has every child
                                            // throws ClassCastException here.
                                            return new DetailsGridBinding(
                                                    (ConstraintLayout) rootView,
                                                    button,
                                                    image,
                                                    titleText,
                                                    subtitleText,
                                                    priceText,
                                                    dateText,
                                                    statusText,
                                                    noteText
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form of the last id tried. It throws
        // Resources.NotFoundException if the id is not a known resource.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
