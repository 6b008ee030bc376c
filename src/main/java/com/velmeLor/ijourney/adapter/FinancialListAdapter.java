/*
 * Shows a read-only list of money records, each row showing its type, creation time and amount.
 * Rows have no click handling.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.databinding.ListItemFinancialBinding;
import com.velmeLor.ijourney.models.FinancialListModel;

import java.util.ArrayList;
import java.util.List;

public class FinancialListAdapter extends RecyclerView.Adapter<FinancialListAdapter.FinancialListVH> {

    private Context context;
    private List<FinancialListModel> models;

    /**
     * Created lazily, so the list is empty until setModels is called.
     */
    public List<FinancialListModel> getModels() {
        if (models == null){
            models = new ArrayList<>();
        }
        return models;
    }

    /**
     * Replaces the data and redraws every row.
     */
    public void setModels(List<FinancialListModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    public FinancialListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public FinancialListVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        ListItemFinancialBinding binding = ListItemFinancialBinding.inflate(LayoutInflater.from(context),viewGroup,false);
        return new FinancialListVH(binding);
    }

    @Override
    public void onBindViewHolder(FinancialListVH vh, int position) {
        // The model fields are set directly as text, so they are expected to be strings already
        // formatted for display.
        FinancialListModel model = getModels().get(position);
        vh.binding.title.setText(model.type);
        vh.binding.time.setText(model.createdTime);
        vh.binding.amount.setText(model.dealMoney);
    }

    @Override
    public int getItemCount() {
        return getModels().size();
    }

    class FinancialListVH extends RecyclerView.ViewHolder{

        ListItemFinancialBinding binding;

        public FinancialListVH(ListItemFinancialBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
