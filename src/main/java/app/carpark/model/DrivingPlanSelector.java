package app.carpark.model;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.xml.model.Validator;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Driving plan selector class to select the type of criteria to apply for the search.
 *
 */
public class DrivingPlanSelector extends RentalElement {
	
	/**
	 * The constant names are what NAME_MAX_64_PATTERN checks and what is sent. Renaming a constant
	 * changes the value on the wire.
	 */
	public enum SelectorType{
		MEMBER,
		SERVICE,
		SERVICE_NAME
	}

	@Element(required = false)
	@Namespace(reference="http://xmlRpcServices.carsharing.example")
	private SelectorType selector;
	
	// identifier matching the selector type
	@Element(required = false)
	@Namespace(reference="http://xmlRpcServices.carsharing.example")
	private String selectorIdentifier;
	
	
	/**
	 * Set parameter using local types
	 * @param selector the selector type
	 * @param identifier the selector identifier
	 * @throws PatternValidationException
	 */
	public DrivingPlanSelector(SelectorType selector, String identifier) throws PatternValidationException{
		super();
		// The selector is checked here before name() is called on it.
		requireNonNull(selector);
		requireMatch(selector.name(), Validator.NAME_MAX_64_PATTERN);
		this.selector = selector;
		// The identifier must match the same pattern. Its stored value is the one requireMatch
		// returns.
		selectorIdentifier = requireMatch(identifier, Validator.NAME_MAX_64_PATTERN);
	}
	
	/**
	 * @return the selector
	 */
	public SelectorType getSelector() {
		return selector;
	}




	@Override
	@NonNull
	public String toString() {
		return "DrivingPlanSelector [selector=" + selector
				+ ", selectorIdentifier=" + selectorIdentifier + "]";
	}
	
	
}
