package com.lansara.hod.ws;

import rental.report.Reservation;
import rental.report.ReportRequest;
import rental.report.AttachmentNote;
import rental.report.Attachment;
import rental.report.Document2;
import rental.report.VehicleAttachment;

import app.carpark.model.CarPark;
import app.carpark.model.GetCarParksRequest;

import app.booking.xml.GetReservationWithQuoteRequest;

import com.lansara.hod.ws.http.UrlHttpTransport;
import com.lansara.hod.ws.rest.RestClient;
import com.lansara.hod.ws.xml.WebServiceXmlClient;

import ixsafen.IxsafenSDKToken;
import ixsafen.IxsafenTokenRequest;

import java.io.File;
import java.util.ArrayList;

/**
 * Blocking facade over the XML client and the REST client.
 * <p>
 * This class keeps its own session state and, before some calls, logs in with the stored
 * credentials when no token is present.
 * </p>
 */
public class DefaultWebServiceClient {

    /**
     * Session state belongs to this instance and is not shared with WebServiceClient.
     */
    private final WebServiceXmlClient xmlService;
    private final RestClient restService;
    private final String username;
    private final String password;
    private final SessionStore session;

    /**
     * Constructs a new DefaultWebServiceClient with the given credentials.
     *
     * @param username the username used for authentication.
     * @param password the password used for authentication.
     */
    public DefaultWebServiceClient(String username, String password) {
    	// The XML client is bound to one endpoint (hod.ws.url, if set). The session starts empty,
    	// so the first call that uses ensureSession attempts a login.
    	UrlHttpTransport transport = new UrlHttpTransport();
        this.xmlService = new WebServiceXmlClient(System.getProperty("hod.ws.url", "https://ws.service.example"), transport);
        this.restService = new RestClient();
        this.session = new SessionStore();
        this.username = username;
        this.password = password;
    }
    
    /**
     * passw is stored as the session token and marked logged in, but only when both name and passw
     * are non-null.
     */
    public DefaultWebServiceClient(String username, String password, String name, String passw) {
        this(username, password);
        if (name != null && passw != null) {
			this.session.saveCredentials(name, passw, true);
        }
    }

    /**
     * Ensures that a token is stored. If none is, it attempts a login using the stored
     * credentials.
     */
    private void ensureSession() {
        // Checks the raw token, so a stored token that fails to decode does not trigger a login,
        // and the XML calls then get a null decoded token.
        if (session.getRawToken() == null) {
            String token = restService.createSessionToken(username, password);
            // The session is updated only when a token comes back. On null, no error is raised
            // here and the following call proceeds without a token.
            if (token != null) {
                session.saveCredentials(username, token, false);
            }
        }
    }

    /**
     * No login attempt is made here or in the upload, delete and cancel methods below. getToken()
     * is null unless the session is marked logged in.
     */
    public Reservation queryRest(ReportRequest req) throws WebServiceException {
        return restService.searchItemsSync(session.getToken(), req);
    }
    
    /**
     * Performs an XML call to list car parks.
     *
     * @param request the request for listing car parks.
     * @return a list of {@link CarPark} items.
     * @throws WebServiceException if the call fails.
     */
    public ArrayList<CarPark> listXmlItems(GetCarParksRequest request) throws WebServiceException {
        ensureSession();
        return xmlService.listRentalReceipts(session.getDecodedToken(), request);
    }

    /**
     * Performs a REST call with the session token.
     *
     * @param request the token request.
     * @return the service response.
     */
    public IxsafenSDKToken queryRestItem(IxsafenTokenRequest request) {
        ensureSession();
    	return restService.fetchPricingSync(session.getRawToken(), request);
    }

    /**
     * Performs an XML call to fetch a reservation with its quote.
     *
     * @param request the reservation request.
     * @return the reservation details.
     * @throws WebServiceException if the call fails.
     */
    public app.reservation.dto.Reservation queryXmlItem(GetReservationWithQuoteRequest request) throws WebServiceException {
        ensureSession();
        return xmlService.getRatePlan(session.getDecodedToken(), request);
    }
    
    public Attachment uploadFile(String key, File file, VehicleAttachment category) throws WebServiceException {
        return restService.uploadAttachmentSync(session.getToken(), key, file, category);
    }
 
    public Document2 uploadDocument(String key, File file, AttachmentNote category) throws WebServiceException {
        return restService.uploadDocumentSync(session.getToken(), key, file, category);
    }

    public void deleteResource(String key) throws WebServiceException {
        restService.cancelReservationSync(session.getToken(), key);
    }

    public void cancelResource(String key) throws WebServiceException {
        restService.logout(session.getToken(), key);
    }

	public void storeCredentials(String key, String passw) {
    	// Marks the session logged in, so getToken() returns passw from then on.
    	session.saveCredentials(key, passw, true);
	}
}
