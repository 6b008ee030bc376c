/*
 * Copies a ShuttleFragment's argument bundle into its four route fields, keeping each int or
 * string field's current value when its key is absent, while the parcelable item becomes null when
 * missing.
 */
package com.velmeLor.ijourney.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShuttleFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShuttleFragment substitute = (ShuttleFragment)target;
    // getArguments() must be non-null here, so the fragment has to be created with a bundle before
    // inject runs.
    substitute.id = substitute.getArguments().getInt("id", substitute.id);
    substitute.useCarInfoBean = substitute.getArguments().getParcelable("item");
    substitute.ServiceId = substitute.getArguments().getString("ServiceId", substitute.ServiceId);
    substitute.Ordertype = substitute.getArguments().getInt("type", substitute.Ordertype);
  }
}
