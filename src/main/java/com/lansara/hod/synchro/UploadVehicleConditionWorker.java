/*
 * Uploads unsubmitted vehicle condition reports in the background and schedules those uploads
 * through WorkManager. doWork first connects through SyncReservationWorker.connect. It then reads
 * up to three input strings and loads either every unsubmitted report or only the matching ones.
 * Each report is submitted in list order and deleted from the store right after it succeeds. The
 * Companion builds the requests: a full upload runs under one fixed unique name with empty input,
 * while per-report uploads and retries share a name derived from the three values, so the
 * existing-work policy decides which queued request survives.
 */
package com.lansara.hod.synchro;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.hilt.work.HiltWorker;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lansara.hod.model.vehiculeCondition.VehicleCondition;
import com.lansara.hod.persistence.PreferencesDataStore;
import com.lansara.hod.persistence.ReservationDatabase;
import com.lansara.hod.service.xml.sync.UploadService;
import com.lansara.hod.ws.DefaultWebServiceClient;
import com.lansara.hod.ws.WebServiceException;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.provision.NetworkManager;
import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

/**
 * Uploads the vehicle condition reports saved in the local store and not yet submitted, through
 * the blocking upload client. The input names one report by its vehicle (branch), reservation
 * (agreement) and report type (comment); without it every unsubmitted report is uploaded. A
 * report is removed from the store once it is submitted; a failed upload is retried later.
 */
@HiltWorker
public class UploadVehicleConditionWorker extends Worker {

    private static final String TAG = UploadVehicleConditionWorker.class.getSimpleName();

    /**
     * These keys are written by Companion.input and read back in doWork, so both sides must keep
     * the same strings.
     */
    static final String KEY_BRANCH = "branch";
    static final String KEY_AGREEMENT = "agreement";
    static final String KEY_COMMENT = "comment";
    private static final String WORK_NAME = "uploadVehicleCondition";

    /**
     * The private Companion constructor makes this field the only instance, so callers schedule
     * work through it.
     */
    public static final Companion Companion = new Companion();

    private final ReservationDatabase reservationsDataSource;
    private final UploadService uploadService;
    private final PreferencesDataStore database;
    private final NetworkManager session;
    private final DefaultWebServiceClient webService;

    @AssistedInject
    public UploadVehicleConditionWorker(@Assisted @NonNull Context context, @Assisted @NonNull WorkerParameters params,
            ReservationDatabase reservationsDataSource, UploadService uploadService,
            PreferencesDataStore database, NetworkManager session, DefaultWebServiceClient webService) {
        super(context, params);
        this.reservationsDataSource = reservationsDataSource;
        this.uploadService = uploadService;
        this.database = database;
        this.session = session;
        this.webService = webService;
    }

    @NonNull
    @Override
    public Result doWork() {
        // With no connection nothing is read or submitted, and WorkManager runs the whole worker
        // again later.
        if (!SyncReservationWorker.connect(session, database, webService)) {
            return Result.retry();
        }
        String branch = getInputData().getString(KEY_BRANCH);
        String agreement = getInputData().getString(KEY_AGREEMENT);
        String comment = getInputData().getString(KEY_COMMENT);
        // The Data that enqueue builds is empty, so getString returns null for all three keys and
        // every unsubmitted report is selected. If only some values are null, those nulls are
        // passed on to the filtered query as they are.
        List<VehicleCondition> reports = branch == null && agreement == null && comment == null
                ? reservationsDataSource.findAllUnsubmittedDamageReports()
                : reservationsDataSource.findUnsubmittedDamageReports(branch, agreement, comment);
        // A failure stops the loop, but reports already submitted have been deleted. The rerun
        // therefore queries the store again and only sends what is still left.
        for (VehicleCondition report : reports) {
            try {
                uploadService.submitCondition(report);
            } catch (WebServiceException e) {
                Log.e(TAG, "Vehicle condition upload failed", e);
                return Result.retry();
            }
            // A stored report's timestamp is its row id.
            reservationsDataSource.deleteDamageReport((int) report.getTimestamp());
        }
        return Result.success();
    }

    /**
     * Enqueues uploads that run when the network is available.
     */
    public static final class Companion {

        private Companion() {
        }

        /** Uploads every unsubmitted report. */
        public void enqueue(Context context) {
            // This full upload always uses WORK_NAME, so it cancels a pending or running full
            // upload. It never clashes with per-report names, which carry a suffix.
            WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE,
                    request(new Data.Builder().build()));
        }

        /** Uploads the given report now, replacing an upload of it still waiting. */
        public void upload(Context context, String branch, String agreement, String comment) {
            // For branch "B1", agreement "A7" and comment "damage" the name is
            // "uploadVehicleCondition/B1/A7/damage". Because retry builds the same name, this
            // REPLACE also supersedes a retry of that report that is still waiting.
            WorkManager.getInstance(context).enqueueUniqueWork(workName(branch, agreement, comment),
                    ExistingWorkPolicy.REPLACE, request(input(branch, agreement, comment)));
        }

        /** Uploads the given report after a failed attempt; an upload of it still waiting is kept. */
        public void retry(Context context, String branch, String agreement, String comment) {
            // Unlike request(), this adds exponential backoff starting at 30 seconds, which
            // applies when doWork returns retry.
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UploadVehicleConditionWorker.class)
                    .setConstraints(constraints())
                    .setInputData(input(branch, agreement, comment))
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                    .build();
            WorkManager.getInstance(context).enqueueUniqueWork(workName(branch, agreement, comment),
                    ExistingWorkPolicy.KEEP, request);
        }

        private String workName(String branch, String agreement, String comment) {
            // String concatenation turns a null value into the text "null", so a missing part
            // still yields a name.
            return WORK_NAME + "/" + branch + "/" + agreement + "/" + comment;
        }

        private Data input(String branch, String agreement, String comment) {
            return new Data.Builder()
                    .putString(KEY_BRANCH, branch)
                    .putString(KEY_AGREEMENT, agreement)
                    .putString(KEY_COMMENT, comment)
                    .build();
        }

        private Constraints constraints() {
            // WorkManager holds the request until a network is connected, but doWork can still
            // fail to connect and retry.
            return new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();
        }

        private OneTimeWorkRequest request(Data input) {
            return new OneTimeWorkRequest.Builder(UploadVehicleConditionWorker.class)
                    .setConstraints(constraints())
                    .setInputData(input)
                    .build();
        }
    }
}
