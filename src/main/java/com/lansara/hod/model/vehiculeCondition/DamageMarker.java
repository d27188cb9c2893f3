/*
 * Ties a position on a side picture to the close-up picture of the damage at that spot. It is the
 * element type of ConditionPicture's parts list and parcels both fields as nested Parcelables.
 */
package com.lansara.hod.model.vehiculeCondition;

import android.os.Parcel;
import android.os.Parcelable;

public class DamageMarker implements Parcelable {
    private Point3D position;
    private ConditionPicture picture;


    public DamageMarker(){}

    public Point3D getPosition() {
        return position;
    }

    public ConditionPicture getPicture() {
        return picture;
    }

    public boolean isPictureEmpty() {
        // Gives false when there is no picture at all, so it is true only when a picture exists
        // but has neither an id nor parts.
        return picture != null && picture.isEmpty();
    }

    public void setPosition(Point3D position) {
        this.position = position;
    }

    public void setPicture(ConditionPicture picture) {
        this.picture = picture;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Either field may be null: writeParcelable writes a null marker, and readParcelable
        // returns null for it. Position has to come before picture, because that is the order the
        // Parcel constructor reads them in.
        dest.writeParcelable(this.position, 0);
        dest.writeParcelable(this.picture, 0);
    }

    public DamageMarker(Point3D position, ConditionPicture picture) {
        this.position = position;
        this.picture = picture;
    }

    protected DamageMarker(Parcel in) {
        // This class's loader is used to resolve Point3D and ConditionPicture, which sit in the
        // same package.
        this.position = in.readParcelable(getClass().getClassLoader());
        this.picture = in.readParcelable(getClass().getClassLoader());
    }

    public static final Parcelable.Creator<DamageMarker> CREATOR = new Parcelable.Creator<DamageMarker>() {
        @Override
        public DamageMarker createFromParcel(Parcel source) {
            return new DamageMarker(source);
        }

        @Override
        public DamageMarker[] newArray(int size) {
            return new DamageMarker[size];
        }
    };
}
