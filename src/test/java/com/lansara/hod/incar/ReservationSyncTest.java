package com.lansara.hod.incar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lansara.hod.Backend;
import com.lansara.hod.HODApplication;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.persistence.ReservationDatabase;
import com.lansara.hod.synchro.SyncReservationBroadcastReceiver;
import com.lansara.hod.ui.common.MainActivity;
import com.lansara.hod.ui.login.LoginActivity;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendServer;

/** The sync alarm's broadcast runs SyncReservationWorker through WorkManager and the app's worker factory. */
@RunWith(RobolectricTestRunner.class)
public class ReservationSyncTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Starts the app and logs carl in (rental 5004 runs now), as the access tests do. */
    static MainActivity logIn() throws Exception {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.lansara.hod.com.squareup.picasso");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(ResourceIds.Id.bottom_navigation)).setSelectedItemId(ResourceIds.Id.nav_account);
        shadowOf(Looper.getMainLooper()).idle();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // A user types after the screen's start sync, whose late answer would replace the member's session.
        await(() -> !login.isLoginSyncing());
        login.loginService.login("carl@example.org", "carl-pass-3", login, login);
        await(login::isFinishing);
        return main;
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30000; !condition.getAsBoolean(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Delivers the alarm's broadcast, then runs the sync it enqueued. */
    private static ListenableWorker.Result alarm(int reservationId, int prepTime) throws Exception {
        HODApplication app = (HODApplication) RuntimeEnvironment.getApplication();
        new SyncReservationBroadcastReceiver().onReceive(app, new Intent(app, SyncReservationBroadcastReceiver.class)
                .putExtra(SyncReservationBroadcastReceiver.EXTRA_RESERVATION_ID, reservationId)
                .putExtra(SyncReservationBroadcastReceiver.EXTRA_PREP_TIME, prepTime));
        return runEnqueued("syncReservations" + reservationId);
    }

    /**
     * Runs the unique work enqueued under this name as WorkManager would: its worker class and
     * input from WorkManager's store, built by the app's HiltWorkerFactory (Robolectric's
     * WorkManager never meets the network constraint and androidx.work testing is not on the
     * class path).
     */
    static ListenableWorker.Result runEnqueued(String uniqueName) throws Exception {
        HODApplication app = (HODApplication) RuntimeEnvironment.getApplication();
        List<WorkInfo> enqueued = WorkManager.getInstance(app).getWorkInfosForUniqueWork(uniqueName).get();
        assertEquals(1, enqueued.size());
        WorkSpec spec = Executors.newSingleThreadExecutor().submit(() -> WorkManagerImpl.getInstance(app)
                .getWorkDatabase().workSpecDao().getWorkSpec(enqueued.get(0).getId().toString())).get();
        WorkerParameters params = new WorkerParameters(enqueued.get(0).getId(), spec.input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, new WorkManagerTaskExecutor(Runnable::run),
                app.getWorkManagerConfiguration().getWorkerFactory(), null, null);
        Worker worker = (Worker) app.getWorkManagerConfiguration().getWorkerFactory()
                .createWorkerWithDefaultFallback(app, spec.workerClassName, params);
        // The login's token reaches the app's store once the main looper has run its write.
        for (Field store : worker.getClass().getDeclaredFields()) {
            if (store.getType() == PreferencesDataStore.class) {
                store.setAccessible(true);
                await(() -> ((PreferencesDataStore) get(store, worker)).tokenBlocking() != null);
            }
        }
        return worker.doWork();
    }

    private static Object get(Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void alarmBeforePickupStoresTheReservationWithItsPreparationTime() throws Exception {
        logIn();
        assertEquals(ListenableWorker.Result.success(), alarm(5004, 900000));
        Context app = RuntimeEnvironment.getApplication();
        ReservationDatabase store = new ReservationDatabase(app, app.getFilesDir());
        assertEquals(Integer.valueOf(900000), store.findReservation(5004).getRentalDays());

        // A reservation the server no longer knows (NOT_FOUND fault) ends the sync, not retried; nothing stored.
        assertEquals(ListenableWorker.Result.success(), alarm(9999, 0));
        assertNull(store.findReservation(9999));
    }
}
