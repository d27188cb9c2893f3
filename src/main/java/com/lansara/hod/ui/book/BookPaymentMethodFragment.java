/*
 * Shows the booking review form where the user picks a payment method, sees country-specific
 * payment notices, can enter remarks and, for professional bookings, fills two validated fields
 * before confirming. It works through the MapView returned by MainActivity.getBookFragment(),
 * reading booking state from that view's RentalSummaryImpl controller and passing button actions
 * to it. On view creation it shows a loading state and starts a profile sync through
 * ReservationViewModel. refreshBookingDetails then re-enables the form, fills the car header and
 * decides which buttons are enabled. The autoAddPaymentLaunched flag is kept in the saved instance
 * state so the payment picker opens by itself only once.
 */
package com.lansara.hod.ui.book;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.view.MapView;

import billing.PaymentMethod;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.business.ReservationViewModel;
import com.lansara.hod.model.validation.FieldValidator;
import com.lansara.hod.ui.common.AbstractHODActivity;
import com.lansara.hod.ui.common.MainActivity;
import com.lansara.hod.ui.dialog.PaymentMethodPickerDialog;
import com.lansara.hod.util.CountryUrls;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.model.ModelBase;
import com.lansara.hod.ws.xml.model.Validator;

import dagger.hilt.android.AndroidEntryPoint;

import hod.view.Customer;
import hod.view.Reservation2;
import hod.view.RentalSummaryImpl;

import ui.binding.FormScreenBinding;

import java.util.regex.Pattern;

import javax.inject.Inject;

@AndroidEntryPoint
public final class BookPaymentMethodFragment extends HiltBookingFragmentBase {
    /**
     * Built in onCreateView over inputLayout3 and inputLayout2 and used by isLicenseValid and
     * isDriverIdValid, which check for a binding first, so they never reach it before the view
     * exists.
     */
    private FieldValidator validator;
    private FormScreenBinding binding;
    /**
     * Set when refreshBookingDetails first opens the payment picker by itself. It is saved in
     * onSaveInstanceState and read back in onCreate, so a recreated fragment does not open the
     * picker again.
     */
    private boolean autoAddPaymentLaunched;
    /**
     * Matches the whole string only when it is exactly seven ASCII digits: "1234567" passes, while
     * "123456", "12345678" and "12345a7" fail.
     */
    private static final Pattern SEVEN_DIGIT_PATTERN = Pattern.compile("^[0-9]{7}$");

    @Inject
    ReservationViewModel memberSessionManager;

    /**
     * Bundle key shared by onSaveInstanceState and onCreate for autoAddPaymentLaunched.
     */
    private static final String AUTO_ADD_PAYMENT_KEY = "autoAddPaymentActivityLaunched";

