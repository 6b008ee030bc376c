/*
 * ButterKnife binding for SetAPasswordActivity. The constructor looks up each bound id in the
 * given view and writes the view into the activity's field, and unbind clears those fields again.
 * Construct it only after the layout is set: a missing view, or one of the wrong type, makes the
 * lookup fail with an error that names the field.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class SetAPasswordActivity_ViewBinding implements Unbinder {
    private SetAPasswordActivity target;

    public SetAPasswordActivity_ViewBinding(SetAPasswordActivity target) {
        // The one-argument form searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SetAPasswordActivity_ViewBinding(SetAPasswordActivity target, View source) {
        this.target = target;

        target.submit_button = Utils.findRequiredViewAsType(source, R.id.submit_button, "field 'submit_button'", Button.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        target.hint1 = Utils.findRequiredViewAsType(source, R.id.hint1, "field 'hint1'", TextView.class);
        target.repassword = Utils.findRequiredViewAsType(source, R.id.repassword, "field 'repassword'", TextView.class);
        target.tv_code = Utils.findRequiredViewAsType(source, R.id.code, "field 'tv_code'", TextView.class);
        target.hint5 = Utils.findRequiredViewAsType(source, R.id.hint5, "field 'hint5'", TextView.class);
        target.Invitation = Utils.findRequiredViewAsType(source, R.id.Invitation, "field 'Invitation'", EditText.class);
        // view1 is bound as a plain View, so no type cast is checked for it.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    }

    @Override
    public void unbind() {
        SetAPasswordActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.submit_button = null;
        target.password = null;
        target.hint1 = null;
        target.repassword = null;
        target.tv_code = null;
        target.hint5 = null;
        target.Invitation = null;
        target.view1 = null;
    }
}
