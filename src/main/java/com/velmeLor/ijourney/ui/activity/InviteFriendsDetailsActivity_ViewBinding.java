/*
 * Looks up the person, roll and mRlv views by id under the root view and stores them in
 * InviteFriendsDetailsActivity's fields. It throws at bind time if an id is missing or a view has
 * another type, and it sets no click listeners. unbind nulls the three fields once and throws if
 * called again.
 */
package com.velmeLor.ijourney.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmeLor.ijourney.R;

public class InviteFriendsDetailsActivity_ViewBinding implements Unbinder {
  private InviteFriendsDetailsActivity target;

  public InviteFriendsDetailsActivity_ViewBinding(InviteFriendsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteFriendsDetailsActivity_ViewBinding(InviteFriendsDetailsActivity target,
      View source) {
    this.target = target;

    target.person = Utils.findRequiredViewAsType(source, R.id.person, "field 'person'", TextView.class);
    target.roll = Utils.findRequiredViewAsType(source, R.id.roll, "field 'roll'", TextView.class);
    target.mRlv = Utils.findRequiredViewAsType(source, R.id.mRlv, "field 'mRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InviteFriendsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.person = null;
    target.roll = null;
    target.mRlv = null;
  }
}
