/*
 * Gives typed access to the views of the detail_section layout, whose root is a LinearLayout.
 * inflate and inflateAndAttach both end in bind, which finds nine required descendants in a fixed
 * order. Two of them are wrapped in nested bindings: the header child in a FuelLevelBinding and
 * the toolbar child in an AppBarBinding. If a lookup returns null, bind throws a
 * NullPointerException whose message names that resource. The private constructor sets every field
 * once.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansara.hod.ResourceIds.Dimen;
import com.lansara.hod.ResourceIds.Id;

public final class DetailSectionBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding made from the child with Id.header. Its own children are reached through
     * it, not through this class.
     */
    @NonNull
    public final FuelLevelBinding header;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final TextView fourthLabel;

    @NonNull
    public final TextView fifthLabel;

    /**
     * The only ImageView here. Every other single view held by this class is a TextView.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView sixthLabel;

    /**
     * A nested binding made from the child with Id.toolbar, bound last, after every label and the
     * icon have been found.
     */
    @NonNull
    public final AppBarBinding toolbarBinding;

    private DetailSectionBinding(
            @NonNull LinearLayout rootView,
            @NonNull FuelLevelBinding header,
            @NonNull TextView firstLabel,
            @NonNull TextView secondLabel,
            @NonNull TextView thirdLabel,
            @NonNull TextView fourthLabel,
            @NonNull TextView fifthLabel,
            @NonNull ImageView icon,
            @NonNull TextView sixthLabel,
            @NonNull AppBarBinding toolbarBinding
    ) {
        this.rootView = rootView;
        this.header = header;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.icon = icon;
        this.sixthLabel = sixthLabel;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailSectionBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes no parent and attach false, so the caller must add the returned root to a
        // container.
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static DetailSectionBinding inflateAndAttach(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attach
    ) {
        // With a parent, the inflater uses it only to make layout parameters for the root, because
        // attachToRoot is false. The addView call below does the actual attaching. attach true
        // with a null parent fails at addView.
        final View root = inflater.inflate(Dimen.detail_section, parent, false);
        if (attach) {
            parent.addView(root);
        }
        // Runs after any addView, so a missing view throws after the root is already in the
        // parent.
        return bind(root);
    }

    @NonNull
    public static DetailSectionBinding bind(@NonNull final View rootView) {
        // On the first missing view, falls through with its id to the exception below.
        int id;
        missingId:
        {
            // The header is looked up and bound first, before any label. A failure inside
            // FuelLevelBinding.bind therefore surfaces ahead of any missing label or toolbar.
            id = Id.header;
            View header_tv = ViewBindings.findChildViewById(rootView, id);
            if (header_tv != null) {
                FuelLevelBinding header = FuelLevelBinding.bind(header_tv);
                // The labels are looked up from first_label through fifth_label, then icon,
                // sixth_label and toolbar. id is updated before each lookup. For example, if
                // fourth_label is absent, the block exits with id equal to Id.fourth_label, and
                // the exception names that resource.
                id = Id.first_label;
                TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (firstLabel != null) {
                    id = Id.second_label;
                    TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (secondLabel != null) {
                        id = Id.third_label;
                        TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (thirdLabel != null) {
                            id = Id.fourth_label;
                            TextView fourthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (fourthLabel != null) {
                                id = Id.fifth_label;
                                TextView fifthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (fifthLabel != null) {
                                    id = Id.icon;
                                    ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (icon != null) {
                                        id = Id.sixth_label;
                                        TextView sixthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (sixthLabel != null) {
                                            id = Id.toolbar;
                                            View toolbar_tv = ViewBindings.findChildViewById(rootView, id);
                                            if (toolbar_tv != null) {
                                                // The toolbar view goes through AppBarBinding.bind,
                                                // and anything that method throws is not caught
                                                // here.
                                                AppBarBinding toolbarBinding = AppBarBinding.bind(toolbar_tv);
                                                // The cast of rootView to LinearLayout happens only
                                                // after all nine lookups succeed. A root of another
                                                // type then fails with ClassCastException, not with
                                                // the missing-view message.
                                                return new DetailSectionBinding(
                                                        (LinearLayout) rootView,
                                                        header,
                                                        firstLabel,
                                                        secondLabel,
                                                        thirdLabel,
                                                        fourthLabel,
                                                        fifthLabel,
                                                        icon,
                                                        sixthLabel,
                                                        toolbarBinding
                                                );
                                            }
                                            break missingId;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing int id into its package:type/name string for the message. An id
        // unknown to these resources makes getResourceName throw Resources.NotFoundException
        // instead.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
