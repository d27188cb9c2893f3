/*
 * Gives the app one object for the SOAP XML services. The constructor builds eight service objects
 * that share the endpoint URL, the HTTP transport and one Persister. Each public method forwards
 * its SAML token and request unchanged to a single method on one of those services. Results,
 * including lists and Boolean values, come back as the service produced them, and
 * WebServiceException propagates without being caught or wrapped. The client keeps no state beyond
 * these final references, so it imposes no call order of its own.
 */
package com.lansara.hod.ws.xml;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.http.HttpTransport;
import com.lansara.hod.ws.xml.facade.booking.BookingService;
import com.lansara.hod.ws.xml.facade.businessaccount.BusinessAccountService;
import com.lansara.hod.ws.xml.facade.common.CommonService;
import com.lansara.hod.ws.xml.facade.member.MemberService;
import com.lansara.hod.ws.xml.facade.member.PersonalPreferencesService;
import com.lansara.hod.ws.xml.facade.member.billing.BillingService;
import com.lansara.hod.ws.xml.facade.signup.SignupService;
import com.lansara.hod.ws.xml.facade.xml.XmlRpcClient;
import com.lansara.hod.ws.xml.model.dto.member.AddFavoriteLocationsRequest;
import com.lansara.hod.ws.xml.model.dto.member.GetMemberInformationRequest;
import com.lansara.hod.ws.xml.model.dto.member.GetMemberInformationResponse;
import com.lansara.hod.ws.xml.model.dto.member.InviteMemberRequest;
import com.lansara.hod.ws.xml.model.dto.member.MemberOptionError;
import com.lansara.hod.ws.xml.model.dto.member.MemberOptions;
import com.lansara.hod.ws.xml.model.dto.member.ModifyGlobalRatePlanRequest;
import com.lansara.hod.ws.xml.model.dto.member.ModifyMemberInformationRequest;
import com.lansara.hod.ws.xml.model.dto.member.ModifyMemberOptionsRequest;
import com.lansara.hod.ws.xml.model.dto.member.ModifyMemberPasswordRequest;
import com.lansara.hod.ws.xml.model.dto.member.RemoveFavoriteLocationsRequest;
import com.lansara.hod.ws.xml.model.dto.member.SetLoyaltyProgramCodeRequest;
import com.lansara.hod.ws.xml.model.dto.member.UserSessionInformation;

import app.booking.xml.CancelReservationRequest;
import app.booking.xml.GetReservationWithQuoteRequest;
import app.booking.xml.GetReservationsRequest;
import app.booking.xml.ModifyReservationRequest;
import app.booking.xml.ModifyValueAddedServicesRequest;

import app.billing.GetReservationItemizedCostRequest;
import app.billing.GetReservationItemizedCostResponse;

import app.reservation.dto.Reservation;
import app.reservation.dto.ReservationLight;

import app.carpark.model.BookCarRequest;
import app.carpark.model.BookCarResponseElement;
import app.carpark.model.GetCarParksRequest;
import app.carpark.model.LocateVehicleRequest;
import app.carpark.model.LocateVehicleResponseElement;
import app.carpark.model.QuoteReservationRequest;
import app.carpark.model.ReservationQuote;
import app.carpark.model.SearchForCarParksRequest;
import app.carpark.model.SearchForCarParksResponseElement;
import app.carpark.model.SearchForCarsRequest;
import app.carpark.model.SearchForCarsResponse;
import app.carpark.model.StartOrEndReservationRequest;

import billing.AddPaymentCardRequest;
import billing.AddPaymentMethodRequest;
import billing.ModifyPaymentMethodRequest;
import billing.PaymentMethod;

import carbooking.CarPark;

import membership.MembershipSummary;

import loyalty.LoyaltyProgramCode;

import org.simpleframework.xml.core.Persister;

import signup.DrivingPlan;
import signup.GetDrivingPlansRequest;
import signup.GetPaymentProviderSubscriptionParamsRequest;
import signup.IsUniqueUserNameRequest;
import signup.PaymentProviderSubscriptionParams;
import signup.ResetPasswordRequest;
import signup.RetrieveUserNameRequest;
import signup.SignUpRequest;

import xml.transforms.TransformMatcher;

import java.util.ArrayList;

public class WebServiceXmlClient
{
    private final BookingService             bookingFacade;

    private final CommonService              commonFacade;

