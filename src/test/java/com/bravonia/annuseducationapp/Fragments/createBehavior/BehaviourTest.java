/*
 * Drives the behaviour add form and the behaviour list against the test server. openForm logs in
 * as the principal, opens the list, reaches the add form through the floating menu, and fills what
 * every record needs: type, date and title. The tests then name the students in three ways: one id
 * that is looked up, several comma-separated ids, and an id that no student has. Each test checks
 * what the server's behaviours collection, the list or the snackbar shows afterwards. The last
 * test seeds records straight into the server and narrows the list by a date range.
 */
package com.bravonia.annuseducationapp.Fragments.createBehavior;

import static org.junit.Assert.assertEquals;

import com.bravonia.annuseducationapp.AppTest;
import com.bravonia.annuseducationapp.R;
import com.google.gson.JsonParser;

import org.junit.Test;

public class BehaviourTest extends AppTest {
  /**
   * Kept in a field so that a test can read the list again after the add form has closed.
   */
  CreateBehaviorListFragment list;

  CreateBehaviourAddFragment openForm() throws Exception {
    login("principal", "school101");
    list = open(7);
    click(list.fabMenu);
    click(list.llAddBehaviour);
    // The add form takes the list's place in content_frame, so it is fetched from there after the
    // menu click.
    CreateBehaviourAddFragment form = (CreateBehaviourAddFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    // The type spinner fills asynchronously, so position 1 is selected only once all three entries
    // are present.
    waitFor(() -> form.acsType.getCount() == 3);
    form.acsType.setSelection(1);
    click(form.acetDate);
    pickDate("2026-12-14");
    form.acetTitle.setText("Helped a classmate");
    return form;
  }

  @Test
  public void behaviourAddedForAStudentIsListed() throws Exception {
    CreateBehaviourAddFragment form = openForm();
    form.acetIdNo.setText("S002");
    click(form.acibSearchIdNo);
    // The search fills the name and class from the server's student record for S002. Saving relies
    // on these filled fields.
    waitFor(() -> form.acetName.getText().toString().equals("Neha Patel"));
    assertEquals("Class 1-A", form.acetClass.getText().toString());
    click(form.getView().findViewById(R.id.acbAddBehaviour));
    // Saving both closes the form, which makes isAdded() false, and reloads the list with the one
    // new record.
    waitFor(() -> !form.isAdded() && rows(list.rvBehaviourList).size() == 1);
    // The row reads "date  name (class)", then a newline, then "type: title". Type position 1
    // shows here as Good conduct.
    assertEquals("2026-12-14  Neha Patel (Class 1-A)\nGood conduct: Helped a classmate", rows(list.rvBehaviourList).get(0));
  }

  @Test
  public void behaviourForSeveralIdsMakesARecordForEach() throws Exception {
    CreateBehaviourAddFragment form = openForm();
    // The checkbox switches the form to the comma-separated id field. "S001, S003" must produce
    // one record per id.
    click(form.cbIdMultiple);
    form.acetIdNoMultiple.setText("S001, S003");
    click(form.getView().findViewById(R.id.acbAddBehaviour));
    waitFor(() -> server.collection("behaviours").size() == 2);
    // A TreeSet sorts the names, so the check does not depend on the order in which the two
    // records were posted.
    java.util.Set<String> names = new java.util.TreeSet<>();
    server.collection("behaviours").forEach(record -> names.add(record.getAsJsonObject().get("studentName").getAsString()));
    assertEquals("[Arjun Das, Kiran Shah]", names.toString());
  }

  @Test
  public void idThatNoStudentHasPostsNothing() throws Exception {
    CreateBehaviourAddFragment form = openForm();
    form.acetIdNo.setText("S404");
    click(form.getView().findViewById(R.id.acbAddBehaviour));
    // The lookup fails before anything is posted, so the collection stays empty.
    waitFor(() -> snackbar().equals("No student found for S404"));
    assertEquals(0, server.collection("behaviours").size());
  }

  @Test
  public void dateFilterNarrowsTheList() throws Exception {
    for (String date : new String[]{"2026-11-02", "2026-12-03"}) {
      // The lenient Gson parser accepts the unquoted keys and single quotes. createdBy '101' is
      // the principal's user id, so both records belong in the principal's list.
      server.collection("behaviours").add(JsonParser.parseString("{createdBy:'101',title:'Late',date:'" + date + "'}"));
    }
    login("principal", "school101");
    list = open(7);
    waitFor(() -> rows(list.rvBehaviourList).size() == 2);
    click(list.fabMenu);
    click(list.llSearch);
    // The search asks for two dates in turn, first the from date and then the to date. The
    // November record falls before the range, so only the December one remains.
    pickDate("2026-12-01");
    pickDate("2026-12-31");
    waitFor(() -> rows(list.rvBehaviourList).size() == 1);
    assertEquals("2026-12-01 to 2026-12-31", list.txtFromDateToDate.getText().toString());
  }
}
