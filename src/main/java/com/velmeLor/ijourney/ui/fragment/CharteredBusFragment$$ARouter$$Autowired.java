/*
 * Copies a CharteredBusFragment's route arguments into its fields when inject is called with that
 * fragment. The int and String reads pass the field's current value as the default, so an absent
 * key leaves that field unchanged.
 */
package com.velmeLor.ijourney.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velmeLor.ijourney.mvp.bean.UseCarInfoBean;

public class CharteredBusFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CharteredBusFragment substitute = (CharteredBusFragment)target;
        substitute.id = substitute.getArguments().getInt("id", substitute.id);
        // getParcelable has no default, so useCarInfoBean becomes null when "item" is absent.
        substitute.useCarInfoBean = (UseCarInfoBean)substitute.getArguments().getParcelable("item");
        substitute.ServiceId = substitute.getArguments().getString("ServiceId", substitute.ServiceId);
        substitute.Ordertype = substitute.getArguments().getInt("type", substitute.Ordertype);
    }
}
