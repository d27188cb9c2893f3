/*
 * Binds the image_text_buttons layout, whose root is a ConstraintLayout, to one image, a message
 * text and two buttons. bind looks up the four children in order, from the icon to the secondary
 * button. It builds the binding only when all four are present; otherwise it throws an exception
 * naming the first one it could not find.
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

import com.lansara.hod.ResourceIds;

public final class ImageTextButtonsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Button secondaryButton;

    private ImageTextButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull Button primaryButton, @NonNull TextView messageText,
            @NonNull Button secondaryButton) {
        this.rootView = rootView;
        this.icon = icon;
        this.primaryButton = primaryButton;
        this.messageText = messageText;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, then adds the root by hand when
        // attachToParent is true; in that case parent must not be null.
        View root = inflater.inflate(ResourceIds.Layout.image_text_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextButtonsBinding bind(@NonNull View rootView) {
        // Each lookup overwrites id before testing, so on failure id is the missing view's id. For
        // example, if icon and primaryButton exist but messageText does not, the message names
        // message_text.
        int id;
        id = ResourceIds.Id.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = ResourceIds.Id.primary_button;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton != null) {
                id = ResourceIds.Id.message_text;
                TextView messageText = ViewBindings.findChildViewById(rootView, id);
                if (messageText != null) {
                    id = ResourceIds.Id.secondary_button;
                    Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
                    if (secondaryButton != null) {
                        // Throws ClassCastException if the given root is not a ConstraintLayout.
                        return new ImageTextButtonsBinding((ConstraintLayout) rootView, icon, primaryButton, messageText, secondaryButton);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName throws
        // Resources.NotFoundException if id has no entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
