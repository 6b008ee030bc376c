/*
 * Shows two driver lists fetched for the StewardBean passed in the launching intent: the
 * collect-driver list and the nearby-driver list, with a tab header that switches which
 * RecyclerView is visible. initInfo turns that bean into a JSON body once and keeps it in
 * requestBody, so each reload after a collect or collect-delete call resends the same request
 * through the presenter. onSteward refills both backing lists in place, since the adapters hold
 * them by reference, and recounts entries whose status is "1". Picking a driver returns driverId
 * and driverName to the caller with RESULT_OK and finishes.
 */
package com.velmeLor.ijourney.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.StewardAllAdapter;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.CreatePresenter;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.mvp.bean.StewardBean;
import com.velmeLor.ijourney.mvp.model.OrderBeforeModel;
import com.velmeLor.ijourney.mvp.model.StewardModel;
import com.velmeLor.ijourney.mvp.presenter.StewardPresenter;
import com.velmeLor.ijourney.mvp.view.ImpStewardActivity;
import com.velmeLor.ijourney.utils.BeanToJsonUtil;
import com.velmeLor.ijourney.utils.JsonUtils;
import com.velmeLor.ijourney.utils.StatusBarUtil;
import com.velmeLor.ijourney.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@CreatePresenter(StewardPresenter.class)
@Route(path = RouterUrlManager.STEWARD)
public class StewardActivity extends BaseActivity<ImpStewardActivity, StewardPresenter> implements ImpStewardActivity {

    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.num1)
    TextView num1;
    @BindView(R.id.mRlv)
    RecyclerView mRlv;
    @BindView(R.id.mRlv_all)
    RecyclerView mRlv_all;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.view1)
    View vi1;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.view)
    View vi;
    @BindView(R.id.img)
    ImageView img;
    /**
     * Both lists use the same adapter class; the third constructor argument (1 or 2) selects its
     * mode.
     */
    private StewardAllAdapter stewardAdapter;
    private StewardAllAdapter stewardAllAdapter;
    /**
     * Created once in initRlv and handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private ArrayList<StewardModel.CollectDriverVOSBean> list;
    private ArrayList<StewardModel.NearbyDriverVOSBean> listAll;
    private StewardBean bean;
    /**
     * Kept so onCollect and onCollectDelete can reload with exactly the request that opened the
     * screen.
     */
    private RequestBody requestBody;
    /**
     * Counts of entries with status "1" in each list, shown in num when that tab is selected.
     */
    int stewardNum = 0;
    int stewardAllNum = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_steward;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        StatusBarUtil.setDarkMode(this, R.color.black, 2);
        initInfo();
        initRlv();
    }

    private void initInfo() {
        // Expects the intent to carry a serializable StewardBean under "bean"; if the intent has
        // no extras, getExtras() returns null and this line throws.
        bean = (StewardBean) getIntent().getExtras().getSerializable("bean");
        String json = BeanToJsonUtil.beanToJson(bean);
        Log.i("TAG", json);
        requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        getPresenter().onSteward(this, requestBody);
    }

    private void initRlv() {
        list = new ArrayList<>();
        stewardAdapter = new StewardAllAdapter(this, list, 1);
        mRlv.setLayoutManager(new LinearLayoutManager(this));
        mRlv.setAdapter(stewardAdapter);
        stewardAdapter.setonContetnclick(new StewardAllAdapter.onContetnclick() {
            @Override
            public void onContetnclick(String bean,String bean1,String vehicleModelId) {
               // The collect list only returns a driver whose vehicleModelId equals the order
               // bean's; otherwise it shows a toast and the screen stays open.
               if (StewardActivity.this.bean.getVehicleModelId().equals(vehicleModelId)){
                   Intent intent = new Intent();
                   intent.putExtra("driverId", bean);
                   intent.putExtra("driverName", bean1);
                   setResult(RESULT_OK, intent);
                   finish();
               }else {
                   ToastUtil.show("当前订单类型与司机类型不匹配");
               }
            }

            @Override
            public void onItemclick(String bean, int i) {
                // In the collect list every item click removes the collect entry, whatever the
                // index argument is.
                getPresenter().onCollectDelete(StewardActivity.this, bean);
            }
        });

        listAll = new ArrayList<>();
        stewardAllAdapter = new StewardAllAdapter(this, listAll, 2);
        mRlv_all.setLayoutManager(new LinearLayoutManager(this));
        mRlv_all.setAdapter(stewardAllAdapter);
        // Unlike the collect list, a pick from the nearby list is returned without checking
        // vehicleModelId.
        stewardAllAdapter.setonContetnclick(new StewardAllAdapter.onContetnclick() {
            @Override
            public void onContetnclick(String bean,String bean1,String vehicleModelId) {
                Intent intent = new Intent();
                intent.putExtra("driverId", bean);
                intent.putExtra("driverName", bean1);
                setResult(RESULT_OK, intent);
                finish();
            }


            @Override
            public void onItemclick(String bean, int i) {
                // i == 1 removes the collect entry; any other value posts a collect request whose
                // JSON object has the single key driverId.
                if (i==1){
                    getPresenter().onCollectDelete(StewardActivity.this, bean);
                }else {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("driverId", bean);
                    String json = JsonUtils.mapToJson(map);
                    Log.i("TAG", json);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
                    getPresenter().onCollect(StewardActivity.this, requestBody);
                }

            }
        });
    }

    /**
     * The two header tabs switch lists, title returns an empty selection, and back closes without
     * setting a result.
     */
    @OnClick({R.id.mCl, R.id.mCl1, R.id.title, R.id.back})
    public void clickIssue(View view) {
        if (view.getId() == R.id.mCl) {
            initChange(title2, img1, vi1, R.color.colorGray93, R.drawable.gray_question, View.GONE);
            initChange(title1, img, vi, R.color.golden8, R.drawable.question, View.VISIBLE);
            mRlv.setVisibility(View.VISIBLE);
            mRlv_all.setVisibility(View.GONE);
            // With stewardNum 3 and five entries, num shows "3" and num1 shows "/5可选".
            num.setText(stewardNum+"");
            num1.setText("/" + list.size() + "可选");
        } else if (view.getId() == R.id.mCl1) {
            initChange(title1, img, vi, R.color.colorGray93, R.drawable.gray_question, View.GONE);
            initChange(title2, img1, vi1, R.color.golden8, R.drawable.question, View.VISIBLE);
            mRlv.setVisibility(View.GONE);
            mRlv_all.setVisibility(View.VISIBLE);
            num.setText(stewardAllNum+"");
            num1.setText("/" + listAll.size() + "可选");
        } else if (view.getId() == R.id.title) {
            Intent intent = new Intent();
            // Returns RESULT_OK with empty driverId and driverName strings instead of a driver.
            intent.putExtra("driverId", "");
            intent.putExtra("driverName", "");
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.back) {
            // No setResult here, so the caller receives the default RESULT_CANCELED.
            finish();
        }
    }

    /**
     * img1 is a drawable resource id and view is a visibility constant such as View.GONE, applied
     * to the tab's underline view.
     */
    private void initChange(TextView title, ImageView img, View vi, int color,
                            int img1, int view) {
        title.setTextColor(getResources().getColor(color));
        img.setBackground(getResources().getDrawable(img1));
        vi.setVisibility(view);
    }


    /**
     * Each response resets the screen to the collect tab before refilling both lists.
     */
    @Override
    public void onSteward(StewardModel model) {
        initChange(title2, img1, vi1, R.color.colorGray93, R.drawable.gray_question, View.GONE);
        initChange(title1, img, vi, R.color.golden8, R.drawable.question, View.VISIBLE);
        mRlv.setVisibility(View.VISIBLE);
        mRlv_all.setVisibility(View.GONE);

        // Clearing first keeps repeated reloads from duplicating rows; the counters are reset to
        // "0" and "/0可选" until new data arrives.
        if (list != null && list.size() > 0) {
            list.clear();
            stewardAdapter.notifyDataSetChanged();
            num.setText("0");
            num1.setText("/0可选");
        }
        if (model.getCollectDriverVOS() != null) {
            stewardNum=0;
            list.addAll(model.getCollectDriverVOS());
            stewardAdapter.notifyDataSetChanged();
            for (int i = 0; i < list.size(); i++) {
                // Status values "1", "0", "1" give stewardNum 2; getStatus() must not return null
                // or equals throws.
                if (list.get(i).getStatus().equals("1")){
                    stewardNum++;
                }
            }
            num.setText(stewardNum+"");
            num1.setText("/" + list.size() + "可选");
        }

        if (listAll != null && listAll.size() > 0) {
            listAll.clear();
            stewardAllAdapter.notifyDataSetChanged();
        }
        // stewardAllNum is only computed here; it reaches num when the nearby tab is clicked.
        if (model.getNearbyDriverVOS() != null) {
            stewardAllNum=0;
            listAll.addAll(model.getNearbyDriverVOS());
            stewardAllAdapter.notifyDataSetChanged();
            for (int i = 0; i < listAll.size(); i++) {
                if (listAll.get(i).getStatus().equals("1")){
                    stewardAllNum++;
                }
            }
        }

    }

    @Override
    public void onCollect(OrderBeforeModel model) {
        // resCode "0" reloads both lists with the saved request; any other code shows the server's
        // resMsg.
        if (model.getResCode().equals("0")) {
            getPresenter().onSteward(StewardActivity.this, requestBody);
        } else {
            ToastUtil.show(model.getResMsg());
        }
    }

    @Override
    public void onCollectDelete(OrderBeforeModel model) {
        // Same handling as onCollect: reload on "0", otherwise show resMsg.
        if (model.getResCode().equals("0")) {
            getPresenter().onSteward(StewardActivity.this, requestBody);
        } else {
            ToastUtil.show(model.getResMsg());
        }
    }
}
