/*
 * Lists the options for one charter customisation category as checkable rows and records the
 * user's choice in CharterCustomViewModel. The type passed at construction decides which view
 * model value a row's check mark is compared with and which value a tap writes to. A tap on an
 * unchecked row stores that title for the music, drink and seat types, and then reports it through
 * CustomAdapterInterface. A tap on an already checked row does nothing.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.common.Common;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ListItemCharterCustomBinding;
import com.velmeLor.ijourney.viewmodels.CharterCustomViewModel;

import java.util.ArrayList;

public class CharterCustomAdapter extends RecyclerView.Adapter<CharterCustomAdapter.CharterCustomViewHolder> {

    private Context contex;
    private ArrayList<String> titles;
    private CharterCustomViewModel viewModel;
    /**
     * Picks the category. carType rows hide the check box, and contact rows are compared against
     * the contact value but never written to it.
     */
    private Common.CharterCustomType type;
    private CustomAdapterInterface listener;

    public CharterCustomAdapter(Context contex, CharterCustomViewModel viewModel, Common.CharterCustomType type, CustomAdapterInterface listener) {
        this.contex = contex;
        this.viewModel = viewModel;
        this.type = type;
        this.listener = listener;
    }

    /**
     * Created lazily, so the adapter shows zero rows until titles are supplied.
     */
    public ArrayList<String> getTitles() {
        if (titles == null){
            titles = new ArrayList<>();
        }
        return titles;
    }

    public void setTitles(ArrayList<String> titles) {
        this.titles = titles;
    }

    @Override
    public CharterCustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ListItemCharterCustomBinding binding = ListItemCharterCustomBinding
                .inflate(LayoutInflater.from(contex),viewGroup,false);
        return new CharterCustomViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CharterCustomViewHolder vh, int position) {
        vh.binding.title.setText(getTitles().get(position));
        // The check box does not take taps itself, so the only way to change a selection is
        // through the row click handler below.
        vh.binding.checkBox.setClickable(false);
        if (type == Common.CharterCustomType.carType){
            vh.binding.checkBox.setVisibility(View.INVISIBLE);
        }
        // A row is checked when its title equals the category's current value. For example, if
        // music holds "Jazz", only the "Jazz" row is checked. carType has no case here, so its
        // check state is left unchanged.
        switch (type){
            case contact:
                vh.binding.checkBox.setChecked(getTitles().get(position).equals(viewModel.getContact().getValue()));
                break;
            case music:
                vh.binding.checkBox.setChecked(getTitles().get(position).equals(viewModel.getMusic().getValue()));
                break;
            case drink:
                vh.binding.checkBox.setChecked(getTitles().get(position).equals(viewModel.getDrink().getValue()));
                break;
            case seat:
                vh.binding.checkBox.setChecked(getTitles().get(position).equals(viewModel.getSeat().getValue()));
                break;
        }
        vh.binding.item.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Tapping the current choice is ignored, so the listener fires only when the
                // selection actually changes.
                if (vh.binding.checkBox.isChecked()){
                    return;
                }
                switch (type){
                    case music:
                        // Uses getAdapterPosition at click time rather than the bound position, so
                        // the title is read from the row's current place in the list.
                        viewModel.getMusic().setValue(getTitles().get(vh.getAdapterPosition()));
                        break;
                    case drink:
                        viewModel.getDrink().setValue(getTitles().get(vh.getAdapterPosition()));
                        break;
                    case seat:
                        viewModel.getSeat().setValue(getTitles().get(vh.getAdapterPosition()));
                        break;
                }
                // Called for every category, including contact and carType, which have no view
                // model write above. The receiver handles those.
                listener.itemSelected(getTitles().get(vh.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return getTitles().size();
    }

    public class CharterCustomViewHolder extends RecyclerView.ViewHolder {

        public ListItemCharterCustomBinding binding;

        public CharterCustomViewHolder(@NonNull ListItemCharterCustomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the screen that owns this list, to react to the chosen title.
     */
    public interface CustomAdapterInterface{
        void itemSelected(String title);
    }
}
