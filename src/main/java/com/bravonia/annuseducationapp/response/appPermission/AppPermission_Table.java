/*
 * DBFlow model of one permission row. Create and Update are int flags read through getters, and
 * UserId and TaskId are queried through AppPermission_Table_Table.
 */
package com.bravonia.annuseducationapp.response.appPermission;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * What one user may do on one task id (1 allows), stored at login.
 */
public class AppPermission_Table extends BaseModel {
  long UserId;
  long TaskId;
  int Create;
  int Update;

  public int getCreate() {
    return Create;
  }

  public int getUpdate() {
    return Update;
  }
}
