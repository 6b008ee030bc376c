/*
 * Lists PoiItem search results. Each row shows the POI title, its area name followed by its
 * snippet, and a nested three-column grid of that POI's sub-POIs. A tap on the row and a tap on a
 * sub-POI cell both reach the same onContetnclick listener. The row passes an empty string as the
 * second argument, and a cell passes that sub-POI's name. The constructor keeps the data cast to
 * ArrayList<PoiItem>, and bindData reads each POI's sub-POIs from it by position.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.SubPoiItem;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressAdapter extends BaseAdapter {
    private Context context;
        private ArrayList<PoiItem> list;
    private ArrayList<SubPoiItem> subPois;
    onContetnclick onContetnclick;
    public SelectAddressAdapter(Context context, List Data) {
        super(context, Data);
        this.context=context;
        // The cast throws ClassCastException unless Data is an ArrayList, so callers must pass an
        // ArrayList of PoiItem.
        list = (ArrayList<PoiItem>) Data;
    }

    @Override
    protected void bindData(Object moudle, VH holder, int position) {
        PoiItem poiItem = (PoiItem) moudle;
        TextView title=holder.getViewById(R.id.title);
        TextView content=holder.getViewById(R.id.content);
        RecyclerView mRlv=holder.getViewById(R.id.mRlv);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty second argument marks a tap on the whole POI rather than on one of its
                // sub-POIs.
                onContetnclick.onContetnclick(poiItem,"");
            }
        });
        title.setText(poiItem.getTitle());
        // Area name and snippet are joined with no separator, so an area "A" and a snippet "B"
        // show as "AB".
        content.setText(poiItem.getAdName()+poiItem.getSnippet());
        mRlv.setLayoutManager(new GridLayoutManager(context,3));
        // A new list is built on every bind, so each nested grid gets its own list of that POI's
        // sub-POIs.
        subPois = new ArrayList<>();
        subPois.addAll(list.get(position).getSubPois());
        mRlv.setAdapter(new CityNameAdapter(context,subPois,poiItem));
    }
    /**
     * This is an inner, non-static class so its cells can reach the outer onContetnclick field. It
     * keeps the parent PoiItem so that a cell tap reports which POI the sub-POI belongs to.
     */
    public class CityNameAdapter extends BaseAdapter {
        private PoiItem poiItem;
        private ArrayList<SubPoiItem> subPois;
        public CityNameAdapter(Context context, List data , PoiItem poiItem) {
            super(context, data);
            this.subPois = (ArrayList<SubPoiItem>) data;
            this.poiItem = poiItem;
        }

        @Override
        protected void bindData(Object moudle, VH holder, int position) {
            SubPoiItem subPoiItem = (SubPoiItem) moudle;
            TextView sub_title=holder.getViewById(R.id.sub_title);
            sub_title.setText(subPoiItem.getSubName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onContetnclick.onContetnclick(poiItem,subPoiItem.getSubName());
                }
            });
        }
        @Override
        public int getItemCount() {
            // Caps the grid at six cells, which is two rows of three. For example, 4 sub-POIs show
            // 4 cells, while 9 show only the first 6.
            return subPois.size()<=6?subPois.size():6;
        }
        @Override
        protected int getLayout(int viewType) {
            return  R.layout.item_sup_poi;
        }
    }
    public void setonContetnclick(onContetnclick onContetnclick1){
        onContetnclick=onContetnclick1;
    }
    @Override
    protected int getLayout(int viewType) {
        return R.layout.item_select_address;
    }
    public interface  onContetnclick{
        void  onContetnclick(PoiItem poiItem, String type);
    }
}
