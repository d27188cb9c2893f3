/*
 * Tests the app's host APDU service as the card a door reader talks to, with no device. Before
 * each test the static database connection is closed and a new service is created, and its private
 * reservation store is read by reflection. Tests save a reservation into that store, send command
 * bytes to processCommandApdu, and check the reply bytes. After each reply they check the state
 * the service reports by starting NFCOpenDoorsActivity.
 */
package com.lansara.hod.access;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.reservation.dto.Filter.ReservationStatus;
import com.lansara.hod.HODHostApduService;
import com.lansara.hod.model.impl.MutableReservationImpl;
import com.lansara.hod.persistence.ReservationDatabase;
import com.lansara.hod.ui.reservation.NFCOpenDoorsActivity;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.TimeZone;

import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The phone as the car's NFC card: a reader plays against the app's host APDU service. */
@RunWith(RobolectricTestRunner.class)
public class NfcDoorTest {

    private static final byte[] SELECT = {0x00, (byte) 0xA4, 0x04, 0x00, 0x08,
            (byte) 0xF0, 0x4C, 0x41, 0x4E, 0x53, 0x41, 0x52, 0x41, 0x00};
    private static final byte[] NOT_FOUND = {0x6A, (byte) 0x82};

    private HODHostApduService service;
    private ReservationDatabase store;

    @Before
    public void createService() throws Exception {
        // Runs before the service exists, so a connection left open by an earlier test class is
        // closed before the service opens the store.
        closeStore();
        service = Robolectric.buildService(HODHostApduService.class).create().get();
        // Reflection gives the test the same store object the service reads, so a reservation
        // saved here is the one the reader's select finds.
        Field field = HODHostApduService.class.getDeclaredField("reservationsDataSource");
        field.setAccessible(true);
        store = (ReservationDatabase) field.get(service);
    }

    @After
    public void closeStore() throws Exception {
        // The store keeps its connection open in a static field (an earlier test's too): each test opens its own.
        Field database = ReservationDatabase.class.getDeclaredField("database");
        database.setAccessible(true);
        // The field is static, hence get(null); it is null when nothing has opened the store yet.
        if (database.get(null) != null) {
            ((SQLiteDatabase) database.get(null)).close();
            database.set(null, null);
        }
    }

    /**
     * Each handled command starts NFCOpenDoorsActivity, and its intent action carries the state.
     * getNextStartedActivity takes started intents in order, so there must be one call for each
     * command that reports a state.
     */
    private String nextState() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(NFCOpenDoorsActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getAction();
    }

    @Test
    public void readerGetsThePinOfTheRunningReservationAndReportsTheDoorsOpen() {
        TimeZone zone = TimeZone.getDefault();
        Calendar pickUp = Calendar.getInstance(zone);
        // Pick-up 30 minutes ago and drop-off in two hours put now inside the HAPPENING
        // reservation's time window.
        pickUp.add(Calendar.MINUTE, -30);
        Calendar dropOff = Calendar.getInstance(zone);
        dropOff.add(Calendar.HOUR, 2);
        MutableReservationImpl running = new MutableReservationImpl(51, "R-51", pickUp, dropOff, null,
                ReservationStatus.HAPPENING, "Gare Centrale", "Gare Centrale", zone, zone, false, true, null,
                "75010 Paris", "Acme Fleet");
        running.setVoucherNumber("482913");
        store.saveReservation(running);

        byte[] answer = service.processCommandApdu(SELECT, null);

        // The answer is the voucher's six ASCII digits followed by the two status bytes 0x90 0x00.
        assertArrayEquals(new byte[] {'4', '8', '2', '9', '1', '3', (byte) 0x90, 0x00}, answer);
        assertEquals(NFCOpenDoorsActivity.STATE_ACTIVATED, nextState());
        assertArrayEquals(new byte[] {(byte) 0x90, 0x00}, service.processCommandApdu(new byte[] {(byte) 0x80, 0x10, 0x00, 0x00}, null));
        assertEquals(NFCOpenDoorsActivity.STATE_SUCCESS, nextState());
    }

    @Test
    public void withoutAnActiveReservationOrWithAnotherAidTheCardIsNotFound() {
        // This test saves no reservation, so even the exact select gets NOT_FOUND and reports the
        // error state.
        assertArrayEquals(NOT_FOUND, service.processCommandApdu(SELECT, null));
        assertEquals(NFCOpenDoorsActivity.STATE_ERROR, nextState());

        // clone keeps the shared SELECT array unchanged; changing one byte sends the service a
        // different identifier.
        byte[] otherAid = SELECT.clone();
        otherAid[12] = 0x00;
        assertArrayEquals(NOT_FOUND, service.processCommandApdu(otherAid, null));
        assertArrayEquals(new byte[] {0x6D, 0x00}, service.processCommandApdu(new byte[] {0x00, (byte) 0xB0, 0, 0}, null));
    }
}
