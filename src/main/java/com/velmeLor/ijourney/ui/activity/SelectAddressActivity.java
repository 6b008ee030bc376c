/*
 * Searches AMap POIs in one city as the user types, then hands the chosen place back to the caller
 * or saves it as a usual address. initView reads the type and myType extras and works out the
 * city. It also hooks the search box to initQuery, whose async answer arrives in onPoiSearched and
 * refills the list the adapter shows. initData loads the usual addresses through the presenter,
 * and onUsualAddress stores them in home and company for the two shortcut rows. Picking a city
 * returns through request 102 and reruns the search. A choice ends the page by setResult plus
 * finish, or by the presenter's onAddUsualAddress callback.
 */
package com.velmeLor.ijourney.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.velmeLor.ijourney.mvp.model.UsualAddressModel;
import com.velmeLor.ijourney.mvp.presenter.SelectAddressPresenter;
import com.velmeLor.ijourney.mvp.view.ImpSelectAddressActivity;
import com.velmeLor.ijourney.utils.JsonUtils;
import com.velmeLor.ijourney.utils.RouterUtil;
import com.velmeLor.ijourney.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 选择地址：在当前城市按关键字搜索 POI。
 * type 1 目的地、2 出发地、3/4 其他下单地址：可直接选家或公司，选中后返回 type 2 + model（常用地址）
 * 或 type 1 + PoiItem + sub（子 POI 名称，可为空）。
 * type 5 只搜索：带 myType（2 家，1 公司）时把选中的地址保存为常用地址后关闭，否则返回 PoiItem。
 */
@Route(path = "/activity/SelectAddressActivity")
@CreatePresenter(SelectAddressPresenter.class)
public class SelectAddressActivity extends BaseActivity<ImpSelectAddressActivity, SelectAddressPresenter> implements ImpSelectAddressActivity, PoiSearch.OnPoiSearchListener {

    @BindView(R.id.search_edit)
    EditText search_edit;
    @BindView(R.id.city_text)
    TextView city_text;
    @BindView(R.id.address_recycle_view)
    RecyclerView mRlv;
    @BindView(R.id.common_adress_layout)
    View common_adress_layout;
    @BindView(R.id.mHome_address)
    TextView mHome_address;
    @BindView(R.id.company_address)
    TextView company_address;

