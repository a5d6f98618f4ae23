/*
 * Lists the tasks assigned to the login student, with a spinner over the task_status labels
 * choosing the status. Every load goes through the spinner's selection listener. The floating
 * menu's pending, completed and closed items close the menu and select spinner positions 1 to 3,
 * which loads that status. The menu and the dimming overlay llBlure are shown and hidden together.
 */
package com.bravonia.annuseducationapp.Fragments.assignTask;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.annuseducationapp.Fragments.BaseFragment;
import com.bravonia.annuseducationapp.R;

/**
 * The login student's tasks, narrowed by status through the spinner or the floating menu.
 */
public class AssignedTaskListStudentFragment extends BaseFragment {
  @BindView(R.id.rvToMe)
  RecyclerView rvToMe;
  @BindView(R.id.actvNoRecordForToMe)
  AppCompatTextView actvNoRecordForToMe;
  @BindView(R.id.llMenuMain)
  LinearLayout llMenuMain;
  @BindView(R.id.llPending)
  LinearLayout llPending;
  @BindView(R.id.llCompleted)
  LinearLayout llCompleted;
  @BindView(R.id.llClosed)
  LinearLayout llClosed;
  @BindView(R.id.fabMenu)
  FloatingActionButton fabMenu;
  @BindView(R.id.llBlure)
  LinearLayout llBlure;
  @BindView(R.id.spnStatus)
  Spinner spnStatus;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_assigned_task_list_student, container, false);
    ButterKnife.bind(this, rootView);
    // The same labels loadTasks shows, so spinner position and status code line up.
    ArrayAdapter<String> statuses = new ArrayAdapter<>(mActivity, R.layout.simple_spinner_item, getResources().getStringArray(R.array.task_status));
    spnStatus.setAdapter(statuses);
    // A spinner reports its first selection once it is laid out, which gives the first load, of
    // every status.
    spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is All, status 4; the others are the status codes 1 to 3.
        loadTasks("assignedToId", common_methods.getLoginUser(mActivity).getOrgId(), position == 0 ? 4 : position, rvToMe, actvNoRecordForToMe);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    return rootView;
  }

  @OnClick(R.id.fabMenu)
  public void onFabMenuClicked(View view) {
    // Toggles the menu; INVISIBLE keeps its space, while the overlay below uses GONE.
    llMenuMain.setVisibility(llMenuMain.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
    llBlure.setVisibility(llMenuMain.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
  }

  @OnClick(R.id.llBlure)
  public void onBlureClicked(View view) {
    // Tapping the overlay closes the menu the same way.
    onFabMenuClicked(view);
  }

  @OnClick(R.id.llPending)
  public void onPendingClicked(View view) {
    onFabMenuClicked(view);
    // Selecting the position the spinner already shows does not fire the listener again, so the
    // list is not reloaded then.
    spnStatus.setSelection(1);
  }

  @OnClick(R.id.llCompleted)
  public void onCompletedClicked(View view) {
    onFabMenuClicked(view);
    spnStatus.setSelection(2);
  }

  @OnClick(R.id.llClosed)
  public void onClosedClicked(View view) {
    onFabMenuClicked(view);
    spnStatus.setSelection(3);
  }

  @Override
  public void setHeader() {
    mActivity.setTitle("My Tasks", 1);
  }
}
