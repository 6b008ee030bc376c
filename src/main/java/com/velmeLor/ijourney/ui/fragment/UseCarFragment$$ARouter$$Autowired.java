/*
 * Copies the fragment's navigation arguments into its @Autowired fields when ARouter injects a
 * UseCarFragment. Each Bundle key maps to one field: "type" goes into Ordertype and "item" into
 * useCarInfoBean.
 */
package com.velmeLor.ijourney.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velmeLor.ijourney.mvp.bean.UseCarInfoBean;

public class UseCarFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on every inject call, but no field read here uses it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UseCarFragment substitute = (UseCarFragment)target;
    // Int and String reads pass the field's current value as the default, so a missing key leaves
    // that field unchanged.
    substitute.id = substitute.getArguments().getInt("id",substitute.id);
    // getParcelable has no default, so useCarInfoBean becomes null when "item" is absent.
    substitute.useCarInfoBean = (UseCarInfoBean) substitute.getArguments().getParcelable("item");
    substitute.ServiceId = substitute.getArguments().getString("ServiceId",substitute.ServiceId);
    substitute.Ordertype = substitute.getArguments().getInt("type",substitute.Ordertype);
    substitute.ServiceTypeName = substitute.getArguments().getString("ServiceTypeName",substitute.ServiceTypeName);
    substitute.serviceTypeCode = substitute.getArguments().getInt("serviceTypeCode",substitute.serviceTypeCode);
  }
}
