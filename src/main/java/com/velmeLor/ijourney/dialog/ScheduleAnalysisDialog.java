/*
 * Shows a cancelable bottom sheet summarising a trip's safety checks: driver details, the latest
 * route-offset record and how it was handled, and two lists of checks. Callers pass data through
 * getBean and getOrderId and callbacks through setOnItemclick and setonClick. Each is read only
 * when onActivityCreated runs, so all must be set before then. onActivityCreated picks the visible
 * sections from type, fills the offset and driver text, then builds both lists in initRlv. Button
 * clicks, the return area and the first support row all end by dismissing the dialog.
 */
package com.velmeLor.ijourney.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.ScheduleAnalysisAdapter;
import com.velmeLor.ijourney.base.BaseDialogFragment;
import com.velmeLor.ijourney.mvp.bean.ScheduleAnalysisBean;
import com.velmeLor.ijourney.mvp.model.DriverInfoModel;
import com.velmeLor.ijourney.mvp.model.TravelOffsetListModel;
import com.velmeLor.ijourney.utils.DateUtils;
import com.velmeLor.ijourney.utils.PreventUtil;
import com.velmeLor.ijourney.utils.RouterUtil;

import java.util.ArrayList;
import java.util.List;

public class ScheduleAnalysisDialog extends BaseDialogFragment {


