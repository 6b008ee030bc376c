/*
 * Collects a rider's name and phone number, either typed in or picked from the phone's contacts,
 * and hands them back when sureButton is clicked. On confirm it first calls the onContetnclick
 * listener if one is set. Then, if setBusinessName was called, it writes a Passenger into the
 * booking view model that matches that name, scoped to the hosting activity. Picking a contact
 * goes out through startActivityForResult and comes back in onActivityResult, which only fills the
 * two fields. Nothing leaves the dialog until confirm, so both setters must be called before the
 * user clicks it.
 */
package com.velmeLor.ijourney.dialog;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseDialogFragment;
import com.velmeLor.ijourney.models.Passenger;
import com.velmeLor.ijourney.viewmodels.ApTakeOrderViewModel;
import com.velmeLor.ijourney.viewmodels.BcTakeOrderViewModel;
import com.velmeLor.ijourney.viewmodels.ZcTakeOrderViewModel;

/**
 * Bottom sheet for ordering a car for someone else: the rider's name and phone, typed or picked
 * from the contacts. The answer goes to the onContetnclick listener, or, when a business name was
 * set, to the passenger of that business's booking view model.
 */
public class ChangePasengerDialog extends BaseDialogFragment {

    /**
     * Request code that onActivityResult checks to recognise the contact picker's answer.
     */
    private static final int PICK_CONTACT = 1;

    @BindView(R.id.passenger_name_edit)
    EditText et_name;
    @BindView(R.id.passenger_phone_edit)
    EditText et_phone;

    /**
     * Receives the texts exactly as typed, untrimmed; either one may be empty.
     */
    public interface onContetnclick {
        void onContetnclick(String name, String phone);
    }

    /**
     * Optional; clickIssue skips it when it is null.
     */
    onContetnclick onContetnclick;
    /**
     * Chooses which view model setPassenger writes to; when it is null, confirm only calls the
     * listener and then closes.
     */
    private String businessName;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_change_pasenger;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * Makes a full-width sheet pinned to the bottom of the screen, as tall as its content, sliding
     * in with the bottomToTop animation.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTop);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    /**
     * A single handler serves four views: cancel only closes, sureButton delivers the texts, and
     * both contact and contact2 open the same contact picker with PICK_CONTACT.
     */
    @OnClick({R.id.cancel, R.id.sureButton, R.id.contact, R.id.contact2})
    public void clickIssue(View view) {
        if (view.getId() == R.id.cancel) {
            dismiss();
        } else if (view.getId() == R.id.sureButton) {
            String name = et_name.getText().toString();
            String phone = et_phone.getText().toString();
            if (onContetnclick != null) {
                onContetnclick.onContetnclick(name, phone);
            }
            // Example: name "" with phone "13800000000" gives Passenger(null, "13800000000"),
            // while any name with an empty phone gives Passenger(null, null).
            if (businessName != null) {
                // An empty phone gives the ride back to the user.
                setPassenger(phone.isEmpty() ? new Passenger(null, null)
                        : new Passenger(name.isEmpty() ? null : name, phone));
            }
            // Runs after both deliveries, so the listener and the view model already hold the
            // values when the dialog goes away.
            dismiss();
        } else if (view.getId() == R.id.contact || view.getId() == R.id.contact2) {
            //从通讯录选择
            startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), PICK_CONTACT);
        }
    }

    /**
     * Fills the fields from the picked contact; a cancelled pick, another request code or null
     * data leaves them as they were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_CONTACT && resultCode == Activity.RESULT_OK && data != null) {
            // Asks the returned row for just the display name and the number, in that order, which
            // the getString(0) and getString(1) calls below rely on.
            Cursor cursor = mContext.getContentResolver().query(data.getData(),
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                    null, null, null);
            if (cursor != null) {
                // Reads only the first row; an empty cursor sets nothing.
                if (cursor.moveToFirst()) {
                    et_name.setText(cursor.getString(0));
                    // Contacts keep numbers as typed, e.g. "138 0000 0000".
                    et_phone.setText(cursor.getString(1).replaceAll("[\\s-]", ""));
                }
                // Closed whether or not a row was found.
                cursor.close();
            }
        }
    }

    //接送机、用车、包车各有自己的乘车人
    private void setPassenger(Passenger passenger) {
        // A switch on a null String throws, which is why clickIssue checks businessName before
        // calling this; a value other than the three cases sets nothing.
        switch (businessName) {
            case "用车":
                // Scoped to getActivity(), so this reaches the same view model instance that the
                // activity and its other fragments get from ViewModelProviders.
                ViewModelProviders.of(getActivity()).get(ZcTakeOrderViewModel.class).getPassenger().setValue(passenger);
                break;
            case "接送机":
                ViewModelProviders.of(getActivity()).get(ApTakeOrderViewModel.class).getPassenger().setValue(passenger);
                break;
            case "包车":
                ViewModelProviders.of(getActivity()).get(BcTakeOrderViewModel.class).getPassenger().setValue(passenger);
                break;
        }
    }

    /**
     * Must be called before confirm, and only the three strings matched in setPassenger have any
     * effect.
     */
    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setonContetnclick(onContetnclick onContetnclick) {
        this.onContetnclick = onContetnclick;
    }
}
