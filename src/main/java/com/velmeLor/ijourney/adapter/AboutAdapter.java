/*
 * Shows a fixed two-row list of agreement titles and opens the agreement screen for the row
 * tapped. The titles array sets both the row count and the text of each row. A tap on row 0 starts
 * RegistAgreementActivity with "AGREEMENT_USER", and a tap on row 1 starts it with
 * "AGREEMENT_PRIVACY".
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.RegistAgreementActivity;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ListItemSettingBinding;

public class AboutAdapter extends RecyclerView.Adapter<AboutAdapter.AboutViewHolder> {

    private Context context;

    /**
     * The order of these titles must match the position checks in the click handler: index 0 is
     * the user agreement and index 1 is the privacy policy.
     */
    private String[] title = {"《用户协议》", "《隐私政策》"};

    public AboutAdapter(Context context) {
        this.context = context;
    }

    @Override
    public AboutViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ListItemSettingBinding binding = ListItemSettingBinding.inflate(
                LayoutInflater.from(context),viewGroup,false);
        return new AboutViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AboutViewHolder vh, int position) {
        vh.binding.title.setText(title[position]);
        // The listener captures the bound position. This works because the list is fixed and never
        // reorders.
        vh.binding.listItem.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only positions 0 and 1 exist, so a tap always launches one of the two agreement
                // types.
                if (position == 0){
                    Intent intent = RegistAgreementActivity.agreementIntent(context,"AGREEMENT_USER");
                    context.startActivity(intent);
                }else if (position == 1){
                    Intent intent = RegistAgreementActivity.agreementIntent(context,"AGREEMENT_PRIVACY");
                    context.startActivity(intent);
                }
            }
        });
        // Applies the new title to the views now, not on the next frame, so a recycled row never
        // briefly shows a stale title.
        vh.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return title.length;
    }

    public class AboutViewHolder extends RecyclerView.ViewHolder {

        public ListItemSettingBinding binding;

        public AboutViewHolder(@NonNull ListItemSettingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
