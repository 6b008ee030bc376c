/*
 * Static helpers for the ride-booking screens. They copy long argument lists into request and
 * transfer beans, start the car-selection activities with those beans as extras, and restyle a few
 * views. They also draw start, end and car markers on an AMap, then move or animate its camera.
 * The public marker methods that label a point pass through addMarker or addHelpageMarker, which
 * write text into a freshly inflated layout and turn it into a bitmap icon. The methods that clear
 * the map remove any markers added earlier, so callers must add markers they want to keep
 * afterwards.
 */
package com.velmeLor.ijourney.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.AnimationSet;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.mvp.bean.EconomyCarSelectionBean;
import com.velmeLor.ijourney.mvp.bean.EstimateInfoBean;
import com.velmeLor.ijourney.mvp.bean.OrderCharteredBusBean;
import com.velmeLor.ijourney.mvp.model.EconomyCarSelectionModel;
import com.velmeLor.ijourney.ui.activity.EconomyCarSelectionActivity;
import com.velmeLor.ijourney.ui.activity.LuxuryCarActivity;
import com.google.android.material.tabs.TabLayout;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import lombok.SneakyThrows;

public class Common {

    private static final String SD_PATH = "/sdcard/dskqxt/pic/";
    private static final String IN_PATH = "/dskqxt/pic/";

    //登录方式：密码 / 验证码
    public enum LOGINTYPE {pass, code}

    //包车定制项：联系人、音乐、饮品、儿童座椅、车型
    public enum CharterCustomType {contact, music, drink, seat, carType}


    /**
     * 封装预估信息参数
     * @param start_name 起点地址
     * @param end_name 目的地地址
     * @param appoint_lat 起点纬度
     * @param appoint_long 起点经度
     * @param area_id 业务渠道编号
     * @param businessId 产品编号
     * @param sysServiceTypeId 车型编号
     * @param destination_lat 目的地纬度
     * @param destination_long 目的地经度
     * @param type 时间状态
     * @param useVehicleTime 用车时间
     * @return
     */
    public static EstimateInfoBean EconomyCarBean(String start_name, String end_name, String appoint_lat, String appoint_long, String area_id, String businessId, String sysServiceTypeId, String destination_lat, String destination_long, int type, String useVehicleTime) {

        // Every argument is copied as given with no checks, so null or empty strings reach the
        // bean unchanged; the coordinates stay strings here, unlike getBean, which takes Double
        // values.
        EstimateInfoBean bean=new EstimateInfoBean();
        bean.setAppointAddress(start_name);
        bean.setDestinationAddress(end_name);
        bean.setAppointLat(appoint_lat);
        bean.setAppointLong(appoint_long);
        bean.setAreaId(area_id);
        bean.setBusinessId(businessId);
        bean.setSysServiceTypeId(sysServiceTypeId);
        bean.setDestinationLat(destination_lat);
        bean.setDestinationLong(destination_long);
        bean.setType(type);
        bean.setUseVehicleTime(useVehicleTime);
        return bean;
    }

