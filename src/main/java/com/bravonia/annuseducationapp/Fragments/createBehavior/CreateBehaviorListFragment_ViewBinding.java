/*
 * Fills CreateBehaviorListFragment's view fields from its layout and sends clicks on the
 * add-behaviour row to onCreateBehaviourClicked. unbind nulls those fields and detaches that
 * listener. A required view that is missing, or has the wrong type, makes construction throw,
 * naming the field or method in the message.
 */
package com.bravonia.annuseducationapp.Fragments.createBehavior;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.annuseducationapp.R;

public class CreateBehaviorListFragment_ViewBinding implements Unbinder {
  private CreateBehaviorListFragment target;

  /**
   * Holds the clickable view on its own, so unbind can still remove its listener after the
   * target's field has been nulled and the target reference dropped.
   */
  private View llAddBehaviourView;

  @UiThread
  public CreateBehaviorListFragment_ViewBinding(final CreateBehaviorListFragment target,
      View source) {
    this.target = target;

    View view;
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    target.rvBehaviourList = Utils.findRequiredViewAsType(source, R.id.rvBehaviourList, "field 'rvBehaviourList'", RecyclerView.class);
    target.llBlure = Utils.findRequiredViewAsType(source, R.id.llBlure, "field 'llBlure'", LinearLayout.class);
    target.llMenuMain = Utils.findRequiredViewAsType(source, R.id.llMenuMain, "field 'llMenuMain'", LinearLayout.class);
    // One lookup serves both the field and the click method, so the description names both for the
    // error raised if the view is absent.
    view = Utils.findRequiredView(source, R.id.llAddBehaviour, "field 'llAddBehaviour' and method 'onCreateBehaviourClicked'");
    target.llAddBehaviour = Utils.castView(view, R.id.llAddBehaviour, "field 'llAddBehaviour'", LinearLayout.class);
    llAddBehaviourView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next queued message
    // runs, so a rapid double tap calls onCreateBehaviourClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateBehaviourClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.fabMenu = Utils.findRequiredViewAsType(source, R.id.fabMenu, "field 'fabMenu'", FloatingActionButton.class);
    target.llDatePicker = Utils.findRequiredViewAsType(source, R.id.llDatePicker, "field 'llDatePicker'", LinearLayout.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateBehaviorListFragment target = this.target;
    // Nulling the target before clearing fields makes any later unbind call fail at this check
    // instead of touching a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoDataFound = null;
    target.rvBehaviourList = null;
    target.llBlure = null;
    target.llMenuMain = null;
    target.llAddBehaviour = null;
    target.llSearch = null;
    target.fabMenu = null;
    target.llDatePicker = null;
    target.txtFromDateToDate = null;
    target.txtTagName = null;
    target.ivFilter = null;

    // The listener captured the target as a final local, so detaching it here lets the view stop
    // referencing the fragment.
    llAddBehaviourView.setOnClickListener(null);
    llAddBehaviourView = null;
  }
}
