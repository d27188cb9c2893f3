/*
 * Maps the SOAP Body element for every service family the client talks to: one optional field per
 * response element, plus the SOAP Fault. Each field is declared with required = false, so reading
 * a body fills only the fields whose elements appear in the XML and leaves the rest null. A
 * getter's null therefore means that element was absent. Request bodies such as
 * QuoteReservationBody extend this class and add their own request element, so one type serves
 * both for writing requests and for reading responses. XmlRpcClient, for example, unwraps each
 * reply by calling the getter that matches the operation it invoked.
 */
package com.lansara.hod.ws.xml.model;

import com.lansara.hod.ws.xml.SoapFault;
import com.lansara.hod.ws.xml.model.dto.member.AddFavoriteLocationsResponse;
import com.lansara.hod.ws.xml.model.dto.member.DeactivateMemberResponse;
import com.lansara.hod.ws.xml.model.dto.member.GetFavoriteLocationsResponse;
import com.lansara.hod.ws.xml.model.dto.member.GetLoyaltyProgramCodesResponse;
import com.lansara.hod.ws.xml.model.dto.member.GetMemberInformationResponse;
import com.lansara.hod.ws.xml.model.dto.member.GetMemberOptionsResponse;
import com.lansara.hod.ws.xml.model.dto.member.GetUserSessionInformationResponse;
import com.lansara.hod.ws.xml.model.dto.member.InviteMemberResponse;
import com.lansara.hod.ws.xml.model.dto.member.ModifyMemberInformationResponse;
import com.lansara.hod.ws.xml.model.dto.member.RemoveFavoriteLocationsResponse;
import com.lansara.hod.ws.xml.model.dto.member.ModifyGlobalRatePlanResponse;
import com.lansara.hod.ws.xml.model.dto.member.ModifyMemberOptionsResponse;
import com.lansara.hod.ws.xml.model.dto.member.ModifyMemberPasswordResponse;

import billing.AddPaymentCardResponse;
import billing.GetPaymentMethodsResponse;
import billing.ModifyPaymentMethodResponse;

import app.billing.GetReservationItemizedCostResponse;

import app.booking.xml.CancelReservationResponse;
import app.booking.xml.GetReservationResponse;
import app.booking.xml.GetReservationWithQuoteResponse;
import app.booking.xml.GetReservationsResponse;
import app.booking.xml.ModifyReservationResponse;
import app.booking.xml.ModifyValueAddedServicesResponse;

import business.ManagedAccountResponse;

import app.dto.GetCountriesGenericResponse;
import app.dto.GetStatesByCountryGenericResponse;

import signup.GetDrivingPlansResponse;
import signup.GetPaymentProviderSubscriptionParamsResponse;
import signup.ResetPasswordResponse;
import signup.RetrieveUserNameResponse;
import signup.SignUpResponse;
import signup.UserNameAvailability;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

import app.carpark.model.BookCarResponse;
import app.carpark.model.QuoteReservationResponse;
import app.carpark.model.SearchForCarParksResponse;
import app.carpark.model.GetCarParksResponse;
import app.carpark.model.SearchForCarsResponse;
import app.carpark.model.StartOrEndReservationResponse;
import app.carpark.model.LocateVehicleResponse;

/**
 * Represents the {@code Body} element of a SOAP envelope, holding every possible response body
 * and the {@code Fault} element.
 */
public class SoapBody extends ModelBase {

    /**
     * The constructor is protected, so outside this package only subclasses such as the request
     * bodies call it. Every field starts null and, with no setters, is set only by
     * deserialization.
     */
    protected SoapBody() {
    }

    /**
     * This is the only field with an explicit name, because the SOAP element is called Fault. It
     * takes the envelope prefix and namespace from SoapEnvelope's constants, so the two classes
     * stay in step.
     */
    @Element(name = "Fault", required = false) @Namespace(prefix = SoapEnvelope.SOAP_PREFIX, reference = SoapEnvelope.ENVELOPE_NAMESPACE)
    private SoapFault soapFault;

