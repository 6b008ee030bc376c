/*
 * Bottom-sheet dialog for picking when a car is to be used, which reports the choice to an
 * OnItemclick listener as a string plus a type code. onActivityCreated fills the wheels according
 * to orderType. For "接送机" a single wheel lists minutes after landing; otherwise three linked
 * wheels list day, hour and ten-minute marks. The hour and minute lists come from the current
 * clock plus interval, so only the first day and its first hour start late. The selection
 * listeners keep dayIndex, hourIndex, hour and minute in step and refill the dependent wheels.
 * setOrderType, setInterval and setOnItemclick belong before the dialog is shown, since
 * onActivityCreated and clickIssue read them.
 */
package com.velmeLor.ijourney.dialog;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseDialogFragment;
import com.velmeLor.ijourney.utils.DateUtils;
import com.zyyoona7.wheel.IWheelEntity;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SelectUseCarTimeDialog extends BaseDialogFragment {
    @BindView(R.id.wheel_view_date)
    WheelView use_time_pick;
    @BindView(R.id.wheel_view_hours)
    WheelView wheel_view_hours;
    @BindView(R.id.wheel_view_minutes)
    WheelView wheel_view_minutes;
    @BindView(R.id.at_present)
    TextView at_present;


    /**
     * Positions selected on the day, hour and after-landing wheels; dayIndex and hourIndex both at
     * 0 is the case where getUseMinute cuts the minutes down to the earliest offered one.
     */
    private int dayIndex = 0;
    private int hourIndex = 0;
    private int useAfterMinutesIndex = 0;
    /**
     * Minutes added after rounding the current time up to a ten-minute mark, giving the earliest
     * offered time; 60 unless setInterval changes it.
     */
    private int interval = 60;
    /**
     * Field initializers run in declaration order after interval is set to 60, so these hold the
     * earliest offered hour and minute at construction; getCurrentH and getCurrentM use them until
     * the wheels report a selection.
     */
    private int hour = getUseDot(0).get(0).dot;
    private int minute =  getUseMinute(0 , 0).get(0).minute;
    /**
     * Compared against "用车" and "接送机" in onActivityCreated, the day-wheel listener and clickIssue;
     * any other value gets the three-wheel layout without the at_present button.
     */
    private String orderType = "用车";

    /**
     * Both lists are built lazily, once per dialog, by their getters.
     */
    private List<UseAfterMinutesEntity> useAfterMinutesList;
    private ArrayList<UseCarDateEntity> datelist;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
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
        window.setWindowAnimations(R.style.bottomToTop);//设置窗口弹出动画
        //设置对话框大小
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full width and content height, pinned to the bottom edge of the window.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_use_car_time;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if ("用车".equals(getOrderType())){
            at_present.setVisibility(View.VISIBLE);
        }else {
            at_present.setVisibility(View.GONE);
        }
        if ("接送机".equals(getOrderType())){
            wheel_view_minutes.setVisibility(View.GONE);
            wheel_view_hours.setVisibility(View.GONE);
            // Only the first wheel stays, and it is fed with after-landing choices instead of
            // dates, so its listener stores useAfterMinutesIndex rather than dayIndex.
            use_time_pick.setData(getUseAfterMinutesList());
        }else {
            use_time_pick.setData(getDays());
            wheel_view_hours.setData(getHourList());
            wheel_view_minutes.setData(getMinuteList());
        }
        // Listeners are attached only after each wheel has its first data.
        initWheelView();
    }

    private void initWheelView() {
        use_time_pick.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView wheelView, Object o, int i) {
                if ("接送机".equals(getOrderType())){
                    useAfterMinutesIndex = i;
                }else {
                    dayIndex = i;
                    // A new day changes which hours exist, so both dependent lists are rebuilt.
                    // The hour wheel then moves to the position of the previously chosen hour, or
                    // to the first item when that hour lies before the list's start.
                    wheel_view_hours.setData(getHourList());
                    wheel_view_minutes.setData(getMinuteList());
                    wheel_view_hours.setSelectedItemPosition(getCurrentH());
                }
            }
        });
        wheel_view_hours.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView wheelView, Object o, int i) {
                hourIndex = i;
                // Stores the hour value, not only its position, so getCurrentH can find the same
                // hour after the day wheel swaps the hour list.
                hour  = getHourList().get(i).dot;
                wheel_view_minutes.setData(getMinuteList());
                wheel_view_minutes.setSelectedItemPosition(getCurrentM());
            }
        });

        wheel_view_minutes.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView wheelView, Object o, int i) {
                // Kept so getCurrentM can restore the same minute after the hour wheel rebuilds
                // the minute list.
                minute = getMinuteList().get(i).minute;
            }
        });
    }

    /**
     * Every branch, cancel included, ends in dismiss; cancel is the only branch that sends no
     * callback.
     */
    @OnClick({R.id.at_present, R.id.cancel, R.id.sure})
    public void clickIssue(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                break;
            case R.id.sure:
                if ("接送机".equals(getOrderType())){
                    // Sends the chosen after-landing minutes as a decimal string with type 2, for
                    // example "40".
                    int minutes = getUseAfterMinutesList().get(useAfterMinutesIndex).minutes;
                    onItemclick.Itemclick("" + minutes,2);
                }else {
                    // The hour and minute are read from the items the wheels currently show.
                    Date day = getDays().get(dayIndex).date;
                    int hour = ((UseCarDotEntity) wheel_view_hours.getSelectedItemData()).dot;
                    int minute = ((UseCarMinuteEntity) wheel_view_minutes.getSelectedItemData()).minute;
                    day = DateUtils.appointTimeDate(day,hour,minute);
                    String date = DateUtils.appointTimeParamString(day);
                    onItemclick.Itemclick( date,2);
                }
                break;
            case R.id.at_present:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    DateUtils.toTime();
                }
                // Type 1 tells the listener the user picked the current time rather than a time
                // from the wheels.
                onItemclick.Itemclick("现在",1);
                break;
        }
        dismiss();
    }

    /**
     * Wheel items: each supplies its own label through getWheelText and carries the value that the
     * listeners and clickIssue read back.
     */
    class UseCarDateEntity implements IWheelEntity {

        public UseCarDateEntity(Date date){
            this.date = date;
        }

        public Date date;

        @Override
        public String getWheelText() {
            return DateUtils.appointTimeDayString(date);
        }
    }

    class UseCarDotEntity implements IWheelEntity{

        public UseCarDotEntity(int dot) {
            this.dot = dot;
        }

        public int dot;

        @Override
        public String getWheelText() {
            // Pads to two digits, so 7 becomes "07" followed by the hour suffix.
            String s = String.format("%02d点", dot);
            return s == null ? "" : s;
        }
    }

    class UseCarMinuteEntity implements IWheelEntity{

        public UseCarMinuteEntity(int minute){
            this.minute = minute;
        }

        public int minute;

        @Override
        public String getWheelText() {
            String s = String.format("%02d分", minute);
            return s == null ? "" : s;        }
    }

    class UseAfterMinutesEntity implements IWheelEntity{

        public Integer  minutes;

        public UseAfterMinutesEntity(Integer minutes) {
            this.minutes = minutes;
        }

        @Override
        public String getWheelText() {
            return "落地"+minutes+"分钟后用车";
        }
    }

    /**
     * Receives the result string and a type code: 2 for a time picked on the wheels, 1 for the
     * at_present button.
     */
    public static interface OnItemclick {
        public void Itemclick(String s, int type);
    }

    OnItemclick onItemclick;

    public int getCurrentH() {
        // Hour lists always end at 23, so the first hour is 24 minus the list size, and hour minus
        // that start is its position. For example, the list 15..23 has 9 items, so it starts at 15
        // and hour 17 gives 2. A result of zero or below gives 0.
        return hour - (24 - getHourList().size()) >0 ? hour - (24 - getHourList().size()):0;
    }

    public int getCurrentM(){
        // With interval a multiple of ten, the minute list holds marks ending at 50, so the first
        // mark is 6 minus the size and minute/10 minus that is the position. For example, the list
        // 40,50 has size 2, so it starts at mark 4 and minute 50 gives 1.
        return minute/10 - (6 - getMinuteList().size()) >0 ? minute/10 - (6 - getMinuteList().size()):0;
    }

    /**
     * Hour and minute lists are recomputed from the clock on every call rather than cached, so
     * their first items move as time passes.
     */
    public List<UseCarDotEntity> getHourList(){
        return getUseDot(dayIndex);
    }

    public List<UseCarMinuteEntity> getMinuteList(){
         return getUseMinute(dayIndex,hourIndex);
    }

    public List<UseAfterMinutesEntity> getUseAfterMinutesList(){
        if(useAfterMinutesList == null){
            // Eight choices, 20 to 90 minutes in steps of ten.
            useAfterMinutesList = new ArrayList();
            for (int i = 2;i<10;i++){
                useAfterMinutesList.add(new UseAfterMinutesEntity(i*10));
            }
        }
        return useAfterMinutesList;
    }

    public List<UseCarDateEntity> getDays(){
        // Built once per dialog, so the three days (the day of the earliest offered time and the
        // next two) stay fixed while it is open.
        if(datelist == null){
            datelist = new ArrayList<UseCarDateEntity>();
            for (int i = 0 ; i<3;i++){
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.MINUTE, 10 - calendar.get(Calendar.MINUTE)%10 + getInterval());
                calendar.add(Calendar.DAY_OF_MONTH, i);
                Date time = calendar.getTime();
                datelist.add(new UseCarDateEntity(time));
            }
        }
        return datelist;
    }

    /**
     * Returns a new list on each call; the dayIndex parameter shadows the field, and any day other
     * than 0 lists all 24 hours.
     */
    public List<UseCarDotEntity> getUseDot(int dayIndex){
        List<UseCarDotEntity> listItem  = new ArrayList<UseCarDotEntity>();
        Calendar calendar = Calendar.getInstance();
        if (dayIndex == 0){
            // Rounds up to the next ten-minute mark, adding a full ten when already on one, then
            // adds the interval. Example at 14:37 with interval 60: 3 + 60 gives 15:40, so hours
            // 15 to 23. Near midnight the shifted time falls on the next day, which getDays then
            // lists first.
            int unit = 10 - calendar.get(Calendar.MINUTE)%10;
            calendar.add(Calendar.MINUTE,unit + getInterval());
            int hou = calendar.get(Calendar.HOUR_OF_DAY);
            for (int i = hou; i < 24; i++) {
                listItem.add(new UseCarDotEntity(i));
            }
        } else {
            for (int i = 0; i < 24; i++) {
                listItem.add(new UseCarDotEntity(i));
            }
        }
        return listItem;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * Only the first hour of the first day starts late: at 14:37 with interval 60 the shifted time
     * is 15:40, giving 40 and 50. Every other hour gives the six marks 0 to 50.
     */
    public List<UseCarMinuteEntity> getUseMinute(int dayIndex ,int hourIndex) {
        List<UseCarMinuteEntity> listItem  = new ArrayList<UseCarMinuteEntity>();
        Calendar calendar = Calendar.getInstance();
        if (dayIndex == 0 && hourIndex == 0){
            int unit = 10 - calendar.get(Calendar.MINUTE)%10;
            calendar.add(Calendar.MINUTE,unit + getInterval());
            int minu = calendar.get(Calendar.MINUTE);
            for (int j = minu; j < 60; j = j +10) {
                listItem.add(new UseCarMinuteEntity(j));
            }
        } else {
            for (int j = 0; j < 60; j = j +10) {
                listItem.add(new UseCarMinuteEntity(j));
            }
        }
        return listItem;
    }

    /**
     * Needs to be set before sure or at_present is clicked, since clickIssue calls it directly.
     */
    public void setOnItemclick(OnItemclick onItemclick) {
        this.onItemclick = onItemclick;
    }

}
