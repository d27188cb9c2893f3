/*
 * Lets a producer hand a typed result to listeners: callers subscribe a ResponseListener, which
 * then receives a CallbackResponse through onResponse.
 */
package app.callbacks;

import androidx.annotation.NonNull;

import app.annotations.ListenerMethod;

/**
 * General result callback.
 */
public interface ResultCallback<T> {

    void subscribe(@NonNull ResultCallback.ResponseListener<T> listener);

    /**
     * Callback for responses.
     */
    interface ResponseListener<T> {
        @ListenerMethod void onResponse(CallbackResponse<T> response);
    }
}
