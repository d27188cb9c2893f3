/*
 * Obtains authentication tokens from the token REST API using a username and password. Both entry
 * points build a TokenRequest through buildRequest, which fixes the validity window. issue runs
 * the call through the inherited enqueue and unwraps each TokenResponse to its token string for
 * the caller's callback. issueSynchronously executes the call on the current thread and returns
 * that string or null.
 */
package com.lansara.hod.ws.rest.facade;

import android.util.Log;

import com.lansara.hod.ws.PatternValidationException;
import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.rest.BaseRestService;
import com.lansara.hod.ws.rest.ServiceCallback;

import token.TokenRequest;
import token.TokenResponse;

import auth.TokenApi;

import java.io.IOException;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class TokenFacade extends BaseRestService<TokenApi>
{
    /**
     * A logging tag
     */
    private static final String tag = TokenRequest.class.getSimpleName();

    /**
     * Initializes class fields
     *
     * @param retrofit - retrofit instance
     */
    public TokenFacade(final Retrofit retrofit)
    {
        super(retrofit.create(TokenApi.class));
    }

    /**
     * The window starts one day before now and ends six months after now, both computed in the
     * default time zone. The checked PatternValidationException can only come from the
     * TokenRequest constructor, since the Calendar calls declare none.
     */
    private TokenRequest buildRequest(final String userName, final String password) throws PatternValidationException
    {
        final Calendar validAfter = java.util.Calendar.getInstance();
        validAfter.add(Calendar.DATE, -1);

        final Calendar expires = java.util.Calendar.getInstance();
        expires.add(Calendar.MONTH, 6);

        return new TokenRequest(userName, password, validAfter, expires);
    }

    /**
     * Issues a new token
     *
     * @param userName  - username
     * @param password  - password
     * @param callback  - callback
     */
    public void issue(final boolean async, final String userName, final String password, final ServiceCallback<String> callback)
    {
        final TokenRequest tokenRequest;
        try
        {
            tokenRequest = buildRequest(userName, password);
        }
        catch (final PatternValidationException e)
        {
            // A validation failure reaches the callback at once, on the calling thread, and no
            // request is sent. PatternValidationException has to be a WebServiceException for this
            // call to compile.
            callback.onError(e);
            return;
        }

        // Adapts the caller's String callback to the TokenResponse callback that the API call
        // produces.
        super.enqueue(async, getService().issueToken(tokenRequest), TokenAction.ISSUE, new ServiceCallback<TokenResponse>()
        {
            @Override
            public void onError(final WebServiceException cause)
            {
                callback.onError(cause);
            }

            @Override
            public void onResult(final TokenResponse result)
            {
                // A null response object becomes a null token rather than an error.
                if (result == null)
                {
                    callback.onResult(null);
                }
                else
                {
                    callback.onResult(result.getToken());
                }
            }
        });
    }

    /**
     * Synchronous version of the token issue operation.
     */
    public String issueSynchronously(final String userName, final String password)
    {
        // Returns null on validation failure, non-success status, empty body or I/O error; only
        // I/O errors are logged. Like issue, it returns the token in its Base64 form, the form
        // that SessionStore keeps.
        final TokenRequest tokenRequest;
        try
        {
            tokenRequest = buildRequest(userName, password);
        }
        catch (final PatternValidationException e)
        {
            return null;
        }

        final Call<TokenResponse> call = getService().issueToken(tokenRequest);
        try
        {
            final Response<TokenResponse> response = call.execute();
            // Both checks matter: a successful status can still carry no body, and that case falls
            // through to return null.
            if (response.isSuccessful() && response.body() != null)
            {
                return response.body().getToken();
            }
        }

        catch (final IOException e)
        {
            Log.e(tag, "issueSynchronously", e);
        }

        return null;
    }

    public enum TokenAction
    {
        ISSUE
    }
}
