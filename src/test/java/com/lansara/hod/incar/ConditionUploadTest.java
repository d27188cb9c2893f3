/*
 * Checks that a vehicle condition report saved in the reservation database and queued for upload
 * is sent to the backend by its worker, and that a report the backend refuses stays unsubmitted.
 * storeAndQueue writes a photo into the camera holder's image directory, saves a report that names
 * it, and enqueues the upload. ReservationSyncTest.runEnqueued then builds that worker from
 * WorkManager's stored work spec and runs it on the test thread. get reads back what the backend
 * holds for a vehicle, using the member's token, so a login has to come before both the upload and
 * the read.
 */
package com.lansara.hod.incar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.ListenableWorker;

import com.lansara.hod.Backend;
import com.lansara.hod.model.vehiculeCondition.ConditionPicture;
import com.lansara.hod.model.vehiculeCondition.Side;
import com.lansara.hod.model.vehiculeCondition.VehicleCondition;
import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.persistence.ReservationDatabase;
import com.lansara.hod.synchro.UploadVehicleConditionWorker;
import com.lansara.hod.ui.damage.camera.DamageCameraHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import java.io.File;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;

import javax.inject.Provider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendServer;

/** A condition report stored for later is uploaded by its worker, run by WorkManager's store and the app's factory. */
@RunWith(RobolectricTestRunner.class)
public class ConditionUploadTest {

    /**
     * Shared by the class's test; started before it and stopped after it.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** A report of the vehicle's front with one photo, stored and queued as an upload after a failed one. */
    private static VehicleCondition storeAndQueue(Context app, String vehicle) throws Exception {
        // The picture keeps only the file name, so the file goes into the directory
        // DamageCameraHolder reports; putting the vehicle in the name keeps the two reports'
        // photos apart.
        File photo = new File(new DamageCameraHolder(app).getImageDir(), "front-" + vehicle + ".jpg");
        // A few fixed bytes give the file content; the test never reads them back.
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        ConditionPicture front = new ConditionPicture();
        front.setSide(Side.FRONT);
        front.setFileName(photo.getName());
        HashMap<Side, ConditionPicture> sides = new HashMap<>();
        sides.put(Side.FRONT, front);
        // The reservation "5004" and the step "PICK_UP" have to match the retry call and the
        // unique work name looked up later, "uploadVehicleCondition/<vehicle>/5004/PICK_UP".
        VehicleCondition report = VehicleCondition.create(vehicle, "5004", "PICK_UP", sides, Collections.emptyList(), null);
        new ReservationDatabase(app, app.getFilesDir()).saveDamageReport(report);
        // runEnqueued asserts exactly one work entry under the name, so each vehicle is queued
        // only once in the test.
        UploadVehicleConditionWorker.Companion.retry(app, vehicle, "5004", "PICK_UP");
        return report;
    }

    @Test
    public void storedReportIsUploadedAndARefusedOneRetried() throws Exception {
        ReservationSyncTest.logIn();
        Context app = RuntimeEnvironment.getApplication();
        ReservationDatabase store = new ReservationDatabase(app, app.getFilesDir());

        storeAndQueue(app, "CAR-004");
        // A successful run has to leave no unsubmitted report for this vehicle, and the backend's
        // answer has to show the rental and the FRONT picture.
        assertEquals(ListenableWorker.Result.success(), ReservationSyncTest.runEnqueued("uploadVehicleCondition/CAR-004/5004/PICK_UP"));
        assertTrue(store.findUnsubmittedDamageReports("CAR-004", "5004", "PICK_UP").isEmpty());
        String received = get("/api/v1/vehicleCondition/vehicle/CAR-004");
        // The body is passed as the assertion message, so a failure prints what the backend
        // actually returned.
        assertTrue(received, received.contains("\"rental\":{\"source\":\"RESERVATION\",\"uid\":\"5004\"") && received.contains("\"type\":\"FRONT\""));

        // The server refuses a report of a vehicle it does not know: kept, and retried later.
        storeAndQueue(app, "CAR-999");
        assertEquals(ListenableWorker.Result.retry(), ReservationSyncTest.runEnqueued("uploadVehicleCondition/CAR-999/5004/PICK_UP"));
        assertEquals(1, store.findUnsubmittedDamageReports("CAR-999", "5004", "PICK_UP").size());
    }

    /** What the stand-in server answers the member for this path. */
    @SuppressWarnings("unchecked")
    private static String get(String path) throws Exception {
        // Reads the private preferencesDataStoreProvider field of the Hilt component through
        // reflection, so the token comes from the same data store the login wrote to; renaming
        // that generated field breaks this lookup.
        Object component = ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        Field provider = component.getClass().getDeclaredField("preferencesDataStoreProvider");
        provider.setAccessible(true);
        String token = ((Provider<PreferencesDataStore>) provider.get(component)).get().tokenBlocking();
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        // The request carries the member's session in this cookie, the same way the app sends it.
        c.setRequestProperty("Cookie", "samlToken0=" + token);
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
