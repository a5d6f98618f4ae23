/*
 * Records one behaviour for one student, or the same behaviour for several students whose id
 * numbers are typed into the multiple field. The checkbox swaps the single and multiple id inputs.
 * The type spinner is filled from "behaviourTypes" when the view is created, with a placeholder at
 * position 0. The search button fills in the name and class of the first student found. The add
 * button checks the type, date and title, finds the students and saves one "behaviours" record for
 * each, going back only after every save has succeeded.
 */
package com.bravonia.annuseducationapp.Fragments.createBehavior;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.annuseducationapp.Fragments.BaseFragment;
import com.bravonia.annuseducationapp.R;
import com.bravonia.annuseducationapp.response.Login_Response_Table;
import com.bravonia.annuseducationapp.response.Record;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.client.Response;

/**
 * Records a behaviour of a student, or of several students by id number, with attachments.
 */
public class CreateBehaviourAddFragment extends BaseFragment {
  @BindView(R.id.cbIdMultiple)
  AppCompatCheckBox cbIdMultiple;
  @BindView(R.id.llMultipleId)
  LinearLayout llMultipleId;
  @BindView(R.id.acetIdNoMultiple)
  AppCompatEditText acetIdNoMultiple;
  @BindView(R.id.llIdSingle)
  LinearLayout llSingleId;
  @BindView(R.id.acetIdNo)
  AppCompatEditText acetIdNo;
  @BindView(R.id.acibSearchIdNo)
  AppCompatImageButton acibSearchIdNo;
  @BindView(R.id.acetName)
  AppCompatEditText acetName;
  @BindView(R.id.acetClass)
  AppCompatEditText acetClass;
  @BindView(R.id.actvTypeTitle)
  AppCompatTextView actvTypeTitle;
  @BindView(R.id.acsType)
  AppCompatSpinner acsType;
  @BindView(R.id.acetDate)
  AppCompatEditText acetDate;
  @BindView(R.id.acetTitle)
  AppCompatEditText acetTitle;
  @BindView(R.id.acetRemark)
  AppCompatEditText acetRemark;
  @BindView(R.id.cvAttachment)
  CardView cvAttachment;
  @BindView(R.id.actvAttachment)
  AppCompatTextView actvAttachment;
  @BindView(R.id.rvAttachment)
  RecyclerView rvAttachment;
  @BindView(R.id.nsvAttachment)
  NestedScrollView nsvAttachment;
  @BindView(R.id.cvGallery)
  CardView cvGallery;
  @BindView(R.id.cvCamera)
  CardView cvCamera;
  @BindView(R.id.cvDocument)
  CardView cvDocument;

