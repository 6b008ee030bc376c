/*
 * Collects a complaint about one trip and submits it. The user picks an order through the journey
 * screen (request code 11) and a complaint type through the litigation-type screen (request code
 * 66), and may type a remark. btn_commit then validates the input and sends it as JSON through the
 * presenter. onActivityResult stores the picked order's id in orderId and the picked types in
 * mlist, and initSure reads both. The presenter calls back onComplain, which closes the screen,
 * and onDictAll, which refills Stutslist.
 */
package com.velmeLor.ijourney.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.ComplainAdapter;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.bean.ServiceBean;
import com.velmeLor.ijourney.mvp.model.DictionaryValueModel;
import com.velmeLor.ijourney.mvp.model.MyJourneyModel;
import com.velmeLor.ijourney.mvp.model.NoReturnModel;
import com.velmeLor.ijourney.mvp.presenter.ComplainPresenter;
import com.velmeLor.ijourney.mvp.view.ImpComplainActivity;
import com.velmeLor.ijourney.utils.JsonUtils;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.WordUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@CreatePresenter(ComplainPresenter.class)
@Route(path = RouterUrlManager.COMPLAIN)
public class ComplainActivity extends BaseActivity<ImpComplainActivity, ComplainPresenter> implements ImpComplainActivity{
    @BindView(R.id.mCl)
    ConstraintLayout mCl;
    @BindView(R.id.mCl1)
    ConstraintLayout mCl1;
    @BindView(R.id.mRlv)
    RecyclerView mRlv;
    @BindView(R.id.complain_type)
    TextView complain_type;
    /**
     * Shows the chosen order; it is backed by list, which holds at most one entry after a pick.
     */
    private ComplainAdapter adapter;
    private ArrayList<MyJourneyModel> list;
    /**
     * Replaced wholesale by each onDictAll call.
     */
    private ArrayList<DictionaryValueModel> Stutslist;
    @BindView(R.id.lawsuit)
    EditText lawsuit;

    @BindView(R.id.btn_commit)
    Button btn_commit;
    /**
     * Complaint types returned by the type picker; only the last element is sent. Stays null until
     * the first pick.
     */
    ArrayList<ServiceBean> mlist ;

    @Override
    public int getLayoutId() {
        return R.layout.activity_b_complain;
    }

    @Override
    public void initData() {

    }



    /**
     * Stays empty until an order is picked, and while empty initSure refuses to submit.
     */
    private String  orderId="";

    @OnClick({R.id.mCl,R.id.mCl1, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mCl: {
                Bundle bundle = new Bundle();
                bundle.putInt("type",2);
                // Request code 11 marks the result as an order pick in onActivityResult; mCl1 uses
                // 66 for the type pick.
                RouterUtil.goToActivity( "/activity/MyJourneyActivity",bundle,this,11);
                break;
            }
            case R.id.mCl1:
                RouterUtil.goToActivity( "/activity/TypesOfLitigationActivity",this,66);
                break;
            case R.id.btn_commit:
                initSure();
                break;
        }
    }

    private void initSure(){
        String  lawsuitname = lawsuit.getText().toString();
        // Either a remark or a complaint type is required
        if(lawsuitname.isEmpty()){
            // A remark alone, types alone, or both all pass this check. For example, remark ""
            // with an mlist of size 2 passes and sends the second type.
            if(mlist == null || mlist.size()==0) {
                Toast.makeText(this, "请选择填写备注或者诉讼类型", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // This check runs after the remark/type test, so when both are missing the user sees only
        // the first toast.
        if(orderId==null || orderId.isEmpty()){
            Toast.makeText(this, "请选择订单类型",Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String,String> map = new HashMap<>();
        map.put("orderId",orderId);
        // remarks is always present in the map, possibly as an empty string.
        map.put("remarks",lawsuitname);
        if(mlist != null && mlist.size() > 0) {
            // Only the last picked type is sent, using its name, title and id.
            map.put("content",mlist.get(mlist.size()-1).getName());
            map.put("serviceQuestionTitle",mlist.get(mlist.size()-1).getServiceQuestionTitle());
            map.put("serviceQuestionId",mlist.get(mlist.size()-1).getServiceQuestionId());
        }

        String  josn=JsonUtils.mapToJson(map);
        Log.i("TAG",josn);
        RequestBody body = RequestBody.create(MediaType
                .parse("application/json"), josn);
        // The success toast and finish wait for onComplain, so a refused complaint keeps the screen.
        getPresenter().onComplain(this,body);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 66) {
            if (resultCode == RESULT_OK) {
                // The last element's name labels the type field, which matches the element
                // initSure sends.
                ArrayList<ServiceBean> bean = ( ArrayList<ServiceBean>)data.getSerializableExtra("bean");
                mlist = bean;
                complain_type.setText(bean.get(bean.size() - 1).getName());
            }
        }else if(requestCode == 11) {
            if (resultCode == RESULT_OK) {
                // Clearing before adding keeps a single order in the list, so a new pick replaces
                // the old one.
                list.clear();
                MyJourneyModel model =(MyJourneyModel)data.getSerializableExtra("orderId");
                    // The order id comes from the last geography entry of the picked journey.
                    orderId = model.getOrderGeographyVOS().get(model.getOrderGeographyVOS().size() - 1).getOrderId();
                    list.add(model);
                adapter.notifyDataSetChanged();
                // Once mCl is hidden, the list item is the way to re-pick, because its click opens
                // the same picker with code 11.
                mCl.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void initView() {
        addTopTitleText(R.mipmap.navi_back,WordUtil.getString(R.string.complaint),"");

            initRlv();
    }
    private void initRlv() {
        mRlv.setLayoutManager(new LinearLayoutManager(this));
        // list and adapter are created here, and the code-11 branch of onActivityResult relies on
        // them existing.
        Stutslist = new ArrayList<>();
        list = new ArrayList<>();
        adapter = new ComplainAdapter(this, list);
        mRlv.setAdapter(adapter);

        adapter.addListClick(new BaseAdapter.IListClick() {
            @Override
            public void itemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",2);
                RouterUtil.goToActivity( "/activity/MyJourneyActivity",bundle,ComplainActivity.this,11);
            }
        });
    }

    @Override
    public void onComplain(NoReturnModel model) {
        Toast.makeText(this, "投诉成功",Toast.LENGTH_SHORT).show();

        finish();
    }

	@Override
	public void onDictAll(List<DictionaryValueModel> model) {
		Stutslist.clear();
		Stutslist.addAll(model);
	}


}
