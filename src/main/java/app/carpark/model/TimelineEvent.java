/*
 * Holds one point of a timeline parsed from XML: a date and the number of elements available at
 * it. Both are optional and null when missing.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import java.util.Calendar;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class TimelineEvent extends RentalElement {

    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private Integer numberOfElementsAvailable;
    @Element(required = false)
    @Namespace(reference = NAMESPACE_URI)
    private Calendar date;

    private TimelineEvent() { /* for Simple */}

    public Calendar getDate() {
        return date;
    }

    public Integer getNumberOfElementsAvailable() {
        return numberOfElementsAvailable;
    }

    @NonNull
    @Override
    public String toString() {
        // The date is printed through the inherited formatCalendar rather than through
        // Calendar.toString, which would give the calendar's internal field dump.
        return "TimelineEvent [numberOfElementsAvailable=" + numberOfElementsAvailable
                + ", date=" + formatCalendar(date) + "]";
    }
}
