/*
 * Shows a two-page swipeable intro, then sends the user on to login or the main map. On creation
 * it stores "FIRST_TIME" = "FALSE" in the "SHARED_PRE" preferences. A pager listener keeps the
 * enter button and two radio indicators in step with the page. When enter is tapped, a saved
 * "USER_TOKEN" sends the user to the map, after the token and any saved passenger id are copied
 * into the UserSingle instance; with no token, the login screen opens.
 */
package com.velmeLor.ijourney;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.velmeLor.ijourney.adapter.LeadPageViewPagerAdapter;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ActivityLeadPageBinding;
import com.velmeLor.ijourney.singleton.UserSingle;

public class LeadPageActivity extends BaseActivity {

    private ActivityLeadPageBinding binding;
    private LeadPageViewPagerAdapter adapter;

    /**
     * Creates the adapter on the first call and returns that same instance afterwards, backed by
     * the activity's fragment manager.
     */
    public LeadPageViewPagerAdapter getAdapter() {
        if (adapter == null) {
            adapter = new LeadPageViewPagerAdapter(getSupportFragmentManager());
        }
        return adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // commit() writes synchronously, so the flag is stored before the rest of the screen is
        // built, even if the activity closes right away.
        getSharedPreferences("SHARED_PRE", Activity.MODE_PRIVATE).edit().putString("FIRST_TIME", "FALSE").commit();
        binding = ActivityLeadPageBinding.inflate(LayoutInflater.from(this));
        binding.pager.setAdapter(getAdapter());
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the left-most visible page, so it stays 0 during a swipe from the
                // first page; the button appears only once page 1 is the left page, and INVISIBLE
                // keeps its layout space.
                binding.enter.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                // Exactly one radio is checked for positions 0 and 1; any other position would
                // leave both unchecked.
                binding.radioOne.setChecked(position == 0);
                binding.radioTwo.setChecked(position == 1);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.enter.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String userToken = getSharedPreferences("SHARED_PRE", Activity.MODE_PRIVATE).getString("USER_TOKEN", null);
                // A missing token means no login has been saved, so the login screen opens;
                // finish() in both branches takes this page off the back stack.
                if (userToken == null) {
                    Intent intent = new Intent(LeadPageActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    UserSingle.getInstance().setToken(userToken);
                    // Passenger id may be absent even with a token, and then UserSingle's
                    // passenger id is left as it was.
                    String passengerId = getSharedPreferences("SHARED_PRE", Activity.MODE_PRIVATE).getString("PASSENGER_ID", null);
                    if (passengerId != null) {
                        UserSingle.getInstance().setPassengerId(passengerId);
                    }
                    Intent intent = new Intent(LeadPageActivity.this, MainMapActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        // Content view is set last, after every listener is attached to the inflated binding.
        setContentView(binding.getRoot());
    }

}
