/*
 * Static factories wrap a payload with a Priority and an optional integer, building each event
 * through the AutoValue-generated constructor; in each pair, the int-taking method sets the
 * integer and the other passes null.
 */
package com.google.android.datatransport;

import androidx.annotation.Nullable;

@com.google.auto.value.AutoValue
public abstract class d_2<T> {
    /**
     * DEFAULT priority: d sets the integer, e leaves it null.
     */
    public static <T> Event<T> d(int i, T payload) {
        return new AutoValue_Event<>(i, payload, Priority.DEFAULT);
    }

    public static <T> Event<T> e(T payload) {
        return new AutoValue_Event<>(null, payload, Priority.DEFAULT);
    }

    /**
     * VERY_LOW priority pair.
     */
    public static <T> Event<T> f(int i, T payload) {
        return new AutoValue_Event<>(i, payload, Priority.VERY_LOW);
    }

    public static <T> Event<T> g(T payload) {
        return new AutoValue_Event<>(null, payload, Priority.VERY_LOW);
    }

    /**
     * HIGHEST priority pair.
     */
    public static <T> Event<T> h(int i, T payload) {
        return new AutoValue_Event<>(i, payload, Priority.HIGHEST);
    }

    public static <T> Event<T> i(T payload) {
        return new AutoValue_Event<>(null, payload, Priority.HIGHEST);
    }

    /**
     * Null for events built by e, g or i.
     */
    @Nullable
    public abstract Integer a();

    public abstract T b();

    public abstract Priority c();
}
