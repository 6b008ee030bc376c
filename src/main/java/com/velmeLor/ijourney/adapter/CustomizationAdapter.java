package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.ui.activity.CustomizationActivity;

import java.util.List;

public class CustomizationAdapter extends BaseAdapter {


    public CustomizationAdapter(Context context, List Data) {
        super(context, Data);
    }

    @Override
    protected void bindData(Object datas, VH vh, int position) {
        CustomizationActivity.CustomizationBean data = (CustomizationActivity.CustomizationBean) datas;
        TextView name = vh.getViewById(R.id.name);
        CheckBox typeRadio = vh.getViewById(R.id.type_radio);

        name.setText(data.getName());

        // Fires on both checking and unchecking. The callback receives only id and name, not the
        // checked state. It must be set before binding.
        typeRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                onContetnclick.onContetnclick(data.getId(), data.getName());
            }
        });


    }

    onContetnclick onContetnclick;

    public void setonContetnclick(CustomizationAdapter.onContetnclick onContetnclick) {

        this.onContetnclick = onContetnclick;
    }

    public interface onContetnclick {
        void onContetnclick(int id, String name);
    }

    @Override
    protected int getLayout(int type) {
        return R.layout.item_customization;
    }
}
