/*
 * Lets the user search for a place with the AMap POI search and save the chosen place, or one of
 * its sub-places, as a common address. Each edit of the search field starts an asynchronous search
 * limited to getCity(), and each successful callback replaces the adapter's list. Tapping a result
 * reaches poiSelected or subPoiSelected through the adapter listeners. These read ADDRESS_ID and
 * SEARCH_TYPE from the launching intent, send addCommonAddress, and finish with RESULT_OK once it
 * succeeds. A city picked in CityListActivity replaces the position city and re-runs the search.
 * Cancel and back return RESULT_CANCELED.
 */
package com.velmeLor.ijourney;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.poisearch.SubPoiItem;
import com.velmeLor.ijourney.adapter.POISearchAdapter;
import com.velmeLor.ijourney.adapter.SubPoiAdapter;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ActivityCommonAddressSetBinding;
import com.velmeLor.ijourney.models.CityModel;
import com.velmeLor.ijourney.models.PoiModel;
import com.velmeLor.ijourney.models.SubPoiModel;
import com.velmeLor.ijourney.singleton.UserSingle;
import com.velmeLor.ijourney.utils.NetWorkUtils;
import com.velmeLor.ijourney.viewmodels.CommonAddressRequestModel;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class CommonAddressSetActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener, POISearchAdapter.POISearchAdapterListener, SubPoiAdapter.SubPoiSelectListener {
    private ActivityCommonAddressSetBinding binding;
    /**
     * Stays null until a city comes back from CityListActivity; while it is null, both getters
     * fall back to the position city held by UserSingle.
     */
    private String city;
    private POISearchAdapter adapter;
    private CommonAddressRequestModel requestModel;
    /**
     * Handed to the adapter at construction, then reassigned to the list from each successful
     * search.
     */
    private List<PoiItem> poiItems = new ArrayList<>();
    /**
     * Intent extra key read when saving; if the caller did not supply it, null is passed to
     * addCommonAddress.
     */
    public static final String ADDRESS_ID = "ADDRESS_ID";
    /**
     * Request code that onActivityResult matches to handle the city picker's answer.
     */
    public static final int CITY_SELECT = 0;
    public static final String SEARCH_TYPE = "SEARCH_TYPE";

//   获取城市标题
    public String getCityTitle(){
        // Fallback chain: the picked city, else the position city, else the fixed prompt text, so
        // the label is never null.
        if(city == null ){
            if(UserSingle.getInstance().getPositionCity() == null){
                return "选择城市";
            }
            else{
                return UserSingle.getInstance().getPositionCity();
            }
        }
        else{
            return city;
        }
    }

//    获取用于搜索的城市
    public String getCity(){
        // Same chain as getCityTitle but without the prompt, so this can return null when no city
        // is known; that null becomes the query's city.
        if(city == null ){
            return UserSingle.getInstance().getPositionCity();
        }
        else{
            return city;
        }
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestModel = ViewModelProviders.of(this).get(CommonAddressRequestModel.class);
        requestModel.setBaseListener(this);
        binding = ActivityCommonAddressSetBinding.inflate(LayoutInflater.from(this));
        binding.addressLayout.cityText.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(CommonAddressSetActivity.this, CityListActivity.class);
                startActivityForResult(intent,CITY_SELECT);
            }
        });
        // The label is set once here and updated afterwards only by onActivityResult.
        binding.addressLayout.cityText.setText(getCityTitle());
        binding.addressLayout.cancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        binding.addressLayout.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // There is no delay between keystrokes: each change, including clearing the field,
                // sends its own request, and whichever successful response arrives last fills the
                // list.
                poiSearch(s.toString());
            }
        });

        adapter = new POISearchAdapter(this,poiItems);
        binding.addressRecycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.addressRecycleView.setAdapter(adapter);
        setContentView(binding.getRoot());
    }

    //    搜索查询方法
    private void poiSearch(String addressName){
        // The empty second argument leaves the category open; only page 0 with ten results is
        // requested, and no later page is ever fetched.
        PoiSearch.Query query = new PoiSearch.Query(addressName,"",getCity());
        // Asks for sub-POIs along with each result, which is where the PoiItem/SubPoiItem pair
        // passed to subPoiSelected comes from.
        query.requireSubPois(true);
        query.setPageSize(10);
        query.setPageNum(0);
        // A new PoiSearch is built for every query, and this activity is its callback.
        PoiSearch poiSearch = new PoiSearch(this,query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

//    搜索结果回调
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A failed search or a null result returns early, so the previous list stays on screen and
        // nothing is shown to the user.
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
            return;
        }
        poiItems = poiResult.getPois();
        adapter.setPoiItems((ArrayList<PoiItem>) poiItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void poiSelected(PoiItem poiItem) {
        PoiModel model = new PoiModel(poiItem);
        // The id and type come from the intent that opened this screen and are passed through
        // unchanged.
        String id  = getIntent().getStringExtra(ADDRESS_ID);
        String searchType = getIntent().getStringExtra(SEARCH_TYPE);
        // Only a success callback is given, so the activity finishes only after the save succeeds
        // and stays open otherwise.
        requestModel.addCommonAddress(model, searchType, id, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case CITY_SELECT:
                if(resultCode == RESULT_OK){
                    // The CityModel comes back under the "SELECTED_CITY" extra; its name updates
                    // both the label and the search city.
                    CityModel model = data.getParcelableExtra("SELECTED_CITY");
                    binding.addressLayout.cityText.setText(model.name);
                    setCity(model.name);
                    // Re-runs the current text so the list matches the new city without the user
                    // typing again.
                    poiSearch(binding.addressLayout.searchEdit.getText().toString());
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super, because super closes the activity.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void subPoiSelected(PoiItem poiItem, SubPoiItem subPoiItem) {
        // The sub-place is wrapped in SubPoiModel and then turned into a PoiModel, so both
        // selection paths use the same addCommonAddress call.
        SubPoiModel poiModel = new SubPoiModel(poiItem,subPoiItem);
        String id  = getIntent().getStringExtra(ADDRESS_ID);
        String searchType = getIntent().getStringExtra(SEARCH_TYPE);
        requestModel.addCommonAddress(new PoiModel(poiModel), searchType, id, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
