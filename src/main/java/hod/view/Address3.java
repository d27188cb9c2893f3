/*
 * Serializable read-only view of a street string plus ModelBase UsageType and PaymentType values.
 */
package hod.view;

import com.lansara.hod.ws.xml.model.ModelBase;

import java.io.Serializable;

public interface Address3 extends Serializable {
    String getStreet();

    ModelBase.UsageType getPhone();

    ModelBase.PaymentType getType();
}
