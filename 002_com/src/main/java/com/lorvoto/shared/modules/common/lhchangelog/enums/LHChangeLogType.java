/*
 * Names the kinds of change-log entries and turns a constant's exact name back into its value.
 */
package com.lorvoto.shared.modules.common.lhchangelog.enums;

public enum LHChangeLogType {
  CL_PERSIST_CDOPTIONLIST, CL_MATTERREQUEST, CL_JOURNAL_JOURNALENTRY, CL_PARTICIPANT, CL_PERSIST_CDINVOICE, CL_PERSIST_CDLFO, CL_NOTICE, CL_GROUP, CL_LITHOLD, CL_CONTACT, CL_LEGAL_REQUEST, CL_PERSIST_CDMATTER, CL_PERSIST_CDLAWFIRM;
  
  /**
   * Compares against name() case-sensitively; an unknown or null type returns null rather than
   * throwing the way valueOf would.
   */
  public static LHChangeLogType fromString(String type) {
    LHChangeLogType[] types = values();
    int length = types.length;
    for (int index = 0; index < length; index++) {
      LHChangeLogType changeLogType = types[index];
      if (changeLogType.name().equals(type))
        return changeLogType; 
    } 
    return null;
  }
}