    /**
     * No name is given, so Simple XML uses the field name as the element name: this field is
     * filled from a member-namespace element spelled getMemberInformationGenericResponse. The same
     * rule holds for every unnamed field below, so renaming a field changes which element it
     * reads.
     */
    @Element(required = false) @Namespace(prefix = "member", reference = "http://member.facade.services.zenon.zws.talsanex.com/")
    private GetMemberInformationResponse getMemberInformationGenericResponse;

    /**
     * Holds the reply to a member-information update and shares the member prefix and namespace
     * with the field above.
     */
    @Element(required = false) @Namespace(prefix = "member", reference = "http://member.facade.services.zenon.zws.talsanex.com/")
    private ModifyMemberInformationResponse modifyMemberInformationGenericResponse;

    /**
     * This is the first of the billing-namespace fields; it, the two below and
     * getReservationItemizedCostResponse at the end all use the bill prefix and billing namespace.
     */
    @Element(required = false) @Namespace(prefix = "bill", reference = "http://billing.member.facade.services.zenon.zws.talsanex.com/")
    private GetPaymentMethodsResponse getPaymentMethodsResponse;

    /**
     * Holds the reply to adding a payment card; it stays null for any other operation.
     */
    @Element(required = false) @Namespace(prefix = "bill", reference = "http://billing.member.facade.services.zenon.zws.talsanex.com/")
    private AddPaymentCardResponse addPaymentCardResponse;

    /**
     * Holds the reply to changing a payment method, read from the element named after this field.
     */
    @Element(required = false) @Namespace(prefix = "bill", reference = "http://billing.member.facade.services.zenon.zws.talsanex.com/")
    private ModifyPaymentMethodResponse modifyPaymentMethodResponse;

    /**
     * This and the next field form the common-namespace group; both getters carry the field name
     * unchanged because the names already start with get.
     */
    @Element(required = false) @Namespace(prefix = "common", reference = "http://common.facade.services.zenon.zws.talsanex.com/")
    private GetCountriesGenericResponse getCountriesGenericResponse;

    /**
     * The element name includes Generic, as the field name does, so the XML must use that exact
     * spelling.
     */
    @Element(required = false) @Namespace(prefix = "common", reference = "http://common.facade.services.zenon.zws.talsanex.com/")
    private GetStatesByCountryGenericResponse getStatesByCountryGenericResponse;

    /**
     * Holds the session-information reply in the member namespace; its getter is named like the
     * field.
     */
    @Element(required = false) @Namespace(prefix = "member", reference = "http://member.facade.services.zenon.zws.talsanex.com/")
    private GetUserSessionInformationResponse getUserSessionInformationGenericResponse;

    /**
     * Holds the password-change reply; the element name is the field name, including its Generic
     * suffix.
     */
    @Element(required = false) @Namespace(prefix = "member", reference = "http://member.facade.services.zenon.zws.talsanex.com/")
    private ModifyMemberPasswordResponse modifyMemberPasswordGenericResponse;

    /**
     * Holds the member-options read reply; modifyMemberOptionsResponse below holds the matching
     * update reply.
     */
    @Element(required = false) @Namespace(prefix = "member", reference = "http://member.facade.services.zenon.zws.talsanex.com/")
    private GetMemberOptionsResponse getMemberOptionsResponse;

    /**
     * Holds the member-options update reply, kept apart from the read reply above.
     */
    @Element(required = false) @Namespace(prefix = "member", reference = "http://member.facade.services.zenon.zws.talsanex.com/")
    private ModifyMemberOptionsResponse modifyMemberOptionsResponse;

    /**
     * The favourite-locations trio of add, get and remove each has its own element and field, so
     * only the one for the invoked operation is filled.
     */
    @Element(required = false) @Namespace(prefix = "member", reference = "http://member.facade.services.zenon.zws.talsanex.com/")
    private AddFavoriteLocationsResponse addFavoriteLocationsResponse;

    /**
     * Holds the favourite-locations read reply; its getter shares the field's name.
     */
    @Element(required = false) @Namespace(prefix = "member", reference = "http://member.facade.services.zenon.zws.talsanex.com/")
    private GetFavoriteLocationsResponse getFavoriteLocationsResponse;

