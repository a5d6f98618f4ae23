/*
 * Reuses the assignment queue's loading, search and filter, changing only the collection it asks
 * the server for.
 */
package com.bravonia.annuseducationapp.Fragments.Circular;

import com.bravonia.annuseducationapp.Fragments.Assignment.AssignmentQueueFragment;

/**
 * The queue of circulars: the assignment queue's screen over the circulars.
 */
public class CircularQueueFragment extends AssignmentQueueFragment {

  @Override
  protected String collection() {
    return "circulars";
  }
}
