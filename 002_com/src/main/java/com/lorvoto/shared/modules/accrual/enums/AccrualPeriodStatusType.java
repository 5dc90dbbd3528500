/*
 * Open and closed states of an accrual period, carrying the same codes and labels as
 * AccrualStatusType. Jackson writes a constant as an object and reads it back from its code.
 */
package com.lorvoto.shared.modules.accrual.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.stream.Stream;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum AccrualPeriodStatusType {
  OPEN("ACCOPN", "Open"),
  CLOSED("ACCCLD", "Closed");

  private String accrualStatusCode;
  private String accrualStatusDescription;

  AccrualPeriodStatusType(final String accrualStatusCode, final String accrualStatusDescription) {
    this.accrualStatusCode = accrualStatusCode;
    this.accrualStatusDescription = accrualStatusDescription;
  }

  public String getAccrualStatusCode() {
    return accrualStatusCode;
  }

  public String getAccrualStatusDescription() {
    return accrualStatusDescription;
  }

  /**
   * Private and annotated, so code outside this enum cannot call it. Matching is exact: "ACCCLD"
   * gives CLOSED, and a null or unknown code gives null.
   */
  @JsonCreator
  private static AccrualPeriodStatusType fromAccrualStatusCode(final String string) {
    return Stream.of(AccrualPeriodStatusType.values())
      .filter(type -> type.getAccrualStatusCode().equals(string))
      .findFirst().orElse(null);
  }

  public static AccrualStatusType fromString(final String string) {
    return Stream.of(AccrualStatusType.values())
      .filter(type -> type.getAccrualStatusCode().equals(string))
      .findFirst().orElse(null);
  }
}
