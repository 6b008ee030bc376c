/*
 * Shows the sub POIs of one PoiItem as tappable names, capped at six rows. A tap reports the
 * parent item and the tapped sub item to the context when the context implements the listener.
 * POISearchAdapter creates one instance per result row and calls setPoiItem on each bind. The item
 * has to be set before the list asks for its count.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.SubPoiItem;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ListItemSupPoiBinding;

public class SubPoiAdapter extends RecyclerView.Adapter<SubPoiAdapter.SubPoiVH> {
	
	private Context context;
	private PoiItem poiItem;
	private SubPoiSelectListener listener;
	
	public PoiItem getPoiItem() {
		return poiItem;
	}
	
	public void setPoiItem(PoiItem poiItem) {
		this.poiItem = poiItem;
	}
	
	public SubPoiAdapter(Context context){
		this.context = context;
		if(context instanceof SubPoiSelectListener){
			this.listener = (SubPoiSelectListener) context;
		}
	}
	
	public interface SubPoiSelectListener{
		void subPoiSelected(PoiItem poiItem, SubPoiItem subPoiItem);
	}
	@NonNull
	@Override
	public SubPoiVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		ListItemSupPoiBinding binding = ListItemSupPoiBinding.inflate(LayoutInflater.from(context), viewGroup, false);
		return new SubPoiVH(binding);
	}
	
	@Override
	public void onBindViewHolder(@NonNull SubPoiVH subPoiVH, int i) {
		// Index i is below both the list size and six, because getItemCount caps the count at
		// both.
		final SubPoiItem item = getPoiItem().getSubPois().get(i);
		subPoiVH.binding.subTitle.setText(item.getSubName());
		subPoiVH.binding.subItem.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				// poiItem is read when the tap happens, so it is the parent most recently set,
				// while item is the sub POI captured at bind.
				listener.subPoiSelected(poiItem, item);
			}
		});
		subPoiVH.binding.executePendingBindings();
	}
	
	/**
	 * For example, a POI with 9 sub POIs gives 6 rows and one with 4 gives 4.
	 */
	@Override
	public int getItemCount() {
		// show at most six sub POIs
		return getPoiItem().getSubPois().size() <= 6 ? getPoiItem().getSubPois().size() : 6;
	}
	
	class SubPoiVH extends RecyclerView.ViewHolder{
		
		ListItemSupPoiBinding binding;
		
		public SubPoiVH(ListItemSupPoiBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
