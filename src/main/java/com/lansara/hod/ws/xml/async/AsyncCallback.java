/*
 * Pairs a request payload with a ResultCallback and hands results or errors to that callback on
 * the Android main thread, whichever thread calls deliverResult or deliverError.
 */
package com.lansara.hod.ws.xml.async;

import android.os.Handler;
import android.os.Looper;

import com.lansara.hod.ws.ResultCallback;

public abstract class AsyncCallback<T, U, V extends Exception> {

	private final ResultCallback<U, V> callback;
	private final T payload;

	public AsyncCallback(T payload, ResultCallback<U, V> callback) {
		this.payload = payload;
		this.callback = callback;
	}

	private void invokeErrorCallback(Exception e) {
		callback.onError((V) e);
	}

	private void invokeResultCallback(Object result) {
		callback.onResult((U) result);
	}

	public T getPayload() {
		return payload;
	}

	public void deliverError(final V e) {
		// Each call builds a Handler on the main Looper, and post only queues the Runnable, so
		// deliverError returns before the callback runs.
		final Handler mainHandler = new Handler(Looper.getMainLooper());
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				invokeErrorCallback(e);
			}
		});
	}
	public void deliverResult(final U result) {
		final Handler mainHandler = new Handler(Looper.getMainLooper());
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				invokeResultCallback(result);
			}
		});
	}

}
