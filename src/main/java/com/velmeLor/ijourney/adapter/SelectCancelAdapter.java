/*
 * Shows cancel reasons as checkboxes that act as a single choice, driven by a HashMap from row
 * position to checked state. refersh must be called before rows bind, because it fills the map
 * with position 0 checked and all other positions unchecked; the constructor leaves the map empty.
 * When a listener is set, tapping a checkbox moves the check to that row and redraws the list. It
 * then reports the reason text and id to the listener.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.mvp.model.CancelReasonsModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SelectCancelAdapter extends BaseAdapter {
   List<CancelReasonsModel> list;
    onContetnclick onContetnclick;
    /**
     * The map is keyed by adapter position, not by reason id, so it has to be rebuilt through
     * refersh whenever the list changes.
     */
    private HashMap<Integer,Boolean> map=new HashMap<>();
    public SelectCancelAdapter(Context context, List Data) {
        super(context, Data);
    }
    /**
     * The map gets one entry per element of Data. For three reasons it becomes {0=true, 1=false,
     * 2=false}.
     */
    public void refersh(List<CancelReasonsModel> Data){
        list=Data;
        for(int i=0;i<list.size();i++){
            if(i==0){
                map.put(i,true);
            }else {
                map.put(i,false);
            }
        }
    }
    @Override
    protected void bindData(Object moudle, VH holder, int position) {
        CancelReasonsModel cancelReasonsModel= (CancelReasonsModel) moudle;
        TextView content=holder.getViewById(R.id.content);
        ConstraintLayout layout=holder.getViewById(R.id.layout);
        CheckBox box=holder.getViewById(R.id.cancel_type_radio);
        content.setText(cancelReasonsModel.getReason());
        // The checked state is read from the map rather than from the reused view, so a recycled
        // checkbox shows the state for its new position.
        box.setChecked(map.get(position));
        box.setTag(cancelReasonsModel.getId());
        box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onContetnclick!=null){
                    // The toggle is overwritten at once by singlesel, which sets this position to
                    // true. Tapping an already checked row therefore keeps it checked, and the
                    // listener always receives true.
                    map.put(position,!map.get(position));
                    singlesel(position);
                    notifyDataSetChanged();
                    onContetnclick.onContetnclick(cancelReasonsModel.getReason(),cancelReasonsModel.getId(),true);
                }
            }
        });
    }
    public void setonContetnclick(onContetnclick onContetnclick1){
        onContetnclick=onContetnclick1;
    }
    //单选
    public void  singlesel(int postion){
        // Clears every entry through the entry set, which edits the map in place, then marks the
        // given position. Afterwards exactly one position is true.
        Set<Map.Entry<Integer, Boolean>> entries = map.entrySet();
        for (Map.Entry<Integer, Boolean> entry : entries) {
            entry.setValue(false);
        }
        map.put(postion,true);
        notifyDataSetChanged();
    }
    @Override
    protected int getLayout(int viewType) {
        return R.layout.item_cancel_content;
    }
    public interface  onContetnclick{
        void  onContetnclick(String name,String type,boolean isChecked);
    }
}
