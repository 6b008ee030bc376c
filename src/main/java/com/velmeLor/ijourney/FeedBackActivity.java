/*
 * Shows a feedback form whose layout is bound to FeedBackViewModel, with the text held in its
 * suggestion LiveData. An observer keeps a counter in the form n/200, cuts text longer than 200
 * characters and clears the editor when the value is reset to null. The navigation bar's right
 * button submits only non-empty text, and it resets the suggestion and shows a thank-you toast
 * once the view model reports success.
 */
package com.velmeLor.ijourney;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ActivityFeedBackBinding;
import com.velmeLor.ijourney.viewmodels.FeedBackViewModel;

public class FeedBackActivity extends BaseActivity {

    private ActivityFeedBackBinding binding;
    private FeedBackViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initBinding must run before initViewModel, because initViewModel attaches the model and
        // its observer to the binding.
        initBinding();
        initViewModel();
        setContentView(binding.getRoot());
    }

    private void initBinding() {
        binding = ActivityFeedBackBinding.inflate(LayoutInflater.from(this));
        binding.naviBar.naviBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        binding.naviBar.naviRight.setText("提交");
        binding.naviBar.naviRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

            }
        });
        binding.naviBar.naviRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Both null and empty text show the prompt toast instead of submitting.
                if (viewModel.getSuggestion().getValue() != null && viewModel.getSuggestion().getValue().length() > 0) {
                    viewModel.takeSuggestion(new FeedBackViewModel.FeedBackListener() {
                        @Override
                        public void takeSuggestionSuccess() {
                            // Resetting to null makes the observer set the counter to 0/200 and
                            // clear the editor.
                            viewModel.getSuggestion().setValue(null);
                            showToast("提交成功，感谢您的反馈");
                        }
                    });
                } else {
                    showToast("请填写您的建议");
                }
            }
        });
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(FeedBackViewModel.class);
        viewModel.setBaseListener(this);
        binding.setModel(viewModel);
        viewModel.getSuggestion().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s == null) {
                    binding.count.setText("0/200");
                    binding.editText.setText(null);
                } else {
                    binding.count.setText(s.length() + "/200");
                    // Example: at 205 characters the counter shows 205/200, then the editor is cut
                    // to the first 200 characters and the cursor moved to the end, because setText
                    // puts it back at the start.
                    if (s.length() > 200) {
                        binding.editText.setText(s.substring(0, 200));
                        binding.editText.setSelection(binding.editText.getText().toString().length());
                    }
                }
            }
        });
    }
}
