/*
 * Binds the scroll_form layout, a ScrollView holding three text inputs with their TextInputLayout
 * wrappers, a title, a label, a submit button and a toolbar section. bind resolves ten children by
 * id, starting with the submit button. It stops at the first missing child and throws a
 * NullPointerException with its resource name. The toolbar child is wrapped in a ToolbarBinding
 * before the outer binding is constructed, so callers reach its views through sectionBinding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansara.hod.ResourceIds;

public final class ScrollFormBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button submitButton;

    /**
     * Each input is bound alongside its wrapper layout, so callers can work with the wrapper and
     * the edit text of the same field separately.
     */
    @NonNull
    public final TextInputLayout firstInputLayout;

    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final TextInputLayout secondInputLayout;

    @NonNull
    public final TextInputEditText secondInput;

    @NonNull
    public final TextInputLayout thirdInputLayout;

    @NonNull
    public final TextInputEditText thirdInput;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView labelText;

    /**
     * Built from the section_toolbar child. IconGridBinding looks up the same id, so both layouts
     * carry their toolbar section under one id.
     */
    @NonNull
    public final ToolbarBinding sectionBinding;

    /**
     * Eleven parameters. The three wrapper and input pairs share types, so swapping two in the
     * constructor call would compile and bind the wrong views.
     */
    private ScrollFormBinding(@NonNull ScrollView rootView, @NonNull Button submitButton,
            @NonNull TextInputLayout firstInputLayout, @NonNull TextInputEditText firstInput,
            @NonNull TextInputLayout secondInputLayout, @NonNull TextInputEditText secondInput,
            @NonNull TextInputLayout thirdInputLayout, @NonNull TextInputEditText thirdInput,
            @NonNull TextView titleText, @NonNull TextView labelText,
            @NonNull ToolbarBinding sectionBinding) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.firstInputLayout = firstInputLayout;
        this.firstInput = firstInput;
        this.secondInputLayout = secondInputLayout;
        this.secondInput = secondInput;
        this.thirdInputLayout = thirdInputLayout;
        this.thirdInput = thirdInput;
        this.titleText = titleText;
        this.labelText = labelText;
        this.sectionBinding = sectionBinding;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated without layout params from a container and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. attachToParent true adds the root through addView
        // and then requires a non-null parent.
        View root = inflater.inflate(ResourceIds.Layout.scroll_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollFormBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so a failed lookup leaves id naming that view. For
        // example, with the submit button and first wrapper found but first_input missing, the
        // error names first_input.
        int id;
        id = ResourceIds.Id.submit_button;
        Button submitButton = ViewBindings.findChildViewById(rootView, id);
        if (submitButton != null) {
            id = ResourceIds.Id.first_input_layout;
            TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstInputLayout != null) {
                id = ResourceIds.Id.first_input;
                TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, id);
                if (firstInput != null) {
                    id = ResourceIds.Id.second_input_layout;
                    TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
                    if (secondInputLayout != null) {
                        id = ResourceIds.Id.second_input;
                        TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
                        if (secondInput != null) {
                            id = ResourceIds.Id.third_input_layout;
                            TextInputLayout thirdInputLayout = ViewBindings.findChildViewById(rootView, id);
                            if (thirdInputLayout != null) {
                                id = ResourceIds.Id.third_input;
                                TextInputEditText thirdInput = ViewBindings.findChildViewById(rootView, id);
                                if (thirdInput != null) {
                                    id = ResourceIds.Id.title_text;
                                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                    if (titleText != null) {
                                        id = ResourceIds.Id.label_text;
                                        TextView labelText = ViewBindings.findChildViewById(rootView, id);
                                        if (labelText != null) {
                                            id = ResourceIds.Id.section_toolbar;
                                            // Looked up as a plain View and handed to
                                            // ToolbarBinding.bind. Any exception from that call
                                            // propagates out of this method before the outer
                                            // binding exists.
                                            View sectionToolbarView = ViewBindings.findChildViewById(rootView, id);
                                            if (sectionToolbarView != null) {
                                                ToolbarBinding sectionBinding = ToolbarBinding.bind(sectionToolbarView);
                                                // Throws ClassCastException unless the root is a
                                                // ScrollView.
                                                return new ScrollFormBinding((ScrollView) rootView, submitButton, firstInputLayout, firstInput, secondInputLayout, secondInput, thirdInputLayout, thirdInput, titleText, labelText, sectionBinding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if these resources do not know the
        // id, and that exception then surfaces instead of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
