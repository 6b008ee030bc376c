/*
 * Lets a passenger choose a charter pickup point and a use time, prices the charter, and hands a
 * filled order on to the next screen. The pickup state (appointLat, appointLong, StartName, CITY,
 * CITYCODE) starts from the routed item in initInfo. A broadcast, an address-search result or a
 * saved home or company address can overwrite it, and most of these changes are also reported to
 * the host activity through OnLocationChangeListener. A click passes through a chain: a token
 * check, then the presenter's getOrderBefore, then onMe for the identity check, and finally an
 * action chosen by the clicked view. The order button asks for charter prices, and onOrderCharter
 * shows a duration dialog that routes either to the multi-day charter screen or to Common.Jump
 * with an OrderCharteredBusBean.
 */
package com.velmeLor.ijourney.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.IncludeUseCarAdapter;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.base.BaseFragment;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.AppContext;
import com.velmeLor.ijourney.common.Common;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.dialog.CharterUseTimeDialog;
import com.velmeLor.ijourney.dialog.SelectUseCarTimeDialog;
import com.velmeLor.ijourney.mvp.bean.OrderCharteredBusBean;
import com.velmeLor.ijourney.mvp.bean.UseCarBean;
import com.velmeLor.ijourney.mvp.bean.UseCarInfoBean;
import com.velmeLor.ijourney.mvp.model.CharterNightPricesModel;
import com.velmeLor.ijourney.mvp.model.EconomyCarSelectionModel;
import com.velmeLor.ijourney.mvp.model.MeModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderCharterModel;
import com.velmeLor.ijourney.mvp.model.UsualAddressModel;
import com.velmeLor.ijourney.mvp.presenter.CharteredBusPresenter;
import com.velmeLor.ijourney.mvp.view.ImpCharteredBusFragment;
import com.velmeLor.ijourney.ui.activity.SelectAddressActivity;
import com.velmeLor.ijourney.utils.DateUtils;
import com.velmeLor.ijourney.utils.PreventUtil;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.SPUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The overridden callbacks below (onUsualAddress, getOrderBefore, onMe, onOrderCharter,
 * onCharterNightPrices) come from ImpCharteredBusFragment, with CharteredBusPresenter as the
 * presenter.
 */
