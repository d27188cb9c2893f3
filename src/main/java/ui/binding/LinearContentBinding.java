/*
 * Binds the linear_content layout to one LinearLayout child, found by id, and to its
 * ConstraintLayout root, which is exposed a second time as container. bind requires only the
 * content layout to be present.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;

public final class LinearContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Same object as the private root. It is kept as a public field so callers can use it by name
     * as well as through getRoot.
     */
    @NonNull
    public final ConstraintLayout container;

    private LinearContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.container = container;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params. attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(ResourceIds.Layout.linear_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearContentBinding bind(@NonNull View rootView) {
        int id;
        id = ResourceIds.Id.content_layout;
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            // The root is cast here and again in the constructor call, and either cast throws
            // ClassCastException if the root is not a ConstraintLayout. No id lookup is needed for
            // the container.
            ConstraintLayout container = (ConstraintLayout) rootView;
            return new LinearContentBinding((ConstraintLayout) rootView, contentLayout, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
