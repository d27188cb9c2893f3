/*
 * Extends ScreenView with cart handling, where items arrive as a PaymentMethod paired with a
 * ReservationQuote, plus promo codes, filters, a help panel and date selection. Dates travel as
 * Customer values: getDefaultDate yields one, isDateAvailable tests one and setDatePicked receives
 * one. CheckoutView and MapView both extend it and redeclare getSummary with the same return type.
 */
package app.ui.view;

import com.lansara.hod.model.impl.DateComponents;

import hod.view.DateRange;
import hod.view.Customer;
import hod.view.RentalSummary;

import app.carpark.model.ReservationQuote;
import app.reservation.dto.Filter;

import billing.PaymentMethod;

public interface CartView extends ScreenView {
    void addToCart(PaymentMethod paymentMethod, ReservationQuote reservationQuote);

    void applyCartItem(PaymentMethod paymentMethod, ReservationQuote reservationQuote, int i, boolean z);

    void clearCart();

    void clearPromo();

    Customer getDefaultDate(boolean z);

    void hideCart();

    void hideCartEmpty();

    void hideHelpPanel();

    boolean isDateAvailable(Customer customer);

    void onCheckout();

    void onCheckoutDone();

    void onFilterCleared();

    void onPromoApplied();

    void refreshAll();

    void refreshCart();

    void setDatePicked(Customer customer, boolean z);

    void setFilter(boolean z, DateComponents dateComponents);

    void setPromoCode(Filter.UsageTypeName usageTypeName, String str);

    void showCart();

    void showCartEmpty();

    void showCartTotal();

    void showHelpPanel();

    void updateCart(PaymentMethod paymentMethod, ReservationQuote reservationQuote);

    RentalSummary getSummary();

    DateRange getSearchCriteria();

    void onQuoteCompleted();

    void onSingleQuoteStarted();
}
