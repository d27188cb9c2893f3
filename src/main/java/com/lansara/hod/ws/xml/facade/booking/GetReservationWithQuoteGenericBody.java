package com.lansara.hod.ws.xml.facade.booking;

import androidx.annotation.NonNull;

import app.booking.xml.BookingRequest;

import com.lansara.hod.ws.xml.model.SoapBody;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Request of Booking getReservationWithQuoteGeneric operation
 */
public class GetReservationWithQuoteGenericBody extends SoapBody {

  /**
   * The element name must match the operation the service expects under the booking namespace.
   * With required = false, a null request produces no element rather than a serialization error.
   */
  @Element(name = "getReservationWithQuoteGeneric", required = false)
  @Namespace(prefix = BookingService.prefix, reference = BookingService.namespace)
  private BookingRequest request;

  /**
   * Constructor
   *
   * @param request the request to transport
   */
  public GetReservationWithQuoteGenericBody(BookingRequest request) {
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
    return "GetReservationWithQuoteGenericBody [request=" + request + "]";
  }

}
