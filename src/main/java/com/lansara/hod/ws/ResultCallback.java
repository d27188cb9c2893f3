/*
 * Contract that delivers either a result of type T or an error of exception type U.
 */
package com.lansara.hod.ws;

public interface ResultCallback<T, U extends Exception> {
	void onResult(T result);

	void onError(U e);
}
