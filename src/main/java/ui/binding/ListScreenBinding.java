/*
 * Binds the list_screen layout, a FrameLayout holding a title, an image, a RelativeLayout content
 * area, a ListView and a ProgressBar. Either inflate overload creates the view tree and hands it
 * to bind. bind checks the five children in declaration order and constructs the binding only when
 * all of them exist. A missing child ends the chain with a NullPointerException carrying that
 * child's resource name.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds;

public final class ListScreenBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ListView itemList;

    @NonNull
    public final ProgressBar progressBar;

    private ListScreenBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText,
            @NonNull ImageView image, @NonNull RelativeLayout contentLayout,
            @NonNull ListView itemList, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.image = image;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params to the inflater. The root is attached by addView only
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(ResourceIds.Layout.list_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        // id tracks the latest id tried. For example, if the title, image and content layout are
        // found but item_list is not, control skips the remaining lookup and id still equals
        // item_list for the error.
        int id;
        id = ResourceIds.Id.list_title_text;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ResourceIds.Id.list_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = ResourceIds.Id.list_content_layout;
                RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                if (contentLayout != null) {
                    id = ResourceIds.Id.item_list;
                    ListView itemList = ViewBindings.findChildViewById(rootView, id);
                    if (itemList != null) {
                        id = ResourceIds.Id.progress_bar;
                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                        if (progressBar != null) {
                            // Reached only after all five lookups succeed. The root cast throws
                            // ClassCastException unless the root is a FrameLayout.
                            return new ListScreenBinding((FrameLayout) rootView, titleText, image, contentLayout, itemList, progressBar);
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException for an id these resources do not
        // know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
