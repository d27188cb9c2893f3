package pricing;

import domain.types.ChargeType;

import java.io.Serializable;

/**
 * How an add-on is charged: the type says whether amount is cents per hour, fixed cents or a
 * percentage; maxDayAmount caps an hourly charge per day and may be null.
 */
public class WebFare implements Serializable {

    private final ChargeType type;
    private final Integer amount;
    private final Integer maxDayAmount;

    public WebFare(ChargeType type, Integer amount, Integer maxDayAmount) {
        this.type = type;
        this.amount = amount;
        this.maxDayAmount = maxDayAmount;
    }

    public ChargeType getType() {
        return type;
    }

    public Integer getAmount() {
        return amount;
    }

    public Integer getMaxDayAmount() {
        return maxDayAmount;
    }
}
