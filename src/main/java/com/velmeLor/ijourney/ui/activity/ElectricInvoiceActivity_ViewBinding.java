/*
 * Connects ElectricInvoiceActivity's views to its fields and its click handler. The constructor
 * looks up the order list and the select-all check box, then sends clicks on four views to
 * clickIssue through debouncing listeners. Each view with a listener is also kept in a field so
 * that unbind can detach it later. unbind may run once after construction; a second call throws.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class ElectricInvoiceActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it stays set until unbind, and null afterwards marks the bindings as
     * cleared.
     */
    private ElectricInvoiceActivity target;

    /**
     * Kept only so that unbind can remove the listener from the select-all box.
     */
    private View view2131296374;

    private View view2131296580;

    private View view2131296188;

    private View view2131296605;

    /**
     * Searches the window's decor view, so the activity must already have set its content view;
     * findRequiredView throws when an id is missing.
     */
    public ElectricInvoiceActivity_ViewBinding(ElectricInvoiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ElectricInvoiceActivity_ViewBinding(final ElectricInvoiceActivity target, View source) {
        this.target = target;

        View view;
        target.order_list = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", RecyclerView.class);
        // select_all_button is both a field and a click source, so one lookup feeds both the cast
        // and the listener.
        view = Utils.findRequiredView(source, R.id.select_all_button, "field 'select_all_button' and method 'clickIssue'");
        target.select_all_button = Utils.castView(view, R.id.select_all_button, "field 'select_all_button'", CheckBox.class);
        view2131296374 = view;
        // The debouncing listener ignores a click that arrives before the previous click has
        // re-enabled handling.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickIssue(p0);
            }
        });
        // next_button, back and history have no fields, only listeners; all of them call the same
        // clickIssue, which must tell them apart by view id.
        view = Utils.findRequiredView(source, R.id.next_button, "method 'clickIssue'");
        view2131296580 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickIssue(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'clickIssue'");
        view2131296188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickIssue(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.history, "method 'clickIssue'");
        view2131296605 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickIssue(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local so the field can be cleared first; a null target means unbind
        // already ran.
        ElectricInvoiceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.order_list = null;
        target.select_all_button = null;

        // Removing each listener drops the anonymous listener's reference to target, so these
        // views stop holding the activity.
        view2131296374.setOnClickListener(null);
        view2131296374 = null;
        view2131296580.setOnClickListener(null);
        view2131296580 = null;
        view2131296188.setOnClickListener(null);
        view2131296188 = null;
        view2131296605.setOnClickListener(null);
        view2131296605 = null;
    }
}
