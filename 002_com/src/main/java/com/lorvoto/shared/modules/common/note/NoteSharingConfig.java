/*
 * Lists three note sharing settings as plain constants, with no fields or methods.
 */
package com.lorvoto.shared.modules.common.note;

public enum NoteSharingConfig {
  INHERIT_NOTE_TYPE_FROM_PARENT, LAW_FIRM_REPLY_ONLY_TO_CLIENT, ONE_TO_ONE_CLIENT_TO_LAWFIRM;
}
