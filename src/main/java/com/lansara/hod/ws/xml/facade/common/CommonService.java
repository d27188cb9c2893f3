package com.lansara.hod.ws.xml.facade.common;

import app.dto.CommonRequest;
import app.dto.GetStatesByCountryGenericRequest;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.http.HttpTransport;
import com.lansara.hod.ws.xml.SoapService;

import java.util.ArrayList;

import org.simpleframework.xml.Serializer;

/**
 * Service for common operations
 */
public final class CommonService extends SoapService {

  /**
   * Web Service namespace
   */
  public static final String namespace = "http://common.facade.services.zenon.zws.talsanex.com/";
  /**
   * Web Service prefix
   */
  public static final String prefix = "common";
  /**
   * Web Service return path
   */
  public static final String returnPath = prefix + ":return/[1]";
  /**
   * Web Service operation path
   */
  private static final String basePath = "/api/common";

  /**
   * Both common operations share this path; the body element names which one runs.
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
  public CommonService(String baseUrl, HttpTransport http, Serializer xmlProcessor) {
    super(baseUrl, http, xmlProcessor);
  }

  /**
   * Facade method to get countries list.
   *
   * @param airConsoleHeader the AirConsoleHeader request to send for Auth headers
   * @return String list of the countries
   * @throws WebServiceException if error occurred doing the operation
   */
  @SuppressWarnings("ConstantConditions")
  public ArrayList<String> getCountries(String airConsoleHeader)
      throws WebServiceException {

    // No arguments are sent, since the body holds an empty model. The list read from the response
    // passes through nonNullList before it reaches the caller.
    return nonNullList(
        invokeXml(airConsoleHeader, new GetCountriesGenericRequestBody())
            .getCountriesGenericResponse().getCountries()
    );
  }

  /**
   * Facade method to get states list from country.
   *
   * @param airConsoleHeader the AirConsoleHeader request to send for Auth headers
   * @param countryCode the country code used to get the states list
   * @return String list of the states
   * @throws WebServiceException if error occurred doing the operation
   */
  @SuppressWarnings("ConstantConditions")
  public ArrayList<String> getStatesByCountry(String airConsoleHeader, String countryCode)
      throws WebServiceException {

    // The country code is wrapped twice, first in GetStatesByCountryGenericRequest, then in
    // CommonRequest. It is passed on unchecked, so a null or blank code reaches the service as
    // given.
    return nonNullList(
        invokeXml(airConsoleHeader, new GetStatesByCountryGenericRequestBody(new CommonRequest(new GetStatesByCountryGenericRequest(countryCode))))
            .getStatesByCountryGenericResponse().getStates()
    );
  }
}
