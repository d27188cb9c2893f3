package com.lansara.hod.ws.xml.facade.member;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.SoapBody;
import com.lansara.hod.ws.xml.model.dto.member.MemberRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Request of Member getMemberInformationGeneric operation
 */
public class GetMemberInformationGenericBody extends SoapBody {

  /**
   * Element name and member namespace select the operation. Since the element is not required, a
   * null request is omitted from the body rather than raising an error.
   */
  @Element(name = "getMemberInformationGeneric", required = false)
  @Namespace(prefix = MemberService.prefix, reference = MemberService.namespace)
  private MemberRequest request;

  /**
   * Constructor
   *
   * @param request the request to transport
   */
  public GetMemberInformationGenericBody(MemberRequest request) {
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
    return "GetMemberInformationGenericBody [request=" + request + "]";
  }

}
