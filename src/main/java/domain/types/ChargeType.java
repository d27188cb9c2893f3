package domain.types;

import c8.l_2;

import java.io.Serializable;

public enum ChargeType implements Serializable {
    AMOUNT_PER_HOUR, FIXED_AMOUNT, PERCENTAGE, UNKNOWN;

    @l_2
    public static kotlin.enums.EnumEntries<ChargeType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values(); getEntries always returns this same instance.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
