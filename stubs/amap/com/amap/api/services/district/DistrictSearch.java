// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// DistrictSearch: looks a city or district up in amap-places.json and reports its centre to the
// listener on the main thread, as the real SDK does. A name the file doesn't hold is reported as
// error 1900 (client error) with no districts, so callers that check for 1000 leave it there.
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.Places;

import java.util.ArrayList;

public class DistrictSearch {

    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAsyn() {
        ArrayList<DistrictItem> found = new ArrayList<>();
        for (Places.Area a : Places.areas(query.keywords)) {
            found.add(new DistrictItem(a.cityCode, a.center));
        }
        final DistrictResult result = new DistrictResult(found, found.isEmpty()
                ? new AMapException("no district \"" + query.keywords + "\" in amap-places.json", 1900)
                : new AMapException("success", AMapException.CODE_AMAP_SUCCESS));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onDistrictSearched(result);
            }
        });
    }

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }
}
