/*
 * Lists recharge payment methods, each with an icon, a name and a radio button. Two pieces of
 * state drive a row: selected sets the radio, and payTypeIndex sets the background and text color.
 * A tap updates both and calls the listener from setonContetnclick unless the row was already
 * marked.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.mvp.bean.RechargeBean;

import java.util.List;

public class RechargePayTypeAdapter 
	extends BaseAdapter {
	private Context context;
	private int payTypeIndex = 0;
	/**
	 * Eight fixed slots with the first preselected; positions past index 7 have no slot.
	 */
	private boolean[] selected = new boolean[]{true,false,false,false,false,false,false,false};

	public RechargePayTypeAdapter(Context mContext, List Data) {
		super(mContext, Data);
		this.context=mContext;
	}

	@Override
	protected void bindData(Object d, final VH vh, final int position) {
		final RechargeBean bean = (RechargeBean) d;
		ImageView pay_type_image = (ImageView) vh.getViewById(R.id.pay_type_image);
		TextView pay_type = (TextView) vh.getViewById(R.id.pay_type);
		RadioButton pay_type_radio = (RadioButton) vh.getViewById(R.id.pay_type_radio);
		ConstraintLayout mCl = (ConstraintLayout) vh.getViewById(R.id.mCl);

		// The radio reads selected by bind position, while the highlight compares the adapter
		// position with payTypeIndex. The two agree because each tap sets both from the same row.
		pay_type_radio.setChecked(selected[position]);
		pay_type_image.setImageResource(bean.getImg());
		pay_type.setText(bean.getTypename());
		// The chosen row gets the gray9 shape with textColor22 text; other rows get a solid
		// textColor22 background with white text.
		if (vh.getAdapterPosition() == payTypeIndex) {
			mCl.setBackground(context.getResources().getDrawable(R.drawable.shape_gray9_frgme));
			pay_type.setTextColor(context.getResources().getColor(R.color.textColor22));
		} else{
			mCl.setBackgroundColor(context.getResources().getColor(R.color.textColor22));
			pay_type.setTextColor(context.getResources().getColor(R.color.white));
		}


		vh.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The index moves before the early return, so re-tapping the marked row changes
				// neither the array nor the listener and causes no rebind.
				payTypeIndex = vh.getAdapterPosition();
				if (selected[position]) {
					return;
				}
				for (int i=0;i<selected.length;i++) {
					selected[i] = false;
				}
				selected[position] = true;
				onContetnclick.onContetnclick(position);
				notifyDataSetChanged();
			}
		});
	}

	@Override
	protected int getLayout(int viewType) {
		return R.layout.item_recharge_pay_type;
	}

	public void setonContetnclick(RechargePayTypeAdapter.onContetnclick onContetnclick) {
		this.onContetnclick = onContetnclick;
	}
	RechargePayTypeAdapter.onContetnclick onContetnclick;
	public interface onContetnclick {
		void onContetnclick(int type);
	}
}
