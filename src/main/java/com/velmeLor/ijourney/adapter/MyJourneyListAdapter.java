/*
 * Shows a list of order models as journey rows and reports a tapped row to the hosting context.
 * The constructor keeps the list and the context. If the context implements the nested listener
 * interface, it becomes the receiver of taps. Each bind sets the row's binding model and writes
 * the destination title. It shows the pre-pay note only for orders whose isNeedPrePay is true.
 * Then it attaches a single-click listener that hands the bound model back to the receiver.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ListItemJourneyBinding;
import com.velmeLor.ijourney.models.OrderListModel;

import java.util.List;

public class MyJourneyListAdapter extends RecyclerView.Adapter<MyJourneyListAdapter.MyJourneyListVH>{
	
	/**
	 * The list is held by reference; later changes to it reach the screen only after the owner
	 * calls a notify method.
	 */
	private List<OrderListModel> models;
	private Context context;
	private MyJourneyListAdapterListener listener;
	
	public MyJourneyListAdapter(List<OrderListModel> models, @NonNull Context context) {
		super();
		this.models = models;
		this.context = context;
		// When the context does not implement the interface, listener stays null.
		if(context instanceof MyJourneyListAdapterListener){
			this.listener = (MyJourneyListAdapterListener) context;
		}
	}
	
	public interface MyJourneyListAdapterListener{
		void selectJourneyItem(OrderListModel orderListModel);
	}
	@NonNull
	@Override
	public MyJourneyListVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		ListItemJourneyBinding binding = ListItemJourneyBinding.inflate(LayoutInflater.from(context), viewGroup, false);
		return new MyJourneyListVH(binding);
	}
	
	@Override
	public void onBindViewHolder(@NonNull MyJourneyListVH myJourneyListVH, int i) {
		OrderListModel model = models.get(i);
		myJourneyListVH.getJourneyBinding().setModel(model);
		myJourneyListVH.getJourneyBinding().destination.setText(model.getDestinationTitle());
		// INVISIBLE keeps the note's layout space, so the row keeps the same shape whether or not
		// the note is shown.
		myJourneyListVH.getJourneyBinding().payInfo.setVisibility(model.isNeedPrePay() ? View.VISIBLE : View.INVISIBLE);
		myJourneyListVH.getJourneyBinding().item.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				// The callback closes over the model bound here, so a recycled row reports the
				// model it was most recently bound to.
				listener.selectJourneyItem(model);
			}
		});
	}
	
	@Override
	public int getItemCount() {
		return models.size();
	}
	
	public class MyJourneyListVH extends RecyclerView.ViewHolder{
		
		private ListItemJourneyBinding journeyBinding;
		
		
		public MyJourneyListVH(@NonNull ListItemJourneyBinding itemBinding) {
			super(itemBinding.getRoot());
			this.journeyBinding = itemBinding;
		}
		
		public ListItemJourneyBinding getJourneyBinding() {
			return journeyBinding;
		}
	}
}
