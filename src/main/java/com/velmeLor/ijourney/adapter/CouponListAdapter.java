/*
 * Renders a list of coupons and reports the one tapped to a CouponAdapterListener. Each row shows
 * the model's formatted amount, unit, name and validity period. Styling splits on state: unusable
 * coupons are greyed out and usable ones are drawn in orange. Tapping a row forwards its model
 * whatever its state, leaving any filtering to the listener.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ListItemCouponBinding;
import com.velmeLor.ijourney.models.CouponListModel;

import java.util.ArrayList;
import java.util.List;

public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.CouponListVH> {

    private Context context;
    private List<CouponListModel> models;
    private CouponAdapterListener listener;

    /**
     * Created lazily, so an adapter with no data shows an empty list.
     */
    public List<CouponListModel> getModels() {
        if (models == null){
            models = new ArrayList<>();
        }
        return models;
    }

    /**
     * Swaps in a new list and redraws all rows.
     */
    public void setModels(List<CouponListModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    public void setListener(CouponAdapterListener listener) {
        this.listener = listener;
    }

    public CouponListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public CouponListVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        ListItemCouponBinding binding = ListItemCouponBinding.inflate(LayoutInflater.from(context),viewGroup,false);
        return new CouponListVH(binding);
    }

    @Override
    public void onBindViewHolder(CouponListVH vh, int position) {
        CouponListModel model = getModels().get(position);
        vh.binding.couponAmount.setText(model.discountAmount());
        vh.binding.unit.setText(model.discountUnit());
        vh.binding.couponTitle.setText(model.couponName);
        vh.binding.couponTime.setText(model.effectiveTime());

        // isUse must be non-null. A coupon counts as unusable when isUse is "N" or it has expired.
        // For example, isUse "N" and not expired gives a grey card with the used label, while any
        // expired coupon gives a grey card with the expired label.
        if (model.isUse.equals("N") || model.isOverTime()){
            vh.binding.item.setBackgroundResource(R.drawable.layout_corner_gray_e5);
            vh.binding.couponAmount.setTextColor(context.getResources().getColor(R.color.colorGray9));
            vh.binding.unit.setTextColor(context.getResources().getColor(R.color.colorGray9));
            vh.binding.use.setText("已使用");
            // Overrides the label set just above, so expiry wins over used when both apply.
            if (model.isOverTime()){
                vh.binding.use.setText("已失效");
            }
        }else {
            // Usable coupons get the orange background and text together with the pending label.
            // Every branch sets all styles, so recycled rows carry nothing over from earlier
            // binds.
            vh.binding.item.setBackgroundResource(R.drawable.gradient_orange_background);
            vh.binding.couponAmount.setTextColor(context.getResources().getColor(R.color.orange));
            vh.binding.unit.setTextColor(context.getResources().getColor(R.color.orange));
            vh.binding.use.setText("待使用");
        }

        vh.binding.item.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The listener must be set before a tap, because it is called without a null
                // check.
                listener.couponSelect(model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return getModels().size();
    }

    class CouponListVH extends RecyclerView.ViewHolder{

        public ListItemCouponBinding binding;

        public CouponListVH(ListItemCouponBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface CouponAdapterListener{
        void couponSelect(CouponListModel model);
    }
}
