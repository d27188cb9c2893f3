package com.lansara.hod.ws.xml.facade.member;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.SoapBody;
import com.lansara.hod.ws.xml.model.dto.member.MemberRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Request of Member modifyMemberInformationGeneric operation
 */
public class ModifyMemberInformationGenericBody extends SoapBody {

  /**
   * The element name picks the operation, and the prefix binds it to the member namespace. A null
   * request is omitted because the element is optional.
   */
  @Element(name = "modifyMemberInformationGeneric", required = false)
  @Namespace(prefix = MemberService.prefix, reference = MemberService.namespace)
  private MemberRequest request;

  /**
   * Constructor
   *
   * @param request the request to transport
   */
  public ModifyMemberInformationGenericBody(MemberRequest request) {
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
    return "ModifyMemberInformationGenericBody [request=" + request + "]";
  }

}
