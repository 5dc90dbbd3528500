/*
 * Pairs each phone kind with a display word, such as MOBILE with "Mobile", read back through
 * getPhoneType; there is no lookup from word to constant.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

public enum PhoneType {
  PHONE("Phone"), ALTERNATE("Alternate"), BUSINESS("Business"), MOBILE("Mobile"), FAX("Fax"), PERSONAL("Personal");

  private final String phoneType;

  /**
   * Parameter Constructor
   */ 
  private PhoneType(final String phoneType) {
    this.phoneType = phoneType;
  }

  public String getPhoneType() {
    return phoneType;
  }
}
