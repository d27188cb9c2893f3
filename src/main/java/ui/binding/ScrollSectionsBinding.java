/*
 * Gives typed access to the scroll_sections layout: a ScrollView root holding two LinearLayout
 * sections and a title TextView. inflate delegates to inflateAndAttach, which inflates the layout,
 * may add it to a parent, and calls bind. bind finds the three required children in order and
 * builds the instance only when all are present. Otherwise it throws a NullPointerException naming
 * the first id that could not be found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds.Dimen;
import com.lansara.hod.ResourceIds.Id;

/**
 * ScrollView with two sections binding
 */

public final class ScrollSectionsBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ScrollView and returned by getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout firstSection;

    @NonNull
    public final LinearLayout secondSection;

    @NonNull
    public final TextView titleText;

    private ScrollSectionsBinding(
            @NonNull ScrollView rootView,
            @NonNull LinearLayout firstSection,
            @NonNull LinearLayout secondSection,
            @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollSectionsBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent and attach false: the caller receives a detached root without container layout
        // parameters.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ScrollSectionsBinding inflateAndAttach(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attach
    ) {
        // A given parent only supplies layout parameters, because attachToRoot is false. addView
        // below does the attaching and needs a non-null parent when attach is true.
        final View root = inflater.inflate(Dimen.scroll_sections, parent, false);
        if (attach) {
            parent.addView(root);
        }
        // Runs after addView, so a missing child is reported after the root is attached.
        return bind(root);
    }

    @NonNull
    public static ScrollSectionsBinding bind(@NonNull final View rootView) {
        // On the first missing view, falls through with its id to the exception below.
        int id;
        missingId:
        {
            // Lookups go first_section, second_section, then sections_title, and the title's field
            // is named titleText. For example, if second_section is missing, id holds
            // Id.second_section when the block exits, and the message names that resource.
            id = Id.first_section;
            LinearLayout firstSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstSection != null) {
                id = Id.second_section;
                LinearLayout secondSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (secondSection != null) {
                    id = Id.sections_title;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        // The ScrollView cast runs only after all three children are found. A root
                        // of another type then throws ClassCastException.
                        return new ScrollSectionsBinding(
                                (ScrollView) rootView,
                                firstSection,
                                secondSection,
                                titleText
                        );
                    }
                }
            }
        }
        // An id unknown to these resources makes getResourceName throw Resources.NotFoundException
        // instead.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
