/*
 * Pairs each user kind with its entity type code and resolves a code back to its constant.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

import java.util.Arrays;

public enum UserType {
  CLIENT_INDIVIDUAL("CLIND"), LAWFIRM_INDIVIDUAL("LAWIND"), SYSTEM("SYSTEM"), EMPLOYEE("EMPLYE"), EXTERNAL_REVIEWER("CLEXRV");
  
  private final String entityType;

  /**
   * Parameter Constructor
   */ 
  private UserType(final String entityType) {
    this.entityType = entityType;
  }

  public String getType() {
    return entityType;
  }
  
  /**
   * Returns null when nothing matches, so "LAWIND" gives LAWFIRM_INDIVIDUAL but "lawind" gives
   * null; a null code throws NullPointerException from typeCode.equals.
   */
  public static UserType fromString(final String typeCode) {
    return Arrays.asList(UserType.values()).stream().filter(code -> typeCode.equals(code.getType()))
        .findFirst().orElse(null);
  }
}
