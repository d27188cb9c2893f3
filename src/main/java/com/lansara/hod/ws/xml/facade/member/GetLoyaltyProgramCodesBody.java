package com.lansara.hod.ws.xml.facade.member;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.DefaultModel;
import com.lansara.hod.ws.xml.model.SoapBody;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Request of Member getLoyaltyProgramCodes operation
 */
public class GetLoyaltyProgramCodesBody extends SoapBody {

  /**
   * The model exists from construction, so the element is always written. The constructor takes
   * nothing because the operation has no arguments.
   */
  @Element(name = "getLoyaltyProgramCodes", required = false)
  @Namespace(prefix = "pref", reference = MemberService.namespace)
  private DefaultModel request = new DefaultModel();

  /**
   * Constructor
   */
  public GetLoyaltyProgramCodesBody() {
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
    return "GetLoyaltyProgramCodesBody [request=" + request + "]";
  }

}
