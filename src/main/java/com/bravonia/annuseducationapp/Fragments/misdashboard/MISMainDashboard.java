/*
 * Hosts a child frame (R.id.frameLayout) under a row of tab buttons and fills it with a fresh
 * TaskMISDashboardFragment when the view is built and again whenever the task tab is tapped. Each
 * showing replaces whatever child the frame held, so the task figures are rebuilt and reloaded
 * rather than reused.
 */
package com.bravonia.annuseducationapp.Fragments.misdashboard;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.annuseducationapp.Fragments.BaseFragment;
import com.bravonia.annuseducationapp.R;

/**
 * The MIS dashboard: a tab row over R.id.frameLayout that opens on the task figures.
 */
public class MISMainDashboard extends BaseFragment {
  @BindView(R.id.btnFees)
  AppCompatTextView btnFees;
  @BindView(R.id.btnFeesReceipt)
  AppCompatTextView btnFeesReceipt;
  @BindView(R.id.btnAdmissionForm)
  AppCompatTextView btnAdmissionForm;
  @BindView(R.id.btnAdmissionInquiry)
  AppCompatTextView btnAdmissionInquiry;
  @BindView(R.id.btnStaff)
  AppCompatTextView btnStaff;
  @BindView(R.id.btnStudent)
  AppCompatTextView btnStudent;
  @BindView(R.id.btnTask)
  AppCompatTextView btnTask;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_mis_main_dashboard, container, false);
    ButterKnife.bind(this, rootView);
    btnTask.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        showTaskTab();
      }
    });
    // Fills the frame on every view creation, so the task figures appear without a tap.
    showTaskTab();
    return rootView;
  }

  void showTaskTab() {
    // The child fragment manager keeps the tab content inside this fragment; replace drops the
    // previous child, and no back-stack entry is added, so Back never steps between tabs.
    getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, new TaskMISDashboardFragment()).commit();
  }

  @Override
  public void setHeader() {
    mActivity.setTitle("MIS", 1);
  }
}
