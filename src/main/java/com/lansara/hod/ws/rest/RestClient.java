package com.lansara.hod.ws.rest;

import androidx.annotation.NonNull;

import app.organization.Organization;
import enrollment.OrganizationProvider;
import ixsafen.IxsafenCheckResponse;
import ixsafen.IxsafenProfileResponse;
import ixsafen.IxsafenSDKToken;
import ixsafen.IxsafenTokenRequest;
import rental.report.AttachmentNote;
import rental.report.Attachment;
import rental.report.Document2;
import rental.report.Reservation;
import rental.report.ReservationWithPictures;
import rental.report.ReportRequest;
import rental.report.VehicleAttachment;
import association.AssociationRequest;
import association.AssociationResult;
import vas.model.ValueAddedService;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lansara.hod.ws.BackendConfig;
import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.rest.facade.AssociationFacade;
import com.lansara.hod.ws.rest.facade.ContentUploadFacade;
import com.lansara.hod.ws.rest.facade.MemberFacade;
import com.lansara.hod.ws.rest.facade.IxsafenFacade;
import com.lansara.hod.ws.rest.facade.OrganisationFacade;
import com.lansara.hod.ws.rest.facade.OrganisationProviderFacade;
import com.lansara.hod.ws.rest.facade.TokenFacade;
import com.lansara.hod.ws.rest.facade.VasFacade;
import com.lansara.hod.ws.rest.facade.VehicleFacade;
import com.lansara.hod.ws.rest.transform.CalendarAdapter;

import java.io.File;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Facade over the REST facades, all built on one shared Retrofit instance. Association, search,
 * vehicle, availability and cancel calls pass true as the first argument; the others pass false.
 */
public class RestClient {

    private final AssociationFacade authFacade;

    private final TokenFacade tokenFacade;

    private final VehicleFacade itemFacade;

    private final ContentUploadFacade sessionFacade;

    private final MemberFacade contactFacade;

    private final VasFacade offerFacade;

    private final OrganisationFacade locationFacade;

    private final OrganisationProviderFacade rateFacade;

    private final IxsafenFacade pricingFacade;

    /**
     * Interceptors are handed to the HTTP client in list order. The list must be non-null.
     */
    public RestClient(@NonNull final List<Interceptor> interceptors) {
        super();

        // Every facade gets this same instance.
        Retrofit retrofit = createRetrofit(interceptors);
        authFacade = new AssociationFacade(retrofit);
        tokenFacade = new TokenFacade(retrofit);
        itemFacade = new VehicleFacade(retrofit);
        pricingFacade = new IxsafenFacade(retrofit);
        locationFacade = new OrganisationFacade(retrofit);
        contactFacade = new MemberFacade(retrofit);
        sessionFacade = new ContentUploadFacade(retrofit);
        rateFacade = new OrganisationProviderFacade(retrofit);
        offerFacade = new VasFacade(retrofit);

    }

    /**
     * Builds a client with no interceptors.
     */
    public RestClient() {
        this(Collections.emptyList());
    }

    /**
     * Builds the Gson instance with CalendarAdapter and the HTTP client from the given
     * interceptors. CalendarAdapter is registered for the Calendar hierarchy so that it also
     * writes GregorianCalendar values, which Gson would otherwise write field by field.
     */
    private Retrofit createRetrofit(List<Interceptor> interceptors) {
        Gson gson = new GsonBuilder()
                .registerTypeHierarchyAdapter(Calendar.class, new CalendarAdapter())
                .create();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }

