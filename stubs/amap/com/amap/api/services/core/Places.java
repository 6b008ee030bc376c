// Stand-in for the AMap SDK (not used here: needs a device's native libraries and Gaode's servers).
// Places: the stand-in's own place data in place of Gaode's servers. It reads /amap-places.json from
// the class path once (cities with their districts, places with type codes, addresses and sub-POIs)
// and answers the searches, reverse geocoding and location addresses of the other classes by
// filtering it; distances are great-circle distances in metres.
package com.amap.api.services.core;

import com.amap.api.services.poisearch.SubPoiItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

public final class Places {

    /** A city (district null) or one of its districts, with its codes and centre. */
    public static final class Area {
        public final String province;
        public final String city;
        public final String cityCode;
        public final String district;
        public final String adCode;
        public final LatLonPoint center;

        Area(String province, String city, String cityCode, String district, String adCode, LatLonPoint center) {
            this.province = province;
            this.city = city;
            this.cityCode = cityCode;
            this.district = district;
            this.adCode = adCode;
            this.center = center;
        }

        public String name() {
            return district != null ? district : city;
        }
    }

    private static final double EARTH_RADIUS = 6371008.8;

    private static List<Area> areas;
    private static List<PoiItem> pois;

    private Places() {
    }

    private static synchronized void load() {
        if (pois != null) {
            return;
        }
        List<Area> areaList = new ArrayList<>();
        List<PoiItem> poiList = new ArrayList<>();
        try (InputStream in = Places.class.getResourceAsStream("/amap-places.json")) {
            if (in == null) {
                throw new IOException("not on the class path");
            }
            JSONArray cities = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray("cities");
            for (int i = 0; i < cities.length(); i++) {
                JSONObject c = cities.getJSONObject(i);
                String province = c.getString("province");
                String city = c.getString("city");
                String cityCode = c.getString("cityCode");
                areaList.add(new Area(province, city, cityCode, null, c.getString("adCode"), point(c)));
                JSONArray districts = c.getJSONArray("districts");
                for (int j = 0; j < districts.length(); j++) {
                    JSONObject d = districts.getJSONObject(j);
                    areaList.add(new Area(province, city, cityCode, d.getString("name"), d.getString("adCode"), point(d)));
                }
                JSONArray places = c.getJSONArray("places");
                for (int j = 0; j < places.length(); j++) {
                    JSONObject p = places.getJSONObject(j);
                    List<SubPoiItem> subPois = new ArrayList<>();
                    JSONArray subs = p.optJSONArray("subPois");
                    for (int k = 0; subs != null && k < subs.length(); k++) {
                        JSONObject s = subs.getJSONObject(k);
                        subPois.add(new SubPoiItem(s.getString("id"), point(s), s.getString("name"), s.getString("subName")));
                    }
                    poiList.add(new PoiItem(p.getString("id"), point(p), p.getString("name"), p.getString("address"),
                            p.getString("typeCode"), province, city, cityCode, p.getString("district"), subPois));
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("/amap-places.json: " + e.getMessage(), e);
        }
        areas = areaList;
        pois = poiList;
    }

    private static LatLonPoint point(JSONObject o) throws JSONException {
        return new LatLonPoint(o.getDouble("lat"), o.getDouble("lng"));
    }

    /** "北京市" and "北京" name one city, "朝阳区" and "朝阳" one district. */
    private static String shortName(String name) {
        return name.length() > 2 && (name.endsWith("市") || name.endsWith("区")) ? name.substring(0, name.length() - 1) : name;
    }

    /** True for an empty city, or a city name (long or short) or city code naming the place's city. */
    public static boolean inCity(PoiItem p, String city) {
        return city == null || city.isEmpty() || shortName(city).equals(shortName(p.cityName)) || city.equals(p.cityCode);
    }

    /** True for no type filter, or a place under one of the six-digit AMap type codes ("150000" takes every "15xxxx"). */
    private static boolean ofType(PoiItem p, String types) {
        if (!hasType(types)) {
            return true;
        }
        for (String t : types.split("\\|")) {
            String code = t.trim();
            if (code.matches("\\d{6}")) {
                while (code.endsWith("00")) {
                    code = code.substring(0, code.length() - 2);
                }
                if (p.typeCode.startsWith(code)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Only six-digit type codes filter; other text in the type field is no filter. */
    private static boolean hasType(String types) {
        if (types != null) {
            for (String t : types.split("\\|")) {
                if (t.trim().matches("\\d{6}")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Places of a city (see inCity) and of a type (see ofType) that match the keyword: first those
     * whose name holds it (a sub-POI, such as a terminal, whose name holds it where its place's
     * name doesn't stands as a place of its own), then those whose name the keyword holds whole or
     * whose address holds it. Only where the whole keyword matches nothing are a leading city name
     * of the keyword and of the places' names left out. An empty keyword lists the places of the
     * type; with no type either it finds nothing.
     */
    public static ArrayList<PoiItem> search(String keyword, String types, String city, boolean withSubPois) {
        load();
        String kw = keyword == null ? "" : keyword.replace(" ", "");
        ArrayList<PoiItem> found = search(kw, types, city, withSubPois, false);
        return found.isEmpty() && !kw.isEmpty() ? search(kw, types, city, withSubPois, true) : found;
    }

    private static ArrayList<PoiItem> search(String keyword, String types, String city, boolean withSubPois, boolean withoutCity) {
        ArrayList<PoiItem> named = new ArrayList<>();
        ArrayList<PoiItem> others = new ArrayList<>();
        for (PoiItem p : pois) {
            if (!inCity(p, city) || !ofType(p, types) || (keyword.isEmpty() && !hasType(types))) {
                continue;
            }
            String c = shortName(p.cityName);
            String kw = withoutCity && keyword.startsWith(c) && keyword.length() > c.length() ? keyword.substring(c.length()) : keyword;
            String name = withoutCity && p.title.startsWith(c) ? p.title.substring(c.length()) : p.title;
            PoiItem item = withSubPois ? p : new PoiItem(p.poiId, p.latLonPoint, p.title, p.snippet, p.typeCode,
                    p.provinceName, p.cityName, p.cityCode, p.adName, new ArrayList<SubPoiItem>());
            if (p.title.contains(kw)) {
                named.add(item);
                continue;
            }
            if ((name.length() > 1 && kw.contains(name)) || p.snippet.contains(kw)) {
                others.add(item);
            }
            for (SubPoiItem s : p.subPois) {
                if (s.getTitle().contains(kw)) {
                    named.add(new PoiItem(s.getPoiId(), s.getLatLonPoint(), s.getTitle(), p.snippet, p.typeCode,
                            p.provinceName, p.cityName, p.cityCode, p.adName, new ArrayList<SubPoiItem>()));
                }
            }
        }
        named.addAll(others);
        return named;
    }

    /** Places nearest first: those within radius metres, and always the nearest one. */
    public static List<PoiItem> around(final LatLonPoint point, double radius) {
        load();
        List<PoiItem> sorted = new ArrayList<>(pois);
        Collections.sort(sorted, (a, b) -> Double.compare(distance(point, a.latLonPoint), distance(point, b.latLonPoint)));
        List<PoiItem> near = new ArrayList<>();
        for (PoiItem p : sorted) {
            if (near.isEmpty() || distance(point, p.latLonPoint) <= radius) {
                near.add(p);
            }
        }
        return near;
    }

    /** Cities and districts whose name (long or short) or adcode is the keyword, or cities with that city code. */
    public static List<Area> areas(String keyword) {
        load();
        List<Area> found = new ArrayList<>();
        for (Area a : areas) {
            if (shortName(a.name()).equals(shortName(keyword)) || keyword.equals(a.adCode)
                    || (a.district == null && keyword.equals(a.cityCode))) {
                found.add(a);
            }
        }
        return found;
    }

    /** Province, city (left out where it is the province), district and street address of a place. */
    public static String formatAddress(PoiItem p) {
        return p.provinceName + (p.cityName.equals(p.provinceName) ? "" : p.cityName) + p.adName + p.snippet;
    }

    /** Great-circle (haversine) distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
