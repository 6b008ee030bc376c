/*
 * Parcelable city whose only field is its name.
 */
package com.velmeLor.ijourney.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A served city from /appArea/areaList, handed back from CityListActivity as SELECTED_CITY.
 */
public class CityModel implements Parcelable {
    public String name;

    /**
     * Only the name crosses the Parcel, so a field added later is lost unless both methods write
     * and read it.
     */
    protected CityModel(Parcel in) {
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static field to rebuild instances from a Parcel.
     */
    public static final Creator<CityModel> CREATOR = new Creator<CityModel>() {
        @Override
        public CityModel createFromParcel(Parcel in) {
            return new CityModel(in);
        }

        @Override
        public CityModel[] newArray(int size) {
            return new CityModel[size];
        }
    };
}