        // Endpoint paths resolve against this base URL. The system property hod.api.url is read
        // again here, so a client built after it is set uses it (tests, local start).
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("hod.api.url", BackendConfig.apiBaseUrl))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(builder.build())
                .build();

    }

    /**
     * Adapts the service callback by forwarding results and errors unchanged.
     */
    private <T> ServiceCallback<T> toCallback(final com.lansara.hod.ws.ServiceCallback<T> parent) {
        return new ServiceCallback<T>(){

            @Override
            public void onError(WebServiceException ex) {
                parent.onError(ex);
            }

            @Override
            public void onResult(T result) {
                parent.onResult(result);
            }
        };
    }

    /**
     * Associate item.
     *
     * @param oraId
     * @param itemId
     * @param association
     * @param callback
     */
    public void authenticate(final String oraId, final String itemId, final AssociationRequest association, final com.lansara.hod.ws.ServiceCallback<Void> callback) {
        // Associates through authFacade, passing the order of arguments through as given.
        authFacade.associate(true, oraId, itemId, association, toCallback(callback));
    }

    /**
     * Fetch ixsafen details.
     *
     * @param contactId
     * @param callback
     */
    public void fetchDetails(final String contactId, final com.lansara.hod.ws.ServiceCallback<IxsafenProfileResponse> callback) {
        // Result arrives on the callback as IxsafenProfileResponse.
        pricingFacade.fetchIxsafenApplicant(false, contactId, toCallback(callback));
    }

    /**
     * Search items.
     *
     * @param customerId
     * @param report
     * @param callback
     */
    public void searchItems(final String customerId, final ReportRequest report, final com.lansara.hod.ws.ServiceCallback<Reservation> callback) {
        // Result arrives on the callback as Reservation.
        itemFacade.searchVehicles(true, customerId, report, toCallback(callback));
    }

    /**
     * Search items synchronously.
     *
     * @param customerId
     * @param report
     *@return items @throws WebServiceException
     */
    public Reservation searchItemsSync(final String customerId, final ReportRequest report) throws WebServiceException {
        // Returns the result directly, so the caller waits for the request to finish. Failures
        // throw WebServiceException.
        return itemFacade.searchVehiclesSynchronously(customerId, report);
    }

    /**
     * List items.
     *
     * @param customerId
     * @param itemId
     * @param oraId
     * @param callback
     */
    public void listItems(final String customerId, final String itemId, final String oraId, final com.lansara.hod.ws.ServiceCallback<List<AssociationResult>> callback) {
        // Results arrive on the callback as a list of AssociationResult.
        authFacade.find(true, customerId, itemId, oraId, toCallback(callback));
    }

    /**
     * Fetch quote.
     *
     * @param customerId
     * @param itemId
     * @param callback
     */
    public void fetchQuote(final String customerId, final String itemId, final com.lansara.hod.ws.ServiceCallback<ReservationWithPictures> callback) {
        // Result arrives on the callback as ReservationWithPictures.
        itemFacade.getVehicle(true, customerId, itemId, toCallback(callback));
    }

    /**
     * Fetch summary.
     *
     * @param customerId
     * @param callback
     */
    public void fetchSummary(final String customerId, final com.lansara.hod.ws.ServiceCallback<IxsafenProfileResponse> callback) {
        // Same response type as fetchDetails, but it delegates to fetchIxsafenSdkConfig.
        pricingFacade.fetchIxsafenSdkConfig(false, customerId, toCallback(callback));
    }

    /**
     * Fetch pricing.
     *
     * @param customerId
     * @param ixsafenTokenRequest
     * @param callback
     */
    public void fetchPricing(final String customerId, final IxsafenTokenRequest ixsafenTokenRequest, final com.lansara.hod.ws.ServiceCallback<IxsafenSDKToken> callback) {
        // Result arrives on the callback as IxsafenSDKToken.
        pricingFacade.requestIxsafenToken(false, customerId, ixsafenTokenRequest, toCallback(callback));
    }

    /**
     * Fetch pricing synchronously.
     *
     * @param customerId
     * @param ixsafenTokenRequest
     * @return token
     */
    public IxsafenSDKToken fetchPricingSync(final String customerId, final IxsafenTokenRequest ixsafenTokenRequest) {
        // Returns the token directly, so the caller waits for the request to finish.
        return pricingFacade.getIxsafenSdkToken(customerId, ixsafenTokenRequest);
    }

    /**
     * Fetch rate
     *
     * @param customerId
     * @param oraId
     * @param callback
     */
    public void fetchRate(final String customerId, final String oraId, final com.lansara.hod.ws.ServiceCallback<OrganizationProvider> callback) {
        // Result arrives on the callback as OrganizationProvider.
        rateFacade.fetchProvider(false, customerId, oraId, toCallback(callback));
    }

    /**
     * List locations.
     *
     * @param customerId
     * @param callback
     */
    public void listLocations(final String customerId, final com.lansara.hod.ws.ServiceCallback<List<Organization>> callback) {
        // Results arrive on the callback as a list of Organization.
        locationFacade.fetchOrganisations(false, customerId, toCallback(callback));
    }

    /**
     * List offers.
     *
     * @param customerId
     * @param item
     * @param callback
     */
    public void listOffers(final String customerId, final String item, final com.lansara.hod.ws.ServiceCallback<List<ValueAddedService>> callback) {
        // Results arrive on the callback as a list of ValueAddedService.
        offerFacade.fetchVasServices(false, customerId, item, toCallback(callback));
    }

    /**
     * Fetch availability.
     *
     * @param customerId
     * @param itemId
     * @param callback
     */
    public void fetchAvailability(final String customerId, final String itemId, final com.lansara.hod.ws.ServiceCallback<ReservationWithPictures> callback) {
        // Same arguments and result type as fetchQuote, but it delegates to getVehicleStatus.
        itemFacade.getVehicleStatus(true, customerId, itemId, toCallback(callback));
    }

    /**
     * Fetch receipt.
     *
     * @param customerId
     * @param oraId
     * @param callback
     */
    public void fetchReceipt(final String customerId, final String oraId, final com.lansara.hod.ws.ServiceCallback<String> callback) {
        // Result arrives on the callback as a String.
        tokenFacade.issue(false, customerId, oraId, toCallback(callback));
    }

    /**
     * Issue token synchronously.
     *
     * @param oraId
     * @param itemId
     * @return token
     */
    public String createSessionToken(final String oraId, final String itemId) {
        // Returns the token directly, so the caller waits for the request to finish.
        return tokenFacade.issueSynchronously(oraId, itemId);
    }

    /**
     * Upload attachment.
     *
     * @param customerId
     * @param reservationId
     * @param file
     * @param attachment
     * @param callback
     */
    public void uploadAttachment(final String customerId, final String reservationId, File file, final VehicleAttachment attachment, final com.lansara.hod.ws.ServiceCallback<Attachment> callback) {
        // Result arrives on the callback as Attachment.
        itemFacade.uploadVehiclePictureAsync(false, customerId, reservationId, file, attachment, toCallback(callback));
    }

    /**
     * Upload document.
     *
     * @param customerId
     * @param reservationId
     * @param file
     * @param attachmentDetails
     * @param callback
     */
    public void uploadDocument(final String customerId, final String reservationId, File file, final AttachmentNote attachmentDetails, final com.lansara.hod.ws.ServiceCallback<Document2> callback) {
        // Result arrives on the callback as Document2.
        itemFacade.uploadVehiclePictureWithDetailsAsync(false, customerId, reservationId, file, attachmentDetails, toCallback(callback));
    }

    /**
     * Upload attachment synchronously.
     *
     * @param customerId
     * @param reservationId
     * @param file
     * @param attachment
     * @return attachment
     * @throws WebServiceException
     */
    public Attachment uploadAttachmentSync(final String customerId, final String reservationId, File file, final VehicleAttachment attachment) throws WebServiceException {
        // Blocking form of uploadAttachment. Failures throw WebServiceException.
        return itemFacade.uploadVehiclePictureSynchronously(customerId, reservationId, file, attachment);
    }

    /**
     * Upload document.
     *
     * @param customerId
     * @param reservationId
     * @param file
     * @param attachmentDetails
     * @return
     * @throws WebServiceException
     */
    public Document2 uploadDocumentSync(final String customerId, final String reservationId, File file, final AttachmentNote attachmentDetails) throws WebServiceException {
        // Blocking form of uploadDocument. Failures throw WebServiceException.
        return itemFacade.uploadVehiclePictureWithDetailsSynchronously(customerId, reservationId, file, attachmentDetails);
    }

    /**
     * Cancel reservation.
     *
     * @param customerId
     * @param reservationId
     * @param callback
     */
    public void cancelReservation(final String customerId, final String reservationId, final com.lansara.hod.ws.ServiceCallback<Void> callback) {
        // Callback type is Void, so success carries no value.
        itemFacade.deleteVehicle(true, customerId, reservationId, toCallback(callback));
    }

    /**
     * Cancel reservation sync.
     *
     * @param customerId
     * @param reservationId
     * @throws WebServiceException
     */
    public void cancelReservationSync(final String customerId, final String reservationId) throws WebServiceException {
        // Blocking form of cancelReservation. Failures throw WebServiceException.
        itemFacade.deleteVehicleSynchronously(customerId, reservationId);
    }

    /**
     * Logout.
     *
     * @throws WebServiceException
     */
    public void logout(final String customerId, final String oraId) throws WebServiceException {
        // Runs synchronously. Failures throw WebServiceException.
        sessionFacade.uploadContent(customerId, oraId);
    }

    /**
     * Update contact.
     *
     * @param customerId
     * @param contactId
     * @param itemId
     * @param callback
     */
    public void updateContact(final String customerId, final String contactId, final String itemId, final com.lansara.hod.ws.ServiceCallback<Void> callback) {
        // Callback type is Void, so success carries no value.
        contactFacade.fetchMember(false, customerId, contactId, itemId, toCallback(callback));
    }

    /**
     * Fetch history.
     *
     * @param customerId
     * @param callback
     */
    public void fetchHistory(final String customerId, final com.lansara.hod.ws.ServiceCallback<IxsafenCheckResponse> callback) {
        // Result arrives on the callback as IxsafenCheckResponse.
        pricingFacade.fetchIxsafenChecks(false, customerId, toCallback(callback));
    }


}
