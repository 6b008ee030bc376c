// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// GeocodeAddress: one place or area found for a name, with its position and region names; it
// travels in Parcels.
package com.amap.api.services.geocoder;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class GeocodeAddress implements Parcelable {

    /**
     * This stub keeps only these five values, while AMap's GeocodeAddress also gives the adcode,
     * township and further address parts.
     */
    private final String formatAddress;
    private final String province;
    private final String city;
    private final String district;
    private final LatLonPoint latLonPoint;

    GeocodeAddress(String formatAddress, String province, String city, String district, LatLonPoint latLonPoint) {
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.district = district;
        this.latLonPoint = latLonPoint;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(formatAddress);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeParcelable(latLonPoint, flags);
    }

    public static final Creator<GeocodeAddress> CREATOR = new Creator<GeocodeAddress>() {
        @Override
        public GeocodeAddress createFromParcel(Parcel in) {
            return new GeocodeAddress(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readParcelable(LatLonPoint.class.getClassLoader()));
        }

        @Override
        public GeocodeAddress[] newArray(int size) {
            return new GeocodeAddress[size];
        }
    };
}
