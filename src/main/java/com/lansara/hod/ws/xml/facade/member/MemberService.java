package com.lansara.hod.ws.xml.facade.member;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.http.HttpTransport;
import com.lansara.hod.ws.xml.SoapService;
import com.lansara.hod.ws.xml.model.dto.member.AddFavoriteLocationsRequest;
import com.lansara.hod.ws.xml.model.dto.member.GetMemberInformationRequest;
import com.lansara.hod.ws.xml.model.dto.member.GetMemberInformationResponse;
import com.lansara.hod.ws.xml.model.dto.member.InviteMemberRequest;
import com.lansara.hod.ws.xml.model.dto.member.MemberOptions;
import com.lansara.hod.ws.xml.model.dto.member.MemberRequest;
import com.lansara.hod.ws.xml.model.dto.member.ModifyGlobalRatePlanRequest;
import com.lansara.hod.ws.xml.model.dto.member.ModifyMemberInformationRequest;
import com.lansara.hod.ws.xml.model.dto.member.ModifyMemberOptionsRequest;
import com.lansara.hod.ws.xml.model.dto.member.ModifyMemberPasswordRequest;
import com.lansara.hod.ws.xml.model.dto.member.MemberOptionError;
import com.lansara.hod.ws.xml.model.dto.member.RemoveFavoriteLocationsRequest;
import com.lansara.hod.ws.xml.model.dto.member.UserSessionInformation;

import carbooking.CarPark;

import java.util.ArrayList;

import org.simpleframework.xml.Serializer;

/**
 * Service for member operations
 */
public final class MemberService extends SoapService {

  /**
   * Web Service namespace
   */
  public static final String namespace = "http://member.facade.services.zenon.zws.talsanex.com/";
  /**
   * Web Service prefix
   */
  public static final String prefix = "member";
  /**
   * Web Service return path
   */
  public static final String returnPath = prefix + ":return/[1]";
  /**
   * Web Service operation path
   */
  private static final String basePath = "/api/member";

  /**
   * Every member operation posts to this one path. The body class decides which operation runs by
   * its element name.
   */
  @Override
  protected String getOperationPath() {
    return basePath;
  }

  /**
   * Create a new instance.
   *
   * @param baseUrl      the base url
   * @param http         the http transport layer
   * @param xmlProcessor the xml transport layer
   */
  public MemberService(String baseUrl, HttpTransport http, Serializer xmlProcessor) {
    // The arguments go to SoapService as given.
    super(baseUrl, http, xmlProcessor);
  }

  /**
   * Facade method to add a new favorite location.
   *
   * @param airConsoleHeader   the AirConsoleHeader request to send for Auth headers
   * @param addFavoriteLocation the addFavoriteLocation request to do operation
   * @return Boolean flag to know if operation had success
   * @throws WebServiceException if error occurred doing the operation
   */
  public Boolean addFavoriteLocations(String airConsoleHeader, AddFavoriteLocationsRequest addFavoriteLocation) throws WebServiceException {
    // The request goes into a MemberRequest and then into the operation body. The Boolean is
    // returned boxed, as read from the response, with no default applied here.
    return invokeXml(airConsoleHeader, new AddFavoriteLocationsBody(new MemberRequest(addFavoriteLocation)))
        .getAddFavoriteLocationsResponse().getHasChanged();
  }

  /**
   * Facade method to deactivate the current member.
   *
   * @param airConsoleHeader the AirConsoleHeader request to send for Auth headers
   * @throws WebServiceException if error occurred doing the operation
   */
  public void deactivateMember(String airConsoleHeader) throws WebServiceException {
    // No request data is sent, so only the header says whose account this acts on. The response is
    // not read, so failure shows only as a WebServiceException.
    invokeXml(airConsoleHeader, new DeactivateMemberBody());
  }

  /**
   * Facade method to get the favorite locations of the current member.
   *
   * @param airConsoleHeader the AirConsoleHeader request to send for Auth headers
   * @return A list of CarPark with the favorites locations
   * @throws WebServiceException if error occurred doing the operation
   */
  public ArrayList<CarPark> getFavoriteLocations(String airConsoleHeader) throws WebServiceException {
    // The list read from the response goes through nonNullList before it is returned.
    return nonNullList(
        invokeXml(airConsoleHeader, new GetFavoriteLocationsBody()).getFavoriteLocationsResponse().getCarparks()
    );
  }

  /**
   * Facade method to get the member information.
   *
   * @param airConsoleHeader           the AirConsoleHeader request to send for Auth headers
   * @param getMemberInformationRequest the GetMemberInformationRequest
   * @return the {@link GetMemberInformationResponse} that contains information about the user's membership
   * @throws WebServiceException if error occurred doing the operation
   */
  public GetMemberInformationResponse getMemberInformation(String airConsoleHeader, GetMemberInformationRequest getMemberInformationRequest) throws WebServiceException {
    // Unlike the other getters, this returns the whole response object, not a single return value,
    // so callers get every field that response carries.
    return invokeXml(airConsoleHeader, new GetMemberInformationGenericBody(new MemberRequest(getMemberInformationRequest))).getMemberInformationGenericResponse();
  }

