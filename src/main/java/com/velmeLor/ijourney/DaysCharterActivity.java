/*
 * Builds the order screen for a multi-day charter. The start point and appointment time arrive in
 * the launching intent and are written into a BcTakeOrderViewModel, and LiveData observers copy
 * later changes back into the bound text fields. Taps open dialogs or child activities for the
 * time, start point, day count, car type and custom options. Picked values come back through
 * dialog callbacks or onActivityResult and are stored in the view model or the carType field.
 * Submitting needs a charter day count above zero, then calls takeOrder with the intent's area and
 * business ids and the car type, and closes after a success dialog.
 */
package com.velmeLor.ijourney;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.velmeLor.ijourney.common.Common;
import com.velmeLor.ijourney.common.Constant;
import com.velmeLor.ijourney.common.OnSingleClickListener;
import com.velmeLor.ijourney.databinding.ActivityDaysCharterBinding;
import com.velmeLor.ijourney.dialog.CharterUseTimeDialog;
import com.velmeLor.ijourney.dialog.CustomItemSelectDialog;
import com.velmeLor.ijourney.dialog.TimePickerDialog;
import com.velmeLor.ijourney.interfaces.TakeOrderInterface;
import com.velmeLor.ijourney.models.CharterCustomModel;
import com.velmeLor.ijourney.models.OrderCarType;
import com.velmeLor.ijourney.models.PoiModel;
import com.velmeLor.ijourney.models.PrePayModel;
import com.velmeLor.ijourney.models.WeixinPayModel;
import com.velmeLor.ijourney.utils.DateUtils;
import com.velmeLor.ijourney.viewmodels.BcTakeOrderViewModel;
import com.velmeLor.ijourney.viewmodels.CustomServiceViewModel;

import java.util.Date;
import java.util.List;

// 多日包车下单页面
public class DaysCharterActivity extends BaseActivity {

    /**
     * Extra keys written by daysCharterIntent and read back in onCreate and the submit handler;
     * both sides must use the same key or the value is lost.
     */
    private static final String AREA_ID = "AREA_ID";
    private static final String BUSINESS_ID = "BUSINESS_ID";
    private static final String START_POI = "START_POI";
    private static final String APPOINT_TIME = "APPOINT_TIME";

    /**
     * Request codes passed to startActivityForResult; onActivityResult uses them to tell the
     * custom-options result apart from the start-point search result.
     */
    private static final int DAYS_CHARTER_SHOW_CUSTOM_CODE = 0;
    private static final int DAYS_CHARTER_SHOW_POI_CODE = 1;

    private ActivityDaysCharterBinding binding;
    private BcTakeOrderViewModel viewModel;
    private CustomServiceViewModel serviceViewModel;

    /**
     * The start POI must be non-null, because configUI reads its name as soon as the screen is
     * created; the area and business ids are read only when the order is submitted.
     */
    public static Intent daysCharterIntent(Context context, String areaId, String businessId, PoiModel startPoi, Date appointTime) {
        Intent intent = new Intent(context, DaysCharterActivity.class);
        intent.putExtra(AREA_ID, areaId);
        intent.putExtra(BUSINESS_ID, businessId);
        intent.putExtra(START_POI, startPoi);
        intent.putExtra(APPOINT_TIME, appointTime);
        return intent;
    }

    /**
     * Car type sent with the order; it stays null until getCarType first creates a default.
     */
    private OrderCarType carType;

    /**
     * Lazily creates a COMFORTABLE default, so takeOrder and the car-type dialog always get a
     * non-null object even if the user never picks a type.
     */
    public OrderCarType getCarType() {
        if (carType == null) {
            carType = new OrderCarType("COMFORTABLE", null);
        }
        return carType;
    }

    public void setCarType(OrderCarType carType) {
        this.carType = carType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDaysCharterBinding.inflate(LayoutInflater.from(this));
        viewModel = ViewModelProviders.of(this).get(BcTakeOrderViewModel.class);
        // The view model is seeded from the intent before configUI runs, because configUI reads
        // these values directly rather than waiting for observers.
        viewModel.getStartPoi().setValue((PoiModel) getIntent().getParcelableExtra(START_POI));
        viewModel.getAppointTime().setValue((Date)getIntent().getSerializableExtra(APPOINT_TIME));
        // The order type and the day unit are fixed for this screen; the number of days is held
        // separately in getCharterDays and checked on submit.
        viewModel.setOrderType("DAYSCHARTER");
        viewModel.getCharterTime().setValue(Constant.CharterUseTime.DAY);
        serviceViewModel = ViewModelProviders.of(this).get(CustomServiceViewModel.class);
        serviceViewModel.setBaseListener(this);
        viewModel.setBaseListener(this);
        // configUI needs the seeded values, observers are attached afterwards, and the
        // customer-service fetch starts only after its phone-number observer exists.
        configUI();
        configObserver();
        serviceViewModel.getCustomService();
        setContentView(binding.getRoot());
    }

