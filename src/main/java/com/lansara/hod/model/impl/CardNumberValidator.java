/*
 * Maps string keys for membership, fiscal, promo and loyalty numbers to a CardType2, and a
 * CardType2 to the regular expression a value of that type must match. parseCardType turns a key
 * into a type, getPattern picks the pattern, and getPatternForKey chains the two. An extra name
 * argument lets one type choose between three formats. containsCardType applies the same key
 * parsing to a whole set, and the class has only static members and a private constructor.
 */
package com.lansara.hod.model.impl;

import java.util.Set;
import java.util.regex.Pattern;

public class CardNumberValidator {

    private CardNumberValidator() {
    }
    
    /**
     * Returns true as soon as one non-null entry parses to the given type; a null set or one with
     * no matching key yields false.
     */
    public static boolean containsCardType(Set<String> set, CardType2 type) {
    	if (set == null) return false;
    	for (String value : set) {
    		// Null entries are skipped because parseCardType switches on the string and would
    		// throw NullPointerException for null.
    		if (value == null) continue;
    		CardType2 check = parseCardType(value);
    		if (type == check) return true;
    	}
    	return false;
    }
	
	/**
	 * Every pattern is anchored at both ends, so a value must match in full, and each is compiled
	 * once and shared by all callers. Ranged quantifiers set length limits: the
	 * seven-to-twelve-digit pattern accepts 1234567 but rejects 123456.
	 */
	private static final Pattern
			promoCodePattern = Pattern.compile("^[a-zA-Z0-9]{0,50}$"),
			ikeaNumberPattern = Pattern.compile("^[0-9]{19}$"),
			ikeaUkPattern = Pattern.compile("^627598019[0-9]{10}$"),
			ikeaDePattern = Pattern.compile("^(627598024|627598624)[0-9]{10}$"),
			italyFiscalPattern = Pattern.compile("^[a-zA-Z0-9]{16}$"),
			fiscalNumberPattern = Pattern.compile("^[0-9]{9}$"),
			leroyMerlinIdeaPiuPattern = Pattern.compile("^[a-zA-Z0-9]{17}$"),
			globusCardPattern = Pattern.compile("^[0-9]{1,14}$"),
			ostermannCardPattern = Pattern.compile("^[0-9]{7,12}$"),
			pocoCardPattern = Pattern.compile("^[0-9]{1,10}$"),
			packZuCardPattern = Pattern.compile("^1[0-9]{5}$"),
			// Three alternative number formats, distinguished by prefix
			frLeroyMerlinCardPattern = Pattern.compile("^930[A-Za-z0-9]{14}$|^503202[A-Za-z0-9]{18,20}$|^2040[A-Za-z0-9]{9}$"),
			riegerCardPattern = Pattern.compile("^[0-9]{7,10}$"),
			hagebauCardPattern = Pattern.compile("^[0-9]{0,16}$"),
			costcoExecMemberPattern = Pattern.compile("^(98|99)[0-9]{9}$"),
			costcoStandardMemberPattern = Pattern.compile("^(98|99)[0-9]{9}$"),
			bandqClubPattern = Pattern.compile("^635666[0-9]{10}$"),
			obiCardPattern = Pattern.compile("^90[0-9]{11}$");

	public enum CardType2 {
		FISCAL_NUMBER,	ITALY_FISCAL_NUMBER, LEROY_MERLIN_IDEAPIU,
		COSTCO_EXEC_MEMBER,COSTCO_STANDARD_MEMBER, BANDQ_CLUB, IKEA_NUMBER,
		PROMO_CODE,
		GLOBUS_CARD,
		OSTERMANN_CARD,
		POCO_CARD,
		FR_LEROYMERLIN_CARD,
		RIEGER_CARD,
		HAGEBAU_CARD,
		OBI_CARD,
		PACK_ZU_CARD
	}

