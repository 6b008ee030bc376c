/*
 * Lets the user pick a flight date from the next 15 days, today included, on a wheel in a bottom
 * sheet. The wheel index is stored in selectDay; on confirm that index is turned back into a date
 * and formatted as yyyy-MM-dd. The date goes to onContetnclick if one was set. Otherwise it goes
 * to the host activity, as PlaneDateSelectDialogListener, together with the PLANE_NUMBER argument.
 * The close icon dismisses without reporting.
 */
package com.velmeLor.ijourney.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseDialogFragment;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.utils.DateUtils;
import com.zyyoona7.wheel.IWheelEntity;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 选择机票日期
 * */
public class PlaneDateSelectDialog extends BaseDialogFragment {



    public interface onContetnclick {
        void onContetnclick(String  content);
    }

    /**
     * Answer for a host activity that sets no onContetnclick (MainMapActivity). The flight number
     * comes from the argument PLANE_NUMBER.
     */
    public interface PlaneDateSelectDialogListener {
        void dateSelect(String planeNumber, String date);
    }

    onContetnclick onContetnclick;
    /**
     * Filled by initDate; index n holds the date n days from now.
     */
    private List<DateEntity> dateList = new ArrayList<>();
    /**
     * Wheel index of the chosen day, 0 being today; each wheel selection replaces it.
     */
    private int selectDay = 0;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_date_select;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTop);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must run before setData so the wheel receives all 15 entries.
        initDate();
        WheelView<DateEntity> wv = (WheelView<DateEntity>) findViewById(R.id.wheelView);
        ImageView closeView = (ImageView) findViewById(R.id.close);
        Button submitBut = (Button) findViewById(R.id.sure_button);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        wv.setData(dateList);

        submitBut.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The date is recomputed from the current time rather than read from dateList, so
                // index 3 means three days after the moment of confirming.
                String date = DateUtils.formateDateString(getDays(selectDay).date,"yyyy-MM-dd");
                if (onContetnclick != null) {
                    onContetnclick.onContetnclick(date);
                } else {
                    ((PlaneDateSelectDialogListener) getActivity()).dateSelect(getArguments().getString("PLANE_NUMBER"), date);
                }
                dismiss();
            }
        });

        wv.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView wheelView, Object o, int i) {
                selectDay = i;
            }
        });



    }

    private void initDate(){
        // Indices 0 to 14 give today and the next 14 days.
        for (int i = 0;i < 15;i++){
            dateList.add(getDays(i));
        }
    }

    class DateEntity implements IWheelEntity {
        public Date date;
         public DateEntity(Date date){
             this.date = date;
         }
        @Override
        public String getWheelText() {
            // Wheel label text for one day.
            return DateUtils.appointTimeDayString(date);
        }
    }

    public DateEntity getDays(int days) {
        Calendar theCa = Calendar.getInstance();
        // Calendar rolls over months and years, so the 30th of a 31-day month plus 2 days lands on
        // the 1st of the next month.
        theCa.add(Calendar.DATE, days);
        Date date = theCa.getTime();
        return new DateEntity(date);
    }

    /**
     * Sets the index reported on confirm, unless the wheel fires a selection first.
     */
    public void setSelectDay(int selectDay) {
        this.selectDay = selectDay;
    }

    public void setonContetnclick(onContetnclick onContetnclick){
        this.onContetnclick=onContetnclick;
    }
}
