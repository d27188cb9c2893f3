package com.google.android.datatransport;

import androidx.annotation.Nullable;

@com.google.auto.value.AutoValue
public abstract class d_2<T> {
    public static <T> d_2<T> d(int i, T payload) {
        return new a_2<>(i, payload, Priority.DEFAULT);
    }

    public static <T> d_2<T> e(T payload) {
        return new a_2<>(null, payload, Priority.DEFAULT);
    }

    public static <T> d_2<T> f(int i, T payload) {
        return new a_2<>(i, payload, Priority.VERY_LOW);
    }

    public static <T> d_2<T> g(T payload) {
        return new a_2<>(null, payload, Priority.VERY_LOW);
    }

    public static <T> d_2<T> h(int i, T payload) {
        return new a_2<>(i, payload, Priority.HIGHEST);
    }

    public static <T> d_2<T> i(T payload) {
        return new a_2<>(null, payload, Priority.HIGHEST);
    }

    @Nullable
    public abstract Integer a();

    public abstract T b();

    public abstract Priority c();
}
