// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// PoiSearch: keyword/type/city search over amap-places.json (see Places). The page asked for is
// delivered to the listener on the main thread, as the real SDK does.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;

public class PoiSearch {

    private Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void searchPOIAsyn() {
        final Query q = query;
        ArrayList<PoiItem> all = Places.search(q.query, q.ctgr, q.city, q.subPois);
        // Pages count from 1; page 0 is taken as the first page too.
        int from = Math.min(all.size(), (Math.max(q.pageNum, 1) - 1) * q.pageSize);
        final PoiResult result = new PoiResult(q, new ArrayList<>(all.subList(from, Math.min(all.size(), from + q.pageSize))));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** Keyword, type codes ("|" between them) and city (name or city code) of a search. */
    public static class Query {

        private final String query;
        private final String ctgr;
        private final String city;
        private boolean subPois;
        private String extensions = "base";
        private int pageNum = 1;
        private int pageSize = 20;

        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.ctgr = ctgr;
            this.city = city;
        }

        public String getQueryString() {
            return query;
        }

        public String getCity() {
            return city;
        }

        public void requireSubPois(boolean subPois) {
            this.subPois = subPois;
        }

        public void setExtensions(String extensions) {
            this.extensions = extensions;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