    private final MemberService              memberFacade;

    private final BillingService             billingFacade;

    private final SignupService               signupFacade;

    private final XmlRpcClient                xmlFacade;
    
    private final PersonalPreferencesService  memberProfileFacade;

    private final BusinessAccountService            businessAccountFacade;
    
    public WebServiceXmlClient(final String url, final HttpTransport httpTransport)
    {
        // A single Persister built with a TransformMatcher is shared by every service, so any
        // value transform that matcher supplies applies to all of their XML.
        final Persister persister =  new Persister(new TransformMatcher());
        bookingFacade = new BookingService(url, httpTransport, persister);
        commonFacade = new CommonService(url, httpTransport, persister);
        memberFacade = new MemberService(url, httpTransport, persister);
        billingFacade = new BillingService(url, httpTransport, persister);
        signupFacade = new SignupService(url, httpTransport, persister);
        xmlFacade = new XmlRpcClient(url, httpTransport, persister);
        memberProfileFacade = new PersonalPreferencesService(url, httpTransport, persister);
        businessAccountFacade = new BusinessAccountService(url, httpTransport, persister);
    }

    /**
     * Forwards a ModifyMemberOptionsRequest to the member service's modifyMemberOptions and
     * returns the option errors it reports.
     */
    public ArrayList<MemberOptionError> findMemberAddresses(String samlToken, ModifyMemberOptionsRequest request)
        throws WebServiceException
    {
        return memberFacade.modifyMemberOptions(samlToken,request);
    }

    /**
     * Sends a ModifyMemberPasswordRequest through the member service's modifyMemberPassword and
     * returns nothing.
     */
    public void updateMemberAddress(String samlToken, ModifyMemberPasswordRequest request)
        throws WebServiceException
    {
        memberFacade.modifyMemberPassword(samlToken,request);
    }

    /**
     * Passes a ModifyPaymentMethodRequest to the billing service's removePaymentMethod.
     */
    public void updateBilling(String samlToken, ModifyPaymentMethodRequest request)
        throws WebServiceException
    {
        billingFacade.removePaymentMethod(samlToken,request);
    }

    /**
     * Passes a ModifyReservationRequest to the booking service's modifyReservation.
     */
    public void submitBooking(String samlToken, ModifyReservationRequest request)
        throws WebServiceException
    {
        bookingFacade.modifyReservation(samlToken,request);
    }

    /**
     * Passes a ModifyValueAddedServicesRequest to the booking service's modifyValueAddedServices.
     */
    public void cancelBooking(String samlToken, ModifyValueAddedServicesRequest request)
        throws WebServiceException
    {
        bookingFacade.modifyValueAddedServices(samlToken,request);
    }

    /**
     * Returns the ReservationQuote produced by the XmlRpcClient's quoteReservation.
     */
    public ReservationQuote getBookingSummary(String samlToken, QuoteReservationRequest request)
            throws WebServiceException
    {
        return xmlFacade.quoteReservation(samlToken, request);
    }

    /**
     * Sends a RemoveFavoriteLocationsRequest to the member service's verifyMember and returns its
     * Boolean.
     */
    public Boolean verifyMember(String samlToken, RemoveFavoriteLocationsRequest request)
        throws WebServiceException
    {
        return memberFacade.verifyMember(samlToken,request);
    }

    /**
     * Passes a ResetPasswordRequest to the signup service's resetPassword.
     */
    public void submitSignup(String samlToken, ResetPasswordRequest request)
        throws WebServiceException
    {
        signupFacade.resetPassword(samlToken,request);
    }

    /**
     * Passes a RetrieveUserNameRequest to the signup service's retrieveUserName.
     */
    public void confirmSignup(String samlToken, RetrieveUserNameRequest request)
        throws WebServiceException
    {
        signupFacade.retrieveUserName(samlToken,request);
    }

    /**
     * Returns the car park search results from the XmlRpcClient's searchForCarParks.
     */
    public ArrayList<SearchForCarParksResponseElement> listRentals(String samlToken, SearchForCarParksRequest request)
            throws WebServiceException
    {
        return xmlFacade.searchForCarParks(samlToken, request);
    }

    /**
     * Returns the SearchForCarsResponse from the XmlRpcClient's searchForCars.
     */
    public SearchForCarsResponse getRentalDetail(String samlToken, SearchForCarsRequest request)
            throws WebServiceException
    {
        return xmlFacade.searchForCars(samlToken, request);
    }
    
