/*
 * Binds seven AppCompatTextView fields of a MISMainDashboard to views looked up by id under a
 * source view, and later clears them. The constructor must run first, with a view that contains
 * every id. After that, unbind nulls each field and the stored target, so a second unbind throws.
 */
package com.bravonia.annuseducationapp.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.annuseducationapp.R;

public class MISMainDashboard_ViewBinding implements Unbinder {
  private MISMainDashboard target;

  @UiThread
  public MISMainDashboard_ViewBinding(MISMainDashboard target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when no view has the id or the view is not an
    // AppCompatTextView, and its message names the field given here.
    target.btnFees = Utils.findRequiredViewAsType(source, R.id.btnFees, "field 'btnFees'", AppCompatTextView.class);
    target.btnFeesReceipt = Utils.findRequiredViewAsType(source, R.id.btnFeesReceipt, "field 'btnFeesReceipt'", AppCompatTextView.class);
    target.btnAdmissionForm = Utils.findRequiredViewAsType(source, R.id.btnAdmissionForm, "field 'btnAdmissionForm'", AppCompatTextView.class);
    target.btnAdmissionInquiry = Utils.findRequiredViewAsType(source, R.id.btnAdmissionInquiry, "field 'btnAdmissionInquiry'", AppCompatTextView.class);
    target.btnStaff = Utils.findRequiredViewAsType(source, R.id.btnStaff, "field 'btnStaff'", AppCompatTextView.class);
    target.btnStudent = Utils.findRequiredViewAsType(source, R.id.btnStudent, "field 'btnStudent'", AppCompatTextView.class);
    target.btnTask = Utils.findRequiredViewAsType(source, R.id.btnTask, "field 'btnTask'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MISMainDashboard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind call fail at the null check
    // above.
    this.target = null;

    // Nulling the fields drops the target's references to the bound views.
    target.btnFees = null;
    target.btnFeesReceipt = null;
    target.btnAdmissionForm = null;
    target.btnAdmissionInquiry = null;
    target.btnStaff = null;
    target.btnStudent = null;
    target.btnTask = null;
  }
}
