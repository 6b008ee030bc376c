/*
 * Screen for a rider's saved addresses: it lists them, adds, renames, relocates and deletes them,
 * and starts a ride order from a chosen entry. Adds, updates and orders go to the presenter as
 * JSON request bodies and deletes go by id; after a successful add, rename, move or delete (result
 * code "0") the address query is rerun and the shared list is refilled in place. New places are
 * picked in a separate destination screen whose result returns under request code 105 for a new
 * address or 101 for moving the row remembered in position. Tapping a row first asks the presenter
 * for a pre-order check, and only on success is the estimate built and submitted; the returned
 * order id opens the in-call screen.
 */
package com.velmeLor.ijourney.helpage;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.HelpageAddressAdapter;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.AppContext;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.dialog.HelpageCommonDialog;
import com.velmeLor.ijourney.mvp.bean.OrderEstimatedCostBean;
import com.velmeLor.ijourney.mvp.model.HelpageSelectAddressModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.presenter.HelpageAddressPresenter;
import com.velmeLor.ijourney.mvp.view.ImpHelpageAddressActivity;
import com.velmeLor.ijourney.utils.BeanToJsonUtil;
import com.velmeLor.ijourney.utils.DateUtils;
import com.velmeLor.ijourney.utils.JsonUtils;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.SPUtils;
import com.velmeLor.ijourney.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements both the presenter's view callbacks and the adapter's rename and relocate callbacks
 * (textEdit, textText), so replies from both arrive in this one class.
 */
