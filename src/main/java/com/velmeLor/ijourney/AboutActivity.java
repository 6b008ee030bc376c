/*
 * Shows a fixed about screen: it titles the navigation bar, makes the back button close the
 * screen, and fills a vertically stacked list from an AboutAdapter built with this activity.
 */
package com.velmeLor.ijourney;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velmeLor.ijourney.adapter.AboutAdapter;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ActivityAboutBinding;

public class AboutActivity extends BaseActivity {

    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivityAboutBinding.inflate(LayoutInflater.from(this));
        binding.naviBar.naviTitle.setText("关于");
        // OnSingleClickListener wraps the back action; finish() closes this screen and returns to
        // whichever screen opened it.
        binding.naviBar.naviBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        binding.aboutList.setAdapter(new AboutAdapter(this));
        // A RecyclerView lays out nothing without a layout manager; LinearLayoutManager stacks the
        // rows vertically by default.
        binding.aboutList.setLayoutManager(new LinearLayoutManager(this));
        setContentView(binding.getRoot());
    }
}
