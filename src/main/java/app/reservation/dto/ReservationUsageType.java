/*
 * Carries one optional usage-type name element mapped through Simple XML; the private constructor
 * leaves name null, while the public one stores the name after passing it through the inherited
 * requireNonNull.
 */
package app.reservation.dto;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class ReservationUsageType extends Filter {
    @Element(name = "name", required = false)
    @Namespace(reference = "http://reservation.booking.dto.zenon.zws.talsanex.com")
    private UsageTypeName name;

    private ReservationUsageType() {
    }

    public UsageTypeName getName() {
        return name;
    }

    @Override
    public @NonNull
    String toString() {
        return "ReservationUsageType [name=" + name + "]";
    }

    public ReservationUsageType(final UsageTypeName name) throws PatternValidationException {
        this.name = requireNonNull(name);
    }

}
