/*
 * Shared parent of the car XML classes. Strict is false, so unmatched XML content is tolerated,
 * and it holds namespace and prefix strings.
 */
package carbooking;

import com.lansara.hod.ws.xml.model.Validator;

import org.simpleframework.xml.Root;

@Root(strict = false)
public class CarBase extends Validator {

    public static final String NAMESPACE_URI = "http://car.booking.dto.zenon.zws.talsanex.com";
    public static final String ELEMENT_PREFIX = "bookingCar";
}
