/*
 * Shows the saved home and company addresses and replaces either one with a place chosen on the
 * search page. initData loads the list through the presenter, and onUsualAddress stores it in home
 * and company. A row tap records the slot in myType and opens SelectAddressActivity in search mode
 * 5 under request 101. The returned PoiItem is posted as a new address when that slot is empty, or
 * as an update of the old id otherwise. Both presenter callbacks reload the list, so the rows
 * follow the server.
 */
package com.velmeLor.ijourney.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.core.PoiItem;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.mvp.model.UsualAddressModel;
import com.velmeLor.ijourney.mvp.presenter.UsualAddressPresenter;
import com.velmeLor.ijourney.mvp.view.ImpUsualAddressActivity;
import com.velmeLor.ijourney.utils.JsonUtils;
import com.velmeLor.ijourney.utils.WordUtil;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 常用地址：显示家和公司的地址，点击后选择新地址，已有的地址修改，没有的新增。
 */
@Route(path = "/activity/UsualAddressActivity")
@CreatePresenter(UsualAddressPresenter.class)
public class UsualAddressActivity extends BaseActivity<ImpUsualAddressActivity, UsualAddressPresenter> implements ImpUsualAddressActivity {

    @BindView(R.id.mHome_address)
    TextView mHome_address;
    @BindView(R.id.company_address)
    TextView company_address;

    /**
     * Null until loaded, or when the user has no address of that kind. onActivityResult uses this
     * to choose between add and update.
     */
    private UsualAddressModel home;
    private UsualAddressModel company;
    /**
     * 正在设置的地址：2 家，1 公司
     */
    private int myType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_usual_address;
    }

    @Override
    public void initView() {
        addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.address), "");
    }

    @Override
    public void initData() {
        getPresenter().onUsualAddress(this);
    }

    @OnClick({R.id.mRl_home, R.id.mRl_company})
    public void clickIssue(View view) {
        // Any tap not on the home row is treated as the company row.
        myType = view.getId() == R.id.mRl_home ? 2 : 1;
        Intent intent = new Intent(this, SelectAddressActivity.class);
        // No myType extra is passed, so the search page returns the PoiItem instead of saving it
        // itself.
        intent.putExtra("type", 5);
        startActivityForResult(intent, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            // This reads the PoiItem the search page put in its result. myType still holds the
            // slot chosen by the tap that opened it.
            PoiItem poiItem = data.getParcelableExtra("PoiItem");
            HashMap<String, Object> map = new HashMap<>();
            map.put("detail", poiItem.getTitle());
            map.put("cityCode", poiItem.getCityCode());
            map.put("cityName", poiItem.getCityName());
            map.put("latitude", poiItem.getLatLonPoint().getLatitude() + "");
            map.put("longitude", poiItem.getLatLonPoint().getLongitude() + "");
            map.put("type", myType);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtils.mapToJson(map));
            // For example, after tapping the company row, myType is 1, so company decides whether
            // this is an add or an update of company.getId().
            UsualAddressModel old = myType == 2 ? home : company;
            if (old == null) {
                getPresenter().onAddUsualAddress(this, body);
            } else {
                getPresenter().onUploadUsualAddress(this, old.getId(), body);
            }
        }
    }

    @Override
    public void onUsualAddress(List<UsualAddressModel> usualAddressModels) {
        // Type 2 is home, any other type the company.
        for (UsualAddressModel model : usualAddressModels) {
            if (model.getType() == 2) {
                home = model;
                // A slot missing from the response keeps its earlier model and text.
                mHome_address.setText(model.getDetail());
            } else {
                company = model;
                company_address.setText(model.getDetail());
            }
        }
    }

    @Override
    public void onAddUsualAddress(Boolean model) {
        // The Boolean is ignored; the list is reloaded either way.
        getPresenter().onUsualAddress(this);
    }

    @Override
    public void onUploadUsualAddress(Boolean model) {
        getPresenter().onUsualAddress(this);
    }
}
