package com.google.android.datatransport;

public interface h<T> {
    void b(d_2<T> event);

    void a(d_2<T> event, TransportScheduleCallback result);
}
