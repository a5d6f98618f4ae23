// Stand-in for DBFlow's BaseModel: save() stores this row with FlowManager.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

public class BaseModel {
  /**
   * Always true here, while DBFlow's save reports whether the row was saved.
   */
  public boolean save() {
    FlowManager.add(this);
    return true;
  }
}
