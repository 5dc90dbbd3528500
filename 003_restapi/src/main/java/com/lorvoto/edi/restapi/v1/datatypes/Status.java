/*
 * Pairs ACTIVE and INACTIVE with code strings of the same spelling and resolves a code back to its
 * constant.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

import java.util.Arrays;

public enum Status {
  ACTIVE("ACTIVE"), INACTIVE("INACTIVE");
  
  private final String status;

  /**
   * Parameter Constructor
   */ 
  private Status(final String status) {
    this.status = status;
  }

  public String getStatus() {
    return status;
  }
  
  /**
   * Matches case-sensitively and throws when nothing matches: "ACTIVE" gives ACTIVE, while
   * "active" throws a RuntimeException; a null code throws NullPointerException from
   * statusCode.equals.
   */
  public static Status fromString(final String statusCode) {
    return Arrays.asList(Status.values()).stream().filter(code -> statusCode.equals(code.getStatus()))
        .findFirst().orElseThrow(() -> new RuntimeException(String.format("Unknown matter status: %s", statusCode)));
  }
}
