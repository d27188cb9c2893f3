package xml.transforms;

import android.annotation.SuppressLint;
import android.util.Log;

import com.lansara.hod.model.impl.DateComponents;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import org.simpleframework.xml.transform.Transform;

/**
 * Parses the same way as CalendarTransform, but wraps the result in DateComponents and always
 * writes in UTC.
 */
@SuppressLint("SimpleDateFormat")
public class CalendarValueTransform implements Transform<DateComponents> {
    private static final String TAG = "c";

    @Override
    public DateComponents read(final String stringValue) {
        // Only ParseException is caught, so a null or empty string throws out of read.
        try {

            Calendar calendar = Calendar.getInstance();
            // A length of 25 with the last colon at index 22 means 19 date-time characters plus a
            // +hh:mm offset.
            if (stringValue.length() == 25 && stringValue.lastIndexOf(":") == 22) {
                // Zone offset written as +hh:mm: drop the colon so the pattern can parse it.
                final String qualifiedXml = stringValue.substring(0, 22) + stringValue.substring(23);
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(qualifiedXml));
            } else if (stringValue.charAt(stringValue.length() - 1) == 'Z') {
                // Replace the trailing Z with an explicit UTC offset.
                final String qualifiedXml = CalendarTransform.withMillisFraction(stringValue) + " +0000";
                try {
                    // The fraction has been brought to three digits, so S reads it as milliseconds.
                    calendar.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S Z").parse(qualifiedXml));
                } catch (final ParseException e) {
                    // Try without the split seconds.
                    calendar.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss Z").parse(qualifiedXml));
                }
            } else {
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(stringValue));
            }

            return new DateComponents(calendar);
        } catch (final ParseException e) {
            Log.e(TAG, "Date cannot be read", e);
        }

        // Any text that cannot be parsed is logged and gives null.
        return null;
    }

    @Override
    public String write(DateComponents value) throws NullPointerException, IllegalArgumentException, IndexOutOfBoundsException {
        final DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        // With UTC fixed, the offset is always +0000, so the written text always ends in +00:00,
        // which is 25 characters.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        String xmlFormat = sdf.format(value.toUtcCalendar().getTime());
        // Insert a colon into the zone offset (+hhmm becomes +hh:mm).
        xmlFormat = xmlFormat.substring(0, 22) + ":" + xmlFormat.substring(22, 24);
        return xmlFormat;
    }
}
