/*
 * Exposes the car-park XML RPC operations as typed methods on top of SoapService. Each method
 * wraps its request object in an XmlRequest and places that in an operation-specific body whose
 * element name picks the operation. It then passes the caller's nonce and the body to the
 * inherited invokeXml and unwraps the matching response field from the result. All calls share one
 * endpoint path, and the namespace constants here are shared with the body classes' annotations.
 */
package com.lansara.hod.ws.xml.facade.xml;

import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.http.HttpTransport;
import com.lansara.hod.ws.xml.SoapService;

import app.carpark.model.BookCarBody;
import app.carpark.model.BookCarRequest;
import app.carpark.model.BookCarResponseElement;
import app.carpark.model.CarPark;
import app.carpark.model.GetCarParksBody;
import app.carpark.model.GetCarParksRequest;
import app.carpark.model.LocateVehicleBody;
import app.carpark.model.LocateVehicleRequest;
import app.carpark.model.LocateVehicleResponseElement;
import app.carpark.model.QuoteReservationRequest;
import app.carpark.model.ReservationQuote;
import app.carpark.model.SearchForCarParksRequest;
import app.carpark.model.SearchForCarParksResponseElement;
import app.carpark.model.SearchForCarsRequest;
import app.carpark.model.SearchForCarsResponse;
import app.carpark.model.StartOrEndReservationBody;
import app.carpark.model.StartOrEndReservationRequest;
import app.carpark.model.XmlRequest;

import java.util.ArrayList;

import org.simpleframework.xml.Serializer;

public final class XmlRpcClient extends SoapService {
    /**
     * The body classes' Namespace annotations read this, and it matches the literal xmlsvc
     * namespace on SoapBody's response fields, so change both together.
     */
    public static final String XMLSVC_NAMESPACE = "http://xmlRpcServices.facade.services.zenon.zws.talsanex.com/";

    public static final String XMLSVC_PREFIX = "xmlsvc";
    public static final String RETURN_PATH = "xmlsvc:return/[1]";

    /**
     * Returned by getOperationPath for SoapService; every operation in this class uses it, and the
     * request body element, not the path, tells them apart.
     */
    private static final String ENDPOINT_PATH = "/api/xmlrpc";

    public XmlRpcClient( final String endpointUrl,
                         final HttpTransport httpTransport,
                         final Serializer xmlSerializer
    ) {
        super( endpointUrl, httpTransport, xmlSerializer );
    }

    @Override
    protected String getOperationPath() {
        return ENDPOINT_PATH;
    }

    /**
     * Sends a BookCarBody, then unwraps bookCarResponse and its element; if either getter returns
     * null, the next call throws NullPointerException rather than WebServiceException.
     */
    public BookCarResponseElement cancelReservation( final String nonce, final BookCarRequest bookCarRequestParam )
            throws WebServiceException {
        return invokeXml( nonce, new BookCarBody( new XmlRequest( bookCarRequestParam ) ) )
                .getBookCarResponse()
                .getBookCarResponseElement();
    }

    /**
     * Returns the car-park list as given, with no nonNullList step, unlike searchForCarParks.
     */
    public ArrayList<CarPark> searchLocations( final String nonce, final GetCarParksRequest getCarParksRequestParam )
            throws WebServiceException {
        return invokeXml( nonce, new GetCarParksBody( new XmlRequest( getCarParksRequestParam ) ) )
                .getCarParksResponse()
                .getCarParks();
    }

    public LocateVehicleResponseElement locateVehicle( final String nonce, final LocateVehicleRequest locateVehicleRequestParam )
            throws WebServiceException {
        return invokeXml( nonce, new LocateVehicleBody( new XmlRequest( locateVehicleRequestParam ) ) )
                .getLocateVehicleResponse()
                .getLocateVehicleResponseElement();
    }

    public ReservationQuote quoteReservation( final String nonce, final QuoteReservationRequest quoteReservationRequestParam )
            throws WebServiceException {
        return invokeXml( nonce, new QuoteReservationBody( new XmlRequest( quoteReservationRequestParam ) ) )
                .getQuoteReservationResponse()
                .getReservationQuote();
    }

    /**
     * Follows the same wrap, invoke and unwrap path, but the element list goes through the
     * inherited nonNullList before it is returned.
     */
    public ArrayList<SearchForCarParksResponseElement> searchForCarParks( final String nonce, final SearchForCarParksRequest searchForCarParksRequestParam )
            throws WebServiceException {
        return nonNullList( invokeXml( nonce, new SearchForCarParksBody( new XmlRequest( searchForCarParksRequestParam ) ) )
                .getSearchForCarParksResponse()
                .getSearchForCarParksResponseElements() );
    }

    /**
     * Returns the whole SearchForCarsResponse rather than a nested element.
     */
    public SearchForCarsResponse searchForCars( final String nonce, final SearchForCarsRequest searchForCarsRequestParam )
            throws WebServiceException {
        return invokeXml( nonce, new SearchForCarsBody( new XmlRequest( searchForCarsRequestParam ) ) )
                .getSearchForCarsResponse();
    }

    /**
     * The reply body is discarded, so the caller learns of failure only through an exception from
     * invokeXml.
     */
    public void startOrEndReservation( final String nonce, final StartOrEndReservationRequest startOrEndReservationRequestParam )
            throws WebServiceException {
        invokeXml( nonce, new StartOrEndReservationBody( new XmlRequest( startOrEndReservationRequestParam ) ) );
    }
}
