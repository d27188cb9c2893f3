/*
 * Holds the ordered screen IDs of one pickup flow and carries them across Parcel boundaries.
 * addScreen accepts only the five PickupScreenMapper constants and keeps both order and
 * duplicates.
 */
package com.lansara.hod.ui.pickup;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PickupScreenList implements Parcelable {
    private List<Integer> screenIds = new ArrayList<>();

    public PickupScreenList() {
    }

    /**
     * Any other value, for example 0 or 6, throws RuntimeException and leaves the list unchanged.
     */
    public void addScreen(int screen) {
        switch(screen){
            case PickupScreenMapper.SCREEN_DRIVING_LICENCE:
            case PickupScreenMapper.SCREEN_FUEL:
            case PickupScreenMapper.SCREEN_SUMMARY:
            case PickupScreenMapper.SCREEN_VEHICLE_CONDITION:
            case PickupScreenMapper.SCREEN_WELCOME:
                screenIds.add(Integer.valueOf(screen));
                break;
            default:
                throw new RuntimeException("Invalid Screen ID");
        }
    }

    public int getScreen(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to size() - 1.
        return screenIds.get(index);
    }

    public int size() {
        return screenIds.size();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(screenIds);
    }

    public static final Parcelable.Creator<PickupScreenList> CREATOR = new Parcelable.Creator<PickupScreenList>() {
        @Override
        public PickupScreenList createFromParcel(Parcel source) {
            return new PickupScreenList(source);
        }

        @Override
        public PickupScreenList[] newArray(int size) {
            return new PickupScreenList[size];
        }
    };

    protected PickupScreenList(Parcel in) {
        // Reads back the list written by writeToParcel. The values read here are not checked again
        // against the set that addScreen accepts.
        this.screenIds = in.readArrayList(null);
    }
}
