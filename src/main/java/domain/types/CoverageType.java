/*
 * Coverage kinds, including an UNKNOWN constant, plus a Kotlin-style entries list that is built
 * once from values().
 */
package domain.types;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;

public enum CoverageType implements Serializable {
    PAI, SUPERCOVER, UNKNOWN;

    @NotNull
    public static kotlin.enums.EnumEntries<CoverageType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Enum constants are initialized before this field, so values() is complete here and
     * getEntries returns the same list each time.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
