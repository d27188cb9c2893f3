/*
 * Reads flags from payment data maps. Both checks return false for a null map or an absent key.
 */
package com.lansara.hod.util;

import java.util.HashMap;
import java.util.Map;

public class PaymentDataChecks {

    private static final String MERCHANT_DATA_KEY = "merchant_defined_data7";
    private static final String CBS_VALUE = "CBS";
    private static final String SUBSEQUENT_AUTH_KEY = "subsequentAuthFirst";


    public static boolean isCbsMerchant(Map<String, String> stringStringMap) {
        if (stringStringMap != null) {

            if (stringStringMap.get(MERCHANT_DATA_KEY) != null) {
                String mapValue = stringStringMap.get(MERCHANT_DATA_KEY);
                // Only the exact, case-sensitive value CBS counts.
                return CBS_VALUE.equals(mapValue);
            }

        }
        return false;
    }

    public static boolean hasSubsequentAuthFirst(HashMap<String, String> map) {
        if (map != null) {
            // Walks the key set to find the key, then requires its value to equal lowercase true
            // exactly. TRUE or a null value gives false.
            for (String nextKey : map.keySet()) {
                if (SUBSEQUENT_AUTH_KEY.equals(nextKey)) {
                    return "true".equals(map.get(nextKey));
                }
            }
        }
        return false;
    }
}
