/*
 * Extends CartView with payment steps: a card form, a PayPal panel, processing and pending states,
 * card saving, and two WebServiceException error displays. getPaymentController feeds
 * CheckoutViewKt, which returns its result as a RentalSummary.
 */
package app.ui.view;

import com.lansara.hod.ws.WebServiceException;

import hod.view.RentalSummary;
import hod.view.RentalSummaryWrapper;

public interface CheckoutView extends CartView {
    void clearPayment();

    RentalSummaryWrapper getPaymentController();

    void hideCardForm();

    void hideProcessing();

    void hidePayPal();

    boolean isCardValid();

    boolean isPaymentSaved();

    void onCancelPayment();

    void onPay();

    void onPaymentSaved();

    void onSaveCard();

    void onSearch();

    void setPending(boolean z);

    void showCardForm();

    void showPayPal();

    void showPaymentError(WebServiceException webServiceException);

    void showProcessing();

    void showSubmitError(WebServiceException webServiceException);

    /**
     * Redeclares CartView's getSummary with the identical type, so the contract is unchanged.
     */
    @Override
    RentalSummary getSummary();
}
