/*
 * Runs the app headless. It starts a SchoolServer on port 8765, builds LoginActivity under
 * Robolectric and prints every visible text. When login.user is set, it fills the form, clicks
 * login and pumps the main looper until the activity finishes or shows a message. On success it
 * opens the MainActivity the login started, then prints that screen and its drawer entries. The
 * server is stopped in finally on every path.
 */
package com.bravonia.annuseducationapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import schoolserver.SchoolServer;

/**
 * The program's start (see README), not a test: starts the server stand-in on loopback, then the
 * app's LoginActivity under Robolectric, and prints what the screen shows. Given -Dlogin.user and
 * -Dlogin.password it logs in and prints the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  @Test
  public void start() throws Exception {
    SchoolServer server = new SchoolServer(8765);
    server.start();
    try {
      LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
      print("Login screen", login);
      String user = System.getProperty("login.user");
      // Without a user name it stops after printing the login screen; the finally block still
      // stops the server.
      if (user == null) return;
      ((TextView) login.findViewById(R.id.etUserName)).setText(user);
      ((TextView) login.findViewById(R.id.etPassword)).setText(System.getProperty("login.password", ""));
      login.findViewById(R.id.btnLogin).performClick();
      TextView message = login.findViewById(R.id.tvMessage);
      // Polls at most 500 times with 10 ms sleeps, about five seconds. Idling the main looper each
      // round lets the asynchronous login callback run, and the loop stops early once the activity
      // finishes or tvMessage shows text.
      for (int i = 0; i < 500 && !login.isFinishing() && message.getText().length() == 0; i++) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(10);
      }
      // An activity that is still open means the login did not go through, so the login screen
      // with its message is printed instead of the home screen.
      if (!login.isFinishing()) {
        print("Login screen", login);
        return;
      }
      // The intent that LoginActivity started is reused, so MainActivity receives exactly what the
      // login passed to it.
      Intent home = shadowOf(login).getNextStartedActivity();
      MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().visible().get();
      // Idles a fixed hundred rounds, about one second, so the home screen's requests can answer
      // before anything is printed.
      for (int i = 0; i < 100; i++) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(10);
      }
      print("Home screen", main);
      ListView drawer = main.findViewById(R.id.lvDrawer);
      System.out.println("Drawer:");
      for (int i = 0; i < drawer.getCount(); i++) System.out.println("  " + drawer.getItemAtPosition(i));
    } finally {
      server.stop();
    }
  }

  static void print(String title, Activity activity) {
    System.out.println("== " + title);
    print(activity.findViewById(android.R.id.content), "  ");
  }

  /** Prints the text of each shown view. */
  static void print(View view, String indent) {
    if (view.getVisibility() != View.VISIBLE) return;
    // List rows are skipped here; the drawer's items are printed separately from its adapter.
    if (view instanceof ListView) return;
    if (view instanceof TextView) {
      TextView text = (TextView) view;
      // An empty field shows its hint in brackets, such as "[hint]", and a view with neither text
      // nor hint prints nothing. Line breaks become " / " so that each view stays on one line.
      String shown = text.getText().length() > 0 ? text.getText().toString() : text.getHint() == null ? "" : "[" + text.getHint() + "]";
      if (!shown.isEmpty()) System.out.println(indent + shown.replace("\n", " / "));
    }
    if (view instanceof ViewGroup) {
      // Recurses depth-first with the same indent, so the output is a flat list in layout order.
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent);
    }
  }
}
