package session;

import app.carpark.model.DrivingPlanSelector;

import billing.PaymentMethod;

import carbooking.CarPark;

import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.xml.model.dto.member.MemberInformations;
import com.lansara.hod.ws.xml.model.dto.member.MemberOptions;
import com.lansara.hod.ws.xml.model.dto.member.UserSessionInformation;

import hod.view.Customer;

import ixsafen.IxsafenProfile;

import loyalty.LoyaltyProgramCode;
import loyalty.SpecificCode;

import membership.MembershipSummary;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the profile load of ReservationViewModel keeps about the logged-in member: session
 * information, member details and options, specific and loyalty codes, payment methods, the
 * managed account, the identity profile and the favorite car parks. Every part is null until it
 * has been loaded, and clear() forgets them all.
 */
public class SessionState {

	private UserSessionInformation userSessionInformation;
	private MemberInformations memberInformations;
	private MemberOptions memberOptions;
	private Map<String, String> specificCodes;
	private Map<String, String> loyaltyPrograms;
	private ArrayList<PaymentMethod> paymentMethods;
	private MembershipSummary membershipSummary;
	private IxsafenProfile ixsafenProfile;
	private ArrayList<CarPark> favoriteLocations;

	public UserSessionInformation getUserSessionInformation() {
		return userSessionInformation;
	}

	public void setUserSessionInformation(UserSessionInformation userSessionInformation) {
		this.userSessionInformation = userSessionInformation;
	}

	public MemberInformations getMemberInformations() {
		return memberInformations;
	}

	public void setMemberInformations(MemberInformations memberInformations) {
		this.memberInformations = memberInformations;
	}

	/**
	 * The member details, as the profile adapters read them.
	 */
	public MemberInformations getMember() {
		return memberInformations;
	}

	public MemberOptions getMemberOptions() {
		return memberOptions;
	}

	public void setMemberOptions(MemberOptions memberOptions) {
		this.memberOptions = memberOptions;
	}

	/**
	 * The member options, as the preference flags read them.
	 */
	public MemberOptions getPreferences() {
		return memberOptions;
	}

	/**
	 * Keeps the specific codes as a map from code name to code value, in the order received. A
	 * null list gives a null map.
	 */
	public void setSpecificCodes(List<SpecificCode> codes) {
		if (codes == null) {
			specificCodes = null;
			return;
		}
		specificCodes = new LinkedHashMap<>();
		for (SpecificCode code : codes) {
			if (code != null) {
				specificCodes.put(code.getName(), code.getCode());
			}
		}
	}

	public Map<String, String> getSpecificCodes() {
		return specificCodes;
	}

	/**
	 * The specific codes, keyed by the code name (for instance a fiscal number type).
	 */
	public Map<String, String> getFiscalNumbers() {
		return specificCodes;
	}

	/**
	 * The specific codes, as the member's form field values.
	 */
	public Map<String, String> getFormFieldValues() {
		return specificCodes;
	}

	/**
	 * Keeps the loyalty program codes as a map from program name to code. A null list gives a null
	 * map.
	 */
	public void setLoyaltyProgramCodes(List<LoyaltyProgramCode> codes) {
		if (codes == null) {
			loyaltyPrograms = null;
			return;
		}
		loyaltyPrograms = new LinkedHashMap<>();
		for (LoyaltyProgramCode code : codes) {
			if (code != null) {
				loyaltyPrograms.put(code.getName(), code.getCode());
			}
		}
	}

	public Map<String, String> getLoyaltyPrograms() {
		return loyaltyPrograms;
	}

	public ArrayList<PaymentMethod> getPaymentMethods() {
		return paymentMethods;
	}

	public void setPaymentMethods(ArrayList<PaymentMethod> paymentMethods) {
		this.paymentMethods = paymentMethods;
	}

	public MembershipSummary getMembershipSummary() {
		return membershipSummary;
	}

	public void setMembershipSummary(MembershipSummary membershipSummary) {
		this.membershipSummary = membershipSummary;
	}

	public IxsafenProfile getIxsafenProfile() {
		return ixsafenProfile;
	}

	public void setIxsafenProfile(IxsafenProfile ixsafenProfile) {
		this.ixsafenProfile = ixsafenProfile;
	}

	public ArrayList<CarPark> getFavoriteLocations() {
		return favoriteLocations;
	}

	public void setFavoriteLocations(ArrayList<CarPark> favoriteLocations) {
		this.favoriteLocations = favoriteLocations;
	}

	/**
	 * True when the car park with this uid is one of the member's favorites.
	 */
	public boolean hasField(String uid) {
		if (uid == null || favoriteLocations == null) {
			return false;
		}
		for (CarPark location : favoriteLocations) {
			if (location != null && uid.equals(location.getUid())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True when this car park is one of the member's favorites.
	 */
	public boolean isLinkedTo(Customer carPark) {
		return carPark != null && hasField(carPark.getUid());
	}

	/**
	 * The member's number: the user id of the session information, or null when there is none or
	 * it is not a number.
	 */
	public Integer getMemberNumber() {
		if (userSessionInformation == null || userSessionInformation.getUserId() == null) {
			return null;
		}
		try {
			return Integer.valueOf(userSessionInformation.getUserId().trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * Selects the driving plan that a search or quote applies: the renter's plan when booking for a
	 * renter, otherwise the member's own plan.
	 */
	public DrivingPlanSelector createDrivingPlanSelector(Customer renter) throws PatternValidationException {
		if (renter != null && renter.getUid() != null) {
			return new DrivingPlanSelector(DrivingPlanSelector.SelectorType.SERVICE, renter.getUid());
		}
		String userId = userSessionInformation == null ? null : userSessionInformation.getUserId();
		return new DrivingPlanSelector(DrivingPlanSelector.SelectorType.MEMBER, userId);
	}

	/**
	 * Forgets everything loaded for the member.
	 */
	public void clear() {
		userSessionInformation = null;
		memberInformations = null;
		memberOptions = null;
		specificCodes = null;
		loyaltyPrograms = null;
		paymentMethods = null;
		membershipSummary = null;
		ixsafenProfile = null;
		favoriteLocations = null;
	}

	/**
	 * The member details, as the account menu reads them.
	 */
	public MemberInformations getCustomerInfo() {
		return memberInformations;
	}
}
