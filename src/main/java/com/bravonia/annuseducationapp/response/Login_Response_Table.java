/*
 * DBFlow model of the signed-in user. All ids are kept as strings, so callers must parse them
 * before passing them to WebApi's long parameters. Fields are package-private and exposed only
 * through getters.
 */
package com.bravonia.annuseducationapp.response;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The login user's row, stored at login and read by every screen.
 */
public class Login_Response_Table extends BaseModel {
  String UserId;
  String Name;
  String OrgId;
  String OrgGroupId;
  String ClassId;

  public String getUserId() {
    return UserId;
  }

  public String getName() {
    return Name;
  }

  public String getOrgId() {
    return OrgId;
  }

  public String getOrgGroupId() {
    return OrgGroupId;
  }

  public String getClassId() {
    return ClassId;
  }
}
