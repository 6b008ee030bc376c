/*
 * Activity whose onCreate runs the AppCompat setup first, then sets activity_luxury_cost_details
 * as its content view, with no other state or logic.
 */
package com.velmeLor.ijourney.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velmeLor.ijourney.R;

public class LuxuryCostDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luxury_cost_details);
    }
}