    /**
     * Holds the favourite-locations removal reply in the member namespace.
     */
    @Element(required = false) @Namespace(prefix = "member", reference = "http://member.facade.services.zenon.zws.talsanex.com/")
    private RemoveFavoriteLocationsResponse removeFavoriteLocationsResponse;

    /**
     * Holds the reply to deactivating a member.
     */
    @Element(required = false) @Namespace(prefix = "member", reference = "http://member.facade.services.zenon.zws.talsanex.com/")
    private DeactivateMemberResponse deactivateMemberResponse;

    /**
     * Holds the reply to a global rate plan change, read from the member namespace.
     */
    @Element(required = false) @Namespace(prefix = "member", reference = "http://member.facade.services.zenon.zws.talsanex.com/")
    private ModifyGlobalRatePlanResponse modifyGlobalRatePlanResponse;

    /**
     * Holds the reply to a member invitation.
     */
    @Element(required = false) @Namespace(prefix = "member", reference = "http://member.facade.services.zenon.zws.talsanex.com/")
    private InviteMemberResponse inviteMemberResponse;

    /**
     * This element is written with the pref prefix, although its namespace reference is the same
     * one the member fields use.
     */
    @Element(required = false) @Namespace(prefix = "pref", reference = "http://member.facade.services.zenon.zws.talsanex.com/")
    private GetLoyaltyProgramCodesResponse getLoyaltyProgramCodesResponse;

    // business service specific
    @Element(required = false) @Namespace(prefix = "business", reference = "http://business.facade.services.zenon.zws.talsanex.com/")
    private ManagedAccountResponse getManagedAccountResponse;

    // bookingService specific
    @Element(required = false) @Namespace(prefix = "book", reference = "http://booking.facade.services.zenon.zws.talsanex.com/")
    private GetReservationResponse getReservationGenericResponse;

    /**
     * Booking-namespace field, like the getReservationGenericResponse field above it, for a
     * reservation fetched together with its quote.
     */
    @Element(required = false) @Namespace(prefix = "book", reference = "http://booking.facade.services.zenon.zws.talsanex.com/")
    private GetReservationWithQuoteResponse getReservationWithQuoteGenericResponse;

    /**
     * Holds the list-of-reservations reply, separate from the single-reservation fields above.
     */
    @Element(required = false) @Namespace(prefix = "book", reference = "http://booking.facade.services.zenon.zws.talsanex.com/")
    private GetReservationsResponse getReservationsResponse;

    /**
     * Holds the booking-service cancellation reply. XmlRpcClient.cancelReservation does not read
     * it; it reads bookCarResponse instead.
     */
    @Element(required = false) @Namespace(prefix = "book", reference = "http://booking.facade.services.zenon.zws.talsanex.com/")
    private CancelReservationResponse cancelReservationGenericResponse;

    /**
     * Holds the reply to modifying a reservation in the booking namespace.
     */
    @Element(required = false) @Namespace(prefix = "book", reference = "http://booking.facade.services.zenon.zws.talsanex.com/")
    private ModifyReservationResponse modifyReservationGenericResponse;

    /**
     * Holds the reply to changing value-added services on a reservation.
     */
    @Element(required = false) @Namespace(prefix = "book", reference = "http://booking.facade.services.zenon.zws.talsanex.com/")
    private ModifyValueAddedServicesResponse modifyValueAddedServicesResponse;

    /**
     * The element name is isUniqueUserNameGenericResponse, but the Java type is
     * UserNameAvailability.
     */
    @Element(required = false) @Namespace(prefix = "signup", reference = "http://signup.facade.services.zenon.zws.talsanex.com/")
    private UserNameAvailability isUniqueUserNameGenericResponse;

    /**
     * This and the following signup fields share the signup prefix and namespace.
     */
    @Element(required = false) @Namespace(prefix = "signup", reference = "http://signup.facade.services.zenon.zws.talsanex.com/")
    private ResetPasswordResponse resetPasswordResponse;

    /**
     * Holds the reply to retrieving a user name.
     */
    @Element(required = false) @Namespace(prefix = "signup", reference = "http://signup.facade.services.zenon.zws.talsanex.com/")
    private RetrieveUserNameResponse retrieveUserNameResponse;

