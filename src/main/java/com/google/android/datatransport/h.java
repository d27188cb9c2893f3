/*
 * Generic contract of two Event-taking methods; a also takes a TransportScheduleCallback.
 */
package com.google.android.datatransport;

public interface h<T> {
    void b(Event<T> event);

    void a(Event<T> event, TransportScheduleCallback result);
}
