/*
 * Shows fee lines as name and amount pairs taken from the fee-detail models. Every read goes
 * through getModels, which creates an empty list if none is set, so an adapter with no data shows
 * zero rows. setModels swaps in a new list and redraws every row.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.databinding.ListItemFeeDetailBinding;
import com.velmeLor.ijourney.models.OrderFeeDetailModel;

import java.util.ArrayList;
import java.util.List;

public class OrderFeeDtailAdapter extends RecyclerView.Adapter<OrderFeeDtailAdapter.OrderFeeDetailVH> {
	
	private List<OrderFeeDetailModel> models;
	private Context context;
	public List<OrderFeeDetailModel> getModels() {
		if(models == null){
			models = new ArrayList<>();
		}
		return models;
	}
	
	public void setModels(List<OrderFeeDetailModel> models) {
		this.models = models;
		notifyDataSetChanged();
	}
	
	public OrderFeeDtailAdapter(Context context) {
		this.context = context;
	}
	
	@NonNull
	@Override
	public OrderFeeDetailVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		ListItemFeeDetailBinding binding = ListItemFeeDetailBinding.inflate(LayoutInflater.from(context), viewGroup, false);
		return new OrderFeeDetailVH(binding);
	}
	
	@Override
	public void onBindViewHolder(@NonNull OrderFeeDetailVH orderFeeDetailVH, int i) {
		
		// getModels returns the same list on each call, so both lookups read the same model for
		// index i.
		orderFeeDetailVH.binding.settleTitle.setText(getModels().get(i).name);
		orderFeeDetailVH.binding.settleAmount.setText(getModels().get(i).value);
		orderFeeDetailVH.binding.executePendingBindings();
	}
	
	@Override
	public int getItemCount() {
		// Going through getModels lets an adapter with no list report 0 rows.
		return getModels().size();
	}
	
	class OrderFeeDetailVH extends RecyclerView.ViewHolder{
		
		ListItemFeeDetailBinding binding;
		
		public OrderFeeDetailVH(ListItemFeeDetailBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
