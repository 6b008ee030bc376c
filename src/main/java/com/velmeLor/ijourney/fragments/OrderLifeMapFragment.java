/*
 * Shows a ride order on an AMap map view and keeps its markers, driving route and walking route in
 * step with the order's progress. Three LiveData observers on the activity-scoped
 * OrderLifeCycleViewModel drive the drawing. Order-info changes decide which markers exist,
 * driver-position updates move the car marker and start asynchronous route searches, and
 * history-trace updates replace the whole map with a recorded trace. Route results return through
 * the RouteSearch callbacks, which draw the new overlay, drop the previous one and move the camera
 * according to the current status. Marker and overlay fields are shared state: each add helper
 * does nothing while its field is non-null, so a field must be nulled when its marker leaves the
 * map.
 */
package com.velmeLor.ijourney.fragments;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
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
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.velmeLor.ijourney.OrderLifeCycleActivity;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.databinding.FragmentOrderLifeMapBinding;
import com.velmeLor.ijourney.maps.overlay.CustomRouteOverlay;
import com.velmeLor.ijourney.maps.overlay.WalkRouteOverlay;
import com.velmeLor.ijourney.maps.util.AMapUtil;
import com.velmeLor.ijourney.models.DriverPositionModel;
import com.velmeLor.ijourney.models.OrderInfoModel;
import com.velmeLor.ijourney.viewmodels.OrderLifeCycleViewModel;

import java.util.List;

