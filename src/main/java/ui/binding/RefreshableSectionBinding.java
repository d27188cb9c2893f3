/*
 * bind requires two children, the footer and refresh_layout. The footer is wrapped at once through
 * FooterBinding.bind, and refresh_layout is kept as a raw view. inflate and inflateAndAttach both
 * end in bind. A missing child raises a NullPointerException naming its id, and every field is set
 * once.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds.Dimen;
import com.lansara.hod.ResourceIds.Id;
import com.lansara.hod.ui.common.views.HODSwipeRefreshLayout;

/**
 * Typed handles to the refreshable_section layout. A FooterBinding footer and a
 * HODSwipeRefreshLayout sit under a LinearLayout root.
 */
public final class RefreshableSectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding, so the footer's own children are reached through it.
     */
    @NonNull
    public final FooterBinding footer;

    @NonNull
    public final HODSwipeRefreshLayout refreshLayout;

    private RefreshableSectionBinding(
            @NonNull LinearLayout rootView,
            @NonNull FooterBinding footer,
            @NonNull HODSwipeRefreshLayout refreshLayout
    ) {
        this.rootView = rootView;
        this.footer = footer;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshableSectionBinding inflate(@NonNull final LayoutInflater inflater) {
        // Returns the root detached, with no container layout parameters.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static RefreshableSectionBinding inflateAndAttach(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attach
    ) {
        // attachToRoot is false, so a given parent only supplies layout parameters. The addView
        // below attaches the root and needs a non-null parent when attach is true.
        final View root = inflater.inflate(Dimen.refreshable_section, parent, false);
        if (attach) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing child throws once the root is already attached.
        return bind(root);
    }

    @NonNull
    public static RefreshableSectionBinding bind(@NonNull final View rootView) {
        // On the first missing view, falls through with its id to the exception below.
        int id;
        missingId:
        {
            // If the footer is absent, id still holds Id.footer when the block exits, and the
            // message names that resource.
            id = Id.footer;
            View footer_tv = ViewBindings.findChildViewById(rootView, id);
            if (footer_tv != null) {
                // Bound before refresh_layout is looked up. A failure inside the footer comes from
                // FooterBinding.bind, even if refresh_layout is missing too.
                FooterBinding footer = FooterBinding.bind(footer_tv);
                id = Id.refresh_layout;
                HODSwipeRefreshLayout refreshLayout =
                        (HODSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                if (refreshLayout != null) {
                    // rootView is cast to LinearLayout only after both children are found, so a
                    // root of another type throws ClassCastException here.
                    return new RefreshableSectionBinding(
                            (LinearLayout) rootView,
                            footer,
                            refreshLayout
                    );
                }
            }
        }
        // getResourceName throws Resources.NotFoundException instead if the id is unknown to these
        // resources.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
