/*
 * Shows saved addresses, each with an editable remark and a button. User actions go out through
 * two callbacks. HelpageAddressAdapterInterface receives the edited remark when the field loses
 * focus, and also receives address taps. onContetnclick receives long presses and button taps
 * together with the row's id. Both callbacks must be set before the user touches a row, because
 * they are called without null checks.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;
import com.velmeLor.ijourney.mvp.model.HelpageSelectAddressModel;

import java.util.List;

public class HelpageAddressAdapter extends BaseAdapter {
    private HelpageAddressAdapterInterface anInterface;
    private Context context;
    public HelpageAddressAdapterInterface getAnInterface() {
        return anInterface;
    }

    public void setAnInterface(HelpageAddressAdapterInterface anInterface) {
        this.anInterface = anInterface;
    }


    public HelpageAddressAdapter(Context context, List data) {
        super(context, data);
        this.context=context;
    }


    @Override
    protected int getLayout(int viewType) {
        return R.layout.item_helpage_address;
    }
    @Override
    protected void bindData(Object o, VH holder, int position) {

        HelpageSelectAddressModel bean = (HelpageSelectAddressModel) o;
        TextView address = (TextView) holder.getViewById(R.id.address);
        EditText remark = (EditText) holder.getViewById(R.id.remark);
        Button btn = (Button) holder.getViewById(R.id.btn);
        address.setText(bean.getAddress());
        // A non-empty name prefills the remark. Otherwise the field is cleared and the hint is set.
        if(bean.getName()!=null&&!bean.getName().isEmpty()){
            remark.setText(bean.getName());
        }else {
            // Clearing matters because rows are recycled. Without it, a row with no name would
            // show the remark left by a previous row.
            remark.setText("");
            remark.setHint("请输入备注，例如家");
        }

        remark.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override

            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) { // 失去焦点时获取用户输入并交给回调

                    EditText editText = (EditText) v;
                    Log.i("TAG",editText.getText().toString());
                    // The position is the one captured at bind time. The remark reaches the caller
                    // only when the field loses focus, not while the user types.
                    getAnInterface().textEdit(position,editText.getText().toString());
                }
            }});
        address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnInterface().textText(position);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so no ordinary click follows it.
                onContetnclick.onContentclick(position,bean.getId());
                return true;
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button and the long press pass the same position and id, but they go to
                // different callback methods.
                onContetnclick.onItemclick(position,bean.getId());
            }
        });





    }

    public void setonContetnclick(HelpageAddressAdapter.onContetnclick onContetnclick) {
        this.onContetnclick = onContetnclick;
    }

    onContetnclick onContetnclick;
    public  interface  onContetnclick{
    void  onContentclick(int position,String id);
     void  onItemclick(int position,String id);

    }
    public  interface HelpageAddressAdapterInterface{
        void  textEdit(int position,String name);
        void  textText(int position);
    }




}
