/*
 * Serializable day count and Coded rate details; RentalSummaryWrapper reads both without a
 * contract.
 */
package hod.view;

import java.io.Serializable;

public interface PriceInfo extends Serializable {
    Integer getDayCount();

    Coded getRateDetails();
}
