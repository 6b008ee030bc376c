/*
 * Bottom-sheet picker that hands a TimePickInterface listener either a booking date and time or,
 * for pickup orders, a minute offset. For normal orders three wheels show days, hours and minutes.
 * The earliest time offered is now, rounded up to the next ten-minute mark, plus interval minutes,
 * and only the first day and its first hour are trimmed to start there. The wheel listeners share
 * dayIndex, hourIndex, hour and minute. Each change on an outer wheel reloads the inner wheels and
 * reselects the position given by getCurrentH or getCurrentM. For pickup orders only the first
 * wheel is shown, listing 10 to 90 minutes, and confirm reports the chosen entry.
 */
package com.velmeLor.ijourney.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.DialogTimePickerBinding;
import com.velmeLor.ijourney.utils.DateUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zyyoona7.wheel.IWheelEntity;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerDialog extends BottomSheetDialogFragment {

    private DialogTimePickerBinding binding;

    private List<DateEntity> days;
    /**
     * Number of day entries built by getDays; it is read only on the first call, because that list
     * is cached.
     */
    private int maxDay = 3;
    //预约的间隔,默认预约1小时后
    private int interval = 60;
    private TimePickInterface timePickInterface;
    private String orderType;


    public int getMaxDay() {
        return maxDay;
    }

    public void setMaxDay(int maxDay) {
        this.maxDay = maxDay;
    }

    //是否显示“现在”按钮
    public boolean isIncludeNow(){
        // Fixed to false, so onCreateView sets the now button to GONE.
        return false;
    }
    //当前选择的天,当前选择的小时
    private int dayIndex = 0;
    /**
     * These are wheel positions, not clock values; getMinuteList passes hourIndex as the hour
     * argument of getMinutes, so only position 0 of day 0 selects the trimmed minute list.
     */
    private int hourIndex = 0;
    /**
     * Position in getUseAfterMinutesList chosen on the first wheel for pickup orders.
     */
    private int useAfterMinutesIndex = 0;

    private int currentH;

    /**
     * Maps the stored clock hour to its position in the current day's hour list, which starts at
     * 24 minus its size: with first hour 15 (9 entries), hour 18 gives 18-15=3, while a full
     * 24-entry day gives 18; zero or below becomes 0.
     */
    public int getCurrentH() {
        return hour - (24-getHourList().size())>0?hour - (24-getHourList().size()):0;
    }

    /**
     * Same mapping for ten-minute steps: with the list 30,40,50 (offset 6-3=3) a stored minute of
     * 40 gives 4-3=1, and 20 gives -1, which becomes 0.
     */
    public int getCurrentM() {
        return (minute/10)-(6-getMinuteList().size())>0?(minute/10)-(6-getMinuteList().size()):0;
    }

    //当前选择的小时

    private int hour = ((HourEntity)getHours(0).get(0)).hour;

    private List<HourEntity> hourList;

    private int currentM;

    public List<HourEntity> getHourList() {
        return getHours(dayIndex);
    }

    /**
     * Likewise the earliest offered minute, 30 in that example.
     */
    private int minute = ((MinuteEntity)getMinutes(0,0).get(0)).minute;

    private List<MinuteEntity> minuteList;


    public List<MinuteEntity> getMinuteList() {
        return getMinutes(dayIndex,hourIndex);
    }

    private List<UseAfterMinutesEntity> useAfterMinutesList;
    /**
     * Built once on first use with nine options, 10 through 90 minutes in steps of ten.
     */
    public List<UseAfterMinutesEntity> getUseAfterMinutesList() {
        if(useAfterMinutesList == null){
            useAfterMinutesList = new ArrayList<>();
            for(int i=1;i<10;i++){
                useAfterMinutesList.add(new UseAfterMinutesEntity(i*10));
            }
        }
        return useAfterMinutesList;
    }


    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public TimePickInterface getTimePickInterface() {
        return timePickInterface;
    }

    public void setTimePickInterface(TimePickInterface timePickInterface) {
        this.timePickInterface = timePickInterface;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public boolean isPickUpOrder(){
        // The constant is the receiver of equals, so a null order type counts as not a pickup
        // order.
        return "PICKUPMACHINE".equals(getOrderType());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DialogTimePickerBinding.inflate(getLayoutInflater(),container,false);
        binding.cancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
        binding.now.setVisibility(isIncludeNow()?View.VISIBLE:View.GONE);
        binding.now.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                timePickInterface.nowSelected();
                dismiss();
            }
        });

        // Both branches dereference timePickInterface, so a listener must be set, by the host
        // activity in onAttach or through the setter, before this is tapped.
        binding.sureButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The hour and minute are read from the items currently shown on the wheels.
                if(isPickUpOrder()){
                    timePickInterface.useAfterMinutesPicked(getUseAfterMinutesList().get(useAfterMinutesIndex).minutes);
                }else {
                    timePickInterface.appointTimePicked(DateUtils.appointTimeDate(((DateEntity)getDays().get(dayIndex)).date,
                            ((HourEntity)binding.wheelViewHours.getSelectedItemData()).hour, ((MinuteEntity)binding.wheelViewMinutes.getSelectedItemData()).minute));
                }
                dismiss();
            }
        });

        // Pickup orders reuse the date wheel for the minute offsets and hide the other two wheels,
        // so the hour and minute listeners only matter for normal orders.
        if(isPickUpOrder()){
            binding.wheelViewHours.setVisibility(View.GONE);
            binding.wheelViewMinutes.setVisibility(View.GONE);
            binding.wheelViewDate.setData(getUseAfterMinutesList());
        }else{
            binding.wheelViewDate.setData(getDays());
            binding.wheelViewHours.setData(getHourList());
            binding.wheelViewMinutes.setData(getMinuteList());
        }

        binding.wheelViewDate.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView wheelView, Object data, int position) {
                if(isPickUpOrder()){
                    useAfterMinutesIndex = position;
                }else{
                    //可选择的时间放在wheelViewDate中，当wheelViewDate滚动时需要重置时分的值
                    dayIndex = position;
                    // A new day reloads both inner wheels because only day 0 has trimmed lists,
                    // then reselects the same clock hour where that day still offers it.
                    binding.wheelViewHours.setData(getHourList());
                    binding.wheelViewMinutes.setData(getMinuteList());
                    binding.wheelViewHours.setSelectedItemPosition(getCurrentH());

                }

            }
        });

        binding.wheelViewHours.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView wheelView, Object data, int position) {
                    hourIndex = position;
                    // The hour value is read from the current day's list before the minute data is
                    // rebuilt, since getMinuteList and getCurrentM depend on hourIndex.
                    hour = getHourList().get(position).hour;
                    binding.wheelViewMinutes.setData(getMinuteList());
                    binding.wheelViewMinutes.setSelectedItemPosition(getCurrentM());
            }
        });

        binding.wheelViewMinutes.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView wheelView, Object data, int position) {
                // Stored so that getCurrentM can restore the minute position when the hour wheel
                // changes.
                minute = getMinuteList().get(position).minute;

            }
        });

        return binding.getRoot();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // If the host activity implements the interface it becomes the listener, replacing any set
        // earlier; otherwise a listener set through the setter is kept.
        if(getActivity() instanceof TimePickInterface){
            setTimePickInterface((TimePickInterface)getActivity());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the listener reference once the fragment leaves its activity.
        if(getTimePickInterface()!=null){
            setTimePickInterface(null);
        }
    }

    public List<DateEntity> getDays(){
        if(days==null){
            days = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();
            // Built once and cached: index 0 is the day of the earliest bookable time, followed by
            // one entry per day up to maxDay.
            // Calling setMaxDay after the first call has no effect.
            for(int i=0;i<getMaxDay();i++){
                calendar = Calendar.getInstance();
                // Each pass starts from a fresh now: 14:23 with interval 60 becomes 15:30, and
                // 23:23 becomes 00:30 of the next day, so entry 0 can already fall on tomorrow;
                // then i days are added.
                calendar.add(Calendar.MINUTE,10-calendar.get(Calendar.MINUTE)%10+getInterval());
                calendar.add(Calendar.DATE,i);
                Date time = calendar.getTime();
                DateEntity de = new DateEntity(time);
                days.add(de);

            }

        }
        return days;
    }

    public List<HourEntity> getHours(int days) {

        List<HourEntity> hours = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        //选择为当前日期
        if(days ==0){
            int minute = calendar.get(Calendar.MINUTE);
            // Always rounds up strictly: minute 23 gives extra 7 and minute 20 gives 10, so a time
            // already on a ten-minute mark moves to the next one.
            int extra = 10-minute%10;
            calendar.add(Calendar.MINUTE,extra+getInterval());
            // If the earliest time falls past midnight this is 0, and day 0 offers all 24 hours.
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            for(int h=hour;h<24;h++){
                hours.add(new HourEntity(h));
            }

        }else{//非当前日期
            for(int h=0;h<24;h++){
                hours.add(new HourEntity(h));
            }
        }
        return hours;
    }


    /**
     * The hour argument is a wheel position, not a clock hour; callers pass hourIndex.
     */
    public List<MinuteEntity> getMinutes(int days,int hour) {
        List<MinuteEntity> minutes = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        //选择为当前日期的当前小时
        if(days==0&&hour==0){
            int minute = calendar.get(Calendar.MINUTE);
            int extra = 10-minute%10;
            calendar.add(Calendar.MINUTE,extra+getInterval());
            // Minute of the earliest time, e.g. 30 for 15:30, giving 30,40,50; it lands on a
            // multiple of ten only when interval is one.
            minute = calendar.get(Calendar.MINUTE);
            for(int m=minute;m<60;m+=10){
                minutes.add(new MinuteEntity(m));

            }
        }else{
            for(int m=0;m<60;m+=10){
                minutes.add(new MinuteEntity(m));

            }
        }

        return minutes;

    }



    class DateEntity implements IWheelEntity {



        public Date date;

        public DateEntity(Date date) {
            this.date = date;
        }

        @Override
        public String getWheelText() {

            return DateUtils.appointTimeDayString(date);
        }
    }


    class HourEntity implements IWheelEntity {


        public int hour;

        public HourEntity(int hour) {
            this.hour = hour;
        }


        @Override
        public String getWheelText() {
            // Zero-padded to two digits before the unit character, e.g. 9 becomes 09.
            String hourtext = String.format("%02d点", hour);
            return hourtext==null?"":hourtext;
        }
    }

    class MinuteEntity implements IWheelEntity {

        public int minute;

        public MinuteEntity(int minute) {
            this.minute = minute;
        }


        @Override
        public String getWheelText() {
            String minuteText = String.format("%02d分", minute);
            return minuteText==null?"":minuteText;

        }
    }

    class UseAfterMinutesEntity implements IWheelEntity {

        public Integer minutes;

        public UseAfterMinutesEntity(Integer minutes) {
            this.minutes = minutes;
        }


        @Override
        public String getWheelText() {
            String minuteText = "落地"+minutes+"分钟后用车";
            return minuteText;

        }
    }



    /**
     * appointTimePicked serves normal orders, useAfterMinutesPicked serves pickup orders, and
     * nowSelected serves the now button.
     */
    public interface TimePickInterface{

        void appointTimePicked(Date date);

        void nowSelected();

        void useAfterMinutesPicked(int inMinutes);
    }
}
