/*
 * Client for the account signup SOAP endpoint. Each public method wraps its typed request in a
 * SignUpRequestWrapper and places it in the body class for that operation. It then sends body and
 * auth token through the inherited invokeXml. Queries read one field from the matching typed
 * response, while resetPassword, retrieveUserName and signUp ignore the reply. All operations go
 * to the one path from getOperationPath and share the signup namespace, and the class holds no
 * state beyond what its base constructor receives.
 */
package com.lansara.hod.ws.xml.facade.signup;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.http.HttpTransport;
import com.lansara.hod.ws.xml.SoapService;

import java.util.ArrayList;

import signup.DrivingPlan;
import signup.GetDrivingPlansRequest;
import signup.GetPaymentProviderSubscriptionParamsRequest;
import signup.IsUniqueUserNameRequest;
import signup.PaymentProviderSubscriptionParams;
import signup.ResetPasswordRequest;
import signup.RetrieveUserNameRequest;
import signup.SignUpRequest;
import signup.SignUpRequestWrapper;

import org.simpleframework.xml.Serializer;

/**
 * SOAP XML service for managing user accounts.
 *
 */
public final class SignupService extends SoapService {

    public static final String NAMESPACE = "http://signup.facade.services.zenon.zws.talsanex.com/";
    public static final String PREFIX = "signup";

    /**
     * Built from PREFIX, this evaluates to signup:return/[1]. Unlike the billing and preferences
     * services, there is no second return path.
     */
    public static final String RETURN_PATH = PREFIX + ":return/[1]";

    private static final String ENDPOINT_PATH = "/api/signup";


    public SignupService(String baseUrl, HttpTransport httpTransport, Serializer serializer) {
        super(baseUrl, httpTransport, serializer);
    }

    @Override
    protected String getOperationPath() {
        return ENDPOINT_PATH;
    }

    // Signup

    public ArrayList<DrivingPlan> getDrivingPlans(String authToken, GetDrivingPlansRequest request) throws WebServiceException {
        final GetDrivingPlansBody body = new GetDrivingPlansBody(new SignUpRequestWrapper(request));
        // The plans list is returned as parsed, without the nonNullList step used by
        // BillingService.getPaymentMethods.
        return invokeXml(authToken, body).getDrivingPlansGenericResponse().getDrivingPlans();
    }

    public PaymentProviderSubscriptionParams getPaymentProviderSubscriptionParams(String authToken, GetPaymentProviderSubscriptionParamsRequest request) throws WebServiceException {
        final GetPaymentProviderSubscriptionParamsBody body = new GetPaymentProviderSubscriptionParamsBody(new SignUpRequestWrapper(request));
        return invokeXml(authToken, body).getPaymentProviderSubscriptionParamsGenericResponse().getParams();
    }

    public Boolean isUserNameUnique(String authToken, IsUniqueUserNameRequest request) throws WebServiceException {
        final IsUserNameUniqueBody body = new IsUserNameUniqueBody(new SignUpRequestWrapper(request));
        // The answer is the boxed Boolean from the response's getFreeUserName, returned as the
        // parsed value holds it.
        return invokeXml(authToken, body).getIsUniqueUserNameGenericResponse().getFreeUserName();
    }

    /**
     * This call and the two after it read no result; a problem reaches the caller as a
     * WebServiceException from invokeXml.
     */
    public void resetPassword(String authToken, ResetPasswordRequest request) throws WebServiceException {
        final ResetPasswordBody body = new ResetPasswordBody(new SignUpRequestWrapper(request));
        invokeXml(authToken, body);
    }

    public void retrieveUserName(String authToken, RetrieveUserNameRequest request) throws WebServiceException {
        final RetrieveUserNameBody body = new RetrieveUserNameBody(new SignUpRequestWrapper(request));
        invokeXml(authToken, body);
    }

    public void signUp(String authToken, SignUpRequest request) throws WebServiceException {
        final SignUpBody body = new SignUpBody(new SignUpRequestWrapper(request));
        invokeXml(authToken, body);
    }

}