    /**
     * MediaMetadataRetriever 获取视频第一帧
     * @param context
     * @param videoPath
     * @return
     */
    @SneakyThrows
    public static Bitmap setFirstFrameDrawable(Context context, String videoPath) {
        // Stays null when setDataSource rejects the path, so callers must handle a null result.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // On API 14 and later the overload that takes a header map is used, here with an empty
            // map, so no extra request headers go with the path.
            if (Build.VERSION.SDK_INT >= 14) {
                retriever.setDataSource(videoPath, new HashMap<String, String>());
            } else {
                retriever.setDataSource(videoPath);
            }
            // With no time argument the retriever chooses the frame itself, and it may still
            // return null if no frame can be taken.
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } finally {
            // Released on every path, including the exception path, so the retriever is never left
            // holding its data source.
            retriever.release();
        }
        return bitmap;
    }

    /**
     * 将 Bitmap 转成 base64字符串
     * @param context
     * @param bitmap 传入bitmap对象
     */
    public static String saveBitmap(Context context, Bitmap bitmap) {

        //创建一个字节数组输出流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //设置位图的压缩格式，质量为100%，并放入字节数组输出流中
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        //将字节数组输出流转化为字节数组byte[]
        byte[] imagedata = baos.toByteArray();

        //将图像的字节数组编码为Base64字符串
        String bt64 = Base64.encodeToString(imagedata, Base64.DEFAULT);
        // PNG is lossless, so the quality value 100 has no effect; Base64.DEFAULT also inserts
        // line breaks, which a receiver expecting one unbroken string must tolerate.
        return bt64;
    }

    /**
     * 跳转到选车界面
     * @param at 1为经济型，其余为豪华型
     * @param context
     * @param view
     * @param bean
     */
    public static void Jump(int at, Context context,Activity view, EconomyCarSelectionBean bean){
        // Only at == 1 opens the economy screen; every other value, including 0 and negatives,
        // opens the luxury screen.
        if(at==1){
            // The intent is built from the passed activity but started through context, so both
            // must be valid when this is called.
            Intent intent =new Intent(view, EconomyCarSelectionActivity.class);
            intent.putExtra("bean",bean);
            intent.putExtra("orderId", "");
            context.startActivity(intent);
        }else {

            Intent intent =new Intent(view, LuxuryCarActivity.class);
            intent.putExtra("bean",bean);
            intent.putExtra("orderId", "");
            // This path sends type 1 and the charter overload below sends type 2, so
            // LuxuryCarActivity can tell the two callers apart; the economy branch sends no type.
            intent.putExtra("type", 1);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转到包车选车界面
     * @param context
     * @param view
     * @param bean
     * @param list
     */
    public static void Jump(Context context, Activity view,OrderCharteredBusBean bean,ArrayList<EconomyCarSelectionModel.DataBean> list){
        Intent intent =new Intent(view, LuxuryCarActivity.class);
        intent.putExtra("bean",bean);
        intent.putExtra("orderId", "");
        // The list travels as a Serializable ArrayList extra, so its DataBean elements must be
        // serializable for the intent to be delivered.
        intent.putExtra("list",list);
        intent.putExtra("type", 2);
        context.startActivity(intent);
    }

    /**
     * 改变EditText的默认样式
     * @param context
     * @param flight_number
     * @param flight_number_text
     */
    public static void UploadColor(Context context,TextView flight_number, TextView flight_number_text){
        // Gray text plus a fixed prompt returns the flight-number field to its empty look; the
        // second view is hidden, not removed, so it can be shown again later.
        flight_number.setTextColor(context.getResources().getColor(R.color.colorGray93));
        flight_number.setText("请输入您的航班号");
        flight_number_text.setVisibility(View.GONE);
    }

    /**
     * 封装后台传值类
     * @return
     */
    public static EconomyCarSelectionBean getBean(int serviceId,int serviceName,String flight_number,String siteName,String businessName,String appoint_city_code,String appoint_city_name,String destination_city_code,String destination_city_name, Double appoint_lat, Double appoint_long, String start_name, String end_name, Double destination_lat, Double destination_long, String area_id, String businessId, String sysServiceTypeId, String useVehicleTime, int type){
        // Argument names and setters don't match one to one: serviceName, an int, fills orderType,
        // serviceId fills serviceTypeCode and siteName fills serviceTypeName. With twenty
        // positional parameters, many of the same type, a swapped pair still compiles, so callers
        // must follow this order exactly.
        EconomyCarSelectionBean bean=new EconomyCarSelectionBean();
        bean.setOrderType(serviceName);
        bean.setFlight(flight_number);
        bean.setBusinessName(businessName);
        bean.setAppointLat(appoint_lat);
        bean.setAppointLong(appoint_long);
        bean.setAppointCityCode(appoint_city_code);
        bean.setAppointCityName(appoint_city_name);
        bean.setStartName(start_name);
        bean.setEndName(end_name);
        bean.setDestinationLat(destination_lat);
        bean.setDestinationLong(destination_long);
        bean.setDestinationCityCode(destination_city_code);
        bean.setDestinationCityName(destination_city_name);
        bean.setAreaId(area_id);
        bean.setBusinessId(businessId);
        bean.setSysServiceTypeId(sysServiceTypeId);
        bean.setUseVehicleTime(useVehicleTime);
        bean.setType(type);
        bean.setServiceTypeCode(serviceId);
        bean.setServiceTypeName(siteName);
        return bean;

    }

    /**
     * 封装到经济型用车界面传值
     */
    public static EconomyCarSelectionBean getBean(String start, String stop, int serviceId, int serviceName, String flight_number, String siteName, String businessName, String appoint_city_code, String appoint_city_name, String destination_city_code, String destination_city_name, Double appoint_lat, Double appoint_long, String start_name, String end_name, Double destination_lat, Double destination_long, String area_id, String businessId, String sysServiceTypeId, String useVehicleTime, int type) {
        // Same mapping as the overload above, plus start and stop written to appointName and
        // destinationName; keep both overloads in step when a field is added.
        EconomyCarSelectionBean bean=new EconomyCarSelectionBean();
        bean.setOrderType(serviceName);
        bean.setFlight(flight_number);
        bean.setBusinessName(businessName);
        bean.setAppointLat(appoint_lat);
        bean.setAppointLong(appoint_long);
        bean.setAppointName(start);
        bean.setDestinationName(stop);
        bean.setAppointCityCode(appoint_city_code);
        bean.setAppointCityName(appoint_city_name);
        bean.setStartName(start_name);
        bean.setEndName(end_name);
        bean.setDestinationLat(destination_lat);
        bean.setDestinationLong(destination_long);
        bean.setDestinationCityCode(destination_city_code);
        bean.setDestinationCityName(destination_city_name);
        bean.setAreaId(area_id);
        bean.setBusinessId(businessId);
        bean.setSysServiceTypeId(sysServiceTypeId);
        bean.setUseVehicleTime(useVehicleTime);
        bean.setType(type);
        bean.setServiceTypeCode(serviceId);
        bean.setServiceTypeName(siteName);
        return bean;
    }


    /**
     * 添加两个marker以及移动相机
     * @param START 经纬度点坐标起始点
     * @param END 经纬度点坐标终点
     * @param START_NAME 起点文字
     * @param END_NAME 终点文字
     */
    public static void addRouteMarker(Context context, AMap aMap, LatLonPoint START, LatLonPoint END, String START_NAME, String END_NAME) {
        // clear() removes every marker and overlay already on the map, so this call replaces any
        // earlier route display.
        aMap.clear();
        // Each marker gets its own inflated view, which addMarker fills with the labels and
        // renders into the icon.
        View view = View.inflate(context, R.layout.custom_info_window, null);
        Common.addMarker(aMap, START.getLatitude(),START.getLongitude(),START_NAME,"起",view);
        // The end marker inflates a separate end layout, while the start marker uses the plain
        // info-window layout.
        View view2 = View.inflate(context, R.layout.custom_info_window_end, null);
        Common.addMarker(aMap, END.getLatitude(),END.getLongitude(),END_NAME,"终",view2);
        // Bounds built from both points let the camera fit the start and the end on screen
        // together.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(new LatLng(START.getLatitude(),START.getLongitude()));
        builder.include(new LatLng(END.getLatitude(),END.getLongitude()));

        // moveCamera jumps without animation; 300 is the padding in pixels kept between the bounds
        // and the map edges.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 300));
    }

    /**
     * 添加起点文字以及移动相机
     * @param START 经纬度点坐标起始点
     * @param START_NAME 起点文字
     */
    public static Marker addStartRouteMarker(Context context, AMap aMap, LatLonPoint START, String START_NAME) {
        // Unlike addRouteMarker this does not clear the map, so repeated calls add more start
        // markers.
        View view = View.inflate(context, R.layout.custom_info_window, null);
        Marker marker = Common.addMarker(aMap, START.getLatitude(),START.getLongitude(),START_NAME,"起",view);
        // CameraPosition(target, zoom 17, tilt 0, bearing 0) centers on the start, flat and
        // north-up, and animates there instead of jumping.
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(START.getLatitude(),START.getLongitude()), 17, 0, 0)) );
        return marker;
    }

    /**
     * 只添加起点并放大缩小
     * @param context
     * @param aMap
     * @param START 经纬度点坐标起始点
     * @param START_NAME 起点文字
     */
    public static void addOneRouteMarker(Context context, AMap aMap, LatLonPoint START, String START_NAME) {

        View view = View.inflate(context, R.layout.custom_info_window, null);
        Marker marker = Common.addMarker(aMap, START.getLatitude(),START.getLongitude(),START_NAME,"起",view);

        // The true argument makes the set share one interpolator, so both animations follow the
        // linear one set below.
        AnimationSet animationSet = new AnimationSet(true);
        // Alpha falling from 0.5 to 0 while scale grows from 1 to 3.5, both over 2000 ms, makes
        // the marker pulse outward and fade; at 1000 ms it is at 0.25 alpha and 2.25 times its
        // size.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f,0.0f);
        alphaAnimation.setDuration(2000);
        // INFINITE repetition gives the pulse no end, so it keeps running as long as the marker
        // holds this animation.
        alphaAnimation.setRepeatCount(Animation.INFINITE);

        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 3.5f, 1.0f, 3.5f);
        scaleAnimation.setDuration(2000);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setInterpolator(new LinearInterpolator());

        // The animation must be attached first, because startAnimation runs whatever animation the
        // marker currently holds.
        marker.setAnimation(animationSet);
        marker.startAnimation();
        // Zoom 15 here, two levels wider than the 17 used by addStartRouteMarker.
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(START.getLatitude(),START.getLongitude()), 15, 0, 0)) );
    }

    public static Marker addCarRouteMarker(Context context, AMap aMap, LatLonPoint START) {
        // Only the coordinate is used; no label view is inflated for the car marker.
        LatLng latLng = new LatLng(START.getLatitude(), START.getLongitude());
        MarkerOptions options = new MarkerOptions();
        // setFlat lays the icon on the map surface so it turns with the map, and the drawable is
        // decoded again on every call.
        options.position(latLng).setFlat(true).icon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.marker_car)));
        Marker car = aMap.addMarker(options);
        // Centering the anchor puts the middle of the car icon on the point, so it pivots around
        // its center instead of its bottom edge.
        car.setAnchor(0.5f, 0.5f);
        return car;
    }

    /**
     * 只添加终点
     * @param context
     * @param aMap
     * @param END 经纬度点坐标终点
     * @param END_NAME 终点文字
     */
    public static Marker addOneEndRouteMarker(Context context, AMap aMap, LatLonPoint END, String END_NAME) {

        // Inflates the same layout as the start markers, so only the snippet text marks it as the
        // end; the map is neither cleared nor moved.
        View view = View.inflate(context, R.layout.custom_info_window, null);
        return Common.addMarker(aMap, END.getLatitude(),END.getLongitude(),END_NAME,"终",view);
    }


    /**
     * 添加两个marker以及移动相机
     * @param START 经纬度点坐标起始点
     * @param END 经纬度点坐标终点
     */
    public static void addHelpageRouteMarker(Context context, AMap aMap, LatLonPoint START, LatLonPoint END) {
        // Same flow as addRouteMarker but with the helpage layout, which gets only a title label,
        // so no address text appears on these markers.
        aMap.clear();
        View view = View.inflate(context, R.layout.custom_info_helpage, null);
        Common.addHelpageMarker(aMap, START.getLatitude(),START.getLongitude(),"起",view);
        View view2 = View.inflate(context, R.layout.custom_info_helpage, null);
        Common.addHelpageMarker(aMap, END.getLatitude(),END.getLongitude(),"终",view2);
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(new LatLng(START.getLatitude(),START.getLongitude()));
        builder.include(new LatLng(END.getLatitude(),END.getLongitude()));

        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 300));
    }


    /**
     * 只添加起点并放大
     * @param context
     * @param aMap
     * @param START 经纬度点坐标起始点
     */
    public static Marker addHelpageStartRouteMarker(Context context, AMap aMap, LatLonPoint START) {

        // Does not clear the map; the camera animates to the start at zoom 17, as in
        // addStartRouteMarker.
        View view = View.inflate(context, R.layout.custom_info_helpage, null);
        Marker  marker = Common.addHelpageMarker(aMap, START.getLatitude(),START.getLongitude(),"起",view);
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(START.getLatitude(),START.getLongitude()), 17, 0, 0)) );
        return marker;
    }

    /**
     * 只添加终点
     * @param context
     * @param aMap
     * @param END 经纬度点坐标终点
     */
    public static Marker addHelpageEndRouteMarker(Context context, AMap aMap, LatLonPoint END) {

        // No camera move here, so the current view stays as it is.
        View view = View.inflate(context, R.layout.custom_info_helpage, null);
        Marker marker = Common.addHelpageMarker(aMap, END.getLatitude(),END.getLongitude(),"终",view);
        return marker;
    }

    /**
     * 修改TabLayout文字
     * @param tab
     * @param isSelect
     */
    public static void updateTabTextView(TabLayout.Tab tab,boolean isSelect) {
        // Both branches rebuild from plain text, and toString drops the previous span, so bold and
        // normal replace each other instead of stacking; getText must be non-null or this throws.
        if(isSelect) {
            String str = tab.getText().toString().trim();
            SpannableString sp = new SpannableString(str);
            // The span covers the whole trimmed string; for empty text it spans zero characters
            // and changes nothing.
            sp.setSpan(new StyleSpan(Typeface.BOLD), 0, str.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tab.setText(sp);
        }
        else {
            String str = tab.getText().toString().trim();
            SpannableString sp = new SpannableString(str);
            sp.setSpan(new StyleSpan(Typeface.NORMAL), 0, str.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tab.setText(sp);
        }
    }

    public static void initLocationStyle(AMap aMap, Context context) {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Differs from initLocationStyle1 only in the location type: a raw 5 here,
        // LOCATION_TYPE_LOCATE there.
        myLocationStyle.myLocationType(5);
        // The location dot is drawn from an inflated layout instead of the default icon.
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(LayoutInflater.from(context).inflate(R.layout.my_location_annotation, null)));
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));     // 设置定位圆圈的边框颜色（透明）
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0)); // 设置定位圆圈的填充色（透明）
        myLocationStyle.strokeWidth(0f);                         // 设置定位圆圈的边框粗细（0）
        // The style is set before the location layer is turned on below, so the first fix already
        // uses it; the built-in locate button stays hidden.
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);
    }

    public static void addMarkerInScreenCenter(AMap aMap, Context context, Marker myLocationMarker) {
        // The camera target is the map point under the screen center; converting it to pixels
        // gives the spot where the marker is pinned.
        LatLng latLng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);

        // Anchor (0.5, 1.0) puts the bottom center of the icon on that pixel, so the tip of the
        // pin marks the spot.
        Marker marker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f,1.0f)
                .icon(BitmapDescriptorFactory
                        .fromBitmap(BitmapFactory.decodeResource(context.getResources(),R.drawable.location_three))));
        //设置Marker在屏幕上,不跟随地图移动
        marker.setDraggable(true);
        // Pixel positioning fixes the marker to the screen, so it stays centered while the map
        // pans under it; no LatLng is set on the options.
        marker.setPositionByPixels(screenPosition.x,screenPosition.y);
    }

    public static void initLocationStyle1(AMap aMap, Context context) {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(LayoutInflater.from(context).inflate(R.layout.my_location_annotation, null)));
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));     // 设置定位圆圈的边框颜色（透明）
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0)); // 设置定位圆圈的填充色（透明）
        myLocationStyle.strokeWidth(0f);                         // 设置定位圆圈的边框粗细（0）
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);
    }
    /**
     * The view must contain TextViews with ids snippet and title, otherwise findViewById returns
     * null and setText throws.
     */
    private static Marker addMarker(AMap aMap, double mLatitude, double mLongitude, String title, String snippet, View view) {
        LatLng latLng = new LatLng(mLatitude, mLongitude);
        MarkerOptions options = new MarkerOptions();
        TextView snippetUi = view.findViewById(R.id.snippet);
        snippetUi.setText(snippet);
        TextView titleUi = view.findViewById(R.id.title);
        titleUi.setText(title);
        // fromView renders the filled view into a bitmap at this moment, so later edits to the
        // view do not change the marker.
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
        return aMap.addMarker(options.position(latLng).icon(bitmapDescriptor));
    }

    /**
     * Like addMarker but needs only a title TextView, so the helpage layout carries no snippet.
     */
    private static Marker addHelpageMarker(AMap aMap, double mLatitude, double mLongitude, String title, View view) {
        LatLng latLng = new LatLng(mLatitude, mLongitude);
        MarkerOptions options = new MarkerOptions();

        TextView titleUi = view.findViewById(R.id.title);
        titleUi.setText(title);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
        return aMap.addMarker(options.position(latLng).icon(bitmapDescriptor));
    }

}