	/**
	 * Returns null for a null type. For the one type with regional variants, the name selects one
	 * of two prefixed formats when it equals one of the two recognised values; any other name,
	 * including null, falls back to the plain nineteen-digit pattern. All other types ignore the
	 * name.
	 */
	public static Pattern getPattern(CardType2 type, String name) {
		if (type == null) return null;
		switch (type) {
			case IKEA_NUMBER:
				if (name != null && name.equals("ikeauk")) return ikeaUkPattern;
				if (name != null && name.equals("ikeage")) return ikeaDePattern;
				return ikeaNumberPattern;
			case ITALY_FISCAL_NUMBER:
				return italyFiscalPattern;
			case FISCAL_NUMBER:
				return fiscalNumberPattern;
			case PROMO_CODE:
				return promoCodePattern;
			case LEROY_MERLIN_IDEAPIU:
				return leroyMerlinIdeaPiuPattern;
			case GLOBUS_CARD:
				return globusCardPattern;
			case OSTERMANN_CARD:
				return ostermannCardPattern;
			case POCO_CARD:
				return pocoCardPattern;
			case FR_LEROYMERLIN_CARD:
				return frLeroyMerlinCardPattern;
			case RIEGER_CARD:
				return riegerCardPattern;
			case HAGEBAU_CARD:
				return hagebauCardPattern;
			case COSTCO_EXEC_MEMBER:
				return costcoExecMemberPattern;
			case COSTCO_STANDARD_MEMBER:
				return costcoStandardMemberPattern;
			case BANDQ_CLUB:
				return bandqClubPattern;
			case OBI_CARD:
				return obiCardPattern;
			case PACK_ZU_CARD:
				return packZuCardPattern;
			default:
				return null;
		}
	}

	/**
	 * Unknown keys give null here rather than reaching getPattern; a null key throws
	 * NullPointerException from the string switch in parseCardType.
	 */
	public static Pattern getPatternForKey(String key, String name) {
		CardType2 type = parseCardType(key);
		if (type == null) {
			return null;
		}
		return getPattern(type, name);
	}

	/**
	 * Several keys can map to one type, for example four different fiscal code keys all yield
	 * ITALY_FISCAL_NUMBER. Matching is exact and case-sensitive, and unknown keys return null.
	 */
	public static CardType2 parseCardType(String key) {
		switch (key) {
			case "ikea_family_member":
			case "germany_family_number":
				return CardType2.IKEA_NUMBER;
			case "italy_fiscal_code_hertz-italy":
				return CardType2.ITALY_FISCAL_NUMBER;
			case "it_leroy_merlin_ideapiu":
				return CardType2.LEROY_MERLIN_IDEAPIU;
			case "fr_leroymerlin_card":
				return CardType2.FR_LEROYMERLIN_CARD;
			case "bandq_club_card":
				return CardType2.BANDQ_CLUB;
			case "promo_code":
				return CardType2.PROMO_CODE;
			case "fiscal_number":
				return CardType2.FISCAL_NUMBER;
			case "globus_card":
				return CardType2.GLOBUS_CARD;
			case "de_ostermann_card":
				return CardType2.OSTERMANN_CARD;
			case "poco_card":
				return CardType2.POCO_CARD;
			case "de_rieger_card":
				return CardType2.RIEGER_CARD;
			case "partner_card":
				return CardType2.HAGEBAU_CARD;
			case "costco_exec_member":
				return CardType2.COSTCO_EXEC_MEMBER;
			case "costco_standard_member":
				return CardType2.COSTCO_STANDARD_MEMBER;
			case "italy_fiscal_code_itleroymerlin":
			case "italy_fiscal_code_itikea":
			case "italy_fiscal_code_itmoxy":
				return CardType2.ITALY_FISCAL_NUMBER;
			case "hey_obi_kundenkarte":
				return CardType2.OBI_CARD;
			case "packzu_clubcard":
				return CardType2.PACK_ZU_CARD;
			default:
				return null;
		}
	}


}
