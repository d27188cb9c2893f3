/*
 * Describes one day's opening window for a car park as parsed from XML: the day, the from and to
 * times, and a closed-all-day flag. Each is an optional element kept as raw text or a Boolean,
 * with no parsing of the time strings. ParkingOpeningHours holds a list of these.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class OpeningDays extends RentalElement {

    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String dayOfWeek;
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String from;
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private String to;
    /**
     * The flag is a boxed Boolean, so an absent element reads as null rather than false, and
     * callers must check for null before unboxing.
     */
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private Boolean closedTheWholeDay;

    private OpeningDays() { /* for Simple */}

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public Boolean getClosedTheWholeDay() {
        return closedTheWholeDay;
    }

    @NonNull
    @Override
    public String toString() {
        return "OpeningDays [dayOfWeek=" + dayOfWeek + ", from=" + from + ", to=" + to + ", closedTheWholeDay="
                + closedTheWholeDay + "]";
    }
}
