/*
 * Binds the assignment form views of a CreateAssignment to its fields and wires six of them to its
 * handlers. The handlers cover the start and end date pickers, attachment choice, submit, delete,
 * subject and scope. Every lookup is required, so a layout missing any of these ids fails at
 * construction. unbind clears the fields and removes all six listeners, in the same order they
 * were set.
 */
package com.bravonia.annuseducationapp.Fragments.Assignment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.annuseducationapp.R;

public class CreateAssignment_ViewBinding implements Unbinder {
  private CreateAssignment target;

  /**
   * Each of these six fields holds one clickable view, kept only so that unbind can detach its
   * listener.
   */
  private View view2131297207;

  private View view2131297277;

  private View view2131297168;

  private View view2131296772;

  private View view2131296757;

  private View view2131296730;

  private View view2131296726;

  /**
   * Each clickable view is looked up once, cast into the fragment's field and given a debouncing
   * listener, so rapid repeat taps trigger the handler only once.
   */
  @UiThread
  public CreateAssignment_ViewBinding(final CreateAssignment target, View source) {
    this.target = target;

    View view;
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.etAsgTitle = Utils.findRequiredViewAsType(source, R.id.etAsgTitle, "field 'etAsgTitle'", EditText.class);
    target.etAsgRemark = Utils.findRequiredViewAsType(source, R.id.etAsgRemark, "field 'etAsgRemark'", EditText.class);
    // The end-date row calls DateDialog while the start-date row calls startDateDialog; the names
    // differ, so keep them matched if either handler is renamed.
    view = Utils.findRequiredView(source, R.id.llEndDate, "field 'llEndDate' and method 'DateDialog'");
    target.llEndDate = Utils.castView(view, R.id.llEndDate, "field 'llEndDate'", LinearLayout.class);
    view2131297207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.DateDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.llStartDate, "field 'llStartDate' and method 'startDateDialog'");
    target.llStartDate = Utils.castView(view, R.id.llStartDate, "field 'llStartDate'", LinearLayout.class);
    view2131297277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.startDateDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.llAttachment, "field 'llAttachment' and method 'selectAttachmentOption'");
    target.llAttachment = Utils.castView(view, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    view2131297168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectAttachmentOption();
      }
    });
    // The attachment file list is only bound as a field and gets no click handler.
    target.llAttFiles = Utils.findRequiredViewAsType(source, R.id.llAttFiles, "field 'llAttFiles'", LinearLayout.class);
    // The submit button calls createHomeWork and the delete button calls deleteClassWork, despite
    // the assignment naming of the form.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'createHomeWork'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    view2131296772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.createHomeWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'deleteClassWork'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", Button.class);
    view2131296757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.deleteClassWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubject, "field 'btnSubject' and method 'selectSubject'");
    target.btnSubject = Utils.castView(view, R.id.btnSubject, "field 'btnSubject'", Button.class);
    view2131296730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectSubject();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnScope, "field 'btnScope' and method 'selectScope'");
    target.btnScope = Utils.castView(view, R.id.btnScope, "field 'btnScope'", Button.class);
    view2131296726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.selectScope();
      }
    });
  }

  /**
   * Clears all twelve bound fields, then detaches the six listeners, so no stored view keeps the
   * fragment reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateAssignment target = this.target;
    // Throws on a second call, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEndDate = null;
    target.tvStartDate = null;
    target.etAsgTitle = null;
    target.etAsgRemark = null;
    target.llEndDate = null;
    target.llStartDate = null;
    target.llAttachment = null;
    target.llAttFiles = null;
    target.btn_submit = null;
    target.btn_delete = null;
    target.btnSubject = null;
    target.btnScope = null;

    // Each listener is removed before its field is cleared, since the stored view is needed to
    // reach its setter.
    view2131297207.setOnClickListener(null);
    view2131297207 = null;
    view2131297277.setOnClickListener(null);
    view2131297277 = null;
    view2131297168.setOnClickListener(null);
    view2131297168 = null;
    view2131296772.setOnClickListener(null);
    view2131296772 = null;
    view2131296757.setOnClickListener(null);
    view2131296757 = null;
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
    view2131296726.setOnClickListener(null);
    view2131296726 = null;
  }
}
