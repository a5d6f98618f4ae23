/*
 * Binds the older leave-creation screen's views to its fragment: seventeen views go into fragment
 * fields, and ten views get debounced click listeners that call into the fragment. Three date
 * buttons share one handler and two time buttons share another. These handlers receive the clicked
 * view cast to Button, while the other handlers take no argument. Every click-bound view is kept
 * in a binder field so unbind can remove its listener. Unbind clears the fragment fields, then the
 * listeners and stored views, and may run only once.
 */
package com.bravonia.annuseducationapp.Fragments.myLeaves;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.annuseducationapp.R;

public class LeaveCreateFragment_Old_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind. A null value here makes any later unbind throw.
   */
  private LeaveCreateFragment_Old target;

  /**
   * Kept only so unbind can detach this view's listener. The nine view fields below serve the same
   * purpose for their own views.
   */
  private View btnReportDateView;

  private View btnLeaveTypeView;

  private View btnFromDateView;

  private View btnToDateView;

  private View btnFromTimeView;

  private View btnToTimeView;

  private View btnLeavePeriodView;

  private View tvSelReasonsView;

  private View btnSubmitView;

  private View llAttachmentView;

  /**
   * Runs on the main thread. The target is final because each anonymous listener captures it.
   */
  @UiThread
  public LeaveCreateFragment_Old_ViewBinding(final LeaveCreateFragment_Old target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the DateDialog method, so the exception raised for
    // a missing id points at both bindings.
    view = Utils.findRequiredView(source, R.id.btnReportDate, "field 'btnReportDate' and method 'DateDialog'");
    target.btnReportDate = Utils.castView(view, R.id.btnReportDate, "field 'btnReportDate'", Button.class);
    btnReportDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked view into a Button. On failure it throws an
        // IllegalStateException describing doClick parameter 0 and DateDialog parameter 0. This
        // view already passed the Button cast above, so the cast holds here.
        target.DateDialog(Utils.castParam(p0, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    // The field is a Button, but the click ignores the view and calls a handler with no
    // parameters.
    view = Utils.findRequiredView(source, R.id.btnLeaveType, "field 'btnLeaveType' and method 'setClassList'");
    target.btnLeaveType = Utils.castView(view, R.id.btnLeaveType, "field 'btnLeaveType'", Button.class);
    btnLeaveTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClassList();
      }
    });
    // DateDialog is reached from three buttons (report date, from date, to date), and each passes
    // itself as the argument. For example, tapping the to-date button calls DateDialog with that
    // button.
    view = Utils.findRequiredView(source, R.id.btnFromDate, "field 'btnFromDate' and method 'DateDialog'");
    target.btnFromDate = Utils.castView(view, R.id.btnFromDate, "field 'btnFromDate'", Button.class);
    btnFromDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DateDialog(Utils.castParam(p0, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btnToDate, "field 'btnToDate' and method 'DateDialog'");
    target.btnToDate = Utils.castView(view, R.id.btnToDate, "field 'btnToDate'", Button.class);
    btnToDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DateDialog(Utils.castParam(p0, "doClick", 0, "DateDialog", 0, Button.class));
      }
    });
    // timeDialog is shared by the from-time and to-time buttons in the same way, each passing
    // itself cast to Button.
    view = Utils.findRequiredView(source, R.id.btnFromTime, "field 'btnFromTime' and method 'timeDialog'");
    target.btnFromTime = Utils.castView(view, R.id.btnFromTime, "field 'btnFromTime'", Button.class);
    btnFromTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeDialog(Utils.castParam(p0, "doClick", 0, "timeDialog", 0, Button.class));
      }
    });
    // Plain field lookups placed between the two time buttons. None of these steps depends on the
    // order of the others.
    target.rl_to_time = Utils.findRequiredViewAsType(source, R.id.rl_to_time, "field 'rl_to_time'", RelativeLayout.class);
    target.rl_from_time = Utils.findRequiredViewAsType(source, R.id.rl_from_time, "field 'rl_from_time'", RelativeLayout.class);
    target.tv_from_time = Utils.findRequiredViewAsType(source, R.id.tv_from_time, "field 'tv_from_time'", TextView.class);
    target.tv_to_time = Utils.findRequiredViewAsType(source, R.id.tv_to_time, "field 'tv_to_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnToTime, "field 'btnToTime' and method 'timeDialog'");
    target.btnToTime = Utils.castView(view, R.id.btnToTime, "field 'btnToTime'", Button.class);
    btnToTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeDialog(Utils.castParam(p0, "doClick", 0, "timeDialog", 0, Button.class));
      }
    });
    target.btnAvailableLeave = Utils.findRequiredViewAsType(source, R.id.btnAvailableLeave, "field 'btnAvailableLeave'", Button.class);
    // Like the leave-type button, this click calls a no-argument handler, so the clicked view is
    // not forwarded.
    view = Utils.findRequiredView(source, R.id.btnLeavePeriod, "field 'btnLeavePeriod' and method 'selectLeavePeriod'");
    target.btnLeavePeriod = Utils.castView(view, R.id.btnLeavePeriod, "field 'btnLeavePeriod'", Button.class);
    btnLeavePeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLeavePeriod();
      }
    });
    // A TextView rather than a Button is click-bound here. Because the handler takes no argument,
    // no cast of the clicked view is needed.
    view = Utils.findRequiredView(source, R.id.tvSelReasons, "field 'tvSelReasons' and method 'setReasonsList'");
    target.tvSelReasons = Utils.castView(view, R.id.tvSelReasons, "field 'tvSelReasons'", TextView.class);
    tvSelReasonsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setReasonsList();
      }
    });
    target.etLeaveReason = Utils.findRequiredViewAsType(source, R.id.etLeaveReason, "field 'etLeaveReason'", EditText.class);
    target.etNoOfLeave = Utils.findRequiredViewAsType(source, R.id.etNoOfLeave, "field 'etNoOfLeave'", EditText.class);
    // The submit handler takes no argument and is guarded against double taps only by the
    // debouncing listener.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submitData'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitData();
      }
    });
    target.llAttFiles = Utils.findRequiredViewAsType(source, R.id.llAttFiles, "field 'llAttFiles'", LinearLayout.class);
    // Bound only for clicks, with no fragment field. The separate llAttFiles field above is an
    // unrelated view.
    view = Utils.findRequiredView(source, R.id.llAttachment, "method 'selectAttachmentOption'");
    llAttachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAttachmentOption();
      }
    });
  }

  /**
   * Must be called once after the view is gone. Overrides must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    LeaveCreateFragment_Old target = this.target;
    // A repeated call throws here, before any listener or field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the seventeen fragment fields so the fragment holds no stale views.
    target.btnReportDate = null;
    target.btnLeaveType = null;
    target.btnFromDate = null;
    target.btnToDate = null;
    target.btnFromTime = null;
    target.rl_to_time = null;
    target.rl_from_time = null;
    target.tv_from_time = null;
    target.tv_to_time = null;
    target.btnToTime = null;
    target.btnAvailableLeave = null;
    target.btnLeavePeriod = null;
    target.tvSelReasons = null;
    target.etLeaveReason = null;
    target.etNoOfLeave = null;
    target.btnSubmit = null;
    target.llAttFiles = null;

    // Removes each listener, which also drops the captured fragment, then nulls the stored view.
    // Every one of the ten fields is set by a completed constructor.
    btnReportDateView.setOnClickListener(null);
    btnReportDateView = null;
    btnLeaveTypeView.setOnClickListener(null);
    btnLeaveTypeView = null;
    btnFromDateView.setOnClickListener(null);
    btnFromDateView = null;
    btnToDateView.setOnClickListener(null);
    btnToDateView = null;
    btnFromTimeView.setOnClickListener(null);
    btnFromTimeView = null;
    btnToTimeView.setOnClickListener(null);
    btnToTimeView = null;
    btnLeavePeriodView.setOnClickListener(null);
    btnLeavePeriodView = null;
    tvSelReasonsView.setOnClickListener(null);
    tvSelReasonsView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    llAttachmentView.setOnClickListener(null);
    llAttachmentView = null;
  }
}
