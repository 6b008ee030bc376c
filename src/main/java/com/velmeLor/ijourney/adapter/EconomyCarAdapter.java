/*
 * Lists selectable car models with a checkbox on each row, and keeps each row's checked state in a
 * HashMap keyed by row position rather than in the beans. setMap must run before any row is bound,
 * because bindData reads map.get(position) and unboxes it. setMap starts with only the first row
 * checked. A tap on the row or on its checkbox flips that position's flag, redraws the list, and
 * reports two things to the onItemClick listener: the tapped bean and whether every flag is now
 * true. allSelect sets every flag at once, for a select-all control.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.mvp.model.EconomyCarSelectionModel;
import com.velmeLor.ijourney.utils.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EconomyCarAdapter extends BaseAdapter {

    private ArrayList<EconomyCarSelectionModel.DataBean> list;

    public EconomyCarAdapter(Context context, ArrayList<EconomyCarSelectionModel.DataBean> data) {
        super(context, data);
        this.list=data;
    }
    /**
     * Maps row position to checked state. It is null until setMap runs, and every bound position
     * needs an entry, or the unboxing in bindData throws.
     */
    private HashMap<Integer, Boolean> map;

    /**
     * Replaces the whole map, so earlier choices are lost. For a list of three items it holds
     * {0=true, 1=false, 2=false}, and an empty list leaves an empty map.
     */
    public void setMap(List Data) {//为HashMap赋值，第一项为true，其余为false
        map=new HashMap <>();
        for(int i=0;i<Data.size();i++){
            if(i==0){
                map.put(i,true);
            }else{
                map.put(i, false);
            }
        }
    }
    private boolean flag = false;
    @Override
    protected int getLayout(int viewType) {
        return R.layout.item_econo_my_car;
    }
    @Override
    protected void bindData(Object o, VH holder, int position) {
        EconomyCarSelectionModel.DataBean bean = (EconomyCarSelectionModel.DataBean) o;
        ImageView img = (ImageView) holder.getViewById(R.id.img);
        TextView name = (TextView) holder.getViewById(R.id.name);
        ConstraintLayout layout = (ConstraintLayout) holder.getViewById(R.id.layout);
        TextView money = (TextView) holder.getViewById(R.id.money);
       TextView hint = (TextView) holder.getViewById(R.id.hint);
       TextView original_cost = (TextView) holder.getViewById(R.id.original_cost);
        CheckBox select = (CheckBox) holder.getViewById(R.id.select);
        select.setChecked(map.get(position));//根据map中各个item的boolean值判断改item是否被选中
        ImageLoader.loadImageNo(bean.getVehicleModelPictureUrl(),img);
        name.setText(bean.getVehicleModelName());
        // The estimate is divided by 100 before it is shown. With an integer amount the remainder
        // is dropped, so 2350 shows as 23.
        money.setText(bean.getEstimateAmount()/100+"");
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tapped position is flipped and the other rows keep their flags, so
                // several rows can be checked at once.
                map.put(position, !map.get(position));//先将当前的状态取反，然后在通知适配器刷新
                notifyDataSetChanged();
                singlesel(position);
                if (onItemClick != null&&bean!=null) {
                    onItemClick.onItem(bean);
                }
            }
        });
        // The checkbox gets the same steps as the whole row, so tapping either one ends in the
        // same state.
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.put(position, !map.get(position));//先将当前的状态取反，然后在通知适配器刷新
                notifyDataSetChanged();
                singlesel(position);
                if (onItemClick != null&&bean!=null) {
                    onItemClick.onItem(bean);
                }
            }
        });
    }
    //单项选择状态变化后，通知回调当前是否已全选
    public void singlesel(int postion){
        if(map.get(postion)) {
            map.put(postion, true);
        }else {
            map. put(postion,false);
        }
        // This runs after the toggle has been stored, so isAllSelect sees the new flag of the
        // tapped row.
        if(onItemClick!=null){
            onItemClick.isAllSelect(isAllSelect());
        }
        notifyDataSetChanged();
    }

    /**
     * Returns true when no stored flag is false, which includes an empty map. It checks the map's
     * entries, not the size of the data list.
     */
    private boolean isAllSelect(){
        for(Map.Entry<Integer, Boolean> entry : map.entrySet()){
            if(!entry.getValue()){
                return false;
            }
        }
        return true;
    }


    /*** 全选与全不选，改变map中各个变量的Boolean值*/
    public void allSelect(boolean isAllSelect,List Data){
        // Writes indexes 0 to Data.size()-1, so Data should be the list the map was built from.
        // Any entries beyond its size keep their old value.
        for (int i=0;i<Data.size();i++){
            if (isAllSelect){
                map.put(i,true);
            }else {
                map.put(i,false);
            }
        }
        notifyDataSetChanged();
    }
    EconomyCarAdapter.onItemClick onItemClick ;

    public  void  onItemClick(EconomyCarAdapter.onItemClick onItemClick){
        this.onItemClick =onItemClick;
    }

    private boolean isAll;


    public interface onItemClick {
       void onItem(EconomyCarSelectionModel.DataBean bean);
        void isAllSelect(boolean b);

    }



    //使用Map来保存View
    private Map<View, Runnable> mTaskManager = new HashMap<>();
    //移除未执行的Runnable
    public void crear() {
        // Removes each pending Runnable from the View it was posted to, then empties the map.
        for (View view : mTaskManager.keySet()) {
            view.removeCallbacks(mTaskManager.get(view));
        }
        mTaskManager.clear();
    }



}
