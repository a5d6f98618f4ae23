/*
 * The ids are boxed Longs, so they stay null when the JSON leaves them out.
 */
package com.bravonia.annuseducationapp.response.circular_new;

/**
 * One organisation of the login user's group.
 */
public class OrganisationListResponse {
  public Long sourceId;
  public String sourceTitle;
  public Long sourceTypeId;
  public String sourceTypeTitle;
}
