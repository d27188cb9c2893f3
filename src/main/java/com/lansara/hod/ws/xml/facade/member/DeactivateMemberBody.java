package com.lansara.hod.ws.xml.facade.member;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.DefaultModel;
import com.lansara.hod.ws.xml.model.SoapBody;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Request of Member deactivateMember operation
 */
public class DeactivateMemberBody extends SoapBody {

  /**
   * The model is built with the field, so the element is always present. The operation carries no
   * arguments beyond the header sent by MemberService.
   */
  @Element(name = "deactivateMember", required = false)
  @Namespace(prefix = MemberService.prefix, reference = MemberService.namespace)
  private DefaultModel request = new DefaultModel();

  /**
   * Constructor
   */
  public DeactivateMemberBody() {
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
    return "DeactivateMemberBody [request=" + request + "]";
  }

}
