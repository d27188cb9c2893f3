/*
 * Empty reply to a modify call; its private constructor leaves creation to reflection, such as the
 * XML reader.
 */
package billing;

import androidx.annotation.NonNull;

public class ModifyPaymentMethodResponse extends BillingElement {

    private ModifyPaymentMethodResponse() {}

    @Override
    public @NonNull String toString() {
        return "ModifyPaymentMethodResponse";
    }
}
