/*
 * Runs the wallet recharge screen, where the user picks an amount from a three-column grid and a
 * payment method from a list, then pays. Both lists are driven by indexes that the adapters' click
 * handlers write into activity fields (selectAmountIndex, payTypeIndex, payType). The recharge
 * button reads those fields. For bank transfer it shows an account dialog; otherwise it asks
 * RechargeViewModel to start a payment, and aliPay or wxPay are this activity's side of that view
 * model's listener. Alipay results come back through a worker thread and a Handler, and WeChat
 * results come back through a local broadcast. Both success paths end in rechargeSuccess.
 */
package com.velmeLor.ijourney;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ActivityRechargeBinding;
import com.velmeLor.ijourney.databinding.ListItemPayTypeBinding;
import com.velmeLor.ijourney.databinding.ListItemRechargeAmountBinding;
import com.velmeLor.ijourney.models.AliPayResult;
import com.velmeLor.ijourney.models.RechargeAmountModel;
import com.velmeLor.ijourney.models.WeixinPayModel;
import com.velmeLor.ijourney.utils.WxPayUtils;
import com.velmeLor.ijourney.viewmodels.MyWalletViewModel;
import com.velmeLor.ijourney.viewmodels.RechargeViewModel;

import java.util.List;
import java.util.Map;

public class RechargeActivity extends BaseActivity implements RechargeViewModel.RechargeViewModelInterface {

    /**
     * Message code the Alipay worker thread sets, so that aliPayHandler can tell a payment result
     * from any other message.
     */
    private static final int SDK_PAY_FLAG = 1;
    private RechargeViewModel rechargeViewModel;
    private MyWalletViewModel walletViewModel;
    private ActivityRechargeBinding rechargeBinding;
    private RechargeAdapter rechargeAdapter;

    /**
     * Created on first use, so onCreate and the amount observer both reach the same adapter
     * instance: the one attached to the grid is the one that gets notified.
     */
    public RechargeAdapter getRechargeAdapter() {
        if (rechargeAdapter == null){
            rechargeAdapter = new RechargeAdapter();
        }
        return rechargeAdapter;
    }

    public void setRechargeAdapter(RechargeAdapter rechargeAdapter) {
        this.rechargeAdapter = rechargeAdapter;
    }

    private RechargePayTypeAdapter payTypeAdapter;

    /**
     * Created on first use, the same way as the amount adapter, so the instance set on
     * rechargeTypeRv is the one later calls reach.
     */
    public RechargePayTypeAdapter getPayTypeAdapter() {
        if (payTypeAdapter == null){
            payTypeAdapter = new RechargePayTypeAdapter();
        }
        return payTypeAdapter;
    }

    public void setPayTypeAdapter(RechargePayTypeAdapter payTypeAdapter) {
        this.payTypeAdapter = payTypeAdapter;
    }

    /**
     * types and images are parallel arrays, and their order is the row order of the payment list.
     * The third entry must stay last, because getItemCount drops the final row when WeChat is not
     * installed.
     */
    private String[] types = {"支付宝支付","对公转账","微信支付"};
    private int[] images = {R.drawable.ali_pay,R.drawable.balance_pay,R.drawable.weixin_pay};

    /**
     * Position in the amount list, not a money value. It is passed as-is to
     * rechargeViewModel.recharge. It starts at 0, so the first amount is selected before any tap.
     */
    private int selectAmountIndex = 0;
    /**
     * Row position of the chosen payment method. The 0 here and the "1" below agree, so the first
     * row starts checked and its code is already in payType.
     */
    private int payTypeIndex = 0;
    private String payType = "1";  //支付方式（1.支付宝 2.微信 3.对公转账）
    private WxPayReceiver wxPayReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rechargeBinding = ActivityRechargeBinding.inflate(LayoutInflater.from(this));
        // Both view models are scoped to this activity. Each gets the activity as base listener,
        // and the recharge view model also gets it as the RechargeViewModelInterface that receives
        // aliPay and wxPay.
        rechargeViewModel = ViewModelProviders.of(this).get(RechargeViewModel.class);
        walletViewModel = ViewModelProviders.of(this).get(MyWalletViewModel.class);
        walletViewModel.setBaseListener(this);
        rechargeViewModel.setBaseListener(this);
        rechargeViewModel.setListener(this);

