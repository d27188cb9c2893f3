package com.lansara.hod.ws.xml.facade.member;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.SoapBody;
import com.lansara.hod.ws.xml.model.dto.member.MemberRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Request of Member modifyMemberPasswordGeneric operation
 */
public class ModifyMemberPasswordGenericBody extends SoapBody {

  /**
   * This element name selects the password change on the service. It is marked optional, so
   * serializing with a null request leaves the element out instead of throwing.
   */
  @Element(name = "modifyMemberPasswordGeneric", required = false)
  @Namespace(prefix = MemberService.prefix, reference = MemberService.namespace)
  private MemberRequest request;

  /**
   * Constructor
   *
   * @param request the request to transport
   */
  public ModifyMemberPasswordGenericBody(MemberRequest request) {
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
    return "ModifyMemberPasswordGenericBody [request=" + request + "]";
  }

}
