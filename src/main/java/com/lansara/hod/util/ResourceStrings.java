/*
 * Resolves theme colors, brand colors and UI strings from app resources. Many lookups build a
 * resource name at runtime and fetch it with getIdentifier, treating an id of 0 as not found. In
 * that case they return an empty string, null, an enum name or a fallback string instead. The
 * membership label and hint methods map a card type parsed from the number to fixed string ids,
 * with -1 for none.
 */
package com.lansara.hod.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.lansara.hod.R;
import com.lansara.hod.model.impl.CardNumberValidator;

import hod.view.DocType;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ResourceStrings {


	private static final int DIGIT_COUNT = 6;
	private static final String WS_ERROR_PREFIX = "ws_error_";
	/**
	 * Formats error codes with at least six integer digits and no grouping separators, so 42
	 * becomes 000042 and 1234567 stays 1234567.
	 */
	private static final NumberFormat ERROR_CODE_FORMAT = NumberFormat.getInstance();
	static {
		ERROR_CODE_FORMAT.setMinimumIntegerDigits(DIGIT_COUNT);
		ERROR_CODE_FORMAT.setMaximumFractionDigits(DIGIT_COUNT);
		ERROR_CODE_FORMAT.setGroupingUsed(false);
	}

	@ColorInt
	public static int getAccentColor(Context context) {
		return getThemeColor(context, androidx.appcompat.R.attr.colorAccent);
	}

	@ColorInt
	private static int getThemeColor(Context context, final int attributeColor) {
		TypedValue typedValue = new TypedValue();
		TypedArray typedArray = context.obtainStyledAttributes(typedValue.data, new int[] { attributeColor });
		// Falls back to 0 when the attribute is undefined. Recycling after the read lets the array
		// be reused.
		final int color = typedArray.getColor(0, 0);
		typedArray.recycle();
		return color;
	}

	@SuppressLint("DiscouragedApi")
	public static String getCountryName(Context context, String country) {
		String result = "";
		if(context == null){
			return "";
		}
		if ((country != null) && (!country.equals(""))) {
			// The code is uppercased with Locale.ENGLISH so that locale rules such as the Turkish
			// dotted i cannot alter the name; us looks up CC_US. A null context, an empty code or
			// a missing resource yields an empty string.
			int resId = context.getResources().getIdentifier("CC_" + country.toUpperCase(Locale.ENGLISH),
					"string", context.getPackageName());
			if (resId > 0) {
				result = context.getResources().getString(resId);
			}
		}

		return result;
	}

	public static String getDocumentLabel(DocType type) {
		// type must not be null, since switching on a null enum throws. Unlisted types fall back
		// to their enum name.
		switch(type){
			case ID_CARD:
				return "ID";
			case DRIVING_LICENCE:
				return "Driving licence";
			case IKEA_FAMILY:
				return "Ikea Card";
			case SECOND_ID_CARD:
				return "Second ID";
			case SELFIE:
				return "Selfie";
			case WELCOME_PACK:
				return "Welcome Pack";
			case RIEGER_CARD:
				return "Rieger Card";
			case POCO_CARD:
				return "Poco Card";
			case PACK_ZU_CARD:
				return "Pack Zu Card";
			case OSTERMANN_CARD:
				return "Ostermann Card";
			case CREDIT_CARD:
				return "Credit card";
			case HAGEBAU_CARD:
				return "Hagebau Partner Card";
			default:
				return type.name();

		}
	}

	@SuppressLint("DiscouragedApi")
	public static String getDocumentName(Context context, DocType documentType) {
		String result = documentType.name();
		if (!result.equals("")) {
			// Looks up account_documents_ plus the lowercased enum name, with hyphens turned into
			// underscores. For example, DRIVING_LICENCE gives account_documents_driving_licence.
			// Without that resource, the raw enum name is returned.
			int stringId = context.getResources()
					.getIdentifier("account_documents_" + result.toLowerCase().replace('-', '_'), "string",
							context.getPackageName());
			if (stringId > 0) {
				result = context.getResources().getString(stringId);
			}
		}

		return result;
	}

	public static String getDocumentTitle(Context context, DocType document, boolean frontSide) {
		String documentName = ResourceStrings.getDocumentName(context, document);

		// SELFIE ignores the resolved name and uses its own string. IKEA_FAMILY gets no side
		// suffix. All other types append a dash and the front or back side string.
		if (document == DocType.SELFIE) {
			return context.getResources().getString(R.string.document_selfie);
		}
		if (document == DocType.IKEA_FAMILY) {
			return documentName;
		}
		return documentName +
				" - " +
				context.getResources().getString(frontSide
						? R.string.document_front_side
						: R.string.document_back_side);
	}

	@SuppressLint("DiscouragedApi")
	public static String getErrorMessage(Context context, int code) {
		// Negative codes give the invalid-code message. Otherwise 42 looks up ws_error_000042,
		// falling back to the unknown-code message when that resource is absent.
		if (code >= 0) {
			String idName = WS_ERROR_PREFIX + ERROR_CODE_FORMAT.format(code);
			int id = context.getResources().getIdentifier(idName, "string", context.getPackageName());
			if (id > 0) {
				return context.getResources().getString(id);
			} else {
				return context.getResources().getString(R.string.error_unknown_code);
			}
		} else {
			return context.getResources().getString(R.string.error_invalid_code);
		}
	}

	@ColorInt
	public static int getBrandColor(Context context) {
		return ContextCompat.getColor(context, R.color.brand_primary);
	}

	@ColorInt
	public static int getSecondaryColor(Context context) {
		return ContextCompat.getColor(context, R.color.brand_secondary);
	}

	@SuppressLint("DiscouragedApi")
	public static String getStringByName(Context context, String name) {
		int resId = context.getResources()
				.getIdentifier(name, "string", context.getPackageName());
		// Unlike getCountryName, a missing resource yields null rather than an empty string.
		if (resId > 0) {
			return context.getResources().getString(resId);
		} else
			return null;

	}

	public static int getMembershipLabelRes(String merchantName, String membershipNumber) {

		// The label depends only on the parsed card type and, for IKEA numbers, on an exact
		// case-sensitive merchant match. -1 means no label, for either an unparsed number or an
		// unlisted type.
		CardNumberValidator.CardType2 cardType = CardNumberValidator.parseCardType(membershipNumber);

		if (cardType == null) {
			return -1;
		}

		switch (cardType) {
			case FISCAL_NUMBER:
			case ITALY_FISCAL_NUMBER:
				return R.string.fiscal_number_label;
			case IKEA_NUMBER:
				if (merchantName != null && merchantName.equals("ikeauk")) {
					return R.string.ikea_uk_number_label;
				}
				if (merchantName != null && merchantName.equals("ikeage")) {
					return R.string.ikea_ge_number_label;
				}
				return R.string.ikea_number_label;
			// Both Costco types share one label, while getMembershipHintRes gives each its own
			// hint.
			case COSTCO_EXEC_MEMBER:
			case COSTCO_STANDARD_MEMBER:
				return R.string.costco_member_label;
			case BANDQ_CLUB:
				return R.string.bandq_club_label;
			case PROMO_CODE:
				return R.string.promo_code_label;
			case LEROY_MERLIN_IDEAPIU:
				return R.string.leroy_merlin_ideapiu_label;
			case GLOBUS_CARD:
				return R.string.globus_card_label;
			case RIEGER_CARD:
				return R.string.rieger_card_label;
			case OSTERMANN_CARD:
				return R.string.ostermann_card_label;
			case FR_LEROYMERLIN_CARD:
				return R.string.fr_leroymerlin_card_label;
			case PACK_ZU_CARD:
				return R.string.pack_zu_card_label;
			case POCO_CARD:
				return R.string.poco_card_label;
			case HAGEBAU_CARD:
				return R.string.hagebau_card_label;
			case OBI_CARD:
				return R.string.obi_card_label;

			default:
				return -1;
		}
	}

	public static int getMembershipHintRes(String merchantName, String membershipNumber) {

		CardNumberValidator.CardType2 cardType = CardNumberValidator.parseCardType(membershipNumber);

		if (cardType == null) {
			return -1;
		}

		switch (cardType) {
			case FISCAL_NUMBER:
			case ITALY_FISCAL_NUMBER:
				return R.string.fiscal_number_hint;
			case IKEA_NUMBER:
				// Here the merchant match ignores case, and only ikeage has its own hint. The
				// label method also singles out ikeauk.
				if (merchantName != null && merchantName.equalsIgnoreCase("ikeage")) {
					return R.string.ikea_ge_number_hint;
				}
				return R.string.ikea_number_hint;
			case COSTCO_EXEC_MEMBER:
				return R.string.costco_exec_member_hint;
			case COSTCO_STANDARD_MEMBER:
				return R.string.costco_standard_member_hint;
			case BANDQ_CLUB:
				return R.string.bandq_club_hint;
			case PROMO_CODE:
				return R.string.promo_code_hint;
			case LEROY_MERLIN_IDEAPIU:
				return R.string.leroy_merlin_ideapiu_hint;
			case GLOBUS_CARD:
				return R.string.globus_card_hint;
			case RIEGER_CARD:
				return R.string.rieger_card_hint;
			case OSTERMANN_CARD:
				return R.string.ostermann_card_hint;
			case FR_LEROYMERLIN_CARD:
				return R.string.fr_leroymerlin_card_hint;
			case POCO_CARD:
				return R.string.poco_card_hint;
			case HAGEBAU_CARD:
				return R.string.hagebau_card_hint;
			case OBI_CARD:
				return R.string.obi_card_hint;
			case PACK_ZU_CARD:
				return R.string.pack_zu_card_hint;

			default:
				return -1;
		}
	}

	@SuppressLint("DiscouragedApi")
	public static String getPrefixedString(Context context, String prefix, String place) {
		String result = "";
		// Builds prefix_PLACE with the place uppercased in English: prefix state and place de give
		// state_DE. A null or empty place, or a missing resource, gives an empty string.
		if ((place != null) && (!place.equals(""))) {
			int resId = context.getResources()
					.getIdentifier(prefix + "_" + place.toUpperCase(Locale.ENGLISH), "string",
							context.getPackageName());
			if (resId > 0)
				result = context.getString(resId);
		}

		return result;
	}

	public static boolean isInCountryList(Resources resources, String country) {
		if (country == null) {
			return false;
		}
		// Matches exactly and case-sensitively against the array, which is reloaded on every call.
		List<String> countryCodes = Arrays.asList(resources.getStringArray(R.array.country_list));
		return countryCodes.contains(country);
	}

	public static boolean isInRegionList(Resources resources, String region) {
		if (region == null) {
			return false;
		}
		List<String> regionCodes = Arrays.asList(resources.getStringArray(R.array.region_list));
		return regionCodes.contains(region);
	}

	public static boolean isInSpecialList(Resources resources, String info) {
		if (info == null) {
			return false;
		}
		List<String> specialPrograms = Arrays.asList(resources.getStringArray(R.array.special_list));
		// The input is uppercased with Locale.US before matching, so only uppercase array entries
		// can ever match.
		return specialPrograms.contains(info.toUpperCase(Locale.US));
	}
}
