/*
 * Runs the main map screen: a tab strip and pager of business types, a side drawer, and a
 * take-order mode. onCreate obtains one map view model and three per-business view models, and
 * shared fields such as start point, end point, appointment time, coupon and passenger go to the
 * view model matching mapViewModel's current business name. Fragments and dialogs call back
 * through the implemented interfaces, and launched screens report back through onActivityResult by
 * request code. Those results either update a view model or call resetViewModel. The map component
 * is reached only through MainMapActivityListener, which permission results, POI and city results
 * and normalStatus call without a null check, so it must be registered before they arrive.
 */
package com.velmeLor.ijourney;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.maps.model.LatLng;
import com.velmeLor.ijourney.adapter.BusinessViewPagerAdapter;
import com.velmeLor.ijourney.common.Constant;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ActivityMainMapBinding;
import com.velmeLor.ijourney.dialog.CertifyTypeDialog;
import com.velmeLor.ijourney.dialog.FlightSelectDialog;
import com.velmeLor.ijourney.dialog.PlaneDateSelectDialog;
import com.velmeLor.ijourney.dialog.PlaneNumberDialog;
import com.velmeLor.ijourney.dialog.TimePickerDialog;
import com.velmeLor.ijourney.dialog.VersionUpdateDialog;
import com.velmeLor.ijourney.fragments.ApTakeOrderFragment;
import com.velmeLor.ijourney.fragments.BcTakeOrderFragment;
import com.velmeLor.ijourney.fragments.ReadyForTakeOrderFragment;
import com.velmeLor.ijourney.fragments.ZcTakeOrderFragment;
import com.velmeLor.ijourney.interfaces.TakeOrderInterface;
import com.velmeLor.ijourney.models.AppVersionBean;
import com.velmeLor.ijourney.models.BusinessTypeModel;
import com.velmeLor.ijourney.models.CharterCustomModel;
import com.velmeLor.ijourney.models.CityModel;
import com.velmeLor.ijourney.models.CouponListModel;
import com.velmeLor.ijourney.models.FlightModel;
import com.velmeLor.ijourney.models.OrderCarType;
import com.velmeLor.ijourney.models.OrderListModel;
import com.velmeLor.ijourney.models.Passenger;
import com.velmeLor.ijourney.models.PoiModel;
import com.velmeLor.ijourney.models.PrePayModel;
import com.velmeLor.ijourney.models.UserInfoModel;
import com.velmeLor.ijourney.models.WeixinPayModel;
import com.velmeLor.ijourney.utils.LocationUtils;
import com.velmeLor.ijourney.utils.WxPayUtils;
import com.velmeLor.ijourney.viewmodels.ApTakeOrderViewModel;
import com.velmeLor.ijourney.viewmodels.BcTakeOrderViewModel;
import com.velmeLor.ijourney.viewmodels.MainMapViewModel;
import com.velmeLor.ijourney.viewmodels.ZcTakeOrderViewModel;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the single callback target for the order fragments, the flight and time dialogs, the
 * navigation drawer, the tab strip and the pay utility, so each callback ends up changing the
 * shared view models here.
 */
