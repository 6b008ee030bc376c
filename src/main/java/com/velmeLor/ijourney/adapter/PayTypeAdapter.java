/*
 * Shows payment choices as radio rows and keeps exactly one of them checked. Three parallel arrays
 * hold each option's title, type code and icon, indexed by position. A fourth array records which
 * option is checked and starts with the first. A tap on an unchecked row clears all flags, checks
 * that row and reports its type code to the listener set through setListener. It then redraws
 * every row. The item count drops the last option when WeChat is not installed.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ListItemPayTypeBinding;
import com.velmeLor.ijourney.utils.WxPayUtils;

public class PayTypeAdapter extends RecyclerView.Adapter<PayTypeAdapter.PayTypeVH>{
	
	private String[] titles = new String[]{"余额支付", "支付宝支付", "微信支付"};
	/**
	 * The codes line up with titles and images by index; for example, choosing the second row
	 * sends "1" to the listener.
	 */
	private String[] types = new String[]{"0", "1", "2"};
	private int[] images = new int[]{R.drawable.balance_pay, R.drawable.ali_pay, R.drawable.weixin_pay};
	/**
	 * Only one entry is true at any time; the click handler clears all entries before setting the
	 * new one.
	 */
	private boolean[] selected = new boolean[]{true, false, false};
	private String balance;
	private Context context;
	
	public PayTypeSelectListener getListener() {
		return listener;
	}
	
	public void setListener(PayTypeSelectListener listener) {
		this.listener = listener;
	}
	
	private PayTypeSelectListener listener;
	
	public PayTypeAdapter(Context context) {
		this.context = context;
	}
	
	public void setBalance(String balance) {
		this.balance = balance;
		notifyDataSetChanged();
	}
	
	@NonNull
	@Override
	public PayTypeVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		ListItemPayTypeBinding binding = ListItemPayTypeBinding.inflate(LayoutInflater.from(context), viewGroup, false);
		return new PayTypeVH(binding);
	}
	
	@Override
	public void onBindViewHolder(@NonNull PayTypeAdapter.PayTypeVH payTypeVH, final int position) {
		payTypeVH.binding.payType.setText(titles[position]);
		payTypeVH.binding.payTypeImage.setImageResource(images[position]);
		payTypeVH.binding.payTypeRadio.setChecked(selected[position]);
		payTypeVH.binding.item.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				// Tapping the row that is already checked does nothing, so the listener hears only
				// real changes.
				if (selected[position]) return;
				
				for (int i = 0; i < selected.length; i++) {
					selected[i] = false;
				}
				selected[position] = true;

				// listener may be unset, so it is checked before the call.
				if(listener != null) listener.payType(types[position]);
				// Every row is redrawn because the previously checked row also has to be
				// unchecked.
				notifyDataSetChanged();
			}
		});
		payTypeVH.binding.executePendingBindings();
	}
	
	@Override
	public int getItemCount() {
		// the WeChat option is last, so it is dropped when WeChat is not installed
		if (WxPayUtils.getWxApi(context).isWXAppInstalled()){
			return titles.length;
		}else{
			return titles.length - 1;
		}
	}
	
	class PayTypeVH extends RecyclerView.ViewHolder{
		
		ListItemPayTypeBinding binding;
		
		public PayTypeVH(ListItemPayTypeBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
	
	public interface PayTypeSelectListener{
		void payType(String type);
	}
}
