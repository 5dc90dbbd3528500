/*
 * Choices for how an accrual's dates of service are split, each with a one-letter code, a label
 * and the DateSpanFrequencyOption it maps to. Jackson reads a constant from its code via
 * fromString.
 */
package com.lorvoto.shared.modules.accrual.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.lorvoto.shared.util.temporal.DateSpanFrequencyOption;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum AccrualDatesOfServiceConfig {
  SEMIANNUAL("S", "Semi-Annual", DateSpanFrequencyOption.SEMIANNUAL),
  QUARTERLY("Q","Quarterly", DateSpanFrequencyOption.QUARTERLY),
  MONTHLY("M","Monthly", DateSpanFrequencyOption.MONTHLY),
  NONE("N","None", DateSpanFrequencyOption.NONE),
  /**
   * UNSELECTED shares DateSpanFrequencyOption.NONE with NONE, so the two differ only in code and
   * label.
   */
  UNSELECTED("U","Unselected", DateSpanFrequencyOption.NONE);

  private final String type;
  private final String description;
  private final DateSpanFrequencyOption dateSpanFrequency;

  AccrualDatesOfServiceConfig(final String type, final String description, final DateSpanFrequencyOption dateSpanFrequency) {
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
   * An unknown or null code falls back to NONE rather than to null or UNSELECTED. For example, "X"
   * gives NONE and "U" gives UNSELECTED.
   */
  @JsonCreator
  public static AccrualDatesOfServiceConfig fromString(final String type) {
    for (final AccrualDatesOfServiceConfig value : values()) {
      if (value.getAccrualType().equals(type)) {
        return value;
      }
    }
    return NONE;
  }
}
