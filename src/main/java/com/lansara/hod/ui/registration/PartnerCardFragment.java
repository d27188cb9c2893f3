/*
 * Runs one registration step where the user picks a plan from a list that the hosting
 * ReservationView2 activity supplies and, if the plan is tied to a partner card, types that card
 * number. The activity pushes plans in through setAccounts and a chosen plan through
 * onAccountSelected. Both end in refreshSelectedAccountView, which redraws the plan's caption,
 * title and fees and decides from the search's product codes and organization name whether a card
 * field is needed. The field selectedCardNumber carries that decision to isValid, onStepReset and
 * restoreSavedSelection, which use it as the key of a payment-info attribute. The binding exists
 * only between onCreateView and onDestroyView, and setAccounts, onAccountSelected, onStepReset and
 * the restore and refresh helpers return early when it is null.
 */
package com.lansara.hod.ui.registration;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.binding.ValueListBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lansara.hod.format.CurrencyFormatter;
import com.lansara.hod.model.impl.CardNumberValidator;
import com.lansara.hod.model.impl.UserAccountImpl;
import com.lansara.hod.ui.account.BaseValidatedFragment;
import com.lansara.hod.util.ResourceStrings;
import com.lansara.hod.ws.xml.model.ModelBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import hod.view.Reservation2;

import signup.DrivingPlan;
import signup.DrivingPlanParameter;
import signup.PricingSegment;

import app.ui.view.ReservationView2;

public final class PartnerCardFragment extends BaseValidatedFragment {

    /**
     * Log tag used only when a fee parameter fails to parse in getFeeAmount.
     */
    private static final String TAG = "w0";

    /**
     * Created once per fragment and reused for both fee rows on every refresh.
     */
    private final CurrencyFormatter priceFormatter;
    private ValueListBinding binding;
    /**
     * Plan list from the activity; null until setAccounts runs with a live view, and every lookup
     * below returns null while it is null.
     */
    private ArrayList<DrivingPlan> accounts;
    /**
     * Product code from the search that names the partner card the selected plan requires, or null
     * when no card field is shown; it is also the key under which the card number is stored in the
     * payment info.
     */
    private String selectedCardNumber;

    public PartnerCardFragment() {
        this.priceFormatter = new CurrencyFormatter();
    }

    /**
     * Hands the current plan list, which may still be null, to the activity's setCities; wired to
     * the value view's click in onCreateView.
     */
    private void submitAccounts(ReservationView2 activity, View view) {
        activity.setCities(this.accounts);
    }

