/*
 * Day offsets before the due date at which an email reminder is sent, each with a label. Jackson
 * reads a constant from its integer day count through fromString.
 */
package com.lorvoto.shared.modules.accrual.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum AccrualEmailReminderConfigurationType {
  THREE_DAYS_PRIOR(3, "3 days prior to Due Date"),
  FOUR_DAYS_PRIOR(4, "4 days prior to Due Date"),
  FIVE_DAYS_PRIOR(5, "5 days prior to Due Date"),
  SIX_DAYS_PRIOR(6, "6 days prior to Due Date"),
  SEVEN_DAYS_PRIOR(7, "7 days prior to Due Date"),
  TEN_DAYS_PRIOR(10, "10 days prior to Due Date"),
  FOURTEEN_DAYS_PRIOR(14, "14 days prior to Due Date");

  private int days;
  private String description;

  AccrualEmailReminderConfigurationType(final int days, final String description) {
    this.days = days;
    this.description = description;
  }

  public int getDays() {
    return days;
  }

  public String getDescription() {
    return description;
  }

  /**
   * Compares the day count, so 14 gives FOURTEEN_DAYS_PRIOR. There is no zero-day entry, so 0 and
   * any unlisted count such as 8 return null.
   */
  @JsonCreator
  public static AccrualEmailReminderConfigurationType fromString(final int days) {
    for (final AccrualEmailReminderConfigurationType value : values()) {
      if (value.getDays() == days) {
        return value;
      }
    }
    return null;
  }
}
