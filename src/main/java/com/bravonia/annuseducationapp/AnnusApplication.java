/*
 * Starts DBFlow with the application when its process is created, before any screen queries a
 * table.
 */
package com.bravonia.annuseducationapp;

import android.app.Application;

import com.raizlabs.android.dbflow.config.FlowManager;

public class AnnusApplication extends Application {

  @Override
  public void onCreate() {
    super.onCreate();
    FlowManager.init(this);
  }
}
