/*
 * Three Boolean preferences read one by one but written together through setOptions.
 */
package hod.view;

import java.io.Serializable;

public interface Preferences2 extends Serializable {
    Boolean getUpgradeAllowed();

    void setOptions(boolean upgradeAllowed, boolean insuranceRequired, boolean emailNotifications);

    Boolean getInsuranceSelected();

    Boolean getNotificationsEnabled();
}
