/*
 * Column handles used to build DBFlow conditions on AppPermission_Table. Combining a UserId
 * condition with a TaskId condition selects one user's row for one task id.
 */
package com.bravonia.annuseducationapp.response.appPermission;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * DBFlow's generated property class for AppPermission_Table.
 */
public final class AppPermission_Table_Table {
  public static final Property<Long> UserId = new Property<>(AppPermission_Table.class, "UserId");
  public static final Property<Long> TaskId = new Property<>(AppPermission_Table.class, "TaskId");
}
