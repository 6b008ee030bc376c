/*
 * Fetches the area list once, on the first call to getItemList. It flattens the grouped response
 * into one list that mixes group keys and city models for a sectioned display.
 */
package com.velmeLor.ijourney.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.velmeLor.ijourney.models.CityModel;
import com.velmeLor.ijourney.utils.GsonUtils;
import com.velmeLor.ijourney.utils.NetWorkUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class CityListViewModel extends BaseViewModel {
    private static final String CITY_LIST = "/appArea/areaList";

    private MutableLiveData<List<Object>> itemList;
    public MutableLiveData<List<Object>> getItemList() {
        if (itemList == null) {
            itemList = new MutableLiveData<>();
            getCityList();
        }
        return itemList;
    }

    /**
     * Sends no query parameters.
     */
    private void getCityList() {
        NetWorkUtils.getWithHeader(CITY_LIST, null, baseCallBack, new NetWorkUtils.SuccessCallBack() {
            @Override
            public void requestSuccess(Response<String> response) {
                CityListCommonBean cityListCommonBean = GsonUtils.json2Bean(response.body(), CityListCommonBean.class);
                List<Object> list = new ArrayList<>();
                // Each group adds its key followed by its cities: groups "A" with two cities and
                // "B" with one give ["A", city, city, "B", city].
                for (CityListBean cityListBean : cityListCommonBean.data) {
                    list.add(cityListBean.key);
                    list.addAll(cityListBean.value);
                }
                itemList.setValue(list);
            }
        });
    }

    /**
     * Matches the response JSON: code, msg and the list of groups.
     */
    private class CityListCommonBean {
        public String code;
        public String msg;
        public List<CityListBean> data;
    }
    /**
     * One group: a String key and the CityModel entries under it.
     */
    private class CityListBean {
        public String key;
        public List<CityModel> value;
    }

}
