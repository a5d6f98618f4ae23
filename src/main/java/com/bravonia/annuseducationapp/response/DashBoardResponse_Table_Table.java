/*
 * Column handle used to build DBFlow conditions on DashBoardResponse_Table, such as keeping only
 * the rows of the login user.
 */
package com.bravonia.annuseducationapp.response;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * DBFlow's generated property class for DashBoardResponse_Table.
 */
public final class DashBoardResponse_Table_Table {
  public static final Property<String> Current_UserId = new Property<>(DashBoardResponse_Table.class, "Current_UserId");
}
