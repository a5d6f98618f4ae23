/*
 * Checks sign-in and the home screen. A right password must store the user, four permission rows
 * and the dashboard row, read back with DBFlow's Select. It must also open the task screen and
 * fill the 11-entry drawer. A wrong password must show the server's message, store no user and
 * start no activity. The other tests check that a stored login skips the form, that back from a
 * sub screen shows the hidden list again, and that a stopped server gives the unreachable message.
 */
package com.bravonia.annuseducationapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.bravonia.annuseducationapp.Fragments.assignTask.AssignTaskFragment;
import com.bravonia.annuseducationapp.Fragments.createBehavior.CreateBehaviorListFragment;
import com.bravonia.annuseducationapp.Utils.Common_Methods;
import com.bravonia.annuseducationapp.response.DashBoardResponse_Table;
import com.bravonia.annuseducationapp.response.DashBoardResponse_Table_Table;
import com.bravonia.annuseducationapp.response.appPermission.AppPermission_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginTest extends AppTest {

  @Test
  public void rightPasswordStoresTheRowsAndOpensHome() throws Exception {
    login("principal", "school101");
    // The principal's user id is 101, the id the other tests put into seeded records.
    assertEquals("101", Common_Methods.getLoginUser(main).getUserId());
    assertEquals(4, new Select().from(AppPermission_Table.class).queryList().size());
    // querySingle gives the first matching row or null, so a missing dashboard row fails here
    // before the comparison.
    assertEquals("20171", new Select().from(DashBoardResponse_Table.class)
            .where(DashBoardResponse_Table_Table.Current_UserId.eq("101")).querySingle().getId());
    assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof AssignTaskFragment);
    assertEquals(11, ((android.widget.ListView) main.findViewById(R.id.lvDrawer)).getCount());
  }

  @Test
  public void wrongPasswordShowsTheServersMessageAndStoresNothing() throws Exception {
    // Built directly rather than through login(), so the form can be filled with a wrong password.
    final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    ((TextView) login.findViewById(R.id.etUserName)).setText("principal");
    ((TextView) login.findViewById(R.id.etPassword)).setText("wrong");
    click(login.findViewById(R.id.btnLogin));
    TextView message = login.findViewById(R.id.tvMessage);
    // The reply arrives asynchronously. The wait ends as soon as the message label has any text.
    waitFor(() -> message.getText().length() > 0);
    assertEquals("Invalid user name or password", message.getText().toString());
    assertNull(Common_Methods.getLoginUser(login));
    assertNull(shadowOf(login).getNextStartedActivity());
  }

  @Test
  public void storedLoginGoesStraightHome() throws Exception {
    login("principal", "school101");
    // After a stored login, a new LoginActivity finishes itself at once and starts MainActivity,
    // without showing the form.
    LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
    assertTrue(again.isFinishing());
    assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void drawerOpensAScreenAndBackReturnsToTheOneBelow() throws Exception {
    login("principal", "school101");
    CreateBehaviorListFragment list = open(7);
    assertEquals("Behaviour", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString());
    // Opening the add form hides the list rather than removing it. Back then shows the same
    // fragment instance again.
    click(list.getView().findViewById(R.id.llAddBehaviour));
    assertTrue(list.isHidden());
    main.onBackPressed();
    // Lets the back-stack pop finish before the list's state is read.
    idle();
    assertTrue(!list.isHidden());
    Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    assertEquals(list, shown);
    assertNotNull(((DrawerLayout) main.findViewById(R.id.drawerLayout)));
  }

  @Test
  public void failedServerCallSaysTheServerCannotBeReached() throws Exception {
    login("principal", "school101");
    // With the server stopped, the screen's first call fails. Only the start of the snackbar text
    // is checked.
    server.stop();
    open(3);
    waitFor(() -> snackbar().startsWith("Unable to reach the server"));
  }
}
