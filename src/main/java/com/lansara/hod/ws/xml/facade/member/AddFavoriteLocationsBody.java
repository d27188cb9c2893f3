package com.lansara.hod.ws.xml.facade.member;

import androidx.annotation.NonNull;

import com.lansara.hod.ws.xml.model.SoapBody;
import com.lansara.hod.ws.xml.model.dto.member.MemberRequest;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Request of Member addFavoriteLocations operation
 */
public class AddFavoriteLocationsBody extends SoapBody {

  /**
   * The element name selects the member operation under the member namespace. With required =
   * false, a null request is omitted rather than throwing during serialization.
   */
  @Element(name = "addFavoriteLocations", required = false)
  @Namespace(prefix = MemberService.prefix, reference = MemberService.namespace)
  private MemberRequest request;

  /**
   * Constructor
   *
   * @param request the request to transport
   */
  public AddFavoriteLocationsBody(MemberRequest request) {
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
    return "AddFavoritesLocationsBody [request=" + request + "]";
  }

}
