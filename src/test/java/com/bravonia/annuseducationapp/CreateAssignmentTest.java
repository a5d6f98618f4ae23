/*
 * Tests the assignment screen, opened as drawer entry 3 by the principal. The tab row's visibility
 * follows config item 0 and the user's permissions. A filled form with one attached file is posted
 * to the assignments collection and then appears in the queue tab. A saved assignment can be
 * deleted, an empty title is refused, and the queue's search narrows rows by date range and text.
 */
package com.bravonia.annuseducationapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravonia.annuseducationapp.Fragments.Assignment.CreateAssignmentMainFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

public class CreateAssignmentTest extends AppTest {

  /**
   * Returns the tab shown in the child frameLayout, which is replaced when the tab buttons are
   * pressed, so the lookup is done again on each call.
   */
  View tab(CreateAssignmentMainFragment screen) {
    Fragment tab = screen.getChildFragmentManager().findFragmentById(R.id.frameLayout);
    return tab.getView();
  }

  CreateAssignmentMainFragment openAsPrincipal() throws Exception {
    login("principal", "school101");
    return open(3);
  }

  /** Fills the form, with one attached file, and submits it. */
  void submit(View form, String title) throws Exception {
    ((TextView) form.findViewById(R.id.etAsgTitle)).setText(title);
    // Subject and scope come from list dialogs, and each date row opens a picker that pickDate
    // fills.
    click(form.findViewById(R.id.btnSubject));
    pickItem("Mathematics");
    click(form.findViewById(R.id.btnScope));
    pickItem("Class 1-A");
    click(form.findViewById(R.id.llStartDate));
    pickDate("2026-12-20");
    click(form.findViewById(R.id.llEndDate));
    pickDate("2026-12-22");
    click(form.findViewById(R.id.llAttachment));
    // A real temporary file is written so the app can read its content through the file URI handed
    // back.
    File file = File.createTempFile("chapter", ".txt");
    Files.write(file.toPath(), "read pages 4 to 9".getBytes());
    // The attachment click must have launched a GET_CONTENT chooser. Its result is then delivered
    // directly, as if the user had picked the file.
    Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
    shadowOf(main).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    // One child in llAttFiles shows that the file was accepted and listed before submitting.
    assertEquals(1, ((LinearLayout) form.findViewById(R.id.llAttFiles)).getChildCount());
    click(form.findViewById(R.id.btn_submit));
    // Returns only once the server holds the record, so callers can inspect it straight away.
    waitFor(() -> server.collection("assignments").size() == 1);
  }

  @Test
  public void tabRowFollowsTheConfigAndTheQueuePermission() throws Exception {
    CreateAssignmentMainFragment screen = openAsPrincipal();
    waitFor(() -> screen.getView().findViewById(R.id.llTopLayout).getVisibility() == View.VISIBLE);
    // Setting config item 0 to "false" on the server and reopening should hide the tab row, so the
    // screen must read the configuration each time it opens.
    server.collection("config").get(0).getAsJsonObject().addProperty("ItemValue", "false");
    CreateAssignmentMainFragment again = open(3);
    waitFor(() -> again.getView().findViewById(R.id.llTopLayout).getVisibility() == View.GONE);
  }

  @Test
  public void tabRowIsHiddenWithoutUpdateOnTheQueue() throws Exception {
    // The clerk's permissions keep the tab row hidden even though the configuration leaves it on.
    login("clerk", "school102");
    CreateAssignmentMainFragment screen = open(3);
    waitFor(() -> screen.getView().findViewById(R.id.llTopLayout).getVisibility() == View.GONE);
  }

  @Test
  public void createdAssignmentIsSavedAndListedInTheQueue() throws Exception {
    CreateAssignmentMainFragment screen = openAsPrincipal();
    submit(tab(screen), "Essay on rivers");
    // The server keeps the posted JSON. The subject is stored by its title, and the start date is
    // stored as "date".
    JsonObject saved = server.collection("assignments").get(0).getAsJsonObject();
    assertEquals("Mathematics", saved.get("subjectTitle").getAsString());
    assertEquals("2026-12-20", saved.get("date").getAsString());
    assertEquals(1, saved.getAsJsonArray("attachments").size());
    click(screen.getView().findViewById(R.id.btnAssignmentQueue));
    waitFor(() -> rows(tab(screen).findViewById(R.id.rv_circular)).get(0).startsWith("Essay on rivers"));
  }

  @Test
  public void savedAssignmentCanBeDeleted() throws Exception {
    View form = tab(openAsPrincipal());
    submit(form, "Essay on rivers");
    // The delete button appears only after the save completes, so the test waits for it before
    // clicking.
    waitFor(() -> form.findViewById(R.id.btn_delete).getVisibility() == View.VISIBLE);
    click(form.findViewById(R.id.btn_delete));
    waitFor(() -> server.collection("assignments").size() == 0);
  }

  @Test
  public void emptyTitlePostsNothing() throws Exception {
    View form = tab(openAsPrincipal());
    // The snackbar is checked right after the click, which shows validation happens before any
    // request is made.
    click(form.findViewById(R.id.btn_submit));
    assertEquals("Enter the assignment's title", snackbar());
    assertEquals(0, server.collection("assignments").size());
  }

  @Test
  public void queueSearchNarrowsTheList() throws Exception {
    // Two titles contain "Map", but one of them lies outside the date range picked later, and
    // "Poem" fails the text filter, so exactly one row should remain.
    for (String json : new String[]{"{title:'Map work',date:'2026-12-05',orgId:'1'}", "{title:'Poem',date:'2026-12-06',orgId:'1'}",
        "{title:'Map quiz',date:'2026-11-01',orgId:'1'}"}) {
      server.collection("assignments").add(JsonParser.parseString(json));
    }
    CreateAssignmentMainFragment screen = openAsPrincipal();
    click(screen.getView().findViewById(R.id.btnAssignmentQueue));
    View queue = tab(screen);
    waitFor(() -> rows(queue.findViewById(R.id.rv_circular)).size() == 3);
    // The search button opens a from-date picker, then a to-date picker, then a text dialog, in
    // that order.
    click(queue.findViewById(R.id.fabSearch));
    pickDate("2026-12-01");
    pickDate("2026-12-31");
    AlertDialog search = (AlertDialog) dialog();
    ((EditText) ((android.widget.FrameLayout) search.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0)).setText("map");
    search.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitFor(() -> rows(queue.findViewById(R.id.rv_circular)).size() == 1);
    // A queue row is the title, a line break, then the date.
    assertEquals("Map work\n2026-12-05", rows(queue.findViewById(R.id.rv_circular)).get(0));
    assertEquals("2026-12-01 to 2026-12-31", ((TextView) queue.findViewById(R.id.txtFromDateToDate)).getText().toString());
    // After a search, the filter card is shown with the chosen range as "from to to".
    assertEquals(View.VISIBLE, queue.findViewById(R.id.cvFilter).getVisibility());
  }
}
