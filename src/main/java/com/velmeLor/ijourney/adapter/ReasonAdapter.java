/*
 * Shows a list of reason models with a single-choice check box per row. The chosen index is held
 * in position and starts at 0. Binding unchecks each box, then checks it only when the row's index
 * equals position. Tapping a different row moves position there and redraws every row. Owners read
 * the choice back with getPosition and can preset it with setPosition.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ListItemCancelReasonBinding;
import com.velmeLor.ijourney.models.ReasonListModel;

import java.util.ArrayList;
import java.util.List;

public class ReasonAdapter extends RecyclerView.Adapter<ReasonAdapter.CancelReasonVH> {
	
	/**
	 * Index into reasonListModels of the chosen reason; the default 0 selects the first row.
	 */
	private int position = 0;
	private Context context;
	
	public int getPosition() {
		return position;
	}
	
	/**
	 * Does not redraw the rows, so call it before the list is shown or notify afterwards.
	 */
	public void setPosition(int position) {
		this.position = position;
	}
	
	private List<ReasonListModel> reasonListModels;
	
	protected class CancelReasonVH extends RecyclerView.ViewHolder{
		
		public ListItemCancelReasonBinding reasonBinding;
		public CancelReasonVH(ListItemCancelReasonBinding reasonBinding) {
			super(reasonBinding.getRoot());
			this.reasonBinding = reasonBinding;
		}
		
	}
	
	public List<ReasonListModel> getReasonListModels() {
		if(reasonListModels == null){
			reasonListModels = new ArrayList<>();
		}
		return reasonListModels;
	}
	
	public void setReasonListModels(List<ReasonListModel> reasonListModels) {
		this.reasonListModels = reasonListModels;
		notifyDataSetChanged();
	}
	
	public ReasonAdapter(Context context){this.context = context;}
	
	@Override
	public CancelReasonVH onCreateViewHolder(ViewGroup viewGroup, int i) {
		ListItemCancelReasonBinding binding = ListItemCancelReasonBinding.inflate(LayoutInflater.from(context), viewGroup, false);
		return new CancelReasonVH(binding);
	}
	
	@Override
	public void onBindViewHolder(CancelReasonVH cancelReasonVH, final int i) {
		final ReasonListModel model = reasonListModels.get(i);
		cancelReasonVH.reasonBinding.reason.setText(model.name);
		// Reset first because a recycled holder keeps the checked state of the row it showed
		// before.
		cancelReasonVH.reasonBinding.selectCheckBox.setChecked(false);
		if(i == position) cancelReasonVH.reasonBinding.selectCheckBox.setChecked(true);
		
		cancelReasonVH.reasonBinding.item.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				// Uses the index captured at bind time; for example, tapping row 2 while position
				// is 0 sets position to 2, and the redraw checks only row 2.
				if(i == position) return;
				ReasonAdapter.this.position = i;
				notifyDataSetChanged();
			}
		});
	}
	
	@Override
	public int getItemCount() {
		// Returns 0 when no list has been set, so the view can be attached before the data
		// arrives.
		if(reasonListModels != null) return reasonListModels.size();
		return 0;
	}
}
