/*
 * Lets the user pick ride options in dialogs and type a remark, then returns them in a
 * CustomizationContentBean as the activity result. Option choices come from a dictionary model
 * read once at startup from stored data under key "bean". getInfo filters that model by code into
 * info, which each dialog receives before it is shown. Dialog callbacks write the chosen id into
 * bean and the chosen name into the matching text view, and the confirm button adds the remark and
 * finishes with RESULT_OK.
 */
package com.velmeLor.ijourney.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseActivity;
import com.velmeLor.ijourney.base.BaseView;
import com.velmeLor.ijourney.common.RouterUrlManager;
import com.velmeLor.ijourney.dialog.CustomizationChildrenDialog;
import com.velmeLor.ijourney.dialog.CustomizationMusicDialog;
import com.velmeLor.ijourney.dialog.CustomizationPhoneDialog;
import com.velmeLor.ijourney.dialog.CustomizationWaterDialog;
import com.velmeLor.ijourney.mvp.bean.CustomizationContentBean;
import com.velmeLor.ijourney.mvp.model.DictionaryValueModel;
import com.velmeLor.ijourney.utils.SpBeanUtils;
import com.velmeLor.ijourney.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = RouterUrlManager.CUSTOMIZATION)
public class CustomizationActivity extends BaseActivity implements BaseView {

    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.remark)
    EditText remark;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_music)
    TextView tv_music;
    @BindView(R.id.tv_water)
    TextView tv_water;
    @BindView(R.id.tv_children)
    TextView tv_children;


    /**
     * Shared option list: cleared and refilled on every tap, then handed to that tap's dialog.
     */
    private ArrayList<CustomizationBean> info;
    /**
     * Collects the selections across dialogs; fields no callback has set keep the values the bean
     * was created with.
     */
    private CustomizationContentBean bean;
    /**
     * All dictionary groups, loaded once in initView and searched by getInfo on each tap.
     */
    private List<DictionaryValueModel.DataBean> list;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customization;
    }

    @Override
    public void initView() {
        addTopTitleText(R.mipmap.navi_back, WordUtil.getString(R.string.customization), "");
        // init must come first so list exists before addAll runs on it.
        init();
        // The cast assumes the object stored under "bean" is a DictionaryValueModel.
        DictionaryValueModel dictionaryValueModel = (DictionaryValueModel) SpBeanUtils.getObject(this, "bean");
        list.addAll(dictionaryValueModel.getData());
        Log.i("TAG", list.size()+"定制");
    }

    private void init() {
        list = new ArrayList<>();
        info = new ArrayList<>();
        bean = new CustomizationContentBean();

        // All three callbacks show length over 200; beforeTextChanged sees the old text, but
        // afterTextChanged runs last, so typing "abc" ends at 3/200字.
        remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                num.setText(s.length() + "/200字");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                num.setText(s.length() + "/200字");
            }

            @Override
            public void afterTextChanged(Editable s) {
                num.setText(s.length() + "/200字");
            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.phone, R.id.music, R.id.water, R.id.children, R.id.sure})
    public void clickIssue(View view) {
        if (view.getId() == R.id.phone) {
            info.clear();
            // The phone option is a fixed single entry with id 1 instead of dictionary values.
            info.add(new CustomizationBean("电话联系", 1));
            CustomizationPhoneDialog dialog = new CustomizationPhoneDialog();
            dialog.getList(info);
            dialog.show(getSupportFragmentManager(), "CustomizationPhoneDialog");
            dialog.setonContetnclick(new CustomizationPhoneDialog.onContetnclick() {
                @Override
                public void onContetnclick(int ID, String Name) {
                }
            });
        } else if (view.getId() == R.id.music) {
            // Each selector follows the same order: fill info for its code, give the list to the
            // dialog, show it, then register the callback.
            getInfo("musicType");
            CustomizationMusicDialog dialog = new CustomizationMusicDialog();
            dialog.getList(info);
            dialog.show(getSupportFragmentManager(), "CustomizationMusicDialog");
            dialog.setonContetnclick(new CustomizationMusicDialog.onContetnclick() {
                @Override
                public void onContetnclick(int ID, String Name) {
                    // ID is the chosen entry's id, which for dictionary entries is the subCode
                    // that getInfo stored.
                    bean.setMusicType(ID);
                    tv_music.setText(Name);
                }
            });
        } else if (view.getId() == R.id.water) {
            getInfo("waterType");
            CustomizationWaterDialog dialog = new CustomizationWaterDialog();
            dialog.getList(info);
            dialog.show(getSupportFragmentManager(), "CustomizationWaterDialog");
            dialog.setonContetnclick(new CustomizationWaterDialog.onContetnclick() {
                @Override
                public void onContetnclick(int ID, String Name) {
                    bean.setWaterType(ID);
                    tv_water.setText(Name);
                }
            });
        } else if (view.getId() == R.id.children) {
            getInfo("childSeatStatus");
            CustomizationChildrenDialog dialog = new CustomizationChildrenDialog();
            dialog.getList(info);
            dialog.show(getSupportFragmentManager(), "CustomizationChildrenDialog");
            dialog.setonContetnclick(new CustomizationChildrenDialog.onContetnclick() {
                @Override
                public void onContetnclick(int ID, String Name) {
                    bean.setChildSeatStatus(ID);
                    tv_children.setText(Name);
                }
            });
        } else if (view.getId() == R.id.sure) {
            // The remark is read only when confirming; the bean is returned under the "bean"
            // extra.
            bean.setRemark(remark.getText().toString());
            Intent intent = new Intent();
            intent.putExtra("bean", bean);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Walks every group and every entry, keeping each entry whose code equals the argument as a
     * subName and subCode pair. For example, "musicType" collects every music entry across all
     * groups. No match leaves info empty, and duplicates are kept.
     */
    private void getInfo(String code) {
        info.clear();
        for (DictionaryValueModel.DataBean dataBean : list) {
            for (DictionaryValueModel.DataBean.DictVOListBean bean : dataBean.getDictVOList()) {
                if (bean.getCode().equals(code)) {
                    info.add(new CustomizationBean(bean.getSubName(), bean.getSubCode()));
                }
            }
        }
    }

    /**
     * Name and id pair handed to the dialogs; for dictionary entries the id is the subCode.
     */
    public static class CustomizationBean {
        private String name;
        private int id;

        public CustomizationBean(String name, int id) {
            this.name = name;
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
