/*
 * Carries the managed account part of an XML answer, as the Simple XML framework reads it: an
 * optional driving plan and an optional list of payment methods. Both are qualified by the
 * NAMESPACE namespace, and the getters return what was parsed.
 */
package membership;

import billing.PaymentMethod;

import com.lansara.hod.ws.xml.model.ModelBase;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;

import signup.DrivingPlan;

/**
 * The managed (business) account returned by getManagedAccount: its driving plan and its payment
 * methods. Both elements are optional.
 */
public class MembershipSummary extends ModelBase {

    public static final String NAMESPACE = "http://business.dto.zenon.zws.talsanex.com";

    @Element(required = false)
    @Namespace(reference = NAMESPACE)
    private DrivingPlan drivingPlan;

    /**
     * Each list item comes from a paymentMethod element. When the list is absent the field stays
     * null, not empty, so callers must check for null.
     */
    @ElementList(entry = "paymentMethod", required = false)
    @Namespace(reference = NAMESPACE)
    private ArrayList<PaymentMethod> paymentMethods;

    public DrivingPlan getDrivingPlan() {
        return drivingPlan;
    }

    public ArrayList<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }
}
