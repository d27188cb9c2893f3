/*
 * Three float offsets. VehicleCondition.scalePosition fills X and Y with a scaled circle centre
 * and Z with the scaled radius. The values are parceled as X, Y, Z and read back in that order by
 * the private constructor, which only CREATOR calls.
 */
package com.lansara.hod.model.vehiculeCondition;

import android.os.Parcel;
import android.os.Parcelable;

public class Point3D implements Parcelable {
    private float offsetX;
    private float offsetY;
    private float offsetZ;


    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public float getOffsetZ() {
        return offsetZ;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public void setOffsetZ(float offsetZ) {
        this.offsetZ = offsetZ;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order has to match the reads in Point3D(Parcel); swapping either one would
        // exchange the axes.
        parcel.writeFloat(this.offsetX);
        parcel.writeFloat(this.offsetY);
        parcel.writeFloat(this.offsetZ);
    }

    public Point3D() {
    }

    private Point3D(Parcel in) {
        this.offsetX = in.readFloat();
        this.offsetY = in.readFloat();
        this.offsetZ = in.readFloat();
    }

    public static final Parcelable.Creator<Point3D> CREATOR = new Parcelable.Creator<Point3D>() {
        @Override
        public Point3D createFromParcel(Parcel source) {
            return new Point3D(source);
        }

        @Override
        public Point3D[] newArray(int size) {
            return new Point3D[size];
        }
    };
}
