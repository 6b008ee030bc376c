/*
 * Lets the user pick a pickup or drop-off place and returns it to the calling screen as the
 * activity result. onCreate sets up view model observers for the saved home and company addresses,
 * configures the views, starts a first asynchronous place search, and only then sets the content
 * view. Each edit of the search box and each city picked in CityListActivity starts a new search.
 * Results arrive in onPoiSearched and replace the adapter's list. Choosing a result, a sub-result
 * or a saved address puts the caller's business and search types plus the chosen item into a
 * RESULT_OK intent and finishes.
 */
package com.velmeLor.ijourney;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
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
import com.velmeLor.ijourney.databinding.ActivityPoisearchBinding;
import com.velmeLor.ijourney.models.CityModel;
import com.velmeLor.ijourney.models.PoiModel;
import com.velmeLor.ijourney.models.SubPoiModel;
import com.velmeLor.ijourney.singleton.UserSingle;
import com.velmeLor.ijourney.viewmodels.PoiSearchViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * poi搜索
 */

public class POISearchActivity extends BaseActivity implements POISearchAdapter.POISearchAdapterListener, PoiSearch.OnPoiSearchListener, SubPoiAdapter.SubPoiSelectListener {

    /**
     * Extra keys used both in the launch intent and in the result intent. The static block below
     * gives each key its own name as its value.
     */
    public final static String BUSINESS_TYPE;       //业务类型
    public final static String SEARCH_TYPE;         //搜索类型
    public final static String ORDER_TYPE;          //订单类型
    public final static String SELECTED_POI_ITEM;   //选择的poi
    public final static String CURRENT_CITY;        //当前城市
    public final static String MY_POSITION;

    /**
     * Request codes that onActivityResult uses to tell the city picker's answer from the address
     * editor's answer.
     */
    private final static int CITY_LIST_REQUEST_CODE = 0;    //城市列表选择
    private final static int COMMON_ADDRESS_SET = 1;        //设置常用地址

    static {
        BUSINESS_TYPE = "BUSINESS_TYPE";
        SEARCH_TYPE = "SEARCH_TYPE";
        ORDER_TYPE = "ORDER_TYPE";
        SELECTED_POI_ITEM = "SELECTED_POI_ITEM";
        CURRENT_CITY = "CURRENT_CITY";
        MY_POSITION = "MY_POSITION";
    }

    /**
     * Page index set on each query built in poiSearch.
     */
    private int currentPageNumber = 0;

    private ActivityPoisearchBinding binding;
    private POISearchAdapter adapter;
    private PoiSearchViewModel viewModel;

    private String searchCity;
    private String orderType;

    private String searchCode;
    private String searchType;

    /**
     * Read from the launch intent on every call, not cached. The values "START" and "END" choose
     * the hint text and the search code.
     */
    public String getSearchType() {
        return getIntent().getStringExtra(SEARCH_TYPE);
    }

    public String getOrderType() {
        return getIntent().getStringExtra(ORDER_TYPE);
    }

    /**
     * Checks three sources in order: a city chosen on this screen, then the CURRENT_CITY extra,
     * then the position city from UserSingle. Example: launched with city A and nothing picked
     * yet, it returns A; after picking B in the city list, it returns B.
     */
    public String getSearchCity() {
        String searchCity = this.searchCity;
        if (searchCity == null) {
            if (getIntent().getStringExtra(CURRENT_CITY) != null) {
                return getIntent().getStringExtra(CURRENT_CITY);
            }
            searchCity = UserSingle.getInstance().getPositionCity();
        }
        return searchCity;
    }

    public void setSearchCity(String searchCity) {
        this.searchCity = searchCity;
    }

    /**
     * Passed as the type argument of PoiSearch.Query. Only a SENDOFFMACHINE order searching its
     * END point gets the fixed code; every other combination passes an empty code.
     */
    public String getSearchCode() {
        if ("SENDOFFMACHINE".equals(getOrderType()) && "END".equals(getSearchType())) {
            return "150104";
        }
        return "";
    }

    private List<PoiItem> poiItems;

