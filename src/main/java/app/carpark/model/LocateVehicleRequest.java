package app.carpark.model;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * 车辆位置请求业务模型
 */
public class LocateVehicleRequest extends RentalElement {
    @Element(required = false)
    @Namespace(reference = "http://xmlRpcServices.talsanex.com")
    private String carUid;

    /**
     * The constructor can throw PatternValidationException. The value stored is requireNonNull(carUid), not the
     * raw argument.
     */
    public LocateVehicleRequest(String carUid) throws PatternValidationException {
        this.carUid = requireNonNull(carUid);
    }

    @NonNull
    @Override
    public String toString() {
        return "LocateVehicleRequest [carUid=" + carUid + "]";
    }
}
