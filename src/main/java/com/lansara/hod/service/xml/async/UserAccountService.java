/*
 * Wraps user name checks and password operations as requests for the web service client, passing
 * the caller's callback through unchanged. Request constructors validate their arguments. A
 * PatternValidationException is logged and sent to onError, and no client call is made.
 * changePassword builds no request and hands its three values directly to the client.
 */
package com.lansara.hod.service.xml.async;

import android.util.Log;

import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceClient;

import signup.IsUniqueUserNameRequest;
import signup.ResetPasswordRequest;

public class UserAccountService extends AsyncServiceBase {
    private static final String TAG = "l";

    public UserAccountService(WebServiceClient service) {
        super(service);
    }

    public void checkUserNameUnique(String userName, ServiceCallback<Boolean> callback) {
        // If the constructor throws, the method returns from the catch, so the null initial value
        // never reaches checkAvailability.
        IsUniqueUserNameRequest args = null;
        try {
            args = new IsUniqueUserNameRequest(userName);
        } catch (PatternValidationException e) {
            Log.e(TAG, "isUserNameUnique", e);
            callback.onError(e);
            return;
        }

        getService().checkAvailability(args, callback);
    }

    /**
     * Same as checkUserNameUnique, except the organization name is also set on the request. That
     * setter sits inside the try, so its validation failure is reported the same way.
     */
    public void checkUserNameUniqueExcluding(String organizationName, String userName,
                                             ServiceCallback<Boolean> callback)
    {
        IsUniqueUserNameRequest args = null;
        try {
            args = new IsUniqueUserNameRequest(userName);
            args.setOrganizationName(organizationName);
        } catch (PatternValidationException e) {
            Log.e(TAG, "isUserNameUnique", e);
            callback.onError(e);
            return;
        }

        getService().checkAvailability(args, callback);
    }

    public void resetPassword(String userName, ServiceCallback<Void> callback) {
        ResetPasswordRequest args = null;
        try {
            args = new ResetPasswordRequest(userName);
        } catch (PatternValidationException e) {
            Log.e(TAG, "resetPassword", e);
            callback.onError(e);
            return;
        }

        // The reset request is sent through submitPayment with the caller's Void callback.
        getService().submitPayment(args, callback);
    }

    public void changePassword(String organization, String userName, String token,
                               ServiceCallback<Void> callback)
    {
        // No local validation happens here. Null or malformed values go to restoreSession as
        // given.
        getService().restoreSession(organization, userName, token, callback);
    }
}
