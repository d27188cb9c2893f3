/*
 * Gives typed access to the expandable_list layout: a LinearLayout root holding one required
 * ExpandableListView. inflate and inflateAndAttach both end in bind, which finds that child or
 * throws naming its id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds.Dimen;
import com.lansara.hod.ResourceIds.Id;

/**
 * ExpandableListView wrapper binding
 */

public final class ExpandableListBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ExpandableListView expandableList;

    private ExpandableListBinding(
            @NonNull LinearLayout rootView,
            @NonNull ExpandableListView expandableList
    ) {
        this.rootView = rootView;
        this.expandableList = expandableList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpandableListBinding inflate(@NonNull final LayoutInflater inflater) {
        // Returns the root without attaching it to, or taking layout parameters from, any
        // container.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ExpandableListBinding inflateAndAttach(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attach
    ) {
        // With attachToRoot false, a given parent only supplies layout parameters, and the addView
        // below attaches the root. attach true needs a non-null parent.
        final View root = inflater.inflate(Dimen.expandable_list, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpandableListBinding bind(@NonNull final View rootView) {
        // On a missing view, falls through with its id to the exception below.
        int id;
        missingId:
        {
            // Searches below rootView for Id.expandable_list. If it is absent, id still holds that
            // value when the block ends, so the message names it.
            id = Id.expandable_list;
            ExpandableListView expandableList = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
            if (expandableList != null) {
                // The LinearLayout cast runs only once the list has been found, so a root of
                // another type fails here with ClassCastException.
                return new ExpandableListBinding(
                        (LinearLayout) rootView,
                        expandableList
                );
            }
        }
        // getResourceName throws Resources.NotFoundException instead if the id is unknown to these
        // resources.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
