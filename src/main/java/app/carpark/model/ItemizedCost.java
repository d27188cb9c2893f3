/*
 * Holds one itemized cost breakdown that Simple XML reads from the service's XML. It has top-level
 * amounts and currency codes, lists of offers, usage costs outside offers, promotions, surcharges
 * and value-added-service costs, and a single promotion code status. Every element is optional, so
 * any field, lists included, can be null after parsing, and callers must check before use. The
 * private constructor leaves creation to the deserializer, and the getters hand back the stored
 * references.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;

/**
 * 费用详情
 */
public class ItemizedCost extends RentalElement {
    /**
     * Boxed Integer so a missing element can be told apart from zero; this field and the other
     * scalars all use the xmlElem prefix.
     */
    @Element(required = false)
    @Namespace(reference = "http://xmlRpcServices.talsanex.com", prefix = "xmlElem")
    private Integer amount;
    @Element(required = false)
    @Namespace(reference = "http://xmlRpcServices.talsanex.com", prefix = "xmlElem")
    private String currencyAlphaISOCode;
    @Element(required = false)
    @Namespace(reference = "http://xmlRpcServices.talsanex.com", prefix = "xmlElem")
    private Integer exchangedAmount;
    @Element(required = false)
    @Namespace(reference = "http://xmlRpcServices.talsanex.com", prefix = "xmlElem")
    private String exchangedCurrencyAlphaISOCode;
    @Element(required = false)
    @Namespace(reference = "http://xmlRpcServices.talsanex.com", prefix = "xmlElem")
    private Integer beforeTaxesAmount;
    /**
     * Each item is read from an xmlElem:Offer entry; when the whole list element is missing, the
     * field stays null instead of becoming an empty list.
     */
    @ElementList(required = false, entry = "xmlElem:Offer")
    @Namespace(reference = "http://xmlRpcServices.talsanex.com", prefix = "xmlElem")
    private ArrayList<Offer> offers;
    @ElementList(required = false, entry = "xmlElem:UsageCost")
    @Namespace(reference = "http://xmlRpcServices.talsanex.com", prefix = "xmlElem")
    private ArrayList<UsageCost> outOfOffersUsages;
    @ElementList(required = false, entry = "xmlElem:Promotion")
    @Namespace(reference = "http://xmlRpcServices.talsanex.com", prefix = "xmlElem")
    private ArrayList<Promotion> promotions;
    @ElementList(required = false, entry = "xmlElem:Surcharge")
    @Namespace(reference = "http://xmlRpcServices.talsanex.com", prefix = "xmlElem")
    private ArrayList<Surcharge> surcharges;
    /**
     * One element read under the name promotion, separate from the promotions list above even
     * though the names differ by one letter.
     */
    @Element(required = false)
    @Namespace(reference = "http://xmlRpcServices.talsanex.com", prefix = "xmlElem")
    private PromotionCodeStatus promotion;
    /**
     * Entries are named xmlElem:VasCost but parsed into Surcharge2, a type distinct from the
     * Surcharge used by the surcharges list.
     */
    @ElementList(required = false, entry = "xmlElem:VasCost")
    @Namespace(reference = "http://xmlRpcServices.talsanex.com", prefix = "xmlElem")
    private ArrayList<Surcharge2> vasCosts;

    private ItemizedCost() {
        super();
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
     * Returns the stored list itself, so a caller that edits it changes this object and what
     * toString prints.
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
        return "ItemizedCost{" +
                "amount=" + amount +
                ", currencyAlphaISOCode='" + currencyAlphaISOCode + '\'' +
                ", exchangedAmount=" + exchangedAmount +
                ", exchangedCurrencyAlphaISOCode='" + exchangedCurrencyAlphaISOCode + '\'' +
                ", beforeTaxesAmount=" + beforeTaxesAmount +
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

    public ArrayList<Surcharge2> getVasCosts() {
        return vasCosts;
    }
}
