/*
 * Each Item pairs a key with a textual value, so a flag such as "false" arrives as a string and
 * must be compared as one.
 */
package com.bravonia.annuseducationapp.response.myLeave;

import java.util.List;

/**
 * The organisation's configuration items.
 */
public class ConfigrationList {
  public int statusCode;
  public List<Item> myTimeTableList;

  public static class Item {
    public String ItemKey;
    public String ItemValue;
  }
}
