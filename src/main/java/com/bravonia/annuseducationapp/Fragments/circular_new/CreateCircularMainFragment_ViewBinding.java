/*
 * Fills the three view fields of CreateCircularMainFragment by id from its inflated root and
 * clears them on unbind. Utils.findRequiredViewAsType throws if an id is missing or the view has
 * another type. The stored target makes unbind work once only: it is nulled first, so a second
 * call throws.
 */
package com.bravonia.annuseducationapp.Fragments.circular_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.annuseducationapp.R;

public class CreateCircularMainFragment_ViewBinding implements Unbinder {
  private CreateCircularMainFragment target;

  @UiThread
  public CreateCircularMainFragment_ViewBinding(CreateCircularMainFragment target, View source) {
    this.target = target;

    target.btnCreateCircular = Utils.findRequiredViewAsType(source, R.id.btnCreateCircular, "field 'btnCreateCircular'", AppCompatTextView.class);
    target.btnCircularQueue = Utils.findRequiredViewAsType(source, R.id.btnCircularQueue, "field 'btnCircularQueue'", AppCompatTextView.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.llTopLayout, "field 'llTopLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateCircularMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCreateCircular = null;
    target.btnCircularQueue = null;
    target.llTopLayout = null;
  }
}
