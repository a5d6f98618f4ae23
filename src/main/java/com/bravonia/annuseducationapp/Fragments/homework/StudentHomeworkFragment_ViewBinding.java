/*
 * Connects a StudentHomeworkFragment to the views of its inflated layout, and later disconnects
 * it. The constructor looks up each required view by id in the source view and stores it in a
 * fragment field. The floating button and the day, week and month rows are also kept here, with a
 * debouncing click listener that calls the matching fragment method. unbind must come after
 * construction and only once: it nulls the fragment's view fields and removes the four listeners.
 */
package com.bravonia.annuseducationapp.Fragments.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.annuseducationapp.R;

public class StudentHomeworkFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private StudentHomeworkFragment target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View view7f0903ac;

  private View view7f0903e5;

  private View view7f090413;

  private View view7f0902ed;

  @UiThread
  public StudentHomeworkFragment_ViewBinding(final StudentHomeworkFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has the
    // wrong type, so the layout must contain every one of these ids.
    target.ibPrevious = Utils.findRequiredViewAsType(source, R.id.ibPrevious, "field 'ibPrevious'", ImageView.class);
    target.ibNext = Utils.findRequiredViewAsType(source, R.id.ibNext, "field 'ibNext'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.rvHomeWork = Utils.findRequiredViewAsType(source, R.id.rvHomeWork, "field 'rvHomeWork'", RecyclerView.class);
    // A view with a click handler is fetched once as a plain View and then cast for the field. The
    // same reference is kept for removing its listener later.
    view = Utils.findRequiredView(source, R.id.fabView, "field 'fabView' and method 'onCreateTaskClicked'");
    target.fabView = Utils.castView(view, R.id.fabView, "field 'fabView'", FloatingActionButton.class);
    view7f0902ed = view;
    // The debouncing listener suppresses rapid repeat taps, so onCreateTaskClicked is not fired
    // several times by one quick burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateTaskClicked(p0);
      }
    });
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llDayView, "field 'llDayView' and method 'onDayViewClick'");
    target.llDayView = Utils.castView(view, R.id.llDayView, "field 'llDayView'", LinearLayout.class);
    view7f0903ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDayViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWeekView, "field 'llWeekView' and method 'onWeekViewClick'");
    target.llWeekView = Utils.castView(view, R.id.llWeekView, "field 'llWeekView'", LinearLayout.class);
    view7f090413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeekViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMonthView, "field 'llMonthView' and method 'onMonthViewClick'");
    target.llMonthView = Utils.castView(view, R.id.llMonthView, "field 'llMonthView'", LinearLayout.class);
    view7f0903e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMonthViewClick(p0);
      }
    });
    target.llMainDayView = Utils.findRequiredViewAsType(source, R.id.llMainDayView, "field 'llMainDayView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentHomeworkFragment target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;
    target.tvNoData = null;
    target.rvHomeWork = null;
    target.fabView = null;
    target.llMenuMain = null;
    target.llDayView = null;
    target.llWeekView = null;
    target.llMonthView = null;
    target.llMainDayView = null;

    // Each listener captured the fragment, so removing it lets the fragment be released even if
    // these views outlive it.
    view7f0902ed.setOnClickListener(null);
    view7f0902ed = null;
    view7f0903ac.setOnClickListener(null);
    view7f0903ac = null;
    view7f090413.setOnClickListener(null);
    view7f090413 = null;
    view7f0903e5.setOnClickListener(null);
    view7f0903e5 = null;
  }
}
