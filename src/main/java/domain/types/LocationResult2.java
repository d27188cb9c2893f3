package domain.types;

import java.io.Serializable;

import pricing.WebFare;

/**
 * One add-on (value-added service) offered for a booking, as the booking screens show it. Built
 * from the service's answer by LocationMapper.
 */
public class LocationResult2 implements Serializable {

    private final Integer id;
    private final CoverageType coverageType;
    private final WebFare fare;
    private final String currencyCode;
    private final String totalPrice;

    public LocationResult2(Integer id, CoverageType coverageType, WebFare fare, String currencyCode, String totalPrice) {
        this.id = id;
        this.coverageType = coverageType;
        this.fare = fare;
        this.currencyCode = currencyCode;
        this.totalPrice = totalPrice;
    }

    public Integer getId() {
        return id;
    }

    public CoverageType getCoverageType() {
        return coverageType;
    }

    public WebFare getFare() {
        return fare;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * The total for the whole booking, already formatted; null when the service gave none.
     */
    public String getTotalPrice() {
        return totalPrice;
    }
}
