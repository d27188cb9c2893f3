// Stands for the platform's geocoding service (Geocoder's lookup of a place by name), which
// Robolectric does not answer synchronously. A Robolectric shadow of Geocoder: a lookup by name
// finds the addresses the test made known (as a device's service knows its places) whose first
// address line contains the name, ignoring case. Used by a test through
// @Config(shadows = ShadowGeocoding.class) and know(address).
package standin.location;

import android.location.Address;
import android.location.Geocoder;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(Geocoder.class)
public class ShadowGeocoding {

    private static final List<Address> KNOWN = new CopyOnWriteArrayList<>();

    /** The service knows that address from now on. */
    public static void know(Address address) {
        KNOWN.add(address);
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        String wanted = name.toLowerCase(Locale.ROOT);
        return KNOWN.stream()
                .filter(a -> a.getAddressLine(0) != null && a.getAddressLine(0).toLowerCase(Locale.ROOT).contains(wanted))
                .limit(maxResults).collect(Collectors.toList());
    }

    @Resetter
    public static void reset() {
        KNOWN.clear();
    }
}
