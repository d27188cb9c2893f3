/*
 * Checks the reservation store under Robolectric: saving reservations, picking the active one,
 * replacing them all with a server's list, clearing them, and reading back a car park address.
 * Each test gets a fresh store from openStore, and closeStore shuts the shared connection
 * afterwards. The reservation helper builds every reservation with the same shape, varying only
 * id, status and how far ahead the pick-up is.
 */
package com.lansara.hod.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.reservation.dto.Filter.ReservationStatus;
import com.lansara.hod.model.impl.AddressDataImpl;
import com.lansara.hod.model.impl.MutableReservationImpl;
import com.lansara.hod.model.impl.PartyImpl;

import hod.view.RentalInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReservationDatabaseTest {

    /**
     * Milliseconds in one minute; all offsets and the preparation time below are built from it.
     */
    private static final long MINUTE = 60_000L;
    /**
     * A fixed zone makes the calendars independent of the default zone of the machine running the
     * tests.
     */
    private static final TimeZone ZONE = TimeZone.getTimeZone("Europe/Paris");

    private ReservationDatabase store;

    @Before
    public void openStore() {
        Context context = RuntimeEnvironment.getApplication();
        // The store is opened on the test application's files directory.
        store = new ReservationDatabase(context, context.getFilesDir());
    }

    @After
    public void closeStore() throws Exception {
        // The store keeps its connection open in a static field; the next test opens its own.
        Field database = ReservationDatabase.class.getDeclaredField("database");
        // setAccessible lets reflection read and write the field whatever its access modifier.
        database.setAccessible(true);
        ((SQLiteDatabase) database.get(null)).close();
        database.set(null, null);
    }

    /**
     * Pick-up is pickUpIn milliseconds from now and drop-off two hours after it. For example, 10 *
     * MINUTE gives a pick-up 600,000 ms ahead and a drop-off 7,800,000 ms ahead.
     */
    private static MutableReservationImpl reservation(int id, ReservationStatus status, long pickUpIn) {
        Calendar pickUp = Calendar.getInstance(ZONE);
        // Pick-up is placed relative to the wall clock, so the lead time stays the same whenever
        // the test runs.
        pickUp.setTimeInMillis(System.currentTimeMillis() + pickUpIn);
        Calendar dropOff = Calendar.getInstance(ZONE);
        dropOff.setTimeInMillis(pickUp.getTimeInMillis() + 120 * MINUTE);
        MutableReservationImpl r = new MutableReservationImpl(id, "R-" + id, pickUp, dropOff, null, status,
                "Gare Centrale", "Gare Centrale", ZONE, ZONE, false, true, null, "75010 Paris", "Acme Fleet");
        r.setVoucherNumber("482913"); // the pin code
        r.setRenter(new PartyImpl("CP-1", "Gare Centrale", null, null, null, ZONE, 7, "Acme Fleet",
                null, null, null, null)); // the pick-up car park
        return r;
    }

    @Test
    public void upcomingReservationIsActiveOnlyWhenReadyAndWithinPreparationTime() {
        // Pick-up 10 minutes ahead. With 15 minutes of preparation it is inside the window; with 5
        // minutes it is outside, because 10 > 5.
        MutableReservationImpl upcoming = reservation(42, ReservationStatus.UPCOMING, 10 * MINUTE);
        upcoming.setRentalDays((int) (15 * MINUTE)); // the preparation time, in milliseconds
        upcoming.setUpgradeFlag(false); // vehicle not ready
        store.saveReservation(upcoming);
        // With no active reservation the id is -1 and the info has no notes.
        assertEquals(-1, store.findActiveReservationId());
        assertNull(store.findActiveReservationInfo().getNotes());

        upcoming.setUpgradeFlag(true);
        store.saveReservation(upcoming);
        assertEquals(42, store.findActiveReservationId());

        upcoming.setRentalDays((int) (5 * MINUTE));
        store.saveReservation(upcoming);
        assertEquals(-1, store.findActiveReservationId());
    }

    @Test
    public void syncKeepsOnlyTheServersReservationsAndClearEmptiesTheStore() {
        store.saveReservation(reservation(43, ReservationStatus.UPCOMING, 60 * MINUTE));
        store.saveReservation(reservation(44, ReservationStatus.UPCOMING, 90 * MINUTE));
        ArrayList<RentalInfo> fromServer = new ArrayList<>();
        // A separate object with the same id 44 stands for the server's copy.
        fromServer.add(reservation(44, ReservationStatus.UPCOMING, 90 * MINUTE));

        // Reservation 43 is missing from the server's list, so only 44 should remain.
        store.replaceAllReservations(fromServer);
        assertEquals(1, store.listReservations().size());
        assertNull(store.findReservation(43));
        assertEquals("R-44", store.findReservation(44).getReservationCode());

        store.clearReservations();
        assertEquals(0, store.listReservations().size());
    }

    @Test
    public void carParkAddressWithoutFirstLineIsReadBackAndNoAddressStaysNone() {
        MutableReservationImpl withAddress = reservation(45, ReservationStatus.UPCOMING, 60 * MINUTE);
        // The address has no first line (null) but does have a city, which must survive the round
        // trip.
        withAddress.setRenter(new PartyImpl("CP-2", "Gare du Nord", new AddressDataImpl(null, "Hall 2", "Level -1",
                "75010", "Paris", "FR", "IDF"), null, null, ZONE, 7, "Acme Fleet", null, null, null, null));
        store.saveReservation(withAddress);
        assertEquals("Paris", store.findReservation(45).getRenter().getAddress().getCity());

        // The helper's car park has a null address, which must read back as null rather than as an
        // empty address.
        store.saveReservation(reservation(46, ReservationStatus.UPCOMING, 60 * MINUTE)); // car park without address
        assertNull(store.findReservation(46).getRenter().getAddress());
    }
}
