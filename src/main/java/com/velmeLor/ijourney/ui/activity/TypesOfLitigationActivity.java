/*
 * Loads groups of litigation types from the presenter with a fixed request body, lists them in one
 * RecyclerView, and returns the one label the user selected. onTypesOfLitigation stores the groups
 * in list and flattens every group's labels into ItemList. The adapter's click callback sets the
 * select flag on the matching ItemList entry. The button gathers selected labels into ServiceBean
 * objects and finishes with RESULT_OK only when exactly one was collected.
 */
package com.velmeLor.ijourney.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.TypeOfLitigationAdapter;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.bean.ServiceBean;
import com.velmeLor.ijourney.mvp.model.TypesOfLitigationModel;
import com.velmeLor.ijourney.mvp.presenter.TypesOfLitigationPresenter;
import com.velmeLor.ijourney.mvp.view.ImpTypesOfLitigationActivity;
import com.velmeLor.ijourney.utils.JsonUtils;
import com.velmeLor.ijourney.utils.WordUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@CreatePresenter(TypesOfLitigationPresenter.class)
@Route(path = RouterUrlManager.TYPE_OF_LITIGATION)
public class TypesOfLitigationActivity extends BaseActivity<ImpTypesOfLitigationActivity, TypesOfLitigationPresenter> implements ImpTypesOfLitigationActivity {

    @BindView(R.id.mRlv)
    RecyclerView mRlv;
    @BindView(R.id.btn)
    Button btn;
    /**
     * Groups shown by the adapter; the same instance is passed to it in initRlv.
     */
    private ArrayList<TypesOfLitigationModel> list;
    /**
     * Flat list of every group's labels; each label's select field records the user's choice.
     */
    private ArrayList<TypesOfLitigationModel.QuestionLabelListBean> ItemList;
    /**
     * Result list, cleared and rebuilt on each button press.
     */
    private ArrayList<ServiceBean> mIdlist;
    private TypeOfLitigationAdapter adapter;

    @Override
    public void initData() {
        // Request body is a JSON object with orderStatus "1" and type 1.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderStatus", "1");
        map.put("type", 1);
        String json = JsonUtils.mapToJson(map);
        Log.i("TAG", json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        getPresenter().onTypesOfLitigation(this, requestBody);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_types_of_litigation;
    }

    @Override
    public void initView() {

        addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.types_of_litigation), "");

         initRlv();

    }

    private void initRlv() {
        mIdlist=new ArrayList<>();
        list = new ArrayList<>();
        ItemList=new ArrayList<>();
        // The adapter reads list directly, so onTypesOfLitigation needs this method to have run
        // before the response arrives.
        adapter = new TypeOfLitigationAdapter(TypesOfLitigationActivity.this, list);
        mRlv.setLayoutManager(new LinearLayoutManager(this));
        mRlv.setAdapter(adapter);
        adapter.setonContetnclick(new TypeOfLitigationAdapter.onContetnclick() {
            @Override
            public void onContetnclick(String bean, boolean bean1,int i) {
                for (TypesOfLitigationModel.QuestionLabelListBean itemListBean:ItemList){
                    if (itemListBean.getId()==bean){
                        itemListBean.select=bean1;
                        break;
                    }

                }
            }
        });

    }

    @OnClick(R.id.btn)
    public void onClick(View view) {
        if (view.getId() == R.id.btn) {
            initSure();
        }
    }

    private void initSure() {
        // Clearing first keeps a second press from adding to the previous result.
        mIdlist.clear();
        // Each selected label is looked up in every group and paired with that group's title; a
        // label found in two groups yields two entries.
        for (TypesOfLitigationModel.QuestionLabelListBean itemListBean:ItemList){
            if (itemListBean.select){
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < list.get(i).getQuestionLabelList().size(); j++) {
                        if (list.get(i).getQuestionLabelList().get(j).getId()==itemListBean.getId()){
                            mIdlist.add(new ServiceBean(itemListBean.getName(),itemListBean.getServiceQuestionId(),list.get(i).getTitle()));
                        }
                    }
                }
            }
        }
        // One selected label in one group gives size 1 and returns it; two selected labels give
        // size 2 and show the toast instead.
        if (mIdlist.size()==1){
            Intent intent = new Intent();
            // The ArrayList is sent as a Serializable extra under "bean".
            intent.putExtra("bean", mIdlist);
            setResult(RESULT_OK, intent);
            finish();
        }else {
            Toast.makeText(activity,"选择一个作为您的诉讼原因",Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onTypesOfLitigation(List<TypesOfLitigationModel> model) {
        // Replacing list's contents keeps the adapter's reference valid; ItemList is appended to
        // here and not cleared.
        list.clear();
        list.addAll(model);
        for (int i = 0; i < list.size(); i++) {
            ItemList.addAll(list.get(i).getQuestionLabelList());
        }
        adapter.notifyDataSetChanged();

    }
}