    private SelectAddressAdapter selectAddressAdapter;
    /**
     * This is the same list instance the adapter was built with; onPoiSearched clears and refills
     * it in place, so it must never be replaced.
     */
    private ArrayList<PoiItem> list;
    /**
     * Read from the 'type' extra, 0 when absent. Only 2 switches the title and hint to the
     * departure wording, and only 5 hides and skips the usual-address rows.
     */
    private int type;
    /**
     * Read from the 'myType' extra, 0 when absent. Any nonzero value makes a tapped result be
     * saved through the presenter instead of returned.
     */
    private int myType;
    /**
     * The city the search is limited to. It can stay empty when neither the preference nor a
     * reverse-geocoded address supplies one.
     */
    private String city;
    /**
     * Filled by onUsualAddress. It stays null until loaded or when the user has no such address,
     * and then tapping its row does nothing.
     */
    private UsualAddressModel home;
    private UsualAddressModel company;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_address;
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        myType = getIntent().getIntExtra("myType", 0);
        // Only type 2 gets the departure wording; types 0, 1, 3, 4 and 5 all get the destination
        // wording.
        addTopTitleText(R.mipmap.navi_back, type == 2 ? "设置出发地" : "设置目的地", "");
        search_edit.setHint(type == 2 ? "请输入您的出发地" : "请输入您的目的地");
        // The city comes from the saved preference, else from the last reverse-geocoded address.
        city = SPUtils.getString("city", "");
        if (city.isEmpty()) {
            RegeocodeAddress regeocodeAddress = (RegeocodeAddress) AppContext.getMap().get("RegeocodeAddress");
            if (regeocodeAddress != null) {
                city = regeocodeAddress.getCity();
            }
        }
        city_text.setText(city.isEmpty() ? "选择城市" : city);
        // Every edit, including one that clears the box, starts a fresh search through initQuery,
        // and each answer replaces the whole list.
        search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                initQuery();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        list = new ArrayList<>();
        selectAddressAdapter = new SelectAddressAdapter(this, list);
        mRlv.setLayoutManager(new LinearLayoutManager(this));
        mRlv.setAdapter(selectAddressAdapter);
        // The adapter passes the tapped PoiItem and its sub name, which may be empty.
        selectAddressAdapter.setonContetnclick((poiItem, sub) -> {
            if (myType != 0) {
                // Saved as the home (2) or company (1) address; the booking pages reload their
                // usual addresses on the "selectAddress" event the presenter posts.
                HashMap<String, Object> map = new HashMap<>();
                map.put("detail", poiItem.getTitle());
                map.put("cityCode", poiItem.getCityCode());
                map.put("cityName", poiItem.getCityName());
                // Coordinates are sent as strings by appending an empty string to the doubles.
                map.put("latitude", poiItem.getLatLonPoint().getLatitude() + "");
                map.put("longitude", poiItem.getLatLonPoint().getLongitude() + "");
                map.put("type", myType);
                // The page does not finish here; it finishes in onAddUsualAddress, once the
                // presenter reports back.
                getPresenter().onAddUsualAddress(this, RequestBody.create(MediaType.parse("application/json"), JsonUtils.mapToJson(map)));
            } else {
                Intent intent = new Intent();
                // Result type 1 tells the caller to read PoiItem and sub. backUsualAddress sends
                // type 2 with a model instead.
                intent.putExtra("type", 1);
                intent.putExtra("PoiItem", poiItem);
                intent.putExtra("sub", sub);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Search-only mode (type 5) hides the home and company shortcuts, matching initData, which
        // skips loading them.
        common_adress_layout.setVisibility(type == 5 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initData() {
        if (type != 5) {
            getPresenter().onUsualAddress(this);
        }
    }

    @OnClick({R.id.city_text, R.id.mRl_home, R.id.mRl_company})
    public void clickIssue(View view) {
        if (view.getId() == R.id.city_text) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            // The city picker gets type 1. Its answer comes back under request code 102 in
            // onActivityResult.
            RouterUtil.goToActivity("/activity/SelectCityActivity", bundle, this, 102);
        } else if (view.getId() == R.id.mRl_home) {
            backUsualAddress(home);
        } else if (view.getId() == R.id.mRl_company) {
            backUsualAddress(company);
        }
    }

    /**
     * A usual address not set yet does nothing.
     */
    private void backUsualAddress(UsualAddressModel model) {
        if (model != null) {
            Intent intent = new Intent();
            intent.putExtra("type", 2);
            intent.putExtra("model", model);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102 && resultCode == RESULT_OK) {
            city = data.getStringExtra("city");
            city_text.setText(city);
            // This reruns the search for the current text in the newly chosen city.
            initQuery();
        }
    }

    private void initQuery() {
        // 按输入的关键字在当前城市内搜索POI，只取第一页15条
        PoiSearch.Query query = new PoiSearch.Query(search_edit.getText().toString(), "", city);
        // Sub-POIs are requested so the adapter can offer a sub name alongside each place.
        query.requireSubPois(true);
        query.setExtensions("all");
        query.setPageNum(0);
        query.setPageSize(15);
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            // A failed search setup is only logged, and the list keeps its previous results.
            e.printStackTrace();
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // The list is cleared even for a null result, so a failed search leaves it empty. The
        // result code i is not consulted.
        list.clear();
        if (poiResult != null) {
            list.addAll(poiResult.getPois());
        }
        selectAddressAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onUsualAddress(List<UsualAddressModel> usualAddressModelList) {
        // Type 2 is home, any other type the company.
        for (UsualAddressModel model : usualAddressModelList) {
            if (model.getType() == 2) {
                home = model;
                // A later model of the same type overwrites an earlier one. A slot missing from
                // the response keeps its old model and text.
                mHome_address.setText(model.getDetail());
            } else {
                company = model;
                company_address.setText(model.getDetail());
            }
        }
    }

    @Override
    public void onAddUsualAddress(Boolean bool) {
        // The Boolean is ignored, and no result is set, so the caller receives RESULT_CANCELED
        // whether or not the save succeeded.
        finish();
    }
}
