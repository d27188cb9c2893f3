/*
 * doWork first checks the network and refreshes the client credentials, then reads its input to
 * pick one reservation or all stored ones, and sends each through syncReservation. syncReservation
 * fetches the reservation, resolves its pick-up and drop-off car parks and saves the result. Any
 * WebServiceException that reaches doWork ends the run with retry. Companion schedules the work
 * under unique names, so a new request replaces a pending one of the same name.
 */
package com.lansara.hod.synchro;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.hilt.work.HiltWorker;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lansara.hod.model.impl.ReservationImpl;
import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.persistence.ReservationDatabase;
import com.lansara.hod.service.xml.sync.SyncQueryClient;
import com.lansara.hod.ws.DefaultWebServiceClient;
import com.lansara.hod.ws.WebServiceException;
import com.lansara.hod.ws.xml.WebServiceSOAPException;

import java.util.ArrayList;

import app.carpark.model.CarPark;
import app.provision.NetworkManager;
import app.reservation.dto.Filter;
import app.reservation.dto.Reservation;
import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;
import hod.view.RentalInfo;
import hod.view.RentalRecord;

/**
 * Refreshes stored reservations from the back-end through the blocking sync client, so that the
 * reservation (voucher, PIN, vehicle readiness) is up to date in the local store before pickup.
 * With a reservation id in its input only that reservation is refreshed; without one every
 * stored reservation is. As in ReservationFlow.storeContract, the reservation is rebuilt with its
 * car parks and the preparation time, and stored only while it is happening or upcoming.
 */
@HiltWorker
public class SyncReservationWorker extends Worker {

    private static final String TAG = SyncReservationWorker.class.getSimpleName();

    /**
     * Input keys written by enqueueForReservation and read in doWork; when a key is absent doWork
     * reads 0.
     */
    static final String KEY_RESERVATION_ID = "reservationId";
    static final String KEY_PREP_TIME = "prepTime";
    /**
     * Name of the full sync; a single-reservation sync uses this name plus the id, for example
     * "syncReservations42", so it never replaces the full sync or a sync of another id.
     */
    private static final String WORK_NAME = "syncReservations";

    /**
     * A static instance so callers can write SyncReservationWorker.Companion.enqueue(context).
     */
    public static final Companion Companion = new Companion();

    private final PreferencesDataStore persistence;
    private final NetworkManager session;
    private final DefaultWebServiceClient webService;
    private final SyncQueryClient syncService;
    private final ReservationDatabase reservationRepository;

    /**
     * Built through assisted injection: WorkManager supplies the context and parameters, and the
     * dependency graph supplies the other arguments.
     */
    @AssistedInject
    public SyncReservationWorker(@Assisted @NonNull Context context, @Assisted @NonNull WorkerParameters params,
            PreferencesDataStore persistence, NetworkManager session, DefaultWebServiceClient webService,
            SyncQueryClient syncService, ReservationDatabase reservationRepository) {
        super(context, params);
        this.persistence = persistence;
        this.session = session;
        this.webService = webService;
        this.syncService = syncService;
        this.reservationRepository = reservationRepository;
    }

    @NonNull
    @Override
    public Result doWork() {
        // Offline, the run ends with retry before any reservation is read, and WorkManager
        // schedules it again.
        if (!connect(session, persistence, webService)) {
            return Result.retry();
        }
        int reservationId = getInputData().getInt(KEY_RESERVATION_ID, 0);
        int prepTime = getInputData().getInt(KEY_PREP_TIME, 0);
        try {
            // An input of {reservationId: 42, prepTime: 15} syncs only reservation 42 with a
            // preparation time of 15; an empty input, which reads as 0, syncs every stored
            // reservation.
            if (reservationId > 0) {
                syncReservation(reservationId, prepTime);
            } else {
                ArrayList<RentalInfo> reservations = reservationRepository.listReservations();
                for (RentalInfo reservation : reservations) {
                    // Stored entries without an id cannot be fetched, so they are skipped.
                    if (reservation.getReservationUid2() == null) {
                        continue;
                    }
                    RentalRecord stored = reservationRepository.findReservation(reservation.getReservationUid2());
                    // The getRentalDays value of the stored record is reused as the preparation
                    // time, and 0 is used when there is no record or no value.
                    Integer storedPrepTime = stored != null ? stored.getRentalDays() : null;
                    syncReservation(reservation.getReservationUid2(), storedPrepTime != null ? storedPrepTime : 0);
                }
            }
        } catch (WebServiceException e) {
            Log.e(TAG, "Reservation sync failed", e);
            return Result.retry();
        }
        return Result.success();
    }

