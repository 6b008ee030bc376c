/*
 * Shows a read-only history of invoice requests. Each row shows the model's vbrk value as its
 * note, along with the money, creation time and approval status.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.databinding.ListItemInvoiceHistoryBinding;
import com.velmeLor.ijourney.models.InvoiceHistoryModel;

import java.util.ArrayList;
import java.util.List;

public class InvoiceHistoryAdapter extends RecyclerView.Adapter<InvoiceHistoryAdapter.InvoiceHistoryVH> {

    private Context context;
    private List<InvoiceHistoryModel> models;

    public InvoiceHistoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Created lazily, so the list shows nothing until setModels is called.
     */
    public List<InvoiceHistoryModel> getModels() {
        if (models == null){
            models = new ArrayList<>();
        }
        return models;
    }

    /**
     * Replaces the data and redraws every row.
     */
    public void setModels(List<InvoiceHistoryModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    @Override
    public InvoiceHistoryVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        ListItemInvoiceHistoryBinding binding = ListItemInvoiceHistoryBinding
                .inflate(LayoutInflater.from(context),viewGroup,false);
        return new InvoiceHistoryVH(binding);
    }

    @Override
    public void onBindViewHolder(InvoiceHistoryVH vh, int position) {
        InvoiceHistoryModel model = getModels().get(position);
        vh.binding.note.setText(model.vbrk);
        vh.binding.amount.setText(model.money);
        vh.binding.time.setText(model.createdTime);
        vh.binding.status.setText(model.approvalStatus);
        // Pushes the new texts to the views during this bind, so a recycled row never shows the
        // previous invoice's values.
        vh.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return getModels().size();
    }

    class InvoiceHistoryVH extends RecyclerView.ViewHolder{

        ListItemInvoiceHistoryBinding binding;

        public InvoiceHistoryVH(ListItemInvoiceHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
