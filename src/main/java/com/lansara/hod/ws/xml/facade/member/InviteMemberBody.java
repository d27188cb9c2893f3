package com.lansara.hod.ws.xml.facade.member;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.SoapBody;
import com.lansara.hod.ws.xml.model.dto.member.MemberRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Request of Member inviteMember operation
 */
public class InviteMemberBody extends SoapBody {

  /**
   * Selects the inviteMember operation under the member namespace. A null request is dropped from
   * the output, since the element is not marked required.
   */
  @Element(name = "inviteMember", required = false)
  @Namespace(prefix = MemberService.prefix, reference = MemberService.namespace)
  private MemberRequest request;

  /**
   * Constructor
   *
   * @param request the request to transport
   */
  public InviteMemberBody(MemberRequest request) {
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
    return "InviteMemberBody [request=" + request + "]";
  }

}
