/*
 * Checks that CardNumberValidator picks a pattern from the key and organization, and that a code
 * is accepted only when the whole value matches it. The region is chosen by the organization, some
 * keys refuse any value, and an unknown key has no pattern at all.
 */
package com.lansara.hod.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lansara.hod.model.impl.CardNumberValidator;

import org.junit.Test;

/** The pattern MainActivity.submitLogin checks a specific code against before sending it. */
public class SpecificCodeRulesTest {

    /**
     * matches() requires the entire value to fit the pattern, so a prefix match is not enough. The
     * pattern must not be null, so keys without a rule are checked directly instead.
     */
    private static boolean accepts(String key, String organization, String value) {
        return CardNumberValidator.getPatternForKey(key, organization).matcher(value).matches();
    }

    @Test
    public void ikeaNumbersFollowTheOrganizationsRegion() {
        assertTrue(accepts("ikea_family_member", "ikeauk", "6275980191234567890"));
        assertFalse(accepts("ikea_family_member", "ikeauk", "6275980241234567890"));
        assertTrue(accepts("germany_family_number", "ikeage", "6275986241234567890"));
        assertTrue(accepts("ikea_family_member", "other", "1234567890123456789"));
        // The same key with the "other" organization accepts nineteen digits but refuses eighteen,
        // so the length is part of that rule.
        assertFalse(accepts("ikea_family_member", "other", "123456789012345678"));
    }

    @Test
    public void invalidCodesAreRefusedAndUnknownKeysHaveNoRule() {
        assertFalse(accepts("promo_code", null, "SPRING-10"));
        assertFalse(accepts("costco_exec_member", null, "97123456789"));
        assertTrue(accepts("fr_leroymerlin_card", null, "2040ABCDE1234"));
        // This call is not routed through accepts, which would fail on the missing pattern; null
        // is how the validator reports that a key has no rule.
        assertNull(CardNumberValidator.getPatternForKey("COMPANY", null));
    }
}
