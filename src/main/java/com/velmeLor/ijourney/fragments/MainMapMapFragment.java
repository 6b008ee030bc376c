/*
 * Shows the main ride map with the AMap SDK and keeps the trip's pickup and destination in step
 * with it. The pin stays fixed at the center of the screen. When the camera settles and no
 * destination is chosen, the map center is reverse-geocoded, and the result becomes the pickup in
 * the take-order view model of the current business tab. A new pickup moves the camera; a new
 * destination starts a drive-route search, and the first path found is drawn. MainMapActivity
 * drives recentering, district jumps and resets through the listener registered in onAttach, and
 * configMap, called from onCreate, must run before any map or search call.
 */
package com.velmeLor.ijourney.fragments;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.velmeLor.ijourney.MainMapActivity;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.databinding.FragmentMainMapMapBinding;
import com.velmeLor.ijourney.map.MapPin;
import com.velmeLor.ijourney.maps.overlay.CustomRouteOverlay;
import com.velmeLor.ijourney.models.FlightModel;
import com.velmeLor.ijourney.models.PoiModel;
import com.velmeLor.ijourney.singleton.UserSingle;
import com.velmeLor.ijourney.utils.LocationUtils;
import com.velmeLor.ijourney.viewmodels.ApTakeOrderViewModel;
import com.velmeLor.ijourney.viewmodels.BcTakeOrderViewModel;
import com.velmeLor.ijourney.viewmodels.MainMapViewModel;
import com.velmeLor.ijourney.viewmodels.ZcTakeOrderViewModel;

import java.util.List;

/**
 * 主界面高德地图
 */
