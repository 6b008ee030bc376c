/*
 * Feedback screen where the user types text while a counter beside the box shows its length
 * against 200. The commit button wraps the text as a JSON object under "content" and hands it to
 * FeedBackPresenter as an OkHttp request body. The activity finishes right after that hand-off and
 * does not wait for onFeedBack.
 */
package com.velmeLor.ijourney.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.model.NoReturnModel;
import com.velmeLor.ijourney.mvp.presenter.FeedBackPresenter;
import com.velmeLor.ijourney.mvp.view.ImpFeedBackActivity;
import com.velmeLor.ijourney.utils.JsonUtils;
import com.velmeLor.ijourney.utils.WordUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@CreatePresenter(FeedBackPresenter.class)
@Route(path = RouterUrlManager.FEEDBACK)
public class FeedBackActivity extends BaseActivity<ImpFeedBackActivity, FeedBackPresenter> implements ImpFeedBackActivity {
    @BindView(R.id.menu)
    TextView menu;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.edit_text)
    EditText edit_text;
    @BindView(R.id.commit)
    Button commit;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.feedback), "");
        initOnClick();
    }

    private void initOnClick() {
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Each of the three callbacks rewrites the counter as the length plus "/200".
        // beforeTextChanged sees the text before the edit, and the other two see it after. After a
        // fifth character is typed, the label therefore ends at "5/200".
        edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                FeedBackActivity.this.count.setText(s.length() + "/200");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                FeedBackActivity.this.count.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {
                FeedBackActivity.this.count.setText(s.length() + "/200");
            }
        });
    }

    @OnClick({R.id.commit})
    public void clickIssue(View view) {
        if (view.getId() == R.id.commit) {
            String text = edit_text.getText().toString();
            // Only an empty string is rejected here, so text made only of spaces passes and is
            // sent.
            if (!text.isEmpty()) {
                Map<String, Object> map = new HashMap<>();
                map.put("content", text);
                // For input "ok", the body becomes a JSON object with the single key content
                // holding "ok", posted with media type application/json.
                String param = JsonUtils.mapToJson(map);
                Log.i("TAG", param);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), param);
                getPresenter().onCostDetails(this, requestBody);
                // finish runs straight after the presenter call, without waiting for its result in
                // onFeedBack.
                finish();
            } else {
                Toast.makeText(activity, "反馈内容不可以为空", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_b_feed_back;
    }

    @Override
    public void onFeedBack(NoReturnModel noReturnModel) {

    }
}
