package com.lansara.hod.ws.xml.facade.member;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.DefaultModel;
import com.lansara.hod.ws.xml.model.SoapBody;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Request of Member getFavoriteLocations operation
 */
public class GetFavoriteLocationsBody extends SoapBody {

  /**
   * The empty model is created with the field, so the operation element is written on every call
   * even though nothing is passed.
   */
  @Element(name = "getFavoriteLocations", required = false)
  @Namespace(prefix = MemberService.prefix, reference = MemberService.namespace)
  private DefaultModel request = new DefaultModel();

  /**
   * Constructor
   */
  public GetFavoriteLocationsBody() {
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
    return "GetFavoritesLocationsBody [request=" + request + "]";
  }

}
