/*
 * Groups a list of BusinessType entries under an area id and name, and makes the group Parcelable
 * so it can pass between Android components. The Parcel constructor reads fields in the same order
 * writeToParcel writes them: areaId, areaName, then the typed list.
 */
package com.velmeLor.ijourney.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BusinessTypeModel implements Parcelable {
    public String areaId;
    public String areaName;

    public List<BusinessType> businessList;

    protected BusinessTypeModel(Parcel in) {
        areaId = in.readString();
        areaName = in.readString();
        // createTypedArrayList rebuilds each element through BusinessType.CREATOR, so BusinessType
        // must itself be Parcelable and match writeTypedList below.
        businessList = in.createTypedArrayList(BusinessType.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaId);
        dest.writeString(areaName);
        dest.writeTypedList(businessList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BusinessTypeModel> CREATOR = new Creator<BusinessTypeModel>() {
        @Override
        public BusinessTypeModel createFromParcel(Parcel in) {
            return new BusinessTypeModel(in);
        }

        @Override
        public BusinessTypeModel[] newArray(int size) {
            return new BusinessTypeModel[size];
        }
    };
}
