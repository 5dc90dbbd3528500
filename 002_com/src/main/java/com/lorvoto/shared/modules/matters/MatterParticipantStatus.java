/*
 * Lists the statuses a matter participant can hold, each with a short status code and a display
 * label, and maps a code back to its constant.
 */
package com.lorvoto.shared.modules.matters;

import java.util.Arrays;

public enum MatterParticipantStatus {
  BUDGET_PENDING_SETUP("BUDPST", "Budget Pending Setup" ),
  UNACCEPTED( "MTASPM", "Unaccepted" ),
  FEE_STRUCTURE_CHANGE_REQUESTED( "MTFSCR", "Fee Structure Change Requested" ),
  MODIFY_FEES_CHANGE_REQUESTED( "MTMFCR", "Modify Fees Change Requested" ),
  VARIABLE_CHANGE_REQUESTED( "MTVCR", "Variable Change Requested" ),
  PENDING( "PENDIN", "Pending Removal" ),
  PENDING_STAFFING_LIST_REQUEST_FOR_APPROVAL("SLPLFS", "Pending Request for Approval"),
  PENDING_STAFFING_LIST_REQUEST("SLPNRQ", "Pending Staffing List Request"),
  PENDING_STAFFING_LIST_APPROVAL("SLPAPR", "Pending Staffing List Approval"),
  ACTIVE( "VNDACT", "Active" ),
  DELETED( "VNDDEL", "Vendor has been Deleted" );

  private final String statusId;
  private final String description;

  MatterParticipantStatus( String statusId, String description ) {
    this.statusId = statusId;
    this.description = description;
  }

  public String getStatusId() {
    return statusId;
  }

  public String getDescription() {
    return description;
  }

  /**
   * Scans the constants in declaration order and returns the first whose code equals the argument,
   * so "VNDACT" gives ACTIVE. An unknown code such as "MTACTV", or null, gives null rather than an
   * exception.
   */
  public static MatterParticipantStatus fromStatusId( String statusId ) {
    return Arrays.stream( MatterParticipantStatus.values() )
      .filter( status -> status.getStatusId().equals( statusId ) )
      .findFirst()
      .orElse( null );
  }

}
