/*
 * Holds one vehicle-condition photo together with the damage markers placed on it, and carries it
 * between Android components as a Parcelable. Each field is written and read back in the same
 * fixed order: side, then id, fileName, imageUrl and label, then the marker list. Each marker can
 * hold its own ConditionPicture, so parceling a picture also parcels any close-up pictures nested
 * inside its parts.
 */
package com.lansara.hod.model.vehiculeCondition;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ConditionPicture implements Parcelable {

    private Side side;
    private List<DamageMarker> parts;

    private String id;

    private String fileName;

    private String imageUrl;

    private String label;

    public String getFileName() {
        return fileName;
    }

    public ConditionPicture() {
    }

    public List<DamageMarker> getParts() {
        return parts;
    }

    public String getLabel() {
        return label;
    }

    public Side getSide() {
        return side;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Counts as empty only when neither an id nor a parts list has been set. A picture that has
     * only a label, file name or URL is still empty, and one with an empty but non-null parts list
     * is not.
     */
    public boolean isEmpty() {
        return id == null && parts == null;
    }

    public void setParts(List<DamageMarker> parts) {
        this.parts = parts;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSide(Side side) {
        this.side = side;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Side is stored as its ordinal, with -1 standing for null because ordinals start at 0.
        // The Parcel constructor maps -1 back to null.
        parcel.writeInt(this.side == null ? -1 : this.side.ordinal());
        parcel.writeString(this.id);
        parcel.writeString(this.fileName);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.label);
        // A null list is written as a -1 count, and createTypedArrayList turns that back into
        // null, so a picture without parts still reads back with parts == null.
        parcel.writeTypedList(this.parts);
    }

    protected ConditionPicture(Parcel in) {
        int tmpSide = in.readInt();
        // Any other value is used as an index into Side.values(). The order of Side's constants
        // therefore has to match between the writer and the reader, and an out-of-range value
        // throws ArrayIndexOutOfBoundsException.
        this.side = tmpSide == -1 ? null : Side.values()[tmpSide];
        this.id = in.readString();
        this.fileName = in.readString();
        this.imageUrl = in.readString();
        this.label = in.readString();
        this.parts = in.createTypedArrayList(DamageMarker.CREATOR);
    }

    public static final Parcelable.Creator<ConditionPicture> CREATOR = new Parcelable.Creator<ConditionPicture>() {
        @Override
        public ConditionPicture createFromParcel(Parcel source) {
            return new ConditionPicture(source);
        }

        @Override
        public ConditionPicture[] newArray(int size) {
            return new ConditionPicture[size];
        }
    };
}
