/*
 * Checks WebServiceClient against a BackendServer on loopback; unlike the screen tests, each test
 * gets its own server and client from start and releases both in stop. The call helper turns a
 * callback-style client call into a blocking one: it pumps the main looper until a
 * CompletableFuture completes, then returns the result or rethrows the client's error. One test
 * expects an error from a profile update without a session. The other restores a session, submits
 * a vehicle condition report with one picture per side and a damage marker, fetches it back and
 * compares the two.
 */
package com.lansara.hod.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lansara.hod.Backend;
import com.lansara.hod.model.vehiculeCondition.ConditionPicture;
import com.lansara.hod.model.vehiculeCondition.DamageMarker;
import com.lansara.hod.model.vehiculeCondition.Point3D;
import com.lansara.hod.model.vehiculeCondition.Side;
import com.lansara.hod.model.vehiculeCondition.VehicleCondition;
import com.lansara.hod.service.xml.async.XmlAsyncClientI;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendServer;

/**
 * WebServiceClient against the stand-in back-end on loopback: a vehicle condition report sent with
 * its pictures and fetched back.
 */
@RunWith(RobolectricTestRunner.class)
public class WebServiceClientTest {

    /**
     * A fresh folder for each test holds the picture files, which the XML client reads by name.
     */
    @Rule
    public TemporaryFolder files = new TemporaryFolder();

    private BackendServer server;
    private WebServiceClient client;

    @Before
    public void start() throws Exception {
        server = Backend.start();
        // The client is built with the member's credentials but no session;
        // vehicleConditionSubmitAndFetch opens one with restoreSession.
        client = new WebServiceClient("anna@example.org", "anna-pass-1", null, null);
    }

    @After
    public void stop() {
        // The client is shut down before the server it talks to is stopped.
        client.shutdown();
        server.stop();
    }

    /** Runs one client call and waits for its callback. */
    private static <T> T call(Consumer<ServiceCallback<T>> call) throws Exception {
        // Completed by whichever callback fires first, because a CompletableFuture ignores any
        // later completion.
        CompletableFuture<T> done = new CompletableFuture<>();
        call.accept(new ServiceCallback<T>() {
            @Override
            public void onResult(T result) {
                done.complete(result);
            }

            @Override
            public void onError(WebServiceException e) {
                // The error is kept as the future's cause, so the caller receives it as a thrown
                // exception.
                done.completeExceptionally(e);
            }
        });
        // Results come back through the main looper, which runs here until the call is done.
        long end = System.currentTimeMillis() + 30_000;
        while (!done.isDone() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // Each pass runs the queued main-looper work, then sleeps 5 ms.
            Thread.sleep(5);
        }
        try {
            // A zero timeout does not wait, so a call still unfinished at the 30-second deadline
            // throws TimeoutException.
            return done.get(0, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            // Unwraps the ExecutionException, so callers and assertThrows see the
            // WebServiceException itself.
            throw (Exception) e.getCause();
        }
    }

    /** A picture whose file is in the damage picture folder. */
    private ConditionPicture picture(String name) throws Exception {
        // Writes a two-byte file named after the picture, so the client finds a file to read.
        Files.write(new File(files.getRoot(), name + ".jpg").toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8});
        ConditionPicture picture = new ConditionPicture();
        // Only the file name is stored; the folder is passed to XmlAsyncClientI separately.
        picture.setFileName(name + ".jpg");
        return picture;
    }

    /** A profile update without a login answers with an error instead of leaving the caller waiting. */
    @Test
    public void profileUpdateWithoutLoginFails() {
        // Passes only if the client answers through onError; a call that never answers would
        // instead end in TimeoutException after 30 s, which fails this check.
        assertThrows(WebServiceException.class, () -> this.<Void>call(cb -> client.updateProfile("5001", "{}", cb)));
    }

    @Test
    public void vehicleConditionSubmitAndFetch() throws Exception {
        // Opens a session before any upload is made.
        this.<Void>call(cb -> client.restoreSession("anna@example.org", "anna@example.org", "anna-pass-1", cb));
        HashMap<Side, ConditionPicture> sides = new HashMap<>();
        // One picture for each Side value, each with its own file.
        for (Side side : Side.values()) {
            sides.put(side, picture(side.name()));
        }
        ConditionPicture scratch = picture("scratch");
        scratch.setLabel("Scratch on the door");
        Point3D at = new Point3D();
        at.setOffsetX(2);
        at.setOffsetY(1);
        at.setOffsetZ(1);
        // The scratch marker sits at offsets (2, 1, 1) on the left side; the checks below read
        // back X = 2 and Z = 1.
        sides.get(Side.LEFT).setParts(new ArrayList<>(Arrays.asList(new DamageMarker(at, scratch))));
        // Vehicle CAR-001 and agreement 5001 are the values compared after the fetch.
        VehicleCondition sent = VehicleCondition.create("CAR-001", "5001", "PICKUP", sides, new ArrayList<>(), null);
        // XmlAsyncClientI reads the pictures from the temporary folder when it sends the report.
        this.<Void>call(cb -> new XmlAsyncClientI(client, files.getRoot()).submitCondition(sent, cb));

        // The report is fetched with the same vehicle id and rebuilt with fromDto.
        VehicleCondition back = VehicleCondition.fromDto(call(cb -> client.getBookingSummary("CAR-001", cb)));
        assertEquals(sent.getReportId(), back.getReportId());
        assertEquals("5001", back.getAgreement());
        assertNotNull(back.getFrontSide());
        assertNotNull(back.getRearSide());
        assertNotNull(back.getRightSide());
        DamageMarker marker = back.getLeftParts().get(0);
        assertEquals("Scratch on the door", marker.getPicture().getLabel());
        // The offsets are floats compared with a zero delta, so they must come back exactly as
        // sent.
        assertEquals(2f, marker.getPosition().getOffsetX(), 0f);
        assertEquals(1f, marker.getPosition().getOffsetZ(), 0f);
    }
}
