/*
 * Names the kinds of matter search, each with the status code returned by getStatus.
 */
package com.lorvoto.shared.modules.matters;

public enum MatterSearchType {
  PENDING_RESOLUTION("PENDRES"),
  UNACCEPTED("MTASPM"),
  BUDGET_ACTION_REQUIRED("BUDPCL");

  private String status;
  private MatterSearchType(String status) {
    this.status = status;
  }

  public String getStatus() {
    return status;
  }
}
