/*
 * Lets the user pick a start or destination place by keyword search within a city, and returns the
 * chosen POI to the screen that opened it. The intent extra "type" sets the title and hint, with 1
 * meaning start and any other value meaning destination. The city comes from SPUtils, falling back
 * to the reverse-geocoded address stored in AppContext, and only type 2 may change it through a
 * city picker. Each text change and each city change start an asynchronous AMap POI search.
 * onPoiSearched drops stale responses and refills the list shared with the adapter, and tapping a
 * row sets RESULT_OK with "title" and "PoiItem" extras and finishes.
 */
package com.velmeLor.ijourney.helpage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.SelectAddressAdapter;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.AppContext;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.presenter.SelectAddressPresenter;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.SPUtils;
import com.velmeLor.ijourney.utils.ToastUtil;

import java.util.ArrayList;

/**
 * @Description 助老设置目的地
 */
@CreatePresenter(SelectAddressPresenter.class)
@Route(path = RouterUrlManager.HELPAGE_DESTINATION)
public class HelpageDestinationActivity extends BaseActivity implements  PoiSearch.OnPoiSearchListener {
    @BindView(R.id.search_edit)
    EditText search_edit;
    @BindView(R.id.city_text)
    TextView city_text;
    @BindView(R.id.address_recycle_view)
    RecyclerView mRlv;
    private SelectAddressAdapter selectAddressAdapter;
    /**
     * The adapter holds this same instance, so results are written into it in place. Replacing the
     * reference after initRlv would leave the adapter showing the old list.
     */
    private ArrayList<PoiItem> list;
    /**
     * Set once from the intent. Values other than 1 get the destination title, but only 2 unlocks
     * the city picker.
     */
    private int type;
    /**
     * Scopes every search and is compared with each response's city, so it must hold the city the
     * latest query used.
     */
    private String city;
    @Override
    public int getLayoutId() {
        return R.layout.activity_helpage_destination;
    }

    @Override
    public void initData() {

    }

    /**
     * initInfo runs first so city is set before the watcher from initEdit can start a search.
     */
    @Override
    public void initView() {
        initInfo();
        initEdit();
        initRlv();
    }

    private void initInfo() {
        type=getIntent().getExtras().getInt("type");
        if(type==1){
            addTopTitleText(R.mipmap.navi_back,"设置起始地","");
            search_edit.setHint("请输入您的起始地");
        }else{
            addTopTitleText(R.mipmap.navi_back,"设置目的地","");
            search_edit.setHint("请输入您的目的地");
        }
        city= SPUtils.getString("city","");
        // Lookup order is the stored "city" preference, then the city of the cached
        // reverse-geocoded address, then the "选择城市" prompt with an empty city.
        if(city.isEmpty()){
            RegeocodeAddress regeocodeAddress = (RegeocodeAddress) AppContext.getMap().get("RegeocodeAddress");
            if (regeocodeAddress != null) {
                city =regeocodeAddress.getCity();
            }
            if(city.isEmpty()){
                city="";
                city_text.setText("选择城市");
            }else{
                city_text.setText(city);
            }
        }else{
            city_text.setText(city);
        }

    }

    @OnClick({R.id.city_text})
    public void click(View view){
        switch (view.getId()) {
            case R.id.city_text:
                // The request code 102 must match the check in onActivityResult.
                if(type==2){
                    Bundle bundle=new Bundle();
                    bundle.putInt("type",1);
                    RouterUtil.goToActivity("/activity/SelectCityActivity", bundle,this,102);
                }else{
                    ToastUtil.show("起始地不可以选择城市");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search is rerun with the current keyword in the newly chosen city, replacing results
        // from the old city.
        if(requestCode==102&&resultCode==RESULT_OK){
            city=data.getStringExtra("city");
            city_text.setText(city);
            String cityCode = data.getStringExtra("cityCode");
            initQuery();
        }
    }
    private void initEdit(){
        search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke starts its own search with no debounce, so responses can arrive
                // out of order; onPoiSearched sorts that out.
                initQuery();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initQuery() {
        //按输入的关键字在当前城市内搜索POI
        PoiSearch.Query query = new PoiSearch.Query(search_edit.getText().toString(),"",city);
        query.requireSubPois(true);// 设置是否返回子POI列表
        query.setExtensions("all");
        query.setPageNum(0);//设置查询页码
        // Only the first page is requested, so at most 15 results are ever shown.
        query.setPageSize(15);//设置每页数据条数
        PoiSearch poiSearch = null;
        try {
            poiSearch = new PoiSearch(this, query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.setQuery(query);
        poiSearch.searchPOIAsyn();//开始搜索

    }

    /**
     * 初始化rlv
     */
    private void initRlv() {
        list = new ArrayList<>();
        selectAddressAdapter = new SelectAddressAdapter(this, list);
        mRlv.setLayoutManager(new LinearLayoutManager(this));
        mRlv.setAdapter(selectAddressAdapter);
        selectAddressAdapter.setonContetnclick(new SelectAddressAdapter.onContetnclick() {
            @Override
            public void onContetnclick(PoiItem data,String type) {
                // Callers read the result through these two keys; PoiItem is Parcelable, so the
                // whole item travels in the Intent.
                Intent intent=new Intent();
                intent.putExtra("title", data.getTitle());
                intent.putExtra("PoiItem", data);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // On a failed search the previous results stay on screen.
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null || poiResult.getQuery() == null) {
            return;
        }
        PoiSearch.Query resultQuery = poiResult.getQuery();
        // This drops stale responses. For example, typing "a" then "ab" starts two searches; if
        // the "a" result arrives last, its query string differs from the field and it is ignored,
        // as is a result for a city the user has since left.
        if (!TextUtils.equals(search_edit.getText().toString(), resultQuery.getQueryString())
                || !TextUtils.equals(city, resultQuery.getCity())) {
            return;
        }
        // Clearing first makes each accepted response replace the list rather than add to it; a
        // null POI list leaves it empty.
        list.clear();
        if (poiResult.getPois() != null) {
            list.addAll( poiResult.getPois());
        }
        selectAddressAdapter.notifyDataSetChanged();
    }


    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        // Single-item lookups are never started here, so this callback only logs.
        Log.e(this.toString(), "onPoiItemSearched: "+poiItem.getAdName() );
    }
}
