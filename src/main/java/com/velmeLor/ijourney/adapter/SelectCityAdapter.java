/*
 * Shows cities grouped under headers. Each outer row displays a group's seq text above a vertical
 * nested list of that group's areas. Tapping an area calls the outer onContetnclick listener with
 * that area's city name and city code. The constructor keeps the data cast to
 * ArrayList<SelectCityModel.DataBean>, and getData and getItemCount both answer from that field.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.mvp.model.SelectCityModel;

import java.util.ArrayList;
import java.util.List;

public class SelectCityAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<SelectCityModel.DataBean> list;
    onContetnclick onContetnclick;
    public SelectCityAdapter(Context context, List Data) {
        super(context, Data);
        this.context=context;
        list = (ArrayList<SelectCityModel.DataBean>) Data;
    }

    /**
     * Returns the typed list kept by the constructor, so callers get DataBean elements without
     * casting.
     */
    @Override
    public ArrayList<SelectCityModel.DataBean> getData() {
        return list;
    }

    @Override
    protected void bindData(Object moudle, VH holder, int position) {
        TextView city_header_title=holder.getViewById(R.id.city_header_title);
        RecyclerView mRlv=holder.getViewById(R.id.mRlv);
        city_header_title.setText(list.get(position).getSeq());
        mRlv.setLayoutManager(new LinearLayoutManager(context));
        // A new nested adapter is built on each bind, so a recycled header row always lists the
        // areas of its current group.
        mRlv.setAdapter(new CityNameAdapter(context,list.get(position).getAreaList()));
    }

    /**
     * This is an inner, non-static class so that cell taps can reach the outer listener field.
     */
    public class CityNameAdapter extends BaseAdapter {
        private ArrayList<SelectCityModel.DataBean.AreaListBean> arealist;
        public CityNameAdapter(Context context, List Data) {
            super(context, Data);
            this.arealist = (ArrayList<SelectCityModel.DataBean.AreaListBean>) Data;
        }

        @Override
        protected void bindData(Object moudle, VH holder, int position) {
            TextView name=holder.getViewById(R.id.name);
            TextView line=holder.getViewById(R.id.line);
            name.setText(arealist.get(position).getCityName());
            // Hides the divider under the last area of a group. With 3 areas, only position 2
            // loses its line.
            if(position==arealist.size()-1){
                line.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onContetnclick.onContetnclick(arealist.get(position).getCityName(),arealist.get(position).getCityCode());
                }
            });
        }
        @Override
        protected int getLayout(int viewType) {
            return R.layout.item_select_city_name;
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setonContetnclick(onContetnclick onContetnclick1){
        onContetnclick=onContetnclick1;
    }
    @Override
    protected int getLayout(int viewType) {
        return R.layout.item_select_city;
    }
    public interface  onContetnclick{
        void  onContetnclick(String cityName,String cityCode);
    }
}
