/*
 * Edits one class's classwork and homework in one subject for today's date. Picking a class or a
 * subject stores it, and once both are chosen loadSaved fetches that day's "homework" record and
 * passes it to show, which fills the form and holds it in saved. Submit checks the input and saves
 * either saved, updated in place, or a new unchecked record. Delete, check and view all work on
 * saved, and their cards are shown only while a record is held. show alone keeps the form, the
 * attachments and those cards in step.
 */
package com.bravonia.annuseducationapp.Fragments.homework;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.annuseducationapp.Fragments.BaseFragment;
import com.bravonia.annuseducationapp.R;
import com.bravonia.annuseducationapp.response.Record;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.client.Response;

/**
 * Today's classwork and homework of a class in a subject: created, or loaded again and updated,
 * checked or deleted.
 */
public class CreateHomeWork extends BaseFragment {
  @BindView(R.id.tvDate)
  TextView tvDate;
  @BindView(R.id.tvEndDate)
  TextView tvEndDate;
  @BindView(R.id.etClassWork)
  EditText etClassWork;
  @BindView(R.id.etHomeWork)
  EditText etHomeWork;
  @BindView(R.id.llEndDate)
  LinearLayout llEndDate;
  @BindView(R.id.llAttachment)
  LinearLayout llAttachment;
  @BindView(R.id.btn_submit)
  Button btn_submit;
  @BindView(R.id.btn_delete)
  Button btn_delete;
  @BindView(R.id.cvDelete)
  CardView cvDelete;
  @BindView(R.id.tvSubject)
  TextView tvSubject;
  @BindView(R.id.tvClass)
  TextView tvClass;
  @BindView(R.id.rvAttachment)
  RecyclerView rvAttachment;
  @BindView(R.id.chkClassWork)
  CheckBox chkClassWork;
  @BindView(R.id.chkHomework)
  CheckBox chkHomework;
  @BindView(R.id.cvCheck)
  CardView cvCheck;
  @BindView(R.id.btn_Check)
  Button btn_Check;
  @BindView(R.id.cvView)
  CardView cvView;
  @BindView(R.id.btn_View)
  Button btn_View;