    /**
     * False when offline; else hands the stored login to the web-service client, which is built
     * once while the member may have logged in since.
     */
    static boolean connect(NetworkManager session, PreferencesDataStore store, DefaultWebServiceClient webService) {
        // Offline, the method returns false and leaves the credentials alone.
        if (!session.isConnected()) {
            return false;
        }
        String email = store.emailAddressBlocking();
        String token = store.tokenBlocking();
        // Only a complete pair is handed over; otherwise the client keeps whatever credentials it
        // already had.
        if (email != null && token != null) {
            webService.storeCredentials(email, token);
        }
        // True even without stored credentials, so the fetches are still attempted.
        return true;
    }

    private void syncReservation(int reservationId, int prepTime) throws WebServiceException {
        Reservation reservation;
        try {
            reservation = syncService.fetchRecord(reservationId);
        } catch (WebServiceSOAPException e) {
            // A reservation the server no longer knows is not synced again: retrying cannot help.
            if (e.getZwsException() != null && "NOT_FOUND".equals(e.getZwsException().getCategory())) {
                return;
            }
            // Any other SOAP failure propagates to doWork, which ends the run with retry.
            throw e;
        }
        // A null result saves nothing and is not counted as a failure.
        if (reservation == null) {
            return;
        }
        CarPark pickUp = null;
        CarPark dropOff = null;
        // One call fetches both car parks. The two checks below are separate, so when the pick-up
        // and drop-off ids are equal the same car park fills both.
        ArrayList<CarPark> carParks = syncService.fetchItems(reservation.getPickUpCarParkUid(),
                reservation.getDropOffCarParkUid());
        if (carParks != null) {
            for (CarPark carPark : carParks) {
                // Entries without an id are skipped so that equals is never called on null.
                if (carPark.getUid() == null) {
                    continue;
                }
                if (carPark.getUid().equals(reservation.getPickUpCarParkUid())) {
                    pickUp = carPark;
                }
                if (carPark.getUid().equals(reservation.getDropOffCarParkUid())) {
                    dropOff = carPark;
                }
            }
        }
        // When the fetch did not return the car park, a minimal one is built from the name, id,
        // time zone and organization of the reservation, but only when the name and id are both
        // present; otherwise it stays null.
        if (pickUp == null && reservation.getPickUpCarParkName() != null && reservation.getPickUpCarParkUid() != null) {
            pickUp = new CarPark(reservation.getPickUpCarParkName(), reservation.getPickUpCarParkUid(), null, null, null,
                    reservation.getPickUpTimeZone(), null, null, reservation.getOrganizationName(), null, null);
        }
        if (dropOff == null && reservation.getDropOffCarParkName() != null && reservation.getDropOffCarParkUid() != null) {
            dropOff = new CarPark(reservation.getDropOffCarParkName(), reservation.getDropOffCarParkUid(), null, null, null,
                    reservation.getDropOffTimeZone(), null, null, reservation.getOrganizationName(), null, null);
        }
        // Reservations with any other status are not saved, and this code does not remove their
        // stored copy.
        if (reservation.getStatus() == Filter.ReservationStatus.HAPPENING
                || reservation.getStatus() == Filter.ReservationStatus.UPCOMING) {
            reservationRepository.saveReservation(new ReservationImpl(reservation, pickUp, dropOff, prepTime));
        }
    }

    /**
     * Enqueues the sync when the network is available.
     */
    public static final class Companion {

        private Companion() {
        }

        /** Syncs every stored reservation, replacing a full sync not yet run. */
        public void enqueue(Context context) {
            // REPLACE cancels any unfinished full sync and queues this request in its place.
            WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE,
                    request(new Data.Builder().build()));
        }

        /** Syncs one reservation; prepTime is stored with it as its preparation time. */
        public void enqueueForReservation(Context context, int reservationId, int prepTime) {
            Data input = new Data.Builder()
                    .putInt(KEY_RESERVATION_ID, reservationId)
                    .putInt(KEY_PREP_TIME, prepTime)
                    .build();
            // Enqueueing the same id twice replaces the earlier request and its preparation time;
            // different ids run independently.
            WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME + reservationId,
                    ExistingWorkPolicy.REPLACE, request(input));
        }

        private OneTimeWorkRequest request(Data input) {
            // Each request waits for a connected network, while doWork still checks the connection
            // itself before any fetch.
            return new OneTimeWorkRequest.Builder(SyncReservationWorker.class)
                    .setConstraints(new Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build())
                    .setInputData(input)
                    .build();
        }
    }
}
