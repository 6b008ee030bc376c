/*
 * Offers the same car-type pick list as a plain Dialog instead of a fragment, building its views
 * by hand in the constructor. The constructor inflates dialog_customization_car, finds cancelIv
 * and mRlv, and attaches one adapter over selectCarTypeBeans. setData refills that list and
 * notifies the adapter. Tapping an item passes id, carId and name to the listener from
 * setonContetnclick and dismisses; tapping cancelIv only dismisses.
 */
package com.velmeLor.ijourney.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.adapter.CustomizationAdapter2;
import com.velmeLor.ijourney.mvp.bean.SelectCarTypeBean;

import java.util.ArrayList;
import java.util.List;

public class CustomizationCarDialog2 extends Dialog implements View.OnClickListener {

    private Context context;
    private View inflater;
    private ImageView cancelIv;
    private RecyclerView mRlv;
    private CustomizationAdapter2 adapter;
    private List<SelectCarTypeBean> selectCarTypeBeans = new ArrayList<>();

    public CustomizationCarDialog2(Context context) {
        // Without an explicit theme, the CommonBottomDialogStyle theme is used.
        this(context, R.style.CommonBottomDialogStyle);
    }

    public CustomizationCarDialog2(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // Touching outside the dialog or pressing back closes it without any callback.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // The views are built here, so setData can be called right after construction, before
        // show.
        initView();
    }

    private void initView() {
        // Inflated with no parent, so the layout_ attributes on the layout's root view are not
        // applied.
        inflater = LayoutInflater.from(context).inflate(R.layout.dialog_customization_car, null);
        setContentView(inflater);
        cancelIv = inflater.findViewById(R.id.cancelIv);
        mRlv = inflater.findViewById(R.id.mRlv);
        mRlv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CustomizationAdapter2(getContext(), selectCarTypeBeans);
        mRlv.setAdapter(adapter);
        adapter.setonContetnclick(new CustomizationAdapter2.onContetnclick() {
            @Override
            public void onContetnclick(String id, String carId, String name) {
                onContetnclick.onContetnclick(id, carId, name);
                dismiss();
            }
        });
        cancelIv.setOnClickListener(this);
    }

    /**
     * Refills the list instance given to the adapter in initView, then calls notifyDataSetChanged
     * so the list redraws.
     */
    public void setData(List<SelectCarTypeBean> selectCarTypeBeanList) {
        selectCarTypeBeans.clear();
        selectCarTypeBeans.addAll(selectCarTypeBeanList);
        adapter.notifyDataSetChanged();
    }


    /**
     * Registered only on cancelIv, so any call here closes the dialog without reporting a choice.
     */
    @Override
    public void onClick(View v) {
        v.getId();
        dismiss();
    }


    public interface onContetnclick {
        void onContetnclick(String id, String carId, String name);
    }

    onContetnclick onContetnclick;

    public void setonContetnclick(onContetnclick onContetnclick) {
        this.onContetnclick = onContetnclick;
    }
}
