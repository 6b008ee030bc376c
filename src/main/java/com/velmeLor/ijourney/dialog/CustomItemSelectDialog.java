/*
 * Bottom sheet that lists fixed options for one charter customization category and reports the
 * chosen text back. The caller sets type, and optionally a listener, before showing. The type
 * picks both the header and the option strings, and it is saved in the instance state so a
 * recreated dialog can rebuild them. onCreateView fills itemTitles for the type, then builds a
 * CharterCustomAdapter that calls back into itemSelected, which forwards the choice to the
 * listener and dismisses.
 */
package com.velmeLor.ijourney.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velmeLor.ijourney.adapter.CharterCustomAdapter;
import com.velmeLor.ijourney.common.Common;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.DialogCustomItemSelectBinding;
import com.velmeLor.ijourney.viewmodels.CharterCustomViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public class CustomItemSelectDialog extends BottomSheetDialogFragment
        implements CharterCustomAdapter.CustomAdapterInterface {

    private DialogCustomItemSelectBinding binding;
    private CharterCustomViewModel viewModel;
    private CharterCustomAdapter adapter;
    /**
     * Category that drives the title and the options; it must be set before onCreateView, because
     * getTitle and configList switch on it.
     */
    private Common.CharterCustomType type;
    /**
     * Optional; it is not saved in the instance state, so it is absent after recreation unless it
     * is set again.
     */
    private CustomItemSelectListener listener;
    private ArrayList<String> itemTitles;

    public CustomItemSelectDialog() {
    }

    public Common.CharterCustomType getType() {
        return type;
    }

    public void setType(Common.CharterCustomType type) {
        this.type = type;
    }

    public CustomItemSelectListener getListener() {
        return listener;
    }

    public void setListener(CustomItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Created lazily so configList can add to it even when no list was passed in.
     */
    public ArrayList<String> getItemTitles() {
        if (itemTitles == null){
            itemTitles = new ArrayList<>();
        }
        return itemTitles;
    }

    public void setItemTitles(ArrayList<String> itemTitles) {
        this.itemTitles = itemTitles;
    }

    /**
     * Maps each type to its header text; any type outside the five cases gives null.
     */
    private String getTitle(){
        switch (getType()){
            case contact:
                return "请选择联系方式";
            case music:
                return "请选择车内音乐";
            case drink:
                return "请选择车内饮品";
            case seat:
                return "请选择儿童座椅";
            case carType:
                return "请选择车型";
            default:
                return null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when the caller has not already set a type, so an explicit setType wins
        // over the saved value.
        if (savedInstanceState != null && type == null) {
            type = (Common.CharterCustomType) savedInstanceState.getSerializable("type");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("type", type);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogCustomItemSelectBinding.inflate(inflater, container, false);
        viewModel = ViewModelProviders.of(getActivity()).get(CharterCustomViewModel.class);
        configList();
        configUI();
        return binding.getRoot();
    }

    private void configList() {
        // Appends rather than replaces, so titles given through setItemTitles come first and the
        // type's fixed options follow. Music adds three strings and carType adds two, after which
        // control falls into the empty default.
        switch (getType()) {
            case contact:
                getItemTitles().add("电话联系");
                break;
            case music:
                getItemTitles().add("车内静音");
                getItemTitles().add("精选音乐");
                getItemTitles().add("蓝牙自连");
                break;
            case drink:
                getItemTitles().add("芙丝矿泉水");
                getItemTitles().add("巴黎气泡水");
                getItemTitles().add("芙丝矿泉水、巴黎气泡水");
                break;
            case seat:
                getItemTitles().add("不需要");
                getItemTitles().add("需要");
                break;
            case carType:
                getItemTitles().add("家庭用车");
                getItemTitles().add("商务用车");
                default:
                    break;
        }
    }

    private void configUI(){
        binding.mainTitle.setText(getTitle());
        // The adapter gets this dialog as its callback, so a tap in the list reaches itemSelected.
        adapter = new CharterCustomAdapter(getContext(), viewModel, getType(), this);
        adapter.setTitles(getItemTitles());
        binding.recycleView.setAdapter(adapter);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.cancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void itemSelected(String item) {
        if (getListener() != null) {
            getListener().itemSelected(item);
        }
        dismiss();
    }

    /**
     * Implemented by callers to receive the text of the chosen option.
     */
    public interface CustomItemSelectListener {
        void itemSelected(String item);
    }
}
