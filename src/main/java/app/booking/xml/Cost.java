/*
 * Amount in cents with its currency, plus a second amount and currency after exchange, all read
 * from optional booking XML elements.
 */
package app.booking.xml;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * This represents a cost, optionally with an exchanged amount and currency.
 */
public class Cost extends BookingBaseModel {
    /**
     * Held as a nullable Integer, so an absent element gives null rather than zero.
     */
    @Element(name = "amountAsCents", required = false)
    @Namespace(reference = NAMESPACE)
    private Integer amountAsCents;

    @Element(name = "currency", required = false)
    @Namespace(reference = NAMESPACE)
    private Currency2 currency;

    @Element(name = "exchangedAmountAsCents", required = false)
    @Namespace(reference = NAMESPACE)
    private Integer exchangedAmountAsCents;

    @Element(name = "exchangedCurrency", required = false)
    @Namespace(reference = NAMESPACE)
    private Currency2 exchangedCurrency;

    /**
     * Only reflective creation, such as by the XML reader, can use this constructor.
     */
    private Cost() {}

    public Integer getAmountAsCents() {
        return amountAsCents;
    }

    public Currency2 getCurrency() {
        return currency;
    }

    /**
     * The exchanged amount and currency have no getters, so toString is the only member here that
     * shows them.
     */
    @Override
    @NonNull
    public String toString() {
        return "Cost [amountAsCents=" + amountAsCents + ", currency=" + currency
                + ", exchangedAmountAsCents=" + exchangedAmountAsCents + ", exchangedCurrency="
                + exchangedCurrency + "]";
    }
}
