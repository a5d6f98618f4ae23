/*
 * Checks the student homework screen, which lists one day's or one week's homework for the
 * student's class. Records are seeded into the server with dates taken from the current calendar,
 * so the tests pass on any day. The first test also seeds a record for another class that must not
 * appear. It then steps one day forward and back with the next and previous buttons. The second
 * test switches to the week view and expects both ends of the week.
 */
package com.bravonia.annuseducationapp.Fragments.homework;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.bravonia.annuseducationapp.AppTest;
import com.bravonia.annuseducationapp.Fragments.BaseFragment;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.Calendar;

public class StudentHomeworkTest extends AppTest {

  /**
   * Copies the calendar, sets one field, and formats the result with the screen's own date format.
   * For example, with DAY_OF_WEEK and MONDAY on a Wednesday, it gives the date two days earlier.
   */
  static String day(Calendar calendar, int field, int value) {
    // The clone keeps the caller's calendar unchanged, so one calendar can yield both Monday and
    // Sunday.
    Calendar moved = (Calendar) calendar.clone();
    moved.set(field, value);
    return BaseFragment.DATE.format(moved.getTime());
  }

  void addHomework(String date, String subject, String classId) {
    // The JSON is built by concatenation in Gson's lenient single-quote form. Values containing a
    // quote would break it.
    server.collection("homework").add(JsonParser.parseString("{classId:'" + classId + "',subjectTitle:'" + subject
            + "',date:'" + date + "',classWork:'Reading',homeWork:'Questions 1-5'}"));
  }

  @Test
  public void dayListsItsHomeworkAndNextAndPreviousMoveTheDay() throws Exception {
    // Formatted with the same format the screen uses, so the row and label can be compared as
    // text.
    String today = BaseFragment.DATE.format(Calendar.getInstance().getTime());
    addHomework(today, "English", "1");
    addHomework(today, "Science", "2");
    login("kiran", "school103");
    StudentHomeworkFragment screen = open(6);
    waitFor(() -> rows(screen.rvHomeWork).size() == 1);
    // Only the class 1 English record shows, so the class 2 Science record of the same day belongs
    // to another class than this student's.
    assertEquals(today + "  English\nClasswork: Reading\nHomework: Questions 1-5", rows(screen.rvHomeWork).get(0));
    // Next moves to tomorrow, which has no homework. The date label must then show tomorrow and
    // the no-data label must be visible.
    click(screen.ibNext);
    waitFor(() -> rows(screen.rvHomeWork).isEmpty());
    assertEquals(View.VISIBLE, screen.tvNoData.getVisibility());
    Calendar tomorrow = Calendar.getInstance();
    tomorrow.add(Calendar.DAY_OF_MONTH, 1);
    assertEquals(BaseFragment.DATE.format(tomorrow.getTime()), screen.tvDate.getText().toString());
    // Previous returns to today, so the English row comes back.
    click(screen.ibPrevious);
    waitFor(() -> rows(screen.rvHomeWork).size() == 1);
  }

  @Test
  public void weekViewGathersTheWeeksHomework() throws Exception {
    Calendar week = Calendar.getInstance();
    // With Monday as the first day, setting Sunday resolves to the end of this week rather than
    // its start. On a Wednesday, Sunday is four days on.
    week.setFirstDayOfWeek(Calendar.MONDAY);
    String monday = day(week, Calendar.DAY_OF_WEEK, Calendar.MONDAY);
    String sunday = day(week, Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
    addHomework(monday, "English", "1");
    addHomework(sunday, "Science", "1");
    login("kiran", "school103");
    StudentHomeworkFragment screen = open(6);
    click(screen.fabView);
    click(screen.llWeekView);
    waitFor(() -> rows(screen.rvHomeWork).size() == 2);
    // The week view labels its range "monday to sunday" and gathers the records on both end days.
    assertEquals(monday + " to " + sunday, screen.tvDate.getText().toString());
  }
}
