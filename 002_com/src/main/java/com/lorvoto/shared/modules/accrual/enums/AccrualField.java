/*
 * Names the fields of an accrual setup form, with the label shown for each and whether it must be
 * filled in. There is no lookup from label; only the built-in valueOf by constant name reaches an
 * entry.
 */
package com.lorvoto.shared.modules.accrual.enums;

public enum AccrualField {

  ACCRUAL_NAME("Accrual Name", true),
  CONTACT_OFFICE("Contact Office", true),
  CLIENT_CONTACT("Client Contact", true),
  ACCRUAL_SUBMISSION_INSTRUCTIONS("Accrual Submission Instructions", false),
  ACCRUAL_PERIOD("Accrual Period", true),
  START_DATE("Start Date", true),
  END_DATE("End Date", true),
  DUE_DATE_OPTIONS("Due Date Options", true),
  ACCRUAL_DUE_DATE("Accrual Due Date", true),
  ACCRUAL_CURRENCY("Accrual Currency", true),
  ACCRUAL_THRESHOLD("Accrual Threshold", false),
  EXCHANGE_RATE_OPTION("Exchange Rate Options", true),
  EXCHANGE_RATE_DATE("Exchange Rate Date", true),
  CONFIGURE_ACCRUAL_TABLE("Configure Accrual Table", false),
  EMAIL_REMINDER_DATE("Send Email Reminder", true),
  AUTOMATED_ACCRUAL_RECURRENCE_PERIOD("Automated Accrual Recurrence", false);

  private String fieldDescription;
  /**
   * Fixed per constant by the constructor. For example, ACCRUAL_THRESHOLD and
   * CONFIGURE_ACCRUAL_TABLE are optional, while both exchange-rate entries are required.
   */
  private boolean isRequired;

  AccrualField(final String fieldDescription, final boolean isRequired) {
    this.fieldDescription = fieldDescription;
    this.isRequired = isRequired;
  }

  public String getFieldDescription() {
    return fieldDescription;
  }

  public boolean isRequired() {
    return isRequired;
  }
}
