package com.lansara.hod.ws.xml.facade.member;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.DefaultModel;
import com.lansara.hod.ws.xml.model.SoapBody;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Request of Member getMemberOptions operation
 */
public class GetMemberOptionsBody extends SoapBody {

  /**
   * The field is filled at construction, so an element is always written for this call, which
   * carries no arguments.
   */
  @Element(name = "getMemberOptions", required = false)
  @Namespace(prefix = MemberService.prefix, reference = MemberService.namespace)
  private DefaultModel request = new DefaultModel();

  /**
   * Constructor
   */
  public GetMemberOptionsBody() {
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
    return "GetMemberOptionsBody [request=" + request + "]";
  }

}
