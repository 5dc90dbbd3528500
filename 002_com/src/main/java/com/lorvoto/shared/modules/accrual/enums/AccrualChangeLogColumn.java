/*
 * Maps stored column names of accrual change-log entries to display labels, with INVALID_FIELD
 * standing in for any name that has no match.
 */
package com.lorvoto.shared.modules.accrual.enums;

public enum AccrualChangeLogColumn {
  ACCRUAL_NAME("accrual_name", "Accrual Name"),
  CLIENT_CONTACT_ID("client_contact_id", "Client Contact"),
  CONTACT_OFFICE_ID("contact_office_id", "Contact Office"),
  EMAIL_REMINDER_DAYS("email_reminder_days", "Email Reminder Date"),
  INSTRUCTION("instruction", "Accrual Submission Instructions"),
  THRESHOLD_AMOUNT("threshold_amount", "Accrual Threshold"),
  AMOUNT("amount", "Amount"),
  COMMENT("comment", "Comment"),
  LF_LEGAL_BILL_NUMBER("lf_legal_bill_number", "LF Invoice Number"),
  MATTER_ID("matter_id", "Matter ID"),
  INVALID_FIELD(null, "");

  private String columnName;
  private String prettyName;

  AccrualChangeLogColumn(String columnName, String prettyName) {
    this.columnName = columnName;
    this.prettyName = prettyName;
  }

  public String getPrettyName() {
    return prettyName;
  }

  public String getColumnName() {
    return columnName;
  }

  /**
   * A linear scan over values(). A null or unknown name yields INVALID_FIELD, never null, so
   * getPrettyName can always be called on the result. For example, "amount" gives AMOUNT, while
   * "Amount" gives INVALID_FIELD because matching is case-sensitive. INVALID_FIELD's own null
   * column name never equals a non-null input.
   */
  public static AccrualChangeLogColumn fromColumnName(String columnName) {
    if (columnName == null) {
      return INVALID_FIELD;
    }
    for (AccrualChangeLogColumn value : values()) {
      if (columnName.equals(value.getColumnName())) {
        return value;
      }
    }

    return INVALID_FIELD;
  }
}
