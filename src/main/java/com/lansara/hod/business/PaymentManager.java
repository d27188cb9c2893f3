/*
 * Starts booking and payment-provider flows for a reservation number and reports each step to the
 * booking view set through setView. Each start method drops empty numbers and numbers that match a
 * known payment-method label. When it goes ahead, it brackets a booking service call with onInit
 * and onDestroyUi before handing the result or error to the view. After a provider returns,
 * handleCallback adds the card token, and retryPayment polls the reservation view model until its
 * payment-method list grows past the count seen before, then tells the view which outcome was
 * reached.
 */
package com.lansara.hod.business;

import android.content.res.Resources;
import android.net.Uri;

import app.ui.view.BookingView;

import billing.PaymentMethod;
import billing.WorkflowType;

import com.lansara.hod.ResourceIds;
import com.lansara.hod.service.xml.async.BookingAsyncService;
import com.lansara.hod.service.xml.async.PaymentAsyncService;
import com.lansara.hod.ui.common.addpayment.CybersourceFragment;
import com.lansara.hod.util.ResourceStrings;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.model.ModelBase;

import hod.view.Reservation2;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import signup.PaymentProviderSubscriptionParams;
import signup.PaymentProviderSubscriptionProperty;

public class PaymentManager
{
    /**
     * Injected dependencies; the view model supplies the known payment methods, the session member
     * and the current reservation.
     */
    @Inject PaymentAsyncService paymentAsyncService;
    @Inject BookingAsyncService bookingAsyncService;
    @Inject ReservationViewModel reservationViewModel;

    //region Constants
    private static final String PAYPAL_TOKEN_PARAM = "token";

    /**
     * Key looked up in the SEPA callback's params map, whereas the PayPal token is read from the
     * url query string.
     */
    private static final String SEPA_TOKEN_KEY = "token";
    /**
     * Ceiling on poll rounds in retryPayment. Rounds are counted from the numTries a caller
     * passes, so a caller starting at 0 gets up to three loads and one starting at 3 gets exactly
     * one.
     */
    private static final int MAX_RETRIES = 3;
    /**
     * Delay given to loadPaymentMethods for every poll after the first; the first poll uses the
     * caller's delay.
     */
    private static final int RETRY_DELAY = 3000;

    private static final String NO_REASON = null;
    //endregion

    @Inject
    public PaymentManager() { }

    /**
     * Set through setView; every method and callback below dereferences it with no null check.
     */
    private BookingView view;

    /**
     * Null or empty numbers count as duplicates and are dropped without touching the view. A
     * number equal to a known payment method's label also sets the view title to the already-added
     * message. With no payment-method list, nothing is a duplicate.
     */
    private boolean isDuplicate(String reservationNumber) {
        if (reservationNumber == null || reservationNumber.length() == 0) {
            return true;
        }
        if (reservationViewModel.getPaymentMethods() != null) {
            for (PaymentMethod method : reservationViewModel.getPaymentMethods()) {
                if (reservationNumber.equals(method.getLabel()))  {
                    view.setTitleRes(ResourceIds.String.payment_method_already_added);
                    return true;
                }
            }
        }
        return false;
    }

    // Reloads the payment methods until more than numPaymentMethodsToExceed are known
    private void retryPayment(final String reservationNumber, final ModelBase.PaymentType paymentMethod, final int numPaymentMethodsToExceed, final int numTries, long delay, final boolean okCanRetry) {
        // Each round reloads the methods after delay. If the list is longer than the threshold,
        // the view gets logRequest; otherwise it polls again while rounds remain. Once the rounds
        // run out, a card payment with okCanRetry gets onRetry and every other case gets
        // onCreate2. Example: threshold 2 and numTries 0, with lists of size 2, then 2, then 3,
        // give loads at tries 0, 1 and 2, and the third ends in logRequest.
        reservationViewModel.loadPaymentMethods(new ServiceCallback<Void>() {
            private void retry() {
                view.trackScreen();
            }

            @Override
            public void onError(WebServiceException ex) {
                // A load error hands the view a retry action that only calls trackScreen; it does
                // not restart this poll.
                view.handleErrorWithRetry(ex, false, () -> retry());
            }

            @Override
            public void onResult(Void result) {
                int numTriesNext = numTries + 1;
                // A null list counts as not having grown.
                if (reservationViewModel.getPaymentMethods() == null || reservationViewModel.getPaymentMethods().size() <= numPaymentMethodsToExceed) {
                    if (numTriesNext < MAX_RETRIES) {
                        retryPayment(reservationNumber, paymentMethod, numPaymentMethodsToExceed, numTriesNext, RETRY_DELAY, okCanRetry);
                    } else if (okCanRetry && paymentMethod == ModelBase.PaymentType.PAYMENT_CARD) {
                        view.onRetry();
                    }
                    else {
                        view.onCreate2();
                    }
                } else {
                    view.logRequest(reservationNumber, paymentMethod);
                }
            }
        }, delay);
    }

