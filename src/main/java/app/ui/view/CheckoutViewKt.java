/*
 * Returns a checkout view's payment controller, typed as its RentalSummary supertype.
 */
package app.ui.view;

import hod.view.RentalSummary;

public final class CheckoutViewKt {
    public static RentalSummary toCheckoutNavigator(CheckoutView checkoutView) {
        return checkoutView.getPaymentController();
    }
}
