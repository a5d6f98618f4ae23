/*
 * Checks the two task list screens against the server's seeded tasks. The employee screen has a
 * list of tasks given to the user (rvToMe) and a list of tasks given by the user (rvByMe); the
 * student screen has only rvToMe. Each test logs in, opens the screen by its number and waits for
 * the lists to fill, because loading is asynchronous. It then picks a status and waits again, this
 * time for the narrowed row counts.
 */
package com.bravonia.annuseducationapp.Fragments.assignTask;

import static org.junit.Assert.assertEquals;

import com.bravonia.annuseducationapp.AppTest;

import org.junit.Test;

public class TaskListTest extends AppTest {

  @Test
  public void employeeSeesBothListsAndNarrowsThemByStatus() throws Exception {
    // The principal starts with two tasks in each list, and choosing Pending must cut each list to
    // one.
    login("principal", "school101");
    AssignedTaskListFragment screen = open(1);
    waitFor(() -> rows(screen.rvToMe).size() == 2 && rows(screen.rvByMe).size() == 2);
    // The floating button is clicked before every status choice, Pending here and Closed later, so
    // the choice rows can be clicked.
    click(screen.fabCreateTask);
    click(screen.llPending);
    waitFor(() -> rows(screen.rvToMe).size() == 1 && rows(screen.rvByMe).size() == 1);
    // Each row is its title, a newline, then "name | due date | status" (see the student test), so
    // split("\n")[0] compares just the title.
    assertEquals("Prepare the term timetable", rows(screen.rvToMe).get(0).split("\n")[0]);
    assertEquals("Bring the science project", rows(screen.rvByMe).get(0).split("\n")[0]);
    click(screen.fabCreateTask);
    click(screen.llClosed);
    // Closed leaves nothing in the to-me list and one task in the by-me list. An empty list must
    // show its no-record label instead.
    waitFor(() -> rows(screen.rvToMe).isEmpty() && rows(screen.rvByMe).size() == 1);
    assertEquals(android.view.View.VISIBLE, screen.actvNoRecordForToMe.getVisibility());
  }

  @Test
  public void studentSeesTheirTasksNarrowedByTheSpinnerAndTheMenu() throws Exception {
    login("kiran", "school103");
    AssignedTaskListStudentFragment screen = open(2);
    waitFor(() -> rows(screen.rvToMe).size() == 1);
    assertEquals("Bring the science project\nAsha Rao | due 2026-12-12 | Pending", rows(screen.rvToMe).get(0));
    // Spinner position 2 is a status under which this student has no task. The menu's Pending
    // choice then moves the spinner back to position 1, so the spinner and menu stay in step.
    screen.spnStatus.setSelection(2);
    waitFor(() -> rows(screen.rvToMe).isEmpty());
    click(screen.fabMenu);
    click(screen.llPending);
    waitFor(() -> rows(screen.rvToMe).size() == 1);
    assertEquals(1, screen.spnStatus.getSelectedItemPosition());
  }
}
