/*
 * Connects an AssignedTaskListStudentFragment to the views under a given layout root. The
 * constructor looks up nine views by id, stores each in the matching fragment field, and gives
 * five of them debounced click listeners that call the fragment's handler for that view. Those
 * five clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners. Construct it on the UI thread once the layout exists, and call unbind only once,
 * because a second call throws.
 */
package com.bravonia.annuseducationapp.Fragments.assignTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.annuseducationapp.R;

public class AssignedTaskListStudentFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind sets it to null; that null is what unbind checks to
   * refuse a second call.
   */
  private AssignedTaskListStudentFragment target;

  /**
   * These view fields keep the clickable views, because unbind clears the fragment's own fields
   * before it removes the listeners.
   */
  private View view2131297262;

  private View view2131297189;

  private View view2131297187;

  private View view2131297002;

  private View view2131297177;

  @UiThread
  public AssignedTaskListStudentFragment_ViewBinding(final AssignedTaskListStudentFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, throws IllegalStateException with the quoted
    // description, so a layout change fails at bind time rather than as a later null pointer.
    target.rvToMe = Utils.findRequiredViewAsType(source, R.id.rvToMe, "field 'rvToMe'", RecyclerView.class);
    target.actvNoRecordForToMe = Utils.findRequiredViewAsType(source, R.id.actvNoRecordForToMe, "field 'actvNoRecordForToMe'", AppCompatTextView.class);
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    // The view is found first and cast second so that the same reference can be stored, cast into
    // the fragment field and given a listener. The description names both the field and the
    // handler so that an error points to each.
    view = Utils.findRequiredView(source, R.id.llPending, "field 'llPending' and method 'onPendingClicked'");
    target.llPending = Utils.castView(view, R.id.llPending, "field 'llPending'", LinearLayout.class);
    view2131297262 = view;
    // The anonymous listener captures target, so it holds the fragment for as long as the view
    // keeps the listener; debouncing keeps rapid repeat taps from firing the handler more than
    // once.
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
    view = Utils.findRequiredView(source, R.id.fabMenu, "field 'fabMenu' and method 'onFabMenuClicked'");
    target.fabMenu = Utils.castView(view, R.id.fabMenu, "field 'fabMenu'", FloatingActionButton.class);
    view2131297002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabMenuClicked(p0);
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
    // The Spinner gets no click listener here, so unbind only sets its field to null.
    target.spnStatus = Utils.findRequiredViewAsType(source, R.id.spnStatus, "field 'spnStatus'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignedTaskListStudentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This object's reference is cleared first, so a later call to unbind reaches the guard above
    // and fails.
    this.target = null;

    // Setting the fields to null lets the old views be collected even while the fragment object
    // stays alive.
    target.rvToMe = null;
    target.actvNoRecordForToMe = null;
    target.llMenuMain = null;
    target.llPending = null;
    target.llCompleted = null;
    target.llClosed = null;
    target.fabMenu = null;
    target.llBlure = null;
    target.spnStatus = null;

    // Removing each listener drops the listener's captured reference to the fragment; this works
    // because these private fields were left intact above.
    view2131297262.setOnClickListener(null);
    view2131297262 = null;
    view2131297189.setOnClickListener(null);
    view2131297189 = null;
    view2131297187.setOnClickListener(null);
    view2131297187 = null;
    view2131297002.setOnClickListener(null);
    view2131297002 = null;
    view2131297177.setOnClickListener(null);
    view2131297177 = null;
  }
}
