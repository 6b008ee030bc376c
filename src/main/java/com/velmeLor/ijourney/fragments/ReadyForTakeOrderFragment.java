/*
 * Shows the order-confirmation panel for one of three business kinds and routes price, coupon,
 * booking time, passenger and payment through the matching activity-scoped view model. Most
 * accessors switch on the business name from the arguments ("包车", "用车", "接送机") to pick the bc, zc
 * or ap view model, and return null or do nothing for any other name. Creating the view requests a
 * price for the current car class, and the takeOrderCoast callback stores the first car type; the
 * coupon, price and confirm paths wait for that value. Confirming either places the order directly
 * or asks for a prepay. The needPrePay callback then pays by balance, by Alipay on a worker
 * thread, or by WeChat through a local broadcast, and each ends in takeOrder with a payment id.
 */
package com.velmeLor.ijourney.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.velmeLor.ijourney.CharterCustomConfigActivity;
import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.SpecificCarAdapter;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.FragmentReadyForTakeOrderBinding;
import com.velmeLor.ijourney.dialog.ChangePasengerDialog;
import com.velmeLor.ijourney.dialog.TimePickerDialog;
import com.velmeLor.ijourney.interfaces.TakeOrderInterface;
import com.velmeLor.ijourney.models.AliPayResult;
import com.velmeLor.ijourney.models.BusinessType;
import com.velmeLor.ijourney.models.CouponListModel;
import com.velmeLor.ijourney.models.OrderCarType;
import com.velmeLor.ijourney.models.Passenger;
import com.velmeLor.ijourney.models.PrePayModel;
import com.velmeLor.ijourney.models.WeixinPayModel;
import com.velmeLor.ijourney.utils.DateUtils;
import com.velmeLor.ijourney.utils.WxPayUtils;
import com.velmeLor.ijourney.viewmodels.ApTakeOrderViewModel;
import com.velmeLor.ijourney.viewmodels.BcTakeOrderViewModel;
import com.velmeLor.ijourney.viewmodels.MainMapViewModel;
import com.velmeLor.ijourney.viewmodels.ZcTakeOrderViewModel;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.Pivot;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Per-screen state lives in fields. orderCarType names the car class being priced, mCarType holds
 * the priced result and stays null until the first price arrives, and payType holds the chosen
 * payment method as a string code.
 */
public class ReadyForTakeOrderFragment extends Fragment implements TakeOrderInterface {
    /**
     * Set in onAttach only when the host activity implements ReadyForTakeOrderInterface, and
     * cleared in onDetach.
     */
    private ReadyForTakeOrderInterface listener;

    private FragmentReadyForTakeOrderBinding binding;
    private SpecificCarAdapter carAdapter;
    private MainMapViewModel mainViewModel;
    private BcTakeOrderViewModel bcTakeOrderViewModel;
    private ZcTakeOrderViewModel zcTakeOrderViewModel;
    private ApTakeOrderViewModel apTakeOrderViewModel;
    private PrePayModel prePayModel;
    private WeixinPayModel weixinPayModel;
    /**
     * Payment code sent with the prepay request and set by the radio group: "0" is balance, "1" is
     * Alipay and "2" is WeChat. It starts at "1".
     */
    private String payType = "1";
    private CouponListModel couponModel;

  /**
   * The coupon lives in the active view model's LiveData, not in a field here. Writing it through
   * setCouponModel therefore fires the observer registered in configViewModelObserver, which calls
   * updatePriceInfo.
   */
  public CouponListModel getCouponModel() {
    switch (getBusinessName()) {
      case "包车":
        return bcTakeOrderViewModel.getCouponModel().getValue();
      case "用车":
        return zcTakeOrderViewModel.getCouponModel().getValue();
      case "接送机":
        return apTakeOrderViewModel.getCouponModel().getValue();
    }
    return null;
  }

  /**
   * LiveData.setValue must run on the main thread. An unknown business name leaves every model
   * unchanged.
   */
  public void setCouponModel(CouponListModel couponModel) {
    switch (getBusinessName()) {
      case "包车":
        bcTakeOrderViewModel.getCouponModel().setValue(couponModel);
        break;
      case "用车":
        zcTakeOrderViewModel.getCouponModel().setValue(couponModel);
        break;
      case "接送机":
        apTakeOrderViewModel.getCouponModel().setValue(couponModel);
        break;
    }
  }

