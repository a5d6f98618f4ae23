/*
 * DBFlow model of one dashboard entry. The caller fills Current_UserId so that rows can later be
 * queried per user.
 */
package com.bravonia.annuseducationapp.response;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One dashboard entry that the server grants the login user, stored at login.
 */
public class DashBoardResponse_Table extends BaseModel {
  String Id;
  String Current_UserId;

  public String getId() {
    return Id;
  }

  public void setCurrent_UserId(String current_UserId) {
    Current_UserId = current_UserId;
  }
}
