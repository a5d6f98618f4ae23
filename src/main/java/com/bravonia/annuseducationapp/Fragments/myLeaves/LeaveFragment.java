/*
 * Holds the leave rules shared by both leave forms. A subclass binds its views and hands eight of
 * them to leaveFields, then reports the chosen period and type through setPeriod and setLeaveType.
 * Each change recomputes the number of leave and the available leave into those views through
 * showFigures, and picking a type fetches the user's earlier leaves of that type to work out what
 * remains. submitLeave checks the form against these figures, posts the leave, then clears the
 * form and fetches the available leave again.
 */
package com.bravonia.annuseducationapp.Fragments.myLeaves;

import android.widget.TextView;

import com.bravonia.annuseducationapp.Fragments.BaseFragment;
import com.bravonia.annuseducationapp.response.Login_Response_Table;
import com.bravonia.annuseducationapp.response.Record;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.client.Response;

/**
 * The leave rules that both leave forms follow: the number of leave, the available leave and the
 * checks before a leave is posted.
 */
public abstract class LeaveFragment extends BaseFragment {
  static final String SHORT_LEAVE = "Short Leave";
  static final String HALF_DAY = "Half Day";
  /**
   * Prints at most one decimal and drops a trailing zero: 2.0 shows as 2 and 1.5 as 1.5.
   */
  static final DecimalFormat NUMBER = new DecimalFormat("0.#");

  /**
   * Set by leaveFields; every other method reads them, so it must run first.
   */
  TextView reportDate, fromDate, toDate, fromTime, toTime, reason, available, number;
  Record leaveType;
  String period = "Full Day";
  /**
   * Has meaning only while leaveType is set; it starts at 0 and holds the last figure fetched.
   */
  double availableLeave;

  /**
   * Handed to date pickers so that a changed date recomputes the figures.
   */
  final Runnable refresh = new Runnable() {
    @Override
    public void run() {
      showFigures();
    }
  };

  /** The form's fields, once they are bound; the report date starts as today. */
  void leaveFields(TextView reportDate, TextView fromDate, TextView toDate, TextView fromTime, TextView toTime,
                   TextView reason, TextView available, TextView number) {
    this.reportDate = reportDate;
    this.fromDate = fromDate;
    this.toDate = toDate;
    this.fromTime = fromTime;
    this.toTime = toTime;
    this.reason = reason;
    this.available = available;
    this.number = number;
    reportDate.setText(today());
  }

  /** The days from the from date to the to date, both counted; half for Half Day, 0 for Short Leave. */
  static double numberOfLeave(String period, String from, String to) {
    // Empty dates give 0, and Short Leave always counts 0 days, so it never exceeds the available
    // leave.
    if (from.isEmpty() || to.isEmpty() || period.equals(SHORT_LEAVE)) return 0;
    try {
      // The millisecond gap is rounded to whole days and both ends are counted: from the 10th to
      // the 12th gives 2 + 1 = 3 days, or 1.5 for Half Day.
      double days = Math.round((DATE.parse(to).getTime() - DATE.parse(from).getTime()) / 86400000.0) + 1;
      return period.equals(HALF_DAY) ? days / 2 : days;
    } catch (ParseException e) {
      return 0;
    }
  }

  void showFigures() {
    // The available figure stays blank while no type is chosen.
    available.setText(leaveType == null ? "" : NUMBER.format(availableLeave));
    number.setText(NUMBER.format(numberOfLeave(period, fromDate.getText().toString(), toDate.getText().toString())));
  }

  void setPeriod(String period) {
    this.period = period;
    showFigures();
  }

  /** The type's quota less the number of leave of all the user's earlier leaves of that type. */
  void setLeaveType(final Record type) {
    // Set before the request so the reply check can tell whether this type is still the chosen
    // one.
    leaveType = type;
    if (type == null) {
      showFigures();
      return;
    }
    Map<String, String> filter = new HashMap<>();
    filter.put("userId", common_methods.getLoginUser(mActivity).getUserId());
    filter.put("typeId", type.text("id"));
    api().getRecords("leaves", filter, new Reply<List<Record>>() {
      @Override
      public void success(List<Record> leaves, Response response) {
        // An answer for a type no longer chosen is dropped.
        if (leaveType != type) return;
        double taken = 0;
        // Available leave is the quota minus the sum of noOfLeave over the user's leaves of this
        // type: a quota of 12 with leaves of 2 and 1.5 leaves 8.5.
        for (Record leave : leaves) taken += Double.parseDouble(leave.text("noOfLeave"));
        availableLeave = Double.parseDouble(type.text("quota")) - taken;
        showFigures();
      }
    });
  }

  /** Lists the names of the attachments picked so far. */
  abstract void showAttachments();

  @Override
  protected void onAttachmentAdded(String name) {
    showAttachments();
  }

  void pickReason() {
    pickRecord("leaveReasons", "Reason", new OnPicked() {
      @Override
      public void picked(Record item) {
        reason.setText(item.text("title"));
      }
    });
  }

  /** Says the first miss, or posts the leave and clears the form. */
  void submitLeave() {
    String from = fromDate.getText().toString();
    String to = toDate.getText().toString();
    double leaves = numberOfLeave(period, from, to);
    // Checks run in this order, and only the first miss is reported.
    if (leaveType == null) {
      say("Choose the leave type");
    } else if (from.isEmpty() || to.isEmpty()) {
      say("Choose the from and to dates");
    } else if (to.compareTo(from) < 0) {
      say("The to date cannot be before the from date");
    } else if (period.equals(SHORT_LEAVE) && (fromTime.getText().length() == 0 || toTime.getText().length() == 0)) {
      say("Choose the from and to times");
    } else if (reason.getText().toString().trim().isEmpty()) {
      say("Enter the reason");
    } else if (leaves > availableLeave) {
      say("Only " + NUMBER.format(availableLeave) + " leave available");
    } else {
      Login_Response_Table user = common_methods.getLoginUser(mActivity);
      Record leave = new Record().with("userId", user.getUserId()).with("userName", user.getName()).with("orgId", user.getOrgId())
              .with("typeId", leaveType.text("id")).with("typeTitle", leaveType.text("title")).with("period", period)
              .with("date", reportDate.getText().toString()).with("fromDate", from).with("toDate", to)
              .with("fromTime", period.equals(SHORT_LEAVE) ? fromTime.getText().toString() : "")
              .with("toTime", period.equals(SHORT_LEAVE) ? toTime.getText().toString() : "")
              .with("noOfLeave", leaves).with("reason", reason.getText().toString().trim()).with("attachments", attachments);
      api().saveRecord("leaves", leave, new Reply<Record>() {
        @Override
        public void success(Record saved, Response response) {
          // Clears dates, times and reason; the type, period and report date stay for the next
          // request.
          for (TextView field : new TextView[]{fromDate, toDate, fromTime, toTime, reason}) field.setText("");
          attachments.clear();
          showAttachments();
          // Fetches again with the same type so the available figure takes in the leave just
          // saved.
          setLeaveType(leaveType);
          say("Leave applied");
        }
      });
    }
  }
}
