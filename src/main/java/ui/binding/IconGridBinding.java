/*
 * Gives typed access to the views of the icon_grid layout, a LinearLayout holding five icons, an
 * icon container, a title, a subtitle and a toolbar section. Either inflate overload creates the
 * view tree and passes its root to bind. bind looks up each required child by id in a fixed order
 * and builds the binding only when all of them are found. The toolbar section is wrapped in its
 * own ToolbarBinding. Every field is final and set once by the private constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;

public final class IconGridBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final FrameLayout iconContainer;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final ImageView fourthIcon;

    @NonNull
    public final ImageView fifthIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Nested binding for the section toolbar. It is built by ToolbarBinding.bind from the child
     * found under section_toolbar instead of being looked up field by field here.
     */
    @NonNull
    public final ToolbarBinding sectionBinding;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every parameter.
     */
    private IconGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstIcon,
            @NonNull ImageView secondIcon, @NonNull FrameLayout iconContainer,
            @NonNull ImageView thirdIcon, @NonNull ImageView fourthIcon,
            @NonNull ImageView fifthIcon, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull ToolbarBinding sectionBinding) {
        this.rootView = rootView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.iconContainer = iconContainer;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.sectionBinding = sectionBinding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from the parent while
        // this method decides on attachment. addView attaches the root only when asked, and with
        // attachToParent true a null parent makes addView throw.
        View root = inflater.inflate(ResourceIds.Layout.icon_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconGridBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup. When a check fails, the chain falls through with id
        // still naming the first missing view, and the error message reports it.
        int id;
        id = ResourceIds.Id.first_icon;
        ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
        if (firstIcon != null) {
            id = ResourceIds.Id.second_icon;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon != null) {
                id = ResourceIds.Id.icon_container;
                FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
                if (iconContainer != null) {
                    id = ResourceIds.Id.third_icon;
                    ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
                    if (thirdIcon != null) {
                        id = ResourceIds.Id.fourth_icon;
                        ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
                        if (fourthIcon != null) {
                            id = ResourceIds.Id.fifth_icon;
                            ImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
                            if (fifthIcon != null) {
                                id = ResourceIds.Id.grid_title_text;
                                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    id = ResourceIds.Id.subtitle_text;
                                    TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                    if (subtitleText != null) {
                                        id = ResourceIds.Id.section_toolbar;
                                        View sectionToolbarView = ViewBindings.findChildViewById(rootView, id);
                                        if (sectionToolbarView != null) {
                                            ToolbarBinding sectionBinding = ToolbarBinding.bind(sectionToolbarView);
                                            // Every child has been checked non-null at this point.
                                            // The cast throws ClassCastException if the root is
                                            // not a LinearLayout.
                                            return new IconGridBinding((LinearLayout) rootView, firstIcon, secondIcon, iconContainer, thirdIcon, fourthIcon, fifthIcon, titleText, subtitleText, sectionBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // It throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
