/*
 * Runs an airport pickup booking screen: the user enters a flight number and date, the presenter
 * looks up the flight, and the arrival city and airport are resolved through AMap district and POI
 * searches into a city code, service types and a pickup point. When a destination is chosen,
 * either a saved home or company address or a place from the picker, it builds an
 * EconomyCarSelectionBean with Common.getBean, copies in the flight times and passes it to
 * Common.Jump. Each click first needs a stored token, then passes the presenter's order-before
 * check and the user's profile check before it dispatches on the view id. The shared fields are
 * filled by asynchronous callbacks, so a booking made before they arrive uses whatever they hold
 * at that moment. The host activity must implement onContetnclick, which receives the pickup point
 * once it is found.
 */
package com.velmeLor.ijourney.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.IncludeUseCarAdapter;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.base.BaseFragment;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.Common;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.dialog.PlaneDateSelectDialog;
import com.velmeLor.ijourney.dialog.PlaneNumberDialog;
import com.velmeLor.ijourney.mvp.bean.EconomyCarSelectionBean;
import com.velmeLor.ijourney.mvp.bean.UseCarBean;
import com.velmeLor.ijourney.mvp.bean.UseCarInfoBean;
import com.velmeLor.ijourney.mvp.model.CityCodeModel;
import com.velmeLor.ijourney.mvp.model.FlightsInfoModel;
import com.velmeLor.ijourney.mvp.model.MeModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.UsualAddressModel;
import com.velmeLor.ijourney.mvp.presenter.FlightsInfoPresenter;
import com.velmeLor.ijourney.mvp.view.ImpShuttleFragment;
import com.velmeLor.ijourney.ui.activity.SelectAddressActivity;
import com.velmeLor.ijourney.utils.DateUtils;
import com.velmeLor.ijourney.utils.JsonUtils;
import com.velmeLor.ijourney.utils.PreventUtil;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.SPUtils;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreatePresenter(FlightsInfoPresenter.class)
@Route(path = RouterUrlManager.SHUTTLE)
public class ShuttleFragment extends BaseFragment<ImpShuttleFragment, FlightsInfoPresenter> implements
        ImpShuttleFragment, PoiSearch.OnPoiSearchListener, DistrictSearch.OnDistrictSearchListener {

    @BindView(R.id.mImg)
    ImageView mImg;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.title3)
    TextView title3;
    @BindView(R.id.mRlv)
    RecyclerView mRlv;
    @BindView(R.id.flight_number)
    TextView flight_number;
    @BindView(R.id.where_to_go)
    TextView where_to_go;
    @BindView(R.id.where_to)
    TextView where_to;
    @BindView(R.id.company_address)
    TextView company_address;
    @BindView(R.id.mHome_address)
    TextView mHome_address;
    @BindView(R.id.view)
    View view1;
    @BindView(R.id.use_car_time)
    TextView use_car_time;
    @BindView(R.id.flight_number_text)
    TextView flight_number_text;
    /**
     * Saved company and home addresses set by onUsualAddress. They stay null until that callback
     * has run, and initCode reads their city, code and coordinates.
     */
    private UsualAddressModel companyLonPoint;
    private UsualAddressModel homelatLonPoint;


    /**
     * The host activity, assigned in onAttach; onPoiSearched reports the resolved pickup point
     * through it.
     */
    onContetnclick onContetnclick;
    /**
     * Compared with the service model's type in the single-model branches of initCode and onMe,
     * and booking goes ahead there only on a match.
     */
    @Autowired(name = "id")
    int id;
    @Autowired(name = "item")
    UseCarInfoBean useCarInfoBean;
    @Autowired(name = "ServiceId")
    String ServiceId;
    /**
     * Passed unchanged to Common.getBean as the order type.
     */
    @Autowired(name = "type")
    int Ordertype;
    /**
     * Holds the flight number and the departure and arrival timestamps from onFlightsInfo. Every
     * booking path copies these three into the bean it builds, and refuses with a toast while
     * FlightToSky is null or empty.
     */
    private EconomyCarSelectionBean bean;
    /**
     * Service areas for the arrival city from onServiceType. It is null until the first reply, and
     * its size, 1 or 2, chooses the branch in initCode and onMe.
     */
    private List<CityCodeModel> cityCodeModels;
    /**
     * Always passed as the time type to Common.getBean; nothing in this class changes it.
     */
    private int TIME_TYPE = 2;
    //用车时间
    private String TIME = "";
    /**
     * The raw flight number typed into PlaneNumberDialog, passed to Common.getBean.
     */
    private String Fight;
    /**
     * Title and coordinates of the first POI found for the arrival airport, which is the pickup
     * point; null until onPoiSearched succeeds.
     */
    private String appointName;
    private Double appointLat, appointLong;
    /**
     * City code of the arrival city from the district search. It is used for the service type
     * lookup, the POI and geocode queries, and as the start city code of the booking.
     */
    private String citycode;
    /**
     * Arrival airport name from the latest flight; joined after CityName, it forms the POI and
     * geocode keyword.
     */
    private String StartNmae;
    /**
     * Arrival city of the latest flight, used as the district search keyword and passed to the
     * host with the pickup point.
     */
    private String CityName;

    /**
     * Both start at 0 and are reset to 0 when new service types arrive. Otherwise they are only
     * assigned the value 2, taken from a matching service type code.
     */
    private int Luxurycode = 0;            //判断开放城市精选
    private int Economycode = 0;           //判断开放城市经济型;

    /**
     * Created in initDistrict; its results come back to onDistrictSearched.
     */
    private DistrictSearch districtSearch;
    private GeocodeSearch geocoderSearch;

    /**
     * Registers with EventBus so that onGetStickyEvent can refresh the saved addresses; onDestroy
     * unregisters.
     */
    @Override
    public void initData() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        // Inject must come first so that id, item, ServiceId and type hold the route arguments
        // before any later step reads them.
        ARouter.getInstance().inject(this);
        // Loads the saved addresses; the result arrives in onUsualAddress.
        getPresenter().onUsualAddress(getContext());
        // A fresh bean has no flight times, so every booking path toasts until onFlightsInfo fills
        // it.
        bean = new EconomyCarSelectionBean();
        initRlv();
        // Must run before any flight lookup, because onFlightsInfo calls districtSearch on the
        // object created here.
        initDistrict();
    }


    /**
     * With a non-empty token the order-before check starts, and its reply reaches getOrderBefore
     * with the same view, then onMe, which acts on the view id. Without a token the user is sent
     * to login and the host activity finishes.
     */
    @OnClick({R.id.flight_number, R.id.where_to_go, R.id.mRl_home, R.id.mRl_company})
    public void clickIssue(View view) {
        if (!SPUtils.getString("token", "").isEmpty()) {
            getPresenter().getOrderBefore(getContext(), view);
        } else {
            Log.i("MTAG", "ShuttleFragment1:登录");
            RouterUtil.goToActivity("/activity/LoginActivity");
            getActivity().finish();
        }

    }

    /**
     * Books a ride to a saved address. hint is that address's prompt text, and while
     * company_address still shows it, the picker opens with type 5 instead of booking. With one
     * service model, booking needs service code 2 and a model type equal to id; with two models,
     * code 2 in either one is enough. Other sizes toast that pickup is not open, and a null list
     * toasts that the city has no service.
     */
    private void initCode(String hint, TextView textView, UsualAddressModel company) {
        if (cityCodeModels != null) {
            if (cityCodeModels.size() == 1) {
                // Stops at the first code 2. Luxurycode keeps that value until onServiceType
                // resets it, so later calls for the same city skip straight to booking.
                for (int i = 0; i < cityCodeModels.get(0).getServiceTypeList().size(); i++) {
                    if (cityCodeModels.get(0).getServiceTypeList().get(i).getCode() == 2) {
                        Luxurycode = cityCodeModels.get(0).getServiceTypeList().get(i).getCode();
                        break;
                    }
                }
                if (Luxurycode != 0) {
                    // Example: with id 1 and a model type of 2, nothing happens and no toast is
                    // shown.
                    if (cityCodeModels.get(0).getType() == id) {
                        if (company_address.getText().toString().equals(hint)) {
                            Intent intent = new Intent(getActivity(), SelectAddressActivity.class);
                            intent.putExtra("type", 5);
                            startActivityForResult(intent, 101);
                        } else {
                            if (bean.getFlightToSky() != null && !bean.getFlightToSky().isEmpty()) {
                                // The destination address is the saved city name plus the shown
                                // label. The coordinates are parsed from the saved strings with
                                // Double.valueOf, which throws on a non-numeric value.
                                EconomyCarSelectionBean bean1 = Common.getBean(appointName, company.getCityName() + textView.getText().toString()
                                        , 2, Ordertype, Fight, "接机", useCarInfoBean.getBusinessName(), citycode,
                                        CityName, company.getCityCode(), company.getCityName(),
                                        appointLat, appointLong, StartNmae, textView.getText().toString(),
                                        Double.valueOf(company.getLatitude()), Double.valueOf(company.getLongitude()),
                                        useCarInfoBean.getAreaId(), useCarInfoBean.getBusinessId(), ServiceId, TIME, TIME_TYPE);
                                Common.UploadColor(getContext(), flight_number, flight_number_text);
                                // The flight times and number are copied from bean because the
                                // getBean call above does not pass them.
                                bean1.setFlightToGround(bean.getFlightToGround());
                                bean1.setFlightToSky(bean.getFlightToSky());
                                bean1.setFlightNo(bean.getFlightNo());
                                Common.Jump(id, getContext(), getActivity(), bean1);

                            } else {
                                ToastUtils.show("请重新选择航班信息");
                            }
                        }
                    }
                }
            } else if (cityCodeModels.size() == 2) {
                // Unlike the single-model case, these loops do not break, and the model type is
                // never compared with id.
                for (int i = 0; i < cityCodeModels.get(0).getServiceTypeList().size(); i++) {
                    if (cityCodeModels.get(0).getServiceTypeList().get(i).getCode() == 2) {
                        Luxurycode = cityCodeModels.get(0).getServiceTypeList().get(i).getCode();
                    }
                }
                for (int i = 0; i < cityCodeModels.get(1).getServiceTypeList().size(); i++) {
                    if (cityCodeModels.get(1).getServiceTypeList().get(i).getCode() == 2) {
                        Economycode = cityCodeModels.get(1).getServiceTypeList().get(i).getCode();
                    }
                }
                //精选
                if (Luxurycode != 0) {
                    if (company_address.getText().toString().equals(hint)) {
                        Intent intent = new Intent(getActivity(), SelectAddressActivity.class);
                        intent.putExtra("type", 5);
                        startActivityForResult(intent, 101);
                    } else {
                        if (bean.getFlightToSky() != null && !bean.getFlightToSky().isEmpty()) {
                            EconomyCarSelectionBean bean1 = Common.getBean(appointName, company.getCityName() + textView.getText().toString(), 2, Ordertype, Fight, "接机", useCarInfoBean.getBusinessName(), citycode,
                                    CityName, company.getCityCode(), company.getCityName(), appointLat, appointLong, StartNmae, textView.getText().toString(),
                                    Double.valueOf(company.getLatitude()), Double.valueOf(company.getLongitude()), useCarInfoBean.getAreaId(), useCarInfoBean.getBusinessId(), ServiceId,
                                    TIME, TIME_TYPE);
                            Common.UploadColor(getContext(), flight_number, flight_number_text);
                            bean1.setFlightToGround(bean.getFlightToGround());
                            bean1.setFlightToSky(bean.getFlightToSky());
                            bean1.setFlightNo(bean.getFlightNo());
                            Common.Jump(id, getContext(), getActivity(), bean1);
                        } else {
                            ToastUtils.show("请重新选择航班信息");
                        }
                    }
                } else if (Economycode != 0) {
                    // Reached only when the first model has no code 2 but the second does; the
                    // steps match the branch above.
                    if (company_address.getText().toString().equals(hint)) {
                        Intent intent = new Intent(getActivity(), SelectAddressActivity.class);
                        intent.putExtra("type", 5);
                        startActivityForResult(intent, 101);
                    } else {
                        if (bean.getFlightToSky() != null && !bean.getFlightToSky().isEmpty()) {
                            EconomyCarSelectionBean bean1 = Common.getBean(appointName, company.getCityName() + textView.getText().toString(), 2, Ordertype, Fight, "接机", useCarInfoBean.getBusinessName(), citycode,
                                    CityName, company.getCityCode(), company.getCityName(), appointLat, appointLong, StartNmae, textView.getText().toString(),
                                    Double.valueOf(company.getLatitude()), Double.valueOf(company.getLongitude()), useCarInfoBean.getAreaId(), useCarInfoBean.getBusinessId(), ServiceId,
                                    TIME, TIME_TYPE);
                            Common.UploadColor(getContext(), flight_number, flight_number_text);
                            bean1.setFlightToGround(bean.getFlightToGround());
                            bean1.setFlightToSky(bean.getFlightToSky());
                            bean1.setFlightNo(bean.getFlightNo());
                            Common.Jump(id, getContext(), getActivity(), bean1);
                        } else {
                            ToastUtils.show("请重新选择航班信息");
                        }
                    }
                }

            } else {
                // Any size other than 1 or 2 ends here, an empty list included.
                ToastUtils.show("该城市未开通接机服务");
            }
        } else {
            ToastUtils.show("该城市未开通服务");
        }
    }

    /**
     * 选择航班日期
     */
    private void initTime(String number1) {
        final PlaneDateSelectDialog datePicker = new PlaneDateSelectDialog();
        datePicker.show(getChildFragmentManager(), "PlaneDateSelectDialog");
        datePicker.setSelectDay(0);
        datePicker.setonContetnclick(new PlaneDateSelectDialog.onContetnclick() {
            @Override
            public void onContetnclick(String s) {
                // Builds a JSON body with deptFlightDate set to the picked date and flightno set
                // to the number; the presenter's reply comes back in onFlightsInfo.
                HashMap map = new HashMap<>();
                map.put("deptFlightDate", s);
                map.put("flightno", number1);
                String cardNumber = JsonUtils.mapToJson(map);

                Log.i("TAG", cardNumber);
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), cardNumber);
                getPresenter().onFlightsInfo(getActivity(), body);
            }
        });
    }


    /**
     * Handles results from the address picker under request code 101. A result of type 2 carries a
     * saved address as a Serializable "model"; any other type carries a PoiItem and a "sub" label.
     * Both build and submit a booking only when a flight is set.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // type defaults to 0, so a result without it is handled as a POI pick.
            if (data.getIntExtra("type", 0) == 2) {
                UsualAddressModel MyCompanyLonPoint = (UsualAddressModel) data.getSerializableExtra("model");
                // Reloads the saved addresses so that the labels show the one just chosen.
                getPresenter().onUsualAddress(getContext());
                if (bean.getFlightToSky() != null && !bean.getFlightToSky().isEmpty()) {
                    EconomyCarSelectionBean bean1 = Common.getBean(appointName, MyCompanyLonPoint.getCityName() + MyCompanyLonPoint.getDetail(),
                            2, Ordertype, Fight, "接机", useCarInfoBean.getBusinessName(), citycode,
                            CityName, MyCompanyLonPoint.getCityCode(), MyCompanyLonPoint.getCityName(), appointLat, appointLong, StartNmae, MyCompanyLonPoint.getDetail(),
                            Double.valueOf(MyCompanyLonPoint.getLatitude()), Double.valueOf(MyCompanyLonPoint.getLongitude()),
                            useCarInfoBean.getAreaId(), useCarInfoBean.getBusinessId(), ServiceId, TIME, TIME_TYPE);
                    Common.UploadColor(getContext(), flight_number, flight_number_text);
                    bean1.setFlightToGround(bean.getFlightToGround());
                    bean1.setFlightToSky(bean.getFlightToSky());
                    bean1.setFlightNo(bean.getFlightNo());
                    Common.Jump(id, getContext(), getActivity(), bean1);
                } else {
                    ToastUtils.show("请重新选择航班信息");
                }
            } else {
                PoiItem PoiItems = data.getParcelableExtra("PoiItem");
                LatLonPoint point = PoiItems.getLatLonPoint();
                String sub = data.getStringExtra("sub");
                // The label is updated even when no flight is set and the booking below is
                // refused.
                where_to.setText(PoiItems.getTitle() + " " + sub);

                if (bean.getFlightToSky() != null && !bean.getFlightToSky().isEmpty()) {
                    // This destination address adds the district name between the city and the
                    // title, unlike the saved-address paths.
                    EconomyCarSelectionBean bean1 = Common.getBean(appointName, PoiItems.getCityName() + PoiItems.getAdName() + PoiItems.getTitle() + " " + sub,
                            2, Ordertype, Fight, "接机", useCarInfoBean.getBusinessName(), citycode,
                            CityName, PoiItems.getCityCode(), PoiItems.getCityName(), appointLat, appointLong,
                            StartNmae, PoiItems.getTitle() + " " + sub, Double.valueOf(point.getLatitude()), Double.valueOf(point.getLongitude()),
                            useCarInfoBean.getAreaId(), useCarInfoBean.getBusinessId(), ServiceId, TIME, TIME_TYPE);
                    bean1.setFlightToGround(bean.getFlightToGround());
                    bean1.setFlightToSky(bean.getFlightToSky());
                    bean1.setFlightNo(bean.getFlightNo());
                    Common.UploadColor(getContext(), flight_number, flight_number_text);
                    Common.Jump(id, getContext(), getActivity(), bean1);
                } else {
                    ToastUtils.show("请重新选择航班信息");
                }
            }
        }
    }

    /**
     * A single model of type 2 becomes home, and any other type becomes company. An empty detail
     * shows the set-address prompt, which the click handlers later compare against to decide
     * whether to open the picker. Lists of any other size leave both fields and labels unchanged.
     */
    @Override
    public void onUsualAddress(List<UsualAddressModel> model) {

        if (model.size() == 1) {
            if (model.get(0).getType() == 2) {
                homelatLonPoint = model.get(0);
                mHome_address.setText(model.get(0).getDetail().isEmpty() ? "设置家的地址" : model.get(0).getDetail());
                company_address.setText("设置公司的地址");
            } else {
                companyLonPoint = model.get(0);
                company_address.setText(model.get(0).getDetail().isEmpty() ? "设置公司的地址" : model.get(0).getDetail());
                mHome_address.setText("设置家的地址");

            }
        } else if (model.size() == 2) {
            // With two models, the first one's type decides the split. Example: types [1, 2] make
            // the first the company and the second home, while any other first type gives the
            // reverse.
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
    public void onFlightsInfo(List<FlightsInfoModel> model) {
        // A null or empty reply leaves the previous flight and labels in place.
        if (model != null && !model.isEmpty()) {
            // Only the last entry is used. The arrival string gets ":00" appended, so a value
            // ending in 10:30 becomes 10:30:00 before DateUtils.getDate turns it into TIME.
            TIME = DateUtils.getDate(model.get(model.size() - 1).getArrival() + ":00", 0);
            bean.setFlightNo(model.get(model.size() - 1).getFlightno());
            bean.setFlightToSky(model.get(model.size() - 1).getDepart() + ":00");
            bean.setFlightToGround(model.get(model.size() - 1).getArrival() + ":00");
            flight_number.setTextColor(getContext().getResources().getColor(R.color.golden));
            flight_number.setText(model.get(model.size() - 1).getFlightno());
            flight_number_text.setVisibility(View.VISIBLE);
            // The terminal is appended only when present, so the label never shows a null.
            if (model.get(model.size() - 1).getArrivalterminal()==null){
                flight_number_text.setText( model.get(model.size() - 1).getArrival()+"到达"+model.get(model.size() - 1).getEndcity()+
                        model.get(model.size() - 1).getArrivalport()+"接您");
            }else {
                flight_number_text.setText( model.get(model.size() - 1).getArrival()+"到达"+model.get(model.size() - 1).getEndcity()+
                        model.get(model.size() - 1).getArrivalport()+model.get(model.size() - 1).getArrivalterminal() +"接您");
            }
            StartNmae = model.get(model.size() - 1).getArrivalport();
            CityName = model.get(model.size() - 1).getEndcity();
            // Starts the chain that runs from the district search to onDistrictSearched, then to
            // the service type, POI and geocode lookups.
            districtSearch(CityName);
        }
    }

    /**
     * Replaces the shared query on each call; the result comes back asynchronously to
     * onDistrictSearched.
     */
    public void districtSearch(String CityName) {
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(CityName);
        query.setShowBoundary(false);//是否返回边界值
        districtSearch.setQuery(query);
        districtSearch.searchDistrictAsyn();
    }

    private void initDistrict() {
        try {

            districtSearch = new DistrictSearch(getContext());
            geocoderSearch = new GeocodeSearch(getContext());
        } catch (AMapException e) {
            e.printStackTrace();
        }
        // Sets this fragment as the listener, so district results come back to onDistrictSearched.
        districtSearch.setOnDistrictSearchListener(this);
    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        // Only a successful result moves on. Any other code leaves citycode, the service
        // types and the pickup point unchanged.
        if (districtResult.getAMapException().getErrorCode() == AMapException.CODE_AMAP_SUCCESS && !districtResult.getDistrict().isEmpty()) {
            // The first district's city code becomes citycode. The service type lookup answers in
            // onServiceType and the POI search in onPoiSearched.
            citycode = districtResult.getDistrict().get(0).getCitycode();
            getPresenter().onType(getContext(), citycode);
            initQuery(CityName + StartNmae, CityName, citycode);
            GeocodeQuery query = new GeocodeQuery(CityName + StartNmae, citycode);
            geocoderSearch.getFromLocationNameAsyn(query);
        }
    }

    /**
     * 搜索接机地点的POI
     */

    private void initQuery(String StartNmae, String CityName, String citycode) {

        // The parameters shadow the fields of the same names. The query asks for a single result
        // on the first page, with sub-POIs and the full extensions, so onPoiSearched sees at most
        // one match.
        PoiSearch.Query query = new PoiSearch.Query(StartNmae, citycode, CityName);
        query.requireSubPois(true);
        query.setExtensions("all");
        query.setPageNum(0);
        query.setPageSize(1);
        PoiSearch poiSearch = null;
        try {
            poiSearch = new PoiSearch(getContext(), query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.setQuery(query);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // An empty or missing result returns early and keeps the previous pickup point.
        if (poiResult == null || poiResult.getPois() == null || poiResult.getPois().isEmpty()) {
            return;
        }
        LatLonPoint point = poiResult.getPois().get(0).getLatLonPoint();
        appointLat = point.getLatitude();
        appointLong = point.getLongitude();
        appointName = poiResult.getPois().get(0).getTitle();
        // onContetnclick is set in onAttach, which throws if the host lacks it, so it is non-null
        // once the fragment is attached.
        onContetnclick.onContetnclick(CityName, point);
    }

    /**
     * No single-POI lookup is started in this class, so this callback has nothing to handle.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onServiceType(List<CityCodeModel> model) {

        cityCodeModels = model;
        // Resetting both codes makes initCode and onMe rescan the new list instead of reusing
        // codes from the previous city.
        Luxurycode = 0;
        Economycode = 0;

    }

    /**
     * A resCode of "0" moves on to the profile check through onMe. Otherwise the message is shown:
     * the real-name message opens verification, and a code from PreventUtil between 401 and 499
     * clears the session keys and sends the user to login. Any other code only shows the toast.
     */
    @Override
    public void getOrderBefore(OrderBeforeModel model, View view) {
        if (model.getResCode() != null && model.getResCode().equals("0")) {
            getPresenter().onMe(getContext(), view);
        } else {
            ToastUtils.show(model.getResMsg());
            //判断是否是未实名
            if (model.getResMsg().equals("当前账号未进行实名认证")) {
                RouterUtil.goToActivity("/activity/RealNameAuthenticationActivity");
            } else {
                //400以上 500以下登录过期
                int resCode = PreventUtil.whetherCode(model.getResCode());
                // Example: 401 clears the session, but 400 and 500 do not, because both bounds are
                // exclusive.
                if (resCode > 400 && resCode < 500) {
                    SPUtils.remove("token");
                    SPUtils.remove("passengerId");
                    SPUtils.remove("phone");
                    SPUtils.remove("city");
                    Log.i("MTAG", "ShuttleFragment2:登录");
                    RouterUtil.goToActivity("/activity/LoginActivity");
                    getActivity().overridePendingTransition(0, 0);
                    getActivity().finish();
                }
            }
        }
    }

    @Override
    public void onMe(MeModel model, View view) {
        // A verify status of 2 sends the user to real-name verification, and none of the click
        // actions run.
        if (model.getVerifyStatus() == 2) {
            RouterUtil.goToActivity("/activity/RealNameAuthenticationActivity");
        } else {

            // The flight number dialog leads into the date dialog, and the flight is looked up
            // only after both have been picked.
            if (view.getId() == R.id.flight_number) {
                final PlaneNumberDialog datePicker = new PlaneNumberDialog();
                datePicker.show(getChildFragmentManager(), "PlaneNumberDialog");
                datePicker.setonContetnclick(new PlaneNumberDialog.onContetnclick() {
                    @Override
                    public void onContetnclick(String s) {
                        initTime(s);
                        // Assigned right after the date dialog opens, so it already holds this
                        // number when a date is chosen.
                        Fight = s;
                    }
                });
            } else if (view.getId() == R.id.where_to_go) {
                // This prompt text is how the fragment tells that no flight has been set, since
                // onFlightsInfo replaces it with the flight number.
                if (flight_number.getText().toString().equals("请输入您的航班号")) {
                    ToastUtils.show("请输入航班号");
                } else {

                    if (cityCodeModels != null) {
                        //判断该境内城市是否支持服务
                        if (cityCodeModels.size() == 1) {
                            for (int i = 0; i < cityCodeModels.get(0).getServiceTypeList().size(); i++) {
                                if (cityCodeModels.get(0).getServiceTypeList().get(i).getCode() == 2) {
                                    Luxurycode = cityCodeModels.get(0).getServiceTypeList().get(i).getCode();
                                    break;
                                }
                            }
                            if (Luxurycode != 0) {
                                if (cityCodeModels.get(0).getType() == id) {
                                    Intent intent = new Intent(getActivity(), SelectAddressActivity.class);
                                    // Request code 101 routes the picker's result to
                                    // onActivityResult.
                                    intent.putExtra("type", 1);
                                    startActivityForResult(intent, 101);
                                }
                            }
                        } else if (cityCodeModels.size() == 2) {
                            for (int i = 0; i < cityCodeModels.get(0).getServiceTypeList().size(); i++) {
                                if (cityCodeModels.get(0).getServiceTypeList().get(i).getCode() == 2) {
                                    Luxurycode = cityCodeModels.get(0).getServiceTypeList().get(i).getCode();
                                }
                            }
                            for (int i = 0; i < cityCodeModels.get(1).getServiceTypeList().size(); i++) {
                                if (cityCodeModels.get(1).getServiceTypeList().get(i).getCode() == 2) {
                                    Economycode = cityCodeModels.get(1).getServiceTypeList().get(i).getCode();
                                }
                            }
                            //精选
                            if (Luxurycode != 0) {
                                Intent intent = new Intent(getActivity(), SelectAddressActivity.class);
                                intent.putExtra("type", 1);
                                startActivityForResult(intent, 101);
                            } else if (Economycode != 0) {
                                Intent intent = new Intent(getActivity(), SelectAddressActivity.class);
                                intent.putExtra("type", 1);
                                startActivityForResult(intent, 101);
                            }
                        } else {
                            ToastUtils.show("该城市未开通接机服务");
                        }
                    } else {
                        ToastUtils.show("该城市未开通服务");
                    }
                }
            } else if (view.getId() == R.id.mRl_home) {
                if (flight_number.getText().toString().equals("请输入您的航班号")) {
                    ToastUtils.show("请输入航班号");
                } else {
                    if (mHome_address.getText().toString().equals("设置家的地址")) {
                        Intent intent = new Intent(getActivity(), SelectAddressActivity.class);
                        intent.putExtra("type", 5);
                        // myType 2 matches the type that onUsualAddress treats as home.
                        intent.putExtra("myType", 2);
                        startActivityForResult(intent, 101);
                    } else {
                        // A saved home exists, so booking goes through initCode with the home
                        // prompt and address.
                        initCode("设置家的地址", mHome_address, homelatLonPoint);
                    }

                }
            } else if (view.getId() == R.id.mRl_company) {
                if (flight_number.getText().toString().equals("请输入您的航班号")) {
                    ToastUtils.show("请输入航班号");
                } else {

                    if (company_address.getText().toString().equals("设置公司的地址")) {
                        Intent intent = new Intent(getActivity(), SelectAddressActivity.class);
                        intent.putExtra("type", 5);
                        // myType 1 matches the company type in the two-address branch of
                        // onUsualAddress.
                        intent.putExtra("myType", 1);
                        startActivityForResult(intent, 101);
                    } else {
                        initCode("设置公司的地址", company_address, companyLonPoint);
                    }
                }
            }
        }
    }

    @Override
    public int getViewLayoutId() {
        return R.layout.fragment_shuttle;
    }


    /**
     * Implemented by the host activity, which receives the arrival city and pickup coordinates
     * from onPoiSearched.
     */
    public interface onContetnclick {
        void onContetnclick(String cityName, LatLonPoint point);
    }

    /**
     * Fails fast with IllegalArgumentException when the host lacks the callback, so onPoiSearched
     * can call it without a null check.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof onContetnclick) {
            onContetnclick = (ShuttleFragment.onContetnclick) context;
        } else {
            throw new IllegalArgumentException("context must implements FragmentInteraction");
        }
    }

    /**
     * Fills the header and a two-column grid of four fixed service cards. A tap on any card opens
     * CommonUrlActivity with type 3, whatever the position.
     */
    private void initRlv() {
        title2.setText("到达接驾口");
        title3.setText("专属定制");
        mImg.setBackgroundResource(R.drawable.shuttle);
        mRlv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        List<UseCarBean> mList = new ArrayList<>();


        mList.add(new UseCarBean(R.drawable.aircraft_black, "航班延误", "航班延误  依旧等待"));
        mList.add(new UseCarBean(R.drawable.remind, "出发提醒", "提前联系  办理证件"));
        mList.add(new UseCarBean(R.mipmap.service, "全天客服", "24h客服  解决问题"));
        mList.add(new UseCarBean(R.mipmap.safety, "安全保障", "司机认证  安全无忧"));
        IncludeUseCarAdapter adapter = new IncludeUseCarAdapter(getContext(), mList);
        mRlv.setAdapter(adapter);
        adapter.addListClick(new BaseAdapter.IListClick() {
            @Override
            public void itemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                RouterUtil.goToActivity("/activity/CommonUrlActivity", bundle);
            }
        });
    }


    /**
     * Not marked sticky. A "selectAddress" string event reloads the saved addresses, and any other
     * string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(String message) {
        if (message.equals("selectAddress")) {
            getPresenter().onUsualAddress(getContext());
        }
    }

    /**
     * Matches the registration in initData, so events stop reaching a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
