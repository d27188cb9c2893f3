package com.lansara.hod.ws.xml.facade.booking;

import androidx.annotation.NonNull;

import app.booking.xml.BookingRequest;

import com.lansara.hod.ws.xml.model.SoapBody;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;

/**
 * Request of Booking modifyReservationGeneric operation
 */
public class ModifyReservationGenericBody extends SoapBody {

  /**
   * The element name chooses the operation, and the prefix ties it to the booking namespace. A
   * null request is omitted, since the element is not required.
   */
  @Element(name = "modifyReservationGeneric", required = false)
  @Namespace(prefix = BookingService.prefix, reference = BookingService.namespace)
  private BookingRequest request;

  /**
   * Constructor
   *
   * @param request the request to transport
   */
  public ModifyReservationGenericBody(BookingRequest request) {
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
    return "modifyReservationGenericBody [request=" + request + "]";
  }

}
