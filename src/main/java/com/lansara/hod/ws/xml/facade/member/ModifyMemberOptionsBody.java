package com.lansara.hod.ws.xml.facade.member;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.SoapBody;
import com.lansara.hod.ws.xml.model.dto.member.MemberRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Request of Member modifyMemberOptions operation
 */
public class ModifyMemberOptionsBody extends SoapBody {

  /**
   * Names the member operation to run. Being optional, the element is skipped when request is null
   * rather than making serialization throw.
   */
  @Element(name = "modifyMemberOptions", required = false)
  @Namespace(prefix = MemberService.prefix, reference = MemberService.namespace)
  private MemberRequest request;

  /**
   * Constructor
   *
   * @param request the request to transport
   */
  public ModifyMemberOptionsBody(MemberRequest request) {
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
    return "ModifyMemberOptionsBody [request=" + request + "]";
  }

}
