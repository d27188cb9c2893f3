/*
 * Describes a currency read from booking XML through five optional string elements, of which only
 * the alphabetic code, symbol and name have getters.
 */
package app.booking.xml;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * This represents a monetary currency.
 */
public class Currency2 extends BookingBaseModel {
    @Element(name = "entity", required = false)
    @Namespace(reference = NAMESPACE)
    private String entity;

    @Element(name = "iso4217AlphaCode", required = false)
    @Namespace(reference = NAMESPACE)
    private String iso4217AlphaCode;

    /**
     * The numeric ISO 4217 code is kept as a string, so leading zeros such as in 008 survive.
     */
    @Element(name = "iso4217NumCode", required = false)
    @Namespace(reference = NAMESPACE)
    private String iso4217NumCode;

    @Element(name = "name", required = false)
    @Namespace(reference = NAMESPACE)
    private String name;

    @Element(name = "symbol", required = false)
    @Namespace(reference = NAMESPACE)
    private String symbol;

    /**
     * Private, leaving construction to reflective creation such as by the XML reader.
     */
    private Currency2() {}

    public String getIso4217AlphaCode() {
        return iso4217AlphaCode;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getName() {
        return name;
    }

    @Override
    @NonNull
    public String toString() {
        // Labels the text Currency rather than the class name.
        return "Currency [entity=" + entity + ", name=" + name + ", iso4217AlphaCode="
                + iso4217AlphaCode + ", iso4217NumCode=" + iso4217NumCode + ", symbol=" + symbol
                + "]";
    }
}
