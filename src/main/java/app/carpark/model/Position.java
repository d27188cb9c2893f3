package app.carpark.model;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * GPS position.
 */
public class Position extends RentalElement {
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private Double latitude;        // the latitude part of the position
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private Double longitude;       // the longitude part of the position

	/**
	 * Used by the XML framework when it reads a position.
	 */
	private Position() {
	}

	/**
	 * Each coordinate goes through requireNonNull. If either is rejected, a PatternValidationException
	 * is thrown and no Position is returned.
	 */
	public Position(Double latitude, Double longitude) throws PatternValidationException {
		this.latitude = requireNonNull(latitude);
		this.longitude = requireNonNull(longitude);
	}

	public Double getLatitude() {
		return latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	@Override
	@NonNull
	public String toString() {
		return "Position [latitude=" + latitude + ", longitude=" + longitude + "]";
	}
}
