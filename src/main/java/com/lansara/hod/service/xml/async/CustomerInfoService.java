/*
 * Wraps four profile-related client calls so that callers receive the payload rather than the
 * response envelope. Each method gives the client an anonymous callback. That callback forwards
 * errors unchanged and, on success, passes on component1 of the response, or null when the
 * response itself is null. Only getApplicationToken checks its input before calling, and it
 * reports a null application id as a WebServiceException.
 */
package com.lansara.hod.service.xml.async;

import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceClient;
import com.lansara.hod.ws.WebServiceException;

import ixsafen.IxsafenCheck;
import ixsafen.IxsafenCheckResponse;
import ixsafen.IxsafenProfile;
import ixsafen.IxsafenProfileResponse;
import ixsafen.IxsafenSDKToken;
import ixsafen.IxsafenTokenRequest;

public class CustomerInfoService extends AsyncServiceBase {

    public CustomerInfoService(WebServiceClient service) {
        super(service);
    }

    /**
     * Uses listProfiles, while getCurrentCustomer does the same unwrapping over fetchProfiles
     * instead.
     */
    public void getPrimaryCustomer(final ServiceCallback<IxsafenProfile> callback) {
        getService().listProfiles(new ServiceCallback<IxsafenProfileResponse>() {
            @Override
            public void onError(WebServiceException error) {
                callback.onError(error);
            }

            @Override
            public void onResult(IxsafenProfileResponse result) {
                // A null envelope is delivered as a null profile, not as an error, so callers must
                // handle a null result on success.
                if (result == null) {
                    callback.onResult(null);
                } else {
                    callback.onResult(result.component1());
                }
            }
        });
    }

    public void getCurrentCustomer(final ServiceCallback<IxsafenProfile> callback) {
        getService().fetchProfiles(new ServiceCallback<IxsafenProfileResponse>() {
            @Override
            public void onError(WebServiceException error) {
                callback.onError(error);
            }

            @Override
            public void onResult(IxsafenProfileResponse result) {
                if (result == null) {
                    callback.onResult(null);
                } else {
                    callback.onResult(result.component1());
                }
            }
        });
    }

    public void getApplicationToken(String applicationId, final ServiceCallback<String> callback)
    {
        // A missing id is reported through onError rather than as a null result, and no request is
        // built or sent.
        if (applicationId == null){
            callback.onError(new WebServiceException("applicationId is null"));
            return;
        }

        // The application id is wrapped in a token request and sent through fetchProfileDetail.
        IxsafenTokenRequest args = new IxsafenTokenRequest(applicationId);

        getService().fetchProfileDetail(args, new ServiceCallback<IxsafenSDKToken>() {
            @Override
            public void onError(WebServiceException error) {
                callback.onError(error);
            }

            @Override
            public void onResult(IxsafenSDKToken result) {
                // The token string is taken from component1 of the SDK token, and a null reply
                // becomes a null string.
                if (result == null) callback.onResult(null);
                else callback.onResult(result.component1());
            }
        });
    }

    public void getPrograms(final ServiceCallback<IxsafenCheck> callback) {

        // getStatus replies with a check response whose component1 is handed on to the caller as
        // an IxsafenCheck.
        getService().getStatus(new ServiceCallback<IxsafenCheckResponse>() {

            @Override
            public void onError(WebServiceException error) {
                callback.onError(error);
            }

            @Override
            public void onResult(IxsafenCheckResponse result) {
                if (result == null) {
                    callback.onResult(null);
                } else {
                    callback.onResult(result.component1());
                }
            }
        });
    }
}
