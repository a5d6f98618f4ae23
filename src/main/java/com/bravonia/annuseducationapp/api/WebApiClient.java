/*
 * Creates Retrofit WebApi proxies whose endpoint comes from the app's base_url string resource.
 * One variant adds an interceptor that puts a UserId header on every request. getInstance and each
 * getter build new objects every time, so nothing is cached between calls.
 */
package com.bravonia.annuseducationapp.api;

import android.content.Context;

import com.bravonia.annuseducationapp.R;
import com.bravonia.annuseducationapp.Utils.Common_Methods;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

/**
 * Builds the server's API on the base URL of the base_url setting.
 */
public class WebApiClient {
  private final Context context;

  private WebApiClient(Context context) {
    // Only the application context is kept, so an activity passed in is not held by the client.
    this.context = context.getApplicationContext();
  }

  public static WebApiClient getInstance(Context context) {
    return new WebApiClient(context);
  }

  public WebApi getWebApi_gson() {
    return builder().build().create(WebApi.class);
  }

  /** The same API, sending the login user's id with every call. */
  public WebApi getWebApi_gson_With_Header() {
    // The id is read once, when the API is built, so a different later login needs a fresh API
    // from this method to send the new id.
    final String userId = Common_Methods.getLoginUser(context).getUserId();
    return builder().setRequestInterceptor(new RequestInterceptor() {
      @Override
      public void intercept(RequestFacade request) {
        request.addHeader("UserId", userId);
      }
    }).build().create(WebApi.class);
  }

  private RestAdapter.Builder builder() {
    return new RestAdapter.Builder().setEndpoint(context.getString(R.string.base_url));
  }
}
