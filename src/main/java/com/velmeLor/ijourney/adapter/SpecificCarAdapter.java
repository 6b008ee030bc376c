/*
 * Shows a fixed two-row list from the titles array, bound only to each row's title text, with no
 * click handling.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.databinding.ListItemSpecificCarBinding;

public class SpecificCarAdapter extends RecyclerView.Adapter<SpecificCarAdapter.SpecificCarVH>{

	private String[] titles = new String[]{"家庭用车", "商务用车"};
	private Context context;
	public SpecificCarAdapter(Context context){
		this.context = context;
	}
	
	@NonNull
	@Override
	public SpecificCarVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		return new SpecificCarVH(ListItemSpecificCarBinding.inflate(LayoutInflater.from(context), viewGroup, false));
	}
	
	@Override
	public int getItemCount() {
		// The count comes from the array, so adding an entry to titles adds a row.
		return titles.length;
	}
	
	@Override
	public void onBindViewHolder(@NonNull SpecificCarVH specificCarVH, int i) {
		specificCarVH.binding.title.setText(titles[i]);
	}
	
	class SpecificCarVH extends RecyclerView.ViewHolder{
		
		private ListItemSpecificCarBinding binding;
		public SpecificCarVH(ListItemSpecificCarBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
