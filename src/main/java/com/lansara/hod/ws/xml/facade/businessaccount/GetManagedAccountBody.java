package com.lansara.hod.ws.xml.facade.businessaccount;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.DefaultModel;
import com.lansara.hod.ws.xml.model.SoapBody;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Request of BusinessAccount getManagedAccount operation
 */
public class GetManagedAccountBody extends SoapBody {

  /**
   * The model is created with the field, so the getManagedAccount element is always written, even
   * though the operation takes no arguments.
   */
  @Element(name = "getManagedAccount", required = false)
  @Namespace(prefix = BusinessAccountService.prefix, reference = BusinessAccountService.namespace)
  private DefaultModel request = new DefaultModel();

  /**
   * Constructor
   */
  public GetManagedAccountBody() {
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
    return "getManagedAccount [request=" + request + "]";
  }

}
