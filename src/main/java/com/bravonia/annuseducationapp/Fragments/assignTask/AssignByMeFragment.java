/*
 * Reuses the To Me tab's layout and loading for the tasks the login user assigned; the only
 * difference is that personField is set to assignedById before any load. Its two bound fields
 * point at the same views as the parent's, and loadByMeTasks just calls loadToMeTasks.
 */
package com.bravonia.annuseducationapp.Fragments.assignTask;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.annuseducationapp.R;

/**
 * The Assign Task tab of the tasks that the login user assigned: the To Me tab over them.
 */
public class AssignByMeFragment extends AssignToMeFragment {
  @BindView(R.id.rvToMe)
  RecyclerView rvByMe;
  @BindView(R.id.actvNoRecordForToMe)
  AppCompatTextView actvNoRecordIAssigned;

  public AssignByMeFragment() {
    personField = "assignedById";
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = super.onCreateView(inflater, container, savedInstanceState);
    // Binds after super has inflated the layout; the parent's loads use its own fields, which
    // refer to the same views.
    ButterKnife.bind(this, rootView);
    return rootView;
  }

  public void loadByMeTasks(int status) {
    loadToMeTasks(status);
  }
}
