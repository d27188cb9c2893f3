/*
 * Base for REST services built on Retrofit. It holds the generated service interface and tracks
 * in-flight calls, so a new request can cancel earlier ones that share its tag. enqueue registers
 * each call, sends it asynchronously, and turns the outcome into a ServiceCallback result or a
 * WebServiceException. Canceled calls end without a callback.
 */
package com.lansara.hod.ws.rest;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.WebServiceException;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseRestService<T> {

	private final T service;

	/**
	 * Backed by ConcurrentHashMap, so cancelCallsFor can iterate the set while callbacks remove
	 * entries.
	 */
	private final Set<CancellableCall<?>> activeCalls = Collections.newSetFromMap(new ConcurrentHashMap<>());

	public BaseRestService(T service) {
		super();
		this.service = service;
	}


	private void cancelCallsFor(final Enum<?> tag) {
		for(CancellableCall<?> call : activeCalls) {
			// Identity comparison is enough because enum constants are singletons. Canceled calls
			// are removed later, when their onFailure runs.
			if(call.getTag() == tag)
				call.cancel();
		}
	}

	protected <U> void enqueue(boolean cancelSimilarRequest, retrofit2.Call<U> call, Enum<?> tag, final ServiceCallback<U> callback) {
		// Cancellation happens before the new call is registered, so the new call never cancels
		// itself.
		if(cancelSimilarRequest)
			cancelCallsFor(tag);
		final CancellableCall<U> cancellable = new CancellableCall<>(call, tag);
		activeCalls.add(cancellable);
		call.enqueue(new Callback<U>() {
			@Override
			public void onResponse(@NonNull retrofit2.Call<U> call, @NonNull Response<U> response) {
				activeCalls.remove(cancellable);

				// Non-2xx statuses become a WebServiceRestException carrying the status and the
				// error body.
				if (response.isSuccessful())
					callback.onResult(response.body());
				else
					callback.onError(new WebServiceRestException(response));
			}

			@Override
			public void onFailure(@NonNull retrofit2.Call<U> call, @NonNull Throwable ex) {
				activeCalls.remove(cancellable);
				// A call canceled by cancelCallsFor arrives here and ends without notifying the
				// callback.
				if (call.isCanceled())
					return;
				callback.onError(new WebServiceException(ex));
			}
		});
	}

	/**
	 * Get SAML token.
	 *
	 * @param token
	 * @return
	 */
	protected String toSamlToken(final String token) {
		if(token == null)
			return null;
		// For example, "abc" becomes "samlToken0=abc"; null stays null.
		return "samlToken" + "0" + "=" + token;
	}

	/**
	 * Return the T instance.
	 * @return
	 */
	protected T getService() {
		return service;
	}
}
