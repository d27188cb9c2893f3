/*
 * SOAP body that CommonService.getCountries sends through invokeXml; the operation takes no input,
 * so it wraps an empty DefaultModel.
 */
package com.lansara.hod.ws.xml.facade.common;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.DefaultModel;
import com.lansara.hod.ws.xml.model.SoapBody;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Request of common getCountriesGeneric operation
 */
public class GetCountriesGenericRequestBody extends SoapBody {

  /**
   * Prefix and namespace come from CommonService, matching the other common bodies.
   */
  @Element(name = "getCountriesGeneric", required = false)
  @Namespace(prefix = CommonService.prefix, reference = CommonService.namespace)
  private DefaultModel request = new DefaultModel();

  @Override
  @NonNull
  public String toString() {
    return "GetCountriesGenericRequestBody [request=" + request + "]";
  }

}
