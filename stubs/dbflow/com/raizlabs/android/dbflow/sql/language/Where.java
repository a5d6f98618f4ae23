// Stand-in for DBFlow's From and Where: the rows of one model that meet every condition.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {
  private final Class<T> table;
  private final List<Operator<?>> conditions = new ArrayList<>();

  Where(Class<T> table) {
    this.table = table;
  }

  public Where<T> where(Operator<?> condition) {
    conditions.add(condition);
    return this;
  }

  public Where<T> and(Operator<?> condition) {
    return where(condition);
  }

  public List<T> queryList() {
    List<T> found = new ArrayList<>();
    for (T row : FlowManager.rows(table)) {
      boolean matches = true;
      for (Operator<?> condition : conditions) matches &= condition.matches(row);
      if (matches) found.add(row);
    }
    return found;
  }

  public T querySingle() {
    List<T> found = queryList();
    return found.isEmpty() ? null : found.get(0);
  }
}
