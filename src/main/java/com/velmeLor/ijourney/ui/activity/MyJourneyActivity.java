/*
 * Lists the user's trips in two RecyclerViews and routes a tapped trip to the screen that matches
 * its order state. initView asks the presenter for all trips. The reply, onMyJourney, puts trips
 * with status 1, 2, 3, 6 or 7 in one list and the rest in the other; each list has its own adapter
 * with the same tap handling. When the screen is opened with intent extra type 2, a tap returns
 * the chosen trip to the caller. Otherwise the tap requests order details, and getOrderInfo or
 * getCharterOrderInfo picks the next activity from status and subStatus.
 */
package com.velmeLor.ijourney.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.MyJourneyAdapter;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.model.MyJourneyModel;
import com.velmeLor.ijourney.mvp.model.OrderInfoMode;
import com.velmeLor.ijourney.mvp.presenter.MyJourneyPresenter;
import com.velmeLor.ijourney.mvp.view.ImpMyJourneyActivity;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(MyJourneyPresenter.class)
@Route(path = RouterUrlManager.MY_JOURTNEY)
public class MyJourneyActivity extends BaseActivity<ImpMyJourneyActivity, MyJourneyPresenter> implements ImpMyJourneyActivity {
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        addTopTitleImg(R.mipmap.navi_back, WordUtil.getString(R.string.myjourney), R.drawable.invoice_icon);
        getPresenter().onMyJourney(this);
        // type defaults to 0 when the extra is absent; only the value 2 switches item taps into
        // pick-and-return mode.
        type = getIntent().getIntExtra("type", 0);
        initRlv();
        initUnderwayRlv();
        ininOnClick();
    }

    private MyJourneyAdapter mUnderwayadapter;
    private ArrayList<MyJourneyModel> mUnderwaylist;

    /**
     * The lists are built once and kept; onMyJourney refills them in place so the adapters see the
     * change.
     */
    private void initUnderwayRlv() {
        mUnderwaylist = new ArrayList<>();
        mUnderwayadapter = new MyJourneyAdapter(this, mUnderwaylist);
        my_journey.setLayoutManager(new LinearLayoutManager(this));
        my_journey.setAdapter(mUnderwayadapter);
        mUnderwayadapter.setonContetnclick(new MyJourneyAdapter.onContetnclick() {
            @Override
            public void onContetnclick(MyJourneyModel myJourneyModel, String Business, String OrderId) {
                // In pick mode the whole MyJourneyModel goes back under the key orderId with
                // result -1, which is Activity.RESULT_OK, and this screen closes.
                if (type == 2) {
                    Intent intent = new Intent();
                    intent.putExtra("orderId", myJourneyModel);
                    setResult(-1, intent);
                    MyJourneyActivity.this.finish();
                } else {
                    // Service type names that contain "包车" are fetched through the charter detail
                    // call, whose reply lands in getCharterOrderInfo; all others land in
                    // getOrderInfo.
                    if (myJourneyModel.getServiceTypeName().contains("包车")) {
                        Log.i("MTAG", OrderId + "哈哈");
                        getPresenter().getCharterOrderInfo(MyJourneyActivity.this, OrderId);
                    } else {
                        Log.i("MTAG", OrderId + "");
                        getPresenter().getOrderInfo(MyJourneyActivity.this, OrderId);
                    }

                }

            }
        });

    }

    /**
     * The menu view opens InvoiceActivity by its route path.
     */
    private void ininOnClick() {
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.goToActivity("/activity/InvoiceActivity");


            }
        });
    }

    private ArrayList<MyJourneyModel> list;
    private MyJourneyAdapter adapter;
    @BindView(R.id.my_journey_list)
    RecyclerView my_journey_list;
    @BindView(R.id.my_journey)
    RecyclerView my_journey;
    @BindView(R.id.hint1)
    TextView hint1;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.menu)
    ImageView menu;

    private int type = 0;

    /**
     * Holds the trips that onMyJourney does not put in mUnderwaylist; taps here behave the same as
     * in initUnderwayRlv.
     */
    private void initRlv() {
        list = new ArrayList<>();
        adapter = new MyJourneyAdapter(this, list);
        my_journey_list.setLayoutManager(new LinearLayoutManager(this));
        my_journey_list.setAdapter(adapter);
        adapter.setonContetnclick(new MyJourneyAdapter.onContetnclick() {
            @Override
            public void onContetnclick(MyJourneyModel myJourneyModel, String Business, String OrderId) {
                if (type == 2) {
                    Intent intent = new Intent();
                    intent.putExtra("orderId", myJourneyModel);
                    setResult(-1, intent);
                    MyJourneyActivity.this.finish();
                } else {
                    if (myJourneyModel.getServiceTypeName().contains("包车")) {
                        getPresenter().getCharterOrderInfo(MyJourneyActivity.this, OrderId);
                    } else {
                        getPresenter().getOrderInfo(MyJourneyActivity.this, OrderId);
                    }

                }

            }
        });
    }

    @Override
    public void onMyJourney(List<MyJourneyModel> in) {
        list.clear();
        mUnderwaylist.clear();
        // Status 1, 2, 3, 6 or 7 goes to mUnderwaylist (shown in my_journey) and every other
        // status goes to list (shown in my_journey_list); for example, statuses 2, 4 and 7 give
        // two underway items and one other.
        for (int i = 0; i < in.size(); i++) {
            if (in.get(i).getStatus() == 7 || in.get(i).getStatus() == 6 || in.get(i).getStatus() == 1
                    || in.get(i).getStatus() == 2 || in.get(i).getStatus() == 3) {
                mUnderwaylist.add(in.get(i));
            } else {
                list.add(in.get(i));
            }
        }
        // When neither list has a trip, both section hints are hidden and only the empty-state
        // image shows.
        if (list.size() == 0 && mUnderwaylist.size() == 0) {
            hint1.setVisibility(View.GONE);
            hint.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
        } else {
            img.setVisibility(View.GONE);
            hint1.setVisibility(View.VISIBLE);
            hint.setVisibility(View.VISIBLE);
            mUnderwayadapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getOrderInfo(OrderInfoMode in) {
        String id = in.id;
        // Branches are checked in order and the first match wins: an order with status 3 and
        // subStatus 11 goes to OrderPayActivity, not OrderCancelActivity.
        if (in.subStatus == 1) {
            // With subStatus 1, whether businessName contains "豪华" picks the appointment screen,
            // and only this branch also finishes this activity.
            if (in.businessName.contains("豪华")) {
                Bundle b = new Bundle();
                b.putString("orderId", id);
                RouterUtil.goToActivity("/activity/MakeAnAppointmentActivity", b);
                finish();
            } else {
                Bundle b = new Bundle();
                b.putString("orderId", id);
                RouterUtil.goToActivity("/activity/EconomyCarSelectionActivity", b);
                finish();
            }

        } else if (in.status == 6 || in.subStatus == 12) {
            if (in.businessName.contains("豪华")) {
                Bundle bundle = new Bundle();
                // For a "豪华" business the type is 3 when the service type contains "包车" and 1
                // otherwise; any other business sends type 2.
                bundle.putInt("type", (in.serviceTypeName.contains("包车")) ? 3 : 1);
                bundle.putString("orderId", id);

                RouterUtil.goToActivity("/activity/EstimateOrderPayActivity", bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("type", (2));
                bundle.putString("orderId", id);
                RouterUtil.goToActivity("/activity/EstimateOrderPayActivity", bundle);

            }

        } else if (in.status == 4 || in.status == 3 || in.status == 7 || in.status == 8) {
            // Status 3, 4, 7 or 8 opens the payment screen with type 1 for "包车" service types and
            // 2 otherwise.
            Bundle b = new Bundle();
            b.putString("orderId", id);
            Log.i("MTAG", id);
            b.putInt("type", (in.serviceTypeName.contains("包车")) ? 1 : 2);
            RouterUtil.goToActivity("/activity/OrderPayActivity", b);

        } else if (in.subStatus == 11) {
            Bundle b = new Bundle();
            b.putString("orderId", id);
            b.putInt("type", (in.serviceTypeName.contains("包车")) ? 1 : 2);
            RouterUtil.goToActivity("/activity/OrderCancelActivity", b);
        } else {
            // Any state that matches none of the branches above opens SendACarActivity with the
            // same orderId and type pair.
            Log.i("MTAG", id);
            Bundle b = new Bundle();
            b.putString("orderId", id);
            b.putInt("type", (in.serviceTypeName.contains("包车")) ? 1 : 2);
            RouterUtil.goToActivity("/activity/SendACarActivity", b);
        }
    }

    /**
     * Charter counterpart of getOrderInfo with the same branch order, but the type is fixed at 3
     * for the estimate screen and 1 elsewhere. subStatus 1 always goes to
     * MakeAnAppointmentActivity, and status 7 or 8 falls through to the later branches.
     */
    @Override
    public void getCharterOrderInfo(OrderInfoMode in) {
        String id = in.id;
        if (in.subStatus == 1) {
            Bundle b = new Bundle();
            b.putString("orderId", id);
            RouterUtil.goToActivity("/activity/MakeAnAppointmentActivity", b);
            finish();
        } else if (in.status == 6 || in.subStatus == 12) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            bundle.putString("orderId", id);

            RouterUtil.goToActivity("/activity/EstimateOrderPayActivity", bundle);
        } else if (in.status == 4 || in.status == 3) {
            Bundle b = new Bundle();
            b.putString("orderId", id);
            Log.i("MTAG", id);
            b.putInt("type", (1));
            RouterUtil.goToActivity("/activity/OrderPayActivity", b);
        } else if (in.subStatus == 11) {
            Bundle b = new Bundle();
            b.putString("orderId", id);
            b.putInt("type", (1));
            RouterUtil.goToActivity("/activity/OrderCancelActivity", b);

        } else {
            Bundle b = new Bundle();
            b.putString("orderId", id);
            b.putInt("type", (1));
            RouterUtil.goToActivity("/activity/SendACarActivity", b);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_b_my_journey;
    }
}