    private void configObserver() {
        viewModel.getAppointTime().observe(this, new Observer<Date>() {
            @Override
            public void onChanged(Date date) {
                binding.appointTime.setText(DateUtils.appointTimeShowString(date));
            }
        });
        viewModel.getStartPoi().observe(this, new Observer<PoiModel>() {
            @Override
            public void onChanged(PoiModel poiModel) {
                // A null start point is ignored, so the field keeps its previous text.
                if (poiModel != null) {
                    binding.start.setText(poiModel.getName());
                }
            }
        });
        viewModel.getCharterDays().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Only positive counts are shown, for example 3 becomes "3日包车"; zero leaves the
                // field's previous text in place.
                if (integer > 0) {
                    binding.useDay.setText(integer + "日包车");
                }
            }
        });
        serviceViewModel.getCustomServerPhoneNumber().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Prefixes the fetched number with the customer-service phone label.
                binding.serverPhone.setText("客服电话" + s);
            }
        });

    }

    private void configUI() {
        // These fields serve only as tap targets; with focus disabled, taps go to the click
        // listeners below, which open pickers.
        binding.appointTime.setFocusable(false);
        binding.start.setFocusable(false);
        binding.useDay.setFocusable(false);
        binding.carType.setFocusable(false);
        binding.custom.setFocusable(false);
        binding.naviBar.naviTitle.setText("多日包车");
        binding.naviBar.naviBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        // Fills the fields at once from the seeded values; later changes arrive through the
        // observers set up in configObserver.
        binding.start.setText(viewModel.getStartPoi().getValue().getName());
        binding.appointTime.setText(DateUtils.appointTimeShowString(viewModel.getAppointTime().getValue()));
        binding.appointTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                TimePickerDialog dialog = new TimePickerDialog();
                dialog.setOrderType("DAYSCHARTER");
                dialog.setMaxDay(30);
                dialog.setInterval(60);
                dialog.setTimePickInterface(new TimePickerDialog.TimePickInterface() {
                    @Override
                    public void useAfterMinutesPicked(int useAfterMinutes) {

                    }

                    @Override
                    public void appointTimePicked(Date date) {
                        // Setting the LiveData fires the appointment-time observer, which rewrites
                        // the text field.
                        viewModel.getAppointTime().setValue(date);
                    }

                    @Override
                    public void nowSelected() {

                    }
                });
                dialog.show(getSupportFragmentManager(), "appointTime");
            }
        });
        binding.start.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(DaysCharterActivity.this, POISearchActivity.class);
                // The chosen POI comes back in onActivityResult under DAYS_CHARTER_SHOW_POI_CODE.
                startActivityForResult(intent, DAYS_CHARTER_SHOW_POI_CODE);
            }
        });
        binding.useDay.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                CharterUseTimeDialog dialog = new CharterUseTimeDialog();
                dialog.setOrderType("DAYSCHARTER");
                dialog.show(getSupportFragmentManager(), "useDay");
            }
        });
        binding.carType.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                CustomItemSelectDialog dialog = new CustomItemSelectDialog();
                dialog.setType(Common.CharterCustomType.carType);
                dialog.setListener(new CustomItemSelectDialog.CustomItemSelectListener() {
                    @Override
                    public void itemSelected(String string) {
                        // Maps the picked label to an order type code: "商务用车" selects BUSINESS and
                        // every other label falls back to COMFORTABLE. The shared carType object
                        // is changed in place.
                        if ("商务用车".equals(string)) {
                            getCarType().type = "BUSINESS";
                        } else {
                            getCarType().type = "COMFORTABLE";
                        }
                        binding.carType.setText(string);
                    }
                });
                dialog.show(getSupportFragmentManager(), "itemSelect");
            }
        });
        binding.custom.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The view model's current custom model is passed to the config screen, and the
                // edited model returns in onActivityResult under DAYS_CHARTER_SHOW_CUSTOM_CODE.
                Intent intent = CharterCustomConfigActivity.startCustomConfigIntent(DaysCharterActivity.this, viewModel.getCustomModel());
                startActivityForResult(intent, DAYS_CHARTER_SHOW_CUSTOM_CODE);
            }
        });

        binding.serverPhone.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Uses whatever number the customer-service fetch last delivered; before it
                // arrives the value can still be null.
                takePhoneCall(serviceViewModel.getCustomServerPhoneNumber().getValue());
            }
        });
        binding.btn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // With a day count of 0 or less, a toast asks for a charter duration and no order
                // is sent.
                if (viewModel.getCharterDays().getValue() <= 0) {
                    showToast("请选择包车时长");
                    return;
                }
                // The first argument is passed as null; the area and business ids come from the
                // launching intent, and getCarType guarantees a non-null type.
                viewModel.takeOrder(null, getIntent().getStringExtra(AREA_ID), getIntent().getStringExtra(BUSINESS_ID), getCarType(), new TakeOrderInterface() {
                    @Override
                    public void takeOrderCoast(List<OrderCarType> models) {

                    }

                    @Override
                    public void takeOrderSuccess(String orderId) {
                        // On success, a dialog says customer service will contact the user to
                        // confirm, and its OK button closes the screen.
                        new AlertDialog.Builder(DaysCharterActivity.this).setTitle("下单成功").setMessage("客服人员会尽快与您联系并进行确认，请您耐心等待").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }).create().show();
                    }

                    @Override
                    public void needPrePay(PrePayModel prePayModel, WeixinPayModel weixinPayModel, String type) {

                    }
                });
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == DAYS_CHARTER_SHOW_CUSTOM_CODE) {
            if (resultCode == RESULT_OK) {
                // The extra is read only after RESULT_OK, and the returned custom model replaces
                // the view model's copy as a whole.
                CharterCustomModel customModel = data.getParcelableExtra("CUSTOM_MODEL");
                viewModel.setCustomModel(customModel);
            }
        } else if (requestCode == DAYS_CHARTER_SHOW_POI_CODE) {
            if (resultCode == RESULT_OK) {
                // The returned parcelable is wrapped in a new PoiModel before it is stored;
                // setting it fires the start-point observer, which updates the field.
                PoiModel poiModel = new PoiModel(data.getParcelableExtra("SELECTED_POI_ITEM"));
                viewModel.getStartPoi().setValue(poiModel);
            }
        }
    }
}