@CreatePresenter(value = HelpageAddressPresenter.class)
@Route(path = RouterUrlManager.HELPAGE_ADDRESS)
public class HelpageAddressActivity extends BaseActivity<ImpHelpageAddressActivity, HelpageAddressPresenter>
        implements ImpHelpageAddressActivity, HelpageAddressAdapter.HelpageAddressAdapterInterface {


    @BindView(R.id.mRlv_add)
    RecyclerView mRlv_add;
    @BindView(R.id.mCl_add)
    ConstraintLayout include_add;
    @BindView(R.id.mCl)
    ConstraintLayout mCl;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.remark)
    EditText remark;
    /**
     * Add-button toggle: 0 means the add panel is hidden and the next press opens it, 1 means it
     * is open; a returning new address resets it to 0.
     */
    private int type = 0;
    /**
     * The object handed to the adapter at construction; onSeleteAddress refills it with clear and
     * addAll instead of reassigning the field.
     */
    private ArrayList<HelpageSelectAddressModel> list;
    private HelpageAddressAdapter adapter;
    private String PHONE = "";
    /**
     * Index of the row being renamed or relocated, set by textEdit and textText and read again
     * when the 101 result comes back, so it must not change while the picker is open.
     */
    private int position;
    private String areaId;

    @Override
    public void initView() {
        //地址查询
        getPresenter().onSeleteAddress(HelpageAddressActivity.this);
        // Area passed in by the caller; initOrder uses it unless it is an empty string.
        areaId = getIntent().getExtras().getString("areaId");
        initRlv();
    }

    private void initRlv() {
        list = new ArrayList<>();
        mRlv_add.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HelpageAddressAdapter(this, list);
        mRlv_add.setAdapter(adapter);
        adapter.setAnInterface(this);
        // Content click asks for delete confirmation; item click starts the pre-order check for
        // that row.
        adapter.setonContetnclick(new HelpageAddressAdapter.onContetnclick() {
            @Override
            public void onContentclick(int position, String id) {
                showLogout(id);
            }

            @Override
            public void onItemclick(int position, String id) {
                // The position travels through the presenter and comes back in getOrderBefore, so
                // the order is built from the row that was tapped.
                getPresenter().getOrderBefore(HelpageAddressActivity.this, position);
            }
        });
    }

    /**
     * 删除弹窗
     */
    private void showLogout(String id) {
        HelpageCommonDialog logOutDialog = new HelpageCommonDialog();
        logOutDialog.getContent("是否要删除常用地址");
        logOutDialog.show(getSupportFragmentManager(), "HelpageCommonDialog");
        // Only the confirm callback is handled, so the delete request goes out only after the user
        // accepts.
        logOutDialog.setonContetnclick(new HelpageCommonDialog.onContetnclick() {
            @Override
            public void onContetnclick() {
                getPresenter().onDeleteAddress(HelpageAddressActivity.this, id);
            }
        });

    }

    private void initOrder(int position) {
        // Origin comes from the reverse-geocode result kept in the app-wide map; its first POI
        // supplies title and coordinates, so that POI list must not be empty.
        RegeocodeAddress regeocodeAddress = (RegeocodeAddress) AppContext.getMap().get("RegeocodeAddress");
        String areaID = (String) AppContext.getMap().get("areaId");
        OrderEstimatedCostBean orderEstimatedCostBean = new OrderEstimatedCostBean();
        orderEstimatedCostBean.setAppointAddress(regeocodeAddress.getPois().get(0).getTitle());
        // City code and name prefer the geocoded values and fall back to the first POI's only when
        // those are empty strings.
        orderEstimatedCostBean.setAppointCityCode(regeocodeAddress.getCityCode().isEmpty() ? regeocodeAddress.getPois().get(0).getCityCode() : regeocodeAddress.getCityCode());
        orderEstimatedCostBean.setAppointCityName(regeocodeAddress.getCity().isEmpty() ? regeocodeAddress.getPois().get(0).getCityName() : regeocodeAddress.getCity());
        // Coordinates become strings by concatenation, so a latitude of 39.9 is sent as "39.9".
        orderEstimatedCostBean.setAppointLat(regeocodeAddress.getPois().get(0).getLatLonPoint().getLatitude() + "");
        orderEstimatedCostBean.setAppointLong(regeocodeAddress.getPois().get(0).getLatLonPoint().getLongitude() + "");
        orderEstimatedCostBean.setDestinationAddress(list.get(position).getAddress());
        orderEstimatedCostBean.setDestinationCityCode(list.get(position).getCityCode());
        orderEstimatedCostBean.setDestinationCityName(list.get(position).getCityName());
        orderEstimatedCostBean.setDestinationLat(list.get(position).getLatitude() + "");
        orderEstimatedCostBean.setDestinationLong(list.get(position).getLongitude() + "");
        // The intent's areaId wins; an empty one falls back to the areaId stored in the app-wide
        // map.
        orderEstimatedCostBean.setAreaId(areaId.isEmpty() ? areaID : areaId);
        // An empty PHONE selects the number saved under "phone" in preferences, with "" if none is
        // saved.
        orderEstimatedCostBean.setRiderPhone(PHONE.isEmpty() ? SPUtils.getString("phone", "") : PHONE);
        orderEstimatedCostBean.setCallType(1);
        orderEstimatedCostBean.setServiceTypeName("用车");
        orderEstimatedCostBean.setType(1);
        orderEstimatedCostBean.setUseVehicleTime(DateUtils.toTime());
        orderEstimatedCostBean.setPayType(1);
        orderEstimatedCostBean.setMode(2);

        String s = BeanToJsonUtil.beanToJson(orderEstimatedCostBean);
        Log.i("TAG", s);
        // The estimate goes out as a JSON body; a successful reply arrives in onOrder with the new
        // order id.
        RequestBody requestJsonBody = RequestBody.create(MediaType.parse("application/json"), s);
        getPresenter().onOrder(HelpageAddressActivity.this, requestJsonBody);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_helpage_address;
    }

    @Override
    public void initData() {

    }

    /**
     * 点击事件
     */
    @OnClick({R.id.back, R.id.address, R.id.btn_add})
    public void click(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.btn_add) {
            // First press only reveals the add panel and flips type to 1.
            if (type == 0) {
                include_add.setVisibility(View.VISIBLE);
                type = 1;
            } else {
                // With the panel open, the button only warns while the address label still shows
                // its prompt text; it sends nothing itself, as the add request is sent from
                // onActivityResult under code 105.
                if (address.getText().toString().contains("点击输入具体地址")) {
                    ToastUtil.show("请输入具体地址");
                }
            }
        } else if (view.getId() == R.id.address) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            // Request code 105 marks the picker's result as a new address rather than a
            // relocation.
            RouterUtil.goToActivity("/activity/HelpageDestinationActivity", bundle, HelpageAddressActivity.this, 105);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 105) {
            if (resultCode == RESULT_OK) {
                String title = data.getStringExtra("title");
                PoiItem poiItem = data.getParcelableExtra("PoiItem");
                // Hiding the panel and resetting type lets the next add-button press open the
                // panel again.
                include_add.setVisibility(View.GONE);
                type = 0;
                HashMap<String, Object> params = new HashMap<>();
                params.put("address", title);
                params.put("cityCode", poiItem.getCityCode());
                params.put("cityName", poiItem.getCityName());
                params.put("latitude", poiItem.getLatLonPoint().getLatitude());
                params.put("longitude", poiItem.getLatLonPoint().getLongitude());
                // The remark box gives the entry's name; left empty, the name defaults to "家".
                params.put("name", remark.getText().toString().isEmpty() ? "家" : remark.getText().toString());
                String s = JsonUtils.mapToJson(params);
                Log.i("TAG", s);
                RequestBody requestJsonBody = RequestBody.create(MediaType.parse("application/json"), s);
                getPresenter().onAddAddress(this, requestJsonBody);
            }
        } else if (requestCode == 101) {
            // Moves the saved row at position to the newly picked place while keeping its name and
            // id.
            if (resultCode == RESULT_OK) {
                String title = data.getStringExtra("title");
                PoiItem poiItem = data.getParcelableExtra("PoiItem");
                HashMap<String, Object> params = new HashMap<>();
                params.put("address", title);
                params.put("cityCode", poiItem.getCityCode());
                params.put("cityName", poiItem.getCityName());
                params.put("latitude", poiItem.getLatLonPoint().getLatitude());
                params.put("longitude", poiItem.getLatLonPoint().getLongitude());
                params.put("name", list.get(position).getName());
                params.put("id", list.get(position).getId());
                String s = JsonUtils.mapToJson(params);
                Log.i("TAG", s);
                RequestBody requestJsonBody = RequestBody.create(MediaType.parse("application/json"), s);
                getPresenter().onUpdateAddress(this, requestJsonBody, list.get(HelpageAddressActivity.this.position).getId());
            }
        }
    }

    /**
     * Opens the in-call screen for the new order and closes this one so Back does not return here.
     */
    @Override
    public void onOrder(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        RouterUtil.goToActivity("/activity/HelpageInTheCallActivity", bundle);
        finish();
    }

    @Override
    public void onSeleteAddress(List<HelpageSelectAddressModel> list) {
        // Refills the shared list in place and redraws every row.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAddAddress(OrderBeforeModel orderBeforeModel) {
        // The remark box is cleared whatever the result, so the next add starts with an empty
        // name.
        remark.setText("");
        if (orderBeforeModel.getResCode().equals("0")) {
            getPresenter().onSeleteAddress(HelpageAddressActivity.this);
        }
    }

    @Override
    public void onDeleteAddress(OrderBeforeModel orderBeforeModel) {
        if (orderBeforeModel.getResCode().equals("0")) {
            getPresenter().onSeleteAddress(HelpageAddressActivity.this);
        }
    }

    @Override
    public void onUpdateAddress(OrderBeforeModel orderBeforeModel) {
        if (orderBeforeModel.getResCode().equals("0")) {
            getPresenter().onSeleteAddress(HelpageAddressActivity.this);
        }
    }

    @Override
    public void getOrderBefore(OrderBeforeModel orderBeforeModel, int position) {
        // Only a "0" result builds and sends the order; any other code shows the server's message
        // instead.
        if (orderBeforeModel.getResCode().equals("0")) {
            initOrder(position);
        } else {
            ToastUtil.show(orderBeforeModel.getResMsg());
        }
    }

    /**
     * Rename callback from the adapter: position is stored first because initUpdate reads the row
     * from it.
     */
    @Override
    public void textEdit(int position, String name) {
        this.position = position;
        initUpdate(name);
    }

    /**
     * Sends the row's current place unchanged with the new name and its id, using the same update
     * call as a relocation.
     */
    private void initUpdate(String name) {
        HelpageSelectAddressModel selectAddressModel = list.get(position);
        HashMap<String, Object> params = new HashMap<>();
        params.put("address", selectAddressModel.getAddress());
        params.put("cityCode", selectAddressModel.getCityCode());
        params.put("cityName", selectAddressModel.getCityName());
        params.put("latitude", selectAddressModel.getLatitude());
        params.put("longitude", selectAddressModel.getLongitude());
        params.put("name", name);
        params.put("id", selectAddressModel.getId());
        String s = JsonUtils.mapToJson(params);
        Log.i("TAG", s);
        RequestBody requestJsonBody = RequestBody.create(MediaType.parse("application/json"), s);
        getPresenter().onUpdateAddress(HelpageAddressActivity.this, requestJsonBody, list.get(position).getId());
    }

    /**
     * Relocate callback: stores the row index, then opens the picker under code 101 so the result
     * updates that row.
     */
    @Override
    public void textText(int position) {
        this.position = position;
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        RouterUtil.goToActivity("/activity/HelpageDestinationActivity", bundle, HelpageAddressActivity.this, 101);
    }

    /**
     * 点击 EditText 区域外，关闭键盘输入
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN so each gesture is tested once; the event is always passed
        // on to super so the touch still reaches its target.
        if (MotionEvent.ACTION_DOWN == ev.getAction()) {
            View v = getCurrentFocus();
            if (isHideInput(v, ev)) {
                HideSoftInput(v.getWindowToken());
                v.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * view和点击事件的触摸点，判断是否EditText区域外的触摸
     * true：EditText外触摸，需要关闭键盘
     * false：EditText内触摸，或当前焦点不是EditText
     * @param v 实例对象
     * @param ev 触摸事件
     * @return true or false
     */

    private boolean isHideInput(View v, MotionEvent ev) {
        // Bounds come from the view's window position plus its size; for an EditText at (40,300)
        // sized 200x60, a touch at (100,330) lies inside and keeps the keyboard, while (100,400)
        // lies outside and hides it.
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];

            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Strict comparisons mean a touch exactly on the edge counts as outside.
            if (ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 错点击关闭键盘
     */

    private void HideSoftInput(IBinder token) {
        // A null token, as from a view not attached to a window, is ignored; HIDE_NOT_ALWAYS
        // leaves the keyboard up if it was opened explicitly.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
