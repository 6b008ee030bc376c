/*
 * Copies routing arguments from the fragment's argument bundle into its fields each time inject
 * runs. "id", "type" (stored in Ordertype) and "ServiceId" keep the field's current value when the
 * key is absent, while "item" is read as a parcelable and cast to UseCarInfoBean.
 */
package com.velmeLor.ijourney.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velmeLor.ijourney.mvp.bean.UseCarInfoBean;

public class AirportDropOffFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AirportDropOffFragment substitute = (AirportDropOffFragment)target;
    substitute.id = substitute.getArguments().getInt("id", substitute.id);
    // No default is given here, so a missing "item" key leaves useCarInfoBean null.
    substitute.useCarInfoBean = (UseCarInfoBean) substitute.getArguments().getParcelable("item");
    substitute.ServiceId = substitute.getArguments().getString("ServiceId", substitute.ServiceId);
    substitute.Ordertype = substitute.getArguments().getInt("type", substitute.Ordertype);
  }
}