    /**
     * Holds the reply to a sign-up.
     */
    @Element(required = false) @Namespace(prefix = "signup", reference = "http://signup.facade.services.zenon.zws.talsanex.com/")
    private SignUpResponse signUpResponse;

    /**
     * Holds the driving-plans reply; its getter keeps the field name because it already starts
     * with get.
     */
    @Element(required = false) @Namespace(prefix = "signup", reference = "http://signup.facade.services.zenon.zws.talsanex.com/")
    private GetDrivingPlansResponse getDrivingPlansGenericResponse;

    /**
     * Holds the payment-provider subscription parameters reply in the signup namespace.
     */
    @Element(required = false) @Namespace(prefix = "signup", reference = "http://signup.facade.services.zenon.zws.talsanex.com/")
    private GetPaymentProviderSubscriptionParamsResponse getPaymentProviderSubscriptionParamsGenericResponse;

    // xmlRpcServices specific
    @Element(required = false) @Namespace(prefix = "xmlsvc", reference = "http://xmlRpcServices.facade.services.zenon.zws.talsanex.com/")
    private BookCarResponse bookCarResponse;

    /**
     * Its namespace literal equals XmlRpcClient.XMLSVC_NAMESPACE, as on every xmlsvc field, so the
     * reply lands in the same namespace the request was sent in.
     */
    @Element(required = false) @Namespace(prefix = "xmlsvc", reference = "http://xmlRpcServices.facade.services.zenon.zws.talsanex.com/")
    private GetCarParksResponse getCarParksResponse;

    /**
     * Read by XmlRpcClient.locateVehicle, which then unwraps the nested element.
     */
    @Element(required = false) @Namespace(prefix = "xmlsvc", reference = "http://xmlRpcServices.facade.services.zenon.zws.talsanex.com/")
    private LocateVehicleResponse locateVehicleResponse;

    /**
     * Read by XmlRpcClient.quoteReservation to reach the reservation quote.
     */
    @Element(required = false) @Namespace(prefix = "xmlsvc", reference = "http://xmlRpcServices.facade.services.zenon.zws.talsanex.com/")
    private QuoteReservationResponse quoteReservationResponse;

    /**
     * Read by XmlRpcClient.searchForCarParks to reach its list of elements.
     */
    @Element(required = false) @Namespace(prefix = "xmlsvc", reference = "http://xmlRpcServices.facade.services.zenon.zws.talsanex.com/")
    private SearchForCarParksResponse searchForCarParksResponse;

    /**
     * Unlike the other xmlsvc replies, XmlRpcClient returns this object whole.
     */
    @Element(required = false) @Namespace(prefix = "xmlsvc", reference = "http://xmlRpcServices.facade.services.zenon.zws.talsanex.com/")
    private SearchForCarsResponse searchForCarsResponse;

    /**
     * XmlRpcClient.startOrEndReservation sends the request but never reads this field.
     */
    @Element(required = false) @Namespace(prefix = "xmlsvc", reference = "http://xmlRpcServices.facade.services.zenon.zws.talsanex.com/")
    private StartOrEndReservationResponse startOrEndReservationResponse;

    // bills specific
    @Element(required = false) @Namespace(prefix = "bill", reference = "http://billing.member.facade.services.zenon.zws.talsanex.com/")
    private GetReservationItemizedCostResponse getReservationItemizedCostResponse;

    /**
     * @return the {@code getManagedAccountResponse}
     */
    public ManagedAccountResponse getManagedAccountResponse() {
        // A field whose name already starts with get keeps that name for its getter, so this
        // method returns the business-namespace reply, or null when the element was absent.
        return getManagedAccountResponse;
    }

    /**
     * @return the {@code getMemberInformationGenericResponse}
     */
    public GetMemberInformationResponse getMemberInformationGenericResponse() {
        // Returns the deserialized object itself with no copy, so changes a caller makes are
        // visible to anyone else holding this body.
        return getMemberInformationGenericResponse;
    }

