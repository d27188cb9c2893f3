package business;

import com.lansara.hod.ws.xml.model.ModelBase;

import membership.MembershipSummary;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;

/**
 * Response of the business-account getManagedAccount operation: the membership summary in the
 * first return element, or null when it is absent.
 */
public class ManagedAccountResponse extends ModelBase {

    @Element(name = "membershipSummary", required = false)
    @Namespace(reference = MembershipSummary.NAMESPACE)
    @Path("business:return/[1]")
    private MembershipSummary returnValue;

    public MembershipSummary getReturnValue() {
        return returnValue;
    }
}
