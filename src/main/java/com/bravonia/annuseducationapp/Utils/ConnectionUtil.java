/*
 * Reports whether the device has an active network that is connected, using the system
 * ConnectivityManager, and returns false when no network is active at all.
 */
package com.bravonia.annuseducationapp.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionUtil {

  public static boolean isInternetAvailable(Context context) {
    ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo network = manager.getActiveNetworkInfo();
    return network != null && network.isConnected();
  }
}
