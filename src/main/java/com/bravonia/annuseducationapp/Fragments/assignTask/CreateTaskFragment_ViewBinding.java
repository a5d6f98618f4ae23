/*
 * Connects a CreateTaskFragment to the views of its form. The constructor looks up twenty views by
 * id and stores them in fragment fields, then attaches six debounced click listeners that route
 * taps to the fragment's handlers. Three clickable views are also fragment fields, and three
 * (cvSave, tilStartDate, tilDueDate) get only a listener. Tapping either a date edit text or its
 * tilStartDate/tilDueDate counterpart calls the same handler. Each clickable view is kept in a
 * private field so that unbind can detach its listener after the fragment fields have been set to
 * null; unbind may run only once.
 */
package com.bravonia.annuseducationapp.Fragments.assignTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.annuseducationapp.R;

public class CreateTaskFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind sets it to null, and also serves as the marker that a
   * second unbind must throw.
   */
  private CreateTaskFragment target;

  /**
   * Six listener-bearing views are stored here, so that three of them with no fragment field can
   * still have their listeners detached in unbind.
   */
  private View view2131296339;

  private View view2131296323;

  private View view2131296347;

  private View view2131296893;

  private View view2131297812;

  private View view2131297808;

  @UiThread
  public CreateTaskFragment_ViewBinding(final CreateTaskFragment target, View source) {
    this.target = target;

    View view;
    // The start-date edit text is both stored and made clickable, so a tap on it goes to
    // onStartDateClicked instead of being used for ordinary typing.
    view = Utils.findRequiredView(source, R.id.acetStartDate, "field 'acetStartDate' and method 'onStartDateClicked'");
    target.acetStartDate = Utils.castView(view, R.id.acetStartDate, "field 'acetStartDate'", AppCompatEditText.class);
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acetDueDate, "field 'acetDueDate' and method 'onDueDateClicked'");
    target.acetDueDate = Utils.castView(view, R.id.acetDueDate, "field 'acetDueDate'", AppCompatEditText.class);
    view2131296323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDueDateClicked(p0);
      }
    });
    // Each lookup throws IllegalStateException with its quoted description if the id is missing
    // from the layout or the view has a different type.
    target.actvNoYearFound = Utils.findRequiredViewAsType(source, R.id.actvNoYearFound, "field 'actvNoYearFound'", AppCompatTextView.class);
    target.rgStdEmp = Utils.findRequiredViewAsType(source, R.id.rgStdEmp, "field 'rgStdEmp'", RadioGroup.class);
    target.acrbStudent = Utils.findRequiredViewAsType(source, R.id.acrbStudent, "field 'acrbStudent'", AppCompatRadioButton.class);
    target.acrbEmployee = Utils.findRequiredViewAsType(source, R.id.acrbEmployee, "field 'acrbEmployee'", AppCompatRadioButton.class);
    target.acetIdNo = Utils.findRequiredViewAsType(source, R.id.acetIdNo, "field 'acetIdNo'", AppCompatEditText.class);
    target.acetName = Utils.findRequiredViewAsType(source, R.id.acetName, "field 'acetName'", AppCompatEditText.class);
    target.acetRemark = Utils.findRequiredViewAsType(source, R.id.acetRemark, "field 'acetRemark'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.acibSearchId, "field 'acibSearchId' and method 'onSearchClicked'");
    target.acibSearchId = Utils.castView(view, R.id.acibSearchId, "field 'acibSearchId'", AppCompatImageButton.class);
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked(p0);
      }
    });
    target.llCompClose = Utils.findRequiredViewAsType(source, R.id.llCompClose, "field 'llCompClose'", LinearLayout.class);
    target.accbIsClosed = Utils.findRequiredViewAsType(source, R.id.accbIsClosed, "field 'accbIsClosed'", AppCompatCheckBox.class);
    target.accbIsCompleted = Utils.findRequiredViewAsType(source, R.id.accbIsCompleted, "field 'accbIsCompleted'", AppCompatCheckBox.class);
    target.cbIdMultiple = Utils.findRequiredViewAsType(source, R.id.cbIdMultiple, "field 'cbIdMultiple'", AppCompatCheckBox.class);
    target.llMultipleId = Utils.findRequiredViewAsType(source, R.id.llMultipleId, "field 'llMultipleId'", LinearLayout.class);
    target.acetIdNoMultiple = Utils.findRequiredViewAsType(source, R.id.acetIdNoMultiple, "field 'acetIdNoMultiple'", AppCompatEditText.class);
    // The field is named llSingleId but the id is llIdSingle, so renaming either one means
    // updating this pairing by hand.
    target.llSingleId = Utils.findRequiredViewAsType(source, R.id.llIdSingle, "field 'llSingleId'", LinearLayout.class);
    target.acetCodeNoMultiple = Utils.findRequiredViewAsType(source, R.id.acetCodeNoMultiple, "field 'acetCodeNoMultiple'", AppCompatEditText.class);
    target.llMultipleIdTeacher = Utils.findRequiredViewAsType(source, R.id.llMultipleIdTeacher, "field 'llMultipleIdTeacher'", LinearLayout.class);
    target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", AppCompatSpinner.class);
    // cvSave is looked up only to attach a listener; no fragment field receives it, so its
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.cvSave, "method 'onSaveClicked'");
    view2131296893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked(p0);
      }
    });
    // The tilStartDate view also calls onStartDateClicked. Start-date taps therefore reach the
    // same handler from two views, and that handler must tolerate being entered from either one.
    view = Utils.findRequiredView(source, R.id.tilStartDate, "method 'onStartDateClicked'");
    view2131297812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateClicked(p0);
      }
    });
    // As with the start date, taps on tilDueDate and on acetDueDate both go to onDueDateClicked.
    view = Utils.findRequiredView(source, R.id.tilDueDate, "method 'onDueDateClicked'");
    view2131297808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDueDateClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateTaskFragment target = this.target;
    // Guards against a double unbind, which would otherwise try to clear listeners on views whose
    // private fields were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty fragment fields are set to null so the fragment no longer holds the views once
    // its view hierarchy is gone.
    target.acetStartDate = null;
    target.acetDueDate = null;
    target.actvNoYearFound = null;
    target.rgStdEmp = null;
    target.acrbStudent = null;
    target.acrbEmployee = null;
    target.acetIdNo = null;
    target.acetName = null;
    target.acetRemark = null;
    target.acibSearchId = null;
    target.llCompClose = null;
    target.accbIsClosed = null;
    target.accbIsCompleted = null;
    target.cbIdMultiple = null;
    target.llMultipleId = null;
    target.acetIdNoMultiple = null;
    target.llSingleId = null;
    target.acetCodeNoMultiple = null;
    target.llMultipleIdTeacher = null;
    target.sp_org = null;

    // Each of the six listeners captures the fragment. Clearing them here, including the three on
    // views the fragment never stored, lets the fragment be released even if the views outlive it.
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131296323.setOnClickListener(null);
    view2131296323 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296893.setOnClickListener(null);
    view2131296893 = null;
    view2131297812.setOnClickListener(null);
    view2131297812 = null;
    view2131297808.setOnClickListener(null);
    view2131297808 = null;
  }
}