    // Shows the selected plan's details and, when the plan needs one, the partner card number field.
    private void refreshSelectedAccountView() {
        if (this.binding != null && getContext() != null && getActivity() instanceof ReservationView2) {
            ReservationView2 activity = (ReservationView2) getActivity();
            // Everything plan-specific is hidden first, so a fee row or card field left over from
            // the previous plan never stays on screen when the new plan lacks it.
            this.binding.rowLayout.setVisibility(View.GONE);
            this.binding.fieldLayout.setVisibility(View.GONE);
            this.binding.fieldLayout.setHint(null);
            // Drops the card number stored under the previous product code, so a number typed for
            // a plan that is no longer selected is not kept in the payment info.
            if (this.selectedCardNumber != null) {
                UserAccountImpl userAccount = activity.getReservation().getPaymentInfo();
                if (userAccount != null) {
                    userAccount.removeAttribute(this.selectedCardNumber);
                }
            }
            this.selectedCardNumber = null;
            // Only a non-empty plan name with a loaded list goes further; otherwise the view stays
            // in the reset state above.
            if (getValidator().getNonDateValue(this.binding.inputLayout) != null
                    && !getValidator().getNonDateValue(this.binding.inputLayout).isEmpty() && this.accounts != null) {
                String accountName = getValidator().getNonDateValue(this.binding.inputLayout);
                Iterator<DrivingPlan> iterator = this.accounts.iterator();
                DrivingPlan plan;
                // Linear search that ends with plan null when no name matches; the first plan
                // whose name equals the entered value exactly wins.
                do {
                    if (!iterator.hasNext()) {
                        plan = null;
                        break;
                    }
                    plan = iterator.next();
                } while (plan.getName() == null || !plan.getName().equals(accountName));
                if (plan != null) {
                    String description = plan.getRatePlanDescription();
                    if (description != null && !description.isEmpty()) {
                        this.binding.captionView.setText(description);
                        this.binding.captionView.setVisibility(View.VISIBLE);
                    } else {
                        this.binding.captionView.setText(null);
                        this.binding.captionView.setVisibility(View.GONE);
                    }
                    PricingSegment pricingSegment = plan.getPricingSegment();
                    if (pricingSegment != null) {
                        String segmentDescription = pricingSegment.getDescription();
                        if (segmentDescription != null && !segmentDescription.isEmpty()) {
                            this.binding.titleView.setText(segmentDescription);
                            this.binding.titleView.setVisibility(View.VISIBLE);
                        } else {
                            this.binding.titleView.setText(null);
                            this.binding.titleView.setVisibility(View.GONE);
                        }
                    } else {
                        this.binding.titleView.setText(null);
                        this.binding.titleView.setVisibility(View.GONE);
                    }
                    // Both fees are scaled by 100 before formatting. For example, an annual fee of
                    // 25.0 and a prepaid fee of 10.0 give annualFee 2500.0 and totalFee 3500.0:
                    // the right view shows the first and the hint view the sum. The row appears
                    // only when the total is positive and search params exist.
                    double annualFee = getAnnualFee(plan) * 100.0;
                    double totalFee = getPrepaidFee(plan) * 100.0 + annualFee;
                    if (totalFee > 0.0 && activity.getSearchParams() != null) {
                        // The value passed to the formatter as its currency argument comes from
                        // getContractNumber on the search params.
                        String currency = activity.getSearchParams().getContractNumber();
                        this.priceFormatter.setAmountText(annualFee, currency, this.binding.rightView);
                        this.priceFormatter.setAmountText(totalFee, currency, this.binding.hintView);
                        this.binding.rowLayout.setVisibility(View.VISIBLE);
                    } else {
                        this.binding.rowLayout.setVisibility(View.GONE);
                    }
                    Reservation2 reservation = activity.getSearchParams();
                    if (reservation != null && accountName != null && reservation.getProductCodes() != null) {
                        // Only product codes that parse to one of the listed partner card types
                        // are considered. The first of them whose type equals the type mapped from
                        // the organization name and plan name becomes selectedCardNumber; the
                        // break ignores later codes of the same type.
                        for (String productCode : reservation.getProductCodes()) {
                            CardNumberValidator.CardType2 cardType = CardNumberValidator.parseCardType(productCode);
                            if (cardType != null && (cardType == CardNumberValidator.CardType2.IKEA_NUMBER
                                    || cardType == CardNumberValidator.CardType2.COSTCO_EXEC_MEMBER
                                    || cardType == CardNumberValidator.CardType2.COSTCO_STANDARD_MEMBER
                                    || cardType == CardNumberValidator.CardType2.BANDQ_CLUB
                                    || cardType == CardNumberValidator.CardType2.GLOBUS_CARD
                                    || cardType == CardNumberValidator.CardType2.HAGEBAU_CARD
                                    || cardType == CardNumberValidator.CardType2.OSTERMANN_CARD
                                    || cardType == CardNumberValidator.CardType2.POCO_CARD
                                    || cardType == CardNumberValidator.CardType2.RIEGER_CARD
                                    || cardType == CardNumberValidator.CardType2.FR_LEROYMERLIN_CARD
                                    || cardType == CardNumberValidator.CardType2.OBI_CARD
                                    || cardType == CardNumberValidator.CardType2.PACK_ZU_CARD)) {
                                CardNumberValidator.CardType2 planCardType = getPartnerCardType(reservation.getName(), accountName);
                                if (planCardType != null && planCardType == cardType) {
                                    this.selectedCardNumber = productCode;
                                    break;
                                }
                            }
                        }
                    }
                    // The card field is shown only when a matching product code was found; its
                    // hint resource is picked from the organization name and that product code.
                    if (this.selectedCardNumber != null && reservation != null) {
                        this.binding.fieldLayout.setHint(getContext().getString(
                                ResourceStrings.getMembershipHintRes(reservation.getName(), this.selectedCardNumber)));
                        this.binding.fieldLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * The second argument is parsed as a card type and a pattern is chosen from that type and
     * carCode. If either is null no format check runs and the number counts as valid; otherwise
     * the validator matches the field against the pattern and uses the label resource for its
     * message.
     */
    private boolean isCardNumberValid(TextInputLayout layout, String cardNumber, String carCode) {
        CardNumberValidator.CardType2 cardType = CardNumberValidator.parseCardType(cardNumber);
        Pattern pattern = CardNumberValidator.getPattern(cardType, carCode);
        if (cardType != null && pattern != null) {
            return getValidator().matchesPattern(layout, pattern, ResourceStrings.getMembershipLabelRes(carCode, cardNumber));
        }
        return true;
    }

    /**
     * Uses the ANNUAL_FEE parameter when it is positive and otherwise falls back to the plan's
     * registration fee. For example, a missing parameter gives 0, so a registration fee of 15
     * yields 15.0f. Without a registration fee the non-positive parameter value is returned
     * unchanged.
     */
    private float getAnnualFee(DrivingPlan plan) {
        float fee = getFeeAmount(plan, ModelBase.PlanFeeType.ANNUAL_FEE);
        if (fee > 0.0f) {
            return fee;
        }
        if (plan == null || plan.getRegistrationFee() == null) {
            return fee;
        }
        return plan.getRegistrationFee().floatValue();
    }

    /**
     * Returns the first plan whose isDefault is Boolean.TRUE, or null if there is none or the list
     * is not loaded.
     */
    private DrivingPlan findPrimaryAccount() {
        if (this.accounts == null) {
            return null;
        }
        Iterator<DrivingPlan> it = this.accounts.iterator();
        while (it.hasNext()) {
            DrivingPlan drivingPlan = it.next();
            if (drivingPlan.getIsDefault() != null && drivingPlan.getIsDefault().booleanValue()) {
                return drivingPlan;
            }
        }
        return null;
    }

    /**
     * Returns null when no plan has this name, including before the list is loaded.
     */
    private String getDisplayNameForNumber(String name) {
        return getDisplayName(findAccountByName(name));
    }

    /**
     * Prefers the pricing segment's commercial name and falls back to the plan's own name when
     * there is no segment or no commercial name.
     */
    private String getDisplayName(DrivingPlan account) {
        if (account != null) {
            return (account.getPricingSegment() == null || account.getPricingSegment().getCommercialName() == null) ? account.getName() : account.getPricingSegment().getCommercialName();
        }
        return null;
    }

    /**
     * The first parameter whose name is this fee type decides the result, parsed as a float. A
     * null plan, no matching parameter or an unparseable value all give 0; an unparseable first
     * match is logged and later duplicates are not tried.
     */
    private float getFeeAmount(DrivingPlan plan, ModelBase.PlanFeeType type) {
        if (plan == null) {
            return 0.0f;
        }
        try {
            Iterator<DrivingPlanParameter> it = plan.getParameters().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                DrivingPlanParameter drivingPlanParameter = it.next();
                if (drivingPlanParameter.getName() == type) {
                    return Float.parseFloat(drivingPlanParameter.getValue());
                }
            }
            return 0.0f;
        } catch (NumberFormatException e) {
            Log.e(TAG, "Parsing error", e);
            return 0.0f;
        }
    }

    /**
     * Exact, case-sensitive name match; the first matching plan wins.
     */
    private DrivingPlan findAccountByName(String accountName) {
        if (this.accounts == null) {
            return null;
        }
        Iterator<DrivingPlan> it = this.accounts.iterator();
        while (it.hasNext()) {
            DrivingPlan drivingPlan = it.next();
            if (drivingPlan.getName() != null && drivingPlan.getName().equals(accountName)) {
                return drivingPlan;
            }
        }
        return null;
    }

    private float getPrepaidFee(DrivingPlan plan) {
        return getFeeAmount(plan, ModelBase.PlanFeeType.PREPAID_FEE);
    }

    // Maps an organization and the name of one of its plans to the partner card that plan requires.
    private CardNumberValidator.CardType2 getPartnerCardType(String organizationName, String planName) {
        // A non-null organization name requires a non-null planName, since planName.equals is
        // called on it; refreshSelectedAccountView only passes a non-empty entered name.
        if (organizationName == null) {
            return null;
        }
        if (organizationName.equals("ikeauk") && planName.equals("IKEA Family Member")) {
            return CardNumberValidator.CardType2.IKEA_NUMBER;
        }
        if (organizationName.equals("costcouk") && planName.equals("Costco Executive Member")) {
            return CardNumberValidator.CardType2.COSTCO_EXEC_MEMBER;
        }
        if (organizationName.equals("costcouk") && planName.equals("Costco Standard Member")) {
            return CardNumberValidator.CardType2.COSTCO_STANDARD_MEMBER;
        }
        if (organizationName.equals("hertz-bandq") && planName.equals("B&Q Club Card Member")) {
            return CardNumberValidator.CardType2.BANDQ_CLUB;
        }
        if (organizationName.equals("ikeage") && planName.equals("Ikea Family")) {
            return CardNumberValidator.CardType2.IKEA_NUMBER;
        }
        if (organizationName.equals("ikeage") && planName.equals("Ikea Family SC")) {
            return CardNumberValidator.CardType2.IKEA_NUMBER;
        }
        if (organizationName.equals("globus") && planName.equals("Globus Card")) {
            return CardNumberValidator.CardType2.GLOBUS_CARD;
        }
        if (organizationName.equals("globus") && planName.equals("Globus Card SC")) {
            return CardNumberValidator.CardType2.GLOBUS_CARD;
        }
        if (organizationName.equals("poco") && planName.equals("PocoCard")) {
            return CardNumberValidator.CardType2.POCO_CARD;
        }
        if (organizationName.equals("poco") && planName.equals("PocoCard SC")) {
            return CardNumberValidator.CardType2.POCO_CARD;
        }
        if (organizationName.equals("packzu") && planName.equals("pack zu CLUBCARD")) {
            return CardNumberValidator.CardType2.PACK_ZU_CARD;
        }
        if (organizationName.equals("ostermann") && planName.equals("OSTERMANN Clever")) {
            return CardNumberValidator.CardType2.OSTERMANN_CARD;
        }
        if (organizationName.equals("ostermann") && planName.equals("OSTERMANN Clever SC")) {
            return CardNumberValidator.CardType2.OSTERMANN_CARD;
        }
        if (organizationName.equals("rieger") && planName.equals("RIEGER Card")) {
            return CardNumberValidator.CardType2.RIEGER_CARD;
        }
        if (organizationName.equals("rieger") && planName.equals("RIEGER Card SC")) {
            return CardNumberValidator.CardType2.RIEGER_CARD;
        }
        if (organizationName.equals("hagebau") && planName.equals("Hagebau PartnerCard")) {
            return CardNumberValidator.CardType2.HAGEBAU_CARD;
        }
        if (organizationName.equals("hagebau") && planName.equals("Hagebau PartnerCard SC")) {
            return CardNumberValidator.CardType2.HAGEBAU_CARD;
        }
        if (organizationName.equals("leroymerlin") && planName.equals("Leroy Merlin Fid\u00e9lit\u00e9")) {
            return CardNumberValidator.CardType2.FR_LEROYMERLIN_CARD;
        }
        if (organizationName.equals("leroymerlin") && planName.equals("Leroy Merlin Fid\u00e9lit\u00e9 + LSC")) {
            return CardNumberValidator.CardType2.FR_LEROYMERLIN_CARD;
        }
        if (organizationName.equals("opti") && planName.equals("Hey OBI Standard")) {
            return CardNumberValidator.CardType2.OBI_CARD;
        }
        // Matches are exact and case-sensitive, several plan names of one organization map to the
        // same card type, and any pair not listed gives null.
        if (!organizationName.equals("opti") || !planName.equals("Hey OBI Supercover")) {
            return null;
        }
        return CardNumberValidator.CardType2.OBI_CARD;
    }

    /**
     * Fills the plan field only when it is empty, first from the saved profile value and otherwise
     * from the default plan. The display name is null if the list has not arrived yet. It then
     * restores the card number stored under selectedCardNumber, which is still null on the first
     * view of a new fragment, so nothing is restored then.
     */
    private void restoreSavedSelection() {
        if (!(getActivity() instanceof ReservationView2) || this.binding == null) {
            return;
        }
        ReservationView2 reservationView = (ReservationView2) getActivity();
        if (getValidator().getNonDateValue(this.binding.inputLayout) == null || getValidator().getNonDateValue(this.binding.inputLayout).isEmpty()) {
            String savedAccountName = reservationView.getReservation().getUserProfileValue();
            if (savedAccountName != null) {
                getValidator().setInternalValue(this.binding.inputLayout, savedAccountName, getDisplayNameForNumber(savedAccountName));
            } else {
                DrivingPlan primaryAccount = findPrimaryAccount();
                if (primaryAccount != null) {
                    getValidator().setInternalValue(this.binding.inputLayout, primaryAccount.getName(), getDisplayName(primaryAccount));
                }
            }
        }
        UserAccountImpl userAccount = reservationView.getReservation().getPaymentInfo();
        if (userAccount != null) {
            String savedCardNumberText = null;
            String str = this.selectedCardNumber;
            if (str != null) {
                savedCardNumberText = userAccount.getAttribute(str);
            }
            if (savedCardNumberText != null) {
                getValidator().setTextValue(this.binding.fieldLayout, savedCardNumberText);
            }
        }
    }

    /**
     * Null plans and calls without a view are ignored; otherwise the name becomes the field's
     * internal value, the display name its text, and the plan details are redrawn.
     */
    public void onAccountSelected(DrivingPlan account) {
        if (this.binding == null) {
            return;
        }
        if (account == null) {
            return;
        }
        getValidator().setInternalValue(this.binding.inputLayout, account.getName(), getDisplayName(account));
        refreshSelectedAccountView();
    }

    /**
     * Without a view the list is not stored at all. The default plan is preselected only when the
     * field value is null; an empty string keeps it. Both fields, disabled in onCreateView, become
     * usable here.
     */
    public void setAccounts(ArrayList<DrivingPlan> accounts2) {
        if (this.binding == null) {
            return;
        }
        this.accounts = accounts2;
        if (getValidator().getNonDateValue(this.binding.inputLayout) == null) {
            DrivingPlan primaryAccount = findPrimaryAccount();
            if (primaryAccount != null) {
                getValidator().setInternalValue(this.binding.inputLayout, primaryAccount.getName(), getDisplayName(primaryAccount));
            }
        }
        this.binding.inputLayout.setEnabled(true);
        this.binding.fieldLayout.setEnabled(true);
        refreshSelectedAccountView();
    }

    @Override
    public void onStepReset() {
        if ((getActivity() instanceof ReservationView2) && this.binding != null) {
            ReservationView2 reservationView = (ReservationView2) getActivity();
            if (reservationView.getReservation() != null) {
                UserAccountImpl userAccount = reservationView.getReservation().getPaymentInfo();
                if (userAccount == null) {
                    return;
                }
                userAccount.setProfileId(getValidator().getNonDateValue(this.binding.inputLayout));
                String number = getValidator().getNonDateValue(this.binding.fieldLayout);
                String str = this.selectedCardNumber;
                if (str != null && number != null) {
                    userAccount.putAttribute(str, number);
                }
            }
        }
    }

    @Override
    protected View[] getValidatedViews() {
        // Only the plan field is listed; the card field is checked separately in isValid.
        return new View[]{this.binding.inputLayout};
    }

    @Override
    public boolean isCompleted() {
        // Always reports the step as not completed.
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both fields start disabled until setAccounts delivers plans; the middle view shows only
        // when the search's country code equals "GB", ignoring case.
        this.binding = ValueListBinding.inflate(inflater, container, false);
        if (getActivity() instanceof ReservationView2) {
            ReservationView2 callback = (ReservationView2) getActivity();
            this.binding.valueView.setOnClickListener(view -> submitAccounts(callback, view));
            this.binding.inputLayout.setEnabled(false);
            this.binding.fieldLayout.setEnabled(false);
            this.binding.leftView.setVisibility(View.VISIBLE);
            Reservation2 reservation = callback.getSearchParams();
            if (reservation == null || !"GB".equalsIgnoreCase(reservation.getCountryCode())) {
                this.binding.middleView.setVisibility(View.GONE);
            } else {
                this.binding.middleView.setVisibility(View.VISIBLE);
            }
        }
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding makes later callbacks take their null-binding early returns instead
        // of touching dead views.
        this.binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Saved values are restored into the fields before the activity's onConfirm is called.
        restoreSavedSelection();
        if (getActivity() instanceof ReservationView2) {
            ((ReservationView2) getActivity()).onConfirm();
        }
    }

    /**
     * Returns false outside a ReservationView2. Without a selected card only the plan field is
     * required. With one, both fields are required and the card number must pass the format check.
     * That branch reads getSearchParams() without a null check, so it expects search params
     * whenever a card is selected.
     */
    @Override
    public boolean isValid() {
        boolean isValid;
        if (!(getActivity() instanceof ReservationView2)) {
            return false;
        }
        ReservationView2 reservation = (ReservationView2) getActivity();
        if (this.selectedCardNumber == null) {
            isValid = getValidator().validateAllRequired(new View[]{this.binding.inputLayout});
        } else if (!getValidator().validateAllRequired(new View[]{this.binding.inputLayout, this.binding.fieldLayout}) || !isCardNumberValid(this.binding.fieldLayout, this.selectedCardNumber, reservation.getSearchParams().getName())) {
            return false;
        } else {
            return true;
        }
        return isValid;
    }
}
