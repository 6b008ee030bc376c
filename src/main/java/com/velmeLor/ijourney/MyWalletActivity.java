/*
 * Wallet home screen that shows the balance from MyWalletViewModel and links to recharge,
 * transaction history, coupons and invoices. The balance observer rewrites the label each time the
 * LiveData changes. Each link starts its screen with a plain intent that carries no extras. The
 * back arrow just finishes.
 */
package com.velmeLor.ijourney;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ActivityMyWalletBinding;
import com.velmeLor.ijourney.viewmodels.MyWalletViewModel;

public class MyWalletActivity extends BaseActivity {

    private ActivityMyWalletBinding walletBinding;
    private MyWalletViewModel walletViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        walletBinding = ActivityMyWalletBinding.inflate(LayoutInflater.from(this));
        walletViewModel = ViewModelProviders.of(this).get(MyWalletViewModel.class);
        // Setting this activity as base listener lets the view model report back to it.
        walletViewModel.setBaseListener(this);
        walletViewModel.getBalance().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String balance) {
                // The balance arrives as a ready String and is shown as is, with no formatting
                // here.
                walletBinding.balance.setText(balance);
            }
        });
        walletBinding.rechargTextView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(MyWalletActivity.this, RechargeActivity.class);
                startActivity(intent);
            }
        });
        walletBinding.financial.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the transaction list screen.
                Intent intent = new Intent(MyWalletActivity.this, MyFinancialListActivity.class);
                startActivity(intent);
            }
        });
        walletBinding.discount.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the coupon list.
                Intent intent = new Intent(MyWalletActivity.this, CouponListActivity.class);
                startActivity(intent);
            }
        });
        walletBinding.invoice.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens the same invoice screen as the "开发票" button in MyJourneyActivity.
                Intent intent = new Intent(MyWalletActivity.this, InvoiceActivity.class);
                startActivity(intent);
            }
        });
        walletBinding.naviBar.naviBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        // Content view is set after all listeners are attached.
        setContentView(walletBinding.getRoot());
    }

}
