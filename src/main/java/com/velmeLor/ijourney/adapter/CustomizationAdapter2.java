package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.mvp.bean.SelectCarTypeBean;

import java.util.List;

public class CustomizationAdapter2 extends BaseAdapter {


    public CustomizationAdapter2(Context context, List Data) {
        super(context, Data);
    }

    @Override
    protected void bindData(Object datas, VH vh, int position) {
        SelectCarTypeBean data = (SelectCarTypeBean) datas;
        TextView name = vh.getViewById(R.id.name);
        ConstraintLayout layout = vh.getViewById(R.id.layout);
        CheckBox typeRadio = vh.getViewById(R.id.type_radio);

        name.setText(data.getName());

        // Each bind replaces this listener without clearing it first, so it fires on any later
        // change to this checkbox, whichever way it goes.
        typeRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Argument order follows the interface: getId is passed as vehicleLevel, getCarId
                // as carID and getName as typeName.
                onContetnclick.onContetnclick(data.getId(), data.getCarId(), data.getName());
            }
        });
        // A tap on the row reports the same choice without touching the checkbox.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onContetnclick.onContetnclick(data.getId(), data.getCarId(), data.getName());
            }
        });

    }

    onContetnclick onContetnclick;

    public void setonContetnclick(CustomizationAdapter2.onContetnclick onContetnclick) {

        this.onContetnclick = onContetnclick;
    }

    public interface onContetnclick {
        /**
         * Must be set before any row can be tapped or toggled; both paths call it without a null
         * check.
         */
        void onContetnclick(String vehicleLevel, String carID, String typeName);
    }

    @Override
    protected int getLayout(int type) {
        return R.layout.item_customization;
    }
}
