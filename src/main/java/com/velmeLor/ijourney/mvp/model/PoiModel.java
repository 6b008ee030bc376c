/*
 * Holds one map location as a point, an id, a display name and an address string, and can be sent
 * through Android Parcel. A conversion constructor builds it from any of several search and
 * geocode result types, or from another PoiModel. That constructor writes the address as four
 * comma-joined parts: province, city, district, then name. The regeocodeAddress field is not part
 * of the parcel.
 */
package com.velmeLor.ijourney.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.poisearch.SubPoiItem;

public class PoiModel  implements Parcelable {
    private LatLonPoint point;
    private String poiId;
    private String name;
    private String address;
    /**
     * Left out of both writeToParcel and the Parcel constructor, so it is null after a parcel
     * round trip.
     */
    private RegeocodeAddress regeocodeAddress;
    /**
     * The read order must match the write order in writeToParcel. Reordering either side would put
     * values into the wrong fields.
     */
    protected PoiModel(Parcel in) {
        point = in.readParcelable(LatLonPoint.class.getClassLoader());
        poiId = in.readString();
        name = in.readString();
        address = in.readString();
    }

    /**
     * Android uses this to rebuild instances and arrays when unparcelling.
     */
    public static final Creator<PoiModel> CREATOR = new Creator<PoiModel>() {
        @Override
        public PoiModel createFromParcel(Parcel in) {
            return new PoiModel(in);
        }

        @Override
        public PoiModel[] newArray(int size) {
            return new PoiModel[size];
        }
    };

    public PoiModel() {
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public void setPoint(LatLonPoint point) {
        this.point = point;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return regeocodeAddress;
    }

    public void setRegeocodeAddress(RegeocodeAddress regeocodeAddress) {
        this.regeocodeAddress = regeocodeAddress;
    }

    public PoiModel(LatLonPoint point, String poiId, String name, String address) {
        this.point = point;
        this.poiId = poiId;
        this.name = name;
        this.address = address;
    }

    /**
     * Chooses the branch by the argument's runtime type. An unmatched type, including null, leaves
     * every field null. For PoiItem, province "P", city "C", district "D" and title "T" give the
     * address "P,C,D,T".
     */
    public PoiModel(Parcelable poi) {
        if (poi instanceof PoiItem) {
            PoiItem poiItem = (PoiItem) poi;
            setPoint(poiItem.getLatLonPoint());
            setPoiId(poiItem.getPoiId());
            setName(poiItem.getTitle());
            setAddress(poiItem.getProvinceName() + "," + poiItem.getCityName() + "," + poiItem.getAdName() + "," + poiItem.getTitle());
        } else if (poi instanceof SubPoiModel) {
            SubPoiModel subPoiModel = (SubPoiModel) poi;
            PoiItem poiItem = subPoiModel.getPoiItem();
            SubPoiItem subPoiItem = subPoiModel.getSubPoiItem();
            setPoint(subPoiItem.getLatLonPoint());
            setPoiId(subPoiItem.getPoiId());
            setName(subPoiItem.getTitle());
            setAddress(poiItem.getProvinceName() + "," + poiItem.getCityName() + "," + poiItem.getAdName() + "," + subPoiItem.getTitle());
        } else if (poi instanceof PoiModel) {
            PoiModel poiModel = (PoiModel) poi;
            setPoint(poiModel.getPoint());
            setPoiId(poiModel.getPoiId());
            setName(poiModel.getName());
            setAddress(poiModel.getAddress());
        } else if (poi instanceof CommonAddressModel) {
            CommonAddressModel commonAddressModel = (CommonAddressModel) poi;
            // Latitude is passed first, as LatLonPoint expects.
            setPoint(new LatLonPoint(commonAddressModel.getLatitude(), commonAddressModel.getLongitude()));
            setPoiId(commonAddressModel.getPoiId());
            setName(commonAddressModel.getName());
            setAddress(commonAddressModel.getDetail());
        } else if (poi instanceof GeocodeAddress) {
            GeocodeAddress geocodeAddress = (GeocodeAddress) poi;
            setPoint(geocodeAddress.getLatLonPoint());
            // The city, district and province are removed from the formatted address, in that
            // order, to form the name. For example, "ProvCityDistMain St" becomes "Main St". Any
            // of these parts being null makes replace throw. poiId stays null.
            String name = geocodeAddress.getFormatAddress()
                    .replace(geocodeAddress.getCity(), "")
                    .replace(geocodeAddress.getDistrict(), "")
                    .replace(geocodeAddress.getProvince(), "");
            setName(name);
            setAddress(geocodeAddress.getProvince() + "," + geocodeAddress.getCity() + "," + geocodeAddress.getDistrict() + "," + name);
        } else if (poi instanceof RegeocodeAddress) {
            RegeocodeAddress regeocodeAddress = (RegeocodeAddress) poi;
            // Takes the first nearby POI. With an empty POI list the formatted address is used as
            // the name instead. The province, city and district come from the reverse-geocode
            // result, not from the POI.
            if (regeocodeAddress.getPois().isEmpty()) {
                setName(regeocodeAddress.getFormatAddress());
                setAddress(regeocodeAddress.getProvince() + "," + regeocodeAddress.getCity() + "," + regeocodeAddress.getDistrict() + "," + regeocodeAddress.getFormatAddress());
                return;
            }
            // Only the first nearby POI is used. The rest of the list is ignored.
            PoiItem poiItem = regeocodeAddress.getPois().get(0);
            setPoint(poiItem.getLatLonPoint());
            setPoiId(poiItem.getPoiId());
            setName(poiItem.getTitle());
            setAddress(regeocodeAddress.getProvince() + "," + regeocodeAddress.getCity() + "," + regeocodeAddress.getDistrict() + "," + poiItem.getTitle());
        }
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Writes only four fields, in the same order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(point, flags);
        dest.writeString(poiId);
        dest.writeString(name);
        dest.writeString(address);
    }
}
