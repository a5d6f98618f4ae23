/*
 * Connects CreateClassworkMainFragment's three view fields to the views with matching ids under a
 * root, and clears them again. findRequiredViewAsType fails when an id is missing or its view has
 * another type. unbind nulls the fields and the stored target, so calling it a second time throws
 * IllegalStateException.
 */
package com.bravonia.annuseducationapp.Fragments.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.annuseducationapp.R;

public class CreateClassworkMainFragment_ViewBinding implements Unbinder {
  private CreateClassworkMainFragment target;

  @UiThread
  public CreateClassworkMainFragment_ViewBinding(CreateClassworkMainFragment target, View source) {
    this.target = target;

    target.btnCreateHomework = Utils.findRequiredViewAsType(source, R.id.btnCreateHomework, "field 'btnCreateHomework'", AppCompatTextView.class);
    target.btnHomeworkQueue = Utils.findRequiredViewAsType(source, R.id.btnHomeworkQueue, "field 'btnHomeworkQueue'", AppCompatTextView.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.llTopLayout, "field 'llTopLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateClassworkMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCreateHomework = null;
    target.btnHomeworkQueue = null;
    target.llTopLayout = null;
  }
}
