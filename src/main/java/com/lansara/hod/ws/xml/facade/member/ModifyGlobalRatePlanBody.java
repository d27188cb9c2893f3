package com.lansara.hod.ws.xml.facade.member;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.SoapBody;
import com.lansara.hod.ws.xml.model.dto.member.MemberRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Request of Member modifyGlobalRatePlan operation
 */
public class ModifyGlobalRatePlanBody extends SoapBody {

  /**
   * The element name tells the member service which operation to run. With required set to false,
   * a null request is left out instead of failing serialization.
   */
  @Element(name = "modifyGlobalRatePlan", required = false)
  @Namespace(prefix = MemberService.prefix, reference = MemberService.namespace)
  private MemberRequest request;

  /**
   * Constructor
   *
   * @param request the request to transport
   */
  public ModifyGlobalRatePlanBody(MemberRequest request) {
    this.request = request;
  }

  /**
   * Get the request
   *
   * @return MemberRequest the request
   */
  public MemberRequest getRequest() {
    return request;
  }

  @Override
  @NonNull
  public String toString() {
    return "ModifyGlobalRatePlanBody [request=" + request + "]";
  }

}
