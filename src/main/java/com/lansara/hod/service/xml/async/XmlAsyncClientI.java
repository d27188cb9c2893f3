package com.lansara.hod.service.xml.async;

import com.lansara.hod.model.vehiculeCondition.ConditionPicture;
import com.lansara.hod.model.vehiculeCondition.DamageMarker;
import com.lansara.hod.model.vehiculeCondition.VehicleCondition;
import com.lansara.hod.ws.ServiceCallback;
import com.lansara.hod.ws.WebServiceClient;
import com.lansara.hod.ws.WebServiceException;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rental.report.AreaConstants;
import rental.report.Attachment;
import rental.report.AttachmentNote;
import rental.report.CircularArea;
import rental.report.Document2;
import rental.report.ReportRequest;
import rental.report.Reservation;
import rental.report.VehicleAttachment;

/**
 * Sends a vehicle condition report from the pickup and return checklists, as UploadService does
 * for the worker but through the callbacks of WebServiceClient: the report is opened for the
 * vehicle (branch), the reservation (agreement) and the report type (comment), then the pictures
 * are uploaded one after the other, each side picture as a document of the report followed by
 * its damage markers with a photo as attachments of that document, then the other and accident
 * pictures. Picture files are read from the damage picture folder.
 */
public class XmlAsyncClientI extends AsyncServiceBase {

    private final File imageDir;

    public XmlAsyncClientI(WebServiceClient webServiceClient, File imageDir) {
        super(webServiceClient);
        this.imageDir = imageDir;
    }

    /** One upload: a picture as a document, or a marker photo as an attachment of the last one. */
    private static final class Upload {
        final ConditionPicture picture;
        final String area;
        final DamageMarker marker;
        final int scale;

        Upload(ConditionPicture picture, String area, DamageMarker marker, int scale) {
            this.picture = picture;
            this.area = area;
            this.marker = marker;
            this.scale = scale;
        }
    }

    /**
     * cb gets onResult(null) after the last picture, or the first error; the report id is stored
     * in the condition.
     */
    public void submitCondition(final VehicleCondition condition, final ServiceCallback<Void> cb) {
        final List<Upload> uploads = new ArrayList<>();
        addSide(uploads, condition.getFrontSide(), AreaConstants.FRONT, VehicleCondition.FRONT_BACK_SCALE);
        addSide(uploads, condition.getRearSide(), AreaConstants.REAR, VehicleCondition.FRONT_BACK_SCALE);
        addSide(uploads, condition.getLeftSide(), AreaConstants.LEFT, VehicleCondition.SIDE_SCALE);
        addSide(uploads, condition.getRightSide(), AreaConstants.RIGHT, VehicleCondition.SIDE_SCALE);
        for (ConditionPicture picture : condition.getOtherPictures()) {
            addSide(uploads, picture, AreaConstants.OTHER, 1);
        }
        for (ConditionPicture picture : condition.getAccidentPictures()) {
            addSide(uploads, picture, AreaConstants.ACCIDENT_REPORT, 1);
        }

        ReportRequest request = new ReportRequest(condition.getBranch(), condition.getAgreement(), condition.getComment());
        getService().getDocument(request, new ServiceCallback<Reservation>() {
            @Override
            public void onResult(Reservation report) {
                condition.setReportId(report.getUuid());
                uploadNext(report.getUuid(), null, uploads.iterator(), cb);
            }

            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }

    /**
     * A picture without a file is left out with its markers, and so is a marker without a photo.
     */
    private static void addSide(List<Upload> uploads, ConditionPicture picture, String area, int scale) {
        if (picture == null || picture.getFileName() == null) {
            return;
        }
        uploads.add(new Upload(picture, area, null, scale));
        if (picture.getParts() == null) {
            return;
        }
        for (DamageMarker marker : picture.getParts()) {
            if (marker.getPicture() != null && marker.getPicture().getFileName() != null) {
                uploads.add(new Upload(marker.getPicture(), area, marker, scale));
            }
        }
    }

    private void uploadNext(final String reportId, final String folderId, final Iterator<Upload> uploads,
                            final ServiceCallback<Void> cb) {
        if (!uploads.hasNext()) {
            cb.onResult(null);
            return;
        }
        Upload upload = uploads.next();
        File file = new File(imageDir, upload.picture.getFileName());
        if (upload.marker == null) {
            AttachmentNote note = new AttachmentNote();
            note.setType(upload.area);
            note.setComment(upload.picture.getLabel());
            getService().uploadImage(reportId, file, note, new ServiceCallback<Document2>() {
                @Override
                public void onResult(Document2 folder) {
                    uploadNext(reportId, folder.getUuid(), uploads, cb);
                }

                @Override
                public void onError(WebServiceException ex) {
                    cb.onError(ex);
                }
            });
            return;
        }
        VehicleAttachment attachment = new VehicleAttachment();
        attachment.setParentUuid(folderId);
        attachment.setType(upload.area);
        attachment.setComment(upload.picture.getLabel());
        attachment.setArea(new CircularArea(Math.round(upload.marker.getPosition().getOffsetX() * upload.scale),
                Math.round(upload.marker.getPosition().getOffsetY() * upload.scale),
                Math.round(upload.marker.getPosition().getOffsetZ() * upload.scale)));
        getService().uploadAttachment(reportId, file, attachment, new ServiceCallback<Attachment>() {
            @Override
            public void onResult(Attachment result) {
                uploadNext(reportId, folderId, uploads, cb);
            }

            @Override
            public void onError(WebServiceException ex) {
                cb.onError(ex);
            }
        });
    }
}
