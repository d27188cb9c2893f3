package com.lansara.hod.ws.xml.facade.booking;

import androidx.annotation.NonNull;

import app.booking.xml.BookingRequest;

import com.lansara.hod.ws.xml.model.SoapBody;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Request of Booking cancelReservationGeneric operation
 */
public class CancelReservationGenericBody extends SoapBody {

  /**
   * The element name is the operation the service runs, qualified by the booking namespace. With
   * required set to false, a null request is left out rather than failing serialization.
   */
  @Element(name = "cancelReservationGeneric", required = false)
  @Namespace(prefix = BookingService.prefix, reference = BookingService.namespace)
  private BookingRequest request;

  /**
   * Constructor
   *
   * @param request the request to transport
   */
  public CancelReservationGenericBody(BookingRequest request) {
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
    return "CancelReservationGenericBody [request=" + request + "]";
  }

}
