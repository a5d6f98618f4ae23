/*
 * Fills CreateHomeWork's view fields from a root view and wires six clickable views to fragment
 * methods: llEndDate to DateDialog, llAttachment to selectAttachmentOption, btn_submit to
 * createHomeWork, btn_delete to deleteClassWork, btn_Check to checkHomeWork and btn_View to
 * ViewHomeWorkStatus. Each handler is a DebouncingOnClickListener, which ignores further clicks
 * for a moment after one is handled. The constructor must run once with the inflated layout, and
 * unbind must run at most once. unbind clears every field and detaches the six listeners.
 */
package com.bravonia.annuseducationapp.Fragments.homework;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.annuseducationapp.R;

public class CreateHomeWork_ViewBinding implements Unbinder {
  private CreateHomeWork target;

  /**
   * These hold the clickable views themselves, so unbind can still reach them to remove listeners
   * after the target's fields are nulled.
   */
  private View llEndDateView;
  private View llAttachmentView;
  private View btnSubmitView;
  private View btnDeleteView;
  private View btnCheckView;
  private View btnViewView;

  @UiThread
  public CreateHomeWork_ViewBinding(final CreateHomeWork target, View source) {
    this.target = target;

    // A single holder is reused for each clickable view. findRequiredView fetches it, castView
    // checks its type for the field, and the same object is kept for the listener.
    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.etClassWork = Utils.findRequiredViewAsType(source, R.id.etClassWork, "field 'etClassWork'", EditText.class);
    target.etHomeWork = Utils.findRequiredViewAsType(source, R.id.etHomeWork, "field 'etHomeWork'", EditText.class);
    // The description naming both field and method goes into the error message thrown when the id
    // is absent from the layout.
    view = Utils.findRequiredView(source, R.id.llEndDate, "field 'llEndDate' and method 'DateDialog'");
    target.llEndDate = Utils.castView(view, R.id.llEndDate, "field 'llEndDate'", LinearLayout.class);
    llEndDateView = view;
    // The anonymous listener captures the final target. Every click therefore goes to the fragment
    // passed to this constructor, even after it is replaced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.DateDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.llAttachment, "field 'llAttachment' and method 'selectAttachmentOption'");
    target.llAttachment = Utils.castView(view, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    llAttachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectAttachmentOption();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'createHomeWork'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.createHomeWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'deleteClassWork'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteClassWork();
      }
    });
    // Views without click handling are looked up and type-checked in one call.
    target.cvDelete = Utils.findRequiredViewAsType(source, R.id.cvDelete, "field 'cvDelete'", CardView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    target.chkClassWork = Utils.findRequiredViewAsType(source, R.id.chkClassWork, "field 'chkClassWork'", CheckBox.class);
    target.chkHomework = Utils.findRequiredViewAsType(source, R.id.chkHomework, "field 'chkHomework'", CheckBox.class);
    target.cvCheck = Utils.findRequiredViewAsType(source, R.id.cvCheck, "field 'cvCheck'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_Check, "field 'btn_Check' and method 'checkHomeWork'");
    target.btn_Check = Utils.castView(view, R.id.btn_Check, "field 'btn_Check'", Button.class);
    btnCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkHomeWork();
      }
    });
    target.cvView = Utils.findRequiredViewAsType(source, R.id.cvView, "field 'cvView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_View, "field 'btn_View' and method 'ViewHomeWorkStatus'");
    target.btn_View = Utils.castView(view, R.id.btn_View, "field 'btn_View'", Button.class);
    btnViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ViewHomeWorkStatus();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateHomeWork target = this.target;
    // Throws if the bindings were already cleared, so a second unbind never runs the clearing
    // steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvEndDate = null;
    target.etClassWork = null;
    target.etHomeWork = null;
    target.llEndDate = null;
    target.llAttachment = null;
    target.btn_submit = null;
    target.btn_delete = null;
    target.cvDelete = null;
    target.tvSubject = null;
    target.tvClass = null;
    target.rvAttachment = null;
    target.chkClassWork = null;
    target.chkHomework = null;
    target.cvCheck = null;
    target.btn_Check = null;
    target.cvView = null;
    target.btn_View = null;

    // Removing the listeners drops the views' references to the fragment that the anonymous
    // listeners captured. Each saved view is then nulled.
    llEndDateView.setOnClickListener(null);
    llEndDateView = null;
    llAttachmentView.setOnClickListener(null);
    llAttachmentView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnCheckView.setOnClickListener(null);
    btnCheckView = null;
    btnViewView.setOnClickListener(null);
    btnViewView = null;
  }
}
