/*
 * Pairs LOGIN_ID and SSO_ID with the camel-case search type names returned by getSearchType.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

public enum UserSearchFilter {

  LOGIN_ID("loginId"), SSO_ID("ssoId");

  public String getSearchType() {
    return searchType;
  }

  private String searchType;

  UserSearchFilter(String searchType) {
    this.searchType = searchType;
  }
}
