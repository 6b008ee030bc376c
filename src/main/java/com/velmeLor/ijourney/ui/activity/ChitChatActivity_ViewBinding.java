/*
 * Connects ChitChatActivity to its layout. It looks up each view by id, assigns it to the matching
 * field, and routes clicks on the send icon, the phrase button and the back button to clickIssue.
 * The clickable views are kept so unbind can detach their listeners and null every field.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class ChitChatActivity_ViewBinding implements Unbinder {
    private ChitChatActivity target;

    /**
     * The three view fields keep the clickable views so unbind can remove their listeners.
     */
    private View view7f09035a;

    private View view7f09035b;

    private View view7f090290;

    public ChitChatActivity_ViewBinding(ChitChatActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    public ChitChatActivity_ViewBinding(final ChitChatActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw when the id is absent or the view has the wrong type, and the
        // message names the field.
        target.navi_title = Utils.findRequiredViewAsType(source, R.id.navi_title, "field 'navi_title'", TextView.class);
        target.et_send = Utils.findRequiredViewAsType(source, R.id.et_send, "field 'et_send'", EditText.class);
        view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'clickIssue'");
        target.send = Utils.castView(view, R.id.send, "field 'send'", ImageView.class);
        view7f09035a = view;
        // DebouncingOnClickListener drops a repeated click that comes in right after the first
        // one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickIssue(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.send_usuaful, "field 'send_usuaful' and method 'clickIssue'");
        target.send_usuaful = Utils.castView(view, R.id.send_usuaful, "field 'send_usuaful'", TextView.class);
        view7f09035b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickIssue(p0);
            }
        });
        target.mRlv_useful_expressions = Utils.findRequiredViewAsType(source, R.id.mRlv_useful_expressions, "field 'mRlv_useful_expressions'", RecyclerView.class);
        target.mRlv_chat = Utils.findRequiredViewAsType(source, R.id.mRlv_chat, "field 'mRlv_chat'", RecyclerView.class);
        // The back button has no field, only a click binding.
        view = Utils.findRequiredView(source, R.id.navi_back, "method 'clickIssue'");
        view7f090290 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickIssue(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChitChatActivity target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navi_title = null;
        target.et_send = null;
        target.send = null;
        target.send_usuaful = null;
        target.mRlv_useful_expressions = null;
        target.mRlv_chat = null;

        // Detaching the listeners stops the views from keeping the activity reachable through
        // target.
        view7f09035a.setOnClickListener(null);
        view7f09035a = null;
        view7f09035b.setOnClickListener(null);
        view7f09035b = null;
        view7f090290.setOnClickListener(null);
        view7f090290 = null;
    }
}
