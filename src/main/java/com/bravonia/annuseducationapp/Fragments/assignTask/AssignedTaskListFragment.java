/*
 * Shows the login user's tasks to me and by me as two lists, loaded side by side for one shared
 * status. AssignTaskFragment's floating menu picks pending, completed or closed. Each choice runs
 * animateFAB and reloads both lists. The status is kept, so showing the screen again reloads with
 * it.
 */
package com.bravonia.annuseducationapp.Fragments.assignTask;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.annuseducationapp.R;

/**
 * Both task lists on one screen, to me and by me, with Assign Task's floating menu.
 */
public class AssignedTaskListFragment extends AssignTaskFragment {
  @BindView(R.id.rvToMe)
  RecyclerView rvToMe;
  @BindView(R.id.actvNoRecordForToMe)
  AppCompatTextView actvNoRecordForToMe;
  @BindView(R.id.rvByMe)
  RecyclerView rvByMe;
  @BindView(R.id.actvNoRecordIAssigned)
  AppCompatTextView actvNoRecordIAssigned;
  /**
   * The last status loaded, reused by onHiddenChanged.
   */
  int status = STATUS_DEFAULT;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_assigned_task_list, container, false);
    ButterKnife.bind(this, rootView);
    // Fills permissionBean for the login user; Long.parseLong throws if the user id is not a
    // number.
    initializePermissionObj(Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), 20171L);
    fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
    llAddTask.setVisibility(View.VISIBLE);
    loadLists(STATUS_DEFAULT);
    return rootView;
  }

  void loadLists(int status) {
    this.status = status;
    String orgId = common_methods.getLoginUser(mActivity).getOrgId();
    // Each call tags its own list with its own filter, so the two replies cannot overwrite each
    // other's list.
    loadTasks("assignedToId", orgId, status, rvToMe, actvNoRecordForToMe);
    loadTasks("assignedById", orgId, status, rvByMe, actvNoRecordIAssigned);
  }

  @OnClick(R.id.llPending)
  @Override
  public void onPendingClicked(View view) {
    animateFAB();
    loadLists(STATUS_PENDING);
  }

  @OnClick(R.id.llCompleted)
  @Override
  public void onCompletedClicked(View view) {
    animateFAB();
    loadLists(STATUS_COMPLETED);
  }

  @OnClick(R.id.llClosed)
  @Override
  public void onClosedClicked(View view) {
    animateFAB();
    loadLists(STATUS_CLOSED);
  }

  @Override
  public void setHeader() {
    mActivity.setTitle("Task List", 1);
  }

  /** Not AssignTaskFragment's: this screen has no tabs to build again, only its lists to reload. */
  @Override
  public void onHiddenChanged(boolean hidden) {
    if (!hidden) loadLists(status);
  }
}
