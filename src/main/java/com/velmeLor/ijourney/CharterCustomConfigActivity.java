/*
 * Edits a charter trip's custom preferences (contact, music, drink, child seat and a free-text
 * note) and returns them as a new CharterCustomModel. Callers build the launch intent with
 * startCustomConfigIntent, which puts the current model under CUSTOM_MODEL; onCreate loads that
 * model into the view model before configUI reads its values, and configObserver then mirrors
 * later changes to the four option values onto their labels. Each option item opens a
 * CustomItemSelectDialog for its type, the note field writes every edit into the view model, and
 * the button packs all five values into the result.
 */
package com.velmeLor.ijourney;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.velmeLor.ijourney.common.Common;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ActivityCharterCustomConfigBinding;
import com.velmeLor.ijourney.dialog.CustomItemSelectDialog;
import com.velmeLor.ijourney.models.CharterCustomModel;
import com.velmeLor.ijourney.viewmodels.CharterCustomViewModel;

public class CharterCustomConfigActivity extends BaseActivity {

    private CharterCustomViewModel viewModel;
    private ActivityCharterCustomConfigBinding binding;

    /**
     * Key used both for the model passed in at launch and for the model sent back as the result.
     */
    public static final String CUSTOM_MODEL="CUSTOM_MODEL";

    public static Intent startCustomConfigIntent(Context context,CharterCustomModel customModel)
    {
        Intent intent=new Intent(context, CharterCustomConfigActivity.class);
        intent.putExtra(CUSTOM_MODEL,customModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel= ViewModelProviders.of(this).get(CharterCustomViewModel.class);
        binding= ActivityCharterCustomConfigBinding.inflate(LayoutInflater.from(this));
        // This must run before configUI, because configUI reads the view model's current values to
        // fill the labels and the note field.
        viewModel.setCustomModel((CharterCustomModel) getIntent().getParcelableExtra(CUSTOM_MODEL));
        configUI();
        configObserver();
        setContentView(binding.getRoot());
    }

    //监听数据变化
    public void configObserver()
    {
        viewModel.getContact().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The contact label is the value with a fixed suffix appended; configUI applies
                // the same suffix to the initial text, so both paths show the same format.
                binding.contact.setText(s+"我");
            }
        });
        viewModel.getMusic().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.music.setText(s);
            }
        });
        viewModel.getDrink().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.drink.setText(s);
            }
        });
        viewModel.getSeat().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The seat label gets its own fixed suffix, again matched by the initial text set
                // in configUI.
                binding.seat.setText(s+"儿童安全座椅");
            }
        });
    }

    public void configUI()
    {
        binding.naviBar.naviTitle.setText("定制尊贵行程");
        binding.naviBar.naviBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        // String concatenation turns a null value into the text "null", so the contact and seat
        // labels rely on the view model holding non-null values after setCustomModel.
        binding.contact.setText(viewModel.getContact().getValue()+"我");
        binding.music.setText(viewModel.getMusic().getValue());
        binding.drink.setText(viewModel.getDrink().getValue());
        binding.seat.setText(viewModel.getSeat().getValue()+"儿童安全座椅");
        binding.noteEdit.setText(viewModel.getNote().getValue());

        binding.contact.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showItemSelectDialog(Common.CharterCustomType.contact);
            }
        });

        binding.music.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showItemSelectDialog(Common.CharterCustomType.music);
            }
        });

        binding.drink.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showItemSelectDialog(Common.CharterCustomType.drink);
            }
        });

        binding.seat.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                showItemSelectDialog(Common.CharterCustomType.seat);
            }
        });
        binding.noteEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change writes the whole current text to the note, so the view model holds
                // the latest note when the button builds the result.
                viewModel.getNote().setValue(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.btn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A fresh model is built from the view model's current values rather than the one
                // passed in, so every change made on this screen is returned.
                CharterCustomModel model=new CharterCustomModel(
                        viewModel.getContact().getValue(),
                        viewModel.getMusic().getValue(),
                        viewModel.getDrink().getValue(),
                        viewModel.getSeat().getValue(),
                        viewModel.getNote().getValue());
                Intent intent=new Intent();
                intent.putExtra(CUSTOM_MODEL,model);
                setResult(RESULT_OK,intent);
                finish();
            }
        });

    }

    /**
     * A new dialog is created on each tap and shown under the fragment tag "custom"; it receives
     * only the option type.
     */
    private void showItemSelectDialog(Common.CharterCustomType type)
    {
        CustomItemSelectDialog dialog=new CustomItemSelectDialog();
        dialog.setType(type);
        dialog.show(getSupportFragmentManager(),"custom");
    }
}
