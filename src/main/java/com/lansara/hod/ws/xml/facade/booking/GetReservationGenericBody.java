package com.lansara.hod.ws.xml.facade.booking;

import androidx.annotation.NonNull;

import app.booking.xml.BookingRequest;

import com.lansara.hod.ws.xml.model.SoapBody;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Request of Booking getReservationGeneric operation
 */
public class GetReservationGenericBody extends SoapBody {

  /**
   * Element name and namespace decide which booking operation runs. Because required is false, the
   * serializer skips the element when request is null instead of throwing.
   */
  @Element(name = "getReservationGeneric", required = false)
  @Namespace(prefix = BookingService.prefix, reference = BookingService.namespace)
  private BookingRequest request;

  /**
   * Constructor
   *
   * @param request the request to transport
   */
  public GetReservationGenericBody(BookingRequest request) {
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
    return "GetReservationGenericBody [request=" + request + "]";
  }

}
