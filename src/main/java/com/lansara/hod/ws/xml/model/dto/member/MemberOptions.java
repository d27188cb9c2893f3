package com.lansara.hod.ws.xml.model.dto.member;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Member options kept as a list of name/value options.
 */
public class MemberOptions implements Serializable {

	private ArrayList<Option>	options;

	/**
	 * A null list is replaced by an empty one, so later lookups can iterate without a null check.
	 * RECEIVE_SMS is then rewritten in text form: "1" becomes "YES" and "0" becomes "NO". An
	 * unrecognised value becomes null. If RECEIVE_SMS is missing, an option with a null value is
	 * added.
	 */
	MemberOptions(final ArrayList<Option> options) {
		this.options = options;
		if (this.options == null) {
			this.options = new ArrayList<>(5);
		}
		// Rewrites the receive SMS option in its YES/NO form.
		setReceiveSms(getReceiveSms());
	}

	// Reads a flag stored as 1/YES or 0/NO; null if absent or not recognised.
	private Boolean getFlag(final String name) {
		// Only the first option with this exact, case-sensitive name counts. An unrecognised value
		// ends the search instead of checking later duplicates.
		for (Option option : options) {
			if (name.equals(option.getName())) {
				if ("1".equals(option.getValue())) {
					return true;
				}
				else if ("YES".equals(option.getValue())) {
					return true;
				}
				else if ("0".equals(option.getValue())) {
					return false;
				}
				else if ("NO".equals(option.getValue())) {
					return false;
				} else {
					break;
				}
			}
		}
		return null;
	}

	// Stores the flag as 1/0.
	private void setNumericFlag(final String name, final Boolean flag) {
		String theValue = null;
		if (flag != null) {
			if (flag) {
				theValue = "1";
			}
			else {
				theValue = "0";
			}
		}

		// Only the first matching option is updated, and a new option is appended otherwise. A
		// null flag stores a null value rather than removing the option.
		for (Option option : options) {
			if (name.equals(option.getName())) {
				option.setValue(theValue);
				return;
			}
		}
		options.add(new Option(name, theValue));
	}

	// Stores the flag as YES/NO.
	private void setTextFlag(final String name, final Boolean flag) {
		String theValue = null;
		if (flag != null) {
			if (flag) {
				theValue = "YES";
			}
			else {
				theValue = "NO";
			}
		}

		for (Option option : options) {
			if (name.equals(option.getName())) {
				option.setValue(theValue);
				return;
			}
		}
		options.add(new Option(name, theValue));
	}

	/**
	 * Getter for offersByEmail flag.
	 * 
	 * @return Boolean offersByEmail flag.
	 */
	public Boolean getOffersByEmail() {
		return getFlag("OFFERS_BY_EMAIL");
	}

	/**
	 * Getter for offersByPost flag.
	 * 
	 * @return Boolean offersByPost flag.
	 */
	public Boolean getOffersByPost() {
		return getFlag("OFFERS_BY_POST");
	}

	/**
	 * Getter for offersBySms flag.
	 * 
	 * @return Boolean offersBySms flag.
	 */
	public Boolean getOffersBySms() {
		return getFlag("OFFERS_BY_SMS");
	}

	/**
	 * Returns the live list, not a copy, so whoever takes it sees later flag changes.
	 */
	ArrayList<Option> getOptions() {
		return options;
	}

	/**
	 * Getter for receiveSms flag.
	 * 
	 * @return Boolean receiveSms flag.
	 */
	public Boolean getReceiveSms() {
		return getFlag("RECEIVE_SMS");
	}

	/**
	 * Getter for sharePersonalData flag.
	 * 
	 * @return Boolean sharePersonalData flag.
	 */
	public Boolean getSharePersonalData() {
		return getFlag("SHARE_PERSONAL_DATA");
	}

	/**
	 * Setter for offersByEmail flag.
	 * 
	 * @param offersByEmail
	 *            Boolean flag.
	 */
	public void setOffersByEmail(final Boolean offersByEmail) {
		setNumericFlag("OFFERS_BY_EMAIL", offersByEmail);
	}

	/**
	 * Setter for offersByPost flag.
	 * 
	 * @param offersByPost
	 *            Boolean flag.
	 */
	public void setOffersByPost(final Boolean offersByPost) {
		setNumericFlag("OFFERS_BY_POST", offersByPost);
	}

	/**
	 * Setter for offersBySms flag.
	 * 
	 * @param offersBySMS
	 *            Boolean flag.
	 */
	public void setOffersBySms(final Boolean offersBySMS) {
		setNumericFlag("OFFERS_BY_SMS", offersBySMS);
	}

	/**
	 * Setter for receiveSms flag.
	 * 
	 * @param receiveSms
	 *            Boolean flag.
	 */
	public void setReceiveSms(final Boolean receiveSms) {
		// RECEIVE_SMS is the only flag written as YES/NO; the others use 1/0. Reads accept both
		// forms.
		setTextFlag("RECEIVE_SMS", receiveSms);
	}

	/**
	 * Setter for sharePersonalData flag.
	 * 
	 * @param sharePersonalData
	 *            Boolean flag.
	 */
	public void setSharePersonalData(final Boolean sharePersonalData) {
		setNumericFlag("SHARE_PERSONAL_DATA", sharePersonalData);
	}

	@Override
	@NonNull
	public String toString() {
		return "MemberOptions [getOffersByPost()=" + getOffersByPost()
				+ ", getOffersBySMS()=" + getOffersBySms()
				+ ", getOffersByEmail()="
				+ getOffersByEmail()
				+ ", getSharePersonalData()="
				+ getSharePersonalData() + ", getReceiveSMS()="
				+ getReceiveSms() + ", options=" + options + "]";
	}
}
