/*
 * Lists the tasks within orgId's organisation whose personField holds the login user, for one
 * status. orgId comes from setArguments(long) before the view is made. The status is remembered,
 * so a call made before the view exists is applied by onViewCreated.
 */
package com.bravonia.annuseducationapp.Fragments.assignTask;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravonia.annuseducationapp.Fragments.BaseFragment;
import com.bravonia.annuseducationapp.R;

/**
 * The Assign Task tab of the tasks assigned to the login user.
 */
public class AssignToMeFragment extends BaseFragment {
  /** The task field that holds the login user: assigned to them here, by them in AssignByMeFragment. */
  String personField = "assignedToId";
  RecyclerView rvToMe;
  AppCompatTextView actvNoRecordForToMe;
  /**
   * Stays 0 if setArguments(long) is never called, and 0 is then sent as the organisation.
   */
  long orgId;
  /**
   * 4 means every status.
   */
  int status = 4;

  public void setArguments(long orgId) {
    this.orgId = orgId;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_assign_to_me, container, false);
    rvToMe = rootView.findViewById(R.id.rvToMe);
    actvNoRecordForToMe = rootView.findViewById(R.id.actvNoRecordForToMe);
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    loadToMeTasks(status);
  }

  public void loadToMeTasks(int status) {
    // Stored even while there is no view, so onViewCreated loads with it later.
    this.status = status;
    if (getView() != null) loadTasks(personField, String.valueOf(orgId), status, rvToMe, actvNoRecordForToMe);
  }
}
