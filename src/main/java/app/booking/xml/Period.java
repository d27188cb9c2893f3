/*
 * Time interval with begin and end calendars, used as a nested booking element such as in a
 * reservations query.
 */
package app.booking.xml;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;

import java.util.Calendar;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * This class represents an interval of time.
 */
public class Period extends BookingBaseModel {
    @Element(name = "begin", required = false)
    @Namespace(reference = NAMESPACE)
    private Calendar begin;

    @Element(name = "end", required = false)
    @Namespace(reference = NAMESPACE)
    private Calendar end;

    /**
     * Both bounds pass through the inherited requireNonNull before being stored; begin has no
     * getter, so only end is readable outside.
     */
    public Period(Calendar begin, Calendar end) throws PatternValidationException {
        this.begin = requireNonNull(begin);
        this.end = requireNonNull(end);
    }

    public Calendar getEnd() {
        return end;
    }

    @Override
    @NonNull
    public String toString() {
        return "Period [begin=" + begin + ", end=" + end + "]";
    }
}
