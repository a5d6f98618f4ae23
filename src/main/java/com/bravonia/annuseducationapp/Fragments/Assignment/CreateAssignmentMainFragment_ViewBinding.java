/*
 * Binds the two tab buttons and the tab row of a CreateAssignmentMainFragment to its fields.
 * Lookups fail at once on a missing or wrongly typed view, and unbind clears the fields. It
 * attaches no listeners, because the fragment sets its own.
 */
package com.bravonia.annuseducationapp.Fragments.Assignment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.annuseducationapp.R;

public class CreateAssignmentMainFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private CreateAssignmentMainFragment target;

  @UiThread
  public CreateAssignmentMainFragment_ViewBinding(CreateAssignmentMainFragment target,
                                                  View source) {
    this.target = target;

    target.btnCreateAssignment = Utils.findRequiredViewAsType(source, R.id.btnCreateAssignment, "field 'btnCreateAssignment'", AppCompatTextView.class);
    target.btnAssignmentQueue = Utils.findRequiredViewAsType(source, R.id.btnAssignmentQueue, "field 'btnAssignmentQueue'", AppCompatTextView.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.llTopLayout, "field 'llTopLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateAssignmentMainFragment target = this.target;
    // A second call throws instead of silently clearing fields that might have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCreateAssignment = null;
    target.btnAssignmentQueue = null;
    target.llTopLayout = null;
  }
}
