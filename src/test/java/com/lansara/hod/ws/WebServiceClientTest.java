package com.lansara.hod.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.booking.xml.CancelReservationRequest;
import app.booking.xml.GetReservationWithQuoteRequest;
import app.booking.xml.GetReservationsRequest;
import app.booking.xml.Period;
import app.carpark.model.BookCarRequest;
import app.carpark.model.BookCarResponseElement;
import app.carpark.model.PaymentMethod;
import app.carpark.model.RentalElement.TransferType;
import app.carpark.model.SearchForCarsRequest;
import app.carpark.model.SearchForCarsResponse;
import app.carpark.model.SearchForCarsResponseElement;
import app.carpark.model.SearchForCarsSpec;
import app.reservation.dto.Reservation;
import app.reservation.dto.ReservationLight;

import com.lansara.hod.Backend;
import com.lansara.hod.model.vehiculeCondition.ConditionPicture;
import com.lansara.hod.model.vehiculeCondition.DamageMarker;
import com.lansara.hod.model.vehiculeCondition.Point3D;
import com.lansara.hod.model.vehiculeCondition.Side;
import com.lansara.hod.model.vehiculeCondition.VehicleCondition;
import com.lansara.hod.service.xml.async.XmlAsyncClientI;
import com.lansara.hod.ws.rest.WebServiceRestException;
import com.lansara.hod.ws.xml.WebServiceSOAPException;
import com.lansara.hod.ws.xml.model.dto.member.AddFavoriteLocationsRequest;
import com.lansara.hod.ws.xml.model.dto.member.UserSessionInformation;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import membership.MembershipSummary;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import signup.DrivingPlan;
import signup.GetDrivingPlansRequest;
import signup.IsUniqueUserNameRequest;

import standin.backend.BackendServer;

/**
 * WebServiceClient against the stand-in back-end on loopback: one test per family of operations,
 * then the error paths the client handles.
 */
@RunWith(RobolectricTestRunner.class)
public class WebServiceClientTest {

    @Rule
    public TemporaryFolder files = new TemporaryFolder();

    private BackendServer server;
    private WebServiceClient client;

    @Before
    public void start() throws Exception {
        server = Backend.start();
        client = new WebServiceClient("anna@example.org", "anna-pass-1", null, null);
    }

    @After
    public void stop() {
        client.shutdown();
        server.stop();
    }

