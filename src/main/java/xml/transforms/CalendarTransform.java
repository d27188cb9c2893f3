package xml.transforms;

import android.annotation.SuppressLint;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.simpleframework.xml.transform.Transform;

/**
 * Converts between timestamp text and Calendar; text that cannot be parsed gives null instead of
 * an exception.
 */
@SuppressLint("SimpleDateFormat")
public class CalendarTransform implements Transform<Calendar> {
    private static final String TAG = "a";

    /**
     * Drops the trailing Z and pads or cuts a second fraction to exactly three digits, so that the
     * pattern letter S reads it as milliseconds.
     */
    public static String withMillisFraction(final String zuluValue) {
        String value = zuluValue.substring(0, zuluValue.length() - 1);
        final int dot = value.indexOf('.');
        if (dot >= 0 && dot < value.length() - 1) {
            value = (value + "000").substring(0, dot + 4);
        }
        return value;
    }

    @Override
    public Calendar read(final String stringValue) {
        // Only ParseException is caught, so a null or empty string throws out of read.
        try {

            Calendar calendar = Calendar.getInstance();
            // A length of 25 with the last colon at index 22 means 19 date-time characters
            // followed by a six-character +hh:mm offset.
            if (stringValue.length() == 25 && stringValue.lastIndexOf(":") == 22) {
                // Zone offset written as +hh:mm: drop the colon so the pattern can parse it.
                final String qualifiedXml = stringValue.substring(0, 22) + stringValue.substring(23);
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(qualifiedXml));
            } else if (stringValue.charAt(stringValue.length() - 1) == 'Z') {
                // Replace the trailing Z with an explicit UTC offset.
                final String qualifiedXml = withMillisFraction(stringValue) + " +0000";
                try {
                    // The fraction has been brought to three digits, so S reads it as milliseconds.
                    calendar.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S Z").parse(qualifiedXml));
                } catch (final ParseException e) {
                    // Try without the split seconds.
                    calendar.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss Z").parse(qualifiedXml));
                }
            } else {
                // Any other text must already carry a +hhmm offset right after the seconds.
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(stringValue));
            }

            // The Calendar keeps the default time zone, and only the instant comes from the text.
            return calendar;
        } catch (final ParseException e) {
            Log.e(TAG, "Date cannot be read", e);
        }

        return null;
    }

    @Override
    public String write(Calendar value) throws NullPointerException, IllegalArgumentException, IndexOutOfBoundsException {
        // Formats in the default time zone as 24 characters ending in +hhmm; for example +0100
        // becomes +01:00, the 25-character form that read accepts.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        String xmlFormat = sdf.format(value.getTime());
        // Insert a colon into the zone offset (+hhmm becomes +hh:mm).
        xmlFormat = xmlFormat.substring(0, 22) + ":" + xmlFormat.substring(22, 24);
        return xmlFormat;
    }
}
