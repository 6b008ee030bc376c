/*
 * Lists AMap POI search results, each with a title, an address line, and a nested three-column
 * grid of its sub POIs. A tap on a result row goes to the context when it implements the listener
 * interface. Each row holder sets up its grid layout and decoration once. On bind, the nested list
 * gets a SubPoiAdapter the first time and afterwards only has its item replaced.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ListItemPoiBinding;
import com.velmeLor.ijourney.decoration.CustomGridDecoration;

import java.util.List;

public class POISearchAdapter extends RecyclerView.Adapter<POISearchAdapter.POISearchViewHolder>{
	
	private Context context;
	private List<PoiItem> poiItems;
	private POISearchAdapterListener listener;
	
	/**
	 * Replaces the list without notifying, so the caller must call a notify method for the view to
	 * update.
	 */
	public void setPoiItems(List<PoiItem> poiItems) {
		this.poiItems = poiItems;
	}
	public POISearchAdapter(Context context, List<PoiItem> poiItems){
		this.context = context;
		this.poiItems = poiItems;
		if(context instanceof POISearchAdapterListener){
			this.listener = (POISearchAdapterListener) this.context;
		}
	}
	
	@NonNull
	@Override
	public POISearchViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		ListItemPoiBinding binding = ListItemPoiBinding.inflate(LayoutInflater.from(context), viewGroup, false);
		return new POISearchViewHolder(binding);
	}
	
	@Override
	public void onBindViewHolder(@NonNull POISearchViewHolder poiSearchViewHoder, int i) {
		final PoiItem item = poiItems.get(i);
		poiSearchViewHoder.binding.poiTitle.setText(item.getTitle());
		// The address line is the area name and the snippet joined with no separator.
		poiSearchViewHoder.binding.poiAddress.setText(item.getAdName() + item.getSnippet());

		poiSearchViewHoder.binding.poiListItem.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				listener.poiSelected(item);
			}
		});
	
		// The nested adapter is created once per holder and kept across recycling, so later binds
		// only change the item it shows.
		if(poiSearchViewHoder.binding.subList.getAdapter() == null){
			poiSearchViewHoder.binding.subList.setAdapter(new SubPoiAdapter(context));
		}
		((SubPoiAdapter)poiSearchViewHoder.binding.subList.getAdapter()).setPoiItem(item);
	}
	
	@Override
	public int getItemCount() {
		return poiItems.size();
	}
	
	public class POISearchViewHolder extends RecyclerView.ViewHolder{
		
		ListItemPoiBinding binding;
		
		public POISearchViewHolder(@NonNull ListItemPoiBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
			// The holder constructor runs once per inflated view, so recycling does not stack
			// extra decorations on the grid.
			this.binding.subList.setLayoutManager(new GridLayoutManager(context, 3));
			this.binding.subList.addItemDecoration(new CustomGridDecoration());
		}
	}
	
	public interface POISearchAdapterListener{
		void poiSelected(PoiItem item);
	}
}