  /**
   * Set by the class and subject pickers; both are needed before a load or a submit.
   */
  Record classRecord;
  Record subject;
  /** The record that the form holds, once it is saved. */
  Record saved;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_create_homework, container, false);
    ButterKnife.bind(this, rootView);
    // The date is set once to today and used both as the load filter and as the saved date.
    tvDate.setText(today());
    tvClass.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        pickRecord("classes", "Class", new OnPicked() {
          @Override
          public void picked(Record item) {
            classRecord = item;
            tvClass.setText(item.text("title"));
            // Every pick reloads, so changing the class or the subject brings in the record for
            // the new pair.
            loadSaved();
          }
        });
      }
    });
    tvSubject.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        pickRecord("subjects", "Subject", new OnPicked() {
          @Override
          public void picked(Record item) {
            subject = item;
            tvSubject.setText(item.text("title"));
            loadSaved();
          }
        });
      }
    });
    return rootView;
  }

  /** Loads the day's record of the chosen class and subject into the form, where one exists. */
  void loadSaved() {
    if (classRecord == null || subject == null) return;
    Map<String, String> filter = new HashMap<>();
    filter.put("classId", classRecord.text("id"));
    filter.put("subjectId", subject.text("id"));
    filter.put("date", tvDate.getText().toString());
    // The form shows the answer for the class and subject chosen last only.
    tvDate.setTag(filter);
    api().getRecords("homework", filter, new Reply<List<Record>>() {
      @Override
      public void success(List<Record> records, Response response) {
        if (getView() == null || tvDate.getTag() != filter) return;
        // Only the first record is used. An empty answer calls show(null), which clears the form
        // only if it was showing a record.
        show(records.isEmpty() ? null : records.get(0));
      }
    });
  }

  /** Shows the record, or clears the form of the one it showed (what is typed stays otherwise). */
  void show(Record record) {
    // With nothing shown and nothing to show, the typed text is left alone, so picking a pair with
    // no record keeps what the user wrote.
    if (record == null && saved == null) return;
    saved = record;
    etClassWork.setText(record == null ? "" : record.text("classWork"));
    etHomeWork.setText(record == null ? "" : record.text("homeWork"));
    tvEndDate.setText(record == null ? "" : record.text("endDate"));
    // Each tick follows whether the record holds that text, because an unticked part is saved as
    // empty text.
    chkClassWork.setChecked(record != null && !record.text("classWork").isEmpty());
    chkHomework.setChecked(record != null && !record.text("homeWork").isEmpty());
    // The record's files stay with it when it is saved again.
    attachments.clear();
    if (record != null && record.get("attachments") instanceof List) {
      for (Object file : (List<?>) record.get("attachments")) {
        // Each entry is read as a Map, and its name and data are copied into a new Record.
        attachments.add(new Record().with("name", ((Map<?, ?>) file).get("name")).with("data", ((Map<?, ?>) file).get("data")));
      }
    }
    showRows(rvAttachment, null, attachmentNames());
    // The delete, check and view handlers read saved, so their cards are shown only while a record
    // is held.
    int savedOnly = record == null ? View.GONE : View.VISIBLE;
    cvDelete.setVisibility(savedOnly);
    cvCheck.setVisibility(savedOnly);
    cvView.setVisibility(savedOnly);
  }

  @OnClick(R.id.llEndDate)
  void DateDialog() {
    pickDate(tvEndDate, null);
  }

  @OnClick(R.id.llAttachment)
  void selectAttachmentOption() {
    pickAttachment();
  }

  @Override
  protected void onAttachmentAdded(String name) {
    showRows(rvAttachment, null, attachmentNames());
  }

  @OnClick(R.id.btn_submit)
  void createHomeWork() {
    String classWork = etClassWork.getText().toString().trim();
    String homeWork = etHomeWork.getText().toString().trim();
    if (classRecord == null || subject == null) {
      say("Choose the class and the subject");
    } else if (!chkClassWork.isChecked() && !chkHomework.isChecked()) {
      say("Tick classwork or homework");
    } else if ((chkClassWork.isChecked() && classWork.isEmpty()) || (chkHomework.isChecked() && homeWork.isEmpty())) {
      // A ticked part must have text, while an unticked part may be empty because it is sent as
      // empty text.
      say("Enter the text of what is ticked");
    } else if (tvEndDate.getText().toString().isEmpty()) {
      say("Choose the end date");
    } else {
      // Reusing saved keeps its id and checked state for the update, and it is changed in place
      // before the reply. A new record starts with checked set to false.
      Record record = saved != null ? saved : new Record().with("checked", "false");
      record.with("classId", classRecord.text("id")).with("className", classRecord.text("title"))
              .with("subjectId", subject.text("id")).with("subjectTitle", subject.text("title"))
              .with("title", classRecord.text("title") + " " + subject.text("title"))
              .with("date", tvDate.getText().toString()).with("endDate", tvEndDate.getText().toString())
              .with("classWork", chkClassWork.isChecked() ? classWork : "").with("homeWork", chkHomework.isChecked() ? homeWork : "")
              .with("attachments", attachments).with("orgId", common_methods.getLoginUser(mActivity).getOrgId());
      api().saveRecord("homework", record, new Reply<Record>() {
        @Override
        public void success(Record record, Response response) {
          // show stores the server's reply as saved and reveals the delete, check and view cards.
          show(record);
          say("Homework saved");
        }
      });
    }
  }

  @OnClick(R.id.btn_delete)
  void deleteClassWork() {
    api().deleteRecord("homework", saved.text("id"), new Reply<Record>() {
      @Override
      public void success(Record record, Response response) {
        // Since saved is not null here, show(null) clears the form and hides the saved-only cards.
        show(null);
        say("Homework deleted");
      }
    });
  }

  @OnClick(R.id.btn_Check)
  void checkHomeWork() {
    // Only the id, the checked flag and today's date are sent. The reply replaces saved without
    // going through show, so the form itself is not changed.
    Record check = new Record().with("id", saved.text("id")).with("checked", "true").with("checkedDate", today());
    api().saveRecord("homework", check, new Reply<Record>() {
      @Override
      public void success(Record record, Response response) {
        saved = record;
        say("Homework checked");
      }
    });
  }

  @OnClick(R.id.btn_View)
  void ViewHomeWorkStatus() {
    // parseBoolean is true only for "true", in any case, so any other value, including empty,
    // reads as not checked.
    String status = Boolean.parseBoolean(saved.text("checked")) ? "Checked on " + saved.text("checkedDate") : "Not checked yet";
    new AlertDialog.Builder(mActivity).setTitle("Homework status").setMessage(status)
            .setPositiveButton(android.R.string.ok, null).show();
  }
}
