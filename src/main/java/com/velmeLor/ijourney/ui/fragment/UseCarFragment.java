/*
 * Screen for booking a car, which keeps a start point, home and company addresses, and a chosen
 * use time. On creation it seeds the start point from the injected UseCarInfoBean. Every tap first
 * passes a login check, then the presenter's order-before check (getOrderBefore), then a real-name
 * check (onMe). After that it either opens SelectAddressActivity with request 101 or builds an
 * EconomyCarSelectionBean and hands it to Common.Jump. The start fields (appointLat, appointLong,
 * appointName, StartNmae, CITY, CITYCODE) can be rewritten by onActivityResult or by a local
 * broadcast. TYPE records which picker was opened, so the result can be read as a start or as a
 * destination.
 */
package com.velmeLor.ijourney.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;
import android.view.View;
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
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.IncludeUseCarAdapter;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.base.BaseFragment;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.Common;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.dialog.SelectUseCarTimeDialog;
import com.velmeLor.ijourney.mvp.bean.EconomyCarSelectionBean;
import com.velmeLor.ijourney.mvp.bean.UseCarBean;
import com.velmeLor.ijourney.mvp.bean.UseCarInfoBean;
import com.velmeLor.ijourney.mvp.model.MeModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.UsualAddressModel;
import com.velmeLor.ijourney.mvp.presenter.UseCarPresenter;
import com.velmeLor.ijourney.mvp.view.ImpUseCarFragment;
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

@CreatePresenter(UseCarPresenter.class)
@Route(path = RouterUrlManager.USE_CAR)
public class UseCarFragment extends BaseFragment<ImpUseCarFragment, UseCarPresenter> implements ImpUseCarFragment {

    /**
     * City name of the start point. It is set by initInfo, by a start-point pick in
     * onActivityResult and by the broadcast receiver, and it goes into every Common.getBean call
     * together with CITYCODE.
     */
    private String CITY;

    private String CITYCODE;
    /**
     * Registered on the host activity in initBoast and unregistered from that same activity in
     * onDestroy.
     */
    private NetWorkChangeReceiver netWorkChangeReceiver;
    @BindView(R.id.mHome_address)
    TextView mHome_address;
    @BindView(R.id.where_to_go)
    TextView where_to_go;
    @BindView(R.id.mRlv)
    RecyclerView mRlv;
    /**
     * Home entry from the last onUsualAddress reply. It stays null until a reply that contains a
     * home entry arrives, and onMe reads it only when the home label shows a real address.
     */
    private UsualAddressModel homelatLonPoint;
    /**
     * Start latitude. appointLong is its longitude, and appointName is the start's long form:
     * city, then district or area name, then title.
     */
    private Double appointLat;
    private Double appointLong;
    private String appointName;
    private UsualAddressModel companyLonPoint;
    /**
     * The host activity, cast in onAttach. It gets the real start coordinates when the start
     * changes and 0.0, 0.0 after each jump.
     */
    private OnLocationChangeListener locationChangeListener;
    @BindView(R.id.mTv_use)
    TextView mTv_use;
    /**
     * Short display name of the start point, sent to Common.getBean separately from the longer
     * appointName.
     */
    private String StartNmae;
    @BindView(R.id.company_address)
    TextView company_address;
    //type 1出发地点  2目的地
    private int TYPE = 0;

    /**
     * Time type that came back from the time dialog. Each place that falls back to the current
     * time also resets it to 1.
     */
    private int TIME_TYPE=1;//时间类型
    //用车时间
    @BindView(R.id.use_car_time)
    TextView use_car_time;

    /**
     * Chosen use time, empty until first set. It keeps its value after a jump while the label goes
     * back to "请选择用车时间", so the checks below test both the string and the label.
     */
    private String TIME = "";

