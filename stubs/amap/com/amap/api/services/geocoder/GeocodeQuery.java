// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// GeocodeQuery: a place or area name to geocode, within a city (name or city code; may be empty).
package com.amap.api.services.geocoder;

public class GeocodeQuery {

    final String locationName;
    final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }
}
