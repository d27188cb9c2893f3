/*
 * Static settings shared by the app: site codes and test location names that isAllowedSite checks
 * against, repository names, and a key exposed through getSecretKey.
 */
package com.lansara.hod;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class AppConstants {

    private static List<String> allowedSites = Arrays.asList(
            "hertz-paris", "hagebau", "cz247", "poco", "roller",
            "ikeage", "hertz-berlin", "globus", "eschborn",
            "ostermann", "rieger",
            "leroymerlin",
            "sap",
            "lhcarpool",
            "leroymerlinpt",
            "leroymerlinmadeirapt"
    );

    public static List<String> testLocations = Arrays.asList(
            "Montigny HO Test",
            "Test Location - Uxbridge",
            "Parking Futura III - R\u00e9serv\u00e9 aux collaborateurs HERTZ"
    );

    public final static String repositoryName = "hod-android-app";
    public final static String servicesRepositoryPath = "SERVICES\\hod-android-app";




    private final static String secretKey = "YOUR_SECRET_KEY";
    public static boolean isAllowedSite(String location, String site) {
            // && binds tighter than ||, so this is true when location is one of testLocations
            // (exact, case-sensitive match) or site, lower-cased, is in allowedSites; site "POCO"
            // becomes "poco" and passes, and both null gives false.
            return location != null && testLocations.contains(location) || site != null && allowedSites.contains(site.toLowerCase());
    }

    public static void initialize(final Context c) {

    }

    public static String getSecretKey() {
        return secretKey;
    }
}