    /**
     * Comes from the "id" argument. The value 2 gives the time dialog an interval of 60 instead of
     * 30 plus a fixed order type, and it makes a chosen time mandatory before a destination can be
     * picked.
     */
    @Autowired(name = "id")
    int id;
    /**
     * initInfo reads the first POI of this bean's PoiItem, so it must be non-null and hold at
     * least one POI.
     */
    @Autowired(name = "item")
    UseCarInfoBean useCarInfoBean;
    @Autowired
    String ServiceId;
    /**
     * Filled from the argument key "type" and passed unchanged into each Common.getBean call.
     */
    @Autowired(name = "type")
    int Ordertype;
    @Autowired
    String ServiceTypeName;
    @Autowired
    int serviceTypeCode;

    @Override
    public int getViewLayoutId() {
        return R.layout.fragment_use_car;
    }

    @Override
    public void initData() {

        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        // Injection must run before initInfo, which reads the injected useCarInfoBean.
        ARouter.getInstance().inject(this);
        initInfo();
        initRlv();
        initBoast();
        use_car_time.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                SelectUseCarTimeDialog dialog = new SelectUseCarTimeDialog();
                // With id 2, the dialog gets interval 60 and order type "豪华型-用车"; any other id
                // uses interval 30.
                if (id == 2) {
                    dialog.setInterval(60);
                    dialog.setOrderType("豪华型-用车");
                } else {
                    dialog.setInterval(30);
                }
                dialog.show(getChildFragmentManager(), "SelectUseCarTimeDialog");
                dialog.setOnItemclick(new SelectUseCarTimeDialog.OnItemclick() {
                    @Override
                    public void Itemclick(String time, int type) {
                        TIME = time;
                        use_car_time.setText(time);
                        TIME_TYPE=type;

                    }
                });
            }
        });

    }

    /**
     * Asks the presenter for usual addresses, whose reply arrives in onUsualAddress, then takes
     * the start point from the bean's first POI. For example, city "A", district "B" and title "C"
     * give appointName "ABC" and StartNmae "C".
     */
    private void initInfo() {
        getPresenter().onUsualAddress(getContext());
        String title = useCarInfoBean.getPoiItem().getPois().get(0).getTitle();
        String cityName = useCarInfoBean.getPoiItem().getCity();
        String cityCode = useCarInfoBean.getPoiItem().getCityCode();
        mTv_use.setText(title);
        LatLonPoint latLonPoint = useCarInfoBean.getPoiItem().getPois().get(0).getLatLonPoint();
        appointLat = latLonPoint.getLatitude();
        appointLong = latLonPoint.getLongitude();
        StartNmae = title;
        appointName = cityName + useCarInfoBean.getPoiItem().getDistrict() + title;
        CITY = cityName;
        CITYCODE = cityCode;
    }

    private void initBoast() {
        // RECEIVER_NOT_EXPORTED means only broadcasts sent from within this app reach the
        // receiver.
        IntentFilter filter = new IntentFilter("com.scott.sayhi"); //过滤器，添加了一个action
        netWorkChangeReceiver = new NetWorkChangeReceiver();
        ContextCompat.registerReceiver(getActivity(), netWorkChangeReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @OnClick({R.id.where_to_go, R.id.mTv_use, R.id.mRl_home, R.id.mRl_company})
    public void clickIssue(View view) {
        if (!SPUtils.getString("token", "").isEmpty()) {
            getPresenter().getOrderBefore(getContext(), view);
        } else {
            Log.i("MTAG", "UseCarFragment1:登录");
            RouterUtil.goToActivity("/activity/LoginActivity");
            getActivity().finish();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EconomyCarSelectionBean bean;
        if (requestCode == 101 && resultCode == -1) {
            UsualAddressModel lonPoint = null;

            if (TYPE == 1) {
                //返回地址
                int type = data.getIntExtra("type", 0);
                if (type == 2) {
                    // The saved address stores its coordinates as strings, so Double.valueOf
                    // parses them. The usual addresses are then reloaded.
                    lonPoint = (UsualAddressModel) data.getSerializableExtra("model");
                    appointLat = Double.valueOf(lonPoint.getLatitude());
                    appointLong = Double.valueOf(lonPoint.getLongitude());
                    StartNmae = lonPoint.getDetail();
                    appointName = lonPoint.getCityName() + lonPoint.getDetail();
                    mTv_use.setText(lonPoint.getDetail());
                    CITY = lonPoint.getCityName();
                    CITYCODE = lonPoint.getCityCode();
                    locationChangeListener.fragmentChange(Double.valueOf(lonPoint.getLatitude()), Double.valueOf(lonPoint.getLongitude()));
                    getPresenter().onUsualAddress(getContext());
                } else {
                    PoiItem poiItem = data.getParcelableExtra("PoiItem");

                    String details = data.getStringExtra("sub");


                    LatLonPoint latLonPoint = poiItem.getLatLonPoint();

                    appointLat = latLonPoint.getLatitude();
                    appointLong = latLonPoint.getLongitude();

                    CITY = poiItem.getCityName();
                    CITYCODE = poiItem.getCityCode();
                    // Start from a POI shows as "title sub", and appointName puts the city and
                    // area name in front of it.
                    StartNmae = (poiItem.getTitle() + " " + details);
                    appointName = poiItem.getCityName() + poiItem.getAdName() + poiItem.getTitle() + " " + details;

                    mTv_use.setText(poiItem.getTitle() + " " + details);
                    Log.i("TAG", poiItem.getTitle() + " " + details);
                    locationChangeListener.fragmentChange(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
                }


            } else if (TYPE == 2) {
                int type = data.getIntExtra("type", 0);
                if (type == 2) {
                    // If no time is chosen, or "现在" is shown, it falls back to the current time
                    // with TIME_TYPE 1 before the order bean is built.
                    if (TIME.isEmpty() || use_car_time.getText().toString().contains("请选择用车时间")||use_car_time.getText().toString().contains("现在")) {
                        TIME_TYPE=1;
                        TIME = DateUtils.toTime();
                    }


                    lonPoint = (UsualAddressModel) data.getSerializableExtra("model");
                    getPresenter().onUsualAddress(getContext());
                    // Arguments go in this order: start full name, destination full name, service
                    // code, order type, an empty string, service name, business name, start city
                    // code and city, destination city code and city, start coordinates, start
                    // short name, destination short name, destination coordinates, area, business,
                    // service id, time, time type.
                    bean = Common.getBean(appointName, lonPoint.getCityName() + lonPoint.getDetail(), serviceTypeCode, Ordertype, "", ServiceTypeName, useCarInfoBean.getBusinessName(), CITYCODE, CITY,
                            lonPoint.getCityCode()
                            , lonPoint.getCityName(), appointLat, appointLong, StartNmae, lonPoint.getDetail(), Double.valueOf(lonPoint.getLatitude()), Double.valueOf(lonPoint.getLongitude()),
                            useCarInfoBean.getAreaId(), useCarInfoBean.getBusinessId(), ServiceId, TIME,TIME_TYPE);
                    // Clears the label and sends 0.0, 0.0 to the host before jumping, so the next
                    // booking starts with no time shown.
                    use_car_time.setText("请选择用车时间");
                    locationChangeListener.fragmentChange(0.0, 0.0);
                    Common.Jump(id, getContext(), getActivity(), bean);
                } else {
                    // Same as the saved-address branch, but the destination comes from a POI: its
                    // full name is city, area and title plus " sub", and its short name is "title
                    // sub".
                    PoiItem poiItem = data.getParcelableExtra("PoiItem");

                    String details = data.getStringExtra("sub");


                    LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                    if (TIME.isEmpty() || use_car_time.getText().toString().contains("请选择用车时间")||use_car_time.getText().toString().contains("现在")) {
                        TIME_TYPE=1;
                        TIME = DateUtils.toTime();
                    }
                    //目的地
                    bean = Common.getBean(appointName, poiItem.getCityName() + poiItem.getAdName() + poiItem.getTitle() + " " + details, serviceTypeCode, Ordertype, "", ServiceTypeName, useCarInfoBean.getBusinessName(), CITYCODE, CITY, poiItem.getCityCode()
                            , poiItem.getCityName(), appointLat, appointLong, StartNmae, poiItem.getTitle() + " " + details, Double.valueOf(latLonPoint.getLatitude()), Double.valueOf(latLonPoint.getLongitude()),
                            useCarInfoBean.getAreaId(), useCarInfoBean.getBusinessId(), ServiceId, TIME,TIME_TYPE);
                    use_car_time.setText("请选择用车时间");
                    locationChangeListener.fragmentChange(0.0, 0.0);
                    Common.Jump(id, getContext(), getActivity(), bean);
                }


            }
        }

    }


    @Override
    public void onAttach(Context context) {
        // The host must implement OnLocationChangeListener, or attaching throws. Every later
        // locationChangeListener call relies on this.
        super.onAttach(context);
        if (context instanceof OnLocationChangeListener) {
            locationChangeListener = (OnLocationChangeListener) context;
        } else {
            throw new IllegalArgumentException("context must implements FragmentInteraction");
        }
    }

    //点击地址
    @Override
    public void onMe(MeModel meModel, View view) {
        EconomyCarSelectionBean bean;
        if (meModel.getVerifyStatus() == 2) {
            //未实名
            RouterUtil.goToActivity("/activity/RealNameAuthenticationActivity");

        } else {
            //已实名 跳转页面
            if (view.getId() == R.id.where_to_go) {
                if (id == 2) {
                    if (use_car_time.getText().toString().equals("请选择用车时间")) {
                        ToastUtils.show("请先选择用车时间");
                    } else {
                        // Picker opened with type 1 for a destination, and TYPE 2 makes
                        // onActivityResult read the result as a destination.
                        TYPE = 2;
                        Intent intent = new Intent(getActivity(), SelectAddressActivity.class);
                        intent.putExtra("type", 1);
                        startActivityForResult(intent, 101);
                    }
                } else {
                    TYPE = 2;
                    // For any id other than 2, it fills in the current time early, but only on API
                    // 24 or higher. On older versions TIME stays as it was until onActivityResult
                    // checks again.
                    if (TIME.isEmpty() || use_car_time.getText().toString().equals("请选择用车时间")) {
                        if (Build.VERSION.SDK_INT >= 24) {
                            TIME = DateUtils.toTime();
                        }

                    }

                    Intent intent = new Intent(getActivity(), SelectAddressActivity.class);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, 101);
                }
            } else if (view.getId() == R.id.mTv_use) {
                // Picker opened with type 2 for a start point, and TYPE 1 makes the result replace
                // the start fields.
                TYPE = 1;
                Intent intent = new Intent(getActivity(), SelectAddressActivity.class);
                intent.putExtra("type", 2);
                startActivityForResult(intent, 101);
            } else if (view.getId() == R.id.mRl_home) {
                //查看、修改家的地址
                if (mHome_address.getText().toString().equals("设置家的地址")) {
                    // The home label still shows its placeholder, so this opens the picker in mode
                    // 5 with myType 2. Type 2 is also the value onUsualAddress treats as home.
                    Intent intent = new Intent(getActivity(), SelectAddressActivity.class);
                    intent.putExtra("type", 5);
                    intent.putExtra("myType", 2);
                    startActivityForResult(intent, 101);
                } else {
                    if (id == 2) {
                        if (use_car_time.getText().toString().equals("请选择用车时间")) {
                            ToastUtils.show("请先选择用车时间");
                            return;
                        }
                    }else {
                        // Unlike the destination check, this also treats "现在" in the label as
                        // unset and resets TIME_TYPE to 1 along with the time.
                        if (TIME.isEmpty() || use_car_time.getText().toString().equals("请选择用车时间") || use_car_time.getText().toString().contains("现在")) {
                            if (Build.VERSION.SDK_INT >= 24) {
                                TIME = DateUtils.toTime();
                                TIME_TYPE=1;
                            }

                        }
                    }
                    // A saved home counts as the destination. Its full name is its city plus the
                    // label text, and its coordinates are parsed from homelatLonPoint.
                    bean = Common.getBean(appointName, homelatLonPoint.getCityName() + mHome_address.getText().toString(), serviceTypeCode, Ordertype, "", ServiceTypeName, useCarInfoBean.getBusinessName(), CITYCODE, CITY, homelatLonPoint.getCityCode(), homelatLonPoint.getCityName(),
                            appointLat, appointLong, StartNmae, mHome_address.getText().toString(), Double.valueOf(homelatLonPoint.getLatitude()), Double.valueOf(homelatLonPoint.getLongitude()), useCarInfoBean.getAreaId(), useCarInfoBean.getBusinessId(), ServiceId, TIME,TIME_TYPE);
                    use_car_time.setText("请选择用车时间");
                    locationChangeListener.fragmentChange(0.0, 0.0);
                    Common.Jump(id, getContext(), getActivity(), bean);
                }
            } else if (view.getId() == R.id.mRl_company) {
                //查看、修改公司的地址
                if (company_address.getText().toString().equals("设置公司的地址")) {
                    // Opens the picker in mode 5 with myType 1 for the company address.
                    Intent intent = new Intent(getActivity(), SelectAddressActivity.class);
                    intent.putExtra("type", 5);
                    intent.putExtra("myType", 1);
                    startActivityForResult(intent, 101);
                } else {
                    if (id == 2) {
                        if (use_car_time.getText().toString().equals("请选择用车时间")) {
                            ToastUtils.show("请先选择用车时间");
                            return;
                        }
                    }else {
                        if (TIME.isEmpty() || use_car_time.getText().toString().equals("请选择用车时间") || use_car_time.getText().toString().contains("现在")) {
                            if (Build.VERSION.SDK_INT >= 24) {
                                TIME = DateUtils.toTime();
                                TIME_TYPE=1;
                            }

                        }
                    }
                    // A saved company counts as the destination, built the same way from
                    // companyLonPoint and the company label.
                    bean = Common.getBean(appointName, companyLonPoint.getCityName() + company_address.getText().toString(), serviceTypeCode, Ordertype, "", ServiceTypeName, useCarInfoBean.getBusinessName(), CITYCODE, CITY, companyLonPoint.getCityCode(),
                            companyLonPoint.getCityName(),
                            appointLat, appointLong, StartNmae, company_address.getText().toString(), Double.valueOf(companyLonPoint.getLatitude()), Double.valueOf(companyLonPoint.getLongitude()), useCarInfoBean.getAreaId(),
                            useCarInfoBean.getBusinessId(), ServiceId, TIME,TIME_TYPE);
                    use_car_time.setText("请选择用车时间");
                    locationChangeListener.fragmentChange(0.0, 0.0);
                    Common.Jump(id, getContext(), getActivity(), bean);
                }

            }


        }

    }

    @Override
    public void onUsualAddress(List<UsualAddressModel> model) {
        if (model.size() == 1) {
            //判断家和公司
            if (model.get(0).getType() == 2) {
                //家
                homelatLonPoint = model.get(0);
                mHome_address.setText(model.get(0).getDetail().isEmpty() ? "设置家的地址" : model.get(0).getDetail());
                company_address.setText("设置公司的地址");
            } else {
                companyLonPoint = model.get(0);
                company_address.setText(model.get(0).getDetail().isEmpty() ? "设置公司的地址" : model.get(0).getDetail());
                mHome_address.setText("设置家的地址");
            }
        } else if (model.size() == 2) {
            //判断家和公司
            if (model.get(0).getType() == 1) {
                homelatLonPoint = model.get(1);
                companyLonPoint = model.get(0);
                mHome_address.setText(model.get(1).getDetail().isEmpty() ? "设置家的地址" : model.get(1).getDetail());
                company_address.setText(model.get(0).getDetail().isEmpty() ? "设置公司的地址" : model.get(0).getDetail());

            } else {
                companyLonPoint = model.get(1);
                homelatLonPoint = model.get(0);
                company_address.setText(model.get(1).getDetail().isEmpty() ? "设置公司的地址" : model.get(1).getDetail());
                mHome_address.setText(model.get(0).getDetail().isEmpty() ? "设置家的地址" : model.get(0).getDetail());

            }

        }
    }

    @Override
    public void getOrderBefore(OrderBeforeModel model, View view) {

        if (model.getResCode() == null || !model.getResCode().equals("0")) {
            ToastUtils.show(model.getResMsg());
            if (model.getResMsg().equals("当前账号未进行实名认证")) {
                RouterUtil.goToActivity("/activity/RealNameAuthenticationActivity");
            } else if (PreventUtil.whetherCode(model.getResCode()) > 400 && PreventUtil.whetherCode(model.getResCode()) < 500) {
                SPUtils.remove("token");
                SPUtils.remove("passengerId");
                SPUtils.remove("phone");
                SPUtils.remove("city");
                Log.i("MTAG", "UseCarFragment2:登录");
                RouterUtil.goToActivity("/activity/LoginActivity");
                getActivity().overridePendingTransition(R.anim.move_in, R.anim.move_in);
                getActivity().finish();
            }
        } else {
            getPresenter().onMe(getContext(), view);

        }
    }

    /**
     * Replaces the start point with the "item" PoiItem from a local broadcast. It skips broadcasts
     * without coordinates and, unlike onActivityResult, does not notify the host.
     */
    private class NetWorkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PoiItem poiItem = intent.getParcelableExtra("item");
            if (poiItem == null || poiItem.getLatLonPoint() == null) {
                return;
            }
            String details = poiItem.getTitle();
            LatLonPoint latLonPoint = poiItem.getLatLonPoint();

            appointLat = latLonPoint.getLatitude();
            appointLong = latLonPoint.getLongitude();

            CITY = poiItem.getCityName();
            // The district still comes from the injected bean's PoiItem, not from the received
            // POI.
            appointName = poiItem.getCityName() + useCarInfoBean.getPoiItem().getDistrict() + poiItem.getTitle();

            CITYCODE = poiItem.getCityCode();

            StartNmae = details;

            mTv_use.setText(details);
        }
    }

    private void initRlv() {
        // Four fixed feature tiles are shown in a two-column grid.
        List<UseCarBean> useCarBeans = new ArrayList<>();
        useCarBeans.add(new UseCarBean(R.mipmap.subscribe, "预约行程", "提前预约  寻找车辆"));
        useCarBeans.add(new UseCarBean(R.mipmap.member, "尊贵定制", "五星服务  高端服务"));
        useCarBeans.add(new UseCarBean(R.mipmap.service, "全天客服", "24h客服  解决问题"));
        useCarBeans.add(new UseCarBean(R.mipmap.safety, "安全保障", "司机认证  安全无忧"));
        IncludeUseCarAdapter includeUseCarAdapter = new IncludeUseCarAdapter(getContext(), useCarBeans);
        mRlv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRlv.setAdapter(includeUseCarAdapter);
        includeUseCarAdapter.addListClick(new BaseAdapter.IListClick() {
            @Override
            public void itemClick(int pos) {

            }
        });

    }

    /**
     * Implemented by the host activity. It gets the start coordinates, or 0.0 and 0.0 once an
     * order bean has been handed to Common.Jump.
     */
    public interface OnLocationChangeListener {

        void fragmentChange(double lat, double lng);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(String event) {
        if (event.equals("selectAddress")) {
            getPresenter().onUsualAddress(getContext());
        }
    }

    @Override
    public void onDestroy() {
        getActivity().unregisterReceiver(netWorkChangeReceiver);
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }
}
