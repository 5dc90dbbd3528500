/*
 * Pairs the NONE and UKNOWN constants with the strings "1" and "2", read through getTimekeeper.
 */
package com.lorvoto.edi.restapi.v1.datatypes;

public enum TimekeeperType {
  NONE("1"), UKNOWN("2");

  private final String timekeeper;

  /**
   * Parameter Constructor
   */ 
  private TimekeeperType(final String timekeeper) {
    this.timekeeper = timekeeper;
  }

  public String getTimekeeper() {
    return timekeeper;
  }
}