    /**
     * Sends no contact details, so bookVehicle later receives null for all five.
     */
    public void bookForMember(String reservationNumber, Integer corp, Integer pc) {
        startBookingForMember(reservationNumber, null, null, null, null, null, corp, pc);
    }

    public void startBookingForMember(final String reservationNumber, String username, String email, String firstName, String lastName, String tel, Integer corp, Integer pc) {
        if (isDuplicate(reservationNumber)) {
            return;
        }

        // onInit is paired with onDestroyUi, which both callbacks call before anything else.
        view.onInit();
        // The optional integers travel as strings, e.g. 42 becomes "42"; null stays null.
        String corp2 = corp != null ? corp.toString() : null;
        String pc2 = pc != null ? pc.toString() : null;
        bookingAsyncService.createBookingForMember(reservationNumber, getWorkflowType(), CybersourceFragment.CARD_AUTHORISED_URL, corp2, pc2, new ServiceCallback<PaymentProviderSubscriptionParams>() {
            private void retry() {
                view.trackScreen();
            }

            @Override
            public void onError(WebServiceException ex) {
                view.onDestroyUi();
                view.handleErrorWithRetry(ex, false, () -> retry());
            }

            @Override
            public void onResult(PaymentProviderSubscriptionParams result) {
                view.onDestroyUi();
                // The contact fields are never sent to the service; they only travel with the
                // result into bookVehicle.
                view.bookVehicle(reservationNumber, result, username, email, firstName, lastName, tel);
            }
        });
    }

    /**
     * Same flow as startBookingForMember, but the promotion, address and purpose fields also go to
     * createBooking.
     */
    public void startBookingWithDetails(final String reservationNumber, String username, String email, String firstName, String lastName, String tel, String promotion, String street, String city, String state,
                                        String province, String postalCode, String country, String ic4uID, String purposeCode,
                                        String purposeCodeDescription, Integer corp, Integer pc)
    {
        if (isDuplicate(reservationNumber)) {
            return;
        }
        view.onInit();
        String corp2 = corp != null ? corp.toString() : null;
        String pc2 = pc != null ? pc.toString() : null;
        bookingAsyncService.createBooking(reservationNumber, promotion, street, city, state, province, postalCode, country, ic4uID, purposeCode, purposeCodeDescription, getWorkflowType(), CybersourceFragment.CARD_AUTHORISED_URL, corp2, pc2, new ServiceCallback<PaymentProviderSubscriptionParams>() {
            private void retry() {
                view.trackScreen();
            }

            @Override
            public void onError(WebServiceException ex) {
                view.onDestroyUi();
                view.handleErrorWithRetry(ex, false, () -> retry());
            }

            @Override
            public void onResult(PaymentProviderSubscriptionParams result) {
                view.onDestroyUi();
                view.bookVehicle(reservationNumber, result, username, email, firstName, lastName, tel);
            }
        });
    }

    public void startPayPalAuthorisation(final String reservationNumber) {
        if (isDuplicate(reservationNumber)) {
            return;
        }
        // PayPal proceeds only when the session member has a user name; otherwise nothing
        // happens and the view is untouched. The lookup uses that user name, not the
        // argument.
        if (reservationViewModel.getSessionState().getMember() != null && reservationViewModel.getSessionState().getMember().getUserName() != null) {
            view.onInit();
            bookingAsyncService.lookupBooking(reservationViewModel.getSessionState().getMember().getUserName(), ModelBase.PaymentType.PAYPAL, new ServiceCallback<PaymentProviderSubscriptionParams>() {
                private void retry() {
                    view.trackScreen();
                }

                @Override
                public void onError(WebServiceException ex) {
                    view.onDestroyUi();
                    view.handleErrorWithRetry(ex, false, () -> retry());
                }

                @Override
                public void onResult(PaymentProviderSubscriptionParams result) {
                    // A LinkedHashMap keeps the parameters in the order the service listed them; a
                    // repeated name keeps the later value.
                    LinkedHashMap<String, String> params = new LinkedHashMap<>();
                    String url = result.getSubscriptionPageUrl();
                    for (PaymentProviderSubscriptionProperty property : result.getSubscriptionParameters()) {
                        params.put(property.getName(), property.getValue());
                    }
                    view.onDestroyUi();
                    view.logEvent(reservationNumber, url, params);
                }
            });
        }
    }

    public void startSepaAuthorisation(final String reservationNumber) {
        if (isDuplicate(reservationNumber)) {
            return;
        }
        // Unlike the PayPal path, only the member is checked, so a null user name is still sent to
        // the lookup.
        if (reservationViewModel.getSessionState().getMember() == null) {
            return;
        }
        view.onInit();
        // The lookup uses the session member's user name, not the argument.
        bookingAsyncService.lookupBookingDetails(reservationViewModel.getSessionState().getMember().getUserName(), ModelBase.PaymentType.SEPA, "http://sepa_success", "http://sepa_cancel", "http://sepa_failure", new ServiceCallback<PaymentProviderSubscriptionParams>() {
            private void retry() {
                view.trackScreen();
            }

            @Override
            public void onError(WebServiceException ex) {
                view.onDestroyUi();
                view.handleErrorWithRetry(ex, false, () -> retry());
            }

            @Override
            public void onResult(PaymentProviderSubscriptionParams result) {
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                String url = result.getSubscriptionPageUrl();
                for (PaymentProviderSubscriptionProperty property : result.getSubscriptionParameters()) {
                    params.put(property.getName(), property.getValue());
                }
                view.onDestroyUi();
                // Same parameter copy as PayPal, but the view is handed off through sendEvent
                // rather than logEvent.
                view.sendEvent(reservationNumber, url, params);
            }
        });
    }

