// Stand-in for DBFlow's generated column property: names a field of the model class.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> {
  private final String columnName;

  /**
   * The table is dropped here, while DBFlow's Property keeps it.
   */
  public Property(Class<?> table, String columnName) {
    this.columnName = columnName;
  }

  public Operator<T> eq(T value) {
    return new Operator<>(columnName, value);
  }
}