public class OrderLifeMapFragment extends Fragment implements RouteSearch.OnRouteSearchListener, AMap.OnCameraChangeListener,
        AMap.OnMapLoadedListener, AMap.OnMyLocationChangeListener, OrderLifeCycleActivity.OrderLifeCycleListener {
    /**
     * Obtained from the host activity's scope, so it holds the order, driver position and trace
     * that the activity feeds in.
     */
    private OrderLifeCycleViewModel viewModel;
    private FragmentOrderLifeMapBinding binding;
    /**
     * Taken from the map view once, in initMap; every drawing and camera call goes through it.
     */
    private AMap aMap;
    private LatLonPoint startPoint;
    private LatLonPoint endPoit;
    private Marker startMarker;
    private Marker endMarker;
    private Marker driverMarker;
    /**
     * Pickup pin shown only while the order waits for a driver; it is paired with breathMarker,
     * the pulsing ring beneath it.
     */
    private Marker callingMarker;
    private Marker breathMarker;
    /**
     * Driving route currently on screen, or null; each successful drive search replaces it.
     */
    private CustomRouteOverlay drivingRouteOverlay;
    /**
     * Walking route from the rider's own location to the pickup point, or null.
     */
    private WalkRouteOverlay walkRouteOverlay;
    private CustomRouteOverlay historyTraceOverlay;
    private RouteSearch mRouteSearch;
    private String orderStatus;
    private String orderCycleStatus;
    private boolean isFirst = true;

    /**
     * Reads the live view-model value on each call, so a route callback that arrives later sees
     * the latest status. The order-info LiveData must already hold a value.
     */
    public String getOrderStatus() {
        return viewModel.getOrderInfoModel().getValue().status;
    }

    public String getOrderCycleStatus() {
        return viewModel.getOrderInfoModel().getValue().orderCycleStatus;
    }

    public LatLonPoint getStartPoint() {
        return viewModel.getOrderInfoModel().getValue().getStartLatLon();
    }

    public LatLonPoint getEndPoit() {
        return viewModel.getOrderInfoModel().getValue().getEndLatLon();
    }

    /**
     * With no location fix yet this returns (0, 0), and callers pass that on as a real coordinate,
     * for example as the origin of a walking search.
     */
    public LatLonPoint getMyLocation() {
        if(aMap.getMyLocation() == null)
            return new LatLonPoint(0, 0);
        else
            return new LatLonPoint(aMap.getMyLocation().getLatitude(), aMap.getMyLocation().getLongitude());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentOrderLifeMapBinding.inflate(inflater, container, false);
        // The instance is tied to the activity, so it is the same one the activity and any sibling
        // fragment using that scope see.
        viewModel = ViewModelProviders.of(getActivity()).get(OrderLifeCycleViewModel.class);

        binding.mapView.onCreate(savedInstanceState);// 此方法必须重写
        // Order matters: the map view must be created before getMap, and configLocation and init
        // both use the aMap set up by initMap.
        initMap();
        configLocation();
        init();
        return binding.getRoot();
    }

    private void initMap() {
        if (aMap == null) {
            aMap = binding.mapView.getMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapLoadedListener(this);
        // The route search object must exist before any observer fires, because the observers
        // start searches through it.
        mRouteSearch = new RouteSearch(getActivity());
        mRouteSearch.setRouteSearchListener(this);
        aMap.setOnMyLocationChangeListener(this);
    }

    private void configLocation()
    {
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(5);
        // The location icon is drawn from an inflated layout rather than a bitmap resource.
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(LayoutInflater.from(getActivity()).inflate(R.layout.my_location_annotation, null)));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);//显示定位层并且可以触发定位,默认是flase
    }

    private void init() {
        // Status strings are compared with equals on the model's fields, so status and, for
        // INSERVICE, orderCycleStatus must be non-null.
        viewModel.getOrderInfoModel().observe(getViewLifecycleOwner(), new Observer<OrderInfoModel>() {
            @Override
            public void onChanged(OrderInfoModel orderInfoModel) {
                // While waiting for a driver, the rider's own location layer is hidden and only
                // the pulsing pickup marker is shown.
                if(orderInfoModel.status.equals("INIT")){
                    aMap.setMyLocationEnabled(false);
                    addCallingMarker();
                }else if(orderInfoModel.status.equals("RECEIVEDORDER")){
                    removeCallingMarker();
                    // clear() removes markers from the map but leaves the fields pointing at them,
                    // so they are nulled here or the add helpers below would return early and draw
                    // nothing.
                    aMap.clear();
                    startMarker = null;
                    endMarker = null;
                    aMap.setMyLocationEnabled(false);
                    addStartMarkerWithText();
                    addEndMarkerWithText();
                    // Plans the full pickup-to-destination trip; onDriveRouteSearched fits the
                    // camera to it for this status.
                    searchDriveRouteResult(getStartPoint(), getEndPoit(), 0);
                }else if(orderInfoModel.status.equals("INSERVICE")){
                    removeCallingMarker();
                    // Turns the location layer back on, since earlier statuses switched it off.
                    configLocation();
                    // Before pickup only the start marker stays; from GODESTINATION on it is
                    // swapped for the end marker and the walking route is dropped.
                    if(orderInfoModel.orderCycleStatus.equals("GOORIGIN")){
                        removeEndMarker();
                        addStartMarkerWithText();
                    }else if(orderInfoModel.orderCycleStatus.equals("ARRIVEORIGIN")){
                        removeEndMarker();
                        addStartMarkerWithText();
                        removeDrivingRoute();
                    }else if(orderInfoModel.orderCycleStatus.equals("GODESTINATION")){
                        removeStartMarker();
                        removeWalkingRoute();
                        addEndMarkerWithText();
                    }else if(orderInfoModel.orderCycleStatus.equals("ARRIVEDESTINATION")){
                        removeStartMarker();
                        removeWalkingRoute();
                        addEndMarkerWithText();
                    }
                }else if(orderInfoModel.status.equals("UNPAID")){
                    aMap.setMyLocationEnabled(false);
                    aMap.clear();
                }else if(orderInfoModel.status.equals("EVALUATED")){
                    aMap.setMyLocationEnabled(false);
                    aMap.clear();
                }else if(orderInfoModel.status.equals("COMPLETED")){
                    aMap.setMyLocationEnabled(false);
                    aMap.clear();
                }else if(orderInfoModel.status.equals("CLOSED")){
                    aMap.setMyLocationEnabled(false);
                    removeCallingMarker();
                    removeDrivingRoute();
                    removeWalkingRoute();
                    removeDriverMarkder();
                    addStartMarkerWithText();
                    addEndMarkerWithText();
                    zoomToSpan();
                }else{
                    aMap.setMyLocationEnabled(false);
                    aMap.clear();
                }
            }
        });


        viewModel.getDriverPosition().observe(getViewLifecycleOwner(), new Observer<DriverPositionModel>() {
            @Override
            public void onChanged(DriverPositionModel driverPositionModel) {
                // The car marker is created on the first update only; later updates just move and
                // rotate it.
                addDriverMarker();
                driverMarker.setPosition( new LatLng(driverPositionModel.getDriverPosition().getLatitude(),
                        driverPositionModel.getDriverPosition().getLongitude()));
                driverMarker.setRotateAngle(driverPositionModel.getDriverDirection());

                // Each position update starts new asynchronous searches, so the routes are
                // re-planned from the driver's current spot.
                if(getOrderCycleStatus().equals("GOORIGIN")){
                    searchDriveRouteResult(driverPositionModel.getDriverPosition(), getStartPoint(), 0);
                    // The rider's walking route to the pickup point is planned alongside the
                    // driver's approach.
                    searchWalkRouteResult(getMyLocation(), getStartPoint());
                }else if(getOrderCycleStatus().equals("ARRIVEORIGIN")){
                    searchWalkRouteResult(getMyLocation(), getStartPoint());
                }else if(getOrderCycleStatus().equals("GODESTINATION")){
                    searchDriveRouteResult(driverPositionModel.getDriverPosition(), getEndPoit(), 0);
                }else if(getOrderCycleStatus().equals("ARRIVEDESTINATION")){
                    searchDriveRouteResult(driverPositionModel.getDriverPosition(), getEndPoit(), 0);
                }
            }
        });

        viewModel.getHistoryTracePoints().observe(getViewLifecycleOwner(),new Observer<List<List<String>>>(){
            @Override
            public void onChanged(List<List<String>> latLongPoints) {
                // A recorded trace replaces everything, so all marker fields are reset to match
                // the cleared map.
                aMap.clear();
                startMarker = null;
                endMarker = null;
                driverMarker = null;
                historyTraceOverlay = new CustomRouteOverlay(getActivity(),aMap,latLongPoints);
                // The trace endpoints are labelled with the appointAddress and driverPosition
                // fields of the order.
                historyTraceOverlay.setStartName(viewModel.getOrderInfoModel().getValue().appointAddress);
                historyTraceOverlay.setEndName(viewModel.getOrderInfoModel().getValue().driverPosition);
                historyTraceOverlay.addTraceToMap();
                historyTraceOverlay.addStartAndEndMarker();
                historyTraceOverlay.zoomToSpan();
            }
        });
    }

    /**
     * The result arrives later in onDriveRouteSearched. Several searches can be in flight at once,
     * and whichever result returns last is the one left on screen.
     */
    public void searchDriveRouteResult(LatLonPoint startPoint, LatLonPoint endPoint, int mode) {
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        // The requested mode is ignored; the default driving mode is always used
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(
                fromAndTo, 0, null,
                null, "");
        query.setExtensions("all");  //返回路径规划信息
        mRouteSearch.calculateDriveRouteAsyn(query);//开始算路
    }

    /**
     * The result arrives later in onWalkRouteSearched, which decides from the stage whether to
     * draw it.
     */
    public void searchWalkRouteResult(LatLonPoint startPoint, LatLonPoint targetPoint) {

        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                startPoint, targetPoint);
        RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
        query.setExtensions("all");
        mRouteSearch.calculateWalkRouteAsyn(query); // 异步路径规划步行模式查询
    }

    /**
     * Starts from an empty map, then stacks two markers at the pickup point: the pin at zIndex 2
     * above a ring at zIndex 1 that is anchored at its centre so it grows evenly.
     */
    private void addCallingMarker(){
        aMap.clear();
        callingMarker = aMap.addMarker(new MarkerOptions()
                .position(new LatLng(getStartPoint().getLatitude(), getStartPoint().getLongitude()))
                .zIndex(2)
                .icon(BitmapDescriptorFactory
                        .fromBitmap(BitmapFactory.decodeResource(getResources(),
                                R.drawable.start_without_word_icon))));

        breathMarker = aMap.addMarker(new MarkerOptions()
                .position(new LatLng(getStartPoint().getLatitude(), getStartPoint().getLongitude()))
                .zIndex(1)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory
                        .fromBitmap(BitmapFactory.decodeResource(getResources(),
                                R.drawable.marker_circle_64))));

        // Every 2000 ms the ring grows from 1x to 3.5x while fading from alpha 0.5 to 0, repeating
        // without end; at 1000 ms it is at 2.25x and alpha 0.25 under the linear interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f,0.0f);
        alphaAnimation.setDuration(2000);
        alphaAnimation.setRepeatCount(-1);

        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f,3.5f,1.0f,3.5f);
        scaleAnimation.setDuration(2000);
        scaleAnimation.setRepeatCount(-1);

        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setInterpolator(new LinearInterpolator());

        breathMarker.setAnimation(animationSet);
        breathMarker.startAnimation();

        // Centres on the pickup point at zoom 15.
        cameraMoveTo(new LatLng(getStartPoint().getLatitude(), getStartPoint().getLongitude()), 15f);
    }

    /**
     * Safe to call repeatedly; nulling the fields lets a later addCallingMarker create fresh
     * markers.
     */
    private void removeCallingMarker(){
        if(callingMarker != null){
            callingMarker.remove();
            callingMarker = null;
        }

        if(breathMarker != null){
            breathMarker.remove();
            breathMarker = null;
        }
    }

    /**
     * Builds the marker from an inflated view holding the pickup address and start icon. The
     * anchor (0.1, 1.0) puts the map point at the view's bottom edge, one tenth in from the left.
     */
    private void addStartMarkerWithText(){
        if(startMarker != null)
            return;

        View marker = ViewGroup.inflate(getActivity(), R.layout.text_marker_view, null);
        TextView title = marker.findViewById(R.id.text_view);
        title.setText(viewModel.getOrderInfoModel().getValue().appointAddress);
        ImageView imageView = marker.findViewById(R.id.image);
        imageView.setImageResource(R.mipmap.start_icon);

        startMarker = aMap.addMarker(new MarkerOptions()
                .position(new LatLng(getStartPoint().getLatitude(), getStartPoint().getLongitude()))
                .icon(BitmapDescriptorFactory.fromView(marker))
                .anchor(0.1f, 1.0f));
    }

    /**
     * Also returns quietly when the order has no end point, so such orders show no end marker.
     */
    private void addEndMarkerWithText(){
        if(endMarker != null)
            return;

        if(getEndPoit() == null)
            return;

        View marker = ViewGroup.inflate(getActivity(), R.layout.text_marker_view, null);
        TextView title = marker.findViewById(R.id.text_view);
        // The label text comes from the order's driverPosition field.
        title.setText(viewModel.getOrderInfoModel().getValue().driverPosition);
        ImageView imageView = marker.findViewById(R.id.image);
        imageView.setImageResource(R.mipmap.end_icon);

        endMarker = aMap.addMarker(new MarkerOptions()
                .position(new LatLng(getEndPoit().getLatitude(), getEndPoit().getLongitude()))
                .icon(BitmapDescriptorFactory.fromView(marker))
                .anchor(0.1f, 1.0f));
    }

    /**
     * Icon-only form of the start marker, with the same one-marker guard.
     */
    private void addStartMarker(){
        if(startMarker != null)
            return;

        startMarker = aMap.addMarker(new MarkerOptions()
                .position(new LatLng(getStartPoint().getLatitude(), getStartPoint().getLongitude()))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.start_icon)));
    }

    /**
     * Icon-only form of the end marker; unlike addEndMarkerWithText it has no null check on the
     * end point.
     */
    private void addEndMarker(){
        if(endMarker != null)
            return;

        endMarker = aMap.addMarker(new MarkerOptions()
                .position(new LatLng(getEndPoit().getLatitude(), getEndPoit().getLongitude()))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.end_icon)));
    }

    /**
     * Created without a position; the caller sets position and rotation straight after. The centre
     * anchor makes rotation turn the car around its middle.
     */
    private void addDriverMarker(){
        if(driverMarker != null)
            return;

        driverMarker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.map_icon_driver_car)));
        driverMarker.setAnchor(0.5f, 0.5f);
    }

    /**
     * Each remove helper also nulls its field, which is what lets the matching add helper draw
     * again later.
     */
    private void removeStartMarker(){
        if(startMarker != null){
            startMarker.remove();
            startMarker = null;
        }
    }

    private void removeEndMarker(){
        if(endMarker != null){
            endMarker.remove();
            endMarker = null;
        }
    }

    private void removeDriverMarkder(){
        if(driverMarker != null){
            driverMarker.remove();
            driverMarker = null;
        }
    }

    /**
     * Overlays remove their own polylines and markers through removeFromMap.
     */
    private void removeDrivingRoute(){
        if(drivingRouteOverlay != null) {
            drivingRouteOverlay.removeFromMap();
            drivingRouteOverlay = null;
        }
    }

    private void removeWalkingRoute(){
        if(walkRouteOverlay != null) {
            walkRouteOverlay.removeFromMap();
            walkRouteOverlay = null;
        }
    }

    /**
     * Registers with the host activity so it can call needReposition; a host of any other type
     * gets no listener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof OrderLifeCycleActivity) {
            OrderLifeCycleActivity activity = (OrderLifeCycleActivity) context;
            activity.setOrderLifeCycleListener(this);
        }
    }

    /**
     * The map view has to be given the fragment's lifecycle calls, including state saving, to
     * manage its own resources.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    @Override
    public void onMapLoaded() {

    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    /**
     * Only the first returned path is drawn.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {

                    final DrivePath drivePath = driveRouteResult.getPaths()
                            .get(0);
                    if(drivePath == null) {
                        return;
                    }
                    // The local variable shadows the field; the field is reached through this
                    // until the end of the method.
                    CustomRouteOverlay drivingRouteOverlay = new CustomRouteOverlay(drivePath
                            , getActivity(), aMap);

                    // The new route is drawn before the old one is removed, so the map never shows
                    // an empty gap between two consecutive searches. Results with any code other
                    // than success, or with no paths, leave the previous route on screen.
                    drivingRouteOverlay.addToMap();
                    if(this.drivingRouteOverlay != null)
                        this.drivingRouteOverlay.removeFromMap();


                    // For INIT no camera move is made.
                    if(getOrderStatus().equals("INIT"))
                    {

                    }
                    else if(getOrderStatus().equals("RECEIVEDORDER"))
                    {
                        drivingRouteOverlay.zoomToSpan();
                    }
                    else if(getOrderStatus().equals("INSERVICE"))
                    {
                        if(getOrderCycleStatus().equals("GOORIGIN")){
                            drivingRouteOverlay.zoomToSpan();
                        }else if(getOrderCycleStatus().equals("ARRIVEORIGIN")){

                        }else if(getOrderCycleStatus().equals("GODESTINATION")){
                            // While heading to the destination the camera follows the driver at
                            // zoom 17, so the driver-position LiveData must hold a value here.
                            cameraMoveTo(AMapUtil.convertToLatLng(viewModel.getDriverPosition().getValue().getDriverPosition()), 17f);
                        }else if(getOrderCycleStatus().equals("ARRIVEDESTINATION")){
                            cameraMoveTo(AMapUtil.convertToLatLng(viewModel.getDriverPosition().getValue().getDriverPosition()), 17f);
                        }
                    }
                    else
                    {
                        // Every status not listed above fits the camera to the whole route.
                        drivingRouteOverlay.zoomToSpan();
                    }

                    // Stored only after the old overlay is gone, so the field always names the
                    // route that is drawn.
                    this.drivingRouteOverlay = drivingRouteOverlay;

                }
            }
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (walkRouteResult != null && walkRouteResult.getPaths() != null) {
                if (walkRouteResult.getPaths().size() > 0) {

                    final WalkPath walkPath = walkRouteResult.getPaths()
                            .get(0);
                    if(walkPath == null) {
                        return;
                    }

                    // Node icons are switched off before the overlay is drawn.
                    WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(getActivity(), aMap, walkPath,
                            walkRouteResult.getStartPos(),
                            walkRouteResult.getTargetPos());
                    walkRouteOverlay.setNodeIconVisibility(false);
                    // Walking is drawn only before pickup; in later stages the overlay is built
                    // but not drawn.
                    if(getOrderCycleStatus().equals("GOORIGIN") ||
                            getOrderCycleStatus().equals("ARRIVEORIGIN")){
                        walkRouteOverlay.addToMap();
                    }

                    // The previous walking route is removed in every stage, so a walk result
                    // arriving after pickup still clears the old one off the map.
                    if(this.walkRouteOverlay != null)
                        this.walkRouteOverlay.removeFromMap();

                    // Only after the driver reaches the pickup point does the camera fit the
                    // walking route.
                    if(getOrderCycleStatus().equals("ARRIVEORIGIN")){
                        walkRouteOverlay.zoomToSpan();
                    }
                    this.walkRouteOverlay = walkRouteOverlay;

                }
            }
        }

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    /**
     * Forwards each location fix to the view model for other observers.
     */
    @Override
    public void onMyLocationChange(Location location) {
        viewModel.setMyLocation(location);
    }

    private void cameraMoveTo(LatLng latLng, float zoomPosition){
        // Tilt and bearing are both 0, so the map is shown flat and north-up; the move is
        // animated.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, zoomPosition, 0, 0));
        aMap.animateCamera(cameraUpdate);
    }

    /**
     * Chooses the camera target from the order-cycle status. ARRIVEORIGIN centres on the rider at
     * zoom 17, where a missing fix means (0, 0). GODESTINATION leaves the camera as it is. Other
     * values fit the driving route if one exists.
     */
    @Override
    public void needReposition() {
        if(getOrderCycleStatus().equals("RECEIVEDORDER")||
                getOrderCycleStatus().equals("GOORIGIN")){
            if(drivingRouteOverlay != null)
                drivingRouteOverlay.zoomToSpan();
        }else if(getOrderCycleStatus().equals("ARRIVEORIGIN")){
            cameraMoveTo(AMapUtil.convertToLatLng(getMyLocation()), 17f);
        }else if(getOrderCycleStatus().equals("GODESTINATION")){

        }else{
            if(drivingRouteOverlay != null)
                drivingRouteOverlay.zoomToSpan();
        }
    }

    /**
     * Fits the camera to the start and end points with 400 pixels of padding. Any Throwable, for
     * example from a missing end point, is printed and leaves the camera unchanged.
     */
    public void zoomToSpan() {
        try {
            LatLngBounds bounds = getLatLngBounds();
            aMap.animateCamera(CameraUpdateFactory
                    .newLatLngBounds(bounds, 400));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Bounds cover just the two endpoints: a start at (31.20, 121.40) and an end at (31.25,
     * 121.50) give a south-west corner of (31.20, 121.40) and a north-east corner of (31.25,
     * 121.50).
     */
    protected LatLngBounds getLatLngBounds() {
        LatLngBounds.Builder b = LatLngBounds.builder();

        b.include(new LatLng(getStartPoint().getLatitude(),
                getStartPoint().getLongitude()));

        b.include(new LatLng(getEndPoit().getLatitude(),
                getEndPoit().getLongitude()));

        return b.build();

    }
}
