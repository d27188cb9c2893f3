package com.lansara.hod.ws.xml.facade.businessaccount;

import membership.MembershipSummary;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.http.HttpTransport;
import com.lansara.hod.ws.xml.SoapService;

import org.simpleframework.xml.Serializer;

/**
 * Service for business account operations
 */
public final class BusinessAccountService extends SoapService {

  /**
   * Web Service namespace
   */
  public static final String namespace = "http://business.facade.services.zenon.zws.talsanex.com/";

  /**
   * Web Service prefix
   */
  public static final String prefix = "business";

  /**
   * Web Service return path
   */
  public static final String returnPath = prefix + ":return/[1]";

  /**
   * Web Service operation path
   */
  private static final String basePath = "/api/business-account";

  /**
   * All business-account calls share this path; the body element names the operation.
   */
  @Override
  protected String getOperationPath() {
    return basePath;
  }

  /**
   * Create a new instance.
   *
   * @param baseUrl       the base url
   * @param http          the http transport layer
   * @param xmlProcessor  the xml transport layer
   */
  public BusinessAccountService(String baseUrl, HttpTransport http, Serializer xmlProcessor) {
    // The base url, transport and serializer are handed to SoapService unchanged.
    super(baseUrl, http, xmlProcessor);
  }

  /**
   * Facade method to do getManagedAccount operation
   *
   * @param airConsoleHeader the AirConsoleHeader request to send for Auth headers
   * @return the MembershipSummary of the managed account
   * @throws WebServiceException if error occurred doing the operation
   */
  public MembershipSummary getManagedAccount(String airConsoleHeader)
          throws WebServiceException {

    // No arguments go with this call. The body carries an empty model, so the header is the only
    // input the caller supplies.
    return invokeXml(airConsoleHeader, new GetManagedAccountBody())
            .getManagedAccountResponse().getReturnValue();
  }

}
