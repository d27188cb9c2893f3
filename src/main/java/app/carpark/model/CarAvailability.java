/*
 * Wraps the availability Timeline read from the reply, which stays null when the element is
 * missing; instances come only from the XML reader.
 */
package app.carpark.model;

import androidx.annotation.NonNull;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

public class CarAvailability extends RentalElement {
	@Element(required = false)
	@Namespace(reference = "http://xmlRpcServices.talsanex.com")
	private Timeline timeline;      // availability timeline

	private CarAvailability() {
	}

	public Timeline getTimeline() {
		return timeline;
	}

	@Override
	@NonNull
	public String toString() {
		return "CarAvailability [timeline=" + timeline + "]";
	}
}
