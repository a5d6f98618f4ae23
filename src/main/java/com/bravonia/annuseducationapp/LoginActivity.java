/*
 * Decides where the app starts: with a stored login it goes straight to MainActivity, otherwise it
 * shows the login form. A successful login stores the user, the permissions and the dashboard
 * rows, stamping each dashboard row with the user's id, and then opens the home screen. A failed
 * login leaves the user on the form, showing either the server's message or a could-not-reach
 * text.
 */
package com.bravonia.annuseducationapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bravonia.annuseducationapp.Utils.Common_Methods;
import com.bravonia.annuseducationapp.api.WebApiClient;
import com.bravonia.annuseducationapp.response.DashBoardResponse_Table;
import com.bravonia.annuseducationapp.response.LoginResponse;
import com.bravonia.annuseducationapp.response.appPermission.AppPermission_Table;

import java.util.HashMap;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The start: a stored login goes straight home; else the user logs in and the server's rows are
 * stored.
 */
public class LoginActivity extends AppCompatActivity {
  EditText etUserName;
  EditText etPassword;
  TextView tvMessage;
  final Common_Methods methods = new Common_Methods();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Returns before setContentView, so the form views are never bound on this path.
    if (Common_Methods.getLoginUser(this) != null) {
      openHome();
      return;
    }
    setContentView(R.layout.activity_login);
    etUserName = findViewById(R.id.etUserName);
    etPassword = findViewById(R.id.etPassword);
    tvMessage = findViewById(R.id.tvMessage);
    findViewById(R.id.btnLogin).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        login();
      }
    });
  }

  void login() {
    Map<String, String> request = new HashMap<>();
    request.put("UserName", etUserName.getText().toString().trim());
    // The password is sent as typed, while the user name is trimmed.
    request.put("Password", etPassword.getText().toString());
    methods.isProgressShow(this);
    WebApiClient.getInstance(this).getWebApi_gson().login(request, new Callback<LoginResponse>() {
      @Override
      public void success(LoginResponse answer, Response response) {
        methods.isProgressHide();
        // Any status other than 1 means a refused login; its message is shown and nothing is
        // stored.
        if (answer.statusCode != 1) {
          tvMessage.setText(answer.message);
          return;
        }
        // This saved login is what onCreate finds on the next start.
        answer.login.save();
        for (AppPermission_Table permission : answer.permissions) permission.save();
        for (DashBoardResponse_Table entry : answer.dashboard) {
          // Each dashboard row is stamped with the new user's id before it is saved.
          entry.setCurrent_UserId(answer.login.getUserId());
          entry.save();
        }
        openHome();
      }

      @Override
      public void failure(RetrofitError error) {
        methods.isProgressHide();
        tvMessage.setText(R.string.server_unreachable);
      }
    });
  }

  void openHome() {
    startActivity(new Intent(this, MainActivity.class));
    // finish takes the login screen off the task, so Back from home does not return here.
    finish();
  }
}
