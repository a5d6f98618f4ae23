/*
 * Binds the views of AssignByMeFragment's layout to that fragment's fields, and clears them again
 * when the view is torn down. It binds the RecyclerView with id rvToMe and the empty-state text
 * with id actvNoRecordForToMe, and it has no click handlers.
 */
package com.bravonia.annuseducationapp.Fragments.assignTask;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.annuseducationapp.R;

public class AssignByMeFragment_ViewBinding implements Unbinder {
  private AssignByMeFragment target;

  @UiThread
  public AssignByMeFragment_ViewBinding(AssignByMeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source layout or the view is not
    // of the given class, so a layout change breaks binding at once.
    target.rvByMe = Utils.findRequiredViewAsType(source, R.id.rvToMe, "field 'rvByMe'", RecyclerView.class);
    target.actvNoRecordIAssigned = Utils.findRequiredViewAsType(source, R.id.actvNoRecordForToMe, "field 'actvNoRecordIAssigned'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssignByMeFragment target = this.target;
    // unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvByMe = null;
    target.actvNoRecordIAssigned = null;
  }
}
