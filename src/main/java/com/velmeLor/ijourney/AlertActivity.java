/*
 * Shows the one-tap alert screen for an order. It stores the order passed in the launching intent
 * in the view model, shows the current address from a one-shot AMap location request, and on the
 * call button both raises the view model's alert and tries to dial the service number. The
 * location client is rebuilt on every onStart and torn down in onDestroy. The activity registers
 * as both base listener and alert listener, so the view model can call getServerPhoneSuccess to
 * dial once the number is available.
 */
package com.velmeLor.ijourney;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ActivityAlertBinding;
import com.velmeLor.ijourney.models.OrderInfoModel;
import com.velmeLor.ijourney.viewmodels.AlertViewModel;

public class AlertActivity extends BaseActivity implements AMapLocationListener, AlertViewModel.AlertViewModelListener {

    /**
     * Intent extra key under which the caller passes a Parcelable OrderInfoModel for this screen.
     */
    public static final String ALERT_ORDER_MODEL="ALERT_ORDER_MODEL";

    private ActivityAlertBinding alertBinding;
    private AlertViewModel viewModel;

    //定位
    private AMapLocationClient mLocationClient=null;
    private AMapLocationClientOption mLocationClientOption=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alertBinding= ActivityAlertBinding.inflate(LayoutInflater.from(this));
        viewModel= ViewModelProviders.of(this).get(AlertViewModel.class);
        viewModel.setBaseListener(this);
        viewModel.setListener(this);
        // The order is read from the launching intent once, in onCreate, and held in the view
        // model's LiveData from then on.
        viewModel.getOrderInfoModel().setValue((OrderInfoModel) getIntent().getParcelableExtra(ALERT_ORDER_MODEL));

        alertBinding.naviBar.naviTitle.setText("一键报警");
        alertBinding.naviBar.naviBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        alertBinding.call.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                viewModel.alert();
                // Dials the number if the view model holds it; otherwise getServerPhoneSuccess
                // dials once the view model reports it.
                takePhoneCall(viewModel.getCustomServerPhoneNumber());
            }
        });
        setContentView(alertBinding.getRoot());
    }

    @Override
    protected void onStart() {
        super.onStart();
        configLocation();
    }

    //定位配置
    private void configLocation()
    {
        // onStart runs again each time the screen returns to the foreground, so the client from
        // the previous start is stopped and destroyed before a new one replaces it.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient=new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(this);
        mLocationClientOption=new AMapLocationClientOption();
        // With once-location set, the client delivers a single fix per start, so the address label
        // is updated once each time the screen starts.
        mLocationClientOption.setOnceLocation(true);
        mLocationClient.setLocationOption(mLocationClientOption);
        mLocationClient.stopLocation();
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // The label shows the address string exactly as the location result reports it.
        alertBinding.locationName.setText(aMapLocation.getAddress());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and destroys the client most recently created in onStart. The fields are cleared afterwards so
        // the client and option are no longer referenced.
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
        mLocationClientOption=null;
        mLocationClient=null;
    }

    @Override
    public void getServerPhoneSuccess() {
        // Callback from the view model once it has fetched the service number, covering the case
        // where the number was not yet held when the call button was tapped.
        takePhoneCall(viewModel.getCustomServerPhoneNumber());
    }
}
