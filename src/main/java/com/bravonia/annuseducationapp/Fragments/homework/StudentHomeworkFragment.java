/*
 * Shows the homework of the login student's class for a day, a week or a month beginning at start.
 * The previous and next buttons move start by one unit of the span and reload. The menu entries
 * change the span through showSpan, which moves start to the first day of that span. loadHomework
 * works out the inclusive end, shows the range in tvDate and requests the "homework" records
 * between from and to.
 */
package com.bravonia.annuseducationapp.Fragments.homework;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.annuseducationapp.Fragments.BaseFragment;
import com.bravonia.annuseducationapp.R;
import com.bravonia.annuseducationapp.response.Record;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.client.Response;

/**
 * The homework of the login student's class for a day, a week or a month.
 */
public class StudentHomeworkFragment extends BaseFragment {
  @BindView(R.id.ibPrevious)
  ImageView ibPrevious;
  @BindView(R.id.ibNext)
  ImageView ibNext;
  @BindView(R.id.tvDate)
  TextView tvDate;
  @BindView(R.id.tvNoData)
  TextView tvNoData;
  @BindView(R.id.rvHomeWork)
  RecyclerView rvHomeWork;
  @BindView(R.id.fabView)
  FloatingActionButton fabView;
  @BindView(R.id.llMenuMain)
  LinearLayout llMenuMain;
  @BindView(R.id.llDayView)
  LinearLayout llDayView;
  @BindView(R.id.llWeekView)
  LinearLayout llWeekView;
  @BindView(R.id.llMonthView)
  LinearLayout llMonthView;
  @BindView(R.id.llMainDayView)
  LinearLayout llMainDayView;

  /** The span shown: Calendar.DAY_OF_MONTH, WEEK_OF_YEAR or MONTH, from the day in start. */
  int span = Calendar.DAY_OF_MONTH;
  /**
   * Starts at the current moment; only its date is ever formatted, so the time of day has no
   * effect.
   */
  Calendar start = Calendar.getInstance();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_student_homework, container, false);
    ButterKnife.bind(this, rootView);
    ibPrevious.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Moving by the span field keeps the alignment: a week moves by 7 days from a Monday, and
        // a month moves from March 1 to February 1.
        start.add(span, -1);
        loadHomework();
      }
    });
    ibNext.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        start.add(span, 1);
        loadHomework();
      }
    });
    showSpan(Calendar.DAY_OF_MONTH);
    return rootView;
  }

  /** Starts the span on its first day that holds the day shown, and loads it. */
  void showSpan(int span) {
    this.span = span;
    // Monday must be the first day of the week before the set, so that setting Monday picks the
    // Monday of the same week; a Sunday, the 10th, goes back to Monday the 4th. Going back to the
    // day span keeps the aligned date, so it shows that Monday or the 1st.
    start.setFirstDayOfWeek(Calendar.MONDAY);
    if (span == Calendar.WEEK_OF_YEAR) start.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
    if (span == Calendar.MONTH) start.set(Calendar.DAY_OF_MONTH, 1);
    llMenuMain.setVisibility(View.GONE);
    loadHomework();
  }

  void loadHomework() {
    // The copy lets end move without moving start.
    Calendar end = (Calendar) start.clone();
    end.add(span, 1);
    // The end is start plus one span, less a day, so it is inclusive: the day span gives start
    // itself, and March 1 gives April 1 and then March 31.
    end.add(Calendar.DAY_OF_MONTH, -1);
    String from = DATE.format(start.getTime());
    String to = DATE.format(end.getTime());
    // Only the day span gives equal dates, so a single date is shown.
    final String shown = from.equals(to) ? from : from + " to " + to;
    tvDate.setText(shown);
    Map<String, String> filter = new HashMap<>();
    filter.put("classId", common_methods.getLoginUser(mActivity).getClassId());
    filter.put("from", from);
    filter.put("to", to);
    api().getRecords("homework", filter, new Reply<List<Record>>() {
      @Override
      public void success(List<Record> records, Response response) {
        List<String> rows = new ArrayList<>();
        for (Record record : records) {
          rows.add(record.text("date") + "  " + record.text("subjectTitle") + "\nClasswork: " + record.text("classWork")
                  + "\nHomework: " + record.text("homeWork"));
        }
        // An answer for a span no longer shown is dropped.
        if (getView() != null && tvDate.getText().toString().equals(shown)) showRows(rvHomeWork, tvNoData, rows);
      }
    });
  }

  @OnClick(R.id.fabView)
  public void onCreateTaskClicked(View view) {
    // The button toggles the span menu, and showSpan hides it again once a span is chosen.
    llMenuMain.setVisibility(llMenuMain.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
  }

  @OnClick(R.id.llDayView)
  public void onDayViewClick(View view) {
    showSpan(Calendar.DAY_OF_MONTH);
  }

  @OnClick(R.id.llWeekView)
  public void onWeekViewClick(View view) {
    showSpan(Calendar.WEEK_OF_YEAR);
  }

  @OnClick(R.id.llMonthView)
  public void onMonthViewClick(View view) {
    showSpan(Calendar.MONTH);
  }

  @Override
  public void setHeader() {
    mActivity.setTitle("Student Homework", 1);
  }
}
