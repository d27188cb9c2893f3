/*
 * Represents a start-or-end reply with no fields of its own; toString returns a fixed label.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

/**
 * 车辆开始结束响应业务模型
 */
public class StartOrEndReservationResponse extends RentalElement {
    private StartOrEndReservationResponse() {
        super();
    }

    @NonNull
    @Override
    public String toString() {
        return "StartOrEndReservationResponse";
    }
}
