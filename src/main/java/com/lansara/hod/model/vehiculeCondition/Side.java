/*
 * The four sides a condition picture can show, parceled as an ordinal. ConditionPicture writes the
 * ordinal itself rather than going through this CREATOR, so reordering the constants changes what
 * any written ordinal means.
 */
package com.lansara.hod.model.vehiculeCondition;

import android.os.Parcel;
import android.os.Parcelable;

public enum Side implements Parcelable {
    LEFT, RIGHT, FRONT, BACK;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<Side> CREATOR = new Parcelable.Creator<Side>() {
        @Override
        public Side createFromParcel(Parcel source) {
            // An int outside 0 to 3 throws ArrayIndexOutOfBoundsException.
            return values()[source.readInt()];
        }

        @Override
        public Side[] newArray(int size) {
            return new Side[size];
        }
    };
}
