/*
 * Lets the user pick a charter duration on a wheel and hands the choice back when sure is tapped.
 * With orderType HOURSCHARTER, the default, the wheel lists either the strings given through
 * getUseTimes or every Constant.CharterUseTime; with any other order type it lists 1 to 30 days.
 * The wheel's selection listener keeps selectedPosition, and clickIssue reads that index from the
 * list matching the mode. It sends the result either to a registered onContetnclick or to the
 * activity's BcTakeOrderViewModel. Both buttons dismiss the dialog.
 */
package com.velmeLor.ijourney.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseDialogFragment;
import com.velmeLor.ijourney.common.Constant;
import com.velmeLor.ijourney.viewmodels.BcTakeOrderViewModel;
import com.zyyoona7.wheel.IWheelEntity;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class CharterUseTimeDialog extends BaseDialogFragment {

    /**
     * Selects the mode; set it before onActivityCreated, since both the wheel data and clickIssue
     * compare it with HOURSCHARTER.
     */
    private String orderType = "HOURSCHARTER";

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
    protected int getLayoutId() {
        return R.layout.dialog_charter_use_time;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTop);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @BindView(R.id.use_time_pick)
    WheelView useTimePick;

    /**
     * useTimes stays null until getUseTimes is called, while useDays and useTimeEntities are built
     * on first use.
     */
    private List<String> useTimes;
    private List<UseDayEntity> useDays;
    /**
     * Index into the list on the wheel. It starts at 0, so tapping sure before any selection event
     * picks entry 0.
     */
    private int selectedPosition = 0;


    @OnClick({R.id.sure, R.id.cancel})
    public void clickIssue(View view) {
        if (view.getId() == R.id.sure) {
            // With a listener (version B), hour mode reports days 0 with the chosen text and day
            // mode the day count with null text. Version A sets no listener: the chosen charter
            // time or day count goes to the host's charter view model.
            if (onContetnclick == null) {
                // The model is scoped to the activity, so the value set here is visible to the
                // activity and to any fragment that uses the same model.
                BcTakeOrderViewModel viewModel = ViewModelProviders.of(getActivity()).get(BcTakeOrderViewModel.class);
                if ("HOURSCHARTER".equals(getOrderType())) {
                    // Sets charterTime to the CharterUseTime at the selected index, for example
                    // position 2 gives the third value in Constant's order.
                    viewModel.getCharterTime().setValue(getUseTimeEntities().get(selectedPosition).charterUseTime);
                } else {
                    // Position p maps to p + 1 days, for example position 4 sets charterDays to 5.
                    viewModel.getCharterDays().setValue(getUseDays().get(selectedPosition).days);
                }
            } else if ("HOURSCHARTER".equals(getOrderType())) {
                // useTimes must be non-null here, and only getUseTimes fills it.
                String s = useTimes.get(selectedPosition);
                onContetnclick.onContetnclick(0,s);
            } else {
                // Uses the same mapping as the view-model path: position 0 reports 1 day and
                // position 29 reports 30.
                int days = getUseDays().get(selectedPosition).days;
                onContetnclick.onContetnclick(days,null);
            }

        } else if (view.getId() == R.id.cancel) {

        }
        // Runs for both buttons after any value has been delivered, so cancel only dismisses.
        dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        useTimePick.setLineSpacing(15);
        // For HOURSCHARTER, version B calls getUseTimes before the dialog is shown so that
        // useTimes is filled; version A does not, and gets the charter times of Constant.
        if ("HOURSCHARTER".equals(getOrderType())) {
            useTimePick.setData(useTimes != null ? useTimes : getUseTimeEntities());
        } else {
            useTimePick.setData(getUseDays());
        }

        // selectedPosition keeps the last reported selection and is read only when sure is tapped.
        useTimePick.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView view, Object data, int position) {
                selectedPosition = position;
            }
        });
    }

    /**
     * Copies the given list only on the first call. Later calls ignore their argument and return
     * the same list, so the wheel keeps the first set of strings.
     */
    public List<String> getUseTimes(ArrayList<String> hoursCharter) {
        if (useTimes == null) {
            useTimes = new ArrayList<>();
            useTimes.addAll(hoursCharter);
        }
        return useTimes;
    }

    private List<UseTimeEntity> useTimeEntities;

    /**
     * Built once: every charter time of Constant, in its order (多日包车 first).
     */
    public List<UseTimeEntity> getUseTimeEntities() {
        if (useTimeEntities == null) {
            useTimeEntities = new ArrayList<>();
            for (Constant.CharterUseTime charterUseTime : Constant.CharterUseTime.values()) {
                useTimeEntities.add(new UseTimeEntity(charterUseTime));
            }
        }
        return useTimeEntities;
    }

    /**
     * Wraps one CharterUseTime so that the wheel shows the text of getTitle while clickIssue can
     * read the enum value back.
     */
    class UseTimeEntity implements IWheelEntity {
        public Constant.CharterUseTime charterUseTime;

        public UseTimeEntity(Constant.CharterUseTime charterUseTime) {
            this.charterUseTime = charterUseTime;
        }

        @Override
        public String getWheelText() {
            return charterUseTime.getTitle();
        }
    }

    /**
     * Thirty entries from 1 to 30 in ascending order, built on the first call and reused
     * afterwards.
     */
    public List<UseDayEntity> getUseDays() {
        if (useDays == null) {
            useDays = new ArrayList<>();
            for (int i = 1; i <= 30; i++) {
                useDays.add(new UseDayEntity(i));
            }
        }
        return useDays;
    }

    /**
     * Holds a day count; its wheel text is the count followed by 日包车, so 3 shows as 3日包车.
     */
    class UseDayEntity implements IWheelEntity {
        public int days;

        public UseDayEntity(int days) {
            this.days = days;
        }

        @Override
        public String getWheelText() {
            return days + "日包车";
        }
    }

    /**
     * Receivers can tell the two modes apart by whether hourText is null.
     */
    public interface onContetnclick {
        void onContetnclick(int days,String hourText);
    }

    /**
     * When this is null, sure writes to the view model instead.
     */
    onContetnclick onContetnclick;

    public void setonContetnclick(CharterUseTimeDialog.onContetnclick onContetnclick) {
        this.onContetnclick = onContetnclick;

    }


}
