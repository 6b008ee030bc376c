/*
 * Lists the user's orders and serves two uses, chosen by the SELECT_TYPE extra. With
 * "ORDER_SELECT_FOR_COMPLAIN" it works as a picker that returns the tapped order to its caller;
 * otherwise a tap opens the order's lifecycle screen. The list reloads in onResume and on
 * pull-to-refresh, and each new list from the view model gets a new adapter. requestFinish stops
 * the refresh spinner. The "开发票" invoice button is hidden in picker mode.
 */
package com.velmeLor.ijourney;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velmeLor.ijourney.adapter.MyJourneyListAdapter;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ActivityMyJourneyBinding;
import com.velmeLor.ijourney.models.OrderListModel;
import com.velmeLor.ijourney.viewmodels.MyJourneyViewModel;

import java.util.List;

public class MyJourneyActivity extends BaseActivity implements MyJourneyListAdapter.MyJourneyListAdapterListener {

    /**
     * Result extra key under which the picked order is returned in picker mode.
     */
    public static final String SELECTED_ORDER = "SELECTED_ORDER";
    public static final String SELECT_TYPE = "SELECT_TYPE";
    private ActivityMyJourneyBinding myJourneyBinding;
    private MyJourneyViewModel myJourneyViewModel;
    /**
     * The default is overwritten in onCreate by the intent extra, which is null if the caller sets
     * none; null then acts as detail mode, since only the exact complaint string is checked.
     */
    private String orderSelectType = "ORDER_SELECT_FOR_DETAIL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderSelectType = getIntent().getStringExtra(SELECT_TYPE);
        myJourneyBinding = ActivityMyJourneyBinding.inflate(LayoutInflater.from(this));
        myJourneyViewModel = ViewModelProviders.of(this).get(MyJourneyViewModel.class);
        myJourneyViewModel.setBaseListener(this);
        // Copied straight into the view model's public field.
        myJourneyViewModel.orderSelectType = orderSelectType;
        myJourneyBinding.naviBar.naviTitle.setText("我的行程");
        myJourneyBinding.naviBar.naviBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        myJourneyBinding.naviBar.naviRight.setText("开发票");
        // GONE rather than INVISIBLE, so the hidden button takes no space in the bar.
        myJourneyBinding.naviBar.naviRight.setVisibility("ORDER_SELECT_FOR_COMPLAIN".equals(orderSelectType) ? View.GONE : View.VISIBLE);
        myJourneyBinding.naviBar.naviRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(MyJourneyActivity.this, InvoiceActivity.class);
                startActivity(intent);
            }
        });
        myJourneyBinding.myJourneyList.setLayoutManager(new LinearLayoutManager(this));
        myJourneyViewModel.getOrderListModels().observe(this, new Observer<List<OrderListModel>>() {
            @Override
            public void onChanged(List<OrderListModel> orderListModels) {
                // A new adapter is built for each list, with this activity as the listener that
                // receives item taps.
                myJourneyBinding.myJourneyList.setAdapter(new MyJourneyListAdapter(orderListModels, MyJourneyActivity.this));
            }
        });
        myJourneyBinding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                myJourneyViewModel.getJourneyList();
            }
        });
        setContentView(myJourneyBinding.getRoot());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here covers the first fetch after onCreate and reloads the list on each return
        // from another screen.
        myJourneyViewModel.getJourneyList();
    }

    @Override
    public void selectJourneyItem(OrderListModel model) {
        if ("ORDER_SELECT_FOR_COMPLAIN".equals(orderSelectType)) {
            Intent intent = new Intent();
            // The order is passed whole as an extra, so OrderListModel must be Serializable or
            // Parcelable; RESULT_OK tells the caller to read SELECTED_ORDER.
            intent.putExtra(SELECTED_ORDER, model);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            // The intent comes from OrderLifeCycleActivity's factory, built from the order id
            // alone.
            startActivity(OrderLifeCycleActivity.orderLifeCycleIntent(this, model.id));
        }
    }

    @Override
    public void requestFinish() {
        // After the base handling, also hides the pull-to-refresh spinner if it is showing.
        super.requestFinish();
        if (myJourneyBinding.refresh.isRefreshing()) {
            myJourneyBinding.refresh.setRefreshing(false);
        }
    }
}
