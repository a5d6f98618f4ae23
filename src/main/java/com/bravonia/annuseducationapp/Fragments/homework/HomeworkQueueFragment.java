/*
 * Reuses the assignment queue screen, pointing it at the "homework" collection through
 * collection().
 */
package com.bravonia.annuseducationapp.Fragments.homework;

import com.bravonia.annuseducationapp.Fragments.Assignment.AssignmentQueueFragment;

/**
 * The queue of classwork and homework records: the assignment queue's screen over homework.
 */
public class HomeworkQueueFragment extends AssignmentQueueFragment {

  @Override
  protected String collection() {
    return "homework";
  }
}
