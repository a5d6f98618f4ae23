/*
 * Tests the task screen, opened as drawer entry 0. The test sits in the fragment's own package so
 * it can reach fields such as assignToMeFragment, fabCreateTask and vpAssign directly. The server
 * starts with four tasks, shown in two tabs: tasks to the user and tasks by the user. A menu
 * offers status filters and an add action that opens CreateTaskFragment, whose employee search by
 * id fills the name before saving.
 */
package com.bravonia.annuseducationapp.Fragments.assignTask;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bravonia.annuseducationapp.AppTest;
import com.bravonia.annuseducationapp.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

public class AssignTaskTest extends AppTest {
  AssignTaskFragment screen;

  RecyclerView toMe() {
    // The to-me list is found through its fragment's view, while the by-me list is read from a
    // field.
    return screen.assignToMeFragment.getView().findViewById(R.id.rvToMe);
  }

  RecyclerView byMe() {
    return screen.assignByMeFragment.rvByMe;
  }

  void openAs(String user, String password) throws Exception {
    login(user, password);
    screen = open(0);
    // Waits until the organisation spinner holds three entries: "All" followed by the
    // organisations returned by the server.
    waitFor(() -> ((Spinner) screen.getView().findViewById(R.id.sp_org)).getCount() == 3);
    // the spinner's first selection, on its next layout, builds the tabs again
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }

  @Test
  public void listsTasksToMeAndByMeAndTheOrganisations() throws Exception {
    openAs("principal", "school101");
    Spinner organisations = screen.getView().findViewById(R.id.sp_org);
    assertEquals("All", organisations.getItemAtPosition(0));
    assertEquals("Annus High School", organisations.getItemAtPosition(2));
    waitFor(() -> rows(toMe()).size() == 2 && rows(byMe()).size() == 2);
    // Row format is the title, a line break, then the person, the due date and the status,
    // separated by " | ".
    assertEquals("Sign the report cards\nMeena Iyer | due 2026-12-10 | Completed", rows(toMe()).get(0));
    assertEquals("Bring the science project\nKiran Shah | due 2026-12-12 | Pending", rows(byMe()).get(0));
  }

  @Test
  public void statusItemsReloadTheVisibleTab() throws Exception {
    openAs("principal", "school101");
    // The fab opens the menu, and each status item reloads only the tab currently in view.
    click(screen.fabCreateTask);
    click(screen.llCompleted);
    waitFor(() -> rows(toMe()).size() == 1);
    assertEquals("Sign the report cards", rows(toMe()).get(0).split("\n")[0]);
    // Switching to the by-me tab first makes the next status click reload that list instead of the
    // to-me list.
    screen.vpAssign.setCurrentItem(1);
    click(screen.fabCreateTask);
    click(screen.llClosed);
    waitFor(() -> rows(byMe()).size() == 1);
    assertEquals("Collect the fee receipts", rows(byMe()).get(0).split("\n")[0]);
  }

  @Test
  public void addTaskSavesATaskForTheFoundEmployee() throws Exception {
    openAs("principal", "school101");
    click(screen.fabCreateTask);
    click(screen.llAddTask);
    // Add replaces the content frame with CreateTaskFragment, which is read back from there.
    CreateTaskFragment form = (CreateTaskFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    click(form.acetStartDate);
    pickDate("2026-12-20");
    click(form.acetDueDate);
    pickDate("2026-12-24");
    // The employee option makes the id search look among employees, and the name found fills
    // acetName.
    click(form.acrbEmployee);
    form.acetIdNo.setText("E002");
    click(form.acibSearchId);
    waitFor(() -> form.acetName.getText().toString().equals("Ravi Kumar"));
    form.acetRemark.setText("Count the library books");
    click(form.getView().findViewById(R.id.cvSave));
    // Five records means the new one was added to the starting four. !isAdded shows that the form
    // closed after saving.
    waitFor(() -> server.collection("tasks").size() == 5 && !form.isAdded());
    JsonObject task = server.collection("tasks").get(4).getAsJsonObject();
    // Expected ids are the found employee's and then the principal's, with status "1".
    assertEquals(Arrays.asList("102", "101", "1"), Arrays.asList(task.get("assignedToId").getAsString(),
            task.get("assignedById").getAsString(), task.get("status").getAsString()));
    waitFor(() -> rows(byMe()).get(0).startsWith("Count the library books\nRavi Kumar"));
  }

  @Test
  public void dueDateBeforeTheStartPostsNothing() throws Exception {
    openAs("principal", "school101");
    // Built by hand with argument "1" and pushed onto the activity, without going through the
    // menu.
    CreateTaskFragment form = new CreateTaskFragment();
    form.setArguments("1");
    main.pushFragmentDontIgnoreCurrent(form, 3);
    idle();
    click(form.acetStartDate);
    pickDate("2026-12-20");
    click(form.acetDueDate);
    pickDate("2026-12-19");
    form.acetIdNo.setText("S001");
    form.acetRemark.setText("Late");
    click(form.getView().findViewById(R.id.cvSave));
    assertEquals("The due date cannot be before the start date", snackbar());
    // Validation runs before any request, so the server still holds the starting four tasks.
    assertEquals(4, server.collection("tasks").size());
  }

  @Test
  public void addTaskWithoutCreatePermissionShowsTheDialog() throws Exception {
    // The clerk gets a dashboard entry before logging in, since dashboard rows are read at login.
    // Add then shows the permission dialog because the clerk has no create permission.
    server.collection("dashboard").add(JsonParser.parseString("{UserId:'102',Id:'20171'}"));
    openAs("clerk", "school102");
    click(screen.fabCreateTask);
    click(screen.llAddTask);
    assertEquals("You do not have permission for this task.",
            ((TextView) ((AlertDialog) dialog()).findViewById(android.R.id.message)).getText().toString());
  }
}
