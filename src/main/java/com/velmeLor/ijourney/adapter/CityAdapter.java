/*
 * Shows a city picker in which alphabet-style header strings and CityModel entries share one list.
 * getItemViewType tells the two apart by the runtime class of each element: Strings become headers
 * and anything else becomes a city row. onCreateViewHolder and onBindViewHolder then pick the
 * matching holder. A tap on a city row hands its CityModel to the CitySelected callback.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ListItemCityBinding;
import com.velmeLor.ijourney.models.CityModel;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Holds Strings for headers and CityModel objects for rows, in display order. Any other
     * non-String type would fail the CityModel cast when bound.
     */
    private List<Object> mList;
    private CitySelected mCitySelected;

    public CityAdapter(Context context) {
        mContext = context;
    }

    public List<Object> getmList() {
        if (mList == null){
            mList = new ArrayList<>();
        }
        return mList;
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    public void setmList(List<Object> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void setmCitySelected(CitySelected mCitySelected) {
        this.mCitySelected = mCitySelected;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // getItemViewType only produces the two constants, so one of these two branches always
        // matches.
        if (viewType == VIEW_TYPE_HEADER){
            return new CityHeaderVH(LayoutInflater.from(mContext).inflate(R.layout.list_item_city_header,viewGroup,false));
        } else if (viewType == VIEW_TYPE_ITEM){
            ListItemCityBinding binding = ListItemCityBinding.inflate(LayoutInflater.from(mContext),viewGroup,false);
            return new CityVH(binding);
        }else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        // Dispatches on the holder class. The element at the same index is then cast to the type
        // that getItemViewType recorded for it.
        if (viewHolder instanceof CityHeaderVH){
              String title = (String) getmList().get(i);
              CityHeaderVH vh = (CityHeaderVH) viewHolder;
              vh.titleTextView.setText(title);
        }else if (viewHolder instanceof CityVH){
            CityVH vh = (CityVH) viewHolder;
            CityModel model = (CityModel) getmList().get(i);
            vh.mBinding.cityName.setText(model.name);
            vh.mBinding.cityListItem.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // mCitySelected must be set before any city row is tapped, because it is
                    // called without a null check.
                    mCitySelected.citySelected(model);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return getmList().size();
    }

    @Override
    public int getItemViewType(int position) {

        // For a list of ["A", beijing, "S", shanghai], the view types are 1, 2, 1, 2.
        if (getmList().get(position) instanceof String){

            return VIEW_TYPE_HEADER;

        }else {

            return VIEW_TYPE_ITEM;
        }
    }

    class CityHeaderVH extends RecyclerView.ViewHolder {

        public TextView titleTextView;

        public CityHeaderVH(View itemView) {
            super(itemView);
            titleTextView = (TextView) itemView.findViewById(R.id.city_header_title);
        }

    }

    class CityVH extends RecyclerView.ViewHolder{

        public ListItemCityBinding mBinding;

        public CityVH(ListItemCityBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    public interface CitySelected{
        void citySelected(CityModel city);
    }

    /**
     * Any two distinct values work here. They only tell the header layout apart from the city
     * layout.
     */
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_ITEM = 2;
}
