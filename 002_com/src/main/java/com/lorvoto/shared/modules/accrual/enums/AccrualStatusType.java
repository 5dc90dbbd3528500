/*
 * Open and closed states of an accrual, each with a six-letter status code and a label. Jackson
 * writes a constant as an object and reads it from its code.
 */
package com.lorvoto.shared.modules.accrual.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.stream.Stream;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum AccrualStatusType {
  OPEN("ACCOPN", "Open"),
  CLOSED("ACCCLD", "Closed");

  private String accrualStatusCode;
  private String accrualStatusDescription;

  AccrualStatusType(final String accrualStatusCode, final String accrualStatusDescription) {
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
   * Takes the first exact code match: "ACCOPN" gives OPEN. A null or unknown code gives null.
   */
  @JsonCreator
  public static AccrualStatusType fromString(final String string) {
    return Stream.of(AccrualStatusType.values())
        .filter(type -> type.getAccrualStatusCode().equals(string))
        .findFirst().orElse(null);
  }
}
