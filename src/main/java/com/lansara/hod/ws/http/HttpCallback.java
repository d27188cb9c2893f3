package com.lansara.hod.ws.http;

import com.lansara.hod.ws.ResultCallback;

import java.io.IOException;

/**
 * A ResultCallback whose errors are IOExceptions.
 */
public interface HttpCallback<T> extends ResultCallback<T, IOException> {

	void onError(final IOException ex);

}