    @BindView(R.id.mCl_return)
    ConstraintLayout mCl_return;
    @BindView(R.id.mCl_excursion)
    ConstraintLayout mCl_excursion;
    @BindView(R.id.mRlv_analyse_journey)
    RecyclerView mRlv_analyse_journey;
    @BindView(R.id.mRlv_destination)
    RecyclerView mRlv_destination;
    @BindView(R.id.mCl_driverInfo)
    ConstraintLayout mCl_driverInfo;
    @BindView(R.id.mCl_protect)
    ConstraintLayout mCl_protect;
    @BindView(R.id.mCl_destination)
    ConstraintLayout mCl_destination;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.driverNo)
    TextView driverNo;
    @BindView(R.id.driver_age)
    TextView driver_age;
    @BindView(R.id.driving_years)
    TextView driving_years;
    @BindView(R.id.view9)
    View view9;
    @BindView(R.id.excursion)
    TextView excursion;
    @BindView(R.id.normal)
    TextView normal;
    @BindView(R.id.destination)
    TextView destination;
    @BindView(R.id.view10)
    View view10;
    private DriverInfoModel bean;
    /**
     * Sent to the alarm screen under the key "OrderId"; it stays empty unless getOrderId is
     * called.
     */
    private String orderId = "";
    private int type = 1;//1.默认显示全部，2.只显示路线规划，3.路线规划和支撑保障，4.显示所有
    onClick onClick;
    /**
     * Drives the emergency-contact row in initRlv.
     */
    private int contact = 1;
    OnItemclick onItemclick;

    /**
     * Offset history, of which only the last entry is shown. Null or empty leaves the offset
     * section as laid out.
     */
    private TravelOffsetListModel travelOffsetListModel = null;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_schedule_analysis;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTop);

        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Types 2 to 4 adjust visibility, while 1 or any other value leaves every section as laid
        // out. Type 2 hides support and destination, type 3 shows support but hides the
        // destination label and its divider, and type 4 shows all.
        if(type==2){
            mCl_driverInfo.setVisibility(View.VISIBLE);
            mCl_protect.setVisibility(View.GONE);
            mCl_destination.setVisibility(View.GONE);
        }else if(type==3){
            mCl_driverInfo.setVisibility(View.VISIBLE);
            mCl_protect.setVisibility(View.VISIBLE);
            destination.setVisibility(View.GONE);
            view10.setVisibility(View.GONE);
        }else if(type==4){
            destination.setVisibility(View.VISIBLE);
            view10.setVisibility(View.VISIBLE);
            mCl_protect.setVisibility(View.VISIBLE);
            mCl_destination.setVisibility(View.VISIBLE);
        }
        //判断是否有偏移情况
        if (travelOffsetListModel!=null && travelOffsetListModel.getData()!=null && travelOffsetListModel.getData().size()>0){
            // The last entry counts as the latest: with offsets [12, 48] the label shows 48 metres
            // and that entry's creation time.
            mCl_excursion.setVisibility(View.VISIBLE);
            excursion.setText("行驶路线已偏移"+travelOffsetListModel.getData().get(travelOffsetListModel.getData().size()-1).getOffset()+"米    "+DateUtils.getMinute(travelOffsetListModel.getData().get(travelOffsetListModel.getData().size()-1).getCreatedTime())+"");
            //判断是否处理
            if (travelOffsetListModel.getData().get(travelOffsetListModel.getData().size()-1).getStatus()==1){
                // Status 1 shows the handling row as a confirmed normal trip, and status 2 shows
                // it in red as abnormal. Other statuses leave the row and its divider as laid out.
                view9.setVisibility(View.VISIBLE);
                normal.setVisibility(View.VISIBLE);
                normal.setText("您确认行程正常行驶    "+DateUtils.getMinute(travelOffsetListModel.getData().get(travelOffsetListModel.getData().size()-1).getHandlingTime()));
            }else if (travelOffsetListModel.getData().get(travelOffsetListModel.getData().size()-1).getStatus()==2){
                view9.setVisibility(View.VISIBLE);
                normal.setVisibility(View.VISIBLE);
                normal.setTextColor(getContext().getResources().getColor(R.color.red_red));
                normal.setText("您确认行程异常    "+DateUtils.getMinute(travelOffsetListModel.getData().get(travelOffsetListModel.getData().size()-1).getHandlingTime()));
            }
        }
        // Without a driver model the four driver fields keep their layout text.
        if (bean!=null){
            name.setText(PreventUtil.whetherNull(bean.getDriverName()));
            driverNo.setText(PreventUtil.whetherNull(bean.getVehicleNo()));
            driving_years.setText(""+ PreventUtil.whether(bean.getDrivingAge()));
            driver_age.setText(""+ PreventUtil.whether(bean.getVehicleAge()));
        }
        initRlv();
    }

    @OnClick({R.id.mCl_return, R.id.btn_share_journey, R.id.btn_alarm})
    public void clickIssue(View mView) {
        // Every case, including the return area that has no action of its own, reaches the dismiss
        // below.
        switch (mView.getId()) {
            case R.id.mCl_return:
                break;
            case R.id.btn_share_journey:
                onItemclick.Itemclick();
                break;
            case R.id.btn_alarm:
                // Opens the alarm screen by route path with the order id, which is empty if
                // getOrderId was never called.
                Bundle bundle = new Bundle();
                bundle.putString("OrderId",orderId);
                RouterUtil.goToActivity("/activity/AKeyAlarmActivity", bundle);
                break;
        }
        dismiss();
    }
    public void setonClick(onClick onClick) {
        this.onClick = onClick;
    }

    public void setOnItemclick(OnItemclick onItemclick) {
        this.onItemclick = onItemclick;
    }

    public interface OnItemclick {
        void Itemclick();
    }

    public interface onClick{
        void onClick();
    }

    /**
     * Either argument may be null; that only skips the matching text in onActivityCreated.
     */
    public void getBean(DriverInfoModel bean, TravelOffsetListModel travelOffsetListModel) {
        this.bean = bean;
        this.travelOffsetListModel=travelOffsetListModel;
    }

    /**
     * Sets the order id, the visibility type and the contact flag together, and must precede
     * onActivityCreated to take effect.
     */
    public void getOrderId(String orderId,int type,int contact){
        this.orderId=orderId;
        this.type=type;
        this.contact=contact;
    }
    /**
     * The analysis list has two fixed rows with a click handler that does nothing. The support
     * list has four rows, of which only the first reacts.
     */
    private void initRlv() {
        //分析行程rlv
        List<ScheduleAnalysisBean> list = new ArrayList<>();
        list.add(new ScheduleAnalysisBean("规划最安全驾驶路线", "已规划", 1));
        list.add(new ScheduleAnalysisBean("分析附近司机的服务质量", "已分析", 1));
        ScheduleAnalysisAdapter scheduleAnalysisAdapter = new ScheduleAnalysisAdapter(getContext(), list);
        mRlv_analyse_journey.setLayoutManager(new LinearLayoutManager(getContext()));
        mRlv_analyse_journey.setAdapter(scheduleAnalysisAdapter);
        scheduleAnalysisAdapter.setOnItemclick(new ScheduleAnalysisAdapter.OnItemclick() {
            @Override
            public void Itemclick(int position) {
            }
        });



        //配置支撑保障rlv
        List<ScheduleAnalysisBean> list1 = new ArrayList<>();
        // contact 2 labels the row as not set and any other value as set. The raw value is also
        // passed as the row's third argument, as 1 is for the other rows.
        list1.add(new ScheduleAnalysisBean("紧急联系人>", contact==2?"未设置":"已设置", contact));
        list1.add(new ScheduleAnalysisBean("实时位置保护", "保护中", 1));
        list1.add(new ScheduleAnalysisBean("行程录音", "保护中", 1));
        list1.add(new ScheduleAnalysisBean("隐私号码保护", "保护中", 1));
        ScheduleAnalysisAdapter scheduleAnalysisAdapter1 = new ScheduleAnalysisAdapter(getContext(), list1);
        mRlv_destination.setLayoutManager(new LinearLayoutManager(getContext()));
        mRlv_destination.setAdapter(scheduleAnalysisAdapter1);
        scheduleAnalysisAdapter1.setOnItemclick(new ScheduleAnalysisAdapter.OnItemclick() {
            @Override
            public void Itemclick(int position) {
                // Position 0 is the emergency-contact row: it fires onClick and then closes the
                // dialog.
                if (position==0){
                    onClick.onClick();
                    dismiss();
                }
            }
        });
    }
}
