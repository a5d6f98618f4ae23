/*
 * A server record held as a map of its fields, kept in JSON order. text irons out numbers that
 * arrive as Double; with chains puts.
 */
package com.bravonia.annuseducationapp.response;

import java.util.LinkedHashMap;

/**
 * One record of the server's collections (tasks, homework, leaves...): its fields by name.
 */
public class Record extends LinkedHashMap<String, Object> {

  /** The field as text; whole numbers without a decimal point, "" when absent. */
  public String text(String key) {
    Object value = get(key);
    // Whole doubles print without a fraction: 12.0 gives "12", while 12.5 fails the rint test and
    // prints as "12.5".
    if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
      return String.valueOf(((Double) value).longValue());
    }
    return value == null ? "" : String.valueOf(value);
  }

  /**
   * Returns this so fields can be chained, as in new Record().with("title", t).with("date", d).
   */
  public Record with(String key, Object value) {
    put(key, value);
    return this;
  }
}
