/*
 * Collects an assignment's fields, checks them, and saves them as a record in the server's
 * assignments collection; it can then delete what it saved. Subject and class come from server
 * lists through pickRecord, dates come from pickDate, and attachments come from the base class,
 * whose list goes out with each save. The record the server returns is kept in saved, so a later
 * submit sends that record again and delete knows its id.
 */
package com.bravonia.annuseducationapp.Fragments.Assignment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.annuseducationapp.Fragments.BaseFragment;
import com.bravonia.annuseducationapp.R;
import com.bravonia.annuseducationapp.response.Login_Response_Table;
import com.bravonia.annuseducationapp.response.Record;

import retrofit.client.Response;

/**
 * The create-assignment form: a title, a subject, a class, the start and end dates, a remark and
 * attachments.
 */
public class CreateAssignment extends BaseFragment {
  @BindView(R.id.tvEndDate)
  TextView tvEndDate;
  @BindView(R.id.tvStartDate)
  TextView tvStartDate;
  @BindView(R.id.etAsgTitle)
  EditText etAsgTitle;
  @BindView(R.id.etAsgRemark)
  EditText etAsgRemark;
  @BindView(R.id.llEndDate)
  LinearLayout llEndDate;
  @BindView(R.id.llStartDate)
  LinearLayout llStartDate;
  @BindView(R.id.llAttachment)
  LinearLayout llAttachment;
  @BindView(R.id.llAttFiles)
  LinearLayout llAttFiles;
  @BindView(R.id.btn_submit)
  Button btn_submit;
  @BindView(R.id.btn_delete)
  Button btn_delete;
  @BindView(R.id.btnSubject)
  Button btnSubject;
  @BindView(R.id.btnScope)
  Button btnScope;

  /**
   * The picked subject record; null until one is picked, and submit refuses to save while it is.
   */
  Record subject;
  /**
   * The picked class record, under the same rule as subject.
   */
  Record scope;
  /** The assignment as the server saved it, once it is saved. */
  Record saved;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_create_assignment, container, false);
    ButterKnife.bind(this, rootView);
    return rootView;
  }

  @OnClick(R.id.llStartDate)
  void startDateDialog() {
    // The date lands as zero-padded yyyy-MM-dd text, which the ordering check in createHomeWork
    // relies on.
    pickDate(tvStartDate, null);
  }

  @OnClick(R.id.llEndDate)
  void DateDialog() {
    pickDate(tvEndDate, null);
  }

  @OnClick(R.id.btnSubject)
  void selectSubject() {
    pickRecord("subjects", "Subject", new OnPicked() {
      @Override
      public void picked(Record item) {
        subject = item;
        btnSubject.setText(item.text("title"));
      }
    });
  }

  @OnClick(R.id.btnScope)
  void selectScope() {
    pickRecord("classes", "Class", new OnPicked() {
      @Override
      public void picked(Record item) {
        scope = item;
        btnScope.setText(item.text("title"));
      }
    });
  }

  @OnClick(R.id.llAttachment)
  void selectAttachmentOption() {
    pickAttachment();
  }

  @Override
  protected void onAttachmentAdded(String name) {
    // Redraws the whole list of names from attachments, not just the new one.
    listAttachments(llAttFiles);
  }

  @OnClick(R.id.btn_submit)
  void createHomeWork() {
    // An unpicked date reads as empty text, which the check below catches.
    String start = tvStartDate.getText().toString();
    String end = tvEndDate.getText().toString();
    if (etAsgTitle.getText().toString().trim().isEmpty()) {
      say("Enter the assignment's title");
    } else if (subject == null) {
      say("Choose a subject");
    } else if (scope == null) {
      say("Choose a class");
    } else if (start.isEmpty() || end.isEmpty()) {
      say("Choose the start and end dates");
    } else if (end.compareTo(start) < 0) {
      say("The end date cannot be before the start date");
    } else {
      Login_Response_Table user = common_methods.getLoginUser(mActivity);
      // After a save, edits go onto the record the server returned, with whatever fields it added,
      // such as the id delete uses; before any save, a fresh record is built.
      Record assignment = saved != null ? saved : new Record();
      assignment.with("title", etAsgTitle.getText().toString().trim()).with("remark", etAsgRemark.getText().toString().trim())
              .with("subjectId", subject.text("id")).with("subjectTitle", subject.text("title"))
              .with("classId", scope.text("id")).with("className", scope.text("title"))
              .with("date", start).with("endDate", end).with("attachments", attachments)
              .with("orgId", user.getOrgId()).with("createdBy", user.getUserId());
      api().saveRecord("assignments", assignment, new Reply<Record>() {
        @Override
        public void success(Record record, Response response) {
          saved = record;
          // Deleting needs saved to be set, so the button is shown once a save succeeds.
          btn_delete.setVisibility(View.VISIBLE);
          say("Assignment saved");
        }
      });
    }
  }

  @OnClick(R.id.btn_delete)
  void deleteClassWork() {
    // Uses the id of the record the last successful save returned.
    api().deleteRecord("assignments", saved.text("id"), new Reply<Record>() {
      @Override
      public void success(Record record, Response response) {
        // Clearing saved makes the next submit build a new record. Only title and remark are
        // cleared; subject, class, dates and attachments stay for that next record.
        saved = null;
        btn_delete.setVisibility(View.GONE);
        etAsgTitle.setText("");
        etAsgRemark.setText("");
        say("Assignment deleted");
      }
    });
  }
}
