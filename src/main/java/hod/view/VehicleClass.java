/*
 * Serializable vehicle class view with a code, a label and a name.
 */
package hod.view;

import java.io.Serializable;

public interface VehicleClass extends Serializable {
    String getCode();
    String getLabel();

    String getName();
}
