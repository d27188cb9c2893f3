package com.lansara.hod.ws.xml.facade.booking;

import app.booking.xml.BookingRequest;
import app.booking.xml.CancelReservationRequest;
import app.booking.xml.GetReservationRequest;
import app.booking.xml.GetReservationWithQuoteRequest;
import app.booking.xml.GetReservationsRequest;
import app.booking.xml.ModifyReservationRequest;
import app.booking.xml.ModifyValueAddedServicesRequest;
import app.reservation.dto.Reservation;
import app.reservation.dto.ReservationLight;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.http.HttpTransport;
import com.lansara.hod.ws.xml.SoapService;

import java.util.ArrayList;

import org.simpleframework.xml.Serializer;

/**
 * Service for Booking operations
 */
public final class BookingService extends SoapService {

  /**
   * Web Service namespace
   */
  public static final String namespace = "http://booking.facade.services.zenon.zws.talsanex.com/";

  /**
   * Web Service prefix
   */
  public static final String prefix = "book";

  /**
   * Web Service return path of the first returned element
   */
  public static final String returnPath12 = prefix + ":return/[1]";

  /**
   * Web Service return path of the second returned element
   */
  public static final String returnPath22 = prefix + ":return/[2]";

  /**
   * Web Service operation path
   */
  private static final String basePath = "/api/booking";

  /**
   * Every booking operation goes to this one path. What sets the operations apart is the element
   * name on each body class, so adding an operation needs a new body class, not a new path.
   */
  @Override
  protected String getOperationPath() {
    return basePath;
  }

  /**
   * Create a new instance.
   *
   * @param baseUrl       the base url
   * @param http          the http transport layer
   * @param xmlProcessor  the xml transport layer
   */
  public BookingService(String baseUrl, HttpTransport http, Serializer xmlProcessor) {
    super(baseUrl, http, xmlProcessor);
  }

  /**
   * Facade method to do cancelReservation operation.
   *
   * @param airConsoleHeader the AirConsoleHeader request to send for Auth headers
   * @param cancelReservation the cancelReservation request to do operation
   * @throws WebServiceException if error occurred doing the operation
   */
  public void cancelReservation(String airConsoleHeader, CancelReservationRequest cancelReservation)
      throws WebServiceException {
    // The response is not read. Success is signalled only by the absence of a WebServiceException.
    invokeXml(airConsoleHeader, new CancelReservationGenericBody(new BookingRequest(cancelReservation)));
  }

  /**
   * Facade method to do getReservationGeneric operation.
   *
   * @param airConsoleHeader the AirConsoleHeader request to send for Auth headers
   * @param getReservation the getReservation request to do operation
   * @return Reservation the reservation
   * @throws WebServiceException if error occurred doing the operation
   */
  public Reservation getReservation(String airConsoleHeader, GetReservationRequest getReservation)
      throws WebServiceException {
    // The request is wrapped in a BookingRequest, then in the body whose element name picks the
    // operation. The body class and the response accessor read here must belong to the same
    // operation.
    return invokeXml(airConsoleHeader, new GetReservationGenericBody(new BookingRequest(getReservation)))
        .getReservationGenericResponse().getReservation();
  }

  /**
   * Facade method to do getReservationWithQuoteGeneric operation.
   *
   * @param airConsoleHeader the AirConsoleHeader request to send for Auth headers
   * @param getReservationWithQuote the getReservationWithQuote request to do operation
   * @return Reservation the reservation
   * @throws WebServiceException if error occurred doing the operation
   */
  public Reservation getReservationWithQuote(String airConsoleHeader, GetReservationWithQuoteRequest getReservationWithQuote)
      throws WebServiceException {
    // Same shape as getReservation, but with its own body and response accessor. Swapping either
    // one would call or read the wrong operation.
    return invokeXml(airConsoleHeader, new GetReservationWithQuoteGenericBody(new BookingRequest(getReservationWithQuote)))
        .getReservationWithQuoteGenericResponse().getReservation();
  }

  /**
   * Facade method to do getReservations operation.
   *
   * @param airConsoleHeader the AirConsoleHeader request to send for Auth headers
   * @param getReservations the getReservations request to do operation
   * @return the ReservationLight list
   * @throws WebServiceException if error occurred doing the operation
   */
  public ArrayList<ReservationLight> getReservations(String airConsoleHeader, GetReservationsRequest getReservations)
      throws WebServiceException {

    // The list read from the response passes through nonNullList before it is returned. The
    // single-object results in this class are returned as read.
    return nonNullList(
        invokeXml(airConsoleHeader, new GetReservationsBody(new BookingRequest(getReservations)))
            .getReservationsResponse().getReservations()
    );
  }

  /**
   * Facade method to do modifyReservationGeneric operation.
   *
   * @param airConsoleHeader the AirConsoleHeader request to send for Auth headers
   * @param modifyReservation the modifyReservation request to do operation
   * @throws WebServiceException if error occurred doing the operation
   */
  public void modifyReservation(
      String airConsoleHeader,
      ModifyReservationRequest modifyReservation
  ) throws WebServiceException {
    // The result is discarded, as in cancelReservation.
    invokeXml(airConsoleHeader, new ModifyReservationGenericBody(new BookingRequest(modifyReservation)));
  }

  /**
   * Facade method to do modifyValueAddedServices operation.
   *
   * @param airConsoleHeader the AirConsoleHeader request to send for Auth headers
   * @param modify the modify request to do operation
   * @throws WebServiceException if error occurred doing the operation
   */
  public void modifyValueAddedServices(
      String airConsoleHeader,
      ModifyValueAddedServicesRequest modify
  ) throws WebServiceException {

    // The response is ignored, so a failed call surfaces only as a WebServiceException.
    invokeXml(airConsoleHeader, new ModifyValueAddedServicesBody(new BookingRequest(modify)));
  }

}
