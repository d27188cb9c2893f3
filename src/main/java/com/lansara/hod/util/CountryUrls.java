/*
 * Resolves country codes to the app's help and legal pages: a fixed local chat page, a bundled
 * EULA asset per code, and FAQ, terms and privacy web addresses held in static maps filled once at
 * class load. The FAQ, privacy and terms lookups upper-case the code, fall back to GB when it is
 * null or not in the supported set, and pass the chosen address through page(), which can move it
 * onto another host. Terms also pick a CZ consumer contract for non-business callers, and an
 * address carried by a reservation wins over any lookup.
 */
package com.lansara.hod.util;

import java.util.HashMap;
import java.util.HashSet;

import hod.view.Reservation2;

public class CountryUrls {
    /**
     * A bundled asset address returned as is; page() is never applied to it.
     */
    private static final String chatUrl = "file:///android_asset/chat/chat.html";
    private static final String eulaUrlFormat = "file:///android_asset/eula/EULA_%s.html";  // fill with country code

    /**
     * Fallback for null or unsupported codes in the FAQ, privacy and terms lookups; getEulaUrl
     * uses its own default instead.
     */
    private static final String defaultCountry = "GB";
    /**
     * Gates the map lookups: each code added here has an entry in all three maps below, so a code
     * that passes the check never reads a missing entry.
     */
    private static final HashSet<String> supportedCountries = new HashSet<String>();
    static {
        supportedCountries.add("GB");
        supportedCountries.add("DE");
        supportedCountries.add("FR");
        supportedCountries.add("IT");
        supportedCountries.add("PT");
        supportedCountries.add("CZ");
    }

    private static final HashMap<String, String> faqUrls = new HashMap<String, String>();
    private static final HashMap<String, String> termsUrls = new HashMap<String, String>();
    private static final HashMap<String, String> privacyUrls = new HashMap<String, String>();

    static {
        faqUrls.put("GB", "https://www.rentco247-uk.example/uk/en-gb/About/FAQ");
        faqUrls.put("FR", "https://www.rentco247-fr.example/fr/fr-fr/About/FAQ");
        faqUrls.put("DE", "https://www.rentco247-de.example/de/de-de/About/FAQ");
        faqUrls.put("IT", "https://www.rentco247-it.example/it/it-it/About/FAQ");
        faqUrls.put("PT", "https://www.rentco247-pt.example/pt/pt-pt/About/FAQ");
        faqUrls.put("CZ", "https://www.rentco247-cz.example/cz/cs-cz/About/FAQ");

        termsUrls.put("GB", "https://www.rentco247-uk.example/uk/en-gb/legal/termsandconditions");
        termsUrls.put("DE", "https://www.rentco247-de.example/de/de-de/legal/termsandconditions");
        termsUrls.put("FR", "https://www.rentco247-fr.example/fr/fr-fr/legal/termsandconditions");
        termsUrls.put("IT", "https://www.rentco247-it.example/it/it-it/legal/termsandconditions");
        termsUrls.put("PT", "https://www.rentco247-pt.example/pt/pt-pt/legal/termsandconditions");
        termsUrls.put("CZ", "https://www.rentco247-cz.example/cz/cs-cz/legal/termsandconditions");
        // CZ B2C contract
        termsUrls.put("CZ_B2C", "https://www.rentco247-cz.example/cz/cs-cz/legal/termsandconditionsb2c");

        privacyUrls.put("GB", "https://www.rentco-uk.example/rentacar/privacypolicy/index.jsp?targetPage=privacyPolicyView.jsp");
        privacyUrls.put("DE", "https://www.rentco-de.example/rentacar/privacypolicy/index.jsp?targetPage=privacyPolicyView.jsp");
        privacyUrls.put("FR", "https://www.rentco-fr.example/rentacar/privacypolicy/index.jsp?targetPage=privacyPolicyView.jsp");
        privacyUrls.put("IT", "https://www.rentco-it.example/rentacar/privacypolicy/index.jsp?targetPage=privacyPolicyView.jsp");
        privacyUrls.put("PT", "https://www.rentco-pt.example/rentacar/privacypolicy/index.jsp?targetPage=privacyPolicyView.jsp");
        privacyUrls.put("CZ", "https://www.rentco-cz.example/rentacar/privacypolicy/index.jsp?targetPage=privacyPolicyView.jsp");
    }

    public static HashSet<String> getSupportedCountries() {
        return supportedCountries;
    }

    /**
     * The pages are served from hod.api.url when it is set (tests, local start), under the same
     * path.
     */
    private static String page(String url) {
        String base = System.getProperty("hod.api.url");
        return base == null || url == null ? url : base + url.substring(url.indexOf('/', "https://".length()));
    }

    public static String getChatUrl() {
        return chatUrl;
    }

    /**
     * Null or empty gives EULA_UK.html; any other code is inserted unchanged, with no case change
     * or support check, so "de" gives EULA_de.html.
     */
    public static String getEulaUrl(String countryCode) {
        final String defaultEula = String.format(eulaUrlFormat, "UK");
        if (countryCode != null && countryCode.length() > 0) {
            return String.format(eulaUrlFormat, countryCode);
        }
        return defaultEula;
    }

    public static String getFaqUrl(String countryCode) {
        // Only null falls back here; an empty or unknown code such as "es" fails the set check and
        // also gets the GB page, while "fr" becomes FR.
        String effectiveCountryCode = countryCode != null ? countryCode.toUpperCase() : defaultCountry;
        return page(supportedCountries.contains(effectiveCountryCode) ? faqUrls.get(effectiveCountryCode) : faqUrls.get(defaultCountry));
    }

    public static String getPrivacyPolicyUrl(String countryCode) {
        String effectiveCountryCode = countryCode != null ? countryCode.toUpperCase() : defaultCountry;
        return page(supportedCountries.contains(effectiveCountryCode) ? privacyUrls.get(effectiveCountryCode) : privacyUrls.get(defaultCountry));
    }

    public static String getTermsUrl(String countryCode) {
        // Treats the caller as non-business, so CZ yields the B2C contract.
        return getTermsUrlForAudience(countryCode, false);
    }

    public static String getTermsUrlForAudience(String countryCode, boolean isB2b) {
        // Traces: ("cz", false) gives CZ_B2C, ("cz", true) the standard CZ terms, ("DE", false)
        // the DE terms; "CZ_B2C" itself is not in the set, so passing it falls back to GB.
        String effectiveCountryCode = countryCode != null ? countryCode.toUpperCase() : defaultCountry;
        if (supportedCountries.contains(effectiveCountryCode)) {
            /*
             * For CZ, non-business customers get the B2C contract (CZ_B2C),
             * everyone else the normal one.
             */
            if (effectiveCountryCode.equals("CZ") && !isB2b) {
                return page(termsUrls.get("CZ_B2C"));
            }
            
            return page(termsUrls.get(effectiveCountryCode));
        }
        
        return page(termsUrls.get(defaultCountry));
    }

    public static String getTermsUrlFor(Reservation2 reservation) {
        // A non-empty value is returned without going through page(), so hod.api.url does not
        // rebase it; otherwise the reservation's country code goes through getTermsUrl.
        String rawUrl = reservation.getDropoffBranch();
        // a URL carried by the reservation takes precedence over the country default
        if (rawUrl != null && !rawUrl.isEmpty()) {
            return rawUrl;
        }
        return getTermsUrl(reservation.getCountryCode());
    }
}
