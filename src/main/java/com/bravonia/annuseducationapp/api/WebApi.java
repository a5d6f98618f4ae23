/*
 * Describes the server's REST calls for Retrofit 1. Every method is asynchronous and hands its
 * result or error to the Callback instead of returning it. Login, configuration and organisations
 * use fixed paths. getRecords, saveRecord and deleteRecord share one path pattern, so the
 * collection name alone selects the server list they act on.
 */
package com.bravonia.annuseducationapp.api;

import com.bravonia.annuseducationapp.response.LoginResponse;
import com.bravonia.annuseducationapp.response.Record;
import com.bravonia.annuseducationapp.response.circular_new.OrganisationListResponse;
import com.bravonia.annuseducationapp.response.myLeave.ConfigrationList;

import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.QueryMap;

/**
 * The school server's calls.
 */
public interface WebApi {

  /**
   * The map is sent as the JSON request body, and the outcome is read from
   * LoginResponse.statusCode rather than from the HTTP status alone.
   */
  @POST("/api/login")
  void login(@Body Map<String, String> userNameAndPassword, Callback<LoginResponse> callback);

  /**
   * Each argument becomes a query parameter of the same name on the GET, so the ids that
   * Login_Response_Table keeps as strings must be parsed to long first.
   */
  @GET("/api/configurationlist")
  void configurationlist(@Query("orgGroupId") long orgGroupId, @Query("orgId") long orgId, @Query("key") String key,
                         @Query("userId") String userId, Callback<ConfigrationList> callback);

  @GET("/api/organisations")
  void getOrganisationList(@Query("orgGroupId") long orgGroupId, @Query("userId") long userId,
                           Callback<List<OrganisationListResponse>> callback);

  /** The records of a collection whose fields equal the filter's ("from", "to" and "search" narrow by date and title). */
  @GET("/api/{collection}")
  void getRecords(@Path("collection") String collection, @QueryMap Map<String, String> filter, Callback<List<Record>> callback);

  /** Saves a new record, or updates the one with the record's id. */
  @POST("/api/{collection}")
  void saveRecord(@Path("collection") String collection, @Body Record record, Callback<Record> callback);

  /**
   * Both values are substituted into the path, so deleting needs the record's id as text, which
   * Record.text gives without a trailing ".0".
   */
  @DELETE("/api/{collection}/{id}")
  void deleteRecord(@Path("collection") String collection, @Path("id") String id, Callback<Record> callback);
}
