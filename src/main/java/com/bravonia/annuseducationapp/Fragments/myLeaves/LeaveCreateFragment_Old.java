/*
 * Makes the same leave request as CreateMyLeaveFragment, but with buttons and dialogs in place of
 * spinners. Each button opens a picker, writes the pick into its own label and passes it to
 * LeaveFragment. Dates, times, type, period and reason all land in the views handed to
 * leaveFields, so the base class's figures and submitLeave work as they do in the other form.
 * Attachments are listed into a plain layout.
 */
package com.bravonia.annuseducationapp.Fragments.myLeaves;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.annuseducationapp.R;
import com.bravonia.annuseducationapp.response.Record;

/**
 * The leave request form: the apply-leave rules through buttons.
 */
public class LeaveCreateFragment_Old extends LeaveFragment {
  @BindView(R.id.btnReportDate)
  Button btnReportDate;
  @BindView(R.id.btnLeaveType)
  Button btnLeaveType;
  @BindView(R.id.btnFromDate)
  Button btnFromDate;
  @BindView(R.id.btnToDate)
  Button btnToDate;
  @BindView(R.id.btnFromTime)
  Button btnFromTime;
  @BindView(R.id.rl_to_time)
  RelativeLayout rl_to_time;
  @BindView(R.id.rl_from_time)
  RelativeLayout rl_from_time;
  @BindView(R.id.tv_from_time)
  TextView tv_from_time;
  @BindView(R.id.tv_to_time)
  TextView tv_to_time;
  @BindView(R.id.btnToTime)
  Button btnToTime;
  @BindView(R.id.btnAvailableLeave)
  Button btnAvailableLeave;
  @BindView(R.id.btnLeavePeriod)
  Button btnLeavePeriod;
  @BindView(R.id.tvSelReasons)
  TextView tvSelReasons;
  @BindView(R.id.etLeaveReason)
  EditText etLeaveReason;
  @BindView(R.id.etNoOfLeave)
  EditText etNoOfLeave;
  @BindView(R.id.btnSubmit)
  Button btnSubmit;
  @BindView(R.id.llAttFiles)
  LinearLayout llAttFiles;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_leave_create_old, container, false);
    ButterKnife.bind(this, rootView);
    // Buttons stand in for the TextViews that LeaveFragment reads, so their labels are the values
    // it checks and posts.
    leaveFields(btnReportDate, btnFromDate, btnToDate, btnFromTime, btnToTime, etLeaveReason, btnAvailableLeave, etNoOfLeave);
    // Shows the base class's starting period, Full Day, until the dialog picks another.
    btnLeavePeriod.setText(period);
    return rootView;
  }

  @Override
  public void setHeader() {
    mActivity.setTitle("Leave Request", 1);
  }

  @OnClick({R.id.btnReportDate, R.id.btnFromDate, R.id.btnToDate})
  void DateDialog(Button button) {
    // All three dates share one handler; the report date also runs refresh, which only recomputes
    // the figures.
    pickDate(button, refresh);
  }

  @OnClick({R.id.btnFromTime, R.id.btnToTime})
  void timeDialog(Button button) {
    pickTime(button);
  }

  @OnClick(R.id.btnLeaveType)
  void setClassList() {
    // setLeaveType starts fetching the user's earlier leaves of this type to work out the
    // available leave.
    pickRecord("leaveTypes", "Leave type", new OnPicked() {
      @Override
      public void picked(Record item) {
        btnLeaveType.setText(item.text("title"));
        setLeaveType(item);
      }
    });
  }

  @OnClick(R.id.btnLeavePeriod)
  void selectLeavePeriod() {
    final String[] periods = getResources().getStringArray(R.array.leave_periods);
    new AlertDialog.Builder(mActivity).setTitle("Leave period").setItems(periods, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        btnLeavePeriod.setText(periods[which]);
        setPeriod(periods[which]);
        // Both time rows show only for Short Leave, the one period whose times submitLeave checks
        // and posts.
        int times = periods[which].equals(SHORT_LEAVE) ? View.VISIBLE : View.GONE;
        rl_from_time.setVisibility(times);
        rl_to_time.setVisibility(times);
      }
    }).show();
  }

  @OnClick(R.id.tvSelReasons)
  void setReasonsList() {
    pickReason();
  }

  @OnClick(R.id.llAttachment)
  void selectAttachmentOption() {
    pickAttachment();
  }

  @Override
  void showAttachments() {
    // Attachments go into a LinearLayout rather than a list view.
    listAttachments(llAttFiles);
  }

  @OnClick(R.id.btnSubmit)
  void submitData() {
    submitLeave();
  }
}
