/*
 * Voucher list screen reachable through the CASH route, using the fragment_voucher layout.
 * initView attaches a VoucherAdapter with a vertical linear layout, and initData does nothing.
 */
package com.velmeLor.ijourney.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.VoucherAdapter;
import com.velmeLor.ijourney.base.BaseFragment;
import com.velmeLor.ijourney.common.RouterUrlManager;

import java.util.ArrayList;

@Route(path = RouterUrlManager.CASH)
public class CashFragment extends BaseFragment {
  @BindView(R.id.mRlv)
  RecyclerView mRlv;

  @Override
  public void initView() {
    initRlv();
  }

  private void initRlv() {
    // The adapter is built over this new, empty raw list, and nothing in the fragment adds items
    // to it.
    ArrayList list = new ArrayList<>();

    VoucherAdapter voucherAdapter = new VoucherAdapter(getContext(),list);
    mRlv.setLayoutManager(new LinearLayoutManager(getContext()));
    mRlv.setAdapter(voucherAdapter);
  }

  @Override
  public int getViewLayoutId() {
    return R.layout.fragment_voucher;
  }

  @Override
  public void initData() {

  }
}
