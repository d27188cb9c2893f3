/*
 * Maps each DayOfWeek to a Rate; LinkedHashMap iterates in insertion order.
 */
package hod.view;

import java.io.Serializable;
import java.util.LinkedHashMap;

public interface Pricing extends Serializable {
    LinkedHashMap<DayOfWeek, Rate> getDailyRates();
}
