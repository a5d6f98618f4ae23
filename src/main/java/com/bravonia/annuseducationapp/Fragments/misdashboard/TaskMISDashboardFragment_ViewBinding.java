/*
 * Looks up twenty views in a fragment's inflated layout, stores each one in a field of the
 * fragment, and later clears those fields again in unbind. The constructor takes the fragment and
 * the root view to search. Each lookup finds a view by resource id and casts it to the field's
 * type. It fails with an IllegalStateException that names the field when the view is absent or has
 * another type. No click handlers are attached here, so unbinding only has to null the fragment's
 * fields and drop this binder's own reference.
 */
package com.bravonia.annuseducationapp.Fragments.misdashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.annuseducationapp.R;

public class TaskMISDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until the first unbind and is null afterwards, which is
   * how a repeated unbind is detected.
   */
  private TaskMISDashboardFragment target;

  /**
   * Must run on the main thread. All twenty lookups happen at once, so a layout missing any one of
   * these ids fails here rather than later, when the field is first used.
   */
  @UiThread
  public TaskMISDashboardFragment_ViewBinding(TaskMISDashboardFragment target, View source) {
    this.target = target;

    target.llTaskdetails = Utils.findRequiredViewAsType(source, R.id.llTaskdetails, "field 'llTaskdetails'", LinearLayout.class);
    target.llMainTaskdetails = Utils.findRequiredViewAsType(source, R.id.llMainTaskdetails, "field 'llMainTaskdetails'", LinearLayout.class);
    target.rvTaskList = Utils.findRequiredViewAsType(source, R.id.rvTaskList, "field 'rvTaskList'", RecyclerView.class);
    target.no_data_found_task = Utils.findRequiredViewAsType(source, R.id.no_data_found_task, "field 'no_data_found_task'", AppCompatTextView.class);
    target.txtAttendance = Utils.findRequiredViewAsType(source, R.id.txtAttendance, "field 'txtAttendance'", AppCompatTextView.class);
    target.txtClassWork = Utils.findRequiredViewAsType(source, R.id.txtClassWork, "field 'txtClassWork'", AppCompatTextView.class);
    target.txtHomeWork = Utils.findRequiredViewAsType(source, R.id.txtHomeWork, "field 'txtHomeWork'", AppCompatTextView.class);
    target.taskDateLayout = Utils.findRequiredViewAsType(source, R.id.taskDateLayout, "field 'taskDateLayout'", LinearLayout.class);
    target.txtTaskDate = Utils.findRequiredViewAsType(source, R.id.txtTaskDate, "field 'txtTaskDate'", AppCompatTextView.class);
    target.llTaskcwhvdetails = Utils.findRequiredViewAsType(source, R.id.llTaskcwhvdetails, "field 'llTaskcwhvdetails'", LinearLayout.class);
    target.llMainTaskcwhwdetails = Utils.findRequiredViewAsType(source, R.id.llMainTaskcwhwdetails, "field 'llMainTaskcwhwdetails'", LinearLayout.class);
    target.rvTaskcwhwList = Utils.findRequiredViewAsType(source, R.id.rvTaskcwhwList, "field 'rvTaskcwhwList'", RecyclerView.class);
    target.no_data_found_task_cwhw = Utils.findRequiredViewAsType(source, R.id.no_data_found_task_cwhw, "field 'no_data_found_task_cwhw'", AppCompatTextView.class);
    target.taskcwhwDateLayout = Utils.findRequiredViewAsType(source, R.id.taskcwhwDateLayout, "field 'taskcwhwDateLayout'", LinearLayout.class);
    target.txtTaskcwhwDate = Utils.findRequiredViewAsType(source, R.id.txtTaskcwhwDate, "field 'txtTaskcwhwDate'", AppCompatTextView.class);
    target.txtLastUpdatedDate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdatedDate, "field 'txtLastUpdatedDate'", AppCompatTextView.class);
    // The cast is to LinearLayout, so whatever view carries this id must be a LinearLayout or a
    // subclass, or binding throws.
    target.ivRefresh = Utils.findRequiredViewAsType(source, R.id.ivRefresh, "field 'ivRefresh'", LinearLayout.class);
    target.pdTask = Utils.findRequiredViewAsType(source, R.id.pdTask, "field 'pdTask'", ProgressBar.class);
    target.pdTaskcwhw = Utils.findRequiredViewAsType(source, R.id.pdTaskcwhw, "field 'pdTaskcwhw'", ProgressBar.class);
    // The id searched is the one passed here, not the field name, so renaming the field does not
    // change which view is found.
    target.spnnr = Utils.findRequiredViewAsType(source, R.id.spnnr_attndnce_list_grp, "field 'spnnr'", Spinner.class);
  }

  /**
   * Overrides in subclasses must call this method. Afterwards the fragment holds no references to
   * the old views.
   */
  @Override
  @CallSuper
  public void unbind() {
    TaskMISDashboardFragment target = this.target;
    // A second call finds the target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below are written, so even a partly finished unbind cannot be
    // repeated.
    this.target = null;

    target.llTaskdetails = null;
    target.llMainTaskdetails = null;
    target.rvTaskList = null;
    target.no_data_found_task = null;
    target.txtAttendance = null;
    target.txtClassWork = null;
    target.txtHomeWork = null;
    target.taskDateLayout = null;
    target.txtTaskDate = null;
    target.llTaskcwhvdetails = null;
    target.llMainTaskcwhwdetails = null;
    target.rvTaskcwhwList = null;
    target.no_data_found_task_cwhw = null;
    target.taskcwhwDateLayout = null;
    target.txtTaskcwhwDate = null;
    target.txtLastUpdatedDate = null;
    target.ivRefresh = null;
    target.pdTask = null;
    target.pdTaskcwhw = null;
    target.spnnr = null;
  }
}
