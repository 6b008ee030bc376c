/*
 * Loads cancel reasons for the order type, lets the user pick one and add a note, then posts the
 * cancel and moves to the cancelled-order page. initView reads orderId and type from the extras.
 * initData requests the reasons, which come back through onCancel into the list the adapter
 * shares. The submit tap sends the cancel request. onCancelOrder then fetches the order on code
 * "0" or shows the server message, and getOrderInfo routes on and closes this page.
 */
package com.velmeLor.ijourney.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.SelectCancelAdapter;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.AppContext;
import com.velmeLor.ijourney.mvp.model.CancelReasonsModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.OrderInfoMode;
import com.velmeLor.ijourney.mvp.presenter.SelectCancelPresenter;
import com.velmeLor.ijourney.mvp.view.ImpSelectCancelActivity;
import com.velmeLor.ijourney.utils.JsonUtils;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.ToastUtil;
import com.velmeLor.ijourney.utils.WordUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 选择取消原因：单选原因（默认第一条）并可填写备注，提交取消后进入订单已取消页面。
 * 参数 orderId，type 为订单类型（1 包车，2 其他），用来获取对应的取消原因。
 */
@Route(path = "/activity/SelectCancelActivity")
@CreatePresenter(SelectCancelPresenter.class)
public class SelectCancelActivity extends BaseActivity<ImpSelectCancelActivity, SelectCancelPresenter> implements ImpSelectCancelActivity {

    @BindView(R.id.mRlv)
    RecyclerView mRlv;
    @BindView(R.id.note_edit)
    EditText note_edit;

    private String orderId;
    private int type;
    /**
     * The reason text that will be submitted. Each adapter tap replaces it, and each load resets
     * it to the first reason. It is empty until reasons arrive, or when none come back.
     */
    private String reason = "";
    /**
     * Final because the adapter holds this same instance; onCancel refills it in place.
     */
    private final List<CancelReasonsModel> list = new ArrayList<>();
    private SelectCancelAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_cancel;
    }

    @Override
    public void initView() {
        addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.cancel_order), "");
        Bundle bundle = getIntent().getExtras();
        orderId = bundle.getString("orderId");
        // Defaults to 0 when the caller passes no type, and is sent unchanged in the reason
        // request.
        type = bundle.getInt("type", 0);
        adapter = new SelectCancelAdapter(this, list);
        mRlv.setLayoutManager(new LinearLayoutManager(this));
        mRlv.setAdapter(adapter);
        // Only the tapped name is kept; id and isChecked are ignored, so the last tapped reason
        // wins.
        adapter.setonContetnclick((name, id, isChecked) -> reason = name);
    }

    @Override
    public void initData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        // The request body is just {"type": type}, for example {"type":1} for a chartered order.
        getPresenter().onCancel(this, RequestBody.create(MediaType.parse("application/json"), JsonUtils.mapToJson(map)));
    }

    @OnClick({R.id.btn_commit})
    public void clickIssue(View view) {
        // The cancel location is the first POI of the last reverse-geocoded address.
        RegeocodeAddress regeocodeAddress = (RegeocodeAddress) AppContext.getMap().get("RegeocodeAddress");
        HashMap<String, Object> map = new HashMap<>();
        // Without a reverse-geocoded POI, the three location keys are left out of the body
        // entirely rather than sent empty.
        if (regeocodeAddress != null && regeocodeAddress.getPois() != null && !regeocodeAddress.getPois().isEmpty()) {
            map.put("addressDetail", regeocodeAddress.getPois().get(0).getTitle());
            map.put("latitude", regeocodeAddress.getPois().get(0).getLatLonPoint().getLatitude() + "");
            map.put("longitude", regeocodeAddress.getPois().get(0).getLatLonPoint().getLongitude() + "");
        }
        map.put("orderId", orderId);
        // reason may be an empty string if no reasons were loaded.
        map.put("reason", reason);
        map.put("remarks", note_edit.getText().toString());
        // Type 2 marks a cancel by the passenger.
        map.put("type", 2);
        getPresenter().onCancelOrder(this, RequestBody.create(MediaType.parse("application/json"), JsonUtils.mapToJson(map)));
    }

    @Override
    public void onCancel(List<CancelReasonsModel> type) {
        list.clear();
        list.addAll(type);
        // The adapter preselects the first reason.
        adapter.refersh(list);
        adapter.notifyDataSetChanged();
        // This mirrors the adapter's preselection, so submitting without tapping sends the first
        // reason.
        reason = list.isEmpty() ? "" : list.get(0).getReason();
    }

    @Override
    public void onCancelOrder(OrderBeforeModel me) {
        // Success is the string "0"; any other code shows resMsg and keeps the page open.
        if ("0".equals(me.getResCode())) {
            getPresenter().getOrderInfo(this, orderId);
        } else {
            ToastUtil.show(me.getResMsg());
        }
    }

    @Override
    public void getOrderInfo(OrderInfoMode model) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        // The next page gets type 1 when serviceTypeName contains 包车, otherwise 2, the same
        // convention this page receives.
        bundle.putInt("type", model.serviceTypeName.contains("包车") ? 1 : 2);
        RouterUtil.goToActivity("/activity/OrderCancelActivity", bundle);
        // Finishing here keeps back navigation from the cancelled-order page from returning to
        // this form.
        finish();
    }
}
