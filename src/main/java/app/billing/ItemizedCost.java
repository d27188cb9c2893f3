/*
 * Models the itemized cost breakdown returned by the billing service: totals with their currency
 * codes, lists of offers, usages outside offers, promotions, surcharges and VasCost entries, and a
 * promotion-code status. Every field is optional and is filled only by Simple XML deserialization
 * through the private constructor, so any field, including each list, stays null when its element
 * is missing. Getters return the stored lists themselves, so a caller that changes a returned list
 * changes this object.
 */
package app.billing;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;

public class ItemizedCost extends BillingElement {

    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private Integer amount;
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private String currencyAlphaISOCode;
    /**
     * exchangedAmount and exchangedCurrencyAlphaISOCode have no getters, so they are visible only
     * in toString output.
     */
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private Integer exchangedAmount;
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private String exchangedCurrencyAlphaISOCode;
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private Integer beforeTaxesAmount;
    /**
     * Non-inline lists are read from a wrapper element named after the field, whose entries carry
     * the billElem-prefixed entry name, for example an offers element holding billElem:Offer
     * items; a missing wrapper leaves the list null rather than empty.
     */
    @ElementList(entry = BILLING_NAMESPACE_PREFIX+":Offer", inline = false, required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private ArrayList<Offer> offers;
    @ElementList(entry = BILLING_NAMESPACE_PREFIX+":UsageCost", inline = false, required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private ArrayList<UsageCost> outOfOffersUsages;
    @ElementList(entry = BILLING_NAMESPACE_PREFIX+":Promotion", inline = false, required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private ArrayList<Promotion> promotions;
    @ElementList(entry = BILLING_NAMESPACE_PREFIX+":Surcharge", inline = false, required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private ArrayList<Surcharge> surcharges;
    /**
     * Unlike the neighbouring members this is a single element; its own children use the xmlElem
     * namespace declared in PromotionCodeStatus, not billElem.
     */
    @Element(required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private PromotionCodeStatus promotion;
    @ElementList(entry = BILLING_NAMESPACE_PREFIX+":VasCost", inline = false, required = false)
    @Namespace(prefix = BILLING_NAMESPACE_PREFIX, reference = BILLING_NAMESPACE_URL)
    private ArrayList<VasCost> vasCosts;

    /**
     * Default constructor for {@link Serializer}.
     */
    @SuppressWarnings("unused")
    private ItemizedCost() {
    }


    public Integer getAmount() {
        return amount;
    }

    public Integer getBeforeTaxesAmount() {
        return beforeTaxesAmount;
    }

    public String getCurrencyAlphaISOCode() {
        return currencyAlphaISOCode;
    }

    /**
     * Returns the stored list, not a copy; it is null when the offers wrapper was absent, so check
     * before iterating.
     */
    public ArrayList<Offer> getOffers() {
        return offers;
    }

    public ArrayList<UsageCost> getOutOfOffersUsages() {
        return outOfOffersUsages;
    }

    public PromotionCodeStatus getPromotion() {
        return promotion;
    }

    public ArrayList<Promotion> getPromotions() {
        return promotions;
    }

    @NonNull
    @Override
    public String toString() {
        // Nested lists print through each element's own toString, so one call renders the whole
        // breakdown.
        return "ItemizedCost{" +
                "amount=" + amount + ", currencyAlphaISOCode='" + currencyAlphaISOCode +
                "', exchangedAmount=" + exchangedAmount +
                ", exchangedCurrencyAlphaISOCode='" + exchangedCurrencyAlphaISOCode +
                "', beforeTaxesAmount=" + beforeTaxesAmount +
                ", offers=" + offers +
                ", outOfOffersUsages=" + outOfOffersUsages +
                ", promotions=" + promotions +
                ", surcharges=" + surcharges +
                ", promotion=" + promotion +
                ", vasCosts=" + vasCosts +
                '}';
    }

    public ArrayList<Surcharge> getSurcharges() {
        return surcharges;
    }

    public ArrayList<VasCost> getVasCosts() {
        return vasCosts;
    }
}
