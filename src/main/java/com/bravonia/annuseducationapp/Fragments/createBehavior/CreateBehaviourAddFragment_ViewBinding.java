/*
 * Connects CreateBehaviourAddFragment to its layout. It fills twenty view fields and routes clicks
 * on eight views to the fragment's handler methods: searching by id number, picking a date, the
 * attachment area, gallery, camera, document, cancel and add behaviour. Each clickable view is
 * also kept in a private field of this class, and unbind uses these to detach every listener after
 * nulling the fragment's fields. Construction throws if any required id is missing or has the
 * wrong type, and unbind throws if it is called a second time.
 */
package com.bravonia.annuseducationapp.Fragments.createBehavior;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.annuseducationapp.R;

public class CreateBehaviourAddFragment_ViewBinding implements Unbinder {
  private CreateBehaviourAddFragment target;

  /**
   * Kept only so unbind can detach the search button's listener after the target's field is gone;
   * the seven fields below serve the same role for their views.
   */
  private View acibSearchIdNoView;

  private View acetDateView;

  private View nsvAttachmentView;

  private View llGalleryView;

  private View llCameraView;

  private View llDocumentView;

  private View llCancelView;

  private View acbAddBehaviourView;

  @UiThread
  public CreateBehaviourAddFragment_ViewBinding(final CreateBehaviourAddFragment target,
      View source) {
    this.target = target;

    View view;
    target.cbIdMultiple = Utils.findRequiredViewAsType(source, R.id.cbIdMultiple, "field 'cbIdMultiple'", AppCompatCheckBox.class);
    target.llMultipleId = Utils.findRequiredViewAsType(source, R.id.llMultipleId, "field 'llMultipleId'", LinearLayout.class);
    target.acetIdNoMultiple = Utils.findRequiredViewAsType(source, R.id.acetIdNoMultiple, "field 'acetIdNoMultiple'", AppCompatEditText.class);
    // The field name and the layout id differ here, so renaming either side means updating this
    // lookup; the field is bound from the view with id llIdSingle.
    target.llSingleId = Utils.findRequiredViewAsType(source, R.id.llIdSingle, "field 'llSingleId'", LinearLayout.class);
    target.acetIdNo = Utils.findRequiredViewAsType(source, R.id.acetIdNo, "field 'acetIdNo'", AppCompatEditText.class);
    // The search button is both bound to a field and wired to onSearchIdNoClicked, so one lookup
    // supplies both, and the message names both if it fails.
    view = Utils.findRequiredView(source, R.id.acibSearchIdNo, "field 'acibSearchIdNo' and method 'onSearchIdNoClicked'");
    target.acibSearchIdNo = Utils.castView(view, R.id.acibSearchIdNo, "field 'acibSearchIdNo'", AppCompatImageButton.class);
    acibSearchIdNoView = view;
    // Debounced, so a quick double tap runs one search; the handler gets the tapped view as its
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchIdNoClicked(p0);
      }
    });
    target.acetName = Utils.findRequiredViewAsType(source, R.id.acetName, "field 'acetName'", AppCompatEditText.class);
    target.acetClass = Utils.findRequiredViewAsType(source, R.id.acetClass, "field 'acetClass'", AppCompatEditText.class);
    target.actvTypeTitle = Utils.findRequiredViewAsType(source, R.id.actvTypeTitle, "field 'actvTypeTitle'", AppCompatTextView.class);
    target.acsType = Utils.findRequiredViewAsType(source, R.id.acsType, "field 'acsType'", AppCompatSpinner.class);
    // The date field takes clicks instead of typing into it directly; taps call onDateClicked on
    // the target.
    view = Utils.findRequiredView(source, R.id.acetDate, "field 'acetDate' and method 'onDateClicked'");
    target.acetDate = Utils.castView(view, R.id.acetDate, "field 'acetDate'", AppCompatEditText.class);
    acetDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClicked(p0);
      }
    });
    target.acetTitle = Utils.findRequiredViewAsType(source, R.id.acetTitle, "field 'acetTitle'", AppCompatEditText.class);
    target.acetRemark = Utils.findRequiredViewAsType(source, R.id.acetRemark, "field 'acetRemark'", AppCompatEditText.class);
    target.cvAttachment = Utils.findRequiredViewAsType(source, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    // The scroll container around the attachments is itself clickable and calls
    // OnAttachmentClicked, separately from the attachment cards bound just below.
    view = Utils.findRequiredView(source, R.id.nsvAttachment, "field 'nsvAttachment' and method 'OnAttachmentClicked'");
    target.nsvAttachment = Utils.castView(view, R.id.nsvAttachment, "field 'nsvAttachment'", NestedScrollView.class);
    nsvAttachmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnAttachmentClicked(p0);
      }
    });
    // The three cards are bound as fields only. Their clicks come through the llGallery, llCamera
    // and llDocument rows wired next, which have no field on the fragment.
    target.cvGallery = Utils.findRequiredViewAsType(source, R.id.cvGallery, "field 'cvGallery'", CardView.class);
    target.cvCamera = Utils.findRequiredViewAsType(source, R.id.cvCamera, "field 'cvCamera'", CardView.class);
    target.cvDocument = Utils.findRequiredViewAsType(source, R.id.cvDocument, "field 'cvDocument'", CardView.class);
    // Bound for its click only; the description mentions just the method, so a missing view
    // reports OnGalleryClicked as the member that needed it.
    view = Utils.findRequiredView(source, R.id.llGallery, "method 'OnGalleryClicked'");
    llGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnGalleryClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCamera, "method 'OnCameraClicked'");
    llCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCameraClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDocument, "method 'OnDocumentClicked'");
    llDocumentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnDocumentClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCancel, "method 'OnCancelClicked'");
    llCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCancelClicked(p0);
      }
    });
    // The add-behaviour view is likewise click-only, and taps call onAddBehariourClicked by that
    // exact spelling, so renaming the fragment's method requires changing this call.
    view = Utils.findRequiredView(source, R.id.acbAddBehaviour, "method 'onAddBehariourClicked'");
    acbAddBehaviourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddBehariourClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The guard and the nulling of target together limit unbind to a single successful call.
    CreateBehaviourAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbIdMultiple = null;
    target.llMultipleId = null;
    target.acetIdNoMultiple = null;
    target.llSingleId = null;
    target.acetIdNo = null;
    target.acibSearchIdNo = null;
    target.acetName = null;
    target.acetClass = null;
    target.actvTypeTitle = null;
    target.acsType = null;
    target.acetDate = null;
    target.acetTitle = null;
    target.acetRemark = null;
    target.cvAttachment = null;
    target.actvAttachment = null;
    target.rvAttachment = null;
    target.nsvAttachment = null;
    target.cvGallery = null;
    target.cvCamera = null;
    target.cvDocument = null;

    // Listeners are removed through the views this class kept, not the fragment's fields, because
    // the fields were nulled above and four of these views never had one. This breaks the views'
    // references to the fragment held by the anonymous listeners.
    acibSearchIdNoView.setOnClickListener(null);
    acibSearchIdNoView = null;
    acetDateView.setOnClickListener(null);
    acetDateView = null;
    nsvAttachmentView.setOnClickListener(null);
    nsvAttachmentView = null;
    llGalleryView.setOnClickListener(null);
    llGalleryView = null;
    llCameraView.setOnClickListener(null);
    llCameraView = null;
    llDocumentView.setOnClickListener(null);
    llDocumentView = null;
    llCancelView.setOnClickListener(null);
    llCancelView = null;
    acbAddBehaviourView.setOnClickListener(null);
    acbAddBehaviourView = null;
  }
}
