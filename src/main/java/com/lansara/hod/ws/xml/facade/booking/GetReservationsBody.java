package com.lansara.hod.ws.xml.facade.booking;

import androidx.annotation.NonNull;

import app.booking.xml.BookingRequest;

import com.lansara.hod.ws.xml.model.SoapBody;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Request of Booking getReservations operation
 */
public class GetReservationsBody extends SoapBody {

  /**
   * This element name selects the getReservations operation. With required = false, a null request
   * is omitted from the output instead of raising an error during serialization.
   */
  @Element(name = "getReservations", required = false)
  @Namespace(prefix = BookingService.prefix, reference = BookingService.namespace)
  private BookingRequest request;

  /**
   * Constructor
   *
   * @param request the request to transport
   */
  public GetReservationsBody(BookingRequest request) {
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
    return "GetReservationsBody [request=" + request + "]";
  }

}
