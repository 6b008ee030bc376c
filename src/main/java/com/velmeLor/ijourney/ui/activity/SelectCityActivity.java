/*
 * Shows a scrollable list of provinces with their cities and returns the tapped city to the
 * caller. The int extra "type" picks the data source: 1 asks SelectCityPresenter, which answers
 * through onSelectCity, and 2 parses the local city.json asset. Each load keeps the full result in
 * in and copies it into list, the instance handed to SelectCityAdapter, then notifies the adapter.
 * The search box rebuilds list from in, the letter bar scrolls to the first matching entry, and
 * emptying the search text reloads the full data.
 */
package com.velmeLor.ijourney.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.SelectCityAdapter;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.custom.LetterView;
import com.velmeLor.ijourney.mvp.model.SelectCityModel;
import com.velmeLor.ijourney.mvp.presenter.SelectCityPresenter;
import com.velmeLor.ijourney.mvp.view.ImpSelectCityActivity;
import com.velmeLor.ijourney.utils.BeanToJsonUtil;
import com.velmeLor.ijourney.utils.GetJsonDataUtil;
import com.velmeLor.ijourney.utils.SPUtils;
import com.velmeLor.ijourney.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(SelectCityPresenter.class)
@Route(path = RouterUrlManager.SELECT_CITY)
public class SelectCityActivity extends BaseActivity<ImpSelectCityActivity, SelectCityPresenter> implements ImpSelectCityActivity {

    @BindView(R.id.mLl)
    LinearLayout mLl;
    @BindView(R.id.quick)
    LetterView quick;
    @BindView(R.id.current_city)
    TextView current_city;
    @BindView(R.id.city_serch_edit)
    EditText city_serch_edit;
    @BindView(R.id.city_list)
    RecyclerView city_list;
    @BindView(R.id.clear)
    ImageView clear;

    /**
     * Data source from the launching intent: 1 loads through the presenter and 2 from the asset.
     * It must be set before initRlv runs, because that method checks it.
     */
    private int type;
    /**
     * Rows shown by the adapter. It is cleared and refilled in place, never reassigned, so the
     * instance given to the adapter in initRlv stays the one being updated.
     */
    private ArrayList<SelectCityModel.DataBean> list;
    /**
     * Full data from the last load. Searches filter from it, and while it is null a search leaves
     * the rows unchanged.
     */
    private SelectCityModel in;
    private SelectCityAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_city;
    }

    @Override
    public void initData() {
        if (type == 1) getPresenter().onSelectCity(this);
    }

    @Override
    public void initView() {
        StatusBarUtil.setDarkMode(this, R.color.grayF9, 1);
        // Expects the launching intent to carry extras. A missing "type" key reads as 0, which
        // matches neither load path.
        type = getIntent().getExtras().getInt("type");
        String city = SPUtils.getString("city", "");
        if (city.isEmpty()) mLl.setVisibility(View.GONE);
        else {
            current_city.setText(city);
            mLl.setVisibility(View.VISIBLE);
        }
        // initRlv must run before initText and before any load, because it creates list and
        // adapter, which both of them use.
        initRlv();
        initText();
    }

    private void initInfo() {
        // Used for type 2, and also whenever the search text is emptied for any type other than 1.
        GetJsonDataUtil pu = new GetJsonDataUtil();
        String Json = pu.getJSON(this, "city.json");
        SelectCityModel json = BeanToJsonUtil.json2Bean(Json, SelectCityModel.class);

        in = json;
        list.clear();
        list.addAll(in.getData());
        adapter.notifyDataSetChanged();
    }

    private void initRlv() {
        list = new ArrayList<>();
        adapter = new SelectCityAdapter(this, list);
        city_list.setLayoutManager(new LinearLayoutManager(this));
        city_list.setAdapter(adapter);
        if (type == 2) initInfo();

        // Returns the tapped city as "city" and its code as "cityCode" with RESULT_OK, then closes
        // the screen.
        adapter.setonContetnclick(new SelectCityAdapter.onContetnclick() {
            @Override
            public void onContetnclick(String city, String code) {
                Intent i = new Intent();
                i.putExtra("city", city);
                i.putExtra("cityCode", code);
                setResult(RESULT_OK, i);
                finish();
            }
        });

        /**
         * 右侧字母快速滚动*/
        quick.setListener(new LetterView.LetterOnClickListener() {

            @Override
            public void onItemClickListener(int position, String s) {
                // The first row whose seq contains the tapped letter is scrolled to. If the list
                // is empty or no row matches, nothing moves.
                List<SelectCityModel.DataBean> list = adapter.getData();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getSeq().contains("" + s)) {
                            Log.i("MTAG", s + "       " + position + "      " + i);
                            MoveToPosition((LinearLayoutManager) city_list.getLayoutManager(), city_list, i);
                            return;
                        }
                    }
                }
            }
        });

    }

    /**
     * Three cases. A row at or above the first visible one goes through scrollToPosition. A
     * visible row is scrolled by its child's top so it lands at the top. A row below the last
     * visible one only comes into view. Example: first = 3, last = 10, n = 5 uses child index 5 -
     * 3 = 2 and scrolls by its top offset.
     */
    public static void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    private void initText() {
        city_serch_edit.setHint("请输入城市名称");

        //设置软件盘搜索按钮监听
        city_serch_edit.setOnEditorActionListener((v, actionId, event) -> {
                    boolean flag = false;
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        flag = true;
                        String content = city_serch_edit.getText().toString();
                        if (in == null) return flag;
                        list.clear();
                        // The display list is rebuilt from the full data in in, so successive
                        // searches do not narrow each other's results. A province is added once
                        // if any of its cities' names contains the text.
                        for (SelectCityModel.DataBean province : in.getData()) {
                            List<SelectCityModel.DataBean.AreaListBean> cities = province.getAreaList();
                            for (SelectCityModel.DataBean.AreaListBean city : cities) {
                                // An empty query matches every city name, so every province with
                                // at least one city is shown.
                                if (city.getCityName().contains(content)) {
                                    list.add(province);
                                    adapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                        // With no match the adapter is still notified, so the emptied list is
                        // displayed before the toast.
                        if (list.size() == 0) {
                            adapter.notifyDataSetChanged();
                            Toast.makeText(activity, "没有该省市", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return flag;
                }
        );
        city_serch_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().isEmpty()) {
                    clear.setVisibility(View.GONE);
                } else clear.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text reloads the full data: through the presenter for type 1 and from the
                // asset otherwise.
                if (s.toString().length() > 0) {
                    clear.setVisibility(View.VISIBLE);
                } else if (s.toString().length() == 0) {
                    if (type == 1) getPresenter().onSelectCity(SelectCityActivity.this);
                    else initInfo();
                }
            }
        });
    }

    @OnClick({R.id.cancel, R.id.clear})
    public void clickIssue(View view) {
        if (view.getId() == R.id.cancel) finishAndRemoveTask();
        else if (view.getId() == R.id.clear) {
            // Setting empty text also fires afterTextChanged, which reloads the full list.
            city_serch_edit.setText("");
            clear.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSelectCity(SelectCityModel in) {
        // Only a response code of "0" replaces the data. Any other code leaves list and in
        // unchanged.
        if (in.getResCode().equals("0")) {
            this.in = in;
            list.clear();
            for (int i = 0; i < in.getData().size(); i++)
                list.add(in.getData().get(i));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        list.clear();
    }
}
