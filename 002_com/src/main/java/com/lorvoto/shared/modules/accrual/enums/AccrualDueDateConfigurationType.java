/*
 * Offsets for an accrual due date, each a day count before the end date with a label, plus CUSTOM
 * at 0 days. Jackson builds a constant from an integer through fromString.
 */
package com.lorvoto.shared.modules.accrual.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum AccrualDueDateConfigurationType {
  THREE_DAYS_PRIOR(3, "3 days prior to End Date"),
  FOUR_DAYS_PRIOR(4, "4 days prior to End Date"),
  FIVE_DAYS_PRIOR(5, "5 days prior to End Date"),
  SIX_DAYS_PRIOR(6, "6 days prior to End Date"),
  SEVEN_DAYS_PRIOR(7, "7 days prior to End Date"),
  TEN_DAYS_PRIOR(10, "10 days prior to End Date"),
  FIFTEEN_DAYS_PRIOR(15, "15 days prior to End Date"),
  CUSTOM(0, "Custom");

  private int days;
  private String description;

  AccrualDueDateConfigurationType(final int days, final String description) {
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
   * Matches on the day count: 10 gives TEN_DAYS_PRIOR and 0 gives CUSTOM. A count with no
   * constant, such as 8, gives null.
   */
  @JsonCreator
  public static AccrualDueDateConfigurationType fromString(final int days) {
    for (final AccrualDueDateConfigurationType value : values()) {
      if (value.getDays() == days) {
        return value;
      }
    }
    return null;
  }
}
