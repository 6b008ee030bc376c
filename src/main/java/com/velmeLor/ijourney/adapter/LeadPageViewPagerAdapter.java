/*
 * Supplies the two lead pages, each a LeadPageFragment showing one image.
 */
package com.velmeLor.ijourney.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.fragments.LeadPageFragment;

public class LeadPageViewPagerAdapter extends FragmentStatePagerAdapter {
    public LeadPageViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 maps to lead_page_0 and position 1 to lead_page_1. Any other position would
        // pass 0, but getCount keeps positions to 0 and 1.
        return LeadPageFragment.newInstance(position == 1 ? R.drawable.lead_page_1:position==0?R.drawable.lead_page_0:0);
    }

    @Override
    public int getCount() {
        // Fixes the page count at two, so only the two drawables above are ever requested.
        return 2;
    }
}
