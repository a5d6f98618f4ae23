/*
 * Shared UI helpers. getLoginUser reads the single stored login row through DBFlow. showSnackbar
 * shows a long snackbar. Each instance keeps at most one progress dialog of its own, because
 * showing a new one first dismisses the previous one held in progressDialog.
 */
package com.bravonia.annuseducationapp.Utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.bravonia.annuseducationapp.response.Login_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

public class Common_Methods {
  /**
   * Held so that isProgressHide can close the dialog later; isProgressHide sets it back to null
   * after each call.
   */
  private ProgressDialog progressDialog;

  /** The stored login row, or null before the first login. */
  public static Login_Response_Table getLoginUser(Context context) {
    return new Select().from(Login_Response_Table.class).querySingle();
  }

  public void showSnackbar(View view, String message) {
    Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
  }

  public void isProgressShow(Activity activity) {
    // Dismissing first means an earlier dialog cannot be left on screen with no reference left to
    // close it.
    isProgressHide();
    progressDialog = ProgressDialog.show(activity, null, "Please wait...");
  }

  public void isProgressHide() {
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
    // Cleared even when the dialog had already gone, so a stale dialog is never dismissed twice.
    progressDialog = null;
  }
}
