/*
 * Shows a fixed three-row menu built from the titles array. The tapped row's index goes to the
 * context when the context implements the listener interface. The receiver maps indexes in the
 * same order as titles.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ListItemSafeCenterBinding;

public class SafeCenterAdapter extends RecyclerView.Adapter<SafeCenterAdapter.SafeCenterVH>{

	private String[] titles = new String[]{"行程录音保护", "紧急联系人", "安全中心说明"};
	private Context context;
	/**
	 * Set only from the context in the constructor; this class has no setter for it.
	 */
	private SafeCenterAdapterListener listener;
	public SafeCenterAdapter(Context context){
		this.context = context;
		if(context instanceof SafeCenterAdapterListener){
			this.listener = (SafeCenterAdapterListener) context;
		}
	}
	
	public interface SafeCenterAdapterListener{
		void itemClicked(int position);
	}
	@NonNull
	@Override
	public SafeCenterAdapter.SafeCenterVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		ListItemSafeCenterBinding binding = ListItemSafeCenterBinding.inflate(LayoutInflater.from(context), viewGroup, false);
		return new SafeCenterVH(binding);
	}
	
	@Override
	public void onBindViewHolder(@NonNull SafeCenterAdapter.SafeCenterVH safeCenterVH, final int i) {
		
		safeCenterVH.binding.title.setText(titles[i]);
		safeCenterVH.binding.listItem.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				// The index is the bind-time position; titles never changes, so the index always
				// matches the row's title.
				listener.itemClicked(i);
			}
		});
	}
	
	@Override
	public int getItemCount() {
		return titles.length;
	}
	
	class SafeCenterVH extends RecyclerView.ViewHolder{
		
		ListItemSafeCenterBinding binding;
		public SafeCenterVH(ListItemSafeCenterBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
