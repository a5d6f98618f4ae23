/*
 * Fields are filled by name from the login JSON. login, permissions and dashboard are already
 * DBFlow models, so each row can be saved exactly as received.
 */
package com.bravonia.annuseducationapp.response;

import com.bravonia.annuseducationapp.response.appPermission.AppPermission_Table;

import java.util.List;

/**
 * The server's answer to a login: statusCode 1 with the rows to store, else its message.
 */
public class LoginResponse {
  public int statusCode;
  public String message;
  public Login_Response_Table login;
  public List<AppPermission_Table> permissions;
  public List<DashBoardResponse_Table> dashboard;
}
