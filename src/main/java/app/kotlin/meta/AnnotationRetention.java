/*
 * Lists three retention levels in declaration order and builds their entries once in a static
 * initializer, so getEntries hands every caller the same list.
 */
package app.kotlin.meta;

import org.jetbrains.annotations.NotNull;

public enum AnnotationRetention {
    SOURCE,
    BINARY,
    RUNTIME;
    private static final kotlin.enums.EnumEntries<app.kotlin.meta.AnnotationRetention> entries;
    static {
        entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }


    @NotNull
    public static kotlin.enums.EnumEntries<app.kotlin.meta.AnnotationRetention> getEntries() {
        return entries;
    }
}
