/*
 * Shows three sets of figures for a chosen day: task counts per employee by status, classwork and
 * homework counts per class, and how many of a chosen group were present. Tasks and attendance
 * follow the task date field, while classwork follows its own date field. Each date picker reloads
 * only the figures tied to it, and the refresh button reloads everything. The text in each date
 * field is both the query value and the test for stale replies, so those fields are shared state
 * between the click handlers and the asynchronous callbacks. Attendance records are fetched once
 * per load and filtered locally by group and date.
 */
package com.bravonia.annuseducationapp.Fragments.misdashboard;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.annuseducationapp.Fragments.BaseFragment;
import com.bravonia.annuseducationapp.R;
import com.bravonia.annuseducationapp.response.Record;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit.client.Response;

/**
 * The figures of a day: each employee's tasks due by status, each class's classwork and homework,
 * and the attendance of a group.
 */
public class TaskMISDashboardFragment extends BaseFragment {
  @BindView(R.id.llTaskdetails)
  LinearLayout llTaskdetails;
  @BindView(R.id.llMainTaskdetails)
  LinearLayout llMainTaskdetails;
  @BindView(R.id.rvTaskList)
  RecyclerView rvTaskList;
  @BindView(R.id.no_data_found_task)
  AppCompatTextView no_data_found_task;
  @BindView(R.id.txtAttendance)
  AppCompatTextView txtAttendance;
  @BindView(R.id.txtClassWork)
  AppCompatTextView txtClassWork;
  @BindView(R.id.txtHomeWork)
  AppCompatTextView txtHomeWork;
  @BindView(R.id.taskDateLayout)
  LinearLayout taskDateLayout;
  @BindView(R.id.txtTaskDate)
  AppCompatTextView txtTaskDate;
  @BindView(R.id.llTaskcwhvdetails)
  LinearLayout llTaskcwhvdetails;
  @BindView(R.id.llMainTaskcwhwdetails)
  LinearLayout llMainTaskcwhwdetails;
  @BindView(R.id.rvTaskcwhwList)
  RecyclerView rvTaskcwhwList;
  @BindView(R.id.no_data_found_task_cwhw)
  AppCompatTextView no_data_found_task_cwhw;
  @BindView(R.id.taskcwhwDateLayout)
  LinearLayout taskcwhwDateLayout;
  @BindView(R.id.txtTaskcwhwDate)
  AppCompatTextView txtTaskcwhwDate;
  @BindView(R.id.txtLastUpdatedDate)
  AppCompatTextView txtLastUpdatedDate;
  @BindView(R.id.ivRefresh)
  LinearLayout ivRefresh;
  @BindView(R.id.pdTask)
  ProgressBar pdTask;
  @BindView(R.id.pdTaskcwhw)
  ProgressBar pdTaskcwhw;
  @BindView(R.id.spnnr_attndnce_list_grp)
  Spinner spnnr;

