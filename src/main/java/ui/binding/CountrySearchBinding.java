/*
 * Gives typed access to the views of the country_search layout, whose root is a LinearLayout.
 * inflate calls inflateAndAttach with no parent. inflateAndAttach inflates the layout, may add it
 * to a parent, and then passes the root to bind. bind looks up seven required descendants in a
 * fixed order and wraps the toolbar child in an AppBarBinding. It builds an instance only when all
 * of them are found, and otherwise throws naming the first id that could not be found. The private
 * constructor sets every field once, and none of them change afterwards.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.lansara.hod.ResourceIds.Dimen;
import com.lansara.hod.ResourceIds.Id;
import com.lansara.hod.ui.common.views.CountryTextView;
import com.lansara.hod.ui.common.views.HODSwipeRefreshLayout;

public final class CountrySearchBinding implements ViewBinding {
    /**
     * This is the same view that was passed to bind, cast to LinearLayout, and getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final CountryTextView countryView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final HODSwipeRefreshLayout refreshLayout;

    /**
     * Holds a nested binding made from the child with Id.toolbar, not a raw view. The app bar's
     * own children are reached through this binding.
     */
    @NonNull
    public final AppBarBinding toolbarBinding;

    private CountrySearchBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout,
            @NonNull TextInputLayout inputLayout,
            @NonNull CountryTextView countryView,
            @NonNull TextView labelText,
            @NonNull Button actionButton,
            @NonNull HODSwipeRefreshLayout refreshLayout,
            @NonNull AppBarBinding toolbarBinding
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.inputLayout = inputLayout;
        this.countryView = countryView;
        this.labelText = labelText;
        this.actionButton = actionButton;
        this.refreshLayout = refreshLayout;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountrySearchBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static CountrySearchBinding inflateAndAttach(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attach
    ) {
        // Inflates with attachToRoot false even when a parent is given. The parent only supplies
        // layout parameters for the root, and the explicit addView below does the attaching. With
        // attach true, parent must not be null, or addView fails with a NullPointerException.
        final View root = inflater.inflate(Dimen.country_search, parent, false);
        if (attach) {
            parent.addView(root);
        }
        // bind runs after addView, so a layout that lacks a required view is reported only after
        // its root has already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static CountrySearchBinding bind(@NonNull final View rootView) {
        // On the first missing view, falls through with its id to the exception below.
        int id;
        missingId:
        {
            // Lookups run in this order: content_layout, input_layout, country_view, label_text,
            // action_button, refresh_layout, then toolbar. findChildViewById searches below
            // rootView, not rootView itself. Each cast assumes the view found has that type, and a
            // ClassCastException is thrown otherwise. For example, if label_text is absent, id was
            // last set to Id.label_text, every enclosing if falls out of the block, and the
            // message ends with that resource's name.
            id = Id.content_layout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = Id.input_layout;
                TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                if (inputLayout != null) {
                    id = Id.country_view;
                    CountryTextView countryView = (CountryTextView) ViewBindings.findChildViewById(rootView, id);
                    if (countryView != null) {
                        id = Id.label_text;
                        TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (labelText != null) {
                            id = Id.action_button;
                            Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
                            if (actionButton != null) {
                                id = Id.refresh_layout;
                                HODSwipeRefreshLayout refreshLayout =
                                        (HODSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                if (refreshLayout != null) {
                                    id = Id.toolbar;
                                    View toolbar_tv = ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar_tv != null) {
                                        // The toolbar child is bound through AppBarBinding.bind
                                        // rather than kept as a raw view. Anything that call
                                        // throws leaves this method unchanged.
                                        AppBarBinding toolbarBinding = AppBarBinding.bind(toolbar_tv);
                                        // rootView is cast to LinearLayout only here, after every
                                        // child is found. A root of another type therefore fails
                                        // with ClassCastException only when the layout is
                                        // otherwise complete.
                                        return new CountrySearchBinding(
                                                (LinearLayout) rootView,
                                                contentLayout,
                                                inputLayout,
                                                countryView,
                                                labelText,
                                                actionButton,
                                                refreshLayout,
                                                toolbarBinding
                                        );
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its full package:type/name form for the message.
        // It throws Resources.NotFoundException instead if these resources do not know the id.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