public class MainMapActivity extends BaseActivity implements
        ZcTakeOrderFragment.ZcTakeOrderListener,
        ApTakeOrderFragment.ApTakeOrderInterface,
        BcTakeOrderFragment.BcTakeOrderInterface,
        NavigationView.OnNavigationItemSelectedListener,
        PlaneNumberDialog.PlaneNumberDialogListener,
        PlaneDateSelectDialog.PlaneDateSelectDialogListener,
        TabLayout.OnTabSelectedListener,
        TimePickerDialog.TimePickInterface,
        TakeOrderInterface,
        ReadyForTakeOrderFragment.ReadyForTakeOrderInterface,
        WxPayUtils.WxPayUtilsInterface {
    /**
     * Inflated first in onCreate; every observer and click listener reads views through it.
     */
    private ActivityMainMapBinding binding;
    /**
     * Created in configListeners; normalStatus and takeOrderStatus call notifyDataSetChanged on
     * it, so they depend on configListeners having run.
     */
    private BusinessViewPagerAdapter mPagerAdapter;
    private MainMapViewModel mapViewModel;
    private ZcTakeOrderViewModel zcTakeOrderViewModel;
    private ApTakeOrderViewModel apTakeOrderViewModel;
    private BcTakeOrderViewModel bcTakeOrderViewModel;
    private boolean hasPositionPermision;
    private boolean locationAccessable;
    /**
     * Lazily filled by getPermisions and reused afterwards.
     */
    private List<String> permisions;
    /**
     * onActivityResult branches on these request codes, so they must stay distinct from each
     * other.
     */
    private static final int POISEARCH_REQUEST_CODE = 1;
    private static final int CITY_SELECT_CODE = 2;
    /**
     * Matched only in onRequestPermissionsResult, which is a separate channel from the
     * activity-result codes.
     */
    private static final int MY_PERMISION_REQEUST = 0;
    private static final int TAKE_ORDER_CODE = 4;
    public static final int CHARTER_CUSTOM_CODE = 6;
    public static final int DAYS_CHARTER_CODE = 8;
    public static final int SELECT_COUPON_CODE = 10;
    /**
     * Set from outside through setMainMapActivityListener and dropped in onDestroy.
     */
    private MainMapActivityListener mainMapActivityListener;

    /**
     * Called by the pay utility when the payment app is absent; it only shows a toast and leaves
     * order state untouched.
     */
    @Override
    public void unInstalledWX() {
        showToast("您未安装微信应用，请使用其他方式付款");
    }

    /**
     * Contract for the map component. This activity calls startPoiSetted after a start-point
     * search, locationPermisionGeted after permissions, districtSearch after a city pick, and
     * mapNeedReset from normalStatus.
     */
    public interface MainMapActivityListener {
        public LatLng getMyPostition();
        public void startPoiSetted(PoiModel poiModel);
        public void locationPermisionGeted();
        public void districtSearch(String districtName);
        public void mapNeedReset();
        public void reposition();
    }

    /**
     * Asks the system on every call rather than caching, so the answer follows the user toggling
     * location services.
     */
    public boolean isLocationAccessable() {
        return LocationUtils.isLocServiceEnable(this);
    }

    /**
     * Only fine location is checked; background location does not affect the result.
     */
    public boolean isHasPositionPermision(){
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public List<String> getPermisions() {
        if (permisions == null) {
            permisions = new ArrayList<>();
            permisions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            // Background location is a separate runtime permission from API 29, so it is only
            // added there. From API 30 a request naming it beside fine location is ignored whole,
            // so it is asked for on API 29 alone. The list is built once and cached, so both calls
            // in onCreate see the same list. setPermisions replaces it.
            if (android.os.Build.VERSION.SDK_INT == 29) {
                permisions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            }
        }
        return permisions;
    }

    /**
     * Replacing the list with null makes the next getPermisions call rebuild the default list.
     */
    public void setPermisions(List<String> permisions) {
        this.permisions = permisions;
    }

    public MainMapActivityListener getMainMapActivityListener() {
        return mainMapActivityListener;
    }

    /**
     * Chooses the view model by the current business name. For example, with the name "接送机" it
     * returns apTakeOrderViewModel's start point; any name outside the three cases gives null.
     */
    private PoiModel getStartPoi() {
        switch (mapViewModel.getCurrentBusinessName()) {
            case "用车":
                return zcTakeOrderViewModel.getStartPoi().getValue();
            case "接送机":
                return apTakeOrderViewModel.getStartPoi().getValue();
            case "包车":
                return bcTakeOrderViewModel.getStartPoi().getValue();
            default: return null;
        }
    }

    /**
     * An unrecognised business name matches no case, so the call does nothing.
     */
    private void setStartPoi(PoiModel poiModel) {
        switch (mapViewModel.getCurrentBusinessName()) {
            case "用车":
                zcTakeOrderViewModel.getStartPoi().setValue(poiModel);
                break;
            case "接送机":
                apTakeOrderViewModel.getStartPoi().setValue(poiModel);
                break;
            case "包车":
                bcTakeOrderViewModel.getStartPoi().setValue(poiModel);
                break;
        }
    }

    /**
     * "包车" falls through to default, so the charter business yields null, as does any unknown
     * name.
     */
    private PoiModel getEndPoi() {
        switch (mapViewModel.getCurrentBusinessName()) {
            case "用车":
                return zcTakeOrderViewModel.getEndPoi().getValue();
            case "接送机":
                return apTakeOrderViewModel.getEndPoi().getValue();
            case "包车":
            default: return null;
        }
    }

    /**
     * For "包车" and for unknown names the end point is discarded and no observer fires.
     */
    private void setEndPoi(PoiModel poiModel) {
        switch (mapViewModel.getCurrentBusinessName()) {
            case "用车":
                zcTakeOrderViewModel.getEndPoi().setValue(poiModel);
                break;
            case "接送机":
                apTakeOrderViewModel.getEndPoi().setValue(poiModel);
                break;
            case "包车":
                break;
        }
    }

    /**
     * Reads the appointment time of the current business; null comes back both for unknown names
     * and for a time that was never set.
     */
    private Date getAppointTime() {
        switch (mapViewModel.getCurrentBusinessName()) {
            case "用车":
                return zcTakeOrderViewModel.getAppointTime().getValue();
            case "接送机":
                return apTakeOrderViewModel.getAppointTime().getValue();
            case "包车":
                return bcTakeOrderViewModel.getAppointTime().getValue();
            default: return null;
        }
    }

    /**
     * Stores the coupon chosen in CouponListActivity on the current business only, so switching
     * tabs does not carry it to another business.
     */
    private void setCouponModel(CouponListModel couponModel) {
        switch (mapViewModel.getCurrentBusinessName()) {
            case "用车":
                zcTakeOrderViewModel.getCouponModel().setValue(couponModel);
                break;
            case "接送机":
                apTakeOrderViewModel.getCouponModel().setValue(couponModel);
                break;
            case "包车":
                bcTakeOrderViewModel.getCouponModel().setValue(couponModel);
                break;
        }
    }

    /**
     * Writing null here is how nowSelected clears the time.
     */
    private void setAppointTime(Date appointTime) {
        switch (mapViewModel.getCurrentBusinessName()) {
            case "用车":
                zcTakeOrderViewModel.getAppointTime().setValue(appointTime);
                break;
            case "接送机":
                apTakeOrderViewModel.getAppointTime().setValue(appointTime);
                break;
            case "包车":
                bcTakeOrderViewModel.getAppointTime().setValue(appointTime);
                break;
        }
    }

    /**
     * Public so callers outside this class can set the passenger, which again goes only to the
     * current business's view model.
     */
    public void setPassenger(Passenger passenger) {
        switch (mapViewModel.getCurrentBusinessName()) {
            case "用车":
                zcTakeOrderViewModel.getPassenger().setValue(passenger);
                break;
            case "接送机":
                apTakeOrderViewModel.getPassenger().setValue(passenger);
                break;
            case "包车":
                bcTakeOrderViewModel.getPassenger().setValue(passenger);
                break;
        }
    }

    public void setMainMapActivityListener(MainMapActivityListener mainMapActivityListener) {
        this.mainMapActivityListener = mainMapActivityListener;
    }

    /**
     * The order matters: view models must exist before observers are attached, and the listeners
     * and adapter are set up before the content view is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainMapBinding.inflate(
                LayoutInflater.from(this));
        // ViewModelProviders.of(this) scopes the models to this activity, so they survive
        // configuration changes and fragments of this activity that ask for the same class share
        // these instances.
        mapViewModel = ViewModelProviders.of(this).get(MainMapViewModel.class);
        mapViewModel.setBaseListener(this);
        zcTakeOrderViewModel = ViewModelProviders.of(this).get(ZcTakeOrderViewModel.class);
        zcTakeOrderViewModel.setBaseListener(this);
        apTakeOrderViewModel = ViewModelProviders.of(this).get(ApTakeOrderViewModel.class);
        apTakeOrderViewModel.setBaseListener(this);
        bcTakeOrderViewModel = ViewModelProviders.of(this).get(BcTakeOrderViewModel.class);
        bcTakeOrderViewModel.setBaseListener(this);
        // Only fine location is checked here, but the whole list is requested, which includes
        // background location on API 29.
        if (!isHasPositionPermision()) {
            ActivityCompat.requestPermissions(this,
                    getPermisions().toArray(new String[getPermisions().size()]),
                    MY_PERMISION_REQEUST);
        }
        // The reposition button is shown only when the permission is granted and location services
        // are on; normalStatus applies the same rule again.
        binding.repositonIv.setVisibility(isHasPositionPermision() && isLocationAccessable() ? View.VISIBLE:View.GONE);
        // Observers are registered before configListeners creates mPagerAdapter. Observer
        // callbacks that reach takeOrderStatus rely on LiveData delivering only once the lifecycle
        // has started, which comes after onCreate.
        configViewModelObserv();
        configListeners();
        setContentView(binding.getRoot());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A grant result other than 0 (PERMISSION_GRANTED) counts as denied. If the request is
        // interrupted and both arrays are empty, the denied list stays empty and the listener is
        // still notified.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISION_REQEUST) {
            List<String> deniedPermissions = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if (grantResults[i] != 0) {
                    deniedPermissions.add(permission);
                }
            }
            if (deniedPermissions.isEmpty()) {
                mainMapActivityListener.locationPermisionGeted();
            } else if (!deniedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // With fine location denied the listener never hears. Background location denied
                // on its own still notifies once.
                mainMapActivityListener.locationPermisionGeted();
            }
        }
    }

    /**
     * Wires every LiveData stream to UI reactions. Each observer is bound to this activity's
     * lifecycle, so none fires after the activity is destroyed.
     */
    private void configViewModelObserv() {
        mapViewModel.getUserInfo().observe(this, new Observer<UserInfoModel>() {
            @Override
            public void onChanged(UserInfoModel userInfoModel) {
                // The phone label sits in the drawer's first header view, so it is looked up there
                // rather than through binding.
                TextView userPhoneLabel = (TextView) binding.drawerMenu.getHeaderView(0)
                        .findViewById(R.id.user_phone);
                userPhoneLabel.setText(userInfoModel.mobilePhone);
            }
        });
        mapViewModel.getAppVersion().observe(this, new Observer<AppVersionBean>() {
            @Override
            public void onChanged(AppVersionBean appVersionBean) {
                try {
                    PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                    // The update dialog appears whenever the installed version name differs from
                    // the server's, whether the server version is newer or older.
                    if (!packageInfo.versionName.equals(appVersionBean.version)) {
                        new VersionUpdateDialog().show(getSupportFragmentManager(), "update");
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // If the package lookup fails, the stack trace is printed and no dialog is
                    // shown.
                    e.printStackTrace();
                }
            }
        });
        mapViewModel.getOrderList().observe(this, new Observer<List<OrderListModel>>() {
            @Override
            public void onChanged(List<OrderListModel> orderListModels) {
                // Only the first order in the list is offered. A null or empty list shows no
                // prompt.
                if (orderListModels != null && !orderListModels.isEmpty()) {
                    OrderListModel model = orderListModels.get(0);
                    new AlertDialog.Builder(MainMapActivity.this)
                            .setTitle("提示")
                            .setMessage("您有正在进行中的订单")
                            .setPositiveButton("查看", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The intent uses the id of the order captured when the dialog
                                    // was built.
                                    Intent intent = OrderLifeCycleActivity.orderLifeCycleIntent(MainMapActivity.this, model.id);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
                }
            }
        });
        mapViewModel.getCurrentCity().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A non-empty city name triggers a service check for that city. A null or empty
                // name only shows the placeholder text.
                if (s != null && !s.isEmpty()) {
                    binding.cityText.setText(s);
                    mapViewModel.checkService();
                } else {
                    binding.cityText.setText("选择城市");
                }
            }
        });
        mapViewModel.getBusinessTypeModel().observe(this, new Observer<BusinessTypeModel>() {
            @Override
            public void onChanged(BusinessTypeModel businessTypeModel) {
                // A null business list means the area has no service. The dialog cannot be
                // dismissed by back or an outside tap; the pager is refreshed either way.
                if (businessTypeModel.businessList == null) {
                    AlertDialog dialog = new AlertDialog.Builder(MainMapActivity.this)
                            .setMessage("该地区暂未开通业务，敬请期待")
                            .setPositiveButton("确定", null)
                            .create();
                    dialog.setCancelable(false);
                    dialog.show();
                }
                binding.businessViewPager.getAdapter().notifyDataSetChanged();
            }
        });
        mapViewModel.getFlightModels().observe(this, new Observer<List<FlightModel>>() {
            @Override
            public void onChanged(List<FlightModel> flightModels) {
                // Exactly one flight is applied directly to the "接送机" view model. Several flights
                // open FlightSelectDialog, and an empty or null list changes nothing.
                if (flightModels != null && !flightModels.isEmpty()) {
                    if (flightModels.size() == 1) {
                        apTakeOrderViewModel.getFlightModel().setValue(flightModels.get(0));
                    } else {
                        new FlightSelectDialog().show(getSupportFragmentManager(), "flightSelect");
                    }
                }
            }
        });
        // Setting a non-null end point is what switches the screen into take-order mode for the
        // "用车" business. A null value leaves the screen as it is.
        zcTakeOrderViewModel.getEndPoi().observe(this, new Observer<PoiModel>() {
            @Override
            public void onChanged(PoiModel poiModel) {
                if (poiModel != null) {
                    takeOrderStatus();
                }
            }
        });
        // Same switch for the "接送机" business.
        apTakeOrderViewModel.getEndPoi().observe(this, new Observer<PoiModel>() {
            @Override
            public void onChanged(PoiModel poiModel) {
                if (poiModel != null) {
                    takeOrderStatus();
                }
            }
        });
        // The charter business enters take-order mode through its use-time choice rather than an
        // end point.
        bcTakeOrderViewModel.getCharterTime().observe(this, new Observer<Constant.CharterUseTime>() {
            @Override
            public void onChanged(Constant.CharterUseTime charterUseTime) {
                if (charterUseTime != null) {
                    if (charterUseTime == Constant.CharterUseTime.DAY) {
                        // A day charter hands off to DaysCharterActivity with the area id, the id
                        // of the business at getSelectedBusinessType, the start point and the
                        // time; the screen resets when it returns.
                        Intent intent = DaysCharterActivity.daysCharterIntent(
                                MainMapActivity.this,
                                mapViewModel.getBusinessTypeModel().getValue().areaId,
                                mapViewModel.getBusinessTypeModel().getValue().businessList.get(mapViewModel.getSelectedBusinessType()).id,
                                getStartPoi(),
                                getAppointTime());
                        startActivityForResult(intent, DAYS_CHARTER_CODE);
                    } else {
                        takeOrderStatus();
                    }
                }
            }
        });
    }

    /**
     * Restores the browsing layout, clears the take-order flag so tabs and the back key behave
     * normally again, and asks the map to reset.
     */
    private void normalStatus() {
        binding.leftBar.setImageResource(R.drawable.navi_user_center);
        binding.cityText.setVisibility(View.VISIBLE);
        binding.logo.setVisibility(View.VISIBLE);
        binding.businessTab.setVisibility(View.VISIBLE);
        binding.repositonIv.setVisibility((isHasPositionPermision() && isLocationAccessable()) ? View.VISIBLE:View.GONE);
        mapViewModel.setReadyToTakeOrder(false);
        mPagerAdapter.notifyDataSetChanged();
        mainMapActivityListener.mapNeedReset();
    }

    /**
     * The left bar turns into a back button and the tabs are hidden. Setting the ready flag makes
     * onTabSelected, the left bar and the back key all lead to resetViewModel.
     */
    private void takeOrderStatus() {
        binding.leftBar.setImageResource(R.drawable.navi_back);
        binding.cityText.setVisibility(View.INVISIBLE);
        binding.logo.setVisibility(View.INVISIBLE);
        binding.businessTab.setVisibility(View.GONE);
        binding.repositonIv.setVisibility(View.GONE);
        mapViewModel.setReadyToTakeOrder(true);
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * All three business view models are cleared, not just the current one, so returning to normal
     * mode starts every business from scratch.
     */
    private void resetViewModel() {
        zcTakeOrderViewModel.reset();
        apTakeOrderViewModel.reset();
        bcTakeOrderViewModel.reset();
        normalStatus();
    }

    /**
     * Also builds the pager adapter and ties the tab strip to it; the tab listener is added after
     * setupWithViewPager.
     */
    private void configListeners() {
        binding.repositonIv.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                resetViewModel();
            }
        });
        binding.cityText.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(MainMapActivity.this, CityListActivity.class);
                startActivityForResult(intent, CITY_SELECT_CODE);
            }
        });
        mPagerAdapter = new BusinessViewPagerAdapter(getSupportFragmentManager());
        mPagerAdapter.setViewModel(mapViewModel);
        binding.businessViewPager.setAdapter(mPagerAdapter);
        binding.businessTab.setupWithViewPager(binding.businessViewPager);
        binding.businessTab.addOnTabSelectedListener(this);
        binding.drawerMenu.setNavigationItemSelectedListener(this);
        // The left bar does two jobs: in take-order mode it cancels the order, otherwise it opens
        // the drawer.
        binding.leftBar.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mapViewModel.isReadyToTakeOrder()) {
                    resetViewModel();
                } else {
                    binding.drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Most branches read data only on RESULT_OK. TAKE_ORDER_CODE and DAYS_CHARTER_CODE reset
        // regardless of the result code, because any return from those screens ends the current
        // order flow.
        if (requestCode == POISEARCH_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                data.getStringExtra("BUSINESS_TYPE");
                String searchType = data.getStringExtra("SEARCH_TYPE");
                // The picked item arrives as a parcelable and is wrapped in a PoiModel before use.
                PoiModel searchPoiModel = new PoiModel(data.getParcelableExtra("SELECTED_POI_ITEM"));
                // A "START" search goes to the map component rather than to setStartPoi. Any other
                // search type sets the end point, which for "用车" and "接送机" fires the observers
                // that enter take-order mode.
                if (searchType.equals("START")) {
                    getMainMapActivityListener().startPoiSetted(searchPoiModel);
                } else {
                    setEndPoi(searchPoiModel);
                }
            }
        } else if (requestCode == CITY_SELECT_CODE) {
            if (resultCode == RESULT_OK) {
                CityModel selectedCity = data.getParcelableExtra("SELECTED_CITY");
                // The city is applied by name through the map's district search rather than stored
                // here directly.
                getMainMapActivityListener().districtSearch(selectedCity.name);
            }
        } else if (requestCode == TAKE_ORDER_CODE) {
            resetViewModel();
        } else if (requestCode == CHARTER_CUSTOM_CODE) {
            if (resultCode == RESULT_OK) {
                CharterCustomModel customModel = data.getParcelableExtra("CUSTOM_MODEL");
                // The custom charter result goes straight to the charter view model, whatever
                // business is current.
                bcTakeOrderViewModel.setCustomModel(customModel);
            }
        } else if (requestCode == DAYS_CHARTER_CODE) {
            resetViewModel();
        } else if (requestCode == SELECT_COUPON_CODE) {
            if (resultCode == RESULT_OK) {
                CouponListModel selectedCouponModel = data.getParcelableExtra("SELECTED_COUPON_MODEL");
                setCouponModel(selectedCouponModel);
            }
        }
    }

    /**
     * The picked time is stored for whichever business is current.
     */
    @Override
    public void appointTimePicked(Date date) {
        setAppointTime(date);
    }

    /**
     * Returning false keeps the drawer from marking the tapped item as selected. The service entry
     * falls through to default, which only breaks.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.wallet:
                startActivity(new android.content.Intent(this, MyWalletActivity.class));
                break;
            case R.id.journey:
                startActivity(new android.content.Intent(this, MyJourneyActivity.class));
                break;
            case R.id.setting:
                startActivity(new android.content.Intent(this, SettingActivity.class));
                break;
            case R.id.service:
                startActivity(new Intent(this, CustomerServiceCenterActivity.class));
            default:
                break;
        }
        return false;
    }

    /**
     * First step of the flight lookup: the number entered is passed to the date dialog as the
     * "PLANE_NUMBER" argument.
     */
    @Override
    public void planeNumberInput(String planeNumer) {
        PlaneDateSelectDialog dialog = new PlaneDateSelectDialog();
        Bundle args = new Bundle();
        args.putString("PLANE_NUMBER", planeNumer);
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "planeDate");
    }

    @Override
    public void dateSelect(String planeNumer, String date) {
        // Second step: the number and date go to airCheck, and its flight list comes back through
        // the getFlightModels observer.
        mapViewModel.airCheck(planeNumer, date);
    }

    @Override
    public void useAfterMinutesPicked(int useAfterMinutes) {
        // Applies only to the "接送机" view model, whatever business is current.
        apTakeOrderViewModel.getUseAfterMinutes().setValue(useAfterMinutes);
    }

    @Override
    public void nowSelected() {
        setAppointTime(null);
    }

    /**
     * The POI search starts only after verifyBeforeTakeOrder passes. An unfinished order instead
     * produces a prompt that can open that order.
     */
    @Override
    public void shouldStartPoiSearch(String searchType, String businessType) {
        mapViewModel.verifyBeforeTakeOrder(new MainMapViewModel.MainMapViewModelListener() {
            @Override
            public void verifySuccess() {
                Intent intent = POISearchActivity.startPoiSearchActivityInten(
                        MainMapActivity.this,
                        mapViewModel.getBusinessTypeModel().getValue().businessList.get(binding.businessTab.getSelectedTabPosition()).name,
                        searchType,
                        businessType,
                        mapViewModel.getCurrentCity().getValue());
                startActivityForResult(intent, POISEARCH_REQUEST_CODE);
            }

            @Override
            public void verifyFailedWithOrder(String orderId) {
                new AlertDialog.Builder(MainMapActivity.this)
                        .setTitle("提示")
                        .setMessage("您有未完成的订单，请将当前订单完成再继续下单")
                        .setPositiveButton("查看", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = OrderLifeCycleActivity.orderLifeCycleIntent(MainMapActivity.this, orderId);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create().show();
            }
        });
    }

    /**
     * Opens the certification-type dialog when the order flow reports an uncertified user.
     */
    @Override
    public void fieldByUnrealName() {
        new CertifyTypeDialog().show(getSupportFragmentManager(), "certify");
    }

    @Override
    public void showErrorToast(String errorMsg) {
        showToast(errorMsg);
    }

    /**
     * The back key first leaves take-order mode, then closes an open drawer, and only then falls
     * back to the default action.
     */
    @Override
    public void onBackPressed() {
        if (mapViewModel.isReadyToTakeOrder()) {
            resetViewModel();
        } else if (binding.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            binding.drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void takeOrderCoast(List<OrderCarType> types) {

    }

    @Override
    public void takeOrderSuccess(String orderId) {
        // Launched for a result so that returning from the order screen resets every business
        // through TAKE_ORDER_CODE.
        startActivityForResult(OrderLifeCycleActivity.orderLifeCycleIntent(this, orderId), TAKE_ORDER_CODE);
    }

    @Override
    public void needPrePay(PrePayModel prePayModel, WeixinPayModel weixinPayModel, String payPlatform) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // While in take-order mode, tab changes do not update the selected business type, which
        // keeps the order bound to the business it started in.
        if (mapViewModel.isReadyToTakeOrder()) {
            return;
        }
        mapViewModel.setSelectedBusinessType(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void shouldSelectCoupon(String businessId, String serviceType, String realAmount, Date appointTime) {
        // Coupons are filtered by business, service type, amount and time. The choice returns
        // under SELECT_COUPON_CODE and is stored by setCouponModel.
        Intent intent = CouponListActivity.couponListIntent(this, null, businessId, serviceType, appointTime, realAmount);
        startActivityForResult(intent, SELECT_COUPON_CODE);
    }

    @Override
    public void aliPayFailed(String resultStatus) {
        // Every failure status shows the same cancelled-payment toast.
        showToast("支付已取消");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the reference here keeps the destroyed activity from holding on to the map
        // component.
        if (getMainMapActivityListener() != null) {
            setMainMapActivityListener(null);
        }
    }
}
