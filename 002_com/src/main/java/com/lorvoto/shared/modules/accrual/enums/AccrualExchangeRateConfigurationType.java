/*
 * Which date an accrual's exchange rate is taken from, keyed by a six-letter code with a label.
 * Jackson writes each constant as an object and reads it back from that code.
 */
package com.lorvoto.shared.modules.accrual.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum AccrualExchangeRateConfigurationType {
  ACCRUAL_END_DATE("ACCEND", "Accrual End Date"),
  ACCRUAL_START_DATE("ACCSRT", "Accrual Start Date"),
  ACCRUAL_DUE_DATE("ACCDUE", "Accrual Due Date"),
  CUSTOM("CUSTOM", "Custom");

  private String type;
  private String description;

  AccrualExchangeRateConfigurationType(final String type, final String description) {
    this.type = type;
    this.description = description;
  }

  public String getType() {
    return type;
  }

  public String getDescription() {
    return description;
  }

  /**
   * Case-sensitive code match: "ACCDUE" gives ACCRUAL_DUE_DATE. A null or unknown code returns
   * null.
   */
  @JsonCreator
  public static AccrualExchangeRateConfigurationType fromString(final String type) {
    for (final AccrualExchangeRateConfigurationType value : values()) {
      if (value.getType().equals(type)) {
        return value;
      }
    }
    return null;
  }
}
