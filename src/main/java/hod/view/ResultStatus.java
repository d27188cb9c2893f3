/*
 * Boxed Boolean validity flag paired with a ReservationError status code.
 */
package hod.view;

public interface ResultStatus {
    Boolean isValid();

    com.lansara.hod.ws.xml.model.ModelBase.ReservationError getStatusCode();
}
