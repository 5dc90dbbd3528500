/*
 * Steps of a law firm's part in an accrual, from not requested through requested and submitted to
 * accepted, each with a six-letter code and a label. Jackson writes a constant as an object and
 * reads it from its code.
 */
package com.lorvoto.shared.modules.accrual.enums;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;

@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum AccrualLawFirmStatusType {
  NOT_REQUESTED("ALONOT", "Not Requested"),
  REQUESTED("ALOREQ", "Requested"),
  SUBMITTED("ALOSUB", "Submitted"),
  ACCEPTED("ALOACP", "Accepted");

  private String accrualLawFirmStatusCode;
  private String accrualLawFirmStatusDescription;

  AccrualLawFirmStatusType(final String accrualLawFirmStatusCode, final String accrualLawFirmStatusDescription) {
    this.accrualLawFirmStatusCode = accrualLawFirmStatusCode;
    this.accrualLawFirmStatusDescription = accrualLawFirmStatusDescription;
  }

  public String getAccrualLawFirmStatusCode() {
    return accrualLawFirmStatusCode;
  }

  public String getAccrualLawFirmStatusDescription() {
    return accrualLawFirmStatusDescription;
  }

  /**
   * Reads the code field directly, so "ALOSUB" gives SUBMITTED. A null or unknown code returns
   * null.
   */
  @JsonCreator
  public static AccrualLawFirmStatusType fromString(final String statusCode) {
    for (final AccrualLawFirmStatusType type : values()) {
      if (type.accrualLawFirmStatusCode.equals(statusCode)) {
        return type;
      }
    }
    return null;
  }
}