    /** Runs one client call and waits for its callback. */
    private static <T> T call(Consumer<ServiceCallback<T>> call) throws Exception {
        CompletableFuture<T> done = new CompletableFuture<>();
        call.accept(new ServiceCallback<T>() {
            @Override
            public void onResult(T result) {
                done.complete(result);
            }

            @Override
            public void onError(WebServiceException e) {
                done.completeExceptionally(e);
            }
        });
        // Results come back through the main looper, which runs here until the call is done.
        long end = System.currentTimeMillis() + 30_000;
        while (!done.isDone() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        try {
            return done.get(0, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }

    private static Calendar at(int day, int hour) {
        Calendar c = new GregorianCalendar(TimeZone.getTimeZone("Europe/Paris"));
        c.clear();
        c.set(2030, Calendar.JUNE, day, hour, 0);
        return c;
    }

    @Test
    public void sessionTokenAndUserSession() throws Exception {
        assertFalse(client.isLoggedIn());
        this.<Void>call(cb -> client.restoreSession("anna@example.org", "anna@example.org", "anna-pass-1", cb));
        assertTrue(client.isLoggedIn());
        UserSessionInformation info = call(client::getConfig);
        assertNotNull(info);
    }

    @Test
    public void memberFavoritesAndInformation() throws Exception {
        AddFavoriteLocationsRequest add = new AddFavoriteLocationsRequest(new ArrayList<>(Arrays.asList("CP-LYS-01")));
        assertTrue(this.<Boolean>call(cb -> client.checkEligibility(add, cb)));
        List<carbooking.CarPark> favorites = call(client::listPromotions);
        assertEquals(2, favorites.size());
    }

    @Test
    public void bookingSearchBookAndFetch() throws Exception {
        SearchForCarsRequest search = new SearchForCarsRequest("CP-PAR-01", at(10, 9), at(10, 11),
                Locale.UK, TransferType.ROUNDTRIP, new SearchForCarsSpec());
        SearchForCarsResponse found = call(cb -> client.getBookingDetails(search, cb));
        // CAR-001: two hours at 6.00.
        SearchForCarsResponseElement first = found.getSearchForCarsResponseElements().get(0);
        assertEquals("CAR-001", first.getCar().getUid());
        assertEquals(Integer.valueOf(1200), first.getCost().getAmountAsCents());

        ArrayList<billing.PaymentMethod> methods = call(cb -> client.listEvents(cb, 0));
        BookCarRequest book = new BookCarRequest(1001, "CAR-001", at(10, 9), at(10, 11),
                PaymentMethod.fromPaymentMethod(methods.get(0)), true);
        book.setPickUpCarParkUid("CP-PAR-01");
        book.setDropOffCarParkUid("CP-PAR-01");
        BookCarResponseElement booked = call(cb -> client.getVehicle(book, cb));
        GetReservationWithQuoteRequest fetch = new GetReservationWithQuoteRequest(booked.getReservation().getReservationId());
        Reservation reservation = call(cb -> client.getOrder(fetch, cb));
        assertEquals("CP-PAR-01", reservation.getPickUpCarParkUid());
        // The full reservation carries its car, cost and payment method for the reservation screens.
        assertEquals(booked.getReservation().getReservationId(), reservation.getReservationUid2());
        assertEquals("CAR-001", reservation.getVehicle().getUid());
        assertEquals(Integer.valueOf(1200), reservation.getAmountAsCents());
        assertEquals(methods.get(0).getLabel(), reservation.getLocation().getLabel());
    }

    @Test
    public void reservationsListAndCancel() throws Exception {
        GetReservationsRequest june = new GetReservationsRequest(new Period(at(1, 0), at(30, 0)));
        ArrayList<ReservationLight> listed = call(cb -> client.listOrders(june, cb));
        assertEquals(1, listed.size());
        assertEquals(Integer.valueOf(5001), listed.get(0).getReservationId());

        CancelReservationRequest cancel = new CancelReservationRequest(5001);
        this.<Void>call(cb -> client.submitFeedback(cancel, cb));
        GetReservationWithQuoteRequest fetch = new GetReservationWithQuoteRequest(5001);
        assertEquals("CANCELED", String.valueOf(this.<Reservation>call(cb -> client.getOrder(fetch, cb)).getStatus()));
    }

    @Test
    public void billingPaymentMethodsAndManagedAccount() throws Exception {
        ArrayList<billing.PaymentMethod> methods = call(cb -> client.listEvents(cb, 0));
        assertEquals("Visa 4242", methods.get(0).getLabel());
        MembershipSummary summary = call(client::getAccount);
        assertEquals("Standard", summary.getDrivingPlan().getName());
        assertEquals("Company account", summary.getPaymentMethods().get(0).getLabel());
    }

    @Test
    public void signUpUserNameAndDrivingPlans() throws Exception {
        IsUniqueUserNameRequest taken = new IsUniqueUserNameRequest("anna@example.org");
        assertFalse(this.<Boolean>call(cb -> client.checkAvailability(taken, cb)));
        GetDrivingPlansRequest plans = new GetDrivingPlansRequest("CityCars");
        ArrayList<DrivingPlan> offered = call(cb -> client.listOffers(plans, cb));
        assertEquals("Standard", offered.get(0).getName());
    }

    @Test
    public void commonCountriesAndStates() throws Exception {
        assertTrue(this.<ArrayList<String>>call(client::listCategories).contains("US"));
        assertEquals(Arrays.asList("CA", "NY", "TX"), this.<ArrayList<String>>call(cb -> client.listNames("US", cb)));
    }

    /** A picture whose file is in the damage picture folder. */
    private ConditionPicture picture(String name) throws Exception {
        Files.write(new File(files.getRoot(), name + ".jpg").toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8});
        ConditionPicture picture = new ConditionPicture();
        picture.setFileName(name + ".jpg");
        return picture;
    }

    @Test
    public void vehicleConditionSubmitAndFetch() throws Exception {
        this.<Void>call(cb -> client.restoreSession("anna@example.org", "anna@example.org", "anna-pass-1", cb));
        HashMap<Side, ConditionPicture> sides = new HashMap<>();
        for (Side side : Side.values()) {
            sides.put(side, picture(side.name()));
        }
        ConditionPicture scratch = picture("scratch");
        scratch.setLabel("Scratch on the door");
        Point3D at = new Point3D();
        at.setOffsetX(2);
        at.setOffsetY(1);
        at.setOffsetZ(1);
        sides.get(Side.LEFT).setParts(new ArrayList<>(Arrays.asList(new DamageMarker(at, scratch))));
        VehicleCondition sent = VehicleCondition.create("CAR-001", "5001", "PICKUP", sides, new ArrayList<>(), null);
        this.<Void>call(cb -> new XmlAsyncClientI(client, files.getRoot()).submitCondition(sent, cb));

        VehicleCondition back = VehicleCondition.fromDto(call(cb -> client.getBookingSummary("CAR-001", cb)));
        assertEquals(sent.getReportId(), back.getReportId());
        assertEquals("5001", back.getAgreement());
        assertNotNull(back.getFrontSide());
        assertNotNull(back.getRearSide());
        assertNotNull(back.getRightSide());
        DamageMarker marker = back.getLeftParts().get(0);
        assertEquals("Scratch on the door", marker.getPicture().getLabel());
        assertEquals(2f, marker.getPosition().getOffsetX(), 0f);
        assertEquals(1f, marker.getPosition().getOffsetZ(), 0f);
    }

    @Test
    public void refusedLogin() throws Exception {
        try {
            this.<Void>call(cb -> client.restoreSession("anna@example.org", "anna@example.org", "wrong", cb));
            fail();
        } catch (WebServiceRestException e) {
            assertEquals(401, e.getStatusCode());
            assertTrue(e.isAuthError());
        }
        assertFalse(client.isLoggedIn());
    }

    @Test
    public void soapFaultFromTheServer() throws Exception {
        // Reservation 5003 is another member's.
        GetReservationWithQuoteRequest other = new GetReservationWithQuoteRequest(5003);
        try {
            this.<Reservation>call(cb -> client.getOrder(other, cb));
            fail();
        } catch (WebServiceSOAPException e) {
            assertNotNull(e.getFaultString());
            assertFalse(e.isAuthenticationFailure());
        }
    }

    @Test
    public void httpErrorFromTheServer() throws Exception {
        try {
            this.<enrollment.OrganizationProvider>call(cb -> client.fetchDocument("NoSuchOrganisation", cb));
            fail();
        } catch (WebServiceRestException e) {
            assertEquals(404, e.getStatusCode());
        }
    }
}
