/*
 * Builds the report model for a vehicle's condition in two ways. create() assembles it from
 * pictures taken in the app. fromDto() turns a backend reservation with document folders into one
 * picture per side plus a list of other pictures. In fromDto the folders are sorted by creation
 * date, and appendPictures merges every folder of the same side: the first such folder supplies
 * the side picture's id, and each folder's attachments become damage markers on it. Every image
 * URL is built from BackendConfig.apiBaseUrl, a fixed vehicleCondition path and the picture id.
 */
package com.lansara.hod.model.vehiculeCondition;

import com.lansara.hod.ws.BackendConfig;

import rental.report.CircularArea;
import rental.report.Document2;
import rental.report.DocumentFolder;
import rental.report.ReportAttachment;
import rental.report.ReservationWithPictures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class VehicleCondition {
    private String reportId;
    private String agreement;
    private String comment;
    private String branch;
    private ConditionPicture frontSide;
    private ConditionPicture leftSide;
    private ConditionPicture rightSide;
    private ConditionPicture rearSide;

    private long timestamp;

    /**
     * Both lists start empty and non-null, so create() can add to them directly. The getters
     * return null only after a setter has stored null.
     */
    private List<ConditionPicture> otherPictures = new ArrayList<>();
    private List<ConditionPicture> accidentPictures = new ArrayList<>();

    /**
     * These are the divisors scalePosition uses to turn attachment coordinates into marker
     * offsets: front and back folders use 468, left and right use 939. For example, a centre X of
     * 234 on a FRONT folder is divided by 468.
     */
    public static final int FRONT_BACK_SCALE = 468;
    public static final int SIDE_SCALE = 939;


    /**
     * Reuses the side's existing picture, or builds one from this folder if it is null. It then
     * makes sure the parts list exists and appends one marker per child attachment. The caller
     * must store the returned picture back into the side field, because the first call for a side
     * creates a new object.
     */
    private static ConditionPicture appendPictures(DocumentFolder folder, ConditionPicture picture, Side side) {
        if (picture == null) {
            picture = createSidePicture(folder, side);
        }

        List<DamageMarker> parts = picture.getParts();
        if (parts == null) {
            parts = new ArrayList<>();
            picture.setParts(parts);
        }

        for (ReportAttachment attachment : folder.children) {
            parts.add(createMarker(attachment, side));
        }

        return picture;
    }

    /**
     * Copies only the non-null map entries, so a missing side leaves that field null. Both
     * pictures and otherPictures must be non-null, because get and addAll are called on them
     * directly. reportId and timestamp are not set here and keep their defaults of null and 0.
     */
    public static VehicleCondition create(String branch, String agreement, String comment, HashMap<Side, ConditionPicture> pictures, List<ConditionPicture> otherPictures, ConditionPicture accidentReportPicture) {
        VehicleCondition vehicleCondition = new VehicleCondition();

        vehicleCondition.setBranch(branch);
        vehicleCondition.setAgreement(agreement);
        vehicleCondition.setComment(comment);

        if (pictures.get(Side.LEFT) != null) {
            vehicleCondition.setLeftSide(pictures.get(Side.LEFT));
        }

        if (pictures.get(Side.RIGHT) != null) {
            vehicleCondition.setRightSide(pictures.get(Side.RIGHT));
        }

        if (pictures.get(Side.FRONT) != null) {
            vehicleCondition.setFrontSide(pictures.get(Side.FRONT));
        }

        if (pictures.get(Side.BACK) != null) {
            vehicleCondition.setRearSide(pictures.get(Side.BACK));
        }

        vehicleCondition.getOtherPictures().addAll(otherPictures);

        if (accidentReportPicture != null) {
            vehicleCondition.getAccidentPictures().add(accidentReportPicture);
        }

        return vehicleCondition;
    }

    /**
     * Builds the close-up picture for one attachment. The attachment uuid becomes the id and is
     * also put into the image URL, and the attachment's comment becomes the label.
     */
    private static ConditionPicture createPicture(ReportAttachment attachment, Side side) {
        ConditionPicture picture = new ConditionPicture();
        String id = attachment.getUuid();

        picture.setId(id);
        picture.setSide(side);
        picture.setLabel(attachment.getComment());
        picture.setImageUrl(getBaseUrl() + "picture/" + id + "/image");
        return picture;
    }

    private static DamageMarker createMarker(ReportAttachment attachment, Side side) {
        DamageMarker marker = new DamageMarker();

        marker.setPicture(createPicture(attachment, side));

        // The fallback of 1 applies only to a null side and leaves the coordinates unscaled. The
        // callers in this class always pass a concrete side.
        int scale = 1;

        if (side == Side.FRONT || side == Side.BACK) {
            scale = FRONT_BACK_SCALE;
        } else if (side == Side.LEFT || side == Side.RIGHT) {
            scale = SIDE_SCALE;
        }

        marker.setPosition(scalePosition(attachment.getArea(), scale));

        return marker;
    }

    /**
     * The picture gets no side, so ConditionPicture parcels it with -1 and it reads back as null.
     */
    private static ConditionPicture createOtherPicture(DocumentFolder folder) {
        ConditionPicture picture = new ConditionPicture();
        String id = folder.getUuid();

        picture.setId(id);
        picture.setLabel(folder.getComment());
        picture.setImageUrl(getBaseUrl() + "picture/" + id + "/image");
        return picture;
    }

    /**
     * The radius goes into Z and is divided by the same divisor as the centre, so the marker keeps
     * its proportions relative to the picture.
     */
    private static Point3D scalePosition(CircularArea area, int scale) {
        Point3D position = new Point3D();

        position.setOffsetX(area.getCenter().getCoordX() / scale);
        position.setOffsetY(area.getCenter().getCoordY() / scale);
        position.setOffsetZ(area.getRadius() / scale);

        return position;
    }

    /**
     * Base picture for one side, identified by the folder's uuid. Unlike createPicture it sets no
     * label.
     */
    private static ConditionPicture createSidePicture(DocumentFolder folder, Side side) {
        ConditionPicture picture = new ConditionPicture();
        String id = folder.getUuid();

        picture.setId(id);
        picture.setSide(side);
        picture.setImageUrl(getBaseUrl() + "picture/" + id + "/image");

        return picture;
    }


    /**
     * Fills only the header fields when there are no folders: reportId from the reservation uuid,
     * branch from the vehicle uid, agreement from the rental uid, and comment from the reservation
     * type. The sort below reorders the DTO's own pictures list in place, and a folder with a null
     * creation date makes Comparator.comparing throw.
     */
    public static VehicleCondition fromDto(ReservationWithPictures reservationWithPictures) {
        VehicleCondition vehicleCondition = new VehicleCondition();

        vehicleCondition.reportId = reservationWithPictures.getUuid();
        vehicleCondition.branch = reservationWithPictures.getRental().getVehicle().getUid();
        vehicleCondition.agreement = reservationWithPictures.getRental().getUid();
        vehicleCondition.comment = reservationWithPictures.getType();

        if (reservationWithPictures.pictures == null) {
            return vehicleCondition;
        }

        // 1. Sort the document folders list by "creationDate" (oldest first)
        Collections.sort(reservationWithPictures.pictures, Comparator.comparing(Document2::getCreationDate));

        // 2. then we iterate the folders list, keeping the oldest date in case of same side
        for (DocumentFolder folder : reservationWithPictures.pictures) {
            // A REAR folder maps to Side.BACK. ACCIDENT_REPORT folders and any unrecognised type
            // are skipped, so accidentPictures is always empty after fromDto. A null type makes
            // the string switch throw a NullPointerException.
            switch (folder.getType()) {
                case "FRONT":
                    vehicleCondition.frontSide = VehicleCondition.appendPictures(
                            folder,
                            vehicleCondition.frontSide,
                            Side.FRONT
                    );
                    break;
                case "LEFT":
                    vehicleCondition.leftSide = VehicleCondition.appendPictures(
                            folder,
                            vehicleCondition.leftSide,
                            Side.LEFT
                    );
                    break;
                case "RIGHT":
                    vehicleCondition.rightSide = VehicleCondition.appendPictures(
                            folder,
                            vehicleCondition.rightSide,
                            Side.RIGHT
                    );
                    break;
                case "REAR":
                    vehicleCondition.rearSide = VehicleCondition.appendPictures(
                            folder,
                            vehicleCondition.rearSide,
                            Side.BACK
                    );
                    break;
                case "OTHER":
                    vehicleCondition.otherPictures.add(VehicleCondition.createOtherPicture(folder));
                    break;
                case "ACCIDENT_REPORT":
                    break;
            }
        }
        return vehicleCondition;
    }

    private static String getBaseUrl() {
        // Reads apiBaseUrl on every call, so URLs follow its current value. For an id "abc" the
        // image URL becomes apiBaseUrl + "/api/v1/vehicleCondition/picture/abc/image".
        return BackendConfig.apiBaseUrl + "/api/v1/vehicleCondition/";
    }


    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setFrontSide(ConditionPicture frontSide) {
        this.frontSide = frontSide;
    }

    public void setLeftSide(ConditionPicture leftSide) {
        this.leftSide = leftSide;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public void setRightSide(ConditionPicture rightSide) {
        this.rightSide = rightSide;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public List<ConditionPicture> getAccidentPictures() {
        return accidentPictures;
    }

    public List<ConditionPicture> getOtherPictures() {
        return otherPictures;
    }

    public List<DamageMarker> getRearParts() {
        // Returns null both when the side is missing and when the side exists but has no parts
        // list; the front, left and right variants behave the same way.
        return rearSide == null ? null : rearSide.getParts();
    }

    public ConditionPicture getRearSide() {
        return rearSide;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<DamageMarker> getFrontParts() {
        return frontSide == null ? null : frontSide.getParts();
    }

    public ConditionPicture getFrontSide() {
        return frontSide;
    }

    public List<DamageMarker> getLeftParts() {
        return leftSide == null ? null : leftSide.getParts();
    }

    public ConditionPicture getLeftSide() {
        return leftSide;
    }

    public String getAgreement() {
        return agreement;
    }

    public List<DamageMarker> getRightParts() {
        return rightSide == null ? null : rightSide.getParts();
    }

    public ConditionPicture getRightSide() {
        return rightSide;
    }

    public String getComment() {
        return comment;
    }

    public String getReportId() {
        return reportId;
    }

    public String getBranch() {
        return branch;
    }

    public void setAccidentPictures(List<ConditionPicture> accidentPictures) {
        this.accidentPictures = accidentPictures;
    }

    public void setOtherPictures(List<ConditionPicture> otherPictures) {
        this.otherPictures = otherPictures;
    }

    public void setRearSide(ConditionPicture rearSide) {
        this.rearSide = rearSide;
    }
}
