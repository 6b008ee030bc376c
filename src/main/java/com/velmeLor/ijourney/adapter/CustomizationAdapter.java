/*
 * Shows a multi-select checklist of CustomizationActivity.CustomizationBean items. The checked
 * state lives in checkedIds, keyed by bean id, rather than in the recycled views. Each bind
 * restores the checkbox from that set, and user toggles update the set and then notify
 * onContetnclick.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.ui.activity.CustomizationActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CustomizationAdapter extends BaseAdapter {

    /**
     * Survives row recycling. Beans that share an id share one checked state.
     */
    private final Set<Integer> checkedIds = new HashSet<>();

    public CustomizationAdapter(Context context, List Data) {
        super(context, Data);
    }

    @Override
    protected void bindData(Object datas, VH vh, int position) {
        CustomizationActivity.CustomizationBean data = (CustomizationActivity.CustomizationBean) datas;
        TextView name = vh.getViewById(R.id.name);
        CheckBox typeRadio = vh.getViewById(R.id.type_radio);

        name.setText(data.getName());

        // Detaches the previous row's listener so the setChecked below neither changes checkedIds
        // nor fires the callback for the wrong bean.
        typeRadio.setOnCheckedChangeListener(null);
        typeRadio.setChecked(checkedIds.contains(data.getId()));

        // Fires on both checking and unchecking. The callback receives only id and name, not the
        // checked state. It is set after the checked state is bound.
        typeRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkedIds.add(data.getId());
                } else {
                    checkedIds.remove(data.getId());
                }

                onContetnclick.onContetnclick(data.getId(), data.getName());
            }
        });


    }

    /**
     * Must be set before the user can toggle any checkbox.
     */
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