    public String getBlockReason() {
        if (reservationViewModel.getPaymentMethods() == null || reservationViewModel.getPaymentMethods().size() <= 0) {
            return NO_REASON;
        }
        return null;
    }

    /**
     * Uses the current reservation's pickup-day value as the workflow type, falling back to FORM
     * when there is no reservation or that value is null.
     */
    public WorkflowType getWorkflowType() {
        WorkflowType workflowType = null;
        Reservation2 reservation = reservationViewModel.getCurrentReservation();
        if (reservation != null && reservation.getPickupDay() != null) {
            workflowType = reservation.getPickupDay();
        } else {
            workflowType = WorkflowType.FORM;
        }
        return workflowType;
    }

    /**
     * False without a reservation or country code; true only for a code that ResourceStrings does
     * not place in its special list.
     */
    public boolean isCountryOutsideSpecialList(Resources resources) {
        Reservation2 reservation = reservationViewModel.getCurrentReservation();
        return reservation != null && reservation.getCountryCode() != null && !ResourceStrings.isInSpecialList(resources, reservation.getCountryCode());
    }

    /**
     * This check and the one below both report false when there is no current reservation.
     */
    public boolean isReservationVerified() {
        Reservation2 reservation = reservationViewModel.getCurrentReservation();
        return reservation != null && reservation.isVerified();
    }

    public boolean isReservationGuaranteed() {
        Reservation2 reservation = reservationViewModel.getCurrentReservation();
        return reservation != null && reservation.isGuaranteed();
    }

    /**
     * Only card payments are retried. The threshold is the current number of methods, or 0 when
     * the list is null. Starting at 3 rounds means a single load after the 5000 delay; if the list
     * has not grown by then, okCanRetry sends the view to onRetry.
     */
    public void retryCardPayment(final String reservationNumber, final ModelBase.PaymentType paymentMethod) {
        if (paymentMethod != ModelBase.PaymentType.PAYMENT_CARD) {
            return;
        }
        int numPaymentMethodsToExceed = reservationViewModel.getPaymentMethods() == null ? 0 : reservationViewModel.getPaymentMethods().size();
        retryPayment(reservationNumber, paymentMethod, numPaymentMethodsToExceed, 3, 5000, true);
    }

    /**
     * PayPal and SEPA callbacks carry a token that is added as a card before polling. Any other
     * type just polls once after 5000, since it starts at MAX_RETRIES, and ends in onCreate2 if
     * nothing new appeared.
     */
    public void handleCallback(final String reservationNumber, final ModelBase.PaymentType paymentMethod, final String url, final Map<String, String> params) {
        if (paymentMethod == ModelBase.PaymentType.PAYPAL || paymentMethod == ModelBase.PaymentType.SEPA) {
            String token = null;
            // A PayPal callback with a null url, or a SEPA one with null params or no token key,
            // leaves token null and ends in onPauseTracking.
            if (paymentMethod == ModelBase.PaymentType.PAYPAL && url != null) {
                Uri uri = Uri.parse(url);
                token = uri.getQueryParameter(PAYPAL_TOKEN_PARAM);
            } else if (paymentMethod == ModelBase.PaymentType.SEPA && params != null) {
                token = params.get(SEPA_TOKEN_KEY);
            }
            if (token != null) {
                paymentAsyncService.addCard(token, reservationNumber, paymentMethod, true, new ServiceCallback<Void>() {
                    @Override
                    public void onError(WebServiceException ex) {
                        view.onPauseTracking();
                    }

                    @Override public void onResult(Void result) {
                        // The threshold is read once addCard has succeeded, and polling starts at
                        // round 0 with no delay, giving up to three loads.
                        int numPaymentMethodsToExceed = reservationViewModel.getPaymentMethods() == null ? 0 : reservationViewModel.getPaymentMethods().size();
                        retryPayment(reservationNumber, paymentMethod, numPaymentMethodsToExceed, 0, 0, false);
                    }
                });
                return;
            }
            view.onPauseTracking();
        } else {
            int numPaymentMethodsToExceed = reservationViewModel.getPaymentMethods() == null ? 0 : reservationViewModel.getPaymentMethods().size();
            retryPayment(reservationNumber, paymentMethod, numPaymentMethodsToExceed, MAX_RETRIES, 5000, false);
        }
    }

    /**
     * Must be called before any start, retry or callback method, since they all use view.
     */
    public void setView(BookingView view) {
        this.view = view;
    }
}
