/*
 * Checks leave applications on two forms. applyForm logs in as the principal and opens the leave
 * form. It waits for the three leave types, picks a type and a period, enters the from and to
 * dates, and picks Medical as the reason. The tests then submit and check the server's leaves
 * collection, the form's counts or the snackbar message. The last test fills the other leave
 * request form through its pickers and checks the period that is saved.
 */
package com.bravonia.annuseducationapp.Fragments.myLeaves;

import static org.junit.Assert.assertEquals;

import com.bravonia.annuseducationapp.AppTest;
import com.bravonia.annuseducationapp.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

public class LeaveTest extends AppTest {

  /**
   * type and period are spinner positions. from and to go through the date picker in that order.
   */
  CreateMyLeaveFragment applyForm(int type, int period, String from, String to) throws Exception {
    login("principal", "school101");
    CreateMyLeaveFragment form = open(8);
    waitFor(() -> form.acsLeaveType.getCount() == 3);
    form.acsLeaveType.setSelection(type);
    form.acsLeavePeriod.setSelection(period);
    // Lets the period selection take effect before the dates are chosen. The period decides how
    // the days are counted and whether the time fields show.
    idle();
    click(form.acetFromDate);
    pickDate(from);
    click(form.acetToDate);
    pickDate(to);
    click(form.getView().findViewById(R.id.acibSearchReason));
    pickItem("Medical");
    return form;
  }

  @Test
  public void appliedLeaveIsSavedAndTheAvailableLeaveFalls() throws Exception {
    CreateMyLeaveFragment form = applyForm(1, 0, "2026-12-21", "2026-12-22");
    // Type 1 has 12 leaves available before applying. Two days are requested, so saving must bring
    // it to 10 (12 − 2).
    waitFor(() -> form.acetAvailableLeave.getText().toString().equals("12"));
    assertEquals("2", form.acetNoOfLeave.getText().toString());
    click(form.getView().findViewById(R.id.acbCreateLeave));
    waitFor(() -> form.acetAvailableLeave.getText().toString().equals("10"));
    JsonObject leave = server.collection("leaves").get(0).getAsJsonObject();
    assertEquals("Casual Leave 2 Medical", leave.get("typeTitle").getAsString() + " " + leave.get("noOfLeave").getAsInt()
            + " " + leave.get("reason").getAsString());
    // A successful save clears the form, so the from date is empty.
    assertEquals("", form.acetFromDate.getText().toString());
  }

  @Test
  public void moreThanTheAvailableLeaveIsRefused() throws Exception {
    // A seeded leave of 7 for user 101 under type 2 leaves 1 available for that type. The two-day
    // request then exceeds it.
    server.collection("leaves").add(JsonParser.parseString("{userId:'101',typeId:'2',noOfLeave:7}"));
    CreateMyLeaveFragment form = applyForm(2, 0, "2026-12-21", "2026-12-22");
    waitFor(() -> form.acetAvailableLeave.getText().toString().equals("1"));
    click(form.getView().findViewById(R.id.acbCreateLeave));
    // The message is read right after the click without waiting. The collection still holds only
    // the seeded record.
    assertEquals("Only 1 leave available", snackbar());
    assertEquals(1, server.collection("leaves").size());
  }

  @Test
  public void toDateBeforeTheFromDateIsRefused() throws Exception {
    // The dates are picked in reverse order, to after from.
    CreateMyLeaveFragment form = applyForm(1, 0, "2026-12-22", "2026-12-21");
    click(form.getView().findViewById(R.id.acbCreateLeave));
    assertEquals("The to date cannot be before the from date", snackbar());
    assertEquals(0, server.collection("leaves").size());
  }

  @Test
  public void shortLeaveWithoutTimesIsRefused() throws Exception {
    // Period position 2 on a single day counts 0 leaves and shows the time fields. Submitting
    // without times must be refused.
    CreateMyLeaveFragment form = applyForm(1, 2, "2026-12-21", "2026-12-21");
    assertEquals(android.view.View.VISIBLE, form.llTime.getVisibility());
    assertEquals("0", form.acetNoOfLeave.getText().toString());
    click(form.getView().findViewById(R.id.acbCreateLeave));
    assertEquals("Choose the from and to times", snackbar());
    assertEquals(0, server.collection("leaves").size());
  }

  @Test
  public void leaveRequestFormSavesAHalfDayLeave() throws Exception {
    login("principal", "school101");
    LeaveCreateFragment_Old form = open(9);
    click(form.btnLeaveType);
    pickItem("Sick Leave");
    click(form.btnLeavePeriod);
    pickItem("Half Day");
    click(form.btnFromDate);
    pickDate("2026-12-21");
    click(form.btnToDate);
    pickDate("2026-12-22");
    form.etLeaveReason.setText("Fever");
    // Sick Leave shows 8 available for the principal.
    waitFor(() -> form.btnAvailableLeave.getText().toString().equals("8"));
    // A half day over a two-day range counts as 1 leave, that is 2 × 0.5.
    assertEquals("1", form.etNoOfLeave.getText().toString());
    click(form.btnSubmit);
    waitFor(() -> server.collection("leaves").size() == 1);
    assertEquals("Half Day", server.collection("leaves").get(0).getAsJsonObject().get("period").getAsString());
  }
}
