/*
 * Runs the home screen: a toolbar, a navigation drawer listing R.array.drawer_screens, and
 * R.id.content_frame, where screens are shown. Picking a drawer item clears the back stack and
 * makes that screen the root, while screens pushed on top keep the one below hidden but alive.
 * After every back-stack change, the fragment now in the frame rewrites the toolbar through
 * setHeader. Fragments call back into this activity for the title, the drawer lock and server
 * error messages.
 */
package com.bravonia.annuseducationapp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.bravonia.annuseducationapp.Fragments.Assignment.CreateAssignmentMainFragment;
import com.bravonia.annuseducationapp.Fragments.BaseFragment;
import com.bravonia.annuseducationapp.Fragments.assignTask.AssignTaskFragment;
import com.bravonia.annuseducationapp.Fragments.assignTask.AssignedTaskListFragment;
import com.bravonia.annuseducationapp.Fragments.assignTask.AssignedTaskListStudentFragment;
import com.bravonia.annuseducationapp.Fragments.circular_new.CreateCircularMainFragment;
import com.bravonia.annuseducationapp.Fragments.createBehavior.CreateBehaviorListFragment;
import com.bravonia.annuseducationapp.Fragments.homework.CreateClassworkMainFragment;
import com.bravonia.annuseducationapp.Fragments.homework.StudentHomeworkFragment;
import com.bravonia.annuseducationapp.Fragments.misdashboard.MISMainDashboard;
import com.bravonia.annuseducationapp.Fragments.myLeaves.CreateMyLeaveFragment;
import com.bravonia.annuseducationapp.Fragments.myLeaves.LeaveCreateFragment_Old;
import com.bravonia.annuseducationapp.Utils.Common_Methods;

import retrofit.RetrofitError;

/**
 * The home screen: a drawer of the top-level screens, a toolbar and the frame that shows them.
 */
public class MainActivity extends AppCompatActivity {
  /**
   * The snackbar anchor used by errorType.
   */
  public RelativeLayout rl_main;
  DrawerLayout drawerLayout;
  Toolbar toolbar;
  ListView lvDrawer;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    rl_main = findViewById(R.id.rl_main);
    drawerLayout = findViewById(R.id.drawerLayout);
    toolbar = findViewById(R.id.toolbar);
    lvDrawer = findViewById(R.id.lvDrawer);
    setSupportActionBar(toolbar);
    toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        drawerLayout.openDrawer(GravityCompat.START);
      }
    });
    // The drawer labels and showScreen's fragment array share positions, so both must list the
    // same screens in the same order.
    lvDrawer.setAdapter(new ArrayAdapter<>(this, R.layout.simple_spinner_item, getResources().getStringArray(R.array.drawer_screens)));
    lvDrawer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        showScreen(position);
      }
    });
    getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
      @Override
      public void onBackStackChanged() {
        // After Back pops a pushed screen, the screen uncovered sets the toolbar again.
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (shown instanceof BaseFragment) ((BaseFragment) shown).setHeader();
      }
    });
    // Only a fresh start picks screen 0; after recreation the fragment manager restores the frame.
    if (savedInstanceState == null) showScreen(0);
  }

  /** Shows the drawer's screen at that position as the root. */
  void showScreen(int position) {
    drawerLayout.closeDrawer(GravityCompat.START);
    // Unlocks the drawer, undoing any lock a pushed screen set.
    drawerdisable(false);
    FragmentManager manager = getSupportFragmentManager();
    // Popping with a null name and INCLUSIVE empties the whole back stack, so the new screen
    // becomes the root.
    manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    // All eleven screens are built on each call but only the one at position is shown; position
    // must stay within this array.
    BaseFragment[] screens = {new AssignTaskFragment(), new AssignedTaskListFragment(), new AssignedTaskListStudentFragment(),
        new CreateAssignmentMainFragment(), new CreateCircularMainFragment(), new CreateClassworkMainFragment(),
        new StudentHomeworkFragment(), new CreateBehaviorListFragment(), new CreateMyLeaveFragment(),
        new LeaveCreateFragment_Old(), new MISMainDashboard()};
    // commitNow applies the swap at once, so the fragment is attached before setHeader is called
    // on it.
    manager.beginTransaction().replace(R.id.content_frame, screens[position]).commitNow();
    // The drawer label is set first, and the screen's own setHeader may then overwrite it.
    setTitle(getResources().getStringArray(R.array.drawer_screens)[position], 1);
    screens[position].setHeader();
  }

  /** Hides the screen shown and shows this one above it; Back shows the one below again. */
  public void pushFragmentDontIgnoreCurrent(Fragment fragment, int headerType) {
    FragmentManager manager = getSupportFragmentManager();
    Fragment current = manager.findFragmentById(R.id.content_frame);
    FragmentTransaction transaction = manager.beginTransaction();
    // Hiding keeps the covered fragment's view and state, so Back shows it as it was.
    if (current != null) transaction.hide(current);
    // The transaction goes on the back stack, so Back reverses both the add and the hide.
    transaction.add(R.id.content_frame, fragment).addToBackStack(null).commit();
  }

  /** Locks the drawer shut (true) or lets it be swiped open again (false). */
  public void drawerdisable(boolean disable) {
    drawerLayout.setDrawerLockMode(disable ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
  }

  public void setTitle(String title, int headerType) {
    toolbar.setTitle(title);
  }

  /** Says what failed in a server call: no connection, or the server's status. */
  public void errorType(RetrofitError error) {
    String message;
    if (error.getKind() == RetrofitError.Kind.NETWORK) {
      message = "Unable to reach the server. Please check your internet connection";
    } else if (error.getKind() == RetrofitError.Kind.HTTP) {
      // HTTP errors show the status code, e.g. "Server error 500".
      message = "Server error " + error.getResponse().getStatus();
    } else {
      message = "Unexpected answer from the server";
    }
    new Common_Methods().showSnackbar(rl_main, message);
  }
}