  private IWXAPI api;

    /**
     * Created on the first call and kept in the api field; later calls return the same instance.
     */
    public IWXAPI getApi() {
        if (null == api) {
            api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID", true);
        }
        return api;
    }

    /**
     * Created lazily because configUI runs again on each appointment time or minutes change, and
     * it should rebind the same adapter each time rather than a new one.
     */
    public SpecificCarAdapter getCarAdapter() {
        if (null == carAdapter) {
            carAdapter = new SpecificCarAdapter(getContext());
        }
        return carAdapter;
    }

    public PrePayModel getPrePayModel() {
        return prePayModel;
    }

    public void setPrePayModel(PrePayModel prePayModel) {
        this.prePayModel = prePayModel;
    }

    public WeixinPayModel getWeixinPayModel() {
        return weixinPayModel;
    }

    public void setWeixinPayModel(WeixinPayModel weixinPayModel) {
        this.weixinPayModel = weixinPayModel;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Car class sent with each price request. The pager listener switches it between "COMFORTABLE"
     * at position 0 and "BUSINESS" at position 1.
     */
    private String orderCarType = "COMFORTABLE";
    private OrderCarType mCarType;
    private BusinessType businessType;

    /**
     * The order type from the active view model selects the time label, the prepay need and the
     * flight section. Unlike getServiceType, it is not fixed for charter.
     */
    private String getOrderType() {
        switch (getBusinessName()) {
            case "包车":
                return bcTakeOrderViewModel.getOrderType();
            case "用车":
                return zcTakeOrderViewModel.getOrderType();
            case "接送机":
                return apTakeOrderViewModel.getOrderType();
        }
        return null;
    }

    /**
     * Service type passed when choosing a coupon. Charter is fixed to "CHARTER", while the other
     * two businesses reuse their order type.
     */
    private String getServiceType() {
        switch (getBusinessName()) {
            case "包车":
                return "CHARTER";
            case "用车":
                return zcTakeOrderViewModel.getOrderType();
            case "接送机":
                return apTakeOrderViewModel.getOrderType();
        }
        return null;
    }

    private String getPassengerInfo() {
        switch (getBusinessName()) {
            case "包车":
                return bcTakeOrderViewModel.getPassenger().getValue().toString();
            case "用车":
                return zcTakeOrderViewModel.getPassenger().getValue().toString();
            case "接送机":
                return apTakeOrderViewModel.getPassenger().getValue().toString();
        }
        return null;
    }

    /**
     * Label for the time row, chosen by order type. For example, "SENDOFFMACHINE" with no
     * appointment shows the same prompt as "INSTANTCAR", and once a date is picked it shows the
     * formatted date followed by " >". "PICKUPMACHINE" shows the minutes-after-landing value
     * instead of a date. Unlisted types give an empty label.
     */
    private String getTimeString() {
        switch (getOrderType()) {
            case "INSTANTCAR":
                return "预约用车时间 >";
            case "APPOINTMENTCAR":
            case "DAYSCHARTER":
            case "HOURSCHARTER":
                return DateUtils.appointTimeShowString(getAppointTime().getValue()) + " >";
            case "PICKUPMACHINE":
                return "落地" + apTakeOrderViewModel.getUseAfterMinutes().getValue() + "分钟后用车 >";
            case "SENDOFFMACHINE":
                return (getAppointTime().getValue() != null ?
                        (DateUtils.appointTimeShowString(getAppointTime().getValue()) + " >") : "预约用车时间 >");
        }
        return "";
    }

    /**
     * Returns the active model's LiveData itself, so callers can both read and observe it. Returns
     * null for an unknown business name.
     */
    private MutableLiveData<Date> getAppointTime() {
        switch (getBusinessName()) {
            case "包车":
                return bcTakeOrderViewModel.getAppointTime();
            case "用车":
                return zcTakeOrderViewModel.getAppointTime();
            case "接送机":
                return apTakeOrderViewModel.getAppointTime();
        }
        return null;
    }

    /**
     * Controls both the prepay section's visibility and what the confirm button does. For example,
     * "SENDOFFMACHINE" with no appointment gives false, so the button reads "呼叫用车" and places the
     * order with an empty payId. Once a time is chosen, the appointment observer reruns configUI
     * and this becomes true.
     */
    private boolean isNeedPrePay() {
        boolean res;

        switch (getOrderType()) {
            case "APPOINTMENTCAR":
            case "DAYSCHARTER":
            case "HOURSCHARTER":
            case "PICKUPMACHINE":
                res = true;
                break;
            case "SENDOFFMACHINE":
                res = getAppointTime().getValue() != null;
                break;
            default:
                res = false;
                break;
        }

        return res;
    }

    /**
     * Every business switch keys on this name, which comes from the BusinessType parcelable read
     * in onCreate.
     */
    private String getBusinessName() {
        return businessType.name;
    }

    private static final String AREA_ID = "AREA_ID";
    private static final String BUSINESS_TYPE = "BUSINESS_TYPE";
    /**
     * Message code shared by AliPayRunnable and aliPayHandler to tag the payment result.
     */
    private static final int SDK_PAY_FLAG = 1;

    private String areaId;
    private WxPayReceiver wxPayReceiver;

    /**
     * Arguments go in a Bundle so the framework can restore them when it recreates the fragment;
     * onCreate reads them back.
     */
    public static ReadyForTakeOrderFragment newInstance(String areaId, BusinessType businessType) {
        ReadyForTakeOrderFragment fragment = new ReadyForTakeOrderFragment();
        Bundle args = new Bundle();
        args.putString(AREA_ID, areaId);
        args.putParcelable(BUSINESS_TYPE, businessType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            areaId = getArguments().getString(AREA_ID);
            businessType = getArguments().getParcelable(BUSINESS_TYPE);
        }

        // Registered here and unregistered in onDestroy, so the receiver covers the whole fragment
        // lifetime, not only the view's.
        registWxPayReceiver();
    }

    /**
     * Only intents sent through LocalBroadcastManager within this process, with exactly this
     * action, reach WxPayReceiver.
     */
    private void registWxPayReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("WXPAY_CALLBACK_BROADCAST");
        wxPayReceiver = new WxPayReceiver();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(wxPayReceiver, intentFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentReadyForTakeOrderBinding.inflate(inflater, container, false);

        // All four view models are scoped to the activity, so every screen of that activity shares
        // the same order state, time and coupon.
        mainViewModel = ViewModelProviders.of(getActivity()).get(MainMapViewModel.class);

        zcTakeOrderViewModel = ViewModelProviders.of(getActivity()).get(ZcTakeOrderViewModel.class);
        apTakeOrderViewModel = ViewModelProviders.of(getActivity()).get(ApTakeOrderViewModel.class);
        bcTakeOrderViewModel = ViewModelProviders.of(getActivity()).get(BcTakeOrderViewModel.class);

        // The order matters here. The view models must be fetched before configUI and the
        // observers, which read them, and the price request comes last. Its callback fills
        // mCarType, which the coupon, price and button paths wait on.
        configUI();
        configViewModelObserver();

        requestOrderCoast();

        return binding.getRoot();
    }

    /**
     * Observers are attached to every model whatever the business name, so a change on any of them
     * redraws the shared views. They use the view lifecycle owner, so they stop when the view is
     * destroyed and are added anew on the next onCreateView.
     */
    private void configViewModelObserver() {
        zcTakeOrderViewModel.getAppointTime().observe(getViewLifecycleOwner(), new Observer<Date>() {
            @Override
            public void onChanged(Date date) {
                // LiveData replays a value that is already set when observing begins, and a null
                // time is skipped here. A real date fetches the best coupon for it and rebuilds
                // the UI, so the time label, prepay row and button text follow the new time.
                if (null == date) {
                    return;
                }

                requestCoupon();
                configUI();
            }
        });
        apTakeOrderViewModel.getAppointTime().observe(getViewLifecycleOwner(), new Observer<Date>() {
            @Override
            public void onChanged(Date date) {
                if (null == date) {
                    return;
                }

                requestCoupon();
                configUI();
            }
        });
        // Minutes after landing feed only the pickup label, so a change just reruns configUI
        // without a coupon request.
        apTakeOrderViewModel.getUseAfterMinutes().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                configUI();
            }
        });

        // 观察乘车人
        zcTakeOrderViewModel.getPassenger().observe(getViewLifecycleOwner(), new Observer<Passenger>() {
            @Override
            public void onChanged(Passenger passenger) {
                // The passenger text is whatever the Passenger's toString returns.
                binding.changePassenger.setText(passenger.toString());
            }
        });
        apTakeOrderViewModel.getPassenger().observe(getViewLifecycleOwner(), new Observer<Passenger>() {
            @Override
            public void onChanged(Passenger passenger) {
                binding.changePassenger.setText(passenger.toString());
            }
        });
        bcTakeOrderViewModel.getPassenger().observe(getViewLifecycleOwner(), new Observer<Passenger>() {
            @Override
            public void onChanged(Passenger passenger) {
                binding.changePassenger.setText(passenger.toString());
            }
        });

        bcTakeOrderViewModel.getAppointTime().observe(getViewLifecycleOwner(), new Observer<Date>() {
            @Override
            public void onChanged(Date date) {
                if (null == date) {
                    return;
                }

                requestCoupon();
                configUI();
            }
        });

        // A new coupon, from getBestCoupon or setCouponModel, only redraws the price.
        // updatePriceInfo does nothing until a car type has been priced.
        zcTakeOrderViewModel.getCouponModel().observe(getViewLifecycleOwner(), new Observer<CouponListModel>() {
            @Override
            public void onChanged(CouponListModel couponListModel) {
                updatePriceInfo();
            }
        });
        apTakeOrderViewModel.getCouponModel().observe(getViewLifecycleOwner(), new Observer<CouponListModel>() {
            @Override
            public void onChanged(CouponListModel couponListModel) {
                updatePriceInfo();
            }
        });
        bcTakeOrderViewModel.getCouponModel().observe(getViewLifecycleOwner(), new Observer<CouponListModel>() {
            @Override
            public void onChanged(CouponListModel couponListModel) {
                updatePriceInfo();
            }
        });
    }

    /**
     * Runs again on every time change, so each step reapplies views from the current state.
     * Visibilities and labels depend on the business name, the order type and the appointment
     * time.
     */
    private void configUI() {
        // 设置 carAdapter
        binding.scrollPager.setAdapter(getCarAdapter());
        binding.scrollPager.setItemTransformer(new ScaleTransformer.Builder()
                .setMaxScale(1.05f)
                .setMinScale(0.8f)
                .setPivotX(Pivot.X.CENTER)
                .setPivotY(Pivot.Y.BOTTOM)
                .build());
        // Only positions 0 and 1 are mapped; any other position keeps the current class but still
        // re-requests the price. Reselecting the current class returns early, so no duplicate
        // price request is sent.
        binding.scrollPager.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
                if (adapterPosition == 0) {
                    if ("COMFORTABLE".equals(orderCarType)) {
                        return;
                    }
                    orderCarType = "COMFORTABLE";
                } else if (adapterPosition == 1) {
                    if ("BUSINESS".equals(orderCarType)) {
                        return;
                    }
                    orderCarType = "BUSINESS";
                }
                requestOrderCoast();
            }
        });

        binding.checkCoupon.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Without a priced car type there is no amount to match coupons against, so the
                // tap is ignored. The host receives the business id, service type, price value and
                // appointment time to pick a coupon.
                if (null == mCarType) return;
                listener.shouldSelectCoupon(businessType.id,
                  getServiceType(),
                  mCarType.value,
                  getAppointTime().getValue());
            }
        });

        // 包车时显示定制入口
        binding.customMadeLayout.setVisibility(getBusinessName().equals("包车") ? View.VISIBLE : View.GONE);
        // flight
        binding.flightInfoLayout.setVisibility(getOrderType().equals("PICKUPMACHINE") ? View.VISIBLE : View.GONE);

        // 是否需要预付款
        binding.prePayLayout.setVisibility(isNeedPrePay() ? View.VISIBLE : View.GONE);
        // 按钮标题
        binding.btn.setText(isNeedPrePay() ? "支付并预约" : "呼叫用车");

        // 设置 useTime
        binding.useTime.setText(getTimeString());
        binding.useTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The picker receives the order type, and charter bookings also get an interval of
                // 60.
                TimePickerDialog dialog = new TimePickerDialog();
                dialog.setOrderType(getOrderType());

                if ("包车".equals(getBusinessName())) {
                    dialog.setInterval(60);
                }
                dialog.show(getFragmentManager(), "time");
            }
        });

        // The flight text is set only when a flight model exists; the layout itself is shown for
        // "PICKUPMACHINE" above.
        if (apTakeOrderViewModel.getFlightModel().getValue() != null) {
            binding.flightInfo.setText(apTakeOrderViewModel.getFlightModel().getValue().formateString());
        }

        binding.customMade.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = CharterCustomConfigActivity.startCustomConfigIntent(getContext(), bcTakeOrderViewModel.getCustomModel());
                // Started from the activity with request code 6, so the result goes to the
                // activity's onActivityResult, not this fragment's.
                getActivity().startActivityForResult(intent,6);
            }
        });

        binding.changePassenger.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ChangePasengerDialog dialog = new ChangePasengerDialog();
                dialog.setBusinessName(getBusinessName());

                dialog.show(getFragmentManager(), "contact");
            }
        });

        // WeChat pay is offered only when the WeChat app is installed.
        binding.radioWxPay.setVisibility(WxPayUtils.getWxApi(getActivity()).isWXAppInstalled() ?
          View.VISIBLE : View.GONE);
        // Each case sets all three buttons explicitly and maps the choice to a payType code. An id
        // outside these three leaves payType as it was.
        binding.prePayRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_ali_pay:
                        binding.radioAliPay.setChecked(true);
                        binding.radioBalancePay.setChecked(false);
                        binding.radioWxPay.setChecked(false);
                        setPayType("1");
                        break;
                    case R.id.radio_balance_pay:
                        binding.radioAliPay.setChecked(false);
                        binding.radioBalancePay.setChecked(true);
                        binding.radioWxPay.setChecked(false);
                        setPayType("0");
                        break;
                    case R.id.radio_wx_pay:
                        binding.radioAliPay.setChecked(false);
                        binding.radioBalancePay.setChecked(false);
                        binding.radioWxPay.setChecked(true);
                        setPayType("2");
                        break;
                }
            }
        });

        binding.btn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Ignored until the first price arrives. When prepay is needed, the main view
                // model receives this fragment as the callback and later calls needPrePay;
                // otherwise the order goes out at once with an empty payId.
                if (null == mCarType) return;
                if (isNeedPrePay()) {
                    mainViewModel.prepay(businessType.id, mCarType.value, getPayType(),
                      getCouponModel(), ReadyForTakeOrderFragment.this);
                } else {
                    takeOrder("");
                }
            }
        });
    }

    /**
     * The payId ties the order to a finished payment. It is empty for orders that need no prepay
     * and is the prepay id for balance, Alipay and WeChat. The activity, not this fragment,
     * receives the result, so the host must implement TakeOrderInterface or the cast throws
     * ClassCastException.
     */
    private void takeOrder(String payID) {
        switch (getBusinessName()) {
            case "包车":
                bcTakeOrderViewModel.takeOrder(payID, areaId, businessType.id, mCarType,
                  (TakeOrderInterface) getActivity());
                break;
            case "用车":
                zcTakeOrderViewModel.takeOrder(payID, areaId, businessType.id, mCarType,
                  (TakeOrderInterface) getActivity());
                break;
            case "接送机":
                apTakeOrderViewModel.takeOrder(payID, areaId, businessType.id, mCarType,
                  (TakeOrderInterface) getActivity());
                break;
        }
    }

    /**
     * The active model fetches the price for orderCarType and then calls takeOrderCoast on this
     * fragment.
     */
    private void requestOrderCoast() {
        switch (getBusinessName()) {
            case "包车":
                bcTakeOrderViewModel.takeOrderCoast(areaId, businessType.id,
                  ReadyForTakeOrderFragment.this, orderCarType);
                break;
            case "用车":
                zcTakeOrderViewModel.takeOrderCoast(areaId, businessType.id,
                  ReadyForTakeOrderFragment.this, orderCarType);
                break;
            case "接送机":
                apTakeOrderViewModel.takeOrderCoast(areaId, businessType.id,
                  ReadyForTakeOrderFragment.this, orderCarType);
                break;
        }
    }

    /**
     * Needs mCarType, because its value is sent as the amount the coupon must apply to.
     */
    private void requestCoupon() {
        if (null == mCarType) return;

        switch (getBusinessName()) {
            case "包车":
                bcTakeOrderViewModel.getBestCoupon(businessType.id, getOrderType(), mCarType.value);
                break;
            case "用车":
                zcTakeOrderViewModel.getBestCoupon(businessType.id, getOrderType(), mCarType.value);
                break;
            case "接送机":
                apTakeOrderViewModel.getBestCoupon(businessType.id, getOrderType(), mCarType.value);
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ReadyForTakeOrderInterface) {
            listener = (ReadyForTakeOrderInterface) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (null != listener) {
            listener = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(wxPayReceiver);
    }

    @Override
    public void takeOrderCoast(List<OrderCarType> models) {
        // Only the first car type in the list is kept. It becomes the basis for the price, the
        // coupon and the order.
        mCarType = models.get(0);

        updatePriceInfo();
    }

    /**
     * With a coupon, the price shows the amount after the discount and a separate line shows the
     * discount, both computed by the coupon from the car type's value. Without a coupon, the raw
     * value shows and the discount line is hidden.
     */
    private void updatePriceInfo() {
        if (null == mCarType) return;

        if (getCouponModel() != null) {
            binding.couponAmount.setVisibility(View.VISIBLE);
            binding.couponAmount.setText("优惠券已抵扣" + getCouponModel().discountAmount(mCarType.value) + "元");
            binding.price.setText("￥" + getCouponModel().afterDiscountAmount(mCarType.value));
        } else {
            binding.couponAmount.setVisibility(View.GONE);
            binding.price.setText("￥" + mCarType.value);
        }
    }

    @Override
    public void takeOrderSuccess(String orderId) {
    }

    @Override
    public void needPrePay(PrePayModel model, WeixinPayModel weixinPayModel, String payType) {
        // This switches on the payType parameter, the type the prepay was requested with, not on
        // the radio's current field. "0"
        // is balance and places the order at once with the prepay id, "1" is Alipay, and "2" is
        // WeChat. Any other value does nothing.
        switch (payType) {
            case "0":
                takeOrder(model.data.payId);
                break;
            case "1":
                setPrePayModel(model);
                // payV2 blocks, so it runs on a separate thread. The prepay model is stored first
                // so the handler can read its payId once the result arrives.
                Runnable aliRunnable = new AliPayRunnable(model.data.message);
                Thread mThread = new Thread(aliRunnable);
                mThread.start();
                break;
            case "2":
                setWeixinPayModel(weixinPayModel);
                // The WeChat result comes back later as a local broadcast to WxPayReceiver, which
                // uses the payId of the model stored here.
                WxPayUtils.sendPayReq(getContext(), weixinPayModel,
                        (WxPayUtils.WxPayUtilsInterface) getActivity());
                break;
        }
    }

    /**
     * Callbacks the host activity implements. Coupon selection takes the same values the coupon
     * click gathers, and aliPayFailed receives the result text of an unsuccessful Alipay payment.
     */
    public interface ReadyForTakeOrderInterface {
        void shouldSelectCoupon(String businessType, String serviceType, String carType, Date appointTime);
        void aliPayFailed(String msg);
    }

    private class AliPayRunnable implements Runnable {
        private String aliKey;
        public AliPayRunnable(String aliKey) {
            this.aliKey = aliKey;
        }

        @Override
        public void run() {
            // payV2 waits until the payment ends and returns a result map, which is then posted to
            // aliPayHandler.
            PayTask alipay = new PayTask(getActivity());
            Map<String, String> result = alipay.payV2(aliKey, true);

            Message msg = new Message();
            msg.what = ReadyForTakeOrderFragment.SDK_PAY_FLAG;
            msg.obj = result;
            aliPayHandler.sendMessage(msg);
        }
    }

    /**
     * Built with the no-argument constructor, so it binds to the looper of the thread that creates
     * the fragment. takeOrder and the listener therefore run on that thread, not on the payment
     * thread.
     */
    private Handler aliPayHandler = new Handler() {
        @
        Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (resultStatus.equals("9000")) {
                    // Success places the order with the payId stored in needPrePay. Any other
                    // status goes to the listener if one is attached and is dropped otherwise.
                    takeOrder(getPrePayModel().data.payId);
                } else if (null != listener) {
                    listener.aliPayFailed(payResult.getResult());
                }
            }
        }
    };

    class WxPayReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent is not inspected. A broadcast with this action places the order only
            // while a WeChat payment of this fragment waits, once, with its payId.
            if (getWeixinPayModel() != null) {
                takeOrder(getWeixinPayModel().payId);
                setWeixinPayModel(null);
            }
        }
    }
}
