/*
 * Holds one selectable place (a coordinate plus an id, a name and a comma-joined address) and
 * moves it between Android components through Parcelable. The constructor that takes a Parcelable
 * converts several AMap search result types, plus SubPoiModel, CommonAddressModel and another
 * PoiModel, into this one shape. Later code therefore reads only point, poiId, name and address.
 */
package com.velmeLor.ijourney.mvp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.poisearch.SubPoiItem;
import com.velmeLor.ijourney.mvp.model.CommonAddressModel;
import com.velmeLor.ijourney.mvp.model.SubPoiModel;

public class PoiModel implements Parcelable {
    private LatLonPoint point;
    private String poiId;
    private String name;
    private String address;

    /**
     * Reads in the exact order writeToParcel writes: point, poiId, name, address. Reordering one
     * side without the other shifts strings into the wrong fields. LatLonPoint's class loader lets
     * the nested Parcelable be found.
     */
    protected PoiModel(Parcel in) {
        point = in.readParcelable(LatLonPoint.class.getClassLoader());
        poiId = in.readString();
        name = in.readString();
        address = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances, and arrays of them, from a Parcel; it must stay
     * public static final and keep that name.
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

    public PoiModel(LatLonPoint point, String poiId, String name, String address) {
        this.point = point;
        this.poiId = poiId;
        this.name = name;
        this.address = address;
    }

    /**
     * Branches on runtime type, and the first match wins. An object of no listed type leaves all
     * four fields null, and the GeocodeAddress branch leaves poiId null.
     */
    public PoiModel(Parcelable poiItem) {
        if (poiItem instanceof PoiItem) {
            PoiItem poiItem1 = (PoiItem) poiItem;
            setPoint(poiItem1.getLatLonPoint());
            setPoiId(poiItem1.getPoiId());
            setName(poiItem1.getTitle());
            // The address is province,city,district,title. For example, province "P", city "C",
            // district "D" and title "Gate 3" give "P,C,D,Gate 3"; a null part is written as the
            // text null.
            setAddress(poiItem1.getProvinceName() + "," + poiItem1.getCityName() + "," + poiItem1.getAdName() + "," + poiItem1.getTitle());
        } else if (poiItem instanceof SubPoiModel) {
            SubPoiModel subPoiModel = (SubPoiModel) poiItem;
            PoiItem poiItem1 = subPoiModel.getPoiItem();
            SubPoiItem subPoiItem = subPoiModel.getSubPoiItem();
            // Coordinate, id and name come from the sub-POI, while province, city and district
            // come from its parent PoiItem.
            setPoint(subPoiItem.getLatLonPoint());
            setPoiId(subPoiItem.getPoiId());
            setName(subPoiItem.getTitle());
            setAddress(poiItem1.getProvinceName() + "," + poiItem1.getCityName() + "," + poiItem1.getAdName() + "," + subPoiItem.getTitle());
        } else if (poiItem instanceof PoiModel) {
            PoiModel poiModel = (PoiModel) poiItem;
            // Copies field values, but the LatLonPoint object is shared with the source, not
            // duplicated.
            setPoint(poiModel.getPoint());
            setPoiId(poiModel.getPoiId());
            setName(poiModel.getName());
            setAddress(poiModel.getAddress());
        } else if (poiItem instanceof CommonAddressModel) {
            CommonAddressModel commonAddressModel = (CommonAddressModel) poiItem;
            // Builds a fresh point from latitude, then longitude, the order the LatLonPoint
            // constructor takes.
            setPoint(new LatLonPoint(commonAddressModel.getLatitude(), commonAddressModel.getLongitude()));
            setPoiId(commonAddressModel.getPoiId());
            setName(commonAddressModel.getName());
            setAddress(commonAddressModel.getDetail());
        } else if (poiItem instanceof GeocodeAddress) {
            GeocodeAddress geocodeAddress = (GeocodeAddress) poiItem;
            setPoint(geocodeAddress.getLatLonPoint());
            // The name is the formatted address with the city, district and province strings
            // removed, in that order. For example, "ProvCityDistRoad 5" with those three parts
            // becomes "Road 5".
            String name = geocodeAddress.getFormatAddress().replace(geocodeAddress.getCity(), "").replace(geocodeAddress.getDistrict(), "").replace(geocodeAddress.getProvince(), "");
            setName(name);
            setAddress(geocodeAddress.getProvince() + "," + geocodeAddress.getCity() + "," + geocodeAddress.getDistrict() + "," + name);
        } else if (poiItem instanceof RegeocodeAddress) {
            RegeocodeAddress regeocodeAddress = (RegeocodeAddress) poiItem;
            // Uses only the first POI of the reverse-geocode result, so the point is that POI's,
            // not the queried spot; an empty list makes get(0) throw IndexOutOfBoundsException.
            PoiItem poiItem1 = regeocodeAddress.getPois().get(0);
            setPoint(poiItem1.getLatLonPoint());
            setPoiId(poiItem1.getPoiId());
            setName(poiItem1.getTitle());
            setAddress(regeocodeAddress.getProvince() + "," + regeocodeAddress.getCity() + "," + regeocodeAddress.getDistrict() + "," + poiItem1.getTitle());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(point, flags);
        dest.writeString(poiId);
        dest.writeString(name);
        dest.writeString(address);
    }
}
