/*
 * Response object whose driving plan list Simple Framework reads from the first signup:return
 * element, with each entry named signup:string in the common namespace. Because the list is
 * optional, it stays null when the element is absent.
 */
package signup;

import androidx.annotation.NonNull;

import app.dto.CommonDto;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;

@SuppressWarnings("unused")
public class GetDrivingPlansResponse extends CommonDto {

    /**
     * Driving plans array
     */
    @ElementList(entry = "signup:string", required = false)
    @Path("signup:return/[1]")
    @Namespace(prefix = "commonElem", reference = "http://common.dto.ws.example")
    private ArrayList<DrivingPlan> drivingPlans;


    /**
     * @return Driving plans array {@link #drivingPlans}
     */
    public ArrayList<DrivingPlan> getDrivingPlans() {
        // Returns the stored list itself, not a copy.
        return drivingPlans;
    }

    @NonNull
    @Override
    public String toString() {
        return "GetDrivingPlansResponse [drivingPlans=" + drivingPlans + "]";
    }
}
