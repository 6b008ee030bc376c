/*
 * Hosts the safety-center navigation graph and acts as the listener for SafeCenterAdapter item
 * taps. Index 0 opens the record page and index 1 opens the emergency page.
 */
package com.velmeLor.ijourney;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.velmeLor.ijourney.adapter.SafeCenterAdapter;

public class SafeCenterActivity extends BaseActivity implements SafeCenterAdapter.SafeCenterAdapterListener {

    public NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_safe_center);
        // The controller is looked up only after setContentView, because the nav host view
        // safeCenter must already exist.
        navController = Navigation.findNavController(this,R.id.safeCenter);
    }

    @Override
    public void itemClicked(int itemIndex) {
        // Indexes other than 0 and 1 fall through the switch and do nothing.
        switch (itemIndex){
            case 0:
                navController.navigate(R.id.show_record);
                break;
            case 1:
                navController.navigate(R.id.show_emergency);
                break;
        }

    }
}
