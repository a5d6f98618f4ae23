// Stand-in for DBFlow's Operator: a column equal to a value.
package com.raizlabs.android.dbflow.sql.language;

import java.lang.reflect.Field;

public class Operator<T> {
  private final String columnName;
  private final T value;

  public Operator(String columnName, T value) {
    this.columnName = columnName;
    this.value = value;
  }

  boolean matches(Object row) {
    try {
      Field field = row.getClass().getDeclaredField(columnName);
      field.setAccessible(true);
      // Compares the two values' string forms, so 1 and 1.0 differ here, unlike SQLite's numeric
      // comparison.
      return String.valueOf(field.get(row)).equals(String.valueOf(value));
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(e);
    }
  }
}