    /**
     * Passes a SetLoyaltyProgramCodeRequest to the personal preferences service's
     * setLoyaltyProgramCode.
     */
    public void updateMemberProfile(String samlToken, SetLoyaltyProgramCodeRequest request)
            throws WebServiceException
        {
            memberProfileFacade.setLoyaltyProgramCode(samlToken,request);
        }

    /**
     * Submits a SignUpRequest through the signup service's signUp.
     */
    public void submitSignupForm(String samlToken, SignUpRequest request)
        throws WebServiceException
    {
        signupFacade.signUp(samlToken,request);
    }

    /**
     * Passes a StartOrEndReservationRequest to the XmlRpcClient's startOrEndReservation.
     */
    public void processRentalChange(String samlToken, StartOrEndReservationRequest request)
            throws WebServiceException
    {
        xmlFacade.startOrEndReservation(samlToken, request);
    }

    /**
     * Sends an AddFavoriteLocationsRequest to the member service's addFavoriteLocations and
     * returns its Boolean.
     */
    public Boolean verifyMemberCredentials(String samlToken, AddFavoriteLocationsRequest request)
        throws WebServiceException
    {
        return memberFacade.addFavoriteLocations(samlToken,request);
    }

    /**
     * Returns the PaymentProviderSubscriptionParams that the billing service's addPaymentCard
     * gives for an AddPaymentCardRequest.
     */
    public PaymentProviderSubscriptionParams getBillingStatement(String samlToken, AddPaymentCardRequest request)
        throws WebServiceException
    {
        return billingFacade.addPaymentCard(samlToken,request);
    }

    /**
     * Passes an AddPaymentMethodRequest to the billing service's addPaymentMethod.
     */
    public void updateBillingAddress(String samlToken, AddPaymentMethodRequest request)
        throws WebServiceException
    {
        billingFacade.addPaymentMethod(samlToken,request);
    }

    /**
     * Sends a BookCarRequest to the XmlRpcClient's cancelReservation and returns its
     * BookCarResponseElement.
     */
    public BookCarResponseElement getInvoice(String samlToken, BookCarRequest request)
            throws WebServiceException
    {
        return xmlFacade.cancelReservation(samlToken, request);
    }

    /**
     * Passes a CancelReservationRequest to the booking service's cancelReservation.
     */
    public void submitSignupRequest(String samlToken, CancelReservationRequest request)
        throws WebServiceException
    {
        bookingFacade.cancelReservation(samlToken,request);
    }

    /**
     * Takes only the token and calls the member service's deactivateMember.
     */
    public void logoutMember(String samlToken)
        throws WebServiceException
    {
        memberFacade.deactivateMember(samlToken);
    }

    /**
     * Returns app.carpark.model.CarPark from searchLocations, a different type from the carbooking.CarPark
     * returned by listVehicleClasses.
     */
    public ArrayList<app.carpark.model.CarPark> listRentalReceipts(String samlToken, GetCarParksRequest request)
            throws WebServiceException
    {
        return xmlFacade.searchLocations(samlToken, request);
    }

    /**
     * Needs only the token and returns the string list from the common service's getCountries.
     */
    public ArrayList<String> listLocations(String samlToken)
        throws WebServiceException
    {
        return commonFacade.getCountries(samlToken);
    }

    /**
     * Returns the DrivingPlan list from the signup service's getDrivingPlans.
     */
    public ArrayList<DrivingPlan> listSecurityQuestions(String samlToken, GetDrivingPlansRequest request)
        throws WebServiceException
    {
        return signupFacade.getDrivingPlans(samlToken,request);
    }

    /**
     * Returns the list of carbooking CarPark values from the member service's
     * getFavoriteLocations.
     */
    public ArrayList<CarPark> listVehicleClasses(String samlToken)
        throws WebServiceException
    {
        return memberFacade.getFavoriteLocations(samlToken);
    }

    /**
     * Returns the LoyaltyProgramCode list from the personal preferences service's getPreferences.
     */
    public ArrayList<LoyaltyProgramCode> listCountries(String samlToken)
        throws WebServiceException
    {
        return memberProfileFacade.getPreferences(samlToken);
    }

