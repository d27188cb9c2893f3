/*
 * Read-only view of passengers, duration and reference, with lists of options, add-ons, discounts,
 * insurances and fees, plus a ResultStatus.
 */
package hod.view;

import java.util.ArrayList;

public interface Profile {

    Integer getPassengers();

    ArrayList<Option2> getOptions();

    ArrayList<Extra> getAddOns();

    String getReference();

    Integer getDuration();

    ArrayList<SequencedItem> getDiscounts();

    ArrayList<CodedItem> getInsurances();

    ArrayList<PricedItem> getFees();

    ResultStatus getPickupLocation();
}
