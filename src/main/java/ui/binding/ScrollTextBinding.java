/*
 * Gives typed access to the scroll_text layout: a ScrollView root holding one required TextView,
 * found by Id.scroll_text. inflate goes through inflateAndAttach to bind, which throws a
 * NullPointerException naming that id if it is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds.Dimen;
import com.lansara.hod.ResourceIds.Id;

/**
 * ScrollView + TextView binding
 */

public final class ScrollTextBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ScrollView and returned by getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView text;

    private ScrollTextBinding(
            @NonNull ScrollView rootView,
            @NonNull TextView text
    ) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollTextBinding inflate(@NonNull final LayoutInflater inflater) {
        // Returns the root detached, without container layout parameters.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ScrollTextBinding inflateAndAttach(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attach
    ) {
        // attachToRoot is false, so a given parent only supplies layout parameters. addView below
        // attaches the root and needs a non-null parent when attach is true.
        final View root = inflater.inflate(Dimen.scroll_text, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollTextBinding bind(@NonNull final View rootView) {
        // On a missing view, falls through with its id to the exception below.
        int id;
        missingId:
        {
            // The search covers descendants of rootView, not rootView itself, so a root that is
            // itself the text view would not match.
            id = Id.scroll_text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
                // rootView is cast to ScrollView only after the text view is found. A root of
                // another type throws ClassCastException here.
                return new ScrollTextBinding(
                        (ScrollView) rootView,
                        text
                );
            }
        }
        // getResourceName throws Resources.NotFoundException instead if the id is unknown to these
        // resources.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
