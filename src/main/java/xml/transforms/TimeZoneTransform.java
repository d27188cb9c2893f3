package xml.transforms;

import java.util.TimeZone;

import org.simpleframework.xml.transform.Transform;

/**
 * A transformation to persist time zones as ids.
 */
public class TimeZoneTransform implements Transform<TimeZone> {

    @Override
    public TimeZone read(final String string) {
        // An unknown id does not fail here, because TimeZone.getTimeZone returns GMT for it.
        return TimeZone.getTimeZone(string);
    }

    @Override
    public String write(final TimeZone value) {
        return value.getID();
    }
}
