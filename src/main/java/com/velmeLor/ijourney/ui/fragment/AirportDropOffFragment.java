/*
 * Airport drop-off booking screen: the pickup starts from the injected item and the user picks a
 * time and a destination, then the trip is handed off to Common.Jump. A tap on either address
 * field goes through clickIssue, then the presenter's getOrderBefore, then getOrderBefore(model,
 * view), then the presenter's onMe, then onMe(model, view), which opens SelectAddressActivity with
 * request 101. onActivityResult reads the TYPE field set just before launch: 1 replaces the
 * pickup, 2 builds the trip bean from the pickup and the chosen destination and jumps. The pickup
 * fields are shared by initInfo, the broadcast receiver and the result handler, and the host
 * activity is told of pickup changes through OnLocationChangeListener.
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

/**
 * The presenter type comes from CreatePresenter, and the route path is how ARouter locates this
 * fragment.
 */
@CreatePresenter(UseCarPresenter.class)
@Route(path = RouterUrlManager.AIRPORT_DROP_OFF)
public class AirportDropOffFragment extends BaseFragment<ImpUseCarFragment, UseCarPresenter> implements ImpUseCarFragment {

  @BindView(R.id.mImg)
  ImageView mImg;
  @BindView(R.id.mRlv)
  RecyclerView mRlv;
  @BindView(R.id.title2)
  TextView title2;
  @BindView(R.id.title3)
  TextView title3;
  @BindView(R.id.where_to)
  TextView where_to;
  @BindView(R.id.where_to_go)
  TextView where_to_go;
  @BindView(R.id.use_car_time)
  TextView use_car_time;
  /**
   * id, ServiceId and Ordertype are filled by ARouter injection. id 2 gets a 60-minute picker
   * labelled 豪华型-用车 and must have a time chosen before a destination; any other id uses 30 minutes
   * and falls back to the current time.
   */
  int id;
  String ServiceId;
  int Ordertype;
  /**
   * Must be present: initInfo dereferences it at once, and the receiver and the result handler
   * also read it.
   */
  @Autowired(name = "item")
  UseCarInfoBean useCarInfoBean;

  /**
   * Set in onMe just before SelectAddressActivity is started, and read back in onActivityResult to
   * choose the outcome.
   */
  private int TYPE = 0;//1是起点，2是终点