        walletViewModel.getBalance().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                rechargeBinding.balance.setText("￥" + s);
            }
        });

        // The observer only triggers a rebind. The adapter reads the list straight from this
        // LiveData on every bind, so nothing is copied here.
        rechargeViewModel.getAmountModels().observe(this, new Observer<List<RechargeAmountModel>>() {
            @Override
            public void onChanged(List<RechargeAmountModel> rechargeAmountModels) {
                getRechargeAdapter().notifyDataSetChanged();
            }
        });

        // Amounts are shown three per row. Payment methods are shown in a single vertical list.
        rechargeBinding.rechargeAmoutRv.setLayoutManager(new GridLayoutManager(this,3));
        rechargeBinding.rechargeTypeRv.setLayoutManager(new LinearLayoutManager(this));
        rechargeBinding.rechargeAmoutRv.setAdapter(getRechargeAdapter());
        rechargeBinding.rechargeTypeRv.setAdapter(getPayTypeAdapter());

        rechargeBinding.naviBar.naviTitle.setText("充值");
        rechargeBinding.naviBar.naviBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                RechargeActivity.this.finish();
            }
        });

        rechargeBinding.rechargeButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Transfer (code "3") needs no online order, so it only shows the account details.
                // Every other code is sent, together with the selected amount index, to the view
                // model to start a payment.
                if ("3".equals(payType)){
                    showTransferPopWindow();

                }else {
                    rechargeViewModel.recharge(selectAmountIndex,payType);
                }
            }
        });

        // The receiver is registered for the whole life of the activity and unregistered in
        // onDestroy. A WeChat result that arrives while the screen is in the background is still
        // handled.
        registWxPayReceiver();
        setContentView(rechargeBinding.getRoot());
    }

    private void registWxPayReceiver(){
        IntentFilter filter = new IntentFilter();
        // The action must match the one used by whatever sends the WeChat payment result, or
        // onReceive never fires.
        filter.addAction("WXPAY_CALLBACK_BROADCAST");
        wxPayReceiver = new WxPayReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(wxPayReceiver,filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registWxPayReceiver, so a late broadcast cannot call rechargeSuccess on a
        // destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(wxPayReceiver);
    }

    @Override
    public void aliPay(String aliPayID) {
        // PayTask.payV2 blocks until the payment finishes, so it runs on a new thread. The result
        // is handed back to the main thread through aliPayHandler.
        new Thread(new AliPayRunnable(aliPayID)).start();
    }

    @Override
    public void wxPay(WeixinPayModel weixinPayModel) {
        // If WeChat is missing, only a toast is shown and nothing is sent. Success is reported
        // later through WxPayReceiver, not through this call.
        WxPayUtils.sendPayReq(this, weixinPayModel, new WxPayUtils.WxPayUtilsInterface() {
            @Override
            public void unInstalledWX() {
                showToast("您未安装微信应用，请使用其他方式付款");
            }
        });
    }

    private class AliPayRunnable implements Runnable{
        private String aliKey;
        public AliPayRunnable(String key){
            aliKey = key;
        }
        @Override
        public void run() {
            // Wraps the result map of the blocking payV2 call in a Message tagged SDK_PAY_FLAG,
            // because the UI must not be touched from this worker thread.
            PayTask alipay = new PayTask(RechargeActivity.this);
            Map<String,String> map = alipay.payV2(aliKey,true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = map;
            aliPayHandler.sendMessage(msg);
        }
    }

    /**
     * Built with the no-argument constructor while the activity is being created, so it is bound
     * to the main looper. That is why the toast and dialog in handleMessage may run there.
     */
    @SuppressLint("HandlerLeak")
    private Handler aliPayHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case SDK_PAY_FLAG:
                    AliPayResult aliPayResult = new AliPayResult((Map<String,String>)msg.obj);
                    String resultStatus = aliPayResult.getResultStatus();
                    // Only the status "9000" counts as success. Every other status, failures
                    // included, gets the same cancelled toast.
                    if (resultStatus.equals("9000")){  //支付成功
                        rechargeSuccess();
                    }else {
                        showToast("支付已取消");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Both onBindViewHolder and getItemCount call getValue() on the amount LiveData. It must
     * therefore hold a non-null list before the grid lays out.
     */
    class RechargeAdapter extends RecyclerView.Adapter<RechargeViewHolder>{

        @NonNull
        @Override
        public RechargeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new RechargeViewHolder(ListItemRechargeAmountBinding.inflate(getLayoutInflater(),viewGroup,false));
        }

        @Override
        public void onBindViewHolder(@NonNull RechargeViewHolder rechargeViewHolder, int index) {
            // This position is captured by the click listener below, so a tap records the row
            // index as it was at bind time.
            int position = rechargeViewHolder.getAdapterPosition();
            RechargeAmountModel model = rechargeViewModel.getAmountModels().getValue().get(position);
            rechargeViewHolder.binding.amount.setText(model.getRechargeMoney() + "元");
            rechargeViewHolder.binding.reward.setText("赠送：" + model.getGiveMoney() + "元");
            // Only the row whose index equals selectAmountIndex is drawn checked. All others are
            // explicitly unchecked, because recycled holders keep their old state.
            rechargeViewHolder.setChecked(position == selectAmountIndex);

            rechargeViewHolder.binding.amoutItem.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // For example, tapping the third cell sets selectAmountIndex to 2.
                    // notifyDataSetChanged then rebinds every cell, so the previously checked one
                    // turns gray again.
                    selectAmountIndex = position;
                    notifyDataSetChanged();
                }
            });
            rechargeViewHolder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return rechargeViewModel.getAmountModels().getValue().size();
        }
    }

    class RechargeViewHolder extends RecyclerView.ViewHolder {
        ListItemRechargeAmountBinding binding;
        private boolean checked = false;
        /**
         * Both colors are resolved once per holder. setChecked then switches the text color of the
         * amount and the reward label together with the radio.
         */
        private int selectColor = getResources().getColor(R.color.golden);
        private int normalColor = getResources().getColor(R.color.colorGray9);
        public RechargeViewHolder(final ListItemRechargeAmountBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
            binding.amount.setTextColor(checked ? selectColor : normalColor);
            binding.reward.setTextColor(checked ? selectColor : normalColor);
            binding.radio.setChecked(checked);
        }
    }

    class RechargePayTypeAdapter extends RecyclerView.Adapter<RechargePayTypeVH>{

        @NonNull
        @Override
        public RechargePayTypeVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            ListItemPayTypeBinding binding = ListItemPayTypeBinding.inflate(LayoutInflater.from(RechargeActivity.this),viewGroup,false);
            return new RechargePayTypeVH(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RechargePayTypeVH payTypeVH, final int index) {
            // Same rule as the amount grid: the row matching payTypeIndex is checked and every
            // other rebound row is cleared.
            payTypeVH.setChecked(payTypeVH.getAdapterPosition() == payTypeIndex);
            payTypeVH.binding.payTypeImage.setImageResource(images[index]);
            payTypeVH.binding.payType.setText(types[index]);

            payTypeVH.binding.item.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // Row position and payment code differ in order. For example, row 1 (transfer)
                    // stores "3" and row 2 (WeChat) stores "2", so the codes follow the existing
                    // comment on payType rather than the row order.
                    payTypeIndex = payTypeVH.getAdapterPosition();
                    switch (payTypeIndex){
                        case 0:  //支付宝支付
                            payType = "1";
                            break;
                        case 1:  //对公转账
                            payType = "3";
                            break;
                        case 2:  //微信支付
                            payType = "2";
                            break;
                    }
                    // Rebinds every row so the radio moves to the new selection.
                    notifyDataSetChanged();
                }
            });
            payTypeVH.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            // With WeChat missing this returns 2, so the last row (WeChat, code "2") is never
            // shown and cannot be picked.
            if (WxPayUtils.getWxApi(RechargeActivity.this).isWXAppInstalled()){
                return types.length;
            } else {
                return types.length - 1;
            }
        }
    }

    class RechargePayTypeVH extends RecyclerView.ViewHolder{
        ListItemPayTypeBinding binding;
        private boolean checked = false;
        public RechargePayTypeVH(@NonNull ListItemPayTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
            binding.payTypeRadio.setChecked(checked);
        }
    }

    /**
     * Any broadcast with the registered action is treated as a successful payment. The intent's
     * contents are not inspected.
     */
    class WxPayReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            rechargeSuccess();
        }
    }

    /**
     * Shared end point of both payment paths. It requests the wallet balance again, so the balance
     * observer from onCreate can show the new value, and then shows the success dialog.
     */
    private void rechargeSuccess(){
        walletViewModel.getWalletBalance();
        posterSuccess();
    }

    private void posterSuccess() {
        new AlertDialog.Builder(this).setTitle("提示").setMessage("充值成功")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    private void showTransferPopWindow() {
        // The positive button copies only the account number to the clipboard and closes the
        // dialog. The negative button has no listener, so it simply closes the dialog.
        new AlertDialog.Builder(this).setTitle("账户信息").setMessage("户名:示例科技有限公司\n开户行: 中国民生银行股份有限公司木渎支行\n账户:000000000")
                .setPositiveButton("复制账号", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // 创建普通字符类型的ClipData
                        ClipData mClipData = ClipData.newPlainText("Label", "000000000");
                        // 将ClipData内容放到系统剪贴板里。
                        cm.setPrimaryClip(mClipData);
                        dialog.dismiss();
                    }
                }).setNegativeButton("确定", null)
                .create().show();
    }
}
