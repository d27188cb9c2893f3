package app.carpark.model;

import static org.junit.Assert.assertThrows;

import com.lansara.hod.ws.PatternValidationException;

import org.junit.Test;

public class RequestValidationTest {

    @Test
    public void requestsRejectMissingRequiredValues() throws Exception {
        new Position(48.85, 2.35);
        assertThrows(PatternValidationException.class, () -> new Position(null, 2.35));
        assertThrows(PatternValidationException.class, () -> new LocateVehicleRequest(null));
        assertThrows(PatternValidationException.class, () -> new BookingField(null));
    }
}
