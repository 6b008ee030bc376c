// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// RegeocodeResult: the address a GeocodeSearch found for a point.
package com.amap.api.services.geocoder;

public class RegeocodeResult {

    private final RegeocodeAddress regeocodeAddress;

    RegeocodeResult(RegeocodeAddress regeocodeAddress) {
        this.regeocodeAddress = regeocodeAddress;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return regeocodeAddress;
    }
}
