/*
 * Draws a route on an AMap as a textured polyline, built from either a DrivePath or a list of raw
 * trace points. In addToMap, each point gets a texture for its traffic segment's status. In
 * addTraceToMap, every point gets the grey texture. Both draw methods rebuild the PolylineOptions
 * through initOptions, so the options hold the points of the most recent route. zoomToSpan and
 * addStartAndEndMarker read those points, so one draw method must run before them. The constructor
 * decides which draw method has data: addToMap needs the DrivePath, and addTraceToMap needs the
 * trace points.
 */
package com.velmeLor.ijourney.map;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;
import com.velmeLor.ijourney.R;

import java.util.ArrayList;
import java.util.List;

public class CustomRouteOverlay {

    private Context context;
    private AMap aMap;
    private List<TMC> tmcs;
    /**
     * Each inner list holds longitude first, then latitude, as strings.
     */
    private List<List<String>> tracePoints;

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    /**
     * Both names must be set, or addStartAndEndMarker adds no markers.
     */
    private String startName;
    private String endName;

    /**
     * Null until a draw method runs. After that it holds the points of the last drawn route.
     */
    private PolylineOptions options;

    /**
     * Only the last added line is kept, so removeFromMap removes only that one.
     */
    private Polyline polyline;

    public CustomRouteOverlay(DrivePath drivePath, Context context, AMap aMap) {
        this.drivePath = drivePath;
        this.context = context;
        this.aMap = aMap;
    }

    public CustomRouteOverlay(Context context, AMap aMap, List<List<String>> tracePoints) {
        this.context = context;
        this.aMap = aMap;
        this.tracePoints = tracePoints;
    }

    private DrivePath drivePath;


    /**
     * 添加路径线段到地图中
     */
    public void addTraceToMap() {
        initOptions();
        List<BitmapDescriptor> textures = new ArrayList<>();
        List<Integer> texturesIndex = new ArrayList<>();
        int i = 0; //纹理的顺序{path:"经度,纬度"}
        for (List<String> tracePoint : tracePoints) {
            // Entries that do not have exactly two values are skipped, and i counts only the
            // accepted points. This keeps the point, texture and index lists the same length.
            if (tracePoint.size() == 2) {
                // For example, ["116.39","39.90"] becomes LatLng(39.90, 116.39).
                this.options.add(new LatLng(Double.valueOf(tracePoint.get(1)), Double.valueOf(tracePoint.get(0))));//获取坐标点
                textures.add(BitmapDescriptorFactory.fromResource(R.mipmap.custtexture_grey));
                texturesIndex.add(i);
                i++;
            }
        }
        this.options.setCustomTextureIndex(texturesIndex);//设置顺序
        this.options.setCustomTextureList(textures);//设置纹理的颜色
        this.polyline = this.aMap.addPolyline(this.options);//绘制路线
    }

    /**
     * 添加路径线段到地图中
     */
    public void addToMap() {

        initOptions();
        List<BitmapDescriptor> textures = new ArrayList<>();
        List<Integer> texturesIndex = new ArrayList<>();

        int i = 0; //纹理的顺序
        // Points are gathered step by step and TMC by TMC. Every point of one TMC shares that
        // TMC's texture. For example, TMCs with 3 and 2 points give textures [a,a,a,b,b] and
        // indexes 0 to 4.
        for (DriveStep step : drivePath.getSteps()) { //驾车途中具体路段和行为说明
            for (TMC tmc : step.getTMCs()) {//一小段路内拥堵情况
                BitmapDescriptor texture = this.getTextures(tmc.getStatus());
                for (LatLonPoint point : tmc.getPolyline()) {//该小段路内的方向回转点
                    this.options.add(new LatLng(point.getLatitude(), point.getLongitude()));//获取坐标点
                    textures.add(texture);
                    texturesIndex.add(i);//输入索引0，1，2，3...因为该for循环是有序的
                    i++;
                }
            }
        }
        this.options.setCustomTextureList(textures);//设置纹理的颜色
        this.options.setCustomTextureIndex(texturesIndex);//设置顺序
        this.polyline = this.aMap.addPolyline(this.options);//绘制路线
    }

    //根据每小段路内的拥堵情况，返回对应的bitmapdescriptor通过status
    private BitmapDescriptor getTextures(String status) {
        // Status texts must match exactly. Any other status falls back to the grey texture.
        if (status.equals("畅通")) {
            return BitmapDescriptorFactory.fromResource(R.mipmap.custtexture_green);
        } else if (status.equals("缓行")) {
            return BitmapDescriptorFactory.fromResource(R.mipmap.custtexture_slow);
        } else if (status.equals("拥堵")) {
            return BitmapDescriptorFactory.fromResource(R.mipmap.custtexture_bad);
        } else if (status.equals("严重拥堵")) {
            return BitmapDescriptorFactory.fromResource(R.mipmap.custtexture_serious);
        } else {
            return BitmapDescriptorFactory.fromResource(R.mipmap.custtexture_grey);

        }
    }

    //初始化线段样式
    private void initOptions() {
        if (this.options != null) {
            this.options = null;
        }

        // A fresh options object means each draw starts with no points. Texturing is turned on,
        // and the width is 40.
        this.options = new PolylineOptions();
        this.options.setUseTexture(true);
        this.options.width(40);
    }

    public void removeFromMap() {
        if (this.polyline != null) {
            // Clearing the reference makes a second call do nothing. Markers added by
            // addStartAndEndMarker are not removed here.
            this.polyline.remove();
            this.polyline = null;
        }

    }

    public void zoomToSpan() {
        try {
            // The bounds cover every point of the last drawn route, with a padding of 300. Any
            // failure, such as no route having been drawn yet, is printed rather than thrown.
            LatLngBounds bounds = this.getLatLngBounds();
            this.aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 300));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }


    //包含所有驾车时规划的所有经纬点信息
    protected LatLngBounds getLatLngBounds() {
        LatLngBounds.Builder builder = LatLngBounds.builder();

        for (LatLng point : this.options.getPoints()) {
            builder.include(point);
        }

        return builder.build();
    }

    public void addStartAndEndMarker() {
        // The size check keeps get(0) and the last-index lookup in range.
        if (startName != null && endName != null&&this.options.getPoints().size() > 0) {

            // Each marker icon is a laid-out view, turned into a bitmap by fromView.
            View view = ViewGroup.inflate(context, R.layout.custom_info_window, null);
            TextView tSnippet = view.findViewById(R.id.snippet);
            tSnippet.setText(startName);
            TextView tTitle = view.findViewById(R.id.title);
            tTitle.setText("起");
            // The start marker sits on the first point. The anchor (0.1, 1.0) puts the icon's
            // bottom edge, 10% in from its left side, on that point.
            this.aMap.addMarker((new MarkerOptions())
                    .position(this.options.getPoints().get(0))
                    .icon(BitmapDescriptorFactory.fromView(view))
                    .anchor(0.1f, 1.0f));

            View view1 = ViewGroup.inflate(context, R.layout.custom_info_window_end, null);
            TextView tSnippet1 = view1.findViewById(R.id.snippet);
            tSnippet1.setText(endName);
            TextView tTitle1 = view1.findViewById(R.id.title);
            tTitle1.setText("终");
            // The end marker sits on the last point. With a single point, both markers land on the
            // same spot.
            this.aMap.addMarker((new MarkerOptions()).position(this.options.getPoints().get(this.options.getPoints().size() - 1))
                    .icon(BitmapDescriptorFactory.fromView(view1))
                    .anchor(0.1f, 1.0f));
        }

    }

}
