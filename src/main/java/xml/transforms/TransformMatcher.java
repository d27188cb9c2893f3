/*
 * Picks the Simple XML transform for a class by testing it against Calendar, Locale, TimeZone,
 * Enum and DateComponents in that order, and returns null when none match. The Calendar, Locale,
 * TimeZone and DateComponents transforms are built once per matcher and shared across calls.
 */
package xml.transforms;

import com.lansara.hod.model.impl.DateComponents;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.simpleframework.xml.transform.Matcher;
import org.simpleframework.xml.transform.Transform;

/**
 * Facilitates the matching of field and custom transform
 * implementations. This can be used to find the most
 * appropriate transform for a specified class type.
 */
public class TransformMatcher implements Matcher {

    /**
     * Returned on every Calendar match; the calendar transforms create a new SimpleDateFormat on
     * each call, so sharing one instance leaves no formatter state between fields.
     */
    private final CalendarTransform calendarTransform;
    private final LocaleTransform localeTransform;
    private final TimeZoneTransform timeZoneTransform;
    private final CalendarValueTransform calendarValueTransform;

    public TransformMatcher() {
        this.calendarTransform = new CalendarTransform();
        this.localeTransform = new LocaleTransform();
        this.timeZoneTransform = new TimeZoneTransform();
        this.calendarValueTransform = new CalendarValueTransform();
    }

    @Override
    public Transform<?> match(final Class type) {
        // isAssignableFrom also accepts subclasses, so a GregorianCalendar field is matched here
        // too.
        if (Calendar.class.isAssignableFrom(type)) {
            return calendarTransform;
        } else if (Locale.class.isAssignableFrom(type)) {
            return localeTransform;
        } else if (TimeZone.class.isAssignableFrom(type)) {
            return timeZoneTransform;
        } else if (Enum.class.isAssignableFrom(type)) {
            // A new instance is created on each call because the transform is bound to this
            // specific enum class.
            return new EnumTransform(type);
        } else if (DateComponents.class.isAssignableFrom(type)) {
            return calendarValueTransform;
        }
        // No transform is supplied for any class not matched above.
        return null;
    }
}
