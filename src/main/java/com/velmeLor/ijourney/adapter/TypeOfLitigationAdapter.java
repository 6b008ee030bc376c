/*
 * Shows groups of question labels. Each outer row shows a group title above a vertical nested list
 * of checkbox rows built from that group's QuestionLabelList. Every check or uncheck calls the
 * outer onContetnclick listener with the label id held in the checkbox tag, the new checked state
 * and the label's position inside its group. No selection state is kept here, so the listener has
 * to track the changes it receives.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.mvp.model.TypesOfLitigationModel;

import java.util.ArrayList;
import java.util.List;

public class TypeOfLitigationAdapter extends BaseAdapter {
    private Context context;
    onContetnclick onContetnclick;
    public TypeOfLitigationAdapter(Context context, List Data) {
        super(context, Data);
        this.context=context;
    }

    @Override
    protected void bindData(Object moudle, VH holder, int position) {
        TypesOfLitigationModel typesOfLitigationModel=(TypesOfLitigationModel) moudle;
        TextView title=holder.getViewById(R.id.title);
        title.setText(typesOfLitigationModel.getTitle());
        RecyclerView mRlv=holder.getViewById(R.id.mRlv);
        mRlv.setLayoutManager(new LinearLayoutManager(context));
        // A new nested adapter is built on each bind, so after recycling, a group's labels stay
        // matched to its current title.
        mRlv.setAdapter(new TypeNameAdapter(context,typesOfLitigationModel.getQuestionLabelList()));
    }
    /**
     * This is an inner class so its rows can reach the outer listener field.
     */
    public class  TypeNameAdapter extends BaseAdapter{
        private ArrayList<TypesOfLitigationModel.QuestionLabelListBean> typeList;
        private int payTypeIndex=0;
        public TypeNameAdapter(Context context, List data) {
            super(context, data);
            this.typeList = (ArrayList<TypesOfLitigationModel.QuestionLabelListBean>) data;
        }

        @Override
        protected void bindData(Object moudle, VH holder, int position) {
            TypesOfLitigationModel.QuestionLabelListBean queResponseBean= (TypesOfLitigationModel.QuestionLabelListBean) moudle;
            TextView content=holder.getViewById(R.id.content);
            CheckBox      box = holder.getViewById(R.id.cancel_type_radio);
            content.setText(queResponseBean.getName());
            // The id is stored in the tag and cast back to String in the listener, so getId must
            // return a String or that cast fails.
            box.setTag(queResponseBean.getId());
            // This listener fires on any change of checked state, including changes made in code,
            // not only on taps.
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(onContetnclick!=null){
                        onContetnclick.onContetnclick((String) buttonView.getTag(),isChecked,position);
                    }
                }
            });
        }
        @Override
        protected int getLayout(int viewType) {
            return R.layout.item_cancel_content;
        }
        @Override
        public int getItemCount() {
            // The count comes from the typed list kept at construction.
            return typeList.size();
        }
    }
    public void setonContetnclick(onContetnclick onContetnclick1){
        onContetnclick=onContetnclick1;
    }
    @Override
    protected int getLayout(int viewType) {
        return R.layout.item_select_cancel;
    }
    public interface  onContetnclick{
        void  onContetnclick(String type,boolean isCheck,int postion);
    }
}
