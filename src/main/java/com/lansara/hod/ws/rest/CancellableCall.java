/*
 * Pairs a Retrofit call with the enum tag that BaseRestService uses to find and cancel calls of
 * the same kind.
 */
package com.lansara.hod.ws.rest;

public class CancellableCall<T> {

    private final retrofit2.Call<T> call;

    private final Enum<?> tag;

    public CancellableCall(final retrofit2.Call<T> call, final Enum<?> tag) {
        this.call = call;
        this.tag = tag;
    }

    public void cancel() {
        if(call != null) {
            if(!call.isCanceled())
                call.cancel();
        }
    }

    public Enum<?> getTag() {
        return tag;
    }

}
