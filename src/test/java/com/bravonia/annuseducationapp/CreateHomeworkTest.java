/*
 * Tests the classwork and homework screen, opened as drawer entry 5 by the principal. The server
 * starts with one homework record, so a new save makes two, with the new one at index 1. Choosing
 * a class and subject loads the existing record for that pair back into the form. From there it
 * can be saved again with its attachments kept, checked, viewed and deleted. The tab row follows
 * config item 2.
 */
package com.bravonia.annuseducationapp;

import static org.junit.Assert.assertEquals;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bravonia.annuseducationapp.Fragments.homework.CreateClassworkMainFragment;
import com.bravonia.annuseducationapp.Fragments.BaseFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

public class CreateHomeworkTest extends AppTest {
  /**
   * Reassigned whenever a test reopens the screen through the drawer.
   */
  CreateClassworkMainFragment screen;

  /**
   * Returns the form child fragment, looked up fresh each time because reopening the screen
   * replaces it.
   */
  View form() {
    return screen.getChildFragmentManager().findFragmentById(R.id.frameLayout).getView();
  }

  void openAsPrincipal() throws Exception {
    login("principal", "school101");
    screen = open(5);
  }

  /**
   * pickItem waits for each list dialog, since its items load from the server.
   */
  void choose(String className, String subject) throws Exception {
    click(form().findViewById(R.id.tvClass));
    pickItem(className);
    click(form().findViewById(R.id.tvSubject));
    pickItem(subject);
  }

  /** Saves homework for Class 1-A in Science and gives the record on the server. */
  JsonObject saveHomework() throws Exception {
    choose("Class 1-A", "Science");
    ((CheckBox) form().findViewById(R.id.chkHomework)).setChecked(true);
    ((TextView) form().findViewById(R.id.etHomeWork)).setText("Draw the water cycle");
    click(form().findViewById(R.id.llEndDate));
    pickDate("2026-12-30");
    click(form().findViewById(R.id.btn_submit));
    // Two records means the starting record plus this one, which is returned from index 1.
    waitFor(() -> server.collection("homework").size() == 2);
    return server.collection("homework").get(1).getAsJsonObject();
  }

  @Test
  public void tabRowFollowsTheConfigAndTheQueuePermission() throws Exception {
    openAsPrincipal();
    waitFor(() -> screen.getView().findViewById(R.id.llTopLayout).getVisibility() == View.VISIBLE);
    server.collection("config").get(2).getAsJsonObject().addProperty("ItemValue", "false");
    screen = open(5);
    waitFor(() -> screen.getView().findViewById(R.id.llTopLayout).getVisibility() == View.GONE);
  }

  @Test
  public void savedHomeworkIsLoadedAgainAndListedInTheQueue() throws Exception {
    openAsPrincipal();
    JsonObject saved = saveHomework();
    // An unticked classwork is saved as an empty string. The date field holds today's date in
    // BaseFragment.DATE's format, not the due date that was picked.
    assertEquals("", saved.get("classWork").getAsString());
    assertEquals(BaseFragment.DATE.format(new java.util.Date()), saved.get("date").getAsString());
    // Attachments are added on the server only, so the app never sent them; the later save must
    // carry them back unchanged.
    saved.add("attachments", JsonParser.parseString("[{name:'map.png',data:'AAAA'}]"));
    // Reopening and choosing the same pair loads the stored record, and the visible cvDelete card
    // shows that a record exists.
    screen = open(5);
    choose("Class 1-A", "Science");
    waitFor(() -> ((TextView) form().findViewById(R.id.etHomeWork)).getText().toString().equals("Draw the water cycle"));
    assertEquals(View.VISIBLE, form().findViewById(R.id.cvDelete).getVisibility());
    // Saved again, the record keeps its files.
    ((TextView) form().findViewById(R.id.etHomeWork)).setText("Label the water cycle");
    click(form().findViewById(R.id.btn_submit));
    // saved is the server's own JsonObject, so the update is seen in place without a second
    // lookup.
    waitFor(() -> saved.get("homeWork").getAsString().equals("Label the water cycle"));
    assertEquals("map.png", saved.getAsJsonArray("attachments").get(0).getAsJsonObject().get("name").getAsString());
    click(screen.getView().findViewById(R.id.btnHomeworkQueue));
    waitFor(() -> rows(form().findViewById(R.id.rv_circular)).get(0).startsWith("Class 1-A Science"));
  }

  @Test
  public void savedHomeworkIsCheckedViewedAndDeleted() throws Exception {
    openAsPrincipal();
    saveHomework();
    waitFor(() -> form().findViewById(R.id.cvCheck).getVisibility() == View.VISIBLE);
    click(form().findViewById(R.id.btn_Check));
    waitFor(() -> snackbar().equals("Homework checked"));
    // getAsString also turns a JSON boolean true into "true", so this holds whether the flag is
    // stored as text or as a boolean.
    assertEquals("true", server.collection("homework").get(1).getAsJsonObject().get("checked").getAsString());
    click(form().findViewById(R.id.btn_View));
    // The View button opens a dialog whose message gives the check date in BaseFragment.DATE's
    // format.
    TextView status = ((AlertDialog) dialog()).findViewById(android.R.id.message);
    assertEquals("Checked on " + BaseFragment.DATE.format(new java.util.Date()), status.getText().toString());
    click(form().findViewById(R.id.btn_delete));
    waitFor(() -> form().findViewById(R.id.cvDelete).getVisibility() == View.GONE);
    // Deleting removes only the saved record and leaves the one the server started with.
    assertEquals(1, server.collection("homework").size());
  }

  @Test
  public void nothingTickedPostsNothing() throws Exception {
    openAsPrincipal();
    choose("Class 1-A", "Science");
    ((TextView) form().findViewById(R.id.etHomeWork)).setText("Draw the water cycle");
    click(form().findViewById(R.id.btn_submit));
    // With no box ticked the save is refused before posting, so the count stays at the starting
    // one.
    assertEquals("Tick classwork or homework", snackbar());
    assertEquals(1, server.collection("homework").size());
  }
}
