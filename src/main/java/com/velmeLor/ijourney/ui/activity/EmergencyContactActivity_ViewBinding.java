/*
 * Binds EmergencyContactActivity's address_book, et_name, et_phone and sure views to its fields,
 * and sends clicks on address_book and sure to clickIssue. The two clickable views are also kept
 * here so unbind can detach their listeners. unbind clears every field and throws if it is called
 * a second time.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class EmergencyContactActivity_ViewBinding implements Unbinder {
    private EmergencyContactActivity target;

    private View view2131296341;

    private View view2131297177;

    /**
     * Searches the window's decor view, so the activity's content view must already be set, or the
     * required lookups throw.
     */
    public EmergencyContactActivity_ViewBinding(EmergencyContactActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EmergencyContactActivity_ViewBinding(final EmergencyContactActivity target, View source) {
        this.target = target;

        View view;
        // address_book is both a field and a click source: one lookup feeds the cast and the
        // debouncing listener.
        view = Utils.findRequiredView(source, R.id.address_book, "field 'address_book' and method 'clickIssue'");
        target.address_book = Utils.castView(view, R.id.address_book, "field 'address_book'", TextView.class);
        view2131296341 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickIssue(p0);
            }
        });
        // The edit texts get no listener here; the activity adds its text watchers itself in
        // initText.
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'clickIssue'");
        target.sure = Utils.castView(view, R.id.sure, "field 'sure'", Button.class);
        view2131297177 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickIssue(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means this binding was already cleared.
        EmergencyContactActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.address_book = null;
        target.et_name = null;
        target.et_phone = null;
        target.sure = null;

        // Removing each listener releases the anonymous listener's reference to the activity.
        view2131296341.setOnClickListener(null);
        view2131296341 = null;
        view2131297177.setOnClickListener(null);
        view2131297177 = null;
    }
}
