/*
 * Connects the leave-request form's views to its fragment by looking up sixteen views into
 * fragment fields and routing clicks on eight views to the fragment's handler methods. Each
 * click-bound view is also kept in a private field of this binder, because unbind must later
 * detach the listener from that same view. The reason-search button and the create button are
 * bound for clicks only and get no fragment field. Construction happens on the main thread with
 * the inflated layout as source. Unbind may run only once, and after it both the fragment fields
 * and the stored views are null.
 */
package com.bravonia.annuseducationapp.Fragments.myLeaves;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.annuseducationapp.R;

public class CreateMyLeaveFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, and the marker that unbind has not yet run.
   */
  private CreateMyLeaveFragment target;

  /**
   * Set in the constructor and read only by unbind, which removes its click listener. The same
   * holds for the seven view fields below.
   */
  private View acetReportDateView;

  private View acetFromTimeView;

  private View acetToTimeView;

  private View acetFromDateView;

  private View acetToDateView;

  private View cvAttachmentView;

  private View acibSearchReasonView;

  private View acbCreateLeaveView;

  /**
   * The target is final because every anonymous listener below captures it and calls its handler
   * on click.
   */
  @UiThread
  public CreateMyLeaveFragment_ViewBinding(final CreateMyLeaveFragment target, View source) {
    this.target = target;

    View view;
    // The untyped lookup comes first so the listener can be attached to the view itself. The
    // description names both the field and the method, so a missing id reports both in the
    // exception.
    view = Utils.findRequiredView(source, R.id.acetReportDate, "field 'acetReportDate' and method 'onReportDateClicked'");
    // The cast checks that the view really is an AppCompatEditText before it is assigned. If it is
    // not, an IllegalStateException names the field.
    target.acetReportDate = Utils.castView(view, R.id.acetReportDate, "field 'acetReportDate'", AppCompatEditText.class);
    acetReportDateView = view;
    // The debouncing listener drops a click that arrives before an earlier debounced click has
    // been reset, so one tap cannot reach the handler twice. The handler receives the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportDateClicked(p0);
      }
    });
    target.acsLeavePeriod = Utils.findRequiredViewAsType(source, R.id.acsLeavePeriod, "field 'acsLeavePeriod'", AppCompatSpinner.class);
    target.acsLeaveType = Utils.findRequiredViewAsType(source, R.id.acsLeaveType, "field 'acsLeaveType'", AppCompatSpinner.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.acetFromTime, "field 'acetFromTime' and method 'onFromTimeClicked'");
    target.acetFromTime = Utils.castView(view, R.id.acetFromTime, "field 'acetFromTime'", AppCompatEditText.class);
    acetFromTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFromTimeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acetToTime, "field 'acetToTime' and method 'onToTimeClicked'");
    target.acetToTime = Utils.castView(view, R.id.acetToTime, "field 'acetToTime'", AppCompatEditText.class);
    acetToTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToTimeClicked(p0);
      }
    });
    target.acetAvailableLeave = Utils.findRequiredViewAsType(source, R.id.acetAvailableLeave, "field 'acetAvailableLeave'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.acetFromDate, "field 'acetFromDate' and method 'onFromDateClicked'");
    target.acetFromDate = Utils.castView(view, R.id.acetFromDate, "field 'acetFromDate'", AppCompatEditText.class);
    acetFromDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFromDateClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acetToDate, "field 'acetToDate' and method 'onToDateClicked'");
    target.acetToDate = Utils.castView(view, R.id.acetToDate, "field 'acetToDate'", AppCompatEditText.class);
    acetToDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToDateClicked(p0);
      }
    });
    target.acetNoOfLeave = Utils.findRequiredViewAsType(source, R.id.acetNoOfLeave, "field 'acetNoOfLeave'", AppCompatEditText.class);
    target.acetLeaveReason = Utils.findRequiredViewAsType(source, R.id.acetLeaveReason, "field 'acetLeaveReason'", AppCompatEditText.class);
    // A CardView is bound both as a field and as a click target, so it follows the same
    // find-cast-listen sequence as the edit texts above.
    view = Utils.findRequiredView(source, R.id.cvAttachment, "field 'cvAttachment' and method 'selectAttachmentOption'");
    target.cvAttachment = Utils.castView(view, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    cvAttachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAttachmentOption(p0);
      }
    });
    target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.actvTitleLeavePeriod = Utils.findRequiredViewAsType(source, R.id.actvTitleLeavePeriod, "field 'actvTitleLeavePeriod'", AppCompatTextView.class);
    target.actvTitleLeaveType = Utils.findRequiredViewAsType(source, R.id.actvTitleLeaveType, "field 'actvTitleLeaveType'", AppCompatTextView.class);
    // Bound only for its click, so the fragment has no field for this view. It is still stored so
    // that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.acibSearchReason, "method 'onSearchReasonClicked'");
    acibSearchReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchReasonClicked(p0);
      }
    });
    // Same click-only pattern as the search button: the create handler fires on a debounced click
    // and gets the view.
    view = Utils.findRequiredView(source, R.id.acbCreateLeave, "method 'onCreateLeaveClicked'");
    acbCreateLeaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateLeaveClicked(p0);
      }
    });
  }

  /**
   * Callers run this once, after the fragment's view is gone. Subclass overrides must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateMyLeaveFragment target = this.target;
    // Throws on a second call, before any stored view is touched, because those fields are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are cleared first, then the listeners. Both steps need the local copy of the
    // target taken above, since the field itself is already null.
    target.acetReportDate = null;
    target.acsLeavePeriod = null;
    target.acsLeaveType = null;
    target.llTime = null;
    target.acetFromTime = null;
    target.acetToTime = null;
    target.acetAvailableLeave = null;
    target.acetFromDate = null;
    target.acetToDate = null;
    target.acetNoOfLeave = null;
    target.acetLeaveReason = null;
    target.cvAttachment = null;
    target.actvAttachment = null;
    target.rvAttachment = null;
    target.actvTitleLeavePeriod = null;
    target.actvTitleLeaveType = null;

    // Removing the listener drops the anonymous object, and with it the captured fragment, from
    // the view. Without this, the view would keep the fragment reachable. Each stored view is
    // non-null here whenever the constructor completed.
    acetReportDateView.setOnClickListener(null);
    acetReportDateView = null;
    acetFromTimeView.setOnClickListener(null);
    acetFromTimeView = null;
    acetToTimeView.setOnClickListener(null);
    acetToTimeView = null;
    acetFromDateView.setOnClickListener(null);
    acetFromDateView = null;
    acetToDateView.setOnClickListener(null);
    acetToDateView = null;
    cvAttachmentView.setOnClickListener(null);
    cvAttachmentView = null;
    acibSearchReasonView.setOnClickListener(null);
    acibSearchReasonView = null;
    acbCreateLeaveView.setOnClickListener(null);
    acbCreateLeaveView = null;
  }
}
