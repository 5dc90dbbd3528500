/*
 * Frequencies an accrual can run on, each with a code equal to its constant name, a label and the
 * DateSpanFrequencyOption that drives its date spans. AccrualPeriodType points each of its periods
 * at one of these constants.
 */
package com.lorvoto.shared.modules.accrual.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.lorvoto.shared.util.temporal.DateSpanFrequencyOption;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum AccrualType {
  ANNUAL("ANNUAL","Annual", DateSpanFrequencyOption.ANNUAL),
  QUARTERLY("QUARTERLY","Quarterly", DateSpanFrequencyOption.QUARTERLY),
  MONTHLY("MONTHLY","Monthly", DateSpanFrequencyOption.MONTHLY),
  /**
   * CUSTOM maps to DateSpanFrequencyOption.NONE, so a custom accrual carries no fixed span
   * frequency.
   */
  CUSTOM("CUSTOM", "Custom", DateSpanFrequencyOption.NONE);

  private final String type;
  private final String description;
  private final DateSpanFrequencyOption dateSpanFrequency;

  AccrualType(final String type, final String description, final DateSpanFrequencyOption dateSpanFrequency) {
    this.type = type;
    this.description = description;
    this.dateSpanFrequency = dateSpanFrequency;
  }

  public String getAccrualType() {
    return type;
  }

  public String getDescription() {
    return description;
  }

  public DateSpanFrequencyOption getDateSpanFrequency() { return dateSpanFrequency; }

  /**
   * A case-sensitive loop over values(). "ANNUAL" gives ANNUAL, while "Annual" or null gives null.
   */
  @JsonCreator
  public static AccrualType fromString(final String type) {
    for (final AccrualType value : values()) {
      if (value.getAccrualType().equals(type)) {
        return value;
      }
    }
    return null;
  }
}