  @Override
  public void initView() {
    // Injection has to run first because initInfo reads useCarInfoBean and the click handlers read
    // id.
    ARouter.getInstance().inject(this);
    initInfo();
    initRlv();
    initBoast();
    use_car_time.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        // A fresh dialog is built on each tap. The picked string and its type land in TIME and
        // TIME_TYPE, which later go into the trip bean.
        SelectUseCarTimeDialog dialog = new SelectUseCarTimeDialog();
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
            TIME_TYPE = type;
          }
        });

      }
    });
  }

  /**
   * Seeds the pickup from the first POI of the injected item, so that list needs at least one
   * entry. The field shows the bare title, while appointName prefixes city and district: city A,
   * district B and title C give "ABC".
   */
  private void initInfo() {
    String title = useCarInfoBean.getPoiItem().getPois().get(0).getTitle();
    String CITY = useCarInfoBean.getPoiItem().getCity();
    String CITYCODE = useCarInfoBean.getPoiItem().getCityCode();
    where_to.setText(title);
    LatLonPoint latLonPoint = useCarInfoBean.getPoiItem().getPois().get(0).getLatLonPoint();
    appointLat = latLonPoint.getLatitude();
    appointLong = latLonPoint.getLongitude();
    appointName = CITY + useCarInfoBean.getPoiItem().getDistrict() + title;
    StartNmae = title;
    this.CITY = CITY;
    this.CITYCODE = CITYCODE;
  }

  private NetWorkChangeReceiver netWorkChangeReceiver;

  /**
   * Listens for the "com.example.sayhi" action as a non-exported receiver, so only broadcasts from
   * inside the app reach it. It is unregistered in onDestroy.
   */
  private void initBoast() {
    IntentFilter intentFilter = new IntentFilter("com.example.sayhi");
    netWorkChangeReceiver = new NetWorkChangeReceiver();
    ContextCompat.registerReceiver(getActivity(), netWorkChangeReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
  }

  @Override
  public int getViewLayoutId() {
    return R.layout.fragment_airport_off;
  }

  @Override
  public void initData() {


  }

  /**
   * Both address fields arrive here. With a stored token the precheck chain starts; without one,
   * login opens and the host activity finishes.
   */
  @OnClick({R.id.where_to, R.id.where_to_go})
  public void clickIssue(View view) {
    String token = SPUtils.getString("token", "");
    if (!token.isEmpty()) {
      getPresenter().getOrderBefore(getContext(), view);
    } else {
      Log.i("MTAG", "AirportDropOffFragment:登录");
      RouterUtil.goToActivity("/activity/LoginActivity");
      getActivity().finish();
    }
  }

  @Override
  public void onUsualAddress(List<UsualAddressModel> model) {

  }

  private Double appointLat;//指定上车的lat
  private Double appointLong;//指定上车的lng
  /**
   * Each of the three pickup writers (initInfo, the receiver and the pickup branch of
   * onActivityResult) sets all six pickup fields together, so the trip bean always gets a matching
   * set.
   */
  private String CITY;
  private String CITYCODE;
  private String StartNmae;
  private String appointName;
  /**
   * TIME is cleared after every trip jump, but TIME_TYPE keeps its last picked value.
   */
  private int TIME_TYPE = 1;
  private String TIME = "";//预约时间


  /**
   * Only request 101 with RESULT_OK is handled. An extra "type" of 2 means a saved address in
   * "model"; any other value means a map POI in "PoiItem" plus a "sub" suffix.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
      if (TYPE == 1) {
        if (data.getIntExtra("type", 0) == 2) {
          UsualAddressModel usualmodel = (UsualAddressModel) data.getSerializableExtra("model");
          appointLat = Double.valueOf(usualmodel.getLatitude());
          appointLong = Double.valueOf(usualmodel.getLongitude());
          StartNmae = usualmodel.getDetail();
          appointName = usualmodel.getCityName() + usualmodel.getDetail();
          where_to.setText(usualmodel.getDetail());
          CITY = usualmodel.getCityName();
          CITYCODE = usualmodel.getCityCode();
          // Pushes the new pickup coordinates to the host activity.
          locationChangeListener.fragmentChange(Double.valueOf(usualmodel.getLatitude()), Double.valueOf(usualmodel.getLongitude()));
        } else {
          PoiItem poiItem = data.getParcelableExtra("PoiItem");
          String sub = data.getStringExtra("sub");
          where_to.setText(poiItem.getTitle() + " " + sub);
          LatLonPoint latLonPoint = poiItem.getLatLonPoint();
          appointLat = latLonPoint.getLatitude();
          appointLong = latLonPoint.getLongitude();
          StartNmae = poiItem.getTitle() + " " + sub;
          appointName = poiItem.getCityName() + poiItem.getAdName() + poiItem.getTitle() + " " + sub;
          this.CITY = poiItem.getCityName();
          this.CITYCODE = poiItem.getCityCode();
          locationChangeListener.fragmentChange(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
        }
      } else if (TYPE == 2) {
        if (data.getIntExtra("type", 0) == 2) {
          UsualAddressModel usualAddressModel = (UsualAddressModel) data.getSerializableExtra("model");
          // The destination's full name joins city name and detail: city X and detail Y give "XY".
          // The short name passed separately is the detail alone.
          String TargetName = usualAddressModel.getCityName() + usualAddressModel.getDetail();
          //跳转
          EconomyCarSelectionBean bean = Common.getBean(appointName, TargetName, 3, Ordertype
              , "", "送机", useCarInfoBean.getBusinessName(), CITYCODE, CITY, usualAddressModel.getCityCode(), usualAddressModel.getCityName(), appointLat
              , appointLong, StartNmae, usualAddressModel.getDetail(), Double.valueOf(usualAddressModel.getLatitude())
              , Double.valueOf(usualAddressModel.getLongitude()), useCarInfoBean.getAreaId(), useCarInfoBean.getBusinessId()
              , ServiceId, TIME, TIME_TYPE);
          // After the hand-off, the picker text and TIME reset so the next booking starts
          // unselected. For id 2, onMe checks for exactly this placeholder text.
          use_car_time.setText("请选择用车时间");
          TIME = "";
          Common.Jump(id, getContext(), getActivity(), bean);
          locationChangeListener.fragmentChange(0.00, 0.00);
        } else {
          // For a map POI destination, the full name is city + area + title + space + sub, and the
          // short name drops city and area.
          PoiItem poiItem = data.getParcelableExtra("PoiItem");
          String sub = data.getStringExtra("sub");
          LatLonPoint latLonPoint1 = poiItem.getLatLonPoint();
          EconomyCarSelectionBean bean = Common.getBean(appointName, poiItem.getCityName() + poiItem.getAdName() + poiItem.getTitle() + " " + sub, 3
              , Ordertype, "", "送机", useCarInfoBean.getBusinessName(), CITYCODE, CITY, poiItem.getCityCode(), poiItem.getCityName(), appointLat
              , appointLong, StartNmae, poiItem.getTitle() + " " + sub, Double.valueOf(latLonPoint1.getLatitude()), Double.valueOf(latLonPoint1.getLongitude()), useCarInfoBean.getAreaId()
              , useCarInfoBean.getBusinessId(), ServiceId, TIME, TIME_TYPE);
          use_car_time.setText("请选择用车时间");
          TIME = "";
          Common.Jump(id, getContext(), getActivity(), bean);
          locationChangeListener.fragmentChange(0.00, 0.00);
        }
      }
    }
  }


  /**
   * Replaces the pickup with the POI in the broadcast's "item" extra and ignores broadcasts that
   * lack a POI or its coordinates. The district still comes from the injected item's POI, not from
   * the broadcast one.
   */
  private class NetWorkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      PoiItem poiItem = intent.getParcelableExtra("item");
      if (poiItem == null || poiItem.getLatLonPoint() == null) {
        return;
      }
      String title = poiItem.getTitle();
      LatLonPoint latLonPoint = poiItem.getLatLonPoint();
      appointLat = latLonPoint.getLatitude();
      appointLong = latLonPoint.getLongitude();
      StartNmae = title;
      appointName = poiItem.getCityName() + useCarInfoBean.getPoiItem().getDistrict() + title;
      CITY = poiItem.getCityName();
      CITYCODE = poiItem.getCityCode();
      where_to.setText(title);
    }

  }

  /**
   * Assigned in onAttach, which throws for any context that does not implement the interface.
   */
  private OnLocationChangeListener locationChangeListener;


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (context instanceof OnLocationChangeListener) {
      locationChangeListener = (OnLocationChangeListener) context;
    } else {
      throw new IllegalArgumentException("context must implements FragmentInteraction");
    }
  }

  /**
   * Host contract: called with the new pickup coordinates whenever the pickup changes, and with 0,
   * 0 after each trip jump.
   */
  public interface OnLocationChangeListener {
    void fragmentChange(double latitude, double longitude);
  }

  /**
   * Receives back the view passed into getOrderBefore. Verify status 2 sends the user to real-name
   * verification instead of address selection.
   */
  @Override
  public void onMe(MeModel meModel, View view) {
    if (meModel.getVerifyStatus() == 2) {
      RouterUtil.goToActivity("/activity/RealNameAuthenticationActivity");
      return;
    }
    if (view.getId() == R.id.where_to) {
      TYPE = 1;
      Intent intent = new Intent(getActivity(), SelectAddressActivity.class);
      intent.putExtra("type", 1);
      startActivityForResult(intent, 101);
    } else if (view.getId() == R.id.where_to_go) {
      // For id 2, the placeholder text still showing means no time was chosen, so a toast blocks
      // the destination picker.
      if (id == 2) {
        if (use_car_time.getText().toString().equals("请选择用车时间")) {
          ToastUtils.show("请先选择用车时间");
        } else {
          TYPE = 2;
          Intent intent = new Intent(getActivity(), SelectAddressActivity.class);
          // The picker is opened with type 3 for the destination and type 1 for the pickup.
          intent.putExtra("type", 3);
          startActivityForResult(intent, 101);
        }
      } else {
        TYPE = 2;
        // Other ids fall back to the current time from DateUtils when none was picked or "现在" was.
        if (TIME.isEmpty() || TIME.equals("现在")) {
          TIME = DateUtils.toTime();
        }
        Intent intent = new Intent(getActivity(), SelectAddressActivity.class);
        intent.putExtra("type", 3);
        startActivityForResult(intent, 101);
      }
    }
  }

  /**
   * A resCode of "0" continues to the presenter's onMe. Any other code shows the message. The
   * real-name message then opens verification, while a code that PreventUtil.whetherCode maps
   * strictly between 400 and 500 (for example 401) wipes the stored session keys and returns to
   * login.
   */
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
        RouterUtil.goToActivity("/activity/LoginActivity");
        // Zero animation ids make the switch to login instant.
        getActivity().overridePendingTransition(0, 0);
        getActivity().finish();
      }
    } else {
      getPresenter().onMe(getContext(), view);
    }
  }

  /**
   * Fills the static header and a two-column grid of four feature tiles. A tap on any tile opens
   * CommonUrlActivity with type 3, whatever its position.
   */
  private void initRlv() {
    title2.setText("到达接驾口");
    title3.setText("专属定制");
    mImg.setBackgroundResource(R.drawable.shuttle);
    mRlv.setLayoutManager(new GridLayoutManager(getContext(), 2));
    List<UseCarBean> list = new ArrayList<>();
    list.add(new UseCarBean(R.drawable.aircraft_black, "航班延误", "航班延误  依旧等待"));
    list.add(new UseCarBean(R.drawable.remind, "出发提醒", "提前联系  办理证件"));
    list.add(new UseCarBean(R.mipmap.service, "全天客服", "24h客服  解决问题"));
    list.add(new UseCarBean(R.mipmap.safety, "安全保障", "司机认证  安全无忧"));
    IncludeUseCarAdapter adapter = new IncludeUseCarAdapter(getContext(), list);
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
   * Unregisters the receiver from initBoast before the base teardown runs.
   */
  @Override
  public void onDestroy() {
    getActivity().unregisterReceiver(netWorkChangeReceiver);
    super.onDestroy();
  }

}