@CreatePresenter(value = CharteredBusPresenter.class)
@Route(path = RouterUrlManager.CHARTERED_BUS)
public class CharteredBusFragment extends BaseFragment<ImpCharteredBusFragment, CharteredBusPresenter> implements ImpCharteredBusFragment {
    @BindView(R.id.where_to)
    TextView where_to;
    @BindView(R.id.mRlv)
    RecyclerView mRlv;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.mImg)
    ImageView mImg;
    @BindView(R.id.title3)
    TextView title3;
    @BindView(R.id.mHome_address)
    TextView mHome_address;
    @BindView(R.id.company_address)
    TextView company_address;
    @BindView(R.id.use_car_time)
    TextView use_car_time;
    /**
     * Pickup city name and code, always set together with the coordinates. In onOrderCharter an
     * empty value falls back to the stored RegeocodeAddress.
     */
    private String CITY;
    private String CITYCODE;
    @BindView(R.id.where_to_go)
    TextView where_to_go;
    /**
     * Filled by inject from the "item" argument. initInfo reads its POI, and the order code takes
     * the area, business id and name from it.
     */
    @Autowired(name = "item")
    UseCarInfoBean useCarInfoBean;
    /**
     * Boxed pickup coordinates, null until initInfo runs. They are unboxed when put into the
     * multi-day bundle.
     */
    private Double appointLat;
    private Double appointLong;
    private String StartName;
    /**
     * Forwarded unchanged into both the multi-day bundle and busBean.
     */
    @Autowired
    String ServiceId;  //服务类型id
    /**
     * Only the value 2 lets a where_to click open the address search.
     */
    @Autowired
    int id;
    /**
     * Read from the "type" argument and passed as the first argument of every
     * EconomyCarSelectionModel.DataBean built for the order.
     */
    @Autowired(name = "type")
    int Ordertype;
    /**
     * Registered in initBoast and unregistered in onDestroy.
     */
    private NetWorkChangeReceiver netWorkChangeReceiver;
    /**
     * The host activity, set in onAttach. onAttach throws if the host does not implement the
     * interface.
     */
    private OnLocationChangeListener locationChangeListener;
    /**
     * Saved home and company addresses, set only by onUsualAddress. A null value is read only once
     * the matching text is no longer a placeholder.
     */
    private UsualAddressModel homelatLonPoint;
    private UsualAddressModel companyLonPoint;
    /**
     * Rebuilt on each single-day duration pick; onCharterNightPrices later adds night data to the
     * same busBean and reuses both.
     */
    private ArrayList<EconomyCarSelectionModel.DataBean> list1;
    private OrderCharteredBusBean busBean;

    @Override
    public int getViewLayoutId() {
        return R.layout.fragment_chartered_bus;
    }

    @Override
    public void initData() {
        // Needed so onGetStickyEvent receives events; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }


    @Override
    public void initView() {
        // Must run before initInfo, which reads the injected useCarInfoBean.
        ARouter.getInstance().inject(this);
        // The saved addresses arrive later through onUsualAddress.
        getPresenter().onUsualAddress(getContext());
        initInfo();
        initRlv();
        initBoast();
        //预约时间选择
        use_car_time.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                SelectUseCarTimeDialog selectUseCarTime = new SelectUseCarTimeDialog();
                selectUseCarTime.setOrderType("包车");
                selectUseCarTime.setInterval(60);
                selectUseCarTime.show(getChildFragmentManager(), "SelectUseCarTimeDialog");
                selectUseCarTime.setOnItemclick(new SelectUseCarTimeDialog.OnItemclick() {
                    @Override
                    public void Itemclick(String time, int type) {
                        // The chosen text replaces the placeholder "请选择用车时间", and only then do the
                        // address and order clicks in onMe go ahead.
                        use_car_time.setText(time);
                    }
                });
            }
        });

    }

    //广播接收器
    private class NetWorkChangeReceiver extends BroadcastReceiver {
        /**
         * Makes the PoiItem under "item" the pickup point: its title becomes StartName and the
         * shown text, and its coordinates, city name and city code are stored. Unlike the other
         * pickup changes, it does not call fragmentChange.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            PoiItem poiItem = (PoiItem) intent.getParcelableExtra("item");
            String cityname = poiItem.getTitle();
            LatLonPoint point = poiItem.getLatLonPoint();
            appointLat = point.getLatitude();
            appointLong = point.getLongitude();
            StartName = cityname;
            where_to.setText(cityname);
            CITY = poiItem.getCityName();
            CITYCODE = poiItem.getCityCode();
        }
    }

    /**
     * Title and coordinates come from the first entry of getPois(), while city and city code come
     * from the top-level POI item. The pois list must hold at least one entry.
     */
    private void initInfo() {
        String city = useCarInfoBean.getPoiItem().getCity();
        String cityCode = useCarInfoBean.getPoiItem().getCityCode();
        String title = useCarInfoBean.getPoiItem().getPois().get(0).getTitle();
        where_to.setText(title);
        LatLonPoint latLonPoint = useCarInfoBean.getPoiItem().getPois().get(0).getLatLonPoint();
        appointLat = latLonPoint.getLatitude();
        appointLong = latLonPoint.getLongitude();
        StartName = title;
        CITY = city;
        CITYCODE = cityCode;

    }

    private void initBoast() {
        //注册接收到广播
        IntentFilter intentFilter = new IntentFilter("com.scott.sayhi");
        netWorkChangeReceiver = new NetWorkChangeReceiver();
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering "com.scott.sayhi" to this
        // receiver. It is registered on the activity, which is why onDestroy unregisters it
        // through getActivity().
        ContextCompat.registerReceiver(getActivity(), netWorkChangeReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }


    /**
     * With a non-empty stored token, the clicked view is handed to getOrderBefore and carried
     * through to onMe to pick the action. Without a token, it opens login and finishes the host
     * activity.
     */
    @OnClick({R.id.where_to, R.id.mHome_address, R.id.company_address, R.id.where_to_go})
    public void clickIssue(View view) {
        if (!SPUtils.getString("token", "").isEmpty()) {
            getPresenter().getOrderBefore(getContext(), view);
        } else {
            Log.i("MTAG","CharteredBusFragment1:登录");
            RouterUtil.goToActivity("/activity/LoginActivity");
            getActivity().finish();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //搜索返回
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (resultCode == Activity.RESULT_OK) {
                int type = data.getIntExtra("type", 0);
                // Type 2 returns a saved address whose coordinates are strings parsed with
                // Double.valueOf. Any other type returns a PoiItem plus a "sub" text.
                if (type == 2) {
                    UsualAddressModel model = (UsualAddressModel) data.getSerializableExtra("model");
                    appointLat = Double.valueOf(model.getLatitude());
                    appointLong = Double.valueOf(model.getLongitude());
                    StartName = model.getDetail();
                    CITY = model.getCityName();
                    CITYCODE = model.getCityCode();
                    where_to.setText(model.getDetail());
                    locationChangeListener.fragmentChange(Double.valueOf(model.getLatitude()), Double.valueOf(model.getLongitude()));
                } else {
                    PoiItem poiItem = data.getParcelableExtra("PoiItem");
                    String sub = data.getStringExtra("sub");
                    LatLonPoint point = poiItem.getLatLonPoint();
                    appointLat = point.getLatitude();
                    appointLong = point.getLongitude();
                    CITY = poiItem.getCityName();
                    CITYCODE = poiItem.getCityCode();
                    String cityName = poiItem.getTitle();
                    // For example, title "A" and sub "B" give the pickup name "A B".
                    StartName = cityName + " " + sub;
                    where_to.setText(cityName + " " + sub);
                    locationChangeListener.fragmentChange(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
                }
            }
        }
    }

    @Override

    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnLocationChangeListener; otherwise attaching fails
        // with IllegalArgumentException.
        if (!(context instanceof OnLocationChangeListener)) {
            throw new IllegalArgumentException("context must implements FragmentInteraction");
        }
        this.locationChangeListener = (OnLocationChangeListener) context;
    }

    @Override
    public void onMe(MeModel meModel, View view) {
        // Verify status 2 sends the user to real-name authentication, and nothing else happens.
        // Any other status dispatches by the clicked view's id.
        if (meModel.getVerifyStatus() == 2) {
            RouterUtil.goToActivity("/activity/RealNameAuthenticationActivity");
        } else {
            if (view.getId() == R.id.where_to) {
                // With any other id the where_to click does nothing.
                if (id == 2) {
                    // Every branch treats the placeholder text as "no time chosen" and stops with
                    // a toast.
                    if (use_car_time.getText().toString().equals("请选择用车时间")) {
                        ToastUtils.show("请先选择用车时间");
                    } else {
                        Intent intent = new Intent(getActivity(), SelectAddressActivity.class);
                        // Search type 4 is used for a free pickup search; the result returns
                        // through onActivityResult with request code 101.
                        intent.putExtra("type", 4);
                        startActivityForResult(intent, 101);
                    }
                }

            } else if (view.getId() == R.id.mHome_address) {
                if (use_car_time.getText().toString().equals("请选择用车时间")) {
                    ToastUtils.show("请选择用车时间");
                } else {
                    // The placeholder text means no saved home address, so the search opens with
                    // type 5 and myType 2. For company, myType is 1.
                    if (mHome_address.getText().toString().equals("设置家的地址")) {
                        Intent intent = new Intent(getActivity(), SelectAddressActivity.class);
                        intent.putExtra("type", 5);
                        intent.putExtra("myType", 2);
                        startActivityForResult(intent, 101);
                    } else {
                        // The shown text, the coordinates, StartName, CITY and CITYCODE all come
                        // from the saved address.
                        where_to.setText(mHome_address.getText().toString());
                        StartName = mHome_address.getText().toString();
                        CITY = homelatLonPoint.getCityName();
                        CITYCODE = homelatLonPoint.getCityCode();
                        appointLat = Double.valueOf(homelatLonPoint.getLatitude());
                        appointLong = Double.valueOf(homelatLonPoint.getLongitude());
                        locationChangeListener.fragmentChange(Double.valueOf(homelatLonPoint.getLatitude()), Double.valueOf(homelatLonPoint.getLongitude()));
                    }
                }


            } else if (view.getId() == R.id.company_address) {
                if (use_car_time.getText().toString().equals("请选择用车时间")) {
                    ToastUtils.show("请选择用车时间");
                } else {
                    // Same as the home branch, but with the company placeholder, myType 1 and
                    // companyLonPoint.
                    if (company_address.getText().toString().equals("设置公司的地址")) {
                        Intent intent = new Intent(getActivity(), SelectAddressActivity.class);
                        intent.putExtra("type", 5);
                        intent.putExtra("myType", 1);
                        startActivityForResult(intent, 101);
                    } else {
                        where_to.setText(company_address.getText().toString());
                        StartName = company_address.getText().toString();
                        CITY = companyLonPoint.getCityName();
                        CITYCODE = companyLonPoint.getCityCode();
                        appointLat = Double.valueOf(companyLonPoint.getLatitude());
                        appointLong = Double.valueOf(companyLonPoint.getLongitude());
                        locationChangeListener.fragmentChange(Double.valueOf(companyLonPoint.getLatitude()), Double.valueOf(companyLonPoint.getLongitude()));
                    }
                }


            } else if (view.getId() == R.id.where_to_go) {


                if (use_car_time.getText().toString().equals("请选择用车时间")) {
                    ToastUtils.show("请选择用车时间");
                } else {
                    // The price lists arrive later through onOrderCharter.
                    getPresenter().onOrderCharter(getContext(), useCarInfoBean.getAreaId(), useCarInfoBean.getBusinessId());
                }


            }
        }
    }

    @Override
    public void onUsualAddress(List<UsualAddressModel> data) {
        // With one entry, type 2 is home and any other type is company, and the other view shows
        // its placeholder. With two entries, a first entry of type 1 makes index 0 company and
        // index 1 home; otherwise index 0 is home. For example, [type 1, type 2] sets
        // companyLonPoint to index 0 and homelatLonPoint to index 1. Any other size changes
        // nothing.
        if (data.size() == 1) {
            if (data.get(0).getType() == 2) {
                homelatLonPoint = data.get(0);
                // An empty detail shows the placeholder, so the next click opens the search
                // instead of using this entry.
                mHome_address.setText(!data.get(0).getDetail().isEmpty() ? data.get(0).getDetail() : "设置家的地址");
                company_address.setText("设置公司的地址");
            } else {
                companyLonPoint = data.get(0);
                company_address.setText(!data.get(0).getDetail().isEmpty() ? data.get(0).getDetail() : "设置公司的地址");
                mHome_address.setText("设置家的地址");
            }
        } else if (data.size() == 2) {
            if (data.get(0).getType() == 1) {
                homelatLonPoint = data.get(1);
                companyLonPoint = data.get(0);
                mHome_address.setText(!data.get(1).getDetail().isEmpty() ? data.get(1).getDetail() : "设置家的地址");
                company_address.setText(!data.get(0).getDetail().isEmpty() ? data.get(0).getDetail() : "设置公司的地址");
            } else {
                companyLonPoint = data.get(1);
                homelatLonPoint = data.get(0);
                company_address.setText(!data.get(1).getDetail().isEmpty() ? data.get(1).getDetail() : "设置公司的地址");
                mHome_address.setText(!data.get(0).getDetail().isEmpty() ? data.get(0).getDetail() : "设置家的地址");
            }
        }

    }

    @Override
    public void getOrderBefore(OrderBeforeModel data, View view) {
        // resCode "0" means success and goes on to fetch the profile. In the 401 to 499 check a
        // null or non-numeric code counts as 0.
        if (data.getResCode() != null && data.getResCode().equals("0")) {
            getPresenter().onMe(getContext(), view);
        } else {
            ToastUtils.show(data.getResMsg());
            // This exact message routes to real-name authentication; otherwise only codes 401 to
            // 499 act.
            if (data.getResMsg().equals("当前账号未进行实名认证")) {
                RouterUtil.goToActivity("/activity/RealNameAuthenticationActivity");
            } else {
                // For example, "401" clears the four session keys and opens login, while "500"
                // only shows the toast.
                if (PreventUtil.whetherCode(data.getResCode()) > 400 && PreventUtil.whetherCode(data.getResCode()) < 500) {
                    SPUtils.remove("token");
                    SPUtils.remove("passengerId");
                    SPUtils.remove("phone");
                    SPUtils.remove("city");
                    Log.i("MTAG","CharteredBusFragment2:登录");
                    RouterUtil.goToActivity("/activity/LoginActivity");
                    // Passing 0, 0 turns off the transition animation before the host activity
                    // finishes.
                    getActivity().overridePendingTransition(0, 0);
                    getActivity().finish();
                }
            }

        }

    }

    @Override
    public void onOrderCharter(OrderCharterModel data) {
        // Nothing is shown unless both lists are non-null.
        if (data.getBasicFeeDataList() != null && data.getPriceMiddleList() != null) {
            ArrayList<String> titles = new ArrayList<>();
            titles.clear();
            // The first option is always "多日包车", followed by one "H小时 (M公里)" label for each basic
            // fee, where M is PreventUtil.whetherMileage of the mileage. For example, 4 hours with
            // M 40 gives "4小时 (40公里)".
            titles.add("多日包车");
            if (data.getBasicFeeDataList().size() > 0) {
                for (int i = 0; i < data.getBasicFeeDataList().size(); i++) {
                    titles.add(data.getBasicFeeDataList().get(i).getHour() + "小时 (" + PreventUtil.whetherMileage(Integer.valueOf(data.getBasicFeeDataList().get(i).getMileage())) + "公里)");
                }
            }

            CharterUseTimeDialog useTime = new CharterUseTimeDialog();
            useTime.getUseTimes(titles);
            useTime.show(getChildFragmentManager(), "CharterUseTimeDialog");
            useTime.setonContetnclick(new CharterUseTimeDialog.onContetnclick() {
                @Override
                public void onContetnclick(int position, String title) {
                    // Multi-day hands the pickup, the time text and the whole price model to
                    // LongTimeCharterActivity, then resets the time and reports 0, 0 to the host.
                    if (title.equals("多日包车")) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("useCarInfoBean", useCarInfoBean);
                        bundle.putDouble("appointLat", appointLat);//出发地纬度
                        bundle.putDouble("appointLong", appointLong);//出发地点经度
                        bundle.putString("use_car_time", use_car_time.getText().toString());
                        bundle.putString("CITYCODE", CITYCODE);
                        bundle.putString("StartName", StartName);
                        bundle.putString("CITY", CITY);
                        bundle.putString("ServiceId", ServiceId);
                        bundle.putSerializable("OrderCharterModel", data);
                        RouterUtil.goToActivity("/activity/LongTimeCharterActivity", bundle);
                        use_car_time.setText("请选择用车时间");
                        locationChangeListener.fragmentChange(0.0, 0.0);
                    } else {
                        // Each single-day pick rebuilds list1 and busBean. Every basic fee of
                        // every vehicle-model price whose rebuilt label is contained in the chosen
                        // title adds one DataBean, so one pick can yield several vehicle options.
                        list1 = new ArrayList<>();
                        busBean = new OrderCharteredBusBean();
                        for (OrderCharterModel.PriceMiddleListBean listBean : data.getPriceMiddleList()) {
                            if (listBean.getBasicFeeDataList() != null) {
                                for (OrderCharterModel.PriceMiddleListBean.BasicFeeDataListBean bean : listBean.getBasicFeeDataList()) {
                                    if (title.contains(bean.getHour() + "小时 (" + PreventUtil.whetherMileage(bean.getMileage()) + "公里)")) {
                                        EconomyCarSelectionModel.DataBean priceDetail =
                                                new EconomyCarSelectionModel.DataBean(Ordertype, bean.getMoney(), bean.getMileage(), listBean.getId(), listBean.getVehicleModelId(), listBean.getVehicleModelName(), listBean.getVehicleModelPictureUrl(), bean.getHour() * 60);
                                        list1.add(priceDetail);
                                        //订单只按第一个匹配的价格填写
                                        if (busBean.getServiceTypeName() == null || busBean.getServiceTypeName().isEmpty()) {
                                            busBean.setAppointAddress(StartName);//预约上车地址
                                            // Used only when CITYCODE or CITY is empty; the
                                            // RegeocodeAddress is read from AppContext's map.
                                            RegeocodeAddress address = (RegeocodeAddress) AppContext.getMap().get("RegeocodeAddress");
                                            busBean.setAppointCityCode(CITYCODE.isEmpty() ? address.getCityCode() : CITYCODE);//预约上车城市编码
                                            busBean.setAppointCityName(CITY.isEmpty() ? address.getCity() : CITY);//预约上车城市名称
                                            busBean.setAppointLat("" + appointLat);//预约上车地址纬度
                                            busBean.setAppointLong("" + appointLong);//预约上车地址经度
                                            busBean.setAreaId(useCarInfoBean.getAreaId());//地区ID
                                            busBean.setBusinessId(useCarInfoBean.getBusinessId());//业务ID
                                            busBean.setServiceTypeId(ServiceId);//服务类型id
                                            busBean.setBusinessName(useCarInfoBean.getBusinessName());//业务名称
                                            // Computed by DateUtils.getAddMinute from the chosen
                                            // time text and the package's hours.
                                            busBean.setEstimateArriveTime(DateUtils.getAddMinute(use_car_time.getText().toString(), bean.getHour()));//预计下车时间
                                            busBean.setUseVehicleTime(use_car_time.getText().toString());//用车时间
                                            busBean.setPriceDetailCharterId(listBean.getId());//包车价格详情ID
                                            busBean.setServiceTypeCode(4);//服务类型编码
                                            // Stored in minutes; for example, a 4-hour package
                                            // gives 240.
                                            busBean.setServiceHours(bean.getHour() * 60);//服务时长，单位分钟
                                            busBean.setServiceMileages(bean.getMileage());//服务里程
                                            busBean.setServiceTypeName("包车");//服务名称
                                            busBean.setServiceDays(1);//服务天数
                                            busBean.setServiceAmount(bean.getMoney());//服务金额
                                            busBean.setCharterType(1);//包车类型
                                            busBean.setPayType(3);//支付方式
                                        }

                                    }
                                }
                            }

                        }
                        // If no label matched, list1 is empty and busBean is handed on with none
                        // of these fields set.
                        use_car_time.setText("请选择用车时间");
                        locationChangeListener.fragmentChange(0.0, 0.0);
                        Common.Jump(getContext(),getActivity(), busBean, list1);
                    }

                }
            });

        }
    }

    @Override
    public void onCharterNightPrices(CharterNightPricesModel data) {
        // Acts only on resCode "0". It adds night fee and night minutes to the busBean built in
        // onOrderCharter, so a duration must have been picked before this arrives.
        if ("0".equals(data.getResCode())) {
            use_car_time.setText("请选择用车时间");
            busBean.setNightFee(PreventUtil.whether(data.getData().getNightFee()));
            busBean.setNightMinutes(PreventUtil.whether(data.getData().getNightMinutes()));
            locationChangeListener.fragmentChange(0.0, 0.0);
            Common.Jump(getContext(), getActivity(),busBean, list1);

        }

    }

    /**
     * Fills the static feature cards in a two-column grid. A tap on any card opens
     * CommonUrlActivity with type 2.
     */
    private void initRlv() {
        title2.setText("提拿行李");
        title3.setText("热情服务");
        mImg.setImageResource(R.drawable.chartered_bus);
        mRlv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        List<UseCarBean> include = new ArrayList<>();
        include.add(new UseCarBean(R.drawable.steward, "包车管家", "尊享行程  专属管家"));
        include.add(new UseCarBean(R.drawable.interspace, "宽敞的车内空间", "舒适体验  高端车型"));
        include.add(new UseCarBean(R.mipmap.service, "全天客服", "24h客服  解决问题"));
        include.add(new UseCarBean(R.mipmap.safety, "安全保障", "司机认证  安全无忧"));
        IncludeUseCarAdapter adapter = new IncludeUseCarAdapter(getContext(), include);
        mRlv.setAdapter(adapter);
        adapter.addListClick(new BaseAdapter.IListClick() {
            @Override
            public void itemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                RouterUtil.goToActivity("/activity/CommonUrlActivity", bundle);

            }
        });

    }

    /**
     * A "selectAddress" string event reloads the saved addresses, which refreshes the home and
     * company texts through onUsualAddress. Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(String data) {
        if (data.equals("selectAddress")) {
            getPresenter().onUsualAddress(getContext());
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the registrations from initBoast and initData; both go through the still-attached
        // activity.
        getActivity().unregisterReceiver(netWorkChangeReceiver);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Receives the coordinates of each new pickup point, and 0, 0 after an order hands off to the
     * next screen.
     */
    public interface OnLocationChangeListener {
        void fragmentChange(double latitude, double longitude);
    }
}
