// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// GeocodeSearch: reverse geocoding takes the address of the nearest place in amap-places.json and
// lists the places within the radius (always the nearest one); geocoding finds places, else cities
// or districts, by name. Results reach the listener on the main thread, as in the real SDK.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    /** Coordinates in AMap's (GCJ-02) system, the one amap-places.json uses. */
    public static final String AMAP = "autonavi";

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        List<PoiItem> near = Places.around(query.point, query.radius);
        PoiItem nearest = near.get(0);
        final RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(Places.formatAddress(nearest),
                nearest.getProvinceName(), nearest.getCityName(), nearest.getCityCode(), nearest.getAdName(),
                "all".equals(query.extensions) ? near : new ArrayList<PoiItem>()));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        List<GeocodeAddress> found = new ArrayList<>();
        for (PoiItem p : Places.search(query.locationName, "", query.city, false)) {
            found.add(new GeocodeAddress(Places.formatAddress(p), p.getProvinceName(), p.getCityName(), p.getAdName(), p.getLatLonPoint()));
        }
        if (found.isEmpty()) {
            for (Places.Area a : Places.areas(query.locationName)) {
                String district = a.district == null ? "" : a.district;
                found.add(new GeocodeAddress(a.province + (a.city.equals(a.province) ? "" : a.city) + district,
                        a.province, a.city, district, a.center));
            }
        }
        final GeocodeResult result = new GeocodeResult(found);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
