/*
 * Builds a task from the form and posts one copy for each person named by the typed id numbers or
 * codes, to the organisation chosen in the spinner. Radio buttons choose students or employees,
 * and a checkbox chooses one id or a comma separated list; showIdFields shows the matching field
 * and findPeople reads it. Save checks the dates and remark and resolves every id through the base
 * findPeople. postTasks then saves the tasks in parallel and pops back once all succeed. Until the
 * organisation list arrives, orgId from setArguments is used.
 */
package com.bravonia.annuseducationapp.Fragments.assignTask;

import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.annuseducationapp.Fragments.BaseFragment;
import com.bravonia.annuseducationapp.R;
import com.bravonia.annuseducationapp.response.Login_Response_Table;
import com.bravonia.annuseducationapp.response.Record;
import com.bravonia.annuseducationapp.response.circular_new.OrganisationListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.client.Response;

/**
 * Assigns a task to a student or an employee, or to several, found by id number or code.
 */
public class CreateTaskFragment extends BaseFragment {
  @BindView(R.id.acetStartDate)
  AppCompatEditText acetStartDate;
  @BindView(R.id.acetDueDate)
  AppCompatEditText acetDueDate;
  @BindView(R.id.actvNoYearFound)
  AppCompatTextView actvNoYearFound;
  @BindView(R.id.rgStdEmp)
  RadioGroup rgStdEmp;
  @BindView(R.id.acrbStudent)
  AppCompatRadioButton acrbStudent;
  @BindView(R.id.acrbEmployee)
  AppCompatRadioButton acrbEmployee;
  @BindView(R.id.acetIdNo)
  AppCompatEditText acetIdNo;
  @BindView(R.id.acetName)
  AppCompatEditText acetName;
  @BindView(R.id.acetRemark)
  AppCompatEditText acetRemark;
  @BindView(R.id.acibSearchId)
  AppCompatImageButton acibSearchId;
  @BindView(R.id.llCompClose)
  LinearLayout llCompClose;
  @BindView(R.id.accbIsClosed)
  AppCompatCheckBox accbIsClosed;
  @BindView(R.id.accbIsCompleted)
  AppCompatCheckBox accbIsCompleted;
  @BindView(R.id.cbIdMultiple)
  AppCompatCheckBox cbIdMultiple;
  @BindView(R.id.llMultipleId)
  LinearLayout llMultipleId;
  @BindView(R.id.acetIdNoMultiple)
  AppCompatEditText acetIdNoMultiple;
  @BindView(R.id.llIdSingle)
  LinearLayout llSingleId;
  @BindView(R.id.acetCodeNoMultiple)
  AppCompatEditText acetCodeNoMultiple;
  @BindView(R.id.llMultipleIdTeacher)
  LinearLayout llMultipleIdTeacher;
  @BindView(R.id.sp_org)
  AppCompatSpinner sp_org;

  /**
   * The organisation set through setArguments(String): preselected in the spinner, and used for
   * tasks while the organisation list is empty.
   */
  String orgId;
  /**
   * Index i matches spinner position i, since the spinner's names are built from this list in
   * order.
   */
  List<OrganisationListResponse> organisations = new ArrayList<>();

