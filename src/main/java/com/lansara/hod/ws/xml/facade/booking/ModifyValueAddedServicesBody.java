package com.lansara.hod.ws.xml.facade.booking;

import androidx.annotation.NonNull;

import app.booking.xml.BookingRequest;

import com.lansara.hod.ws.xml.model.SoapBody;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Request of Booking modifyValueAddedServices operation
 */
public class ModifyValueAddedServicesBody extends SoapBody {

  /**
   * The element name picks the operation on the service side, namespaced by BookingService. It is
   * marked not required, so a null request is dropped from the body rather than rejected.
   */
  @Element(name = "modifyValueAddedServices", required = false)
  @Namespace(prefix = BookingService.prefix, reference = BookingService.namespace)
  private BookingRequest request;

  /**
   * Constructor
   *
   * @param request the request to transport
   */
  public ModifyValueAddedServicesBody(BookingRequest request) {
    this.request = request;
  }

  /**
   * Get the request
   *
   * @return BookingRequest the request
   */
  public BookingRequest getRequest() {
    return request;
  }

  @Override
  @NonNull
  public String toString() {
    return "ModifyValueAddedServicesBody [request=" + request + "]";
  }

}
