package com.lansara.hod.ws.http;

import com.lansara.hod.ws.ResultCallback;

import java.io.IOException;

/**
 * Adds an IOException overload to the general error method.
 */
public interface HttpCallback<T> extends ResultCallback {

	void onError(final IOException ex);

	@Override
	void onError(final Exception ex);

}