  public void setArguments(String orgId) {
    this.orgId = orgId;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_create_task, container, false);
    ButterKnife.bind(this, rootView);
    rgStdEmp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The name shown belonged to a person of the other kind.
        acetName.setText("");
        showIdFields();
      }
    });
    cbIdMultiple.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        showIdFields();
      }
    });
    Login_Response_Table user = common_methods.getLoginUser(mActivity);
    // Both ids are parsed as longs, so a non-numeric id throws before any request.
    api().getOrganisationList(Long.parseLong(user.getOrgGroupId()), Long.parseLong(user.getUserId()), new Reply<List<OrganisationListResponse>>() {
      @Override
      public void success(List<OrganisationListResponse> list, Response response) {
        organisations = list;
        List<String> names = new ArrayList<>();
        for (OrganisationListResponse organisation : list) names.add(organisation.sourceTitle);
        sp_org.setAdapter(new ArrayAdapter<>(mActivity, R.layout.simple_spinner_item, names));
        for (int i = 0; i < list.size(); i++) {
          // Selects the organisation whose sourceId equals orgId as text; with no match the
          // spinner stays on its first item.
          if (String.valueOf(list.get(i).sourceId).equals(orgId)) sp_org.setSelection(i);
        }
      }
    });
    return rootView;
  }

  /** The single id field, or the list of students' id numbers or of employees' codes. */
  void showIdFields() {
    boolean multiple = cbIdMultiple.isChecked();
    llSingleId.setVisibility(multiple ? View.GONE : View.VISIBLE);
    // Single mode shows one field for either kind; multiple mode shows the students' id numbers or
    // the employees' codes, never both.
    llMultipleId.setVisibility(multiple && acrbStudent.isChecked() ? View.VISIBLE : View.GONE);
    llMultipleIdTeacher.setVisibility(multiple && !acrbStudent.isChecked() ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setHeader() {
    mActivity.setTitle(getString(R.string.add_task), 3);
  }

  @OnClick({R.id.acetStartDate, R.id.tilStartDate})
  public void onStartDateClicked(View view) {
    pickDate(acetStartDate, null);
  }

  @OnClick({R.id.acetDueDate, R.id.tilDueDate})
  public void onDueDateClicked(View view) {
    pickDate(acetDueDate, null);
  }

  /** Finds the person of each id typed: one, or the comma separated list of the chosen kind. */
  void findPeople(OnFound onFound) {
    // One id: the single field; several: the students' or employees' list, by the radio choice.
    String typed = !cbIdMultiple.isChecked() ? acetIdNo.getText().toString()
            : acrbStudent.isChecked() ? acetIdNoMultiple.getText().toString() : acetCodeNoMultiple.getText().toString();
    acetName.setText("");
    // Students are matched on idNo and employees on code; blank text makes the base method ask for
    // an id.
    findPeople(acrbStudent.isChecked() ? "students" : "employees", acrbStudent.isChecked() ? "idNo" : "code", splitIds(typed), onFound);
  }

  @OnClick(R.id.acibSearchId)
  public void onSearchClicked(View view) {
    findPeople(new OnFound() {
      @Override
      public void found(List<Record> people) {
        // Only the first person's name shows when several ids were typed.
        acetName.setText(people.get(0).text("name"));
      }
    });
  }

  @OnClick(R.id.cvSave)
  public void onSaveClicked(View view) {
    final String start = acetStartDate.getText().toString();
    final String due = acetDueDate.getText().toString();
    final String remark = acetRemark.getText().toString().trim();
    if (start.isEmpty() || due.isEmpty()) {
      say("Choose the start and due dates");
    } else if (due.compareTo(start) < 0) {
      say("The due date cannot be before the start date");
    } else if (remark.isEmpty()) {
      say("Enter a remark");
    } else {
      // Saving waits for every id to resolve; one unknown id stops it, and nothing is posted.
      findPeople(new OnFound() {
        @Override
        public void found(List<Record> people) {
          postTasks(people, start, due, remark);
        }
      });
    }
  }

  void postTasks(final List<Record> people, String start, String due, String remark) {
    Login_Response_Table user = common_methods.getLoginUser(mActivity);
    // The task goes to the spinner's organisation, or to orgId while the organisation list is
    // empty.
    String taskOrgId = organisations.isEmpty() ? orgId : String.valueOf(organisations.get(sp_org.getSelectedItemPosition()).sourceId);
    // A one-element array so the callbacks can count down; people is never empty here, so it
    // starts at 1 or more. With three people, the third success closes the screen.
    final int[] left = {people.size()};
    for (Record person : people) {
      Record task = new Record().with("orgId", taskOrgId).with("startDate", start).with("dueDate", due).with("remark", remark)
              .with("status", accbIsClosed.isChecked() ? "3" : accbIsCompleted.isChecked() ? "2" : "1")
              .with("assignedById", user.getUserId()).with("assignedByName", user.getName())
              .with("assignedToId", person.text("userId")).with("assignedToName", person.text("name"));
      api().saveRecord("tasks", task, new Reply<Record>() {
        @Override
        public void success(Record saved, Response response) {
          // A failed save goes to Reply.failure and never counts down, so the screen then stays
          // open without the success message.
          if (--left[0] == 0) {
            say("Task saved");
            // Returns to the previous screen once every task is saved.
            mActivity.getSupportFragmentManager().popBackStack();
          }
        }
      });
    }
  }
}
