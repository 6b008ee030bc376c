/*
 * Shows orders that can be picked for invoicing, each with start, destination, formatted time,
 * amount and a selection radio button. Selection state lives on each OrderListModel, not in the
 * adapter. A tap flips that flag, redraws the list and then tells the InvoiceAdapterListener,
 * which can read the selections back through getModels.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ListItemInvoiceBinding;
import com.velmeLor.ijourney.models.OrderListModel;

import java.util.ArrayList;
import java.util.List;

public class InvoiceListAdapter extends RecyclerView.Adapter<InvoiceListAdapter.InvoiceListVH> {

    private Context context;
    private List<OrderListModel> models;
    private InvoiceAdapterListener listener;

    public InvoiceAdapterListener getListener() {
        return listener;
    }

    public void setListener(InvoiceAdapterListener listener) {
        this.listener = listener;
    }

    public InvoiceListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the adapter's own list. With no setter, callers fill it in place and must call a
     * notify method themselves.
     */
    public List<OrderListModel> getModels() {
        if (models == null){
            models = new ArrayList<>();
        }
        return models;
    }

    @Override
    public InvoiceListVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        ListItemInvoiceBinding binding = ListItemInvoiceBinding.inflate(LayoutInflater.from(context),viewGroup,false);
        return new InvoiceListVH(binding);
    }

    @Override
    public void onBindViewHolder(InvoiceListVH vh, int position) {
        OrderListModel model = getModels().get(position);
        vh.binding.invoiceStart.setText(model.appointAddress);
        vh.binding.invoiceEnd.setText(model.destination);
        vh.binding.invoiceTime.setText(model.getFormatTime());
        vh.binding.amount.setText(model.actualAmount);
        // The radio button only mirrors the model's flag. The row click handler is what changes
        // it.
        vh.binding.radioButton.setChecked(model.isSelected());
        vh.binding.item.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The flag is toggled before the refresh and the callback, so the listener already
                // sees the new selection, for example to total the chosen amounts.
                model.setSelected(!model.isSelected());
                notifyDataSetChanged();
                // The listener must be set before any tap, because it is not null-checked.
                getListener().invoiceListItemClicked();
            }
        });
        vh.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return getModels().size();
    }

    class InvoiceListVH extends RecyclerView.ViewHolder{

        ListItemInvoiceBinding binding;

        public InvoiceListVH(ListItemInvoiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface InvoiceAdapterListener{
        void invoiceListItemClicked();
    }
}