  /**
   * Facade method to get the options about the current member.
   *
   * @param airConsoleHeader the AirConsoleHeader request to send for Auth headers
   * @return the MemberOptions of the current member
   * @throws WebServiceException if error occurred doing the operation
   */
  public MemberOptions getMemberOptions(String airConsoleHeader) throws WebServiceException {
    // The body carries an empty model, so the options returned are tied to the member the header
    // identifies.
    return invokeXml(airConsoleHeader, new GetMemberOptionsBody()).getMemberOptionsResponse().getMemberOptions2();
  }

  /**
   * Facade method to get the current Session details
   *
   * @param airConsoleHeader the AirConsoleHeader request to send for Auth headers
   * @return the UserSessionInformation with the details of the current session
   * @throws WebServiceException if error occurred doing the operation
   */
  public UserSessionInformation getUserSessionInformation(String airConsoleHeader) throws WebServiceException {
    // Nothing but the header goes with this call. The response's return value is handed back as
    // read.
    return invokeXml(airConsoleHeader, new GetUserSessionInformationGenericBody())
        .getUserSessionInformationGenericResponse().getUserSessionInformation();
  }

  /**
   * Facade method to invite a member
   *
   * @param airConsoleHeader the AirConsoleHeader request to send for Auth headers
   * @param invite           the InviteMember request
   * @throws WebServiceException if error occurred doing the operation
   */
  public void inviteMember(String airConsoleHeader, InviteMemberRequest invite) throws WebServiceException {
    // The response is ignored; the call either completes or throws.
    invokeXml(airConsoleHeader, new InviteMemberBody(new MemberRequest(invite)));
  }

  /**
   * Facade method to modify the global rate plan for the current member.
   *
   * @param airConsoleHeader    the AirConsoleHeader request to send for Auth headers
   * @param modifyGlobalRatePlan the modifyGlobalRatePlan request to do operation
   * @return Boolean the flag result of the modification
   * @throws WebServiceException if error occurred doing the operation
   */
  public Boolean modifyGlobalRatePlan(String airConsoleHeader, ModifyGlobalRatePlanRequest modifyGlobalRatePlan) throws WebServiceException {
    // Wrapped in a MemberRequest like the other member calls. The Boolean result comes straight
    // from the response.
    return invokeXml(airConsoleHeader, new ModifyGlobalRatePlanBody(new MemberRequest(modifyGlobalRatePlan))).getModifyGlobalRatePlanResponse().getSuccess();
  }

  /**
   * Facade method to modify the information of a member.
   *
   * @param airConsoleHeader            the AirConsoleHeader request to send for Auth headers
   * @param modifyMemberInformationRequest the ModifyMemberInformationRequest
   * @throws WebServiceException if error occurred doing the operation
   */
  public void modifyMemberInformation(String airConsoleHeader, ModifyMemberInformationRequest modifyMemberInformationRequest) throws WebServiceException {
    // The response is not inspected, so any failure must surface as a WebServiceException.
    invokeXml(airConsoleHeader, new ModifyMemberInformationGenericBody(new MemberRequest(modifyMemberInformationRequest)));
  }

  /**
   * Facade method to modify the options of a member.
   *
   * @param airConsoleHeader         the AirConsoleHeader request to send for Auth headers
   * @param modifyMemberOptionsRequest the ModifyMemberOptionsRequest
   * @return ArrayList of MemberOptionError returned by the operation
   * @throws WebServiceException if error occurred doing the operation
   */
  public ArrayList<MemberOptionError> modifyMemberOptions(String airConsoleHeader, ModifyMemberOptionsRequest modifyMemberOptionsRequest) throws WebServiceException {
    // The returned list holds the errors the service reports for the requested options. It goes
    // through nonNullList before being returned.
    return nonNullList(
        invokeXml(airConsoleHeader, new ModifyMemberOptionsBody(new MemberRequest(modifyMemberOptionsRequest))).getModifyMemberOptionsResponse().getOptionErrors()
    );
  }

  /**
   * Facade method to modify the password of a member.
   *
   * @param airConsoleHeader             the AirConsoleHeader request to send for Auth headers
   * @param modifyMemberPasswordRequest the ModifyMemberPasswordRequest
   * @throws WebServiceException if error occurred doing the operation
   */
  public void modifyMemberPassword(String airConsoleHeader, ModifyMemberPasswordRequest modifyMemberPasswordRequest) throws WebServiceException {
    // As with the other void calls, nothing is read from the response.
    invokeXml(airConsoleHeader, new ModifyMemberPasswordGenericBody(new MemberRequest(modifyMemberPasswordRequest)));
  }

  /**
   * Facade method to remove a selected location from the favorite locations of the current member.
   *
   * @param airConsoleHeader     the AirConsoleHeader request to send for Auth headers
   * @param removeFavoriteLocation the removeFavoriteLocation request to do operation
   * @return Boolean the flag result of the operation
   * @throws WebServiceException if error occurred doing the operation
   */
  public Boolean verifyMember(String airConsoleHeader, RemoveFavoriteLocationsRequest removeFavoriteLocation) throws WebServiceException {
    return invokeXml(airConsoleHeader, new RemoveFavoriteLocationsBody(new MemberRequest(removeFavoriteLocation)))
        .getRemoveFavoriteLocationsResponse().getHasChanged();
  }
}
