/*
 * Binds the rental_form layout, a LinearLayout form with text inputs for name, email, phone and
 * state, a country field, two date fields, a consent switch with its text, a submit button and
 * footer text. inflate creates the tree, and bind resolves fourteen children by id in a fixed
 * order. bind stops at the first missing child and throws with its resource name. The root itself
 * is exposed twice: privately as rootView and publicly as detailsLayout. The custom field views
 * are only located and cast here; none of their behaviour is configured.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.views.CountryTextView;
import com.lansara.hod.ui.common.views.EditDateView;
import com.lansara.hod.ui.common.views.StateTextView;

public final class RentalFormBinding implements ViewBinding {
    /**
     * Same object as detailsLayout; returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the wrapper is bound for the name input, so the text field inside it is reached through
     * this layout.
     */
    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final CountryTextView countryField;

    @NonNull
    public final SwitchMaterial consentSwitch;

    @NonNull
    public final TextView consentText;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final EditDateView dateField;

    /**
     * Not a child lookup: bind assigns the root view itself here, so any change made through this
     * field also affects what getRoot returns.
     */
    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final TextInputLayout phoneLayout;

    /**
     * The only inner edit text bound directly. The name and email inputs are reachable only
     * through their TextInputLayout wrappers.
     */
    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final TextInputLayout stateLayout;

    @NonNull
    public final StateTextView stateField;

    @NonNull
    public final TextInputLayout returnLayout;

    @NonNull
    public final EditDateView returnDateField;

    @NonNull
    public final TextView footerText;

    /**
     * Sixteen parameters in a fixed order. Several share a type, so a swapped argument in bind's
     * constructor call would still compile but bind the wrong views.
     */
    private RentalFormBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputLayout nameLayout, @NonNull CountryTextView countryField,
            @NonNull SwitchMaterial consentSwitch, @NonNull TextView consentText,
            @NonNull TextInputLayout emailLayout, @NonNull Button submitButton,
            @NonNull EditDateView dateField, @NonNull LinearLayout detailsLayout,
            @NonNull TextInputLayout phoneLayout, @NonNull TextInputEditText phoneInput,
            @NonNull TextInputLayout stateLayout, @NonNull StateTextView stateField,
            @NonNull TextInputLayout returnLayout, @NonNull EditDateView returnDateField,
            @NonNull TextView footerText) {
        this.rootView = rootView;
        this.nameLayout = nameLayout;
        this.countryField = countryField;
        this.consentSwitch = consentSwitch;
        this.consentText = consentText;
        this.emailLayout = emailLayout;
        this.submitButton = submitButton;
        this.dateField = dateField;
        this.detailsLayout = detailsLayout;
        this.phoneLayout = phoneLayout;
        this.phoneInput = phoneInput;
        this.stateLayout = stateLayout;
        this.stateField = stateField;
        this.returnLayout = returnLayout;
        this.returnDateField = returnDateField;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RentalFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RentalFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. With attachToParent true the root is added by
        // addView, which needs a non-null parent.
        View root = inflater.inflate(ResourceIds.Layout.rental_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RentalFormBinding bind(@NonNull View rootView) {
        // id always holds the id of the latest lookup, so when a check fails the code falls
        // through with the first missing view's id.
        int id;
        id = ResourceIds.Id.name_layout;
        TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
        if (nameLayout != null) {
            id = ResourceIds.Id.country_field;
            CountryTextView countryField = ViewBindings.findChildViewById(rootView, id);
            if (countryField != null) {
                id = ResourceIds.Id.consent_switch;
                // The generic lookup result is cast on assignment, so a consent_switch view that
                // is not a SwitchMaterial throws ClassCastException here.
                SwitchMaterial consentSwitch = ViewBindings.findChildViewById(rootView, id);
                if (consentSwitch != null) {
                    id = ResourceIds.Id.consent_text;
                    TextView consentText = ViewBindings.findChildViewById(rootView, id);
                    if (consentText != null) {
                        id = ResourceIds.Id.email_layout;
                        TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
                        if (emailLayout != null) {
                            id = ResourceIds.Id.rental_submit_button;
                            Button submitButton = ViewBindings.findChildViewById(rootView, id);
                            if (submitButton != null) {
                                id = ResourceIds.Id.date_field;
                                EditDateView dateField = ViewBindings.findChildViewById(rootView, id);
                                if (dateField != null) {
                                    // The root view itself is the details layout
                                    LinearLayout detailsLayout = (LinearLayout) rootView;
                                    // The details layout is taken from the root before this lookup
                                    // and never changes id. A missing phone layout is therefore
                                    // reported as phone_layout.
                                    id = ResourceIds.Id.phone_layout;
                                    TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (phoneLayout != null) {
                                        id = ResourceIds.Id.phone_input;
                                        TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
                                        if (phoneInput != null) {
                                            id = ResourceIds.Id.state_layout;
                                            TextInputLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (stateLayout != null) {
                                                id = ResourceIds.Id.state_field;
                                                StateTextView stateField = ViewBindings.findChildViewById(rootView, id);
                                                if (stateField != null) {
                                                    id = ResourceIds.Id.return_layout;
                                                    TextInputLayout returnLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (returnLayout != null) {
                                                        // Both date fields are EditDateView, resolved under
                                                        // separate ids. Both must exist for the form to
                                                        // bind.
                                                        id = ResourceIds.Id.return_date_field;
                                                        EditDateView returnDateField = ViewBindings.findChildViewById(rootView, id);
                                                        if (returnDateField != null) {
                                                            id = ResourceIds.Id.footer_text;
                                                            TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                                            if (footerText != null) {
                                                                // The LinearLayout cast throws ClassCastException if
                                                                // the root has another type. Argument order must
                                                                // match the constructor's parameter list exactly.
                                                                return new RentalFormBinding((LinearLayout) rootView, nameLayout, countryField, consentSwitch, consentText, emailLayout, submitButton, dateField, detailsLayout, phoneLayout, phoneInput, stateLayout, stateField, returnLayout, returnDateField, footerText);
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
                    }
                }
            }
        }
        // Reached when any of the fourteen lookups returns null. getResourceName throws
        // Resources.NotFoundException for an id these resources do not contain.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