  /**
   * Holds all attendance records from the last load; showAttendance filters them locally, so
   * changing the task date or the group sends no new request.
   */
  List<Record> attendance = new ArrayList<>();
  /**
   * Holds distinct group names in first-seen order; spinner positions index into this list, so it
   * is replaced together with the spinner adapter.
   */
  List<String> groups = new ArrayList<>();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_task_mis_dashboard, container, false);
    ButterKnife.bind(this, rootView);
    // Both date fields start at today; their text is what every query sends and what attendance
    // dates are compared with as strings, so stored dates must use the same format as today().
    txtTaskDate.setText(today());
    txtTaskcwhwDate.setText(today());
    taskDateLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // A new task date reloads the task figures and recounts attendance from the records
        // already held, without fetching attendance again.
        pickDate(txtTaskDate, new Runnable() {
          @Override
          public void run() {
            loadTaskFigures();
            showAttendance();
          }
        });
      }
    });
    taskcwhwDateLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The classwork date drives only the classwork and homework figures.
        pickDate(txtTaskcwhwDate, new Runnable() {
          @Override
          public void run() {
            loadClassworkFigures();
          }
        });
      }
    });
    llTaskdetails.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        fold(llMainTaskdetails);
      }
    });
    llTaskcwhvdetails.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        fold(llMainTaskcwhwdetails);
      }
    });
    ivRefresh.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        loadAll();
      }
    });
    // Picking a group recounts attendance from the held records.
    spnnr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        showAttendance();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    // The first load runs as soon as the view is built.
    loadAll();
    return rootView;
  }

  void fold(View details) {
    // Toggles between VISIBLE and GONE; a section that is INVISIBLE becomes VISIBLE on the first
    // tap.
    details.setVisibility(details.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
  }

  void loadAll() {
    loadTaskFigures();
    loadClassworkFigures();
    // Attendance is requested with an empty filter, so every record comes back, and group and date
    // are narrowed down in showAttendance.
    api().getRecords("attendance", new HashMap<String, String>(), new Reply<List<Record>>() {
      @Override
      public void success(List<Record> records, Response response) {
        attendance = records;
        // Rebuilds the group list from scratch; the contains check keeps each name once, in order
        // of first appearance, e.g. groups A, B, A give [A, B].
        groups = new ArrayList<>();
        for (Record record : records) {
          if (!groups.contains(record.text("group"))) groups.add(record.text("group"));
        }
        spnnr.setAdapter(new ArrayAdapter<>(mActivity, R.layout.simple_spinner_item, groups));
        showAttendance();
      }
    });
    // The stamp is the time the requests were sent, not the time their answers arrive.
    txtLastUpdatedDate.setText("Last updated " + DateFormat.getDateTimeInstance().format(new Date()));
  }

  /** Present of total for the chosen group on the task date. */
  void showAttendance() {
    // Nothing is shown until the attendance reply has built the group list.
    if (groups.isEmpty()) return;
    // getSelectedItemPosition gives -1 when nothing is selected; max turns that into the first
    // group.
    String group = groups.get(Math.max(spnnr.getSelectedItemPosition(), 0));
    int present = 0;
    int total = 0;
    for (Record record : attendance) {
      // Only records of that group whose date text equals the task date's text are counted.
      if (record.text("group").equals(group) && record.text("date").equals(txtTaskDate.getText().toString())) {
        total++;
        // present is stored as text, and anything but a case-insensitive "true" counts as absent,
        // e.g. records with true, false, true show "2 of 3 present".
        if (Boolean.parseBoolean(record.text("present"))) present++;
      }
    }
    txtAttendance.setText(present + " of " + total + " present");
  }

  void loadTaskFigures() {
    pdTask.setVisibility(View.VISIBLE);
    // The date is captured before the request so the reply can be checked against the field later.
    final String date = txtTaskDate.getText().toString();
    Map<String, String> filter = new HashMap<>();
    filter.put("dueDate", date);
    filter.put("orgId", common_methods.getLoginUser(mActivity).getOrgId());
    api().getRecords("tasks", filter, new Reply<List<Record>>() {
      @Override
      public void success(List<Record> tasks, Response response) {
        // An answer for a date no longer shown is dropped.
        if (getView() == null || !date.equals(txtTaskDate.getText().toString())) return;
        // LinkedHashMap keeps employees in the order their first task arrives.
        Map<String, int[]> byEmployee = new LinkedHashMap<>();
        for (Record task : tasks) {
          if (!byEmployee.containsKey(task.text("assignedToName"))) byEmployee.put(task.text("assignedToName"), new int[4]);
          // Counts are indexed by the numeric status; 1, 2 and 3 are shown as pending, completed
          // and closed, and index 0 is counted but never shown. E.g. one employee with tasks of
          // status 1, 1 and 2 gives "name: 2 pending, 1 completed, 0 closed".
          byEmployee.get(task.text("assignedToName"))[Integer.parseInt(task.text("status"))]++;
        }
        List<String> rows = new ArrayList<>();
        for (Map.Entry<String, int[]> employee : byEmployee.entrySet()) {
          int[] count = employee.getValue();
          rows.add(employee.getKey() + ": " + count[1] + " pending, " + count[2] + " completed, " + count[3] + " closed");
        }
        // The spinner is hidden only by a reply for the date still shown; a dropped reply leaves
        // that to the later request.
        pdTask.setVisibility(View.GONE);
        showRows(rvTaskList, no_data_found_task, rows);
      }
    });
  }

  void loadClassworkFigures() {
    pdTaskcwhw.setVisibility(View.VISIBLE);
    final String date = txtTaskcwhwDate.getText().toString();
    Map<String, String> filter = new HashMap<>();
    filter.put("date", date);
    api().getRecords("homework", filter, new Reply<List<Record>>() {
      @Override
      public void success(List<Record> records, Response response) {
        // Applies the same stale-reply check as the task figures, against the classwork date
        // field.
        if (getView() == null || !date.equals(txtTaskcwhwDate.getText().toString())) return;
        Map<String, int[]> byClass = new LinkedHashMap<>();
        // total sums both counts over all classes for the two headline figures.
        int[] total = new int[2];
        for (Record record : records) {
          if (!byClass.containsKey(record.text("className"))) byClass.put(record.text("className"), new int[2]);
          int[] count = byClass.get(record.text("className"));
          // A record adds to classwork or homework only when that field is non-empty; one record
          // can add to both, so a class with one record holding both shows "1 classwork, 1
          // homework".
          if (!record.text("classWork").isEmpty()) {
            count[0]++;
            total[0]++;
          }
          if (!record.text("homeWork").isEmpty()) {
            count[1]++;
            total[1]++;
          }
        }
        List<String> rows = new ArrayList<>();
        for (Map.Entry<String, int[]> entry : byClass.entrySet()) {
          rows.add(entry.getKey() + ": " + entry.getValue()[0] + " classwork, " + entry.getValue()[1] + " homework");
        }
        txtClassWork.setText(String.valueOf(total[0]));
        txtHomeWork.setText(String.valueOf(total[1]));
        pdTaskcwhw.setVisibility(View.GONE);
        showRows(rvTaskcwhwList, no_data_found_task_cwhw, rows);
      }
    });
  }
}
