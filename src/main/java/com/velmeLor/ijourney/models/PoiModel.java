/*
 * Normalizes locations from several sources into one Parcelable shape: a LatLonPoint, a POI id, a
 * display name and an address string. The Parcelable-typed constructor picks a source by runtime
 * type and fills the fields through the setters. The sources are an AMap search PoiItem, a
 * SubPoiModel pair, another PoiModel, a CommonAddressModel, and geocode and reverse-geocode
 * results. Address strings are built from province, city, district and name, joined by commas.
 */
package com.velmeLor.ijourney.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.poisearch.SubPoiItem;

public class PoiModel implements Parcelable {

    private LatLonPoint point;
    private String poiId;
    private String name;
    private String address;

    /**
     * Reads fields in the order writeToParcel writes them. point may be null, since
     * writeParcelable and readParcelable carry a null marker.
     */
    protected PoiModel(Parcel in) {
        point = in.readParcelable(LatLonPoint.class.getClassLoader());
        poiId = in.readString();
        name = in.readString();
        address = in.readString();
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

    public PoiModel(LatLonPoint point, String poiId, String name, String address) {
        this.point = point;
        this.poiId = poiId;
        this.name = name;
        this.address = address;
    }

    /**
     * Branches are tested in order and the first matching type wins; null, or an argument of any
     * other type, leaves every field null. Example: a PoiItem titled X in province P, city C and
     * district D yields name X and address "P,C,D,X".
     */
    public PoiModel(Parcelable poiItem) {
        if (poiItem instanceof PoiItem) {
            PoiItem poiItem1 = (PoiItem) poiItem;
            setPoint(poiItem1.getLatLonPoint());
            setPoiId(poiItem1.getPoiId());
            setName(poiItem1.getTitle());
            setAddress(poiItem1.getProvinceName() + "," + poiItem1.getCityName() + "," + poiItem1.getAdName() + "," + poiItem1.getTitle());
        } else if (poiItem instanceof SubPoiModel) {
            SubPoiModel subPoiModel = (SubPoiModel) poiItem;
            PoiItem item = subPoiModel.getPoiItem();
            SubPoiItem item1 = subPoiModel.getSubPoiItem();
            // Location, id and title come from the sub POI, while the region parts of the address
            // come from the parent PoiItem.
            setPoint(item1.getLatLonPoint());
            setPoiId(item1.getPoiId());
            setName(item1.getTitle());
            setAddress(item.getProvinceName() + "," + item.getCityName() + "," + item.getAdName() + "," + item1.getTitle());
        } else if (poiItem instanceof PoiModel) {
            PoiModel poiModel = (PoiModel) poiItem;
            setPoint(poiModel.getPoint());
            setPoiId(poiModel.getPoiId());
            setName(poiModel.getName());
            setAddress(poiModel.getAddress());
        } else if (poiItem instanceof CommonAddressModel) {
            CommonAddressModel model = (CommonAddressModel) poiItem;
            // LatLonPoint takes latitude first, then longitude.
            setPoint(new LatLonPoint(model.getLatitude(), model.getLongitude()));
            setPoiId(model.getPoiId());
            setName(model.getName());
            setAddress(model.getDetail());
        } else if (poiItem instanceof GeocodeAddress) {
            GeocodeAddress geocodeAddress = (GeocodeAddress) poiItem;
            setPoint(geocodeAddress.getLatLonPoint());
            // No poiId is set for geocode results. The name is the formatted address with city,
            // district and province text removed: province 北京市, city 北京市, district 东城区 and
            // formatted address 北京市东城区天安门 give 天安门.
            String name = geocodeAddress.getFormatAddress().replace(geocodeAddress.getCity(), "")
                    .replace(geocodeAddress.getDistrict(), "")
                    .replace(geocodeAddress.getProvince(), "");
            setName(name);
            setAddress(geocodeAddress.getProvince() + "," + geocodeAddress.getCity() + "," + geocodeAddress.getDistrict() + "," + name);
        } else if (poiItem instanceof RegeocodeAddress) {
            RegeocodeAddress regeocodeAddress = (RegeocodeAddress) poiItem;
            // Uses the first nearby POI; with none, every field stays null.
            if (!regeocodeAddress.getPois().isEmpty()) {
                PoiItem poiItem1 = regeocodeAddress.getPois().get(0);

                setPoint(poiItem1.getLatLonPoint());
                setPoiId(poiItem1.getPoiId());
                setName(poiItem1.getTitle());
                // The region parts come from the reverse-geocode result itself, and the title
                // comes from its first POI.
                setAddress(regeocodeAddress.getProvince() + "," + regeocodeAddress.getCity() + "," + regeocodeAddress.getDistrict() + "," + poiItem1.getTitle());
            }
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
}
