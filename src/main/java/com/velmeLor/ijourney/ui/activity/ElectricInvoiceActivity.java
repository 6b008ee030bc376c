/*
 * Lists the user's uninvoiced trips with a checkbox per row and a select-all box, then passes the
 * chosen trips on to the invoice application screen. The presenter's onUninvoiced fills the shared
 * list that the adapter displays. Row clicks and the select-all box both change the rows' isSelect
 * flags. initSuer later reads those flags to build the id list and the summed amount that it
 * forwards with the "type" extra.
 */
package com.velmeLor.ijourney.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.ElectricInvoiceAdapter;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.model.ElectricInvoiceModel;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.presenter.InvoiceApplyForPresenter;
import com.velmeLor.ijourney.mvp.view.ImpInvoiceApplyForActivity;
import com.velmeLor.ijourney.utils.PreventUtil;
import com.velmeLor.ijourney.utils.RouterUtil;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(InvoiceApplyForPresenter.class)
@Route(path = RouterUrlManager.INVOICE_ELECTRIC)
public class ElectricInvoiceActivity extends BaseActivity<ImpInvoiceApplyForActivity, InvoiceApplyForPresenter> implements ImpInvoiceApplyForActivity {
    /**
     * The adapter holds this same list object, so it is always changed in place and followed by
     * notifyDataSetChanged.
     */
    private ArrayList<ElectricInvoiceModel> list;
    /**
     * Rebuilt from scratch on every tap of the next button.
     */
    private ArrayList<String> mIdList;
    private ElectricInvoiceAdapter adapter;
    /**
     * After seleteAll it matches the select-all box's checked state.
     */
    private boolean onOne = false;
    /**
     * Read from the launching intent and forwarded unchanged to the apply screen.
     */
    private int type;

    @BindView(R.id.order_list)
    RecyclerView order_list;
    @BindView(R.id.select_all_button)
    CheckBox select_all_button;

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_invoice;
    }

    @Override
    public void initView() {

        // The uninvoiced trips come back through onUninvoiced, which replaces the list contents.
        getPresenter().onUninvoiced(this);
        // getExtras() must not be null; a missing "type" is forwarded as 0.
        type = getIntent().getExtras().getInt("type");
        initRlv();
    }

    private void initRlv() {
        list = new ArrayList<>();
        mIdList = new ArrayList<>();
        order_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ElectricInvoiceAdapter(this, list);
        order_list.setAdapter(adapter);

        // data is the row's new selection as a Boolean, and viewid identifies the trip. Only the
        // first matching row is updated.
        adapter.addItemViewClick(new BaseAdapter.IItemViewClick() {
            @Override
            public void itemViewClick(String viewid, Object data, int pos) {
                for (ElectricInvoiceModel in : list) {
                    if (in.getId() == viewid) {
                        in.setSelect((Boolean) data);
                        break;
                    }
                }

                // The select-all box is checked only when every row is selected. For example, 3 of
                // 3 selected checks it and 2 of 3 clears it. An empty list gives 0 == 0, so the
                // box ends up checked.
                int a = 0;
                for (ElectricInvoiceModel in : list) {
                    if (in.isSelect == true) {
                        a++;
                    }
                }
                if (a == list.size()) {
                    select_all_button.setChecked(true);
                } else {
                    select_all_button.setChecked(false);
                }
            }
        });
    }

    /**
     * One handler for all four ids, told apart by view id.
     */
    @OnClick({R.id.next_button, R.id.back, R.id.history, R.id.select_all_button})
    public void clickIssue(View view) {
        if (view.getId() == R.id.next_button) {
            initSuer();
        } else if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.history) {
            RouterUtil.goToActivity("/activity/InvoiceHistoryListActivity");
        } else if (view.getId() == R.id.select_all_button) {
            seleteAll();
        }
    }

    /**
     * onOne follows the box state left by this tap and decides whether it selects or clears every row.
     */
    private void seleteAll() {
        // A tap on an unchecked box leaves it checked, so onOne becomes false and every row is
        // selected. A tap on a checked box clears every row.
        onOne = !select_all_button.isChecked();
        if (onOne == false) {
            select_all_button.setChecked(true);
            onOne = true;
            for (ElectricInvoiceModel in : list) {
                in.setSelect(true);
            }
        } else {
            select_all_button.setChecked(false);
            onOne = false;
            for (ElectricInvoiceModel in : list) {
                in.setSelect(false);
            }
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * The id list and the amount are rebuilt together from the rows' flags. For example, selected
     * rows with amounts 30 and 45 give money 75 and two ids.
     */
    private void initSuer() {
        mIdList.clear();
        int a = 0;
        for (ElectricInvoiceModel in : list) {
            if (in.isSelect) {
                mIdList.add(PreventUtil.whetherNull(in.getId()));
                a += in.getOrderAmount();
                Log.e("TAG", a + "");
            }
        }
        // With nothing selected, a toast is shown instead of opening the next screen.
        if (mIdList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putInt("money", a);
            bundle.putSerializable("list", mIdList);
            RouterUtil.goToActivity("/activity/InvoiceApplyForActivity", bundle);
        } else {
            Toast.makeText(activity, "并未选择行程", Toast.LENGTH_SHORT).show();
        }
        adapter.notifyDataSetChanged();

    }

    private void showResureDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示")
                .setMessage("已选择待开票行程个，金额元，请认真核对")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * The contents are swapped in place rather than the list being replaced, so the adapter and
     * the click handlers keep seeing the same object.
     */
    @Override
    public void onUninvoiced(List<ElectricInvoiceModel> in) {
        list.clear();
        list.addAll(in);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onInvoiceApplyFor(OrderBeforeModel model) {
    }

}
