package com.bravonia.annuseducationapp.Fragments.assignTask;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.annuseducationapp.Fragments.BaseFragment;
import com.bravonia.annuseducationapp.R;

/**
 * The Assign Task tab of the tasks that the login user assigned.
 */
public class AssignByMeFragment extends BaseFragment {
  @BindView(R.id.rvToMe)
  RecyclerView rvByMe;
  @BindView(R.id.actvNoRecordForToMe)
  AppCompatTextView actvNoRecordIAssigned;
  long orgId;
  int status = 4;

  public void setArguments(long orgId) {
    this.orgId = orgId;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_assign_to_me, container, false);
    ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    loadByMeTasks(status);
  }

  public void loadByMeTasks(int status) {
    this.status = status;
    if (getView() != null) loadTasks("assignedById", String.valueOf(orgId), status, rvByMe, actvNoRecordIAssigned);
  }
}
