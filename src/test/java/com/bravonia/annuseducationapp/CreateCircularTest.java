/*
 * Tests the circular screen, opened as drawer entry 4 by the principal. The tab row depends on
 * config item 1. A circular with a title and text is posted to the circulars collection and listed
 * first in the queue tab. A missing title is rejected with a snackbar before any request is made.
 */
package com.bravonia.annuseducationapp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.bravonia.annuseducationapp.Fragments.circular_new.CreateCircularMainFragment;

import org.junit.Test;

public class CreateCircularTest extends AppTest {

  View tab(CreateCircularMainFragment screen) {
    // Looked up on every call, since the tab buttons replace the child fragment in frameLayout.
    return screen.getChildFragmentManager().findFragmentById(R.id.frameLayout).getView();
  }

  @Test
  public void tabRowFollowsTheConfigAndTheQueuePermission() throws Exception {
    login("principal", "school101");
    CreateCircularMainFragment screen = open(4);
    waitFor(() -> screen.getView().findViewById(R.id.llTopLayout).getVisibility() == View.VISIBLE);
    // Item 1 is this screen's switch, so setting it to "false" and reopening must hide the tab
    // row.
    server.collection("config").get(1).getAsJsonObject().addProperty("ItemValue", "false");
    CreateCircularMainFragment again = open(4);
    waitFor(() -> again.getView().findViewById(R.id.llTopLayout).getVisibility() == View.GONE);
  }

  @Test
  public void createdCircularIsListedInTheQueue() throws Exception {
    login("principal", "school101");
    CreateCircularMainFragment screen = open(4);
    ((TextView) tab(screen).findViewById(R.id.etCircularTitle)).setText("Winter break");
    ((TextView) tab(screen).findViewById(R.id.etCircularText)).setText("School reopens on 5 January.");
    click(tab(screen).findViewById(R.id.btnSubmitCircular));
    waitFor(() -> server.collection("circulars").size() == 1);
    click(screen.getView().findViewById(R.id.btnCircularQueue));
    // The first row begins with the title followed by a line break, with the rest of the row after
    // it.
    waitFor(() -> rows(tab(screen).findViewById(R.id.rv_circular)).get(0).startsWith("Winter break\n"));
  }

  @Test
  public void emptyTitlePostsNothing() throws Exception {
    login("principal", "school101");
    CreateCircularMainFragment screen = open(4);
    ((TextView) tab(screen).findViewById(R.id.etCircularText)).setText("School reopens on 5 January.");
    click(tab(screen).findViewById(R.id.btnSubmitCircular));
    // Checked immediately after the click, so the input check runs before any request is sent.
    assertEquals("Enter the circular's title and text", snackbar());
    assertEquals(0, server.collection("circulars").size());
  }
}
