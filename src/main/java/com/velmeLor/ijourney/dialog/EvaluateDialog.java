/*
 * Collects a trip rating in a full-width dialog pinned to the bottom of the screen. The rating is
 * a star score, at least one tag and optional text. Before showing it, the caller passes the
 * evaluation models through onList, an optional starting score through onScore and a callback
 * through setonContetnclick. Only the last model in that list is used: its label names become the
 * tag views, and its level and name go back with the result. Confirm sends the score, level, name,
 * text and chosen labels to the callback and closes; back calls onCancel and closes.
 */
package com.velmeLor.ijourney.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.TagAdapter;
import com.velmeLor.ijourney.base.BaseDialogFragment;
import com.velmeLor.ijourney.custom.FlowLayout;
import com.velmeLor.ijourney.custom.RatingBar;
import com.velmeLor.ijourney.custom.TagFlowLayout;
import com.velmeLor.ijourney.mvp.bean.SendACarBean;
import com.velmeLor.ijourney.mvp.model.EvaluatesModel;

import java.util.ArrayList;
import java.util.List;

public class EvaluateDialog extends BaseDialogFragment {

    /**
     * Star widget; every rating change it reports overwrites score.
     */
    @BindView(R.id.mRb_Issue_evaluate)
    RatingBar mRb_Issue_evaluate;

    /**
     * Tag texts shown in the flow layout, in the same order as the last model's label list, so a
     * tag position is also an index into that label list.
     */
    private List<String> mListBottom = new ArrayList<>();
    private BottomAdapter mBotAdapter;
    private LayoutInflater mInflater;

    @BindView(R.id.fl)
    TagFlowLayout mBottomFl;

    @BindView(R.id.et_evaluate)
    EditText et_evaluate;

    private String name;

    public interface onContetnclick {
        void onContetnclick(int score,int level,String name,String content, ArrayList<SendACarBean.EvaluateLabelListBean> labelList);
        void onCancel();
    }

    onContetnclick onContetnclick;

    /**
     * Current star count; zero means nothing was rated, which blocks confirm. onScore may set it
     * before the stars are drawn.
     */
    private int score = 0;
    /**
     * Rebuilt on every tag click from the layout's current selection, so it is empty until the
     * first tag click.
     */
    private ArrayList<SendACarBean.EvaluateLabelListBean> labelList;
    private ArrayList<EvaluatesModel> list;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_evaluate;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    /**
     * Full screen width, height fitted to content, pinned to the bottom and animated in from
     * below.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTop);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both steps read values the caller supplied earlier: initRB shows score, and
        // initLabelSuccess builds tags from mListBottom as filled by onList.
        initRB();
        initLabelSuccess();
    }

    private void initRB() {
        mRb_Issue_evaluate.setStar(score);
        mRb_Issue_evaluate.setClickable(true);
        mRb_Issue_evaluate.setStarFillDrawable(this.getContext().getDrawable(R.drawable.icon_select_star_one));
        mRb_Issue_evaluate.setStarEmptyDrawable(this.getContext().getDrawable(R.drawable.icon_un_select_star_one));
        mRb_Issue_evaluate.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float v) {
                // Fractional ratings are truncated toward zero, so 3.5 stars is stored as 3.
                score = (int) v;
            }
        });
    }

    @OnClick({R.id.sure, R.id.back})
    public void clickIssue(View view) {
        if (view.getId() == R.id.sure) {
            // Leaves the dialog open with a toast when no star is chosen.
            if (score == 0) {
                Toast.makeText(mContext, "未进行打分", Toast.LENGTH_SHORT).show();
                return;
            }
            // The selection is read from the flow layout itself; labelList matches it because it
            // was rebuilt on the last tag click. With nothing selected, a toast appears and the
            // dialog stays open.
            if (mBottomFl.getSelectedList().size() >= 1){
                onContetnclick.onContetnclick(score, list.get(list.size()-1).getLevel(),list.get(list.size()-1).getName(), et_evaluate.getText().toString(),labelList);
            }else {
                Toast.makeText(mContext, "请选择标签", Toast.LENGTH_SHORT).show();
                return;
            }
            // Reached only after the callback ran; both early returns skip it.
            dismiss();
        } else if (view.getId() == R.id.back) {

            onContetnclick.onCancel();
            dismiss();
        }
    }

    private void initLabelSuccess() {
        mInflater = LayoutInflater.from(getContext());
        labelList = new ArrayList<>();

        // The adapter is built over mListBottom here, so the names from onList must already be in
        // it.
        mBotAdapter = new BottomAdapter(mListBottom);
        mBottomFl.setAdapter(mBotAdapter);

        mBottomFl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // labelList holds the selected tags, which are labels of the last model in list.
                labelList.clear();
                for (int i : mBottomFl.getSelectedList()){
                    // i is a tag position, and mListBottom was filled from this same label list in
                    // order, so position 2 picks the third label of the last model.
                    EvaluatesModel.EvaluateLabelListBean evaluateLabelListBean = list.get(list.size()-1).getEvaluateLabelList().get(i);
                    labelList.add(new SendACarBean.EvaluateLabelListBean(evaluateLabelListBean.getName(),evaluateLabelListBean.getEvaluateConfigId()));
                }

                return true;
            }
        });
    }

    public void onList(ArrayList<EvaluatesModel> list){
        this.list = list;
        // An empty list adds no tags, leaving nothing to select, so confirm can never pass the tag
        // check.
        if (list.size() > 0){
            // Appends one name per label of the last model, keeping label order.
            for (int i = 0; i < list.get(list.size()-1).getEvaluateLabelList().size();i++){
                mListBottom.add(list.get(list.size()-1).getEvaluateLabelList().get(i).getName());
            }
        }
    }

    public void onScore(int score){
        this.score=score;
    }

    public void setonContetnclick(onContetnclick onContetnclick){
        this.onContetnclick=onContetnclick;
    }

    private class BottomAdapter extends TagAdapter<String> {

        public BottomAdapter(List<String> datas) {
            super(datas);
        }

        public void setData(List<String> list) {
            setTagData(list);
        }

        @Override
        public View getView(TagFlowLayout parent, int position, String s) {
            // Each tag is its own inflated TextView holding the label name.
            View view = mInflater.inflate(R.layout.item_evaluate_label, parent, false);
            TextView tv = (TextView) view;
            tv.setText(s);
            return view;
        }

        @Override
        public void onSelected(int position, View view) {
            super.onSelected(position, view);
        }

        @Override
        public void unSelected(int position, View view) {
            super.unSelected(position, view);
        }
    }
}
