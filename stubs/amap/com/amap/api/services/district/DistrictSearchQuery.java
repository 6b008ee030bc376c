// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// DistrictSearchQuery: the city or district name (or adcode / city code) to look up.
package com.amap.api.services.district;

public class DistrictSearchQuery {

    String keywords = "";
    boolean showBoundary;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setShowBoundary(boolean showBoundary) {
        this.showBoundary = showBoundary;
    }
}
