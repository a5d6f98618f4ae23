/*
 * Checks the task dashboard's figures for tasks, for classwork and homework, and for attendance.
 * openOn logs in as the principal and opens the dashboard screen. It then takes the figures
 * fragment from the dashboard's own frame and waits for the two-entry spinner before choosing a
 * task date. The tests read the lists and labels that the chosen dates produce. Changing a date or
 * the spinner must refresh the figures.
 */
package com.bravonia.annuseducationapp.Fragments.misdashboard;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.bravonia.annuseducationapp.AppTest;
import com.bravonia.annuseducationapp.R;

import org.junit.Test;

import java.util.Arrays;

public class MISDashboardTest extends AppTest {
  /**
   * Set by openOn and read by every test afterwards.
   */
  TaskMISDashboardFragment figures;

  void openOn(String date) throws Exception {
    login("principal", "school101");
    MISMainDashboard screen = open(10);
    // The figures fragment sits inside the dashboard fragment, so it is found through the child
    // fragment manager rather than the activity's.
    figures = (TaskMISDashboardFragment) screen.getChildFragmentManager().findFragmentById(R.id.frameLayout);
    // The spinner loads asynchronously, and the attendance test selects its position 1, so openOn
    // waits for both entries.
    waitFor(() -> figures.spnnr.getCount() == 2);
    click(figures.taskDateLayout);
    pickDate(date);
  }

  @Test
  public void taskFiguresForADateWithTasksAndWithout() throws Exception {
    openOn("2026-12-10");
    waitFor(() -> rows(figures.rvTaskList).size() == 2);
    // One row per person, with pending, completed and closed counts for the chosen task date.
    assertEquals(Arrays.asList("Asha Rao: 1 pending, 1 completed, 0 closed", "Ravi Kumar: 0 pending, 0 completed, 1 closed"),
            rows(figures.rvTaskList));
    click(figures.taskDateLayout);
    pickDate("2026-12-11");
    // A day without tasks empties the list and shows the no-data label.
    waitFor(() -> rows(figures.rvTaskList).isEmpty());
    assertEquals(View.VISIBLE, figures.no_data_found_task.getVisibility());
  }

  @Test
  public void classworkAndHomeworkFigures() throws Exception {
    openOn("2026-12-10");
    // Classwork and homework have their own date picker, separate from the task date set in
    // openOn.
    click(figures.taskcwhwDateLayout);
    pickDate("2026-12-10");
    waitFor(() -> rows(figures.rvTaskcwhwList).size() == 1);
    assertEquals("Class 1-A: 1 classwork, 1 homework", rows(figures.rvTaskcwhwList).get(0));
    // The homework total is 1, the sum over the single class row.
    assertEquals("1", figures.txtHomeWork.getText().toString());
  }

  @Test
  public void attendanceFigureForAGroup() throws Exception {
    openOn("2026-12-10");
    // Spinner position 0 counts two people, one of them present. Position 1 narrows the count to
    // one person, who is present.
    assertEquals("1 of 2 present", figures.txtAttendance.getText().toString());
    figures.spnnr.setSelection(1);
    // Spinner selections are delivered through the main looper, so it is run before the label is
    // read.
    idle();
    assertEquals("1 of 1 present", figures.txtAttendance.getText().toString());
  }
}
