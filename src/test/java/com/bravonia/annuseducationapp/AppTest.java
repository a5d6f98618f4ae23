/*
 * Base class for the app's Robolectric tests. Each test gets a fresh SchoolServer on port 8765 and
 * drives real activities and fragments. Network callbacks arrive on the main looper, so helpers
 * idle it after every click, and waitFor polls a condition for up to ten seconds. login must run
 * before open, snackbar or anything else that uses main, since login is what sets that field.
 */
package com.bravonia.annuseducationapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.bravonia.annuseducationapp.Fragments.RowAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.Callable;

import schoolserver.SchoolServer;

/** Starts the server stand-in for each test and drives the app's real screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
  protected SchoolServer server;
  /**
   * Set by login; it stays null until a test logs in.
   */
  protected MainActivity main;

  @Before
  public void startServer() throws Exception {
    server = new SchoolServer(8765);
    server.start();
  }

  @After
  public void stopServer() {
    // Runs any callbacks still queued on the main looper before the server is stopped.
    idle();
    server.stop();
  }

  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * A RuntimeException from the condition, such as one from a missing view or an empty row list,
   * counts as "not yet". Each round idles the looper, checks the condition, then sleeps 10 ms, and
   * the test fails with "timed out" once ten seconds have passed since the call.
   */
  protected static void waitFor(Callable<Boolean> condition) throws Exception {
    long end = System.currentTimeMillis() + 10000;
    while (true) {
      idle();
      try {
        if (condition.call()) return;
      } catch (RuntimeException notYet) {
        // not there yet
      }
      // The deadline is checked only after a failed attempt, so the condition always gets at least
      // one try.
      assertTrue("timed out", System.currentTimeMillis() < end);
      Thread.sleep(10);
    }
  }

  public static void click(View view) {
    view.performClick();
    idle();
  }

  /** Logs in through LoginActivity and opens the home screen it starts. */
  protected MainActivity login(String user, String password) throws Exception {
    final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    ((TextView) login.findViewById(R.id.etUserName)).setText(user);
    ((TextView) login.findViewById(R.id.etPassword)).setText(password);
    click(login.findViewById(R.id.btnLogin));
    // The login answer arrives asynchronously, so this wait covers the request; the test fails by
    // timeout if the activity never finishes.
    waitFor(() -> login.isFinishing());
    Intent home = shadowOf(login).getNextStartedActivity();
    // Built from the intent the login started, so the home screen gets the same input it would get
    // on a device.
    main = Robolectric.buildActivity(MainActivity.class, home).setup().visible().get();
    idle();
    return main;
  }

  /** Chooses the drawer's entry at that position and gives the screen it shows. */
  @SuppressWarnings("unchecked")
  protected <T extends Fragment> T open(int position) {
    ListView drawer = main.findViewById(R.id.lvDrawer);
    // Clicks the row with a null view and uses the position as the row id. The result is whatever
    // fragment now sits in content_frame, cast to the type the caller expects, so a wrong type
    // fails at the caller with a ClassCastException.
    drawer.performItemClick(null, position, position);
    idle();
    return (T) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
  }

  protected static List<String> rows(RecyclerView list) {
    // Reads the adapter's rows directly, which works only for lists whose adapter is a RowAdapter.
    return ((RowAdapter) list.getAdapter()).rows;
  }

  protected String snackbar() {
    TextView text = main.findViewById(android.support.design.R.id.snackbar_text);
    // Returns an empty string when no snackbar is shown, so tests can compare the result directly.
    return text == null ? "" : text.getText().toString();
  }

  protected static Dialog dialog() {
    // The most recently created dialog, which may already have been dismissed.
    return ShadowDialog.getLatestDialog();
  }

  /** Sets the date in the date picker dialog shown and presses OK. */
  protected static void pickDate(String date) {
    android.app.DatePickerDialog picker = (android.app.DatePickerDialog) dialog();
    // Expects year-month-day text. DatePicker months start at 0, so month 12 is passed as 11.
    String[] parts = date.split("-");
    DatePicker view = picker.getDatePicker();
    view.updateDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
    // Pressing OK lets the dialog's listener hand the date to the screen that opened the picker.
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
  }

  /** Picks the item with that label in the list dialog shown once it is there. */
  protected static void pickItem(String label) throws Exception {
    // Waits because the list dialog may appear only after its items arrive from the server.
    waitFor(() -> dialog() instanceof AlertDialog && dialog().isShowing() && ((AlertDialog) dialog()).getListView() != null);
    ListView list = ((AlertDialog) dialog()).getListView();
    for (int i = 0; i < list.getCount(); i++) {
      // Items are compared through their text, so the label must match exactly, including case.
      if (label.equals(String.valueOf(list.getItemAtPosition(i)))) {
        list.performItemClick(list.getChildAt(i), i, i);
        idle();
        return;
      }
    }
    throw new AssertionError("no item " + label);
  }
}
