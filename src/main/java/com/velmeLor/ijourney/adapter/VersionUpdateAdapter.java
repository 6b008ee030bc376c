/*
 * Shows a list of plain strings, one per list_item_version_update row, each set as that row's
 * title text.
 */
package com.velmeLor.ijourney.adapter;

import android.content.Context;
import android.widget.TextView;

import com.velmeLor.ijourney.R;
import com.velmeLor.ijourney.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class VersionUpdateAdapter extends BaseAdapter {
    private Context context;

    public VersionUpdateAdapter(Context context, List Data) {
        super(context, Data);
    }

    //VersionUpdateDialog 用，列表为空
    public VersionUpdateAdapter(Context context) {
        // Delegates to the two-argument constructor with a new ArrayList, so each adapter built
        // this way starts with its own empty list.
        this(context, new ArrayList());
    }

    @Override
    protected void bindData(Object moudle, VH holder, int position) {
        // Every item must be a String; any other type throws ClassCastException when the row
        // binds.
        String content = (String) moudle;
        TextView title = holder.getViewById(R.id.title);
        title.setText(content);
    }

    @Override
    protected int getLayout(int viewType) {
        return R.layout.list_item_version_update;
    }
}