    /**
     * Returns the MembershipSummary from the business account service's getManagedAccount.
     */
    public MembershipSummary getPreferences(String samlToken)
        throws WebServiceException
    {
        return businessAccountFacade.getManagedAccount(samlToken);
    }

    /**
     * Sends a GetMemberInformationRequest to the member service's getMemberInformation and returns
     * its response.
     */
    public GetMemberInformationResponse updateMemberPreferences(String samlToken, GetMemberInformationRequest request)
        throws WebServiceException
    {
        return memberFacade.getMemberInformation(samlToken,request);
    }

    /**
     * Returns the MemberOptions from the member service's getMemberOptions.
     */
    public MemberOptions getMemberStatus(String samlToken)
        throws WebServiceException
    {
        return memberFacade.getMemberOptions(samlToken);
    }

    /**
     * Returns the PaymentMethod list from the billing service's getPaymentMethods.
     */
    public ArrayList<PaymentMethod> listBillingHistory(String samlToken)
        throws WebServiceException
    {
        return billingFacade.getPaymentMethods(samlToken);
    }

    /**
     * Returns the result of the signup service's getPaymentProviderSubscriptionParams for the
     * given request.
     */
    public PaymentProviderSubscriptionParams getPayment(String samlToken, GetPaymentProviderSubscriptionParamsRequest request)
        throws WebServiceException
    {
        return signupFacade.getPaymentProviderSubscriptionParams(samlToken,request);
    }

    /**
     * Returns the itemized cost response from the billing service's getReservationItemizedCost.
     */
    public GetReservationItemizedCostResponse getReservationDetails(String samlToken, GetReservationItemizedCostRequest request)
        throws WebServiceException
    {
        return billingFacade.getReservationItemizedCost(samlToken,request);
    }

    /**
     * Returns the Reservation from getReservationWithQuote.
     */
    public Reservation getRatePlan(String samlToken, GetReservationWithQuoteRequest request)
        throws WebServiceException
    {
        return bookingFacade.getReservationWithQuote(samlToken,request);
    }

    /**
     * Returns the ReservationLight list from the booking service's getReservations.
     */
    public ArrayList<ReservationLight> listReservationHistory(String samlToken, GetReservationsRequest request)
        throws WebServiceException
    {
        return bookingFacade.getReservations(samlToken,request);
    }

    /**
     * The request here is a plain String, handed to the common service's getStatesByCountry, and
     * its string list is returned.
     */
    public ArrayList<String> listPromoCodes(String samlToken, String request)
        throws WebServiceException
    {
        return commonFacade.getStatesByCountry(samlToken,request);
    }

    /**
     * Returns the UserSessionInformation from the member service's getUserSessionInformation.
     */
    public UserSessionInformation getMemberProfile(String samlToken)
        throws WebServiceException
    {
        return memberFacade.getUserSessionInformation(samlToken);
    }

    /**
     * Passes an InviteMemberRequest to the member service's inviteMember.
     */
    public void updateMemberInfo(String samlToken, InviteMemberRequest request)
        throws WebServiceException
    {
        memberFacade.inviteMember(samlToken,request);
    }

    /**
     * Returns the Boolean from the signup service's isUserNameUnique for an
     * IsUniqueUserNameRequest.
     */
    public Boolean checkSession(String samlToken, IsUniqueUserNameRequest request)
        throws WebServiceException
    {
        return signupFacade.isUserNameUnique(samlToken,request);
    }

    /**
     * Returns the LocateVehicleResponseElement from the XmlRpcClient's locateVehicle.
     */
    public LocateVehicleResponseElement getRentalAgreement(String samlToken, LocateVehicleRequest request)
            throws WebServiceException
    {
        return xmlFacade.locateVehicle(samlToken, request);
    }

    /**
     * Returns the Boolean from the member service's modifyGlobalRatePlan for a
     * ModifyGlobalRatePlanRequest.
     */
    public Boolean validateMember(String samlToken, ModifyGlobalRatePlanRequest request)
        throws WebServiceException
    {
        return memberFacade.modifyGlobalRatePlan(samlToken,request);
    }

    /**
     * Passes a ModifyMemberInformationRequest to the member service's modifyMemberInformation.
     */
    public void updateMemberCard(String samlToken, ModifyMemberInformationRequest request)
        throws WebServiceException
    {
        memberFacade.modifyMemberInformation(samlToken,request);
    }
}