    /**
     * @return the {@code startOrEndReservationResponse}
     */
    public StartOrEndReservationResponse getStartOrEndReservationResponse() {
        // XmlRpcClient.startOrEndReservation ignores the reply, so nothing on that path calls this
        // getter.
        return startOrEndReservationResponse;
    }

    /**
     * @return the {@code getStatesByCountryGenericResponse}
     */
    public GetStatesByCountryGenericResponse getStatesByCountryGenericResponse() {
        // Shares its name with the field, following the get-prefix rule.
        return getStatesByCountryGenericResponse;
    }

    /**
     * @return the {@code getUserSessionInformationGenericResponse}
     */
    public GetUserSessionInformationResponse getUserSessionInformationGenericResponse() {
        // Returns null unless the session-information element was in the parsed body.
        return getUserSessionInformationGenericResponse;
    }

    /**
     * @return the {@code getMemberOptionsResponse}
     */
    public GetMemberOptionsResponse getMemberOptionsResponse() {
        return getMemberOptionsResponse;
    }

    /**
     * @return the {@code modifyGlobalRatePlanResponse}
     */
    public ModifyGlobalRatePlanResponse getModifyGlobalRatePlanResponse() {
        // The getter adds get in front of the field name because the field does not start with
        // get.
        return modifyGlobalRatePlanResponse;
    }

    /**
     * @return the {@code modifyMemberInformationGenericResponse}
     */
    public ModifyMemberInformationResponse getModifyMemberInformationGenericResponse() {
        return modifyMemberInformationGenericResponse;
    }

    /**
     * @return the {@code modifyMemberOptionsResponse}
     */
    public ModifyMemberOptionsResponse getModifyMemberOptionsResponse() {
        return modifyMemberOptionsResponse;
    }

    /**
     * @return the {@code modifyMemberPasswordGenericResponse}
     */
    public ModifyMemberPasswordResponse getModifyMemberPasswordGenericResponse() {
        return modifyMemberPasswordGenericResponse;
    }

    /**
     * @return the {@code modifyReservationGenericResponse}
     */
    public ModifyReservationResponse getModifyReservationGenericResponse() {
        return modifyReservationGenericResponse;
    }

    /**
     * @return the {@code modifyValueAddedServicesResponse}
     */
    public ModifyValueAddedServicesResponse getModifyValueAddedServicesResponse() {
        return modifyValueAddedServicesResponse;
    }

    /**
     * @return the {@code getPaymentMethodsResponse}
     */
    public GetPaymentMethodsResponse getPaymentMethodsResponse() {
        // Shares its name with the field; null unless the payment-methods element was present.
        return getPaymentMethodsResponse;
    }

    /**
     * @return the {@code getPaymentProviderSubscriptionParamsGenericResponse}
     */
    public GetPaymentProviderSubscriptionParamsResponse getPaymentProviderSubscriptionParamsGenericResponse() {
        return getPaymentProviderSubscriptionParamsGenericResponse;
    }

    /**
     * @return the {@code addFavoriteLocationsResponse}
     */
    public AddFavoriteLocationsResponse getAddFavoriteLocationsResponse() {
        return addFavoriteLocationsResponse;
    }

    /**
     * @return the {@code addPaymentCardResponse}
     */
    public AddPaymentCardResponse getAddPaymentCardResponse() {
        return addPaymentCardResponse;
    }

    /**
     * @return the {@code quoteReservationResponse}
     */
    public QuoteReservationResponse getQuoteReservationResponse() {
        // XmlRpcClient.quoteReservation calls getReservationQuote on this result with no null
        // check.
        return quoteReservationResponse;
    }

    /**
     * @return the {@code bookCarResponse}
     */
    public BookCarResponse getBookCarResponse() {
        // XmlRpcClient.cancelReservation reads this after sending a BookCarBody.
        return bookCarResponse;
    }

    /**
     * @return the {@code cancelReservationGenericResponse}
     */
    public CancelReservationResponse getCancelReservationGenericResponse() {
        return cancelReservationGenericResponse;
    }

    /**
     * @return the {@code getCarParksResponse}
     */
    public GetCarParksResponse getCarParksResponse() {
        // XmlRpcClient.searchLocations reads this and returns its car-park list directly.
        return getCarParksResponse;
    }

