/*
 * SOAP body that MemberService.getUserSessionInformation sends through invokeXml; the operation
 * takes no input, so it wraps an empty DefaultModel, set at field initialization so each instance
 * serializes a getUserSessionInformationGeneric element.
 */
package com.lansara.hod.ws.xml.facade.member;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.DefaultModel;
import com.lansara.hod.ws.xml.model.SoapBody;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Request of Member getUserSessionInformationGeneric operation
 */
public class GetUserSessionInformationGenericBody extends SoapBody {

  /**
   * Qualified with MemberService's prefix and namespace, unlike GetLoyaltyProgramCodesBody, which
   * uses its own prefix.
   */
  @Element(name = "getUserSessionInformationGeneric", required = false)
  @Namespace(prefix = MemberService.prefix, reference = MemberService.namespace)
  private DefaultModel request = new DefaultModel();

  /**
   * Constructor
   */
  public GetUserSessionInformationGenericBody() {
    super();
  }

  /**
   * Get the empty default model of the request
   *
   * @return DefaultModel the request
   */
  public DefaultModel getRequest() {
    return request;
  }

  @Override
  @NonNull
  public String toString() {
    return "GetUserSessionInformationGenericBody [request=" + request + "]";
  }

}
