/*
 * Same tabbed order pages as the economy screen, but built only from service entries of type 1.
 */
package com.velmeLor.ijourney.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 豪华型：与经济型相同，只取服务列表中 type 为 1 的服务。
 */
@Route(path = "/fragment/LuxuryFragment")
public class LuxuryFragment extends EconomyFragment {

    @Override
    protected int getCarType() {
        return 1;
    }
}
