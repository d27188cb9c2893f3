package com.lansara.hod.ws.xml.facade.common;

import androidx.annotation.NonNull;

import app.dto.CommonRequest;

import com.lansara.hod.ws.xml.model.SoapBody;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Request of common getStatesByCountryGeneric body operation
 */
public class GetStatesByCountryGenericRequestBody extends SoapBody {

  /**
   * The element name picks the common operation to run. It is not required, so a null request is
   * left out of the body instead of failing serialization.
   */
  @Element(name = "getStatesByCountryGeneric", required = false)
  @Namespace(prefix = CommonService.prefix, reference = CommonService.namespace)
  private CommonRequest request;

  /**
   * Constructor
   *
   * @param request the request to transport
   */
  public GetStatesByCountryGenericRequestBody(CommonRequest request) {
    this.request = request;
  }

  /**
   * Get the request
   *
   * @return CommonRequest the request
   */
  public CommonRequest getRequest() {
    return request;
  }

  @Override
  @NonNull
  public String toString() {
    return "GetStatesByCountryGenericRequestBody [request=" + request + "]";
  }
}
