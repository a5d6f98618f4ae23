/*
 * Builds the apply-leave form from spinners and text fields, hands its fields to LeaveFragment
 * (which owns the leave rules), and feeds that base class the chosen period and type. The from and
 * to date pickers recompute the leave figures through refresh, but the report date picker does
 * not. Leave types come from the server and fill the type spinner behind a placeholder row. The
 * reason and attachments are picked through the base class, and the create button posts through
 * submitLeave.
 */
package com.bravonia.annuseducationapp.Fragments.myLeaves;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.annuseducationapp.R;
import com.bravonia.annuseducationapp.response.Record;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.client.Response;

/**
 * The apply-leave form.
 */
public class CreateMyLeaveFragment extends LeaveFragment {
  @BindView(R.id.acetReportDate)
  AppCompatEditText acetReportDate;
  @BindView(R.id.acsLeavePeriod)
  AppCompatSpinner acsLeavePeriod;
  @BindView(R.id.acsLeaveType)
  AppCompatSpinner acsLeaveType;
  @BindView(R.id.llTime)
  LinearLayout llTime;
  @BindView(R.id.acetFromTime)
  AppCompatEditText acetFromTime;
  @BindView(R.id.acetToTime)
  AppCompatEditText acetToTime;
  @BindView(R.id.acetAvailableLeave)
  AppCompatEditText acetAvailableLeave;
  @BindView(R.id.acetFromDate)
  AppCompatEditText acetFromDate;
  @BindView(R.id.acetToDate)
  AppCompatEditText acetToDate;
  @BindView(R.id.acetNoOfLeave)
  AppCompatEditText acetNoOfLeave;
  @BindView(R.id.acetLeaveReason)
  AppCompatEditText acetLeaveReason;
  @BindView(R.id.cvAttachment)
  CardView cvAttachment;
  @BindView(R.id.actvAttachment)
  AppCompatTextView actvAttachment;
  @BindView(R.id.rvAttachment)
  RecyclerView rvAttachment;
  @BindView(R.id.actvTitleLeavePeriod)
  AppCompatTextView actvTitleLeavePeriod;
  @BindView(R.id.actvTitleLeaveType)
  AppCompatTextView actvTitleLeaveType;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_create_my_leave, container, false);
    ButterKnife.bind(this, rootView);
    // Must run right after binding and before any listener fires, because setPeriod and
    // setLeaveType read these fields through showFigures.
    leaveFields(acetReportDate, acetFromDate, acetToDate, acetFromTime, acetToTime, acetLeaveReason, acetAvailableLeave, acetNoOfLeave);
    // Spinner positions match this array, so periods[position] is the chosen label.
    final String[] periods = getResources().getStringArray(R.array.leave_periods);
    acsLeavePeriod.setAdapter(new ArrayAdapter<>(mActivity, R.layout.simple_spinner_item, periods));
    acsLeavePeriod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Every selection, including the spinner's first one, pushes the period into the base
        // class and shows the time row only for Short Leave.
        setPeriod(periods[position]);
        llTime.setVisibility(periods[position].equals(SHORT_LEAVE) ? View.VISIBLE : View.GONE);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    // Until this reply arrives the type spinner has no items and leaveType stays null, so
    // submitting asks for the type.
    api().getRecords("leaveTypes", new HashMap<String, String>(), new Reply<List<Record>>() {
      @Override
      public void success(final List<Record> types, Response response) {
        List<String> titles = new ArrayList<>();
        // Position 0 is a placeholder, so type records sit one position higher: position 3 is
        // types.get(2).
        titles.add("Select type");
        for (Record type : types) titles.add(type.text("title"));
        acsLeaveType.setAdapter(new ArrayAdapter<>(mActivity, R.layout.simple_spinner_item, titles));
        acsLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Choosing the placeholder clears the type and blanks the available figure.
            setLeaveType(position == 0 ? null : types.get(position - 1));
          }

          @Override
          public void onNothingSelected(AdapterView<?> parent) {
          }
        });
      }
    });
    return rootView;
  }

  @Override
  public void setHeader() {
    mActivity.setTitle("Apply Leave", 1);
  }

  @OnClick(R.id.acetReportDate)
  public void onReportDateClicked(View view) {
    // The report date needs no recount, since numberOfLeave ignores it.
    pickDate(acetReportDate, null);
  }

  @OnClick(R.id.acetFromTime)
  public void onFromTimeClicked(View view) {
    pickTime(acetFromTime);
  }

  @OnClick(R.id.acetToTime)
  public void onToTimeClicked(View view) {
    pickTime(acetToTime);
  }

  @OnClick(R.id.acetFromDate)
  public void onFromDateClicked(View view) {
    // refresh recomputes the number of leave once a from or to date is set.
    pickDate(acetFromDate, refresh);
  }

  @OnClick(R.id.acetToDate)
  public void onToDateClicked(View view) {
    pickDate(acetToDate, refresh);
  }

  @OnClick(R.id.acibSearchReason)
  public void onSearchReasonClicked(View view) {
    pickReason();
  }

  @OnClick(R.id.cvAttachment)
  public void selectAttachmentOption(View view) {
    pickAttachment();
  }

  @Override
  void showAttachments() {
    // No empty-state view is passed, only the list of names.
    showRows(rvAttachment, null, attachmentNames());
  }

  @OnClick(R.id.acbCreateLeave)
  public void onCreateLeaveClicked(View view) {
    // All checks and posting happen in the base class.
    submitLeave();
  }
}
