/*
 * Shows a settings menu whose titles and icon resources come from two parallel lists matched by
 * index. The tapped index goes to the context if the context implements the listener. Both lists
 * are created empty on first access. The row count follows titles, so images needs at least as
 * many entries. The setters do not notify, so set both lists before attaching the adapter or
 * notify afterwards.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ListItemSettingBinding;

import java.util.ArrayList;
import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.SettingVH> {
	
	private List<String> titles;
	private List<Integer> images;
	private Context context;
	private SettingAdapterListener listener;
	public List<String> getTitles() {
		if(titles == null){
			titles = new ArrayList<>();
		}
		return titles;
	}
	
	public void setTitles(List<String> titles) {
		this.titles = titles;
	}
	
	public List<Integer> getImages() {
		if(images == null){
			images = new ArrayList<>();
		}
		return images;
	}
	
	public void setImages(List<Integer> images) {
		this.images = images;
	}
	
	public SettingAdapter(Context context){
		this.context = context;
		if(context instanceof SettingAdapterListener){
			this.listener = (SettingAdapterListener) context;
		}
	}
	/**
	 * Receives the row index, which lines up with the titles and images lists.
	 */
	public interface SettingAdapterListener{
		void itemSelected(int position);
	}
	@NonNull
	@Override
	public SettingAdapter.SettingVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		ListItemSettingBinding binding = ListItemSettingBinding.inflate(LayoutInflater.from(context), viewGroup, false);
		return new SettingVH(binding);
	}
	
	@Override
	public void onBindViewHolder(@NonNull SettingAdapter.SettingVH settingVH, final int i) {
		settingVH.binding.title.setText(getTitles().get(i));
		// The stored Integer is unboxed and used as a drawable resource id for the icon of row i.
		settingVH.binding.image.setImageResource(getImages().get(i));
		settingVH.binding.listItem.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				// Reports the index fixed at bind time.
				listener.itemSelected(i);
			}
		});
	}
	
	@Override
	public int getItemCount() {
		return getTitles().size();
	}
	
	public class SettingVH extends RecyclerView.ViewHolder{
		
		ListItemSettingBinding binding;
		public SettingVH(ListItemSettingBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