    /**
     * Creates an empty list on first use, so the adapter built in configUis is never handed null.
     */
    public List<PoiItem> getPoiItems() {
        if (poiItems == null) {
            poiItems = new ArrayList<>();
        }
        return poiItems;
    }

    public void setPoiItems(List<PoiItem> poiItems) {
        this.poiItems = poiItems;
    }

    /**
     * Builds the launch intent. The getters read these four extras back, and the result intents
     * copy the business and search types.
     */
    public static Intent startPoiSearchActivityInten(Context context, String businessType, String searchType, String orderType, String currentCity) {
        Intent i = new Intent(context, POISearchActivity.class);
        i.putExtra(BUSINESS_TYPE, businessType);
        i.putExtra(SEARCH_TYPE, searchType);
        i.putExtra(ORDER_TYPE, orderType);
        i.putExtra(CURRENT_CITY, currentCity);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before configUis and poiSearch, because both read its views.
        // setContentView comes last.
        binding = ActivityPoisearchBinding.inflate(getLayoutInflater());
        viewModel = ViewModelProviders.of(this).get(PoiSearchViewModel.class);
        viewModel.setBaseListener(this);
        // The answer arrives through the two LiveData observed below, which put the saved address
        // names into the subtitles.
        viewModel.requestCommonAddress();
        viewModel.getCommonHomeAddress().observe(this, new Observer<PoiModel>() {
            @Override
            public void onChanged(PoiModel poiModel) {
                binding.homeSubtitle.setText(poiModel.getName());
            }
        });
        viewModel.getCommonCompanyAddress().observe(this, new Observer<PoiModel>() {
            @Override
            public void onChanged(PoiModel poiModel) {
                binding.companySubtitle.setText(poiModel.getName());
            }
        });
        configUis();
        // Starts a first search with the box's current text, so the list is filled before the user
        // types.
        poiSearch();
        setContentView(binding.getRoot());
    }

    private void poiSearch() {
        // Builds a new query and a new PoiSearch on each call. The keyword comes from the box, the
        // type code from getSearchCode and the city from getSearchCity.
        PoiSearch.Query query = new PoiSearch.Query(binding.searchEdit.getText().toString(), getSearchCode(), getSearchCity());
        // Asks for sub-places and the full detail set ("all") for each result, ten results per
        // page.
        query.requireSubPois(true);
        query.setExtensions("all");
        query.setPageNum(currentPageNumber);
        query.setPageSize(10);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.setQuery(query);
        poiSearch.searchPOIAsyn();
    }

