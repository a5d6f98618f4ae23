/*
 * Binds AssignTaskFragment's tabs, pager, menu containers, floating button and organisation
 * spinner to its fields, and routes clicks on six of them to the matching handler methods. Each
 * clickable view is also kept in its own field so unbind can detach its listener. unbind clears
 * the fragment's fields and those listeners and may run only once.
 */
package com.bravonia.annuseducationapp.Fragments.assignTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.annuseducationapp.R;

public class AssignTaskFragment_ViewBinding implements Unbinder {
  private AssignTaskFragment target;

  /**
   * Each of these fields holds one view that got a click listener, so unbind can remove that
   * listener later.
   */
  private View view2131296999;

  private View view2131297157;

  private View view2131297187;

  private View view2131297189;

  private View view2131297262;

  private View view2131297177;

  @UiThread
  public AssignTaskFragment_ViewBinding(final AssignTaskFragment target, View source) {
    this.target = target;

    View view;
    target.tbAssign = Utils.findRequiredViewAsType(source, R.id.tbAssign, "field 'tbAssign'", TabLayout.class);
    target.vpAssign = Utils.findRequiredViewAsType(source, R.id.vpAssign, "field 'vpAssign'", ViewPager.class);
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    // findRequiredView fetches the view and castView then checks its type; the description string
    // appears in the exception if either step fails.
    view = Utils.findRequiredView(source, R.id.llPending, "field 'llPending' and method 'onPendingClicked'");
    target.llPending = Utils.castView(view, R.id.llPending, "field 'llPending'", LinearLayout.class);
    view2131297262 = view;
    // DebouncingOnClickListener lets only the first of several rapid taps through, so a fast
    // double tap does not toggle the menu twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPendingClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCompleted, "field 'llCompleted' and method 'onCompletedClicked'");
    target.llCompleted = Utils.castView(view, R.id.llCompleted, "field 'llCompleted'", LinearLayout.class);
    view2131297189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompletedClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llClosed, "field 'llClosed' and method 'onClosedClicked'");
    target.llClosed = Utils.castView(view, R.id.llClosed, "field 'llClosed'", LinearLayout.class);
    view2131297187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClosedClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddTask, "field 'llAddTask' and method 'onAddTaskClicked'");
    target.llAddTask = Utils.castView(view, R.id.llAddTask, "field 'llAddTask'", LinearLayout.class);
    view2131297157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTaskClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabCreateTask, "field 'fabCreateTask' and method 'onCreateTaskClicked'");
    target.fabCreateTask = Utils.castView(view, R.id.fabCreateTask, "field 'fabCreateTask'", FloatingActionButton.class);
    view2131296999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateTaskClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
    target.llBlure = Utils.castView(view, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    view2131297177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlureClicked(p0);
      }
    });
    // The spinner gets no click binding here; its selection listener is set by the fragment once
    // the organisation list loads.
    target.sp_org = Utils.findRequiredViewAsType(source, R.id.sp_org, "field 'sp_org'", AppCompatSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignTaskFragment target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbAssign = null;
    target.vpAssign = null;
    target.llMenuMain = null;
    target.llPending = null;
    target.llCompleted = null;
    target.llClosed = null;
    target.llAddTask = null;
    target.fabCreateTask = null;
    target.llBlure = null;
    target.sp_org = null;

    // Detaching the listeners stops the views from calling back into a fragment whose bindings are
    // already cleared.
    view2131297262.setOnClickListener(null);
    view2131297262 = null;
    view2131297189.setOnClickListener(null);
    view2131297189 = null;
    view2131297187.setOnClickListener(null);
    view2131297187 = null;
    view2131297157.setOnClickListener(null);
    view2131297157 = null;
    view2131296999.setOnClickListener(null);
    view2131296999 = null;
    view2131297177.setOnClickListener(null);
    view2131297177 = null;
  }
}
