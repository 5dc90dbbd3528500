/*
 * Lists matter statuses, each with a short code and a display label, and maps a code back to its
 * constant. Several codes also appear in MatterParticipantStatus.
 */
package com.lorvoto.shared.modules.matters;

import java.util.Arrays;

public enum MatterStatus {
  ACTIVE( "MTACTV", "Active" ),
  ASSIGN_VOLUME_DISCOUNT( "MTVDAS", "Assign Volume Discount" ),
  ASSIGNED_TO_INTERNAL_COUNSEL( "MTASIN", "Assigned to Internal Counsel" ),
  CHANGED_VOLUME_DISCOUNT( "MTVDCH", "Changed Volume Discount" ),
  CLOSED( "MTCLOS", "Closed" ),
  DELETED( "MTDELT", "Deleted" ),
  FEE_STRUCTURE_CHANGE_REQUESTED( "MTFSCR", "Fee Structure Change Requested" ),
  INACTIVE( "MTINAC", "Inactive" ),
  INCOMPLETE( "MTSTPI", "Incomplete" ),
  LEGALPRECISION_STATUS_MIGRATED_TO_COUNSELLINK( "LPRSTT", "LegalPrecision status migrated to CounselLink" ),
  MATTER_ABANDONMENT( "MTABND", "Matter Abandonment" ),
  MATTER_ASSIGNED( "MTASSN", "Matter assigned" ),
  MODIFY_FEES_CHANGE_REQUESTED( "MTMFCR", "Modify Fees Change Requested" ),
  RELATED_MATTER_ACTIVE( "RMTACT", "Related Matter Active" ),
  RELATED_MATTER_REMOVED( "RMTRMV", "Related Matter Removed" ),
  REMOVE_VOLUME_DISCOUNT( "MTVDDL", "Remove Volume Discount" ),
  INTAKE( "INTAKE", "Intake" ),
  INTAKE_CONVERTED( "INTCVT", "Converted to Matter" ),
  INTAKE_NEED_MORE_INFO( "INTNMI", "Pending Request" ),

  /**
   * These entries reuse participant codes. "SLPNRQ" is labelled "Pending Staffing List Submission"
   * here but "Pending Staffing List Request" there, so converting between the enums by code
   * changes the label.
   */
  UNACCEPTED( "MTASPM", "Unaccepted" ),
  UNASSIGNED( "MTSTUP", "Unassigned" ),
  VARIABLE_CHANGE_REQUESTED( "MTVCR", "Variable Change Requested" ),
  PENDING_STAFFING_LIST_APPROVAL("SLPAPR", "Pending Staffing List Approval"),
  PENDING_STAFFING_LIST_SUBMISSION("SLPNRQ", "Pending Staffing List Submission"),
  PENDING_REQUEST_FOR_APPROVAL("SLPLFS", "Pending Request for Approval"),
  VENDOR_STATUS_DELETED( "VNDDEL", "Vendor has been deleted"),
  VENDOR_STATUS_ACTIVE( "VNDACT", "Active"),
  VENDOR_STATUS_PENDING_REMOVAL( "PENDIN", "Pending Removal"),
  NONE("NONE", "None");

  private String statusId;
  private String description;

  MatterStatus( String statusId, String description ) {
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
   * Every code is unique, so the first match found in declaration order is the only one. "NONE"
   * returns the NONE constant, while an unknown or null code returns null, so callers must tell
   * the two apart. MatterSearchType codes "PENDRES" and "BUDPCL" are absent here and map to null.
   */
  public static MatterStatus fromStatusId( String statusId ) {
    return Arrays.stream( MatterStatus.values() )
      .filter( matterStatus -> matterStatus.getStatusId().equals( statusId ) )
      .findFirst()
      .orElse( null );
  }
}
