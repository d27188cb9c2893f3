/*
 * Client for the personal preferences SOAP endpoint. Each public method wraps its arguments in a
 * body object and passes it with the auth token to the inherited invokeXml. getPreferences then
 * reads the loyalty program codes from the typed response. All calls share the one path from
 * getOperationPath, and the body's XML element names the operation.
 */
package com.lansara.hod.ws.xml.facade.member;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.http.HttpTransport;
import com.lansara.hod.ws.xml.SoapService;
import com.lansara.hod.ws.xml.model.dto.member.MemberRequest;
import com.lansara.hod.ws.xml.model.dto.member.SetLoyaltyProgramCodeRequest;

import loyalty.LoyaltyProgramCode;

import java.util.ArrayList;

import org.simpleframework.xml.Serializer;

/**
 * SOAP XML service for managing personal preferences.
 *
 */
public final class PersonalPreferencesService extends SoapService {

    public static final String NAMESPACE = "http://member.facade.services.zenon.zws.talsanex.com/";
    public static final String PREFIX = "pref";

    /**
     * Both paths are built from PREFIX, so they evaluate to pref:return/[1] and pref:return/[2];
     * changing PREFIX changes them too.
     */
    public static final String PREFERENCES_RETURN_PATH = PREFIX + ":return/[1]";
    public static final String PREFERENCES_RETURN_PATH_2 = PREFIX + ":return/[2]";

    private static final String ENDPOINT_PATH = "/api/personalpreferences";


    public PersonalPreferencesService(String baseUrl, HttpTransport httpTransport, Serializer serializer) {
        super(baseUrl, httpTransport, serializer);
    }

    @Override
    protected String getOperationPath() {
        return ENDPOINT_PATH;
    }

    // personal preferences
    public ArrayList<LoyaltyProgramCode> getPreferences(String authToken) throws WebServiceException {
        final GetLoyaltyProgramCodesBody body = new GetLoyaltyProgramCodesBody();
        // The list is returned as the parsed response holds it, without the nonNullList step that
        // BillingService.getPaymentMethods applies.
        return invokeXml(authToken, body).getLoyaltyProgramCodesResponse().getCodes();
    }

    public void setLoyaltyProgramCode(String authToken, SetLoyaltyProgramCodeRequest request) throws WebServiceException {
        // The caller's request is wrapped in a MemberRequest before it becomes the body. Any reply
        // is ignored, so a problem reaches the caller as a WebServiceException.
        final SetLoyaltyProgramCodeBody body = new SetLoyaltyProgramCodeBody(new MemberRequest(request));
        invokeXml(authToken, body);
    }

}
