/*
 * Receives either the decoded result or the error of one REST call.
 */
package com.lansara.hod.ws.rest;

import com.lansara.hod.ws.WebServiceException;

public interface ServiceCallback<T> {

    void onResult(T data);

    void onError(WebServiceException ex);

}
