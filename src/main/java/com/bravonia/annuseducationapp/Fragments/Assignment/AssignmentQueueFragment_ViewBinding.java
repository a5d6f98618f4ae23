/*
 * Binds the views of an AssignmentQueueFragment to its fields and routes clicks on the search
 * button to its onSearchClicked handler. The constructor looks up each view under the given root
 * and fails at once if any is missing or of the wrong type; unbind later clears the fields and the
 * click listener.
 */
package com.bravonia.annuseducationapp.Fragments.Assignment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.annuseducationapp.R;

public class AssignmentQueueFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind, so a null value means the bindings have already
   * been released.
   */
  private AssignmentQueueFragment target;

  /**
   * Keeps the search button after its listener is attached, so that unbind can remove that
   * listener.
   */
  private View view2131297004;

  @UiThread
  public AssignmentQueueFragment_ViewBinding(final AssignmentQueueFragment target, View source) {
    this.target = target;

    View view;
    target.rv_circular = Utils.findRequiredViewAsType(source, R.id.rv_circular, "field 'rv_circular'", RecyclerView.class);
    target.cvFilter = Utils.findRequiredViewAsType(source, R.id.cvFilter, "field 'cvFilter'", CardView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.txtFromDateToDate = Utils.findRequiredViewAsType(source, R.id.txtFromDateToDate, "field 'txtFromDateToDate'", AppCompatTextView.class);
    target.txtTagName = Utils.findRequiredViewAsType(source, R.id.txtTagName, "field 'txtTagName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.fabSearch, "field 'fabSearch' and method 'onSearchClicked'");
    target.fabSearch = Utils.castView(view, R.id.fabSearch, "field 'fabSearch'", FloatingActionButton.class);
    view2131297004 = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap starts a single
    // search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignmentQueueFragment target = this.target;
    // Guards against a second unbind, which would otherwise null fields the fragment may have
    // bound again since.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_circular = null;
    target.cvFilter = null;
    target.tvNoData = null;
    target.txtFromDateToDate = null;
    target.txtTagName = null;
    target.fabSearch = null;

    // Detaching the listener ends the view's reference to the fragment through the anonymous
    // class.
    view2131297004.setOnClickListener(null);
    view2131297004 = null;
  }
}
