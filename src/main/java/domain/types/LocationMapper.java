package domain.types;

import pricing.WebFare;
import vas.model.CalculationMode;
import vas.model.ValueAddedService;

/**
 * Maps the add-ons that the VAS service returns to the booking screens' LocationResult2.
 */
public final class LocationMapper {

    private LocationMapper() {
    }

    /**
     * A type or calculation mode that the app does not know becomes UNKNOWN. The service sends no
     * total price, so it stays null.
     */
    public static LocationResult2 toLocationResult(ValueAddedService service) {
        CalculationMode mode = service.getCalculationMode();
        WebFare fare = new WebFare(chargeType(mode.getCalculationModeType()), mode.getAmount(), mode.getMaxAmount());
        return new LocationResult2(service.getId(), coverageType(service.getType()), fare, service.getCurrency(), null);
    }

    private static CoverageType coverageType(String name) {
        for (CoverageType type : CoverageType.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return CoverageType.UNKNOWN;
    }

    private static ChargeType chargeType(String name) {
        for (ChargeType type : ChargeType.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return ChargeType.UNKNOWN;
    }
}
