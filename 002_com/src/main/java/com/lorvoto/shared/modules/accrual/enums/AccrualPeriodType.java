/*
 * Preset and custom accrual periods (current or next fiscal year, quarter or month), each tied to
 * the AccrualType that sets its frequency. Jackson writes a constant as an object and reads it
 * from its code, which equals the constant's name.
 */
package com.lorvoto.shared.modules.accrual.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Arrays;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum AccrualPeriodType {
  CURRENT_YEAR("CURRENT_YEAR", "Current Fiscal Year", AccrualType.ANNUAL),
  CURRENT_QUARTER("CURRENT_QUARTER", "Current Fiscal Quarter", AccrualType.QUARTERLY),
  CURRENT_MONTH("CURRENT_MONTH","Current Fiscal Month", AccrualType.MONTHLY),
  NEXT_YEAR("NEXT_YEAR", "Next Fiscal Year", AccrualType.ANNUAL),
  NEXT_QUARTER("NEXT_QUARTER", "Next Fiscal Quarter", AccrualType.QUARTERLY),
  NEXT_MONTH("NEXT_MONTH", "Next Fiscal Month", AccrualType.MONTHLY),
  CUSTOM("CUSTOM", "Custom", AccrualType.CUSTOM);

  private final String accrualType;
  private final String description;
  /**
   * Links each period to its frequency family. NEXT_QUARTER and CURRENT_QUARTER both point to
   * QUARTERLY, whose getDateSpanFrequency gives DateSpanFrequencyOption.QUARTERLY; CUSTOM points
   * to AccrualType.CUSTOM.
   */
  private final AccrualType parentAccrualType;

  AccrualPeriodType(final String accrualType, final String description, final AccrualType parentAccrualType) {
    this.accrualType = accrualType;
    this.description = description;
    this.parentAccrualType = parentAccrualType;
  }

  public String getAccrualType() {
    return accrualType;
  }

  public String getDescription() {
    return description;
  }

  public AccrualType getParentAccrualType() {
    return parentAccrualType;
  }

  /**
   * Returns the first exact match on the code, or null. "NEXT_MONTH" gives NEXT_MONTH, while
   * lower-case "next_month" gives null.
   */
  @JsonCreator
  public static AccrualPeriodType fromString(final String type) {
    return Arrays.stream(values())
        .filter(value -> value.getAccrualType().equals(type))
        .findFirst()
        .orElse(null);
  }
}