    /**
     * Sets the header notice and the footer from the rental country and the payment type, then
     * rebuilds the privacy-policy label with a URL for that country. The country code comes from
     * the organization that serviceSessionManager returns for the renter's currency, upper-cased,
     * so "gb" matches "GB". Only PAYMENT_CARD and PAYPAL payments get a header. For example, a
     * card payment in "IT" shows payment_notice_it, while "ES" hides the header.
     */
    @SuppressLint("StringFormatInvalid")
    private void updatePaymentNotice(final RentalSummaryImpl mapController) {
        if( binding == null ) {
            return;
        }

        // Hidden first so that the footer stays visible only when the GB case below shows it
        // again, and repeated calls leave no stale footer.
        binding.footerText.setVisibility(View.GONE);

        PaymentMethod locationData = mapController.getLocationData();
        Customer renter = mapController.getRenter();

        String rentalCountryCode = null;
        if( renter != null ) {
            Reservation2 branchById = serviceSessionManager.getOrganization(renter.getCurrency());

            if( branchById != null ) {
                rentalCountryCode = branchById.getCountryCode().toUpperCase();
            }
        }

        if (renter != null && rentalCountryCode != null && locationData != null && (locationData.getType() == ModelBase.PaymentType.PAYMENT_CARD || locationData.getType() == ModelBase.PaymentType.PAYPAL)) {
            binding.headerTitle.setVisibility(View.VISIBLE);

            switch (rentalCountryCode) {
                case "DE":
                    binding.headerTitle.setText(ResourceIds.String.payment_notice_de);
                    break;
                case "IT":
                    binding.headerTitle.setText(ResourceIds.String.payment_notice_it);
                    break;
                case "FR":
                // FR, NL, PT and GB share the EU notice, and only GB also sets and shows its own
                // footer text. The footer is hidden in every other case.
                case "NL":
                case "PT":
                case "GB":
                    binding.headerTitle.setText(ResourceIds.String.payment_notice_eu);
                    if (rentalCountryCode.equals("GB")) {
                        binding.footerText.setText(ResourceIds.String.payment_footer_gb);
                        binding.footerText.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    binding.headerTitle.setVisibility(View.GONE);

            }

        } else {
            binding.headerTitle.setVisibility(View.GONE);

        }

        // Also runs when rentalCountryCode is null, so the label is rebuilt on every call and
        // CountryUrls chooses the URL for that case.
        String redirect_url_privacy = CountryUrls.getPrivacyPolicyUrl(rentalCountryCode);
        // Html.fromHtml with a flags argument exists from API 24 (N) on. Older releases need the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.firstLabel.setText(Html.fromHtml(getString(ResourceIds.String.privacy_policy_notice, redirect_url_privacy), Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.firstLabel.setText(Html.fromHtml(getString(ResourceIds.String.privacy_policy_notice, redirect_url_privacy)));
        }
        // LinkMovementMethod makes the links in the HTML text respond to taps.
        binding.firstLabel.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Returns the booking MapView only when the host is MainActivity and null otherwise. Every
     * caller in this class checks for null before using it.
     */
    private MapView getMainNavigator() {
        final AbstractHODActivity abstractHODActivity = getHodActivity();

        if (abstractHODActivity instanceof MainActivity) {
            return ((MainActivity) abstractHODActivity).getBookFragment();
        } else {
            return null;
        }
    }
    /**
     * Reads the field without null checks. Its caller calls it only after isLicenseValid and
     * isDriverIdValid have both returned true.
     */
    private String getDriverIdText(){
        return binding.inputLayout2.getEditText().getText().toString();
    }
    private String getLicenseText(){
        return binding.inputLayout3.getEditText().getText().toString();
    }

    /**
     * Validates inputLayout2 against SEVEN_DIGIT_PATTERN and passes error_invalid_driver_id to the
     * validator. It returns true when the binding, the EditText or its text is missing, so a
     * missing field never blocks confirmation.
     */
    private boolean isDriverIdValid() {

        if(binding != null && binding.inputLayout2.getEditText() != null && binding.inputLayout2.getEditText().getText() != null) {
            return validator.matchesPattern(binding.inputLayout2, SEVEN_DIGIT_PATTERN, ResourceIds.String.error_invalid_driver_id);
        }
        else{
            return true;
        }

    }
    /**
     * Works like isDriverIdValid but checks inputLayout3 against Validator.EMAIL_PATTERN with
     * error_invalid_email. A missing field also counts as valid.
     */
    private boolean isLicenseValid() {

        if(binding != null && binding.inputLayout3.getEditText() != null && binding.inputLayout3.getEditText().getText() != null) {
            return validator.matchesPattern(binding.inputLayout3, Validator.EMAIL_PATTERN, ResourceIds.String.error_invalid_email);
        }
        else{
            return true;
        }

    }
    /**
     * Static, so it keeps no fragment reference. The lambda in onCreateView passes the MapView it
     * captured.
     */
    private static void onPrimaryButtonClick(final MapView mapFrag, final View view) {
        mapFrag.showCartEmpty();
    }

    private static void onSecondaryButtonClick(final MapView mapFrag, final View view) {
        mapFrag.hideRoute();
    }

    /**
     * Opens the picker when the user asks. refreshBookingDetails opens the same dialog by itself
     * once when no payment method is set.
     */
    private void onAddPaymentMethodClick(final View view) {
        openDialog(PaymentMethodPickerDialog.class);
    }

    /**
     * Confirms in stages, and each stage can stop the booking. A missing controller returns at
     * once, a missing payment method sets an error title, and a disallowed account sets another
     * one. mapFrag.isSearchValid must then pass before the professional fields, remarks, analytics
     * and loading state are handled and hideMap runs. Any early return leaves the form enabled.
     */
    private void onConfirmBookingClick(final MapView mapFrag, final View view) {
        if( mapFrag.getMapController() == null ) {
            return;
        }

        if (mapFrag.getMapController().getLocationData() == null) {
            mapFrag.setTitleRes(ResourceIds.String.error_no_payment_method);
        } else {

            final RentalSummaryImpl mapController = mapFrag.getMapController();

            final PaymentMethod locationData = mapController.getLocationData();
            Customer pCustomer = mapController.getRenter();
            Customer pPrepaidCustomer = mapController.getCustomer();

            // Without a separate customer, the renter is used
            if(pPrepaidCustomer == null && !mapController.isPrepaid()) {
                pPrepaidCustomer = pCustomer;
            }
            // A technical account that is not a manager may pay only with BUSINESS_ACCOUNT. For
            // example, such an account choosing PAYPAL gets error_payment_not_allowed and nothing
            // else happens.
            if( (locationData.getType() != ModelBase.PaymentType.BUSINESS_ACCOUNT && !memberSessionManager.isManagerAccount() && memberSessionManager.isTechnicalAccount())
                    ) {

                mapFrag.setTitleRes(ResourceIds.String.error_payment_not_allowed);

            } else if (mapFrag.isSearchValid(mapController.computeDateRange(), mapController.getOption(), pCustomer, pPrepaidCustomer)) {
                // For professional bookings both extra fields must pass. The license check runs
                // first, and when it fails the driver-id check is skipped by short-circuit. Both
                // values reach mapFrag.showAddress only when both checks pass.
                if(isProfessionalBooking(mapController,locationData)){
                    if(!isLicenseValid() || !isDriverIdValid()){
                        return;
                    }
                    mapFrag.showAddress(getLicenseText(), getDriverIdText());
                }

                // Remarks are optional. Empty text leaves the controller's contact email
                // unchanged.
                if( binding.input1.getText() != null && !binding.input1.getText().toString().isEmpty() ) {
                    final String remarks = binding.input1.getText().toString();

                    // Text longer than 200 characters ends the whole confirmation with no message.
                    // 200 characters pass, while 201 return here before the loading state or
                    // hideMap.
                    if( remarks.length() > 200 ) {
                        return;
                    }

                    mapFrag.getMapController().setContactEmail(remarks);
                }

                // Tracking needs a current reservation. Without one, analytics is skipped but the
                // booking still goes on.
                final Reservation2 currentReservation = memberSessionManager.getCurrentReservation();
                if (locationData != null && currentReservation != null) {
                    analyticsManager.trackAddPaymentInfoForBooking(currentReservation, locationData, mapFrag.getMapController());
                }

                // Locks the form before handing off to the MapView. refreshBookingDetails is what
                // enables it again.
                showLoading();
                mapFrag.hideMap();

            }
        }

    }


    /**
     * Disables the remarks field and both payment buttons and starts the refresh spinner.
     * refreshBookingDetails undoes each of these.
     */
    public void showLoading() {
        if( binding == null ) {
            return;
        }

        binding.inputLayout1.setEnabled(false);
        binding.firstButton.setEnabled(false);
        binding.secondButton.setEnabled(false);
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public String getTitle() {
        return "Booking Review";
    }

    @Override
    protected int getContainerId() {
        return ResourceIds.String.booking_review_title;
    }

    /**
     * Restores autoAddPaymentLaunched so a recreated fragment does not reopen the payment picker.
     * On first creation the field keeps its default of false.
     */
    @Override
    public void onCreate(final Bundle inBundle) {
        super.onCreate(inBundle);

        if( inBundle != null ) {
            autoAddPaymentLaunched = inBundle.getBoolean(AUTO_ADD_PAYMENT_KEY, false);
        }
    }

    /**
     * Inflates and wires the form. The privacy notice starts with an empty URL argument until
     * updatePaymentNotice fills in the country URL. Listeners are attached only when the booking
     * MapView exists, so outside MainActivity the buttons do nothing. The refresh layout is
     * disabled for user pulls, while showLoading and refreshBookingDetails still set its
     * refreshing state.
     */
    @SuppressLint("StringFormatInvalid")
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = FormScreenBinding.inflate(inflater, container, false);
        final LinearLayout binding1 = binding.getRoot();

        binding.secondLabel.setText(getResources().getText(ResourceIds.String.payment_method_placeholder));

        binding.refreshLayout.setEnabled(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.firstLabel.setText(Html.fromHtml(getString(ResourceIds.String.privacy_policy_notice, ""), Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.firstLabel.setText(Html.fromHtml(getString(ResourceIds.String.privacy_policy_notice, "")));
        }

        //Initializer for the form field validators
        validator = new FieldValidator(new View[]{binding.inputLayout3,binding.inputLayout2}, getResources(), getActivityCallback());

        // Looked up once. Each click lambda keeps this MapView instance for the life of the view.
        final MapView mapFrag = getMainNavigator();

        if( mapFrag != null ) {
            binding.headerSection.selectButton.setOnClickListener(view -> {
                BookPaymentMethodFragment.onPrimaryButtonClick(mapFrag, view);
            });
            binding.thirdButton.setOnClickListener(view -> {onSecondaryButtonClick(mapFrag, view);});
            binding.secondButton.setOnClickListener(this::onAddPaymentMethodClick);
            binding.firstButton.setOnClickListener(view -> {onConfirmBookingClick(mapFrag, view);});

            // Made visible when offline, and never hidden again anywhere in this class.
            if( mapFrag.isOffline() ) {
                binding.card.setVisibility(View.VISIBLE);
            }
        }


        return binding1;
    }

    /**
     * Releases the car header view while the binding still exists, then nulls the binding. After
     * that, showLoading, refreshBookingDetails and updatePaymentNotice return early.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if( binding  != null ) {
            binding.headerSection.carView.release();
        }

        binding = null;
    }

    /**
     * On resume, clears the search on the MapView when there is no controller or the controller
     * has no vehicle definition.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (getMainNavigator() != null) {
            final MapView mapFrag = getMainNavigator();

            if (mapFrag.getMapController() == null || mapFrag.getMapController().getVehicleDefinition() == null) {
                mapFrag.clearSearch();
            }
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle inBundle) {
        inBundle.putBoolean(AUTO_ADD_PAYMENT_KEY, autoAddPaymentLaunched);
        super.onSaveInstanceState(inBundle);
    }

    /**
     * Puts the form into its loading state and starts a profile sync. On error the exception is
     * shown and mapFrag.refreshMarkers runs; on success mapFrag.showMapLoading runs. Neither
     * callback re-enables the form here, which waits for refreshBookingDetails. Without a MapView
     * nothing loads and the form stays enabled.
     */
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getMainNavigator() != null) {
            final MapView mapFrag = getMainNavigator();

            showLoading();

            memberSessionManager.syncAndLoadProfile(false, new ServiceCallback<Void>() {

                @Override
                public void onError(final WebServiceException inException) {
                    showException(inException);
                    mapFrag.refreshMarkers();
                }

                @Override
                public void onResult(final Void inResult) {
                    mapFrag.showMapLoading();
                }

            });
        }
    }

    /**
     * Ends the loading state and redraws the review from the controller: the car header, the
     * payment label, which buttons are enabled, the professional fields and the payment notice. It
     * returns early when there is no binding. It only re-enables the form when there is no
     * MapView.
     */
    public void refreshBookingDetails() {
        if( binding == null ) {
            return;
        }

        binding.refreshLayout.setRefreshing(false);
        binding.inputLayout1.setEnabled(true);
        binding.inputLayout1.clearFocus();
        binding.firstButton.setEnabled(true);
        binding.secondButton.setEnabled(true);

        if (getMainNavigator() != null) {
            final MapView mapFrag = getMainNavigator();

            final RentalSummaryImpl mapController = mapFrag.getMapController();

            // Null when there is no controller, which sends the flow into the no-payment branch
            // below.
            final PaymentMethod paymentMethod = mapController != null ? mapController.getLocationData() : null;

            if( mapController != null ) {
                binding.headerSection.carView.resetCostView();
                binding.headerSection.carView.setReservationDates(mapController.computeDateRange());
                binding.headerSection.carView.setCarParks(mapController.getRenter(), mapController.getCustomer());

                if( mapController.getVehicle() != null ) {
                    binding.headerSection.carView.setCar(mapController.getVehicle(), mapController.getVehicle().getImageUrl());
                }

                // The cost is shown only with rental days, a payment method, and a contract that
                // is not cleared.
                if( mapController.getRentalDays() != null && paymentMethod != null && !mapController.isContractCleared() ) {
                    binding.headerSection.carView.setCost(mapController.getRentalDays(), mapController.getPickupBranchCode());
                }
            }

            // No payment method means confirm is disabled; the picker opens and showAddPayment
            // runs only once.
            if (paymentMethod == null) {
                binding.secondButton.setEnabled(true);
                binding.firstButton.setEnabled(false);

                // The flag is set before the dialog opens, so a later refresh without a payment
                // method only adjusts the buttons. mapFrag.setEnabledState(false) also runs only
                // on this first pass.
                if (!autoAddPaymentLaunched) {
                    autoAddPaymentLaunched = true;
                    openDialog(PaymentMethodPickerDialog.class);
                    mapFrag.setEnabledState(false);

                }
            } else if (mapController != null && mapController.isContractCleared()) {
                // A cleared contract shows the chosen method but keeps confirm disabled. The
                // picker button stays usable.
                binding.secondLabel.setText(paymentMethod.getLabel());
                binding.secondButton.setEnabled(true);
                binding.firstButton.setEnabled(false);
            } else {
                binding.secondLabel.setText(paymentMethod.getLabel());
                binding.secondButton.setEnabled(true);
                binding.firstButton.setEnabled(true);
            }
            binding.inputLayout1.setEnabled(true);
            binding.inputLayout1.clearFocus();
            // False when the controller or the payment method is null, so the two extra fields are
            // hidden.
            if (isProfessionalBooking(mapController, paymentMethod) ) {
                binding.inputLayout3.setVisibility(View.VISIBLE);
                binding.inputLayout2.setVisibility(View.VISIBLE);
            }
            else{
                binding.inputLayout3.setVisibility(View.GONE);
                binding.inputLayout2.setVisibility(View.GONE);
            }
            updatePaymentNotice(mapController);
        }
    }
    /**
     * True only when the renter's organization, looked up by the renter's currency, has an upgrade
     * available and is corporate, and the payment usage type is PROFESSIONAL. Any null along the
     * way gives false. For example, a corporate organization without an upgrade returns false even
     * for a PROFESSIONAL payment.
     */
    private  boolean isProfessionalBooking(
            RentalSummaryImpl mapController, PaymentMethod paymentMethod){
        if (mapController != null && mapController.getRenter() != null) {
            // Branch of the renter
            final Reservation2 branch = serviceSessionManager.getOrganization(mapController.getRenter().getCurrency());
            if (branch != null
                    && branch.isUpgradeAvailable()
                    && branch.isCorporate()
                    && paymentMethod != null && paymentMethod.getUsageType() != null
                    && paymentMethod.getUsageType().equals(ModelBase.UsageType.PROFESSIONAL)
            ) {

                return true;
            }
        }
        return false;
    }
}