    /**
     * @return the {@code removeFavoriteLocationsResponse}
     */
    public RemoveFavoriteLocationsResponse getRemoveFavoriteLocationsResponse() {
        return removeFavoriteLocationsResponse;
    }

    /**
     * @return the {@code getCountriesGenericResponse}
     */
    public GetCountriesGenericResponse getCountriesGenericResponse() {
        return getCountriesGenericResponse;
    }

    /**
     * @return the {@code getReservationItemizedCostResponse}
     */
    public GetReservationItemizedCostResponse getReservationItemizedCostResponse() {
        // Comes from the billing namespace, the same one as the payment fields.
        return getReservationItemizedCostResponse;
    }

    /**
     * @return the {@code getReservationGenericResponse}
     */
    public GetReservationResponse getReservationGenericResponse() {
        return getReservationGenericResponse;
    }

    /**
     * @return the {@code deactivateMemberResponse}
     */
    public DeactivateMemberResponse getDeactivateMemberResponse() {
        return deactivateMemberResponse;
    }

    /**
     * @return the {@code getDrivingPlansGenericResponse}
     */
    public GetDrivingPlansResponse getDrivingPlansGenericResponse() {
        return getDrivingPlansGenericResponse;
    }

    /**
     * @return the {@code getFavoriteLocationsResponse}
     */
    public GetFavoriteLocationsResponse getFavoriteLocationsResponse() {
        return getFavoriteLocationsResponse;
    }

    /**
     * @return the {@code getReservationWithQuoteGenericResponse}
     */
    public GetReservationWithQuoteResponse getReservationWithQuoteGenericResponse() {
        return getReservationWithQuoteGenericResponse;
    }

    /**
     * @return the {@code getReservationsResponse}
     */
    public GetReservationsResponse getReservationsResponse() {
        return getReservationsResponse;
    }

    /**
     * @return the {@code resetPasswordResponse}
     */
    public ResetPasswordResponse getResetPasswordResponse() {
        return resetPasswordResponse;
    }

    /**
     * @return the {@code inviteMemberResponse}
     */
    public InviteMemberResponse getInviteMemberResponse() {
        return inviteMemberResponse;
    }

    /**
     * @return the {@code isUniqueUserNameGenericResponse}
     */
    public UserNameAvailability getIsUniqueUserNameGenericResponse() {
        // The field starts with is, yet the getter still adds get in front of it.
        return isUniqueUserNameGenericResponse;
    }

    /**
     * @return the {@code retrieveUserNameResponse}
     */
    public RetrieveUserNameResponse getRetrieveUserNameResponse() {
        return retrieveUserNameResponse;
    }

    /**
     * @return the {@code searchForCarParksResponse}
     */
    public SearchForCarParksResponse getSearchForCarParksResponse() {
        // XmlRpcClient.searchForCarParks reads this, then passes its element list to nonNullList.
        return searchForCarParksResponse;
    }

    /**
     * @return the {@code locateVehicleResponse}
     */
    public LocateVehicleResponse getLocateVehicleResponse() {
        // XmlRpcClient.locateVehicle unwraps the nested element from this result.
        return locateVehicleResponse;
    }

    /**
     * @return the {@code searchForCarsResponse}
     */
    public SearchForCarsResponse getSearchForCarsResponse() {
        // XmlRpcClient.searchForCars returns this object without unwrapping it further.
        return searchForCarsResponse;
    }

    /**
     * @return the {@code getLoyaltyProgramCodesResponse}
     */
    public GetLoyaltyProgramCodesResponse getLoyaltyProgramCodesResponse() {
        // The element carries the pref prefix even though its namespace is the member one.
        return getLoyaltyProgramCodesResponse;
    }

    /**
     * @return the {@code signUpResponse}
     */
    public SignUpResponse getSignUpResponse() {
        return signUpResponse;
    }

    /**
     * This is non-null when the reply carried a SOAP Fault; a reply holding only a Fault leaves
     * every other field null.
     */
    public SoapFault getSoapFault() {
        return soapFault;
    }
}
