/*
 * Gives typed access to the list layout: a LinearLayout root holding one ListView with the
 * platform id android.R.id.list. inflate goes through inflateAndAttach to bind, which finds that
 * child or throws a NullPointerException naming it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds.Dimen;

/**
 * ListView wrapper binding
 */

public final class ListBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView list;

    private ListBinding(
            @NonNull LinearLayout rootView,
            @NonNull ListView list
    ) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListBinding inflate(@NonNull final LayoutInflater inflater) {
        // Returns the root unattached and without container layout parameters.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ListBinding inflateAndAttach(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attach
    ) {
        // With attachToRoot false, the parent only supplies layout parameters, and addView below
        // attaches the root. attach true needs a non-null parent.
        final View root = inflater.inflate(Dimen.list, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListBinding bind(@NonNull final View rootView) {
        // On a missing view, falls through with its id to the exception below.
        int id;
        missingId:
        {
            // Uses the platform id, not an app id. If it is missing, getResourceName below
            // resolves it from the android package.
            id = android.R.id.list;
            ListView list = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                // The LinearLayout cast happens only after the list is found. A root of another
                // type then throws ClassCastException.
                return new ListBinding(
                        (LinearLayout) rootView,
                        list
                );
            }
        }
        // An id unknown to these resources makes getResourceName throw Resources.NotFoundException
        // instead of producing the message.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
