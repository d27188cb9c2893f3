package com.lansara.hod.ui.damage;

import android.util.Log;

import com.lansara.hod.business.ReservationFlow;
import com.lansara.hod.model.vehiculeCondition.ConditionPicture;
import com.lansara.hod.model.vehiculeCondition.Side;
import com.lansara.hod.model.vehiculeCondition.VehicleCondition;
import com.lansara.hod.synchro.SynchronizationManager;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceException;

import java.util.HashMap;
import java.util.List;

import hod.view.RentalSummaryWrapper;

import app.provision.NetworkManager;

/**
 * Loads, edits and uploads the vehicle condition report for the current reservation. When offline,
 * it falls back to reports stored on the device.
 */
public class DamageCommentPresenter {
    private static final String TAG = "d0";
    final NetworkManager connectivity;
    final ReservationFlow reportRepository;
    final SynchronizationManager synchronizer;
    private final DamagePresenter view;
    private final boolean editable;
    private final String reportId;
    private String userUid;
    private final RentalSummaryWrapper session;

    public DamageCommentPresenter(DamagePresenter view,
                                  NetworkManager connectivity,
                                  ReservationFlow reportRepository,
                                  SynchronizationManager synchronizer) {
        this.connectivity = connectivity;
        this.reportRepository = reportRepository;
        this.synchronizer = synchronizer;
        this.view = view;
        // userUid stays null when there is no current reservation or vehicle, and every lookup by
        // userUid then uses null.
        if (reportRepository.getCurrentReservation() != null && reportRepository.getCurrentReservation().getVehicle() != null) {
            userUid = reportRepository.getCurrentReservation().getVehicle().getUid();
        }
        // loadSavedReport and uploadReport call session.getSource() unchecked, so they need a
        // current reservation at construction.
        session = reportRepository.getCurrentReservation();
        editable = reportRepository.isThirdPartyLocation();
        reportId = reportRepository.getRentalPhase();
    }

    private void saveReportLocally(VehicleCondition report) {
        // getCount gives the row id of the vehicle's report still waiting for upload (-1 when there
        // is none). It is read before saving, and that older report is removed once the new one is stored.
        int length = reportRepository.getCount(report.getBranch());
        reportRepository.saveCondition(report);
        reportRepository.removeConditionById(length);
        // The retry is queued only after the report is stored, so a stored copy exists while the
        // upload runs.
        synchronizer.retryVehicleConditionUpload(report);
    }

    public void discard() {
        reportRepository.cancelActiveTask();
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * Load the saved vehicle condition report from device memory
     * If found, the report is removed from memory and uploaded; otherwise null is returned
     */
    VehicleCondition loadSavedReport() {
        String ownerId = session.getSource().getReservationCode();
        VehicleCondition report = reportRepository.findFirstConditionBy(userUid, ownerId, reportId);

        // If report found uploaded from local memory
        if (report != null) {
            // The timestamp is narrowed to int to serve as the removal id, and values beyond int
            // range keep only their low 32 bits. Removal happens before the upload starts.
            reportRepository.removeConditionById((int) report.getTimestamp());
            synchronizer.uploadVehicleCondition(report);
        }

        return report;
    }

    public void editCondition(VehicleCondition report) {
        reportRepository.startInspection(report, new ReservationFlow.DamageListener() {
            @Override
            public void onProgress(int picturePosition) {
                view.removeAdditionalPicture(picturePosition);
            }

            @Override
            public void onConditionChanged(Side side, int position) {
                view.deletePicture(side, position);
            }
        });
    }

    /**
     * Load the vehicle condition report
     * First try to load this vehicle condition report online
     * If not possible, then load this vehicle condition report from memory
     * If not found in memory, use a default and empty vehicle condition report
     */
    void loadReport() {
        // The loading indicator is shown before the fetch begins, not when a callback arrives.
        if (connectivity.isConnected()) {
            view.showLoading();
            reportRepository.fetchConditionForRental(new ServiceCallback<VehicleCondition>() {
                @Override
                public void onError(WebServiceException e) {
                    // A fetch error falls back to the stored report, or to an empty report when
                    // none is found.
                    VehicleCondition report = reportRepository.findFirstCondition(userUid);
                    if (report == null) {
                        report = new VehicleCondition();
                    }
                    view.loadSavedConditions(report);
                }

                @Override
                public void onResult(VehicleCondition report) {
                    if (report != null) {
                        view.loadSavedConditions(report);
                    } else {
                        // As in onError, a null from storage is replaced with an empty report.
                        report = reportRepository.findFirstCondition(userUid);
                        if (report == null) {
                            report = new VehicleCondition();
                        }
                        view.loadSavedConditions(report);
                    }
                }
            }, new ReservationFlow.DamageListener() {

                @Override
                public void onProgress(int picturePosition) {
                    view.removeAdditionalPicture(picturePosition);
                }

                @Override
                public void onConditionChanged(Side side, int position) {
                    view.deletePicture(side, position);
                }
            });
        } else {
            VehicleCondition report = reportRepository.findFirstCondition(userUid);
            if (report == null) {
                report = new VehicleCondition();
            }
            view.loadSavedConditions(report);
        }
    }

    /**
     * Build the vehicle condition report and upload it
     * If the device is offline, then the report is stored into memory to be uploaded later
     *
     * @param conditions : the conditions at the areas on the car
     * @param pictures   the additional pictures
     */
    void uploadReport(HashMap<Side, ConditionPicture> conditions,
                      List<ConditionPicture> pictures, ConditionPicture accidentPicture) {
        String userId = session.getSource().getReservationCode();
        VehicleCondition report = VehicleCondition.create(userUid, userId, reportId,
                conditions, pictures, accidentPicture);

        // Only the offline path stores the report. An online validation error is reported to the
        // view, and the report is not saved locally.
        if (connectivity.isConnected()) {
            reportRepository.validateCondition(report, new ServiceCallback<Void>() {
                @Override
                public void onError(WebServiceException e) {
                    Log.e(TAG, "Report Upload Failed", e);
                    view.showSaveError();
                }

                @Override
                public void onResult(Void aVoid) {
                    view.finishSuccessfully();
                }
            });
        } else {
            //Save report in memory, for later upload
            saveReportLocally(report);
            Log.e(TAG, "Report Upload Failed : No Network");
            view.showFinishDialogLater();
        }
    }
}