    private void configUis() {


        // Hides the saved home and company shortcuts for SENDOFFMACHINE orders.
        if ("SENDOFFMACHINE".equals(getOrderType())) {
            binding.commonAdressLayout.setVisibility(View.GONE);
        }

        // START gets the boarding prompt. Any other search type gets the airport prompt for
        // SENDOFFMACHINE orders and the drop-off prompt otherwise.
        if ("START".equals(getSearchType())) {
            binding.searchEdit.setHint("您在哪上车");
        } else {
            if ("SENDOFFMACHINE".equals(getOrderType())) {
                binding.searchEdit.setHint("您要前往的机场");
            } else {
                binding.searchEdit.setHint("您在哪下车");
            }
        }
        binding.cityText.setText(getSearchCity());
        binding.cityText.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent i = new Intent(POISearchActivity.this, CityListActivity.class);
                startActivityForResult(i, CITY_LIST_REQUEST_CODE);
            }
        });

        // The adapter starts with the list from getPoiItems. onPoiSearched later gives it each new
        // result list through setPoiItems.
        adapter = new POISearchAdapter(this, getPoiItems());
        binding.poiList.setLayoutManager(new LinearLayoutManager(this));
        binding.poiList.setAdapter(adapter);

        binding.cancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each character change starts a new asynchronous search with the updated text.
                poiSearch();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //设置常用住址
        binding.commonHomeSet.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // If a home address is already saved, it is returned at once as SELECTED_POI_ITEM,
                // cast to Parcelable. If not, CommonAddressSetActivity opens in HOME mode, and its
                // result comes back under COMMON_ADDRESS_SET.
                if (viewModel.getCommonHomeAddress().getValue() != null) { //已经设置过了常用地址，选中
                    Intent i = new Intent();
                    i.putExtra(BUSINESS_TYPE, getIntent().getStringExtra(BUSINESS_TYPE));
                    i.putExtra(SEARCH_TYPE, getIntent().getStringExtra(SEARCH_TYPE));
                    i.putExtra(SELECTED_POI_ITEM, (Parcelable) viewModel.getCommonHomeAddress().getValue());
                    setResult(RESULT_OK, i);
                    finish();
                } else {
                    Intent i = new Intent(POISearchActivity.this, CommonAddressSetActivity.class);
                    i.putExtra(SEARCH_TYPE, "HOME");
                    startActivityForResult(i, COMMON_ADDRESS_SET);
                }
            }
        });

        //设置公司地址
        binding.commonCompanySet.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Same flow as the home shortcut, using the company address and COMPANY mode.
                if (viewModel.getCommonCompanyAddress().getValue() != null) { //已经设置过了常用地址，选中
                    Intent i = new Intent();
                    i.putExtra(BUSINESS_TYPE, getIntent().getStringExtra(BUSINESS_TYPE));
                    i.putExtra(SEARCH_TYPE, getIntent().getStringExtra(SEARCH_TYPE));
                    i.putExtra(SELECTED_POI_ITEM, (Parcelable) viewModel.getCommonCompanyAddress().getValue());
                    setResult(RESULT_OK, i);
                    finish();
                } else {
                    Intent i = new Intent(POISearchActivity.this, CommonAddressSetActivity.class);
                    i.putExtra(SEARCH_TYPE, "COMPANY");
                    startActivityForResult(i, COMMON_ADDRESS_SET);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the city result, the picked name updates the label and the stored search city, then
        // a new search runs. For the address result, the saved addresses are requested again so
        // the observers refresh the subtitles.
        switch (requestCode) {
            case CITY_LIST_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // Expects a non-null data intent holding SELECTED_CITY whenever the result is
                    // RESULT_OK.
                    CityModel cityModel = data.getParcelableExtra("SELECTED_CITY");
                    binding.cityText.setText(cityModel.name);
                    setSearchCity(cityModel.name);
                    poiSearch();
                }
                break;
            case COMMON_ADDRESS_SET:    //地址设置
                if (resultCode == RESULT_OK) {
                    viewModel.requestCommonAddress();
                }
        }

    }

    @Override
    public void poiSelected(PoiItem poiItem) {
        // Echoes the caller's BUSINESS_TYPE and SEARCH_TYPE back unchanged next to the chosen
        // place.
        Intent i = new Intent();
        i.putExtra(BUSINESS_TYPE, getIntent().getStringExtra(BUSINESS_TYPE));
        i.putExtra(SEARCH_TYPE, getIntent().getStringExtra(SEARCH_TYPE));
        i.putExtra(SELECTED_POI_ITEM, poiItem);
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Replaces the whole list when the search succeeded.
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
            return;
        }
        adapter.setPoiItems(poiResult.getPois());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        // Only logs the area name of the returned item.
        Log.e(this.toString(), "onPoiItemSearched: " + poiItem.getAdName());
    }

    @Override
    public void subPoiSelected(PoiItem poiItem, SubPoiItem subPoiItem) {
        Intent intent = new Intent();
        // Wraps the parent place and the chosen sub-place into one SubPoiModel, sent under the
        // same SELECTED_POI_ITEM key as a plain place.
        SubPoiModel subPoiModel = new SubPoiModel(poiItem, subPoiItem);
        intent.putExtra(BUSINESS_TYPE, getIntent().getStringExtra(BUSINESS_TYPE));
        intent.putExtra(SEARCH_TYPE, getIntent().getStringExtra(SEARCH_TYPE));
        intent.putExtra(SELECTED_POI_ITEM, subPoiModel);
        setResult(RESULT_OK, intent);
        finish();
    }
}
