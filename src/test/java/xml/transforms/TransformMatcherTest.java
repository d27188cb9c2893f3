/*
 * Checks the Simple XML transforms. A Persister built on TransformMatcher reads and writes a
 * Calendar field and an enum field of a small Item type. CalendarTransform, CalendarValueTransform
 * and EnumTransform are also called directly, for UTC and fractional-second forms. Unreadable text
 * must give null rather than an exception.
 */
package xml.transforms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Persister;

@RunWith(RobolectricTestRunner.class)
public class TransformMatcherTest {

    /**
     * Kind has no THREE, so that EnumTransform can be tried on an unknown name.
     */
    enum Kind { ONE, TWO }

    @Root(name = "item")
    static class Item {
        @Element(name = "when", required = false) Calendar when;
        @Element(name = "kind", required = false) Kind kind;
    }

    /**
     * The matcher supplies the transform for each value type the Persister meets.
     */
    private final Persister persister = new Persister(new TransformMatcher());

    @Test
    public void calendarAndEnumRoundTripThroughXml() throws Exception {
        Item item = persister.read(Item.class,
                "<item><when>2026-03-01T10:15:00+01:00</when><kind>TWO</kind></item>");
        assertEquals(Kind.TWO, item.kind);
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear zeroes every field, milliseconds included; without it the current time's
        // milliseconds would stay in the expected value.
        utc.clear();
        utc.set(2026, Calendar.MARCH, 1, 9, 15, 0);
        assertEquals(utc.getTimeInMillis(), item.when.getTimeInMillis());

        StringWriter out = new StringWriter();
        persister.write(item, out);
        // The written text may use another offset, so the instants are compared, not the strings.
        Item again = persister.read(Item.class, out.toString());
        assertEquals(item.when.getTimeInMillis(), again.when.getTimeInMillis());
        // Written dates carry whole seconds and a numeric offset, with no fraction and no Z.
        assertTrue(new CalendarTransform().write(item.when).matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d[+-]\\d\\d:\\d\\d"));
    }

    @Test
    public void utcAndFractionFormsAreRead() {
        CalendarTransform transform = new CalendarTransform();
        // One second after the epoch is 1,000 ms; the fraction .123 adds 123 ms.
        assertEquals(1_000L, transform.read("1970-01-01T00:00:01Z").getTimeInMillis());
        assertEquals(1_123L, transform.read("1970-01-01T00:00:01.123Z").getTimeInMillis());
    }

    @Test
    public void utcFractionsOfAnyLengthAreReadAsPartsOfASecond() {
        CalendarTransform transform = new CalendarTransform();
        // Fractions are parts of a second: .5 gives 500 ms and .12 gives 120 ms, and digits past
        // milliseconds drop out, so .123456 gives 123 ms.
        assertEquals(1_500L, transform.read("1970-01-01T00:00:01.5Z").getTimeInMillis());
        assertEquals(1_120L, transform.read("1970-01-01T00:00:01.12Z").getTimeInMillis());
        assertEquals(1_123L, transform.read("1970-01-01T00:00:01.123456Z").getTimeInMillis());
        CalendarValueTransform values = new CalendarValueTransform();
        // A six-digit fraction must not change the string form of the value CalendarValueTransform
        // reads.
        assertEquals(values.read("2024-01-05T10:00:00Z").toString(), values.read("2024-01-05T10:00:00.123456Z").toString());
    }

    @Test
    public void unreadableValuesGiveNull() {
        assertNull(new CalendarTransform().read("not a date"));
        assertNull(new EnumTransform(Kind.class).read("THREE"));
    }
}
