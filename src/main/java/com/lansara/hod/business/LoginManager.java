/*
 * Requests driving plans and signs a user in through the shared web service client, reporting each
 * outcome to a callback or listener that the caller supplies. Login runs the credentials through a
 * user account service. On success it reads the user name and token from the client's session,
 * saves them to the preferences store, and only then notifies the listener. Both injected fields
 * must be set before either method runs.
 */
package com.lansara.hod.business;

import androidx.lifecycle.LifecycleOwner;

import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.service.xml.async.UserAccountService;
import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceClient;
import com.lansara.hod.ws.WebServiceException;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import signup.DrivingPlan;
import signup.GetDrivingPlansRequest;

@Singleton
public class LoginManager
{
    @Inject WebServiceClient webServiceAsyncManager;
    @Inject PreferencesDataStore preferencesDataStore;

    @Inject
    public LoginManager() { }

    public void listDrivingPlans(String type, ServiceCallback<ArrayList<DrivingPlan>> callback) {
        // A null type yields a null result, not an error, and sends no request.
        if (type == null) {
            callback.onResult(null);
            return;
        }

        GetDrivingPlansRequest request;

        // Building the request validates type; a PatternValidationException goes to onError and
        // nothing is sent.
        try {
            request = new GetDrivingPlansRequest(type);
        } catch (PatternValidationException e) {
            callback.onError(e);
            return;
        }

        webServiceAsyncManager.listOffers(request, callback);
    }

    public void login(String loginEmailAddress, String password, LifecycleOwner owner, LoginListener listener) {
        final UserAccountService userAccountService = new UserAccountService(webServiceAsyncManager);
        // The account name is the e-mail address prefixed with the app's domain
        userAccountService.changePassword(loginEmailAddress, "hod-android-app\\" + loginEmailAddress, password, new ServiceCallback<Void>() {
            @Override
            public void onError(WebServiceException ex) {
                listener.onLoginError(ex);
            }

            @Override
            public void onResult(Void result) {
                // Both values come from the client's session after success, not from the
                // arguments; the address is saved as both the current and the last used one.
                String emailAddress = webServiceAsyncManager.getSession().getUserName();
                String token = webServiceAsyncManager.getSession().getToken();
                preferencesDataStore.saveEmailAddress(owner, emailAddress);
                preferencesDataStore.saveLastUsedEmailAddress(owner, emailAddress);
                preferencesDataStore.saveToken(owner, token);
                listener.onLoginSuccess();
            }
        });
    }

    public interface LoginListener {
        void onLoginSuccess();

        void onLoginError(WebServiceException ex);
    }
}
