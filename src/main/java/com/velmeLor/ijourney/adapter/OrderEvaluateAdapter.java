/*
 * Lists evaluation options as check boxes and keeps each box's checked state in its model's
 * selected flag, so the owner can read the choices back from the list. setModels replaces the list
 * and redraws every row. getModels creates an empty list when none has been set. Binding restores
 * each box from its model and then writes later toggles back into that same model.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.databinding.ListItemOrderEvaluateBinding;
import com.velmeLor.ijourney.models.EvaluateListModel;

import java.util.ArrayList;
import java.util.List;

public class OrderEvaluateAdapter extends RecyclerView.Adapter<OrderEvaluateAdapter.OrderEvaluateVH> {
	
	private List<EvaluateListModel> models;
	private Context context;
	
	public OrderEvaluateAdapter(Context context) {
		this.context = context;
	}
	
	/**
	 * Returns the very list the adapter renders; items added through it appear only after a notify
	 * call.
	 */
	public List<EvaluateListModel> getModels() {
		if(models == null){
			models = new ArrayList<>();
		}
		return models;
	}
	
	public void setModels(List<EvaluateListModel> models) {
		this.models = models;
		notifyDataSetChanged();
	}
	
	@NonNull
	@Override
	public OrderEvaluateVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		ListItemOrderEvaluateBinding binding = ListItemOrderEvaluateBinding.inflate(LayoutInflater.from(context), viewGroup, false);
		return new OrderEvaluateVH(binding);
	}
	
	@Override
	public int getItemCount() {
		// Counts the field directly, so the list has to be set through setModels or getModels
		// before the view asks for items.
		return models.size();
	}
	
	@Override
	public void onBindViewHolder(@NonNull OrderEvaluateVH orderEvaluateVH, int i) {
		EvaluateListModel model = models.get(i);
		orderEvaluateVH.binding.checkBox.setText(model.name);
		// The previous listener is cleared and the checked state restored before the new listener
		// is attached. This way a recycled row does not fire its previous listener and write into
		// another row's model.
		orderEvaluateVH.binding.checkBox.setOnCheckedChangeListener(null);
		orderEvaluateVH.binding.checkBox.setChecked(model.isSelected());
		orderEvaluateVH.binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				model.setSelected(isChecked);
			}
		});
		// Applies pending binding updates now rather than on the next frame, so the row is
		// measured with its new content.
		orderEvaluateVH.binding.executePendingBindings();
	}
	
	class OrderEvaluateVH extends RecyclerView.ViewHolder{
		
		ListItemOrderEvaluateBinding binding;
		
		public OrderEvaluateVH(ListItemOrderEvaluateBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
