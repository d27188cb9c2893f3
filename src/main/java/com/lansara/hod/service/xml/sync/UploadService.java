package com.lansara.hod.service.xml.sync;

import com.lansara.hod.model.vehiculeCondition.ConditionPicture;
import com.lansara.hod.model.vehiculeCondition.DamageMarker;
import com.lansara.hod.model.vehiculeCondition.VehicleCondition;
import com.lansara.hod.ws.DefaultWebServiceClient;
import com.lansara.hod.ws.WebServiceException;

import java.io.File;

import rental.report.AreaConstants;
import rental.report.AttachmentNote;
import rental.report.CircularArea;
import rental.report.Document2;
import rental.report.ReportRequest;
import rental.report.Reservation;
import rental.report.VehicleAttachment;

/**
 * Blocking upload of a vehicle condition report, for the upload worker. The report is opened for
 * the vehicle (branch), the reservation (agreement) and the report type (comment); each side
 * picture becomes a document of the report and each damage marker with a photo an attachment of
 * that document, its circle scaled back as VehicleCondition.fromDto divides it. Other and accident
 * pictures become documents of their own. Picture files are read from the damage picture folder.
 */
public class UploadService extends SyncServiceHolder {

    private final File imageDir;

    public UploadService(DefaultWebServiceClient service, File imageDir) {
        super(service);
        this.imageDir = imageDir;
    }

    /**
     * Stores the report id in the condition. The first failing upload throws, and the pictures
     * after it are not sent.
     */
    public void submitCondition(VehicleCondition condition) throws WebServiceException {
        Reservation report = getService().queryRest(new ReportRequest(condition.getBranch(),
                condition.getAgreement(), condition.getComment()));
        String reportId = report.getUuid();
        condition.setReportId(reportId);

        uploadSide(reportId, condition.getFrontSide(), AreaConstants.FRONT, VehicleCondition.FRONT_BACK_SCALE);
        uploadSide(reportId, condition.getRearSide(), AreaConstants.REAR, VehicleCondition.FRONT_BACK_SCALE);
        uploadSide(reportId, condition.getLeftSide(), AreaConstants.LEFT, VehicleCondition.SIDE_SCALE);
        uploadSide(reportId, condition.getRightSide(), AreaConstants.RIGHT, VehicleCondition.SIDE_SCALE);
        for (ConditionPicture picture : condition.getOtherPictures()) {
            uploadDocument(reportId, picture, AreaConstants.OTHER);
        }
        for (ConditionPicture picture : condition.getAccidentPictures()) {
            uploadDocument(reportId, picture, AreaConstants.ACCIDENT_REPORT);
        }
    }

    private void uploadSide(String reportId, ConditionPicture side, String area, int scale) throws WebServiceException {
        Document2 folder = uploadDocument(reportId, side, area);
        if (folder == null || side.getParts() == null) {
            return;
        }
        for (DamageMarker marker : side.getParts()) {
            ConditionPicture photo = marker.getPicture();
            if (photo == null || photo.getFileName() == null) {
                continue;
            }
            VehicleAttachment attachment = new VehicleAttachment();
            attachment.setParentUuid(folder.getUuid());
            attachment.setType(area);
            attachment.setComment(photo.getLabel());
            attachment.setArea(new CircularArea(Math.round(marker.getPosition().getOffsetX() * scale),
                    Math.round(marker.getPosition().getOffsetY() * scale),
                    Math.round(marker.getPosition().getOffsetZ() * scale)));
            getService().uploadFile(reportId, new File(imageDir, photo.getFileName()), attachment);
        }
    }

    /**
     * A missing picture or one without a file is skipped and gives null.
     */
    private Document2 uploadDocument(String reportId, ConditionPicture picture, String area) throws WebServiceException {
        if (picture == null || picture.getFileName() == null) {
            return null;
        }
        AttachmentNote note = new AttachmentNote();
        note.setType(area);
        note.setComment(picture.getLabel());
        return getService().uploadDocument(reportId, new File(imageDir, picture.getFileName()), note);
    }
}