  /** The server's behaviour types, after the "Select type" entry at position 0. */
  List<Record> types = new ArrayList<>();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_create_behaviour_add, container, false);
    ButterKnife.bind(this, rootView);
    cbIdMultiple.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Only one id input is shown at a time, and findStudents reads whichever one the checkbox
        // selects.
        llSingleId.setVisibility(checked ? View.GONE : View.VISIBLE);
        llMultipleId.setVisibility(checked ? View.VISIBLE : View.GONE);
      }
    });
    // The filter map is empty, so the request asks for the types without any condition.
    api().getRecords("behaviourTypes", new HashMap<String, String>(), new Reply<List<Record>>() {
      @Override
      public void success(List<Record> records, Response response) {
        // The list is replaced by the server's list, whose index n matches spinner position n + 1.
        types = records;
        List<String> titles = new ArrayList<>();
        // The placeholder holds position 0, so an untouched spinner fails the type check in
        // onAddBehariourClicked.
        titles.add("Select type");
        for (Record type : records) titles.add(type.text("title"));
        acsType.setAdapter(new ArrayAdapter<>(mActivity, R.layout.simple_spinner_item, titles));
      }
    });
    return rootView;
  }

  @Override
  public void setHeader() {
    mActivity.setTitle("Add Behaviour", 3);
  }

  void findStudents(OnFound onFound) {
    String typed = cbIdMultiple.isChecked() ? acetIdNoMultiple.getText().toString() : acetIdNo.getText().toString();
    // The typed text is split by splitIds and matched against the idNo field of the "students"
    // records.
    findPeople("students", "idNo", splitIds(typed), onFound);
  }

  @OnClick(R.id.acibSearchIdNo)
  public void onSearchIdNoClicked(View view) {
    // Name and class are cleared before the lookup, so old values don't stay on screen while the
    // search runs or when found is not called.
    acetName.setText("");
    acetClass.setText("");
    findStudents(new OnFound() {
      @Override
      public void found(List<Record> people) {
        // Only the first student found fills the fields, even when several ids are typed.
        acetName.setText(people.get(0).text("name"));
        acetClass.setText(people.get(0).text("className"));
      }
    });
  }

  @OnClick(R.id.acetDate)
  public void onDateClicked(View view) {
    pickDate(acetDate, null);
  }

  @OnClick(R.id.nsvAttachment)
  public void OnAttachmentClicked(View view) {
    showAttachmentOptions(View.VISIBLE);
  }

  @OnClick(R.id.llCancel)
  public void OnCancelClicked(View view) {
    showAttachmentOptions(View.GONE);
  }

  /**
   * The same visibility is applied to all three option cards, so they always show or hide
   * together.
   */
  void showAttachmentOptions(int visibility) {
    cvGallery.setVisibility(visibility);
    cvCamera.setVisibility(visibility);
    cvDocument.setVisibility(visibility);
  }

  @OnClick(R.id.llGallery)
  public void OnGalleryClicked(View view) {
    showAttachmentOptions(View.GONE);
    pickAttachment(Intent.ACTION_GET_CONTENT, "image/*");
  }

  @OnClick(R.id.llCamera)
  public void OnCameraClicked(View view) {
    showAttachmentOptions(View.GONE);
    pickAttachment(MediaStore.ACTION_IMAGE_CAPTURE, null);
  }

  @OnClick(R.id.llDocument)
  public void OnDocumentClicked(View view) {
    showAttachmentOptions(View.GONE);
    pickAttachment();
  }

  @Override
  protected void onAttachmentAdded(String name) {
    // The whole list is rebuilt from attachmentNames after each addition.
    showRows(rvAttachment, null, attachmentNames());
  }

  @OnClick(R.id.acbAddBehaviour)
  public void onAddBehariourClicked(View view) {
    // The position is 0 for the placeholder, and AdapterView.INVALID_POSITION (-1) if the types
    // have not loaded yet, so the check type < 1 catches both.
    final int type = acsType.getSelectedItemPosition();
    final String date = acetDate.getText().toString();
    final String title = acetTitle.getText().toString().trim();
    // The checks run in order and only the first failing one is reported.
    if (type < 1) {
      say("Choose the behaviour type");
    } else if (date.isEmpty()) {
      say("Choose the date");
    } else if (title.isEmpty()) {
      say("Enter a title");
    } else {
      findStudents(new OnFound() {
        @Override
        public void found(List<Record> students) {
          // The placeholder is skipped: spinner position 2 reads types.get(1), the second type
          // from the server.
          postBehaviours(students, types.get(type - 1), date, title);
        }
      });
    }
  }

  void postBehaviours(List<Record> students, Record type, String date, String title) {
    Login_Response_Table user = common_methods.getLoginUser(mActivity);
    // The count lives in a one-element array so that each callback can decrement the same value.
    // With three students it goes 3, 2, 1, 0, and the toast and pop happen only on the third
    // success. With no students nothing is saved and the screen stays.
    final int[] left = {students.size()};
    for (Record student : students) {
      // Each student's record gets the same type, date, title, remark and attachments list, and
      // only the student and class fields differ.
      Record behaviour = new Record().with("studentId", student.text("id")).with("studentName", student.text("name"))
              .with("classId", student.text("classId")).with("className", student.text("className"))
              .with("typeId", type.text("id")).with("typeTitle", type.text("title")).with("date", date)
              .with("title", title).with("remark", acetRemark.getText().toString().trim())
              .with("attachments", attachments).with("createdBy", user.getUserId()).with("orgId", user.getOrgId());
      api().saveRecord("behaviours", behaviour, new Reply<Record>() {
        @Override
        public void success(Record saved, Response response) {
          if (--left[0] == 0) {
            say("Behaviour saved");
            mActivity.getSupportFragmentManager().popBackStack();
          }
        }
      });
    }
  }
}