public class MainMapMapFragment extends Fragment implements AMap.OnCameraChangeListener,
        AMap.OnMapLoadedListener,
        AMap.OnMyLocationChangeListener,
        AMap.OnMapTouchListener,
        GeocodeSearch.OnGeocodeSearchListener,
        RouteSearch.OnRouteSearchListener,
        DistrictSearch.OnDistrictSearchListener,
        MainMapActivity.MainMapActivityListener,
        PoiSearch.OnPoiSearchListener {

    private FragmentMainMapMapBinding binding;
    private AMap aMap;
    private GeocodeSearch geocodeSearch;
    private boolean hasPositionPermistion;
    /**
     * True until the first location fix, so only that fix recenters the camera and later fixes
     * leave a map the user has panned alone.
     */
    private boolean isFirst = true;
    /**
     * Set by onTouch and cleared once a settled camera is reverse-geocoded; onCameraChange uses it
     * to tell a user drag from a camera move made by code.
     */
    private boolean isUserTouch = false;
    /**
     * Zoom used by the one-argument cameraMoveTo.
     */
    private float mapZoom = 17f;
    private RouteSearch mRouteSearch;
    /**
     * The fixed pin from addMarkerInScreenCenter; aMap.clear removes it, so it has to be added
     * again after each clear.
     */
    private Marker centerMarker;
    private DistrictSearch districtSearch;
    private List<Marker> recommendMarkers;
    private MainMapViewModel viewModel;
    private ZcTakeOrderViewModel zcTakeOrderViewModel;
    private ApTakeOrderViewModel apTakeOrderViewModel;
    private BcTakeOrderViewModel bcTakeOrderViewModel;

    public MainMapMapFragment() {

    }

    /**
     * True only when fine-location permission is granted and the device location service is on;
     * both are checked before the location layer is enabled or the current location is read.
     */
    public boolean isHasPositionPermistion() {
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && LocationUtils.isLocServiceEnable(getContext())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the pickup LiveData of the view model for the current business tab, or null for any
     * other tab name, so callers that dereference it assume one of the three tabs is active.
     */
    private MutableLiveData<PoiModel> getStartPoi() {
        switch (viewModel.getCurrentBusinessName()) {
            case "用车":
                return zcTakeOrderViewModel.getStartPoi();
            case "接送机":
                return apTakeOrderViewModel.getStartPoi();
            case "包车":
                return bcTakeOrderViewModel.getStartPoi();
            default:
                return null;
        }
    }

    /**
     * The cases fall through on purpose: a pickup set under "用车" also fills "接送机" and "包车",
     * so the other tabs start from the same located point.
     */
    private void setStartPoi(PoiModel value) {
        switch (viewModel.getCurrentBusinessName()) {
            case "用车":
                zcTakeOrderViewModel.getStartPoi().setValue(value);
            case "接送机":
                apTakeOrderViewModel.getStartPoi().setValue(value);
            case "包车":
                bcTakeOrderViewModel.getStartPoi().setValue(value);
            default:
        }
    }

    /**
     * Under "包车" or an unknown tab a fresh empty LiveData is returned, so its value is always
     * null: the map then behaves as if no destination were chosen, keeps reverse-geocoding the
     * center and never searches a route.
     */
    private MutableLiveData<PoiModel> getEndPoi() {
        switch (viewModel.getCurrentBusinessName()) {
            case "用车":
                return zcTakeOrderViewModel.getEndPoi();
            case "接送机":
                return apTakeOrderViewModel.getEndPoi();
            case "包车":
                return new MutableLiveData<>();
            default:
                return new MutableLiveData<>();
        }

    }

    /**
     * There are no breaks: under "用车" the value goes to both the "用车" and "接送机" view models, under
     * "接送机" only to the latter, and any other tab, "包车" included, keeps no destination.
     */
    private void setEndPoi(PoiModel value) {
        switch (viewModel.getCurrentBusinessName()) {
            case "用车":
                zcTakeOrderViewModel.getEndPoi().setValue(value);
            case "接送机":
                apTakeOrderViewModel.getEndPoi().setValue(value);
            default:

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated here rather than in onCreateView so that the MapView exists when the next line
        // forwards onCreate to it and when configMap reads its map; onCreateView returns this same
        // root.
        binding = FragmentMainMapMapBinding.inflate(LayoutInflater.from(getContext()));
        binding.mainMap.onCreate(savedInstanceState);
        // All four view models are scoped to the activity, so other fragments of the same activity
        // share this pickup and destination.
        viewModel = ViewModelProviders.of(getActivity()).get(MainMapViewModel.class);
        zcTakeOrderViewModel = ViewModelProviders.of(getActivity()).get(ZcTakeOrderViewModel.class);
        apTakeOrderViewModel = ViewModelProviders.of(getActivity()).get(ApTakeOrderViewModel.class);
        bcTakeOrderViewModel = ViewModelProviders.of(getActivity()).get(BcTakeOrderViewModel.class);
        configMap();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        configViewModel();
        // Without permission the location layer stays off until the activity calls
        // locationPermisionGeted.
        if (isHasPositionPermistion()) {
            configLocation();
        }
        return binding.getRoot();
    }

    /**
     * Any non-null pickup recenters the camera on it. A non-null destination under "用车" or "接送机"
     * starts a route search. A chosen flight starts a POI search for its arrival terminal.
     */
    private void configViewModel() {
        zcTakeOrderViewModel.getStartPoi().observe(getViewLifecycleOwner(), new Observer<PoiModel>() {
            @Override
            public void onChanged(PoiModel poiModel) {
                if (poiModel != null) {
                    // The camera move ends in onCameraChangeFinish, but the pickup is already set
                    // by then, so onRegeocodeSearched does not overwrite it.
                    cameraMoveTo(new LatLng(poiModel.getPoint().getLatitude(), poiModel.getPoint().getLongitude()));
                }
            }
        });
        apTakeOrderViewModel.getStartPoi().observe(getViewLifecycleOwner(), new Observer<PoiModel>() {
            @Override
            public void onChanged(PoiModel poiModel) {
                if (poiModel != null) {
                    cameraMoveTo(new LatLng(poiModel.getPoint().getLatitude(), poiModel.getPoint().getLongitude()));
                }
            }
        });
        bcTakeOrderViewModel.getStartPoi().observe(getViewLifecycleOwner(), new Observer<PoiModel>() {
            @Override
            public void onChanged(PoiModel poiModel) {
                if (poiModel != null) {
                    cameraMoveTo(new LatLng(poiModel.getPoint().getLatitude(), poiModel.getPoint().getLongitude()));
                }
            }
        });
        zcTakeOrderViewModel.getEndPoi().observe(getViewLifecycleOwner(), new Observer<PoiModel>() {
            @Override
            public void onChanged(PoiModel poiModel) {
                if (poiModel != null) {
                    // Only non-null values trigger a search, so clearing the destination sends no
                    // query; searchRouteResult also needs the pickup to be set.
                    searchRouteResult();
                }
            }
        });
        apTakeOrderViewModel.getEndPoi().observe(getViewLifecycleOwner(), new Observer<PoiModel>() {
            @Override
            public void onChanged(PoiModel poiModel) {
                if (poiModel != null) {
                    searchRouteResult();
                }
            }
        });
        // The search keyword is the arrival port name joined with the terminal, limited to the
        // arrival city; onPoiSearched then takes the first hit as the pickup.
        apTakeOrderViewModel.getFlightModel().observe(getActivity(), new Observer<FlightModel>() {
            @Override
            public void onChanged(FlightModel flightModel) {
                if (flightModel != null) {
                    PoiSearch.Query query = new PoiSearch.Query(flightModel.arrPort + flightModel.arrTerminal, "", flightModel.arrCity);
                    query.setExtensions("all");
                    query.requireSubPois(true);
                    PoiSearch poiSearch = new PoiSearch(getContext(), query);
                    poiSearch.setOnPoiSearchListener(MainMapMapFragment.this);
                    poiSearch.searchPOIAsyn();
                }
            }
        });

    }

    /**
     * Each object is created at most once behind a null check, so calling this again keeps the
     * existing listeners and search clients.
     */
    void configMap() {
        if (aMap == null) {
            aMap = binding.mainMap.getMap();
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.setOnCameraChangeListener(this);
            aMap.setOnMapLoadedListener(this);
            aMap.setOnMapTouchListener(this);
        }
        if (mRouteSearch == null) {
            mRouteSearch = new RouteSearch(getActivity());
            mRouteSearch.setRouteSearchListener(this);
        }
        if (districtSearch == null) {
            districtSearch = new DistrictSearch(getContext());
            districtSearch.setOnDistrictSearchListener(this);
        }
        if (geocodeSearch == null) {
            geocodeSearch = new GeocodeSearch(getActivity());
            geocodeSearch.setOnGeocodeSearchListener(this);
        }

    }

    /**
     * Replaces the default location marker with the my_location_annotation layout and subscribes
     * to location fixes, which feed onMyLocationChange.
     */
    void configLocation() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(5);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromView(LayoutInflater.from(getActivity()).inflate(R.layout.my_location_annotation, null)));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        aMap.setOnMyLocationChangeListener(this);
    }

    /**
     * The marker is pinned to the pixel of the current camera target, and anchor (0.5, 1) puts the
     * bottom center of the icon there, so its tip marks the point that is reverse-geocoded when
     * the camera settles.
     */
    private void addMarkerInScreenCenter() {
        LatLng latLng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        centerMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 1f)
                .icon(BitmapDescriptorFactory.fromView(new MapPin(getActivity()))));
        //设置Marker在屏幕上,不跟随地图移动
        centerMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
    }

    /**
     * Both pickup and destination values must be non-null, because their points are read directly;
     * the result arrives asynchronously in onDriveRouteSearched.
     */
    public void searchRouteResult() {
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                getStartPoi().getValue().getPoint(),
                getEndPoi().getValue().getPoint());

        RouteSearch.DriveRouteQuery query =
                new RouteSearch.DriveRouteQuery(fromAndTo, 0,
                        null, null, "");
        query.setExtensions("all");
        mRouteSearch.calculateDriveRouteAsyn(query);
    }

    /**
     * Recenters on the current location at zoom 17, and does nothing without permission and the
     * location service.
     */
    @Override
    public void reposition() {
        if (isHasPositionPermistion()) {
            cameraMoveTo(new LatLng(aMap.getMyLocation().getLatitude(), aMap.getMyLocation().getLongitude()), 17f);
        }
    }

    @Override
    public void districtSearch(String name) {
        DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
        districtSearchQuery.setKeywords(name);
        districtSearch.setQuery(districtSearchQuery);
        districtSearch.searchDistrictAsyn();
    }

    /**
     * Order matters: clear drops the route overlay and the pin, the pickup is emptied so that the
     * next reverse geocode can fill it again, the pin is put back, and the recenter moves the
     * camera. Once the camera settles with no destination, the center is geocoded again.
     */
    @Override
    public void mapNeedReset() {
        aMap.clear();
        setStartPoi(null);
        addMarkerInScreenCenter();
        reposition();
    }

    /**
     * Reads the location layer's current fix, so it needs location enabled and a fix available.
     */
    @Override
    public LatLng getMyPostition() {
        return new LatLng(aMap.getMyLocation().getLatitude(), aMap.getMyLocation().getLongitude());
    }

    @Override
    public void locationPermisionGeted() {
        configLocation();
    }

    /*高德地图onCameraChangeFinish，onCameraChange
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // With no destination chosen, a user drag empties the pickup so that the settled center
        // can supply a new one; camera moves made by code leave the pickup as it is.
        if (isUserTouch && getEndPoi().getValue() == null) {
            //在上车点选择情况下，移动的是上车点
            setStartPoi(null);
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Runs on every settle, whether the user or the code moved the camera, as long as there is
        // no destination; isUserTouch is reset only on this branch.
        if (getEndPoi().getValue() == null) {
            //未选择终点时，对地图中心点做逆地理编码以确定上车点
            RegeocodeQuery regeocodeQuery = new RegeocodeQuery(
                    new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude),
                    100,
                    GeocodeSearch.AMAP);
            regeocodeQuery.setExtensions("all");
            geocodeSearch.getFromLocationAsyn(regeocodeQuery);
            isUserTouch = false;
        }
    }

    @Override
    public void onMapLoaded() {
        addMarkerInScreenCenter();
    }

    @Override
    public void onMyLocationChange(Location location) {
        if (isFirst) {
            cameraMoveTo(new LatLng(location.getLatitude(), location.getLongitude()));
            isFirst = false;
        }

    }

    /**
     * The two overloads differ only in zoom; both set tilt and bearing to 0 and animate the move.
     */
    private void cameraMoveTo(LatLng target, float zoom) {
        CameraPosition cameraPosition = new CameraPosition(target,
                zoom, 0.0f, 0.0f);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        aMap.animateCamera(cameraUpdate);
    }

    private void cameraMoveTo(LatLng target) {
        CameraPosition cameraPosition = new CameraPosition(target,
                mapZoom, 0.0f, 0.0f);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        aMap.animateCamera(cameraUpdate);
    }

    /**
     * Registering here lets MainMapActivity call reposition, districtSearch, mapNeedReset and the
     * other listener methods; onDetach clears the listener so the activity stops calling a
     * detached fragment.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainMapActivity) {
            ((MainMapActivity) context).setMainMapActivityListener(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (getActivity() instanceof MainMapActivity) {
            ((MainMapActivity) getActivity()).setMainMapActivityListener(null);
        }
    }

    /**
     * The MapView gets the fragment lifecycle passed through: onCreate, onResume, onPause,
     * onSaveInstanceState and onDestroy are each forwarded to it.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.mainMap.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mainMap.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mainMap.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mainMap.onSaveInstanceState(outState);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // A failed code or a missing address ends the callback with no change.
        if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
        // When the settled center lies in another city, the city name and code are updated both in
        // the view model and in UserSingle.
        if (!address.getCity().equals(viewModel.getCurrentCity().getValue())) {
            //用户所选地点的城市与viewmodel中的城市名称不同
            viewModel.setCurrentCityCode(address.getCityCode());
            viewModel.getCurrentCity().setValue(address.getCity());
            UserSingle.getInstance().setPositionCity(address.getCity());
            UserSingle.getInstance().setPositionCityCode(address.getCityCode());
        }
        // Fills the pickup only if it is still empty, so a point chosen while the query was
        // running is not overwritten, and only from a nearby POI.
        if (getStartPoi().getValue() == null && !address.getPois().isEmpty()) {
            //为上车点赋值
            setStartPoi(new PoiModel(address));
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {
        // Every reply, failures included, clears the map, turns off the location layer and drops
        // the center pin, so after a route search only the route is shown.
        aMap.clear();
        aMap.setMyLocationEnabled(false);
        this.centerMarker = null;
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    // Only the first returned path is drawn, labelled with the pickup and
                    // destination names, and the camera is zoomed to fit it.
                    final DrivePath drivePath = driveRouteResult.getPaths()
                            .get(0);
                    if (drivePath == null) {
                        return;
                    }
                    CustomRouteOverlay mRouteOverlay = new CustomRouteOverlay(
                            drivePath, getActivity(), aMap);
                    mRouteOverlay.removeFromMap();
                    mRouteOverlay.setStartName(getStartPoi().getValue().getName());
                    mRouteOverlay.setEndName(getEndPoi().getValue().getName());
                    mRouteOverlay.addToMap();
                    mRouteOverlay.addStartAndEndMarker();
                    mRouteOverlay.zoomToSpan();
                }
            }
        }
    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        // Jumps to the center of the first matching district and empties the pickup; when the
        // camera settles with no destination, the new center is reverse-geocoded into the pickup.
        if (districtResult.getAMapException().getErrorCode() == AMapException.CODE_AMAP_SUCCESS && !districtResult.getDistrict().isEmpty()) {
            DistrictItem districtItem = districtResult.getDistrict().get(0);
            setStartPoi(null);
            cameraMoveTo(new LatLng(districtItem.getCenter().getLatitude(), districtItem.getCenter().getLongitude()));
        }
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        isUserTouch = true;
    }

    /**
     * This class requests only drive routes, so the bus, walk and ride callbacks do nothing.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        if (i == AMapException.CODE_AMAP_SUCCESS && poiResult != null && !poiResult.getPois().isEmpty()) {
            // The cast makes the Parcelable-taking PoiModel constructor apply; the first POI found
            // for the flight terminal becomes the pickup under the current tab.
            setStartPoi(new PoiModel((Parcelable) poiResult.getPois().get(0)));
        }
    }

    /**
     * Called by the activity when a pickup is chosen elsewhere; it goes through setStartPoi, so
     * the observers then move the camera to it.
     */
    @Override
    public void startPoiSetted(PoiModel selectedStartPoi) {
        setStartPoi(selectedStartPoi);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }
}
